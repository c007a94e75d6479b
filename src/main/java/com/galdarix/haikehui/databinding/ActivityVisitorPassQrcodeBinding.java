/*
 * Binds the views of the activity_visitor_pass_qrcode layout into final fields, including the
 * toolbar view, which is wrapped as a LayoutToolbarBinding. Either inflate overload builds the
 * tree and passes its root to bind. bind resolves each child by id in field order and throws
 * NullPointerException naming the first field whose view is absent. The root must be a
 * LinearLayout, because bind casts it before calling the private constructor.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityVisitorPassQrcodeBinding implements ViewBinding {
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
   * This is a nested binding rather than a view, built from the view with id toolbar only once
   * that view is found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVisitorName;

  private ActivityVisitorPassQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPassport, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llSaveToAlbum, @NonNull LinearLayout llWxShare,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvVisitorName) {
    this.rootView = rootView;
    this.flPassport = flPassport;
    this.ivQrCode = ivQrCode;
    this.llSaveToAlbum = llSaveToAlbum;
    this.llWxShare = llWxShare;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvVisitorName = tvVisitorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorPassQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorPassQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, then adds the root by hand when
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visitor_pass_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its field name in missingId before calling findViewById, so a break
   * carries the failing view's name to the throw after the block. Example: with fl_passport and
   * iv_qr_code present but ll_save_to_album absent, the third lookup breaks and the message reads
   * "Missing required view with ID: llSaveToAlbum".
   */
  @NonNull
  public static ActivityVisitorPassQrcodeBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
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
      // This view is kept as a plain View because it is handed to LayoutToolbarBinding.bind rather
      // than stored.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvVisitorName";
      TextView tvVisitorName = rootView.findViewById(R.id.tv_visitor_name);
      if (tvVisitorName == null) {
        break missingId;
      }

      return new ActivityVisitorPassQrcodeBinding((LinearLayout) rootView, flPassport, ivQrCode,
          llSaveToAlbum, llWxShare, binding_toolbar, tvAddress, tvDate, tvVisitorName);
    }
    // Only a break reaches this line; a successful pass returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
