/*
 * Binds the views of the activity_eye_bind layout to typed fields: a next button, two included
 * layouts (a device progress block and a toolbar), a LinearLayout and three TextViews, all under a
 * LinearLayout root. Both inflate overloads inflate the layout, optionally attach it to the parent
 * and pass the root to bind. bind looks up the seven ids in field order, wrapping each included
 * layout in its own binding as soon as it is found. If any id is absent, bind throws a
 * NullPointerException naming the first absent field.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

/**
 * Instances are created only by bind, through the private constructor, and every field is set
 * there and never reassigned.
 */
public final class ActivityEyeBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds a binding object for the included progress layout rather than the View, so its child
   * views are reached through this field.
   */
  @NonNull
  public final LayoutDeviceProgressBinding deviceProgress;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBindResult;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvTimeCount;

  private ActivityEyeBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LayoutDeviceProgressBinding deviceProgress, @NonNull LinearLayout llBind,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvBindResult,
      @NonNull TextView tvConnect, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.deviceProgress = deviceProgress;
    this.llBind = llBind;
    this.toolbar = toolbar;
    this.tvBindResult = tvBindResult;
    this.tvConnect = tvConnect;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEyeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEyeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and attaching is always left to the next step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eye_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEyeBindBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Each failed lookup breaks out of this label and skips the constructor. Only the earliest
    // missing view in field order is reported: with both R.id.ll_bind and R.id.tv_connect absent,
    // the message names llBind.
    missingId: {
      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "deviceProgress";
      View deviceProgress = rootView.findViewById(R.id.device_progress);
      if (deviceProgress == null) {
        break missingId;
      }
      // Wrapping runs before llBind is looked up, so any exception raised while binding the
      // included progress layout propagates before the remaining views are checked.
      LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

      missingId = "llBind";
      LinearLayout llBind = rootView.findViewById(R.id.ll_bind);
      if (llBind == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvBindResult";
      TextView tvBindResult = rootView.findViewById(R.id.tv_bind_result);
      if (tvBindResult == null) {
        break missingId;
      }

      missingId = "tvConnect";
      TextView tvConnect = rootView.findViewById(R.id.tv_connect);
      if (tvConnect == null) {
        break missingId;
      }

      missingId = "tvTimeCount";
      TextView tvTimeCount = rootView.findViewById(R.id.tv_time_count);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise it throws ClassCastException. The order
      // of the arguments must match the constructor's parameters.
      return new ActivityEyeBindBinding((LinearLayout) rootView, btnNext, binding_deviceProgress,
          llBind, binding_toolbar, tvBindResult, tvConnect, tvTimeCount);
    }
    // The field name is reported, not the resource name: a missing R.id.tv_time_count yields
    // tvTimeCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
