/*
 * Wraps a layout whose only bound child is a PhotoView under a LinearLayout root; inflate loads it
 * unattached, optionally adds it to parent, and bind checks for the photo_view ID.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.widget.photoview.PhotoView;
import com.java.eques_eye.R;

/**
 * Binding for R.layout.activity_brivaro_photo_view with a single required child. bind throws if
 * photo_view is absent.
 */
public final class ActivityBrivaroPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ActivityBrivaroPhotoViewBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_brivaro_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroPhotoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // With one lookup the failure message is always "Missing required view with ID: photoView",
    // the field name rather than photo_view.
    missingId: {
      missingId = "photoView";
      PhotoView photoView = rootView.findViewById(R.id.photo_view);
      if (photoView == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a LinearLayout.
      return new ActivityBrivaroPhotoViewBinding((LinearLayout) rootView, photoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
