/*
 * Binds R.layout.empty_layout_1, holding an image view, a text view and a nested LinearLayout
 * under a LinearLayout root. bind looks up ivEmpty, llEmpty and tvEmptyContent in that order and
 * throws at the first one that is missing, so a returned binding has all three set.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class EmptyLayout1Binding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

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
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout_1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayout1Binding bind(@NonNull View rootView) {
    // The field name of the first view that cannot be found is reported.
    String missingId;
    missingId: {
      missingId = "ivEmpty";
      ImageView ivEmpty = (ImageView) rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      missingId = "llEmpty";
      // findViewById also checks rootView itself, so if the root carries ll_empty, llEmpty and
      // rootView are the same object.
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "tvEmptyContent";
      TextView tvEmptyContent = (TextView) rootView.findViewById(R.id.tv_empty_content);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // Reached only once all three lookups are non-null, in the order ivEmpty, llEmpty,
      // tvEmptyContent.
      return new EmptyLayout1Binding((LinearLayout) rootView, ivEmpty, llEmpty, tvEmptyContent);
    }
    // Reached only through a break; a missing tv_empty_content, for example, gives a message
    // ending in tvEmptyContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
