/*
 * Binds the custom_other_login_sec layout, whose RelativeLayout root contains a TextView and a
 * nested RelativeLayout. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves both ids and returns a binding holding them, or throws naming the first one it could
 * not find.
 */
package com.zalladex.anfang.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.login.R;

public final class CustomOtherLoginSecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final RelativeLayout relative;

  private CustomOtherLoginSecBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherLogin, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.otherLogin = otherLogin;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtherLoginSecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtherLoginSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Attaching, when asked
    // for, happens on the next step.
    View root = inflater.inflate(R.layout.custom_other_login_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtherLoginSecBinding bind(@NonNull View rootView) {
    // Each missing view is reported by its binding field name.
    String missingId;
    // other_login is checked before relative, so a layout lacking both reports "otherLogin".
    missingId: {
      TextView otherLogin = (TextView) rootView.findViewById(R.id.other_login);
      if (otherLogin == null) {
        missingId = "otherLogin";
        break missingId;
      }

      RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
      if (relative == null) {
        missingId = "relative";
        break missingId;
      }

      // rootView must itself be a RelativeLayout. It is a different view from the nested relative
      // field.
      return new CustomOtherLoginSecBinding((RelativeLayout) rootView, otherLogin, relative);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
