/*
 * Binds the image preview screen, whose root is a RelativeLayout holding a ViewPager and a
 * LinearLayout, with no toolbar binding. inflate builds R.layout.activity_image_preview and
 * forwards it to bind. bind requires both children and throws if either is absent.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.haikehui.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager imageBrowseViewPager;

  @NonNull
  public final LinearLayout mainLinear;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager imageBrowseViewPager, @NonNull LinearLayout mainLinear) {
    this.rootView = rootView;
    this.imageBrowseViewPager = imageBrowseViewPager;
    this.mainLinear = mainLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is attached below on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks to the throw, so the error names the first missing view, the pager
    // before the linear layout.
    missingId: {
      missingId = "imageBrowseViewPager";
      ViewPager imageBrowseViewPager = rootView.findViewById(R.id.imageBrowseViewPager);
      if (imageBrowseViewPager == null) {
        break missingId;
      }

      missingId = "mainLinear";
      LinearLayout mainLinear = rootView.findViewById(R.id.main_linear);
      if (mainLinear == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root here would throw
      // ClassCastException.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, imageBrowseViewPager,
          mainLinear);
    }
    // If R.id.main_linear is absent but the pager exists, the message reads "Missing required view
    // with ID: mainLinear".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
