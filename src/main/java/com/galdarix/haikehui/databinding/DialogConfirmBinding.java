/*
 * Binds the title and tvOk TextViews of the dialog_confirm layout, whose root must be a
 * LinearLayout. Callers inflate through either overload or bind an existing tree. bind checks
 * title first and throws NullPointerException naming whichever of the two views is absent.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.title = title;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true; passing true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are absent, only "title" is reported, because the first break skips the tvOk
   * lookup.
   */
  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogConfirmBinding((LinearLayout) rootView, title, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
