/*
 * Binds the empty-state layout, exposing its image, inner container and message text. bind
 * resolves the three IDs in order and builds the object only if all of them exist. inflate feeds
 * bind the freshly inflated root.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class EmptyLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Resolved by ID under a LinearLayout root. findViewById also matches the view it is called on,
   * so if the root itself carries ll_empty, both references point to one view.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  private EmptyLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayout1Binding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String id;
    missingId: {
      id = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = "llEmpty";
      // Checked second, so its name is reported only when iv_empty was found.
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = "tvEmptyContent";
      TextView tvEmptyContent = rootView.findViewById(R.id.tv_empty_content);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmptyLayout1Binding((LinearLayout) rootView, ivEmpty, llEmpty, tvEmptyContent);
    }
    // For example, if tv_empty_content is missing, ivEmpty and llEmpty resolve and the message
    // names "tvEmptyContent".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
