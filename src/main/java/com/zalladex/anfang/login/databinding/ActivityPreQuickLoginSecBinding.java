/*
 * Gives typed access to the four child views of the pre-quick-login layout, whose root is a
 * RelativeLayout. The inflate overloads inflate R.layout.activity_pre_quick_login_sec and delegate
 * to bind, which looks each view up by ID and either returns a fully filled binding or throws, so
 * no field is ever null.
 */
package com.zalladex.anfang.login.databinding;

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

import com.zalladex.anfang.login.R;

public final class ActivityPreQuickLoginSecBinding implements ViewBinding {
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

  private ActivityPreQuickLoginSecBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPreQuickLoginSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreQuickLoginSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new view rather than the parent; attaching
    // is done by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_quick_login_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_pre_quick_login, iv, ll_pre_quick_login and tv_cen in that order; a root missing
   * only iv fails with "Missing required view with ID: iv".
   */
  @NonNull
  public static ActivityPreQuickLoginSecBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_pre_quick_login;
      Button btnPreQuickLogin = rootView.findViewById(id);
      if (btnPreQuickLogin == null) {
        missingName = "btnPreQuickLogin";
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        missingName = "iv";
        break missingId;
      }

      id = R.id.ll_pre_quick_login;
      RelativeLayout llPreQuickLogin = rootView.findViewById(id);
      if (llPreQuickLogin == null) {
        missingName = "llPreQuickLogin";
        break missingId;
      }

      id = R.id.tv_cen;
      TextView tvCen = rootView.findViewById(id);
      if (tvCen == null) {
        missingName = "tvCen";
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to pass, and llPreQuickLogin may be any
      // RelativeLayout in the subtree carrying that ID, rootView included.
      return new ActivityPreQuickLoginSecBinding((RelativeLayout) rootView, btnPreQuickLogin, iv,
          llPreQuickLogin, tvCen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
