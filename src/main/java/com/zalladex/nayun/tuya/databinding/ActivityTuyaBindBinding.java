/*
 * Binds the activity_tuya_bind layout into typed fields: a button, a container LinearLayout,
 * several TextViews and two included sub-layouts, deviceProgress and toolbar, each kept as its own
 * nested binding. Inflate produces the view tree and passes it to bind, and bind resolves
 * everything in one pass. A successfully returned binding has no null fields; any absent id aborts
 * construction with a NullPointerException naming the first missing field.
 */
package com.zalladex.nayun.tuya.databinding;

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
import com.zalladex.nayun.tuya.R;

public final class ActivityTuyaBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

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

  private ActivityTuyaBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static ActivityTuyaBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuyaBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout, then attaches explicitly
    // only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_tuya_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuyaBindBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are looked up in a fixed order and the first miss wins: if device_progress and
    // tv_connect are both absent, the exception reports "deviceProgress", because it is checked
    // before tv_connect.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        missingId = "btnNext";
        break missingId;
      }

      id = R.id.device_progress;
      // device_progress is an included layout, so it is found as a plain View and converted with
      // LayoutDeviceProgressBinding.bind; the nested binding, not the View, is stored in the
      // field.
      View deviceProgress = rootView.findViewById(id);
      if (deviceProgress == null) {
        missingId = "deviceProgress";
        break missingId;
      }
      LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

      id = R.id.ll_bind;
      LinearLayout llBind = (LinearLayout) rootView.findViewById(id);
      if (llBind == null) {
        missingId = "llBind";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_bind_result;
      TextView tvBindResult = (TextView) rootView.findViewById(id);
      if (tvBindResult == null) {
        missingId = "tvBindResult";
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = (TextView) rootView.findViewById(id);
      if (tvConnect == null) {
        missingId = "tvConnect";
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = (TextView) rootView.findViewById(id);
      if (tvTimeCount == null) {
        missingId = "tvTimeCount";
        break missingId;
      }

      // The root cast to LinearLayout happens only after every lookup passes, so a root of another
      // type fails with ClassCastException rather than the missing-view exception.
      return new ActivityTuyaBindBinding((LinearLayout) rootView, btnNext, binding_deviceProgress,
          llBind, binding_toolbar, tvBindResult, tvConnect, tvTimeCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
