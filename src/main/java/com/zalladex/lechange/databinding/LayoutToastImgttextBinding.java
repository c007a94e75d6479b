/*
 * Gives typed access to a toast layout made of an image, a text and their LinearLayout container
 * under a RelativeLayout root. inflate creates the tree and delegates to bind, which checks that
 * all three children exist before building the holder.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;

public final class LayoutToastImgttextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvText;

  private LayoutToastImgttextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llToast, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llToast = llToast;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastImgttextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastImgttextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_imgttext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastImgttextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before each lookup, so a failed lookup breaks out with the name of the
      // absent view; the later views are not checked.
      missingId = "ivImg";
      ImageView ivImg = (ImageView) rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "llToast";
      LinearLayout llToast = (LinearLayout) rootView.findViewById(R.id.ll_toast);
      if (llToast == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = (TextView) rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here even
      // when every child was found.
      return new LayoutToastImgttextBinding((RelativeLayout) rootView, ivImg, llToast, tvText);
    }
    // Only a break reaches this line, e.g. a missing tv_text gives "Missing required view with ID:
    // tvText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
