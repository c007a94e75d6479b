/*
 * Wraps one inflated item_event_statistics_text row and holds its single TagFlowLayout child.
 * Inflation and binding run in sequence: inflate builds the tree, then bind looks up the child and
 * returns the binding or throws.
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

public final class ItemEventStatisticsTextBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the row, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tflText;

  private ItemEventStatisticsTextBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflText) {
    this.rootView = rootView;
    this.tflText = tflText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventStatisticsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventStatisticsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may supply layout parameters, but attaching is deferred to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_statistics_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventStatisticsTextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tflText";
      TagFlowLayout tflText = (TagFlowLayout) rootView.findViewById(R.id.tfl_text);
      if (tflText == null) {
        break missingId;
      }

      return new ItemEventStatisticsTextBinding((LinearLayout) rootView, tflText);
    }
    // Thrown only when tfl_text is absent, with tflText in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
