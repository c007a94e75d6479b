/*
 * Wraps the views of wheel_select_dialog_layout: a container, cancel and confirm texts, and a
 * WheelView from the com.zyyoona7.wheel library. inflate builds the view tree and forwards its
 * root to bind, which finds the four children by id in declaration order and keeps them in final
 * public fields. If a lookup returns null, bind throws NullPointerException naming that field. The
 * root has to be a LinearLayout for the final cast and for getRoot.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zyyoona7.wheel.WheelView;

public final class WheelSelectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentItemLinear;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  /**
   * Typed as the library's WheelView, so the layout must use that class at R.id.wheelview or the
   * lookup returns a view of another type.
   */
  @NonNull
  public final WheelView wheelview;

  private WheelSelectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentItemLinear, @NonNull TextView textCancel,
      @NonNull TextView textConfirm, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.commentItemLinear = commentItemLinear;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelSelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked; attaching happens below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.wheel_select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelSelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, naming its field.
    String missingId;
    // The labeled block lets each failed check jump straight to the throw below with missingId
    // already naming the view.
    missingId: {
      missingId = "commentItemLinear";
      LinearLayout commentItemLinear = rootView.findViewById(R.id.comment_item_linear);
      if (commentItemLinear == null) {
        break missingId;
      }

      missingId = "textCancel";
      TextView textCancel = rootView.findViewById(R.id.text_cancel);
      if (textCancel == null) {
        break missingId;
      }

      missingId = "textConfirm";
      TextView textConfirm = rootView.findViewById(R.id.text_confirm);
      if (textConfirm == null) {
        break missingId;
      }

      missingId = "wheelview";
      WheelView wheelview = rootView.findViewById(R.id.wheelview);
      if (wheelview == null) {
        break missingId;
      }

      // The four views are non-null here; the cast assumes the inflated root is a LinearLayout.
      return new WheelSelectDialogLayoutBinding((LinearLayout) rootView, commentItemLinear,
          textCancel, textConfirm, wheelview);
    }
    // For example, a layout lacking text_confirm stops at the third check and reports
    // "textConfirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
