/*
 * Wraps the view tree of the activity_lechange_bind layout so callers reach its widgets through
 * typed final fields instead of repeated lookups. Both inflate overloads build the tree and pass
 * it to bind. bind looks up each required id in a fixed order and calls the private constructor
 * only when all of them are found; otherwise it throws, naming the first absent field.
 * deviceProgress and toolbar hold bindings of included layouts rather than plain views.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityLechangeBindBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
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

  /**
   * Private, so within this class only bind creates instances, and each field is assigned exactly
   * once here.
   */
  private ActivityLechangeBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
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
  public static ActivityLechangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLechangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // params without adding the view; the add happens below only on request. A true attachToParent
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lechange_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLechangeBindBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: before each lookup, missingId is set to the name of the field being found, so
    // a break on a null result leaves it naming that view. For example, if btn_next and
    // device_progress exist but ll_bind does not, the block exits at llBind and the exception
    // message ends with llBind.
    missingId: {
      missingId = "btnNext";
      Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "deviceProgress";
      View deviceProgress = rootView.findViewById(R.id.device_progress);
      if (deviceProgress == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later ids are
      // checked; if a later lookup fails, this object is discarded along with the rest.
      LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

      missingId = "llBind";
      LinearLayout llBind = (LinearLayout) rootView.findViewById(R.id.ll_bind);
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
      TextView tvBindResult = (TextView) rootView.findViewById(R.id.tv_bind_result);
      if (tvBindResult == null) {
        break missingId;
      }

      missingId = "tvConnect";
      TextView tvConnect = (TextView) rootView.findViewById(R.id.tv_connect);
      if (tvConnect == null) {
        break missingId;
      }

      missingId = "tvTimeCount";
      TextView tvTimeCount = (TextView) rootView.findViewById(R.id.tv_time_count);
      if (tvTimeCount == null) {
        break missingId;
      }

      return new ActivityLechangeBindBinding((LinearLayout) rootView, btnNext,
          binding_deviceProgress, llBind, binding_toolbar, tvBindResult, tvConnect, tvTimeCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
