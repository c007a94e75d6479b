/*
 * Binds the parking-pay screen layout, whose root is a LinearLayout, to five typed fields, one of
 * them a nested toolbar binding and one the app's own VerCodeInputView. Both inflate overloads end
 * in bind, which resolves the views in field order and wraps the toolbar's root in a
 * LayoutToolbarBinding. It then either builds the instance through the private constructor or
 * throws a NullPointerException naming the first missing view.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.ui.widget.VerCodeInputView;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityParkingPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, matching the view found under R.id.btn_new_resource;
   * changing that view's class in the layout breaks the cast in bind.
   */
  @NonNull
  public final LinearLayout btnNewResource;

  @NonNull
  public final Button btnQuery;

  /**
   * Custom input view from the app's ui.widget package, found by R.id.car_num_input.
   */
  @NonNull
  public final VerCodeInputView carNumInput;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvParkingName;

  private ActivityParkingPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNewResource, @NonNull Button btnQuery,
      @NonNull VerCodeInputView carNumInput, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvParkingName) {
    this.rootView = rootView;
    this.btnNewResource = btnNewResource;
    this.btnQuery = btnQuery;
    this.carNumInput = carNumInput;
    this.toolbar = toolbar;
    this.tvParkingName = tvParkingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; addView below attaches
    // only when asked.
    View root = inflater.inflate(R.layout.activity_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPayBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Any failed lookup breaks to the throw, with missingId naming that field.
    missingId: {
      missingId = "btnNewResource";
      LinearLayout btnNewResource = rootView.findViewById(R.id.btn_new_resource);
      if (btnNewResource == null) {
        break missingId;
      }

      missingId = "btnQuery";
      Button btnQuery = rootView.findViewById(R.id.btn_query);
      if (btnQuery == null) {
        break missingId;
      }

      missingId = "carNumInput";
      VerCodeInputView carNumInput = rootView.findViewById(R.id.car_num_input);
      if (carNumInput == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tvParkingName is checked; if that view is missing, this binding is discarded
      // with the throw.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvParkingName";
      TextView tvParkingName = rootView.findViewById(R.id.tv_parking_name);
      if (tvParkingName == null) {
        break missingId;
      }

      return new ActivityParkingPayBinding((LinearLayout) rootView, btnNewResource, btnQuery,
          carNumInput, binding_toolbar, tvParkingName);
    }
    // Example: with no R.id.car_num_input, the message is "Missing required view with ID:
    // carNumInput".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
