/*
 * Binds the activity_intelligence_travel layout to typed fields: three LinearLayout rows and the
 * toolbar's nested binding. Both inflate overloads end in bind, and bind also works on a view tree
 * the caller already has. bind looks up every view once, in a fixed order. A missing view makes
 * the whole call throw NullPointerException, so no field is ever left null.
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

public final class ActivityIntelligenceTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParkingOrder;

  @NonNull
  public final LinearLayout llParkingPay;

  @NonNull
  public final LinearLayout llQuickLock;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to build an instance, which means each field was found
   * non-null first.
   */
  private ActivityIntelligenceTravelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParkingOrder, @NonNull LinearLayout llParkingPay,
      @NonNull LinearLayout llQuickLock, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llParkingOrder = llParkingOrder;
    this.llParkingPay = llParkingPay;
    this.llQuickLock = llQuickLock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligenceTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligenceTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // always happens through addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_intelligence_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligenceTravelBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Each step records the field name before the lookup, so a null result breaks out with
    // missingId naming that view. When several views are absent, the first one in this order is
    // reported.
    missingId: {
      missingId = "llParkingOrder";
      LinearLayout llParkingOrder = rootView.findViewById(R.id.ll_parking_order);
      if (llParkingOrder == null) {
        break missingId;
      }

      missingId = "llParkingPay";
      LinearLayout llParkingPay = rootView.findViewById(R.id.ll_parking_pay);
      if (llParkingPay == null) {
        break missingId;
      }

      missingId = "llQuickLock";
      LinearLayout llQuickLock = rootView.findViewById(R.id.ll_quick_lock);
      if (llQuickLock == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Looked up as a plain View because it goes straight to LayoutToolbarBinding.bind, which
      // wraps it in its own binding.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIntelligenceTravelBinding((LinearLayout) rootView, llParkingOrder,
          llParkingPay, llQuickLock, binding_toolbar);
    }
    // Reached only through a break. For example, if ll_parking_pay is absent, the message ends in
    // "llParkingPay", which is the field name and not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
