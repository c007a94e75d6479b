/*
 * Wraps the item_statistics_text layout, a LinearLayout root with one TextView, in a typed
 * binding. Either inflate method hands the inflated root to bind, which finds tv_text_input by id
 * and returns the binding. When that view is absent, bind throws a NullPointerException ending in
 * tvTextInput.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemStatisticsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so an EditText with this id would also be accepted, but only TextView
   * methods are reachable without a cast.
   */
  @NonNull
  public final TextView tvTextInput;

  private ItemStatisticsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextInput) {
    this.rootView = rootView;
    this.tvTextInput = tvTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_statistics_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsTextBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvTextInput";
      TextView tvTextInput = rootView.findViewById(R.id.tv_text_input);
      if (tvTextInput == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ItemStatisticsTextBinding((LinearLayout) rootView, tvTextInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
