/*
 * Binds the activity_parking_pay_history layout, whose root must be a LinearLayout, to a holder
 * that exposes the toolbar as a nested LayoutToolbarBinding. Both inflate overloads end in bind,
 * which finds the toolbar under the root and passes it to the private constructor, so every
 * instance has a non-null root and toolbar. If the toolbar id is absent, bind throws a
 * NullPointerException naming "toolbar" and returns no holder.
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
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityParkingPayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityParkingPayHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. Attaching is
    // done by hand below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_parking_pay_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPayHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityParkingPayHistoryBinding((LinearLayout) rootView, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
