/*
 * Binds the hzkl_activity_media_video layout: a LinearLayout root holding a FrameLayout content
 * area and an included toolbar. bind checks both ids and wraps the toolbar view in its own
 * LayoutToolbarBinding. It then passes both to the private constructor.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class HzklActivityMediaVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Typed as a nested binding rather than a View, so the toolbar's own child views are reached
   * through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private HzklActivityMediaVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzklActivityMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzklActivityMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hzkl_activity_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzklActivityMediaVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "frameContent";
      FrameLayout frameContent = rootView.findViewById(R.id.frame_content);
      if (frameContent == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Looked up as a plain View because only the nested binding below needs its concrete type. A
      // missing toolbar is reported as toolbar, like any other view.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new HzklActivityMediaVideoBinding((LinearLayout) rootView, frameContent,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
