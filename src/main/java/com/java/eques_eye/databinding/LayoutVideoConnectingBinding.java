/*
 * Binds the layout_video_connecting layout: a RelativeLayout root with two ImageViews and a
 * TextView. Either inflate overload builds the tree and passes its root to bind. bind finds the
 * three children by ID in order: iv_1, then iv_hangup_1, then tv_connect. It stops at the first
 * absent one and throws NullPointerException naming it. The private constructor runs only after
 * every lookup succeeds, so all fields are non-null.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class LayoutVideoConnectingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivHangup1;

  @NonNull
  public final TextView tvConnect;

  /**
   * Stores references already checked by bind; no validation happens here.
   */
  private LayoutVideoConnectingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivHangup1, @NonNull TextView tvConnect) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivHangup1 = ivHangup1;
    this.tvConnect = tvConnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without layout params from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching waits for the check
    // below. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_video_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoConnectingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookup order decides which name is reported. If both iv_hangup_1 and tv_connect are absent,
    // the break after the second lookup reports ivHangup1, and tv_connect is never searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      id = R.id.iv_hangup_1;
      ImageView ivHangup1 = rootView.findViewById(id);
      if (ivHangup1 == null) {
        missingId = "ivHangup1";
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        missingId = "tvConnect";
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutVideoConnectingBinding((RelativeLayout) rootView, iv1, ivHangup1, tvConnect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
