/*
 * Wraps one inflated item_event_statistics_progress row and exposes its TagFlowLayout child. The
 * inflate overloads build the tree and pass it to bind. bind finds the child by ID or throws
 * NullPointerException naming it.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.flowlayout.TagFlowLayout;

public final class ItemEventStatisticsProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tflProgress;

  private ItemEventStatisticsProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflProgress) {
    this.rootView = rootView;
    this.tflProgress = tflProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_statistics_progress, parent, false);
    // Runs only on request and needs a non-null parent; the inflater itself was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventStatisticsProgressBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tflProgress";
      TagFlowLayout tflProgress = (TagFlowLayout) rootView.findViewById(R.id.tfl_progress);
      if (tflProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level view type makes this throw
      // ClassCastException.
      return new ItemEventStatisticsProgressBinding((LinearLayout) rootView, tflProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
