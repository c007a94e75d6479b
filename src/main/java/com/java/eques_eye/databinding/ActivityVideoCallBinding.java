/*
 * Wraps the inflated video-call screen layout and resolves its child views once, so callers reach
 * them through typed final fields instead of repeated lookups. Either inflate method inflates the
 * layout, optionally attaches it, and then hands the root to bind. bind can also be called on a
 * view that was inflated elsewhere. bind looks up all twenty-five required views in a fixed order
 * and builds the object only when every one is found. Otherwise it throws, naming the first view
 * that is missing. Every field is final and is set once in the private constructor.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public final
 * fields are the only other way the views are exposed.
 */
public final class ActivityVideoCallBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot. bind fills it by casting the
   * supplied view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flSurfaceParent;

  @NonNull
  public final ImageView gfVideoLoadingGif;

  @NonNull
  public final ImageView ivChangeSound;

  @NonNull
  public final ImageView ivMuteSwitch;

  @NonNull
  public final ImageView ivReplyVoice;

  @NonNull
  public final RelativeLayout linearCallTimeOutLayout;

  @NonNull
  public final LinearLayout llNameCallDuration;

  @NonNull
  public final LinearLayout realyVideoLoadingLayout;

  @NonNull
  public final RelativeLayout relaylayoutMic;

  /**
   * Looked up by R.id.surface_view like every other field. This class only hands out the reference
   * and does not touch its surface holder or callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCallDurationOne;

  @NonNull
  public final TextView tvCallDurationTwo;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvCallTimeOutHangUp;

  @NonNull
  public final TextView tvCallTimeOutText;

  @NonNull
  public final TextView tvChangeSound;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMuteSwitch;

  @NonNull
  public final TextView tvOpenLock;

  @NonNull
  public final TextView tvSnapshot;

  @NonNull
  public final TextView tvVideoLoadingDevName;

  @NonNull
  public final TextView tvVideoLoadingHangUp;

  @NonNull
  public final TextView tvVideoLoadingTimeOut;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it. The body only stores the references.
   */
  private ActivityVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flSurfaceParent,
      @NonNull ImageView gfVideoLoadingGif, @NonNull ImageView ivChangeSound,
      @NonNull ImageView ivMuteSwitch, @NonNull ImageView ivReplyVoice,
      @NonNull RelativeLayout linearCallTimeOutLayout, @NonNull LinearLayout llNameCallDuration,
      @NonNull LinearLayout realyVideoLoadingLayout, @NonNull RelativeLayout relaylayoutMic,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvCallDurationOne,
      @NonNull TextView tvCallDurationTwo, @NonNull TextView tvCallTime,
      @NonNull TextView tvCallTimeOutHangUp, @NonNull TextView tvCallTimeOutText,
      @NonNull TextView tvChangeSound, @NonNull TextView tvDevName, @NonNull TextView tvMic,
      @NonNull TextView tvMuteSwitch, @NonNull TextView tvOpenLock, @NonNull TextView tvSnapshot,
      @NonNull TextView tvVideoLoadingDevName, @NonNull TextView tvVideoLoadingHangUp,
      @NonNull TextView tvVideoLoadingTimeOut) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.flSurfaceParent = flSurfaceParent;
    this.gfVideoLoadingGif = gfVideoLoadingGif;
    this.ivChangeSound = ivChangeSound;
    this.ivMuteSwitch = ivMuteSwitch;
    this.ivReplyVoice = ivReplyVoice;
    this.linearCallTimeOutLayout = linearCallTimeOutLayout;
    this.llNameCallDuration = llNameCallDuration;
    this.realyVideoLoadingLayout = realyVideoLoadingLayout;
    this.relaylayoutMic = relaylayoutMic;
    this.surfaceView = surfaceView;
    this.tvCallDurationOne = tvCallDurationOne;
    this.tvCallDurationTwo = tvCallDurationTwo;
    this.tvCallTime = tvCallTime;
    this.tvCallTimeOutHangUp = tvCallTimeOutHangUp;
    this.tvCallTimeOutText = tvCallTimeOutText;
    this.tvChangeSound = tvChangeSound;
    this.tvDevName = tvDevName;
    this.tvMic = tvMic;
    this.tvMuteSwitch = tvMuteSwitch;
    this.tvOpenLock = tvOpenLock;
    this.tvSnapshot = tvSnapshot;
    this.tvVideoLoadingDevName = tvVideoLoadingDevName;
    this.tvVideoLoadingHangUp = tvVideoLoadingHangUp;
    this.tvVideoLoadingTimeOut = tvVideoLoadingTimeOut;
  }

  /**
   * Returns the same RelativeLayout object on every call: the view that was inflated, or the one
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. The root gets no parent-derived layout params and
   * is not added to any container.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. It also makes inflate return the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs. findViewById searches the given view and its
   * descendants, so each of the twenty-five lookups is a separate tree walk.
   */
  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String id;
    // Labeled block: each null check breaks out to the throw below and skips the rest. Only a full
    // pass reaches the return inside the block.
    missingId: {
      // id is set to the Java field name before each lookup, not to the resource name. The message
      // therefore shows "clBottom" rather than "cl_bottom".
      id = "clBottom";
      // Found views stay in locals until the single constructor call at the end, so a failed bind
      // never produces a partly filled object.
      ConstraintLayout clBottom = rootView.findViewById(R.id.cl_bottom);
      if (clBottom == null) {
        break missingId;
      }

      id = "flSurfaceParent";
      FrameLayout flSurfaceParent = rootView.findViewById(R.id.fl_surface_parent);
      if (flSurfaceParent == null) {
        break missingId;
      }

      id = "gfVideoLoadingGif";
      ImageView gfVideoLoadingGif = rootView.findViewById(R.id.gf_videoLoadingGif);
      if (gfVideoLoadingGif == null) {
        break missingId;
      }

      id = "ivChangeSound";
      ImageView ivChangeSound = rootView.findViewById(R.id.iv_change_sound);
      if (ivChangeSound == null) {
        break missingId;
      }

      id = "ivMuteSwitch";
      ImageView ivMuteSwitch = rootView.findViewById(R.id.iv_muteSwitch);
      if (ivMuteSwitch == null) {
        break missingId;
      }

      id = "ivReplyVoice";
      ImageView ivReplyVoice = rootView.findViewById(R.id.iv_reply_voice);
      if (ivReplyVoice == null) {
        break missingId;
      }

      id = "linearCallTimeOutLayout";
      RelativeLayout linearCallTimeOutLayout = rootView.findViewById(R.id.linear_callTimeOutLayout);
      if (linearCallTimeOutLayout == null) {
        break missingId;
      }

      id = "llNameCallDuration";
      LinearLayout llNameCallDuration = rootView.findViewById(R.id.ll_name_call_duration);
      if (llNameCallDuration == null) {
        break missingId;
      }

      id = "realyVideoLoadingLayout";
      LinearLayout realyVideoLoadingLayout = rootView.findViewById(R.id.realy_videoLoadingLayout);
      if (realyVideoLoadingLayout == null) {
        break missingId;
      }

      id = "relaylayoutMic";
      RelativeLayout relaylayoutMic = rootView.findViewById(R.id.relaylayout_mic);
      if (relaylayoutMic == null) {
        break missingId;
      }

      id = "surfaceView";
      SurfaceView surfaceView = rootView.findViewById(R.id.surface_view);
      if (surfaceView == null) {
        break missingId;
      }

      id = "tvCallDurationOne";
      TextView tvCallDurationOne = rootView.findViewById(R.id.tv_call_duration_one);
      if (tvCallDurationOne == null) {
        break missingId;
      }

      id = "tvCallDurationTwo";
      TextView tvCallDurationTwo = rootView.findViewById(R.id.tv_call_duration_two);
      if (tvCallDurationTwo == null) {
        break missingId;
      }

      id = "tvCallTime";
      TextView tvCallTime = rootView.findViewById(R.id.tv_callTime);
      if (tvCallTime == null) {
        break missingId;
      }

      id = "tvCallTimeOutHangUp";
      TextView tvCallTimeOutHangUp = rootView.findViewById(R.id.tv_callTimeOutHangUp);
      if (tvCallTimeOutHangUp == null) {
        break missingId;
      }

      id = "tvCallTimeOutText";
      TextView tvCallTimeOutText = rootView.findViewById(R.id.tv_callTimeOutText);
      if (tvCallTimeOutText == null) {
        break missingId;
      }

      id = "tvChangeSound";
      TextView tvChangeSound = rootView.findViewById(R.id.tv_change_sound);
      if (tvChangeSound == null) {
        break missingId;
      }

      id = "tvDevName";
      TextView tvDevName = rootView.findViewById(R.id.tv_devName);
      if (tvDevName == null) {
        break missingId;
      }

      id = "tvMic";
      TextView tvMic = rootView.findViewById(R.id.tv_mic);
      if (tvMic == null) {
        break missingId;
      }

      id = "tvMuteSwitch";
      TextView tvMuteSwitch = rootView.findViewById(R.id.tv_muteSwitch);
      if (tvMuteSwitch == null) {
        break missingId;
      }

      id = "tvOpenLock";
      TextView tvOpenLock = rootView.findViewById(R.id.tv_open_lock);
      if (tvOpenLock == null) {
        break missingId;
      }

      id = "tvSnapshot";
      TextView tvSnapshot = rootView.findViewById(R.id.tv_snapshot);
      if (tvSnapshot == null) {
        break missingId;
      }

      id = "tvVideoLoadingDevName";
      TextView tvVideoLoadingDevName = rootView.findViewById(R.id.tv_videoLoadingDevName);
      if (tvVideoLoadingDevName == null) {
        break missingId;
      }

      id = "tvVideoLoadingHangUp";
      TextView tvVideoLoadingHangUp = rootView.findViewById(R.id.tv_videoLoadingHangUp);
      if (tvVideoLoadingHangUp == null) {
        break missingId;
      }

      id = "tvVideoLoadingTimeOut";
      TextView tvVideoLoadingTimeOut = rootView.findViewById(R.id.tv_videoLoadingTimeOut);
      if (tvVideoLoadingTimeOut == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of any other type fails here
      // with ClassCastException, even after all lookups have succeeded.
      return new ActivityVideoCallBinding((RelativeLayout) rootView, clBottom, flSurfaceParent,
          gfVideoLoadingGif, ivChangeSound, ivMuteSwitch, ivReplyVoice, linearCallTimeOutLayout,
          llNameCallDuration, realyVideoLoadingLayout, relaylayoutMic, surfaceView,
          tvCallDurationOne, tvCallDurationTwo, tvCallTime, tvCallTimeOutHangUp, tvCallTimeOutText,
          tvChangeSound, tvDevName, tvMic, tvMuteSwitch, tvOpenLock, tvSnapshot,
          tvVideoLoadingDevName, tvVideoLoadingHangUp, tvVideoLoadingTimeOut);
    }
    // Reached only through break, with id holding the last name assigned. For example, if tv_mic
    // is absent, the checks for clBottom through tvDevName pass, id becomes "tvMic", the null
    // check breaks, and the message reads "Missing required view with ID: tvMic".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
