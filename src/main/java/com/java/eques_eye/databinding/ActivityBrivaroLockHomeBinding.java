/*
 * Inflates or wraps the activity_brivaro_lock_home layout and resolves its thirty-one child views
 * into typed fields. Both inflate overloads end in bind(). bind() looks the views up in a fixed
 * order. It then either hands all of them to the private constructor or throws, naming the first
 * field whose view is absent. getRoot() returns the same ConstraintLayout that the lookups started
 * from, so the fields and the root always describe one view tree.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

/**
 * Holds one typed reference per view of activity_brivaro_lock_home, found once in bind(). Every
 * field is non-null, because bind() throws rather than build an instance with a missing view. The
 * references are final, so views added or replaced later are not picked up.
 */
public final class ActivityBrivaroLockHomeBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot(). It is typed as ConstraintLayout
   * because bind() casts the view it was given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cvLock;

  @NonNull
  public final FrameLayout cvRecord;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llDoorState;

  @NonNull
  public final LinearLayout llMainTougueState;

  @NonNull
  public final LinearLayout llOppsiteState;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVisitor;

  @NonNull
  public final RadioButton rbBattery;

  @NonNull
  public final RadioButton rbDoorState;

  @NonNull
  public final RadioButton rbMainTougueState;

  @NonNull
  public final RadioButton rbOppsiteState;

  @NonNull
  public final RecyclerView rvLockMsg;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Typed as plain View, so any widget class the layout places under today_line satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View todayLine;

  @NonNull
  public final TextView tvAlarmCount;

  @NonNull
  public final TextView tvCaptureCount;

  @NonNull
  public final TextView tvCurrentBattery;

  /**
   * Declared as ImageView, and the assignment from findViewById casts to that type. The view under
   * tv_current_battery_icon must therefore be an ImageView or a subclass, or bind() fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView tvCurrentBatteryIcon;

  @NonNull
  public final TextView tvDoorState;

  @NonNull
  public final TextView tvMainTougueState;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOppsiteState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvVisitorCount;

  /**
   * Private, so bind() is the only way to build an instance, and it checks each argument for null
   * first. The parameter order must stay in step with the argument list bind() passes; swapping
   * two views of the same type would compile and silently misassign them.
   */
  private ActivityBrivaroLockHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cvLock, @NonNull FrameLayout cvRecord, @NonNull FrameLayout flLock,
      @NonNull ImageView ivLeft, @NonNull ImageView ivSetting, @NonNull LinearLayout llAlarm,
      @NonNull LinearLayout llBattery, @NonNull LinearLayout llCapture,
      @NonNull LinearLayout llDoorState, @NonNull LinearLayout llMainTougueState,
      @NonNull LinearLayout llOppsiteState, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llVisitor, @NonNull RadioButton rbBattery,
      @NonNull RadioButton rbDoorState, @NonNull RadioButton rbMainTougueState,
      @NonNull RadioButton rbOppsiteState, @NonNull RecyclerView rvLockMsg,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull View todayLine,
      @NonNull TextView tvAlarmCount, @NonNull TextView tvCaptureCount,
      @NonNull TextView tvCurrentBattery, @NonNull ImageView tvCurrentBatteryIcon,
      @NonNull TextView tvDoorState, @NonNull TextView tvMainTougueState, @NonNull TextView tvMore,
      @NonNull TextView tvOppsiteState, @NonNull TextView tvTitle, @NonNull TextView tvToday,
      @NonNull TextView tvVisitorCount) {
    this.rootView = rootView;
    this.cvLock = cvLock;
    this.cvRecord = cvRecord;
    this.flLock = flLock;
    this.ivLeft = ivLeft;
    this.ivSetting = ivSetting;
    this.llAlarm = llAlarm;
    this.llBattery = llBattery;
    this.llCapture = llCapture;
    this.llDoorState = llDoorState;
    this.llMainTougueState = llMainTougueState;
    this.llOppsiteState = llOppsiteState;
    this.llTop = llTop;
    this.llVisitor = llVisitor;
    this.rbBattery = rbBattery;
    this.rbDoorState = rbDoorState;
    this.rbMainTougueState = rbMainTougueState;
    this.rbOppsiteState = rbOppsiteState;
    this.rvLockMsg = rvLockMsg;
    this.swipeLayout = swipeLayout;
    this.todayLine = todayLine;
    this.tvAlarmCount = tvAlarmCount;
    this.tvCaptureCount = tvCaptureCount;
    this.tvCurrentBattery = tvCurrentBattery;
    this.tvCurrentBatteryIcon = tvCurrentBatteryIcon;
    this.tvDoorState = tvDoorState;
    this.tvMainTougueState = tvMainTougueState;
    this.tvMore = tvMore;
    this.tvOppsiteState = tvOppsiteState;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvVisitorCount = tvVisitorCount;
  }

  /**
   * Returns the exact view that bind() received, so it is the same object the fields were looked
   * up from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller decides where to place getRoot().
   */
  @NonNull
  public static ActivityBrivaroLockHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView(root)
   * dereferences it and throws NullPointerException when it is null.
   */
  @NonNull
  public static ActivityBrivaroLockHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned View is the
    // layout's own root rather than the parent. A given parent only supplies layout params here.
    // Adding the view by hand afterwards lets bind() still receive that root.
    View root = inflater.inflate(R.layout.activity_brivaro_lock_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every field from rootView's subtree; findViewById also matches rootView itself. Any
   * lookup that fails stops the walk, so later views are not searched at all.
   */
  @NonNull
  public static ActivityBrivaroLockHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    String id;
    // The labelled block lets each null check jump straight to the throw below. Falling through to
    // the return means all thirty-one lookups found a view.
    missingId: {
      id = "cvLock";
      FrameLayout cvLock = rootView.findViewById(R.id.cv_lock);
      // findViewById returns null rather than throwing when no view carries the id, which is what
      // each of these checks relies on.
      if (cvLock == null) {
        break missingId;
      }

      id = "cvRecord";
      FrameLayout cvRecord = rootView.findViewById(R.id.cv_record);
      if (cvRecord == null) {
        break missingId;
      }

      id = "flLock";
      FrameLayout flLock = rootView.findViewById(R.id.fl_lock);
      if (flLock == null) {
        break missingId;
      }

      id = "ivLeft";
      ImageView ivLeft = rootView.findViewById(R.id.iv_left);
      if (ivLeft == null) {
        break missingId;
      }

      id = "ivSetting";
      ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = "llAlarm";
      LinearLayout llAlarm = rootView.findViewById(R.id.ll_alarm);
      if (llAlarm == null) {
        break missingId;
      }

      id = "llBattery";
      LinearLayout llBattery = rootView.findViewById(R.id.ll_battery);
      if (llBattery == null) {
        break missingId;
      }

      id = "llCapture";
      LinearLayout llCapture = rootView.findViewById(R.id.ll_capture);
      if (llCapture == null) {
        break missingId;
      }

      id = "llDoorState";
      LinearLayout llDoorState = rootView.findViewById(R.id.ll_door_state);
      if (llDoorState == null) {
        break missingId;
      }

      id = "llMainTougueState";
      LinearLayout llMainTougueState = rootView.findViewById(R.id.ll_main_tougue_state);
      if (llMainTougueState == null) {
        break missingId;
      }

      id = "llOppsiteState";
      LinearLayout llOppsiteState = rootView.findViewById(R.id.ll_oppsite_state);
      if (llOppsiteState == null) {
        break missingId;
      }

      id = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = "llVisitor";
      LinearLayout llVisitor = rootView.findViewById(R.id.ll_visitor);
      if (llVisitor == null) {
        break missingId;
      }

      id = "rbBattery";
      RadioButton rbBattery = rootView.findViewById(R.id.rb_battery);
      if (rbBattery == null) {
        break missingId;
      }

      id = "rbDoorState";
      RadioButton rbDoorState = rootView.findViewById(R.id.rb_door_state);
      if (rbDoorState == null) {
        break missingId;
      }

      id = "rbMainTougueState";
      RadioButton rbMainTougueState = rootView.findViewById(R.id.rb_main_tougue_state);
      if (rbMainTougueState == null) {
        break missingId;
      }

      id = "rbOppsiteState";
      RadioButton rbOppsiteState = rootView.findViewById(R.id.rb_oppsite_state);
      if (rbOppsiteState == null) {
        break missingId;
      }

      id = "rvLockMsg";
      RecyclerView rvLockMsg = rootView.findViewById(R.id.rv_lock_msg);
      if (rvLockMsg == null) {
        break missingId;
      }

      id = "swipeLayout";
      // This resource id is camelCase, unlike the snake_case ids around it, so here the field name
      // and the resource name are identical.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = "todayLine";
      View todayLine = rootView.findViewById(R.id.today_line);
      if (todayLine == null) {
        break missingId;
      }

      id = "tvAlarmCount";
      TextView tvAlarmCount = rootView.findViewById(R.id.tv_alarm_count);
      if (tvAlarmCount == null) {
        break missingId;
      }

      id = "tvCaptureCount";
      TextView tvCaptureCount = rootView.findViewById(R.id.tv_capture_count);
      if (tvCaptureCount == null) {
        break missingId;
      }

      id = "tvCurrentBattery";
      TextView tvCurrentBattery = rootView.findViewById(R.id.tv_current_battery);
      if (tvCurrentBattery == null) {
        break missingId;
      }

      id = "tvCurrentBatteryIcon";
      ImageView tvCurrentBatteryIcon = rootView.findViewById(R.id.tv_current_battery_icon);
      if (tvCurrentBatteryIcon == null) {
        break missingId;
      }

      id = "tvDoorState";
      TextView tvDoorState = rootView.findViewById(R.id.tv_door_state);
      if (tvDoorState == null) {
        break missingId;
      }

      id = "tvMainTougueState";
      TextView tvMainTougueState = rootView.findViewById(R.id.tv_main_tougue_state);
      if (tvMainTougueState == null) {
        break missingId;
      }

      id = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = "tvOppsiteState";
      TextView tvOppsiteState = rootView.findViewById(R.id.tv_oppsite_state);
      if (tvOppsiteState == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = "tvToday";
      TextView tvToday = rootView.findViewById(R.id.tv_today);
      if (tvToday == null) {
        break missingId;
      }

      id = "tvVisitorCount";
      TextView tvVisitorCount = rootView.findViewById(R.id.tv_visitor_count);
      if (tvVisitorCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It runs only after every child was
      // found, so a wrong root type surfaces as ClassCastException, not as the missing-view
      // message.
      return new ActivityBrivaroLockHomeBinding((ConstraintLayout) rootView, cvLock, cvRecord, flLock,
          ivLeft, ivSetting, llAlarm, llBattery, llCapture, llDoorState, llMainTougueState,
          llOppsiteState, llTop, llVisitor, rbBattery, rbDoorState, rbMainTougueState, rbOppsiteState,
          rvLockMsg, swipeLayout, todayLine, tvAlarmCount, tvCaptureCount, tvCurrentBattery,
          tvCurrentBatteryIcon, tvDoorState, tvMainTougueState, tvMore, tvOppsiteState, tvTitle,
          tvToday, tvVisitorCount);
    }
    // The message carries the field name, not the resource name. For example, if only tv_more were
    // absent, every earlier lookup succeeds, id was last set to "tvMore", and the message ends
    // "with ID: tvMore". Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
