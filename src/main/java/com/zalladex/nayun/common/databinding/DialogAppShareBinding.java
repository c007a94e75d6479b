/*
 * Wraps the dialog_app_share layout: a QR-code image and two text views under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which checks the three ids in order and returns a
 * binding only when all are present. Otherwise it throws NullPointerException naming the first
 * missing one, so the public fields are never null.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class DialogAppShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareQrcode;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvQuickShare;

  private DialogAppShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareQrcode,
      @NonNull TextView tvComplete, @NonNull TextView tvQuickShare) {
    this.rootView = rootView;
    this.ivShareQrcode = ivShareQrcode;
    this.tvComplete = tvComplete;
    this.tvQuickShare = tvQuickShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent layout parameters apply, then calls addView itself.
   * Passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppShareBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      // If both iv_share_qrcode and tv_quick_share are missing, the break at this first check
      // reports ivShareQrcode, because later lookups never run.
      missingId = "ivShareQrcode";
      ImageView ivShareQrcode = (ImageView) rootView.findViewById(R.id.iv_share_qrcode);
      if (ivShareQrcode == null) {
        break missingId;
      }

      missingId = "tvComplete";
      TextView tvComplete = (TextView) rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      missingId = "tvQuickShare";
      TextView tvQuickShare = (TextView) rootView.findViewById(R.id.tv_quick_share);
      if (tvQuickShare == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new DialogAppShareBinding((LinearLayout) rootView, ivShareQrcode, tvComplete,
          tvQuickShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
