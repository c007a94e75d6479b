/*
 * Wraps the hzkl_adapter_vp_window layout, whose FrameLayout root contains one required
 * FrameLayout. inflate parses the layout and hands the root to bind, which looks up that child and
 * builds the binding.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;

public final class HzklAdapterVpWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveWindowContent;

  private HzklAdapterVpWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout liveWindowContent) {
    this.rootView = rootView;
    this.liveWindowContent = liveWindowContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzklAdapterVpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzklAdapterVpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; adding it to the parent happens below.
    View root = inflater.inflate(R.layout.hzkl_adapter_vp_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzklAdapterVpWindowBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. A missing live_window_content throws at once,
    // naming the field liveWindowContent, and a root that is not a FrameLayout fails the cast
    // below.
    FrameLayout liveWindowContent = rootView.findViewById(R.id.live_window_content);
    if (liveWindowContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("liveWindowContent"));
    }

    return new HzklAdapterVpWindowBinding((FrameLayout) rootView, liveWindowContent);
  }
}
