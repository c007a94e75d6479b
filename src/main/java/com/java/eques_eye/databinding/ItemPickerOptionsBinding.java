/*
 * Holds typed references to the views of the item_picker_options layout: three WheelView columns,
 * the LinearLayout around them, and cancel, finish and unit labels. Either inflate overload builds
 * the view tree from that layout and hands its root to bind. bind looks up each required child by
 * ID and throws on the first one it cannot find. bind can also be called directly on a tree
 * inflated elsewhere. All fields are final and set once by the private constructor, which only
 * bind calls.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.java.eques_eye.R;

public final class ItemPickerOptionsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wheel columns bound from R.id.options1, options2 and options3; each is non-null once bind
   * returns.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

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
    // With a null parent the root is inflated detached, so its own layout_ attributes give it no
    // layout params until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params for parent while leaving
    // attachment to the step below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerOptionsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order inside this labelled block, and the first null sets missingId and
    // breaks out. For example, if tv_finish is absent, options1 to tvCancel are found, tvUnit is
    // never searched and the error names tvFinish.
    missingId: {
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        missingId = "options1";
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        missingId = "options2";
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        missingId = "options3";
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        missingId = "optionspicker";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        missingId = "tvFinish";
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        missingId = "tvUnit";
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemPickerOptionsBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, tvCancel, tvFinish, tvUnit);
    }
    // Only a break reaches this line, so missingId is always set; the message carries the
    // camel-case field name, not the underscore resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
