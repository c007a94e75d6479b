/*
 * Wraps the custom_dialog_layout view tree: a message text, two buttons and a permissions
 * container under a LinearLayout root. inflate creates the tree and delegates to bind, which finds
 * each view by id in a fixed order and builds the binding only if all four exist. Otherwise it
 * throws NullPointerException naming the first view it could not find, so every public field of a
 * returned binding is non-null.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeBtn;

  /**
   * A container LinearLayout rather than a single widget. The cast in bind throws
   * ClassCastException if this id belongs to another view type.
   */
  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final Button positiveBtn;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull Button negativeBtn, @NonNull LinearLayout permissionsLayout,
      @NonNull Button positiveBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent's layout parameters still apply, then adds the root only when
   * asked. Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "messageText";
      TextView messageText = (TextView) rootView.findViewById(R.id.messageText);
      if (messageText == null) {
        break missingId;
      }

      missingId = "negativeBtn";
      // Cast to Button, not TextView, so this id must name a Button or a subclass of it in the
      // layout.
      Button negativeBtn = (Button) rootView.findViewById(R.id.negativeBtn);
      if (negativeBtn == null) {
        break missingId;
      }

      missingId = "permissionsLayout";
      LinearLayout permissionsLayout = (LinearLayout) rootView.findViewById(R.id.permissionsLayout);
      if (permissionsLayout == null) {
        break missingId;
      }

      missingId = "positiveBtn";
      Button positiveBtn = (Button) rootView.findViewById(R.id.positiveBtn);
      if (positiveBtn == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; a non-LinearLayout root would throw
      // ClassCastException at this cast.
      return new CustomDialogLayoutBinding((LinearLayout) rootView, messageText, negativeBtn,
          permissionsLayout, positiveBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
