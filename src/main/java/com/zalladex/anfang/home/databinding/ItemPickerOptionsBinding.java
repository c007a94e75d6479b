/*
 * Binds the item_picker_options layout: a LinearLayout root holding three WheelViews, an inner
 * LinearLayout and three TextViews. inflate builds the view tree and passes the root to bind. bind
 * finds all seven children by id in declaration order and builds the binding only if none is
 * missing. The wheels are only exposed here; their items and listeners are left to the code that
 * uses the binding.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.zalladex.anfang.home.R;

public final class ItemPickerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three WheelView fields, each found by its own id; this class sets no data on any of
   * them.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * A LinearLayout found by the optionspicker id inside the root, separate from the LinearLayout
   * in rootView unless the root itself carries that id, since findViewById also checks the root.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvUnit;

  private ItemPickerOptionsBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards makes the inflater return the layout
    // root, never the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_picker_options, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run options1, options2, options3, optionspicker, tvCancel, tvFinish, tvUnit. For
   * example, if options3 is absent, options1 and options2 are found, the remaining four are never
   * looked up, and the message ends with options3.
   */
  @NonNull
  public static ItemPickerOptionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.options1;
      missingId = "options1";
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      missingId = "options2";
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      missingId = "options3";
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      missingId = "optionspicker";
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      missingId = "tvFinish";
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPickerOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, tvCancel, tvFinish, tvUnit);
    }
    // Reached only through a break, so missingId names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
