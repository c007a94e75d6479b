/*
 * Wraps one inflated item_handle_process_image layout, whose root is itself an ImageView, and
 * exposes an ImageView found by ID. bind checks its single child with one direct test and throws
 * at once if it is absent.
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

public final class ItemHandleProcessImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivHandleProcess;

  private ItemHandleProcessImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivHandleProcess) {
    this.rootView = rootView;
    this.ivHandleProcess = ivHandleProcess;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleProcessImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandleProcessImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only lends layout parameters, and addView
    // below needs it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_handle_process_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleProcessImageBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the view it is called on, so this succeeds whether
    // iv_handle_process is the root or a descendant.
    ImageView ivHandleProcess = (ImageView) rootView.findViewById(R.id.iv_handle_process);
    if (ivHandleProcess == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivHandleProcess"));
    }

    // Casting the root to ImageView throws ClassCastException if the layout's top view is of
    // another type.
    return new ItemHandleProcessImageBinding((ImageView) rootView, ivHandleProcess);
  }
}
