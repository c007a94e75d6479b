/*
 * Holds typed references to the views of the layout_video_capture layout: two SurfaceViews, a
 * Button, four ImageViews, five LinearLayout containers and two TextViews. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind resolves all fourteen
 * children by ID in a fixed order and throws on the first one that is absent. bind also accepts a
 * tree inflated elsewhere, as long as its root is a RelativeLayout. Every field is final and
 * non-null once construction succeeds. The private constructor is reached only through bind.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class LayoutVideoCaptureBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot; the cast in bind makes a RelativeLayout root a
   * precondition.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSoundSwitch;

  /**
   * Bound from R.id.dev_surface_view and kept apart from phoneSurfaceView. The two IDs must stay
   * distinct, because findViewById returns the first matching view it meets.
   */
  @NonNull
  public final SurfaceView devSurfaceView;

  @NonNull
  public final ImageView ivChangeDevCamera;

  @NonNull
  public final ImageView ivEyeVoice;

  @NonNull
  public final ImageView ivHangupCall;

  @NonNull
  public final ImageView ivMute;

  /**
   * Containers are checked by bind like any other child, so removing one from the layout makes
   * bind throw even if no caller touches the field.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCameraParent;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llChangeSound;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final SurfaceView phoneSurfaceView;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * Only stores references; there are no null checks because bind has already verified every
   * argument.
   */
  private LayoutVideoCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSoundSwitch, @NonNull SurfaceView devSurfaceView,
      @NonNull ImageView ivChangeDevCamera, @NonNull ImageView ivEyeVoice,
      @NonNull ImageView ivHangupCall, @NonNull ImageView ivMute,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llCameraParent,
      @NonNull LinearLayout llCapture, @NonNull LinearLayout llChangeSound,
      @NonNull LinearLayout llMute, @NonNull SurfaceView phoneSurfaceView,
      @NonNull TextView tvMute, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.btnSoundSwitch = btnSoundSwitch;
    this.devSurfaceView = devSurfaceView;
    this.ivChangeDevCamera = ivChangeDevCamera;
    this.ivEyeVoice = ivEyeVoice;
    this.ivHangupCall = ivHangupCall;
    this.ivMute = ivMute;
    this.llBottomBtn = llBottomBtn;
    this.llCameraParent = llCameraParent;
    this.llCapture = llCapture;
    this.llChangeSound = llChangeSound;
    this.llMute = llMute;
    this.phoneSurfaceView = phoneSurfaceView;
    this.tvMute = tvMute;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no layout params from a parent until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater never attaches. Attaching happens only
    // below, and needs a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_video_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCaptureBinding bind(@NonNull View rootView) {
    // id tracks the resource being searched, and missingId receives the field name reported on
    // failure.
    int id;
    String missingId;
    // Each lookup breaks out of this labelled block on null, skipping every later lookup and the
    // return. If ll_capture is missing, the eight lookups before it succeed, the five after it are
    // skipped, and the text reads "Missing required view with ID: llCapture".
    missingId: {
      // The resource name mixes underscore and camel case, but the reported name is the field name
      // btnSoundSwitch; iv_hangupCall below follows the same pattern.
      id = R.id.btn_soundSwitch;
      Button btnSoundSwitch = rootView.findViewById(id);
      if (btnSoundSwitch == null) {
        missingId = "btnSoundSwitch";
        break missingId;
      }

      id = R.id.dev_surface_view;
      SurfaceView devSurfaceView = rootView.findViewById(id);
      if (devSurfaceView == null) {
        missingId = "devSurfaceView";
        break missingId;
      }

      id = R.id.iv_change_dev_camera;
      ImageView ivChangeDevCamera = rootView.findViewById(id);
      if (ivChangeDevCamera == null) {
        missingId = "ivChangeDevCamera";
        break missingId;
      }

      id = R.id.iv_eye_voice;
      ImageView ivEyeVoice = rootView.findViewById(id);
      if (ivEyeVoice == null) {
        missingId = "ivEyeVoice";
        break missingId;
      }

      id = R.id.iv_hangupCall;
      ImageView ivHangupCall = rootView.findViewById(id);
      if (ivHangupCall == null) {
        missingId = "ivHangupCall";
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        missingId = "ivMute";
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        missingId = "llBottomBtn";
        break missingId;
      }

      id = R.id.ll_camera_parent;
      LinearLayout llCameraParent = rootView.findViewById(id);
      if (llCameraParent == null) {
        missingId = "llCameraParent";
        break missingId;
      }

      id = R.id.ll_capture;
      LinearLayout llCapture = rootView.findViewById(id);
      if (llCapture == null) {
        missingId = "llCapture";
        break missingId;
      }

      id = R.id.ll_change_sound;
      LinearLayout llChangeSound = rootView.findViewById(id);
      if (llChangeSound == null) {
        missingId = "llChangeSound";
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        missingId = "llMute";
        break missingId;
      }

      id = R.id.phone_surface_view;
      SurfaceView phoneSurfaceView = rootView.findViewById(id);
      if (phoneSurfaceView == null) {
        missingId = "phoneSurfaceView";
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = rootView.findViewById(id);
      if (tvMute == null) {
        missingId = "tvMute";
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = rootView.findViewById(id);
      if (tvTimeCount == null) {
        missingId = "tvTimeCount";
        break missingId;
      }

      // Reached only when all fourteen lookups return non-null; a root of another ViewGroup type
      // fails here with ClassCastException.
      return new LayoutVideoCaptureBinding((RelativeLayout) rootView, btnSoundSwitch,
          devSurfaceView, ivChangeDevCamera, ivEyeVoice, ivHangupCall, ivMute, llBottomBtn,
          llCameraParent, llCapture, llChangeSound, llMute, phoneSurfaceView, tvMute, tvTimeCount);
    }
    // Only reachable through a break, so missingId always holds the first absent field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
