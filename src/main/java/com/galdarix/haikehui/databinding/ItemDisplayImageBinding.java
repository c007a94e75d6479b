/*
 * Wraps item_display_image, whose root is one ImageView that the binding exposes both through
 * getRoot and as ivShow. inflate creates the view, optionally adds it to a parent, and passes it
 * to bind for the single check.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemDisplayImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivShow;

  private ItemDisplayImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params here; attachment happens below.
    View root = inflater.inflate(R.layout.item_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayImageBinding bind(@NonNull View rootView) {
    // A childless ImageView answers findViewById only with itself, so this succeeds only when the
    // root has the id iv_show, and ivShow is then the root.
    ImageView ivShow = rootView.findViewById(R.id.iv_show);
    if (ivShow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivShow"));
    }

    return new ItemDisplayImageBinding((ImageView) rootView, ivShow);
  }
}
