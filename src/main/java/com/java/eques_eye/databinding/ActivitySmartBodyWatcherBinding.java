/*
 * Binds R.layout.activity_smart_body_watcher to typed references held in final fields. Either
 * inflate overload builds the tree and hands its root to bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves nine views by ID in a fixed order and
 * wraps the toolbar view with LayoutToolbarBinding.bind. It then passes the root, cast to
 * ConstraintLayout, and these references to the private constructor. If a view is absent, it
 * throws NullPointerException naming the first one not found.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

public final class ActivitySmartBodyWatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * llAlarmMode, llCaptureTime and llSmartBodyCheck are typed RelativeLayout; an element of
   * another type at their IDs makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llAlarmMode;

  @NonNull
  public final RelativeLayout llCaptureTime;

  @NonNull
  public final RelativeLayout llSmartBodyCheck;

  /**
   * Held as RadioButton, so the view at rb_body_watcher_check must be a RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton rbBodyWatcherCheck;

  /**
   * Nested binding for the toolbar, built in bind from the view at R.id.toolbar rather than
   * holding that view directly.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvSmartBodyCheck;

  @NonNull
  public final TextView tvSnapshot;

  @NonNull
  public final TextView tvTip;

  private ActivitySmartBodyWatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llAlarmMode, @NonNull RelativeLayout llCaptureTime,
      @NonNull RelativeLayout llSmartBodyCheck, @NonNull RadioButton rbBodyWatcherCheck,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAlarm,
      @NonNull TextView tvSmartBodyCheck, @NonNull TextView tvSnapshot, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llAlarmMode = llAlarmMode;
    this.llCaptureTime = llCaptureTime;
    this.llSmartBodyCheck = llSmartBodyCheck;
    this.rbBodyWatcherCheck = rbBodyWatcherCheck;
    this.toolbar = toolbar;
    this.tvAlarm = tvAlarm;
    this.tvSmartBodyCheck = tvSmartBodyCheck;
    this.tvSnapshot = tvSnapshot;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartBodyWatcherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartBodyWatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the manual attach below keeps the returned root
    // as the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.activity_smart_body_watcher, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartBodyWatcherBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The block ends either at the return, when all nine lookups succeed, or by break at the first
    // null, leaving missingId set for the throw. Example: if tv_alarm is missing, the first four
    // views and the toolbar binding have already been made, tvAlarm is null, and the message ends
    // with tvAlarm.
    missingId: {
      id = R.id.ll_alarm_mode;
      RelativeLayout llAlarmMode = rootView.findViewById(id);
      if (llAlarmMode == null) {
        missingId = "llAlarmMode";
        break missingId;
      }

      id = R.id.ll_capture_time;
      RelativeLayout llCaptureTime = rootView.findViewById(id);
      if (llCaptureTime == null) {
        missingId = "llCaptureTime";
        break missingId;
      }

      id = R.id.ll_smart_body_check;
      RelativeLayout llSmartBodyCheck = rootView.findViewById(id);
      if (llSmartBodyCheck == null) {
        missingId = "llSmartBodyCheck";
        break missingId;
      }

      id = R.id.rb_body_watcher_check;
      RadioButton rbBodyWatcherCheck = rootView.findViewById(id);
      if (rbBodyWatcherCheck == null) {
        missingId = "rbBodyWatcherCheck";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // Built before the later text views are checked, so it is discarded if any of them turns out
      // to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_alarm;
      TextView tvAlarm = rootView.findViewById(id);
      if (tvAlarm == null) {
        missingId = "tvAlarm";
        break missingId;
      }

      id = R.id.tv_smart_body_check;
      TextView tvSmartBodyCheck = rootView.findViewById(id);
      if (tvSmartBodyCheck == null) {
        missingId = "tvSmartBodyCheck";
        break missingId;
      }

      id = R.id.tv_snapshot;
      TextView tvSnapshot = rootView.findViewById(id);
      if (tvSnapshot == null) {
        missingId = "tvSnapshot";
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        missingId = "tvTip";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // lookups succeed.
      return new ActivitySmartBodyWatcherBinding((ConstraintLayout) rootView, llAlarmMode,
          llCaptureTime, llSmartBodyCheck, rbBodyWatcherCheck, binding_toolbar, tvAlarm,
          tvSmartBodyCheck, tvSnapshot, tvTip);
    }
    // Reachable only through break, so missingId always holds one of the nine field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
