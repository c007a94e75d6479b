/*
 * Gives typed access to the views of the sbsharelayout layout. Its LinearLayout root holds a
 * frame, a QR-code image, two clickable rows and an included toolbar. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id, wraps the toolbar
 * in its own binding and returns one object holding them all, or throws naming the first view it
 * could not find.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 分享出去的图片
 * */
public final class SbsharelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPassport;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llSaveToAlbum;

  @NonNull
  public final LinearLayout llWxShare;

  /**
   * Kept as the included layout's binding rather than a plain View, so callers reach the toolbar's
   * children through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private SbsharelayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPassport,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llSaveToAlbum,
      @NonNull LinearLayout llWxShare, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flPassport = flPassport;
    this.ivQrCode = ivQrCode;
    this.llSaveToAlbum = llSaveToAlbum;
    this.llWxShare = llWxShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbsharelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbsharelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout parameters while the
    // root stays detached; the root is added by hand only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sbsharelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbsharelayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs before checking it.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, so the return is
    // reached only when all five views exist; if iv_qr_code is absent, missingId still holds
    // "ivQrCode" and names it in the message.
    missingId: {
      missingId = "flPassport";
      FrameLayout flPassport = rootView.findViewById(R.id.fl_passport);
      if (flPassport == null) {
        break missingId;
      }

      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      missingId = "llSaveToAlbum";
      LinearLayout llSaveToAlbum = rootView.findViewById(R.id.ll_save_to_album);
      if (llSaveToAlbum == null) {
        break missingId;
      }

      missingId = "llWxShare";
      LinearLayout llWxShare = rootView.findViewById(R.id.ll_wx_share);
      if (llWxShare == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the root passed to bind to be a LinearLayout; any other root type ends
      // in a ClassCastException.
      return new SbsharelayoutBinding((LinearLayout) rootView, flPassport, ivQrCode,
          llSaveToAlbum, llWxShare, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
