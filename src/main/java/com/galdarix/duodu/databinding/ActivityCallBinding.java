/*
 * Holds typed references to the views of the activity_call layout so callers can reach them
 * without repeated lookups. The inflate methods inflate that layout, optionally attach it to a
 * parent, then pass the root to bind. bind looks up each required child by id and builds the
 * binding, and the private constructor makes bind the only way to get an instance. The root view
 * must be a RelativeLayout, because bind casts it to one.
 */
package com.galdarix.duodu.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.duodu.R;

public final class ActivityCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerBtn;

  @NonNull
  public final TextView hangupCall;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llWatchVideo;

  @NonNull
  public final SurfaceView localVideoSv;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final GLSurfaceView remoteVideoSv;

  @NonNull
  public final TextView videoHangupCall;

  private ActivityCallBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerBtn,
      @NonNull TextView hangupCall, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llWatchVideo, @NonNull SurfaceView localVideoSv,
      @NonNull TextView openBtn, @NonNull GLSurfaceView remoteVideoSv,
      @NonNull TextView videoHangupCall) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.hangupCall = hangupCall;
    this.llAnswer = llAnswer;
    this.llWatchVideo = llWatchVideo;
    this.localVideoSv = localVideoSv;
    this.openBtn = openBtn;
    this.remoteVideoSv = remoteVideoSv;
    this.videoHangupCall = videoHangupCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML layout params of the root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attaching is done by
    // hand below, so a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found, for the error message.
    String missingName;
    // Each lookup sets missingName before searching and breaks out on null, so the throw after
    // this block names the first missing view in field order; for example, with answer_btn present
    // and hangup_call absent, the message ends in "hangupCall".
    missingId: {
      missingName = "answerBtn";
      // A view that has this id but is of another type makes the cast throw ClassCastException
      // rather than reporting it as missing.
      TextView answerBtn = (TextView) rootView.findViewById(R.id.answer_btn);
      if (answerBtn == null) {
        break missingId;
      }

      missingName = "hangupCall";
      TextView hangupCall = (TextView) rootView.findViewById(R.id.hangup_call);
      if (hangupCall == null) {
        break missingId;
      }

      missingName = "llAnswer";
      LinearLayout llAnswer = (LinearLayout) rootView.findViewById(R.id.ll_answer);
      if (llAnswer == null) {
        break missingId;
      }

      missingName = "llWatchVideo";
      LinearLayout llWatchVideo = (LinearLayout) rootView.findViewById(R.id.ll_watch_video);
      if (llWatchVideo == null) {
        break missingId;
      }

      missingName = "localVideoSv";
      SurfaceView localVideoSv = (SurfaceView) rootView.findViewById(R.id.local_video_sv);
      if (localVideoSv == null) {
        break missingId;
      }

      missingName = "openBtn";
      TextView openBtn = (TextView) rootView.findViewById(R.id.open_btn);
      if (openBtn == null) {
        break missingId;
      }

      missingName = "remoteVideoSv";
      GLSurfaceView remoteVideoSv = (GLSurfaceView) rootView.findViewById(R.id.remote_video_sv);
      if (remoteVideoSv == null) {
        break missingId;
      }

      missingName = "videoHangupCall";
      TextView videoHangupCall = (TextView) rootView.findViewById(R.id.video_hangup_call);
      if (videoHangupCall == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a RelativeLayout fails
      // this cast.
      return new ActivityCallBinding((RelativeLayout) rootView, answerBtn, hangupCall, llAnswer,
          llWatchVideo, localVideoSv, openBtn, remoteVideoSv, videoHangupCall);
    }
    // Reached only through one of the breaks above, never after a successful build.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
