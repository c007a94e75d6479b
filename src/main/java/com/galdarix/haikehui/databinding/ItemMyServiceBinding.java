/*
 * Binds the item_my_service layout, a LinearLayout holding an ImageView and a TextView, to typed
 * fields. inflate builds the view tree and passes it to bind, which finds iv_service and then
 * tv_service, throwing on the first missing one, and returns a holder of final references.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

/**
 * @noinspection ALL
 */
public final class ItemMyServiceBinding implements ViewBinding {
  /**
   * Top view of the item, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvService;

  private ItemMyServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivService,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to compute layout params; the item is attached by the addView
    // below, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceBinding bind(@NonNull View rootView) {
    // Found before tv_service, so a layout missing both reports ivService in the exception
    // message.
    ImageView ivService = (ImageView) rootView.findViewById(R.id.iv_service);
    if (ivService == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivService"));
    }

    TextView tvService = (TextView) rootView.findViewById(R.id.tv_service);
    if (tvService == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvService"));
    }

    // A root other than a LinearLayout throws ClassCastException here.
    return new ItemMyServiceBinding((LinearLayout) rootView, ivService, tvService);
  }
}
