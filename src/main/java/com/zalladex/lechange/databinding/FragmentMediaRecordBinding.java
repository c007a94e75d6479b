/*
 * Gives typed access to the ten views of the fragment_media_record layout, rooted at a
 * LinearLayout. The inflate overloads parse the layout and pass its root to bind. bind checks
 * every required id in a fixed order and only then calls the private constructor, so an instance
 * never holds a null field.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.lechange.mediaplay.common.ProgressDialog;
import com.zalladex.lechange.mediaplay.common.RecoderSeekBar;

public final class FragmentMediaRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordEndTime;

  @NonNull
  public final LinearLayout recordMenu;

  /**
   * Like RecoderSeekBar below, this type must extend View, because findViewById only returns View
   * subclasses.
   */
  @NonNull
  public final ProgressDialog recordPlayLoad;

  @NonNull
  public final ImageView recordPlayPause;

  @NonNull
  public final ImageView recordPlayPressed;

  @NonNull
  public final ImageView recordScale;

  @NonNull
  public final RecoderSeekBar recordSeekbar;

  @NonNull
  public final TextView recordStartTime;

  @NonNull
  public final FrameLayout recordWindow;

  @NonNull
  public final FrameLayout recordWindowContent;

  private FragmentMediaRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordEndTime, @NonNull LinearLayout recordMenu,
      @NonNull ProgressDialog recordPlayLoad, @NonNull ImageView recordPlayPause,
      @NonNull ImageView recordPlayPressed, @NonNull ImageView recordScale,
      @NonNull RecoderSeekBar recordSeekbar, @NonNull TextView recordStartTime,
      @NonNull FrameLayout recordWindow, @NonNull FrameLayout recordWindowContent) {
    this.rootView = rootView;
    this.recordEndTime = recordEndTime;
    this.recordMenu = recordMenu;
    this.recordPlayLoad = recordPlayLoad;
    this.recordPlayPause = recordPlayPause;
    this.recordPlayPressed = recordPlayPressed;
    this.recordScale = recordScale;
    this.recordSeekbar = recordSeekbar;
    this.recordStartTime = recordStartTime;
    this.recordWindow = recordWindow;
    this.recordWindowContent = recordWindowContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so the parent only supplies
    // LayoutParams. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_media_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but it must be a LinearLayout, or the cast on return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMediaRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // The name is set before each lookup, so a break carries the first missing field out of the
    // block.
    missingId: {
      missingId = "recordEndTime";
      // Some resource ids here use mixed case, such as record_endTime, while the error message
      // reports the camel-cased field name, recordEndTime.
      TextView recordEndTime = rootView.findViewById(R.id.record_endTime);
      if (recordEndTime == null) {
        break missingId;
      }

      missingId = "recordMenu";
      LinearLayout recordMenu = rootView.findViewById(R.id.record_menu);
      if (recordMenu == null) {
        break missingId;
      }

      missingId = "recordPlayLoad";
      ProgressDialog recordPlayLoad = rootView.findViewById(R.id.record_play_load);
      if (recordPlayLoad == null) {
        break missingId;
      }

      missingId = "recordPlayPause";
      ImageView recordPlayPause = rootView.findViewById(R.id.record_play_pause);
      if (recordPlayPause == null) {
        break missingId;
      }

      missingId = "recordPlayPressed";
      ImageView recordPlayPressed = rootView.findViewById(R.id.record_play_pressed);
      if (recordPlayPressed == null) {
        break missingId;
      }

      missingId = "recordScale";
      ImageView recordScale = rootView.findViewById(R.id.record_scale);
      if (recordScale == null) {
        break missingId;
      }

      missingId = "recordSeekbar";
      RecoderSeekBar recordSeekbar = rootView.findViewById(R.id.record_seekbar);
      if (recordSeekbar == null) {
        break missingId;
      }

      missingId = "recordStartTime";
      TextView recordStartTime = rootView.findViewById(R.id.record_startTime);
      if (recordStartTime == null) {
        break missingId;
      }

      missingId = "recordWindow";
      FrameLayout recordWindow = rootView.findViewById(R.id.record_window);
      if (recordWindow == null) {
        break missingId;
      }

      missingId = "recordWindowContent";
      FrameLayout recordWindowContent = rootView.findViewById(R.id.record_window_content);
      if (recordWindowContent == null) {
        break missingId;
      }

      // Several arguments share a type, so keeping this order in step with the constructor is what
      // keeps each view in its own field.
      return new FragmentMediaRecordBinding((LinearLayout) rootView, recordEndTime, recordMenu,
          recordPlayLoad, recordPlayPause, recordPlayPressed, recordScale, recordSeekbar,
          recordStartTime, recordWindow, recordWindowContent);
    }
    // Reached only through a break. If record_menu is missing, the message ends in recordMenu and
    // the remaining eight lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
