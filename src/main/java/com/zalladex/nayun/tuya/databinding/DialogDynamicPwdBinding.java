/*
 * Binds the two views of R.layout.dialog_dynamic_pwd, etDynamicPwd and tvCopy, under a
 * LinearLayout root. As in the other bindings, bind returns only when both ids are found and
 * otherwise throws an exception that names the missing field.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class DialogDynamicPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etDynamicPwd;

  @NonNull
  public final TextView tvCopy;

  private DialogDynamicPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView etDynamicPwd,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.etDynamicPwd = etDynamicPwd;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dynamic_pwd, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicPwdBinding bind(@NonNull View rootView) {
    // The field name of the first view that cannot be found is reported.
    String missingId;
    missingId: {
      missingId = "etDynamicPwd";
      // Typed and cast as TextView, so the view with id et_dynamic_pwd may be any TextView or
      // subclass of one.
      TextView etDynamicPwd = (TextView) rootView.findViewById(R.id.et_dynamic_pwd);
      if (etDynamicPwd == null) {
        break missingId;
      }

      missingId = "tvCopy";
      TextView tvCopy = (TextView) rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      // Both lookups passed; the cast to LinearLayout throws ClassCastException if the layout's
      // root is of another type.
      return new DialogDynamicPwdBinding((LinearLayout) rootView, etDynamicPwd, tvCopy);
    }
    // Reached only through a break; for example, a missing tv_copy produces a message ending in
    // tvCopy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
