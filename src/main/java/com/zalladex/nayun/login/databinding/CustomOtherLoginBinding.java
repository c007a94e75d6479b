/*
 * Gives code typed, final references to four views in custom_other_login and its RelativeLayout
 * root. inflate builds the layout and hands its root to bind. bind looks each id up in a fixed
 * order and calls the private constructor only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing field.
 */
package com.zalladex.nayun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.login.R;

public final class CustomOtherLoginBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a layout with another root class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as plain View, so bind accepts any view class under line_center.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final TextView pwdLogin;

  /**
   * Typed as ConstraintLayout. The typed assignment in bind casts the found view, so any other
   * class under relative_select raises ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeSelect;

  @NonNull
  public final TextView verifyCodeLogin;

  private CustomOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull View lineCenter,
      @NonNull TextView pwdLogin, @NonNull ConstraintLayout relativeSelect,
      @NonNull TextView verifyCodeLogin) {
    this.rootView = rootView;
    this.lineCenter = lineCenter;
    this.pwdLogin = pwdLogin;
    this.relativeSelect = relativeSelect;
    this.verifyCodeLogin = verifyCodeLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes yield no LayoutParams until the view is
   * added to a container.
   */
  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root itself and all its descendants, and the first miss stops the
   * remaining lookups.
   */
  @NonNull
  public static CustomOtherLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.line_center;
      View lineCenter = rootView.findViewById(id);
      if (lineCenter == null) {
        missingId = "lineCenter";
        break missingId;
      }

      id = R.id.pwd_login;
      TextView pwdLogin = rootView.findViewById(id);
      if (pwdLogin == null) {
        missingId = "pwdLogin";
        break missingId;
      }

      id = R.id.relative_select;
      ConstraintLayout relativeSelect = rootView.findViewById(id);
      if (relativeSelect == null) {
        missingId = "relativeSelect";
        break missingId;
      }

      id = R.id.verify_code_login;
      TextView verifyCodeLogin = rootView.findViewById(id);
      if (verifyCodeLogin == null) {
        missingId = "verifyCodeLogin";
        break missingId;
      }

      return new CustomOtherLoginBinding((RelativeLayout) rootView, lineCenter, pwdLogin,
          relativeSelect, verifyCodeLogin);
    }
    // Only a break reaches this. For example, with pwd_login absent, the message ends in pwdLogin,
    // and relative_select is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
