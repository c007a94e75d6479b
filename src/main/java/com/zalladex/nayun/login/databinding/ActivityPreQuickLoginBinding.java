/*
 * Gives code typed, final references to the four views of activity_pre_quick_login plus its
 * RelativeLayout root. inflate builds the layout and hands its root to bind. bind looks each view
 * up in a fixed order and only then calls the private constructor, so every field is non-null once
 * an instance exists.
 */
package com.zalladex.nayun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.login.R;

public final class ActivityPreQuickLoginBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so a layout with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPreQuickLogin;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout llPreQuickLogin;

  @NonNull
  public final TextView tvCen;

  private ActivityPreQuickLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPreQuickLogin, @NonNull ImageView iv,
      @NonNull RelativeLayout llPreQuickLogin, @NonNull TextView tvCen) {
    this.rootView = rootView;
    this.btnPreQuickLogin = btnPreQuickLogin;
    this.iv = iv;
    this.llPreQuickLogin = llPreQuickLogin;
    this.tvCen = tvCen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pre_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which name is reported. With both iv and tv_cen absent, the message
   * names iv, because the method stops at the first miss.
   */
  @NonNull
  public static ActivityPreQuickLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_pre_quick_login;
      Button btnPreQuickLogin = rootView.findViewById(id);
      if (btnPreQuickLogin == null) {
        missingId = "btnPreQuickLogin";
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        missingId = "iv";
        break missingId;
      }

      id = R.id.ll_pre_quick_login;
      RelativeLayout llPreQuickLogin = rootView.findViewById(id);
      if (llPreQuickLogin == null) {
        missingId = "llPreQuickLogin";
        break missingId;
      }

      id = R.id.tv_cen;
      TextView tvCen = rootView.findViewById(id);
      if (tvCen == null) {
        missingId = "tvCen";
        break missingId;
      }

      return new ActivityPreQuickLoginBinding((RelativeLayout) rootView, btnPreQuickLogin, iv,
          llPreQuickLogin, tvCen);
    }
    // Only reached by a break, so missingId always holds a field name such as llPreQuickLogin
    // rather than a resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
