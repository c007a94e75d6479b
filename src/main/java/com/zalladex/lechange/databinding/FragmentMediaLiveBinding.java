/*
 * Holds typed references to the twenty views of the fragment_media_live layout, so callers reach
 * them without repeated lookups. Both inflate overloads parse the layout and hand its root to
 * bind, which can also be called on a root inflated elsewhere. bind looks up each required id and
 * passes the views to the private constructor. After that the object only stores references:
 * getRoot returns the RelativeLayout root, and the public final fields never change or hold null.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.lechange.mediaplay.common.ProgressDialog;
import com.zalladex.lechange.view.ShadeLayout;

public final class FragmentMediaLiveBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose return type is narrowed to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivCenter;

  @NonNull
  public final ImageView ivCtrBottom;

  @NonNull
  public final ImageView ivCtrLeft;

  @NonNull
  public final ImageView ivCtrRight;

  @NonNull
  public final ImageView ivCtrTop;

  @NonNull
  public final ImageView ivLivePlayCenter;

  @NonNull
  public final ImageView ivShotScreen;

  @NonNull
  public final ImageView liveMode;

  /**
   * findViewById only returns View subclasses, so this ProgressDialog type is a view placed in the
   * layout.
   */
  @NonNull
  public final ProgressDialog livePlayLoad;

  @NonNull
  public final ImageView liveScreenshot;

  @NonNull
  public final ImageView liveSound;

  @NonNull
  public final ImageView liveTalk;

  @NonNull
  public final LinearLayout liveUseLayout;

  @NonNull
  public final FrameLayout liveWindow;

  @NonNull
  public final FrameLayout liveWindowContent;

  @NonNull
  public final ShadeLayout shadeLayout;

  @NonNull
  public final TextView tvLiveMode;

  @NonNull
  public final TextView tvLiveScreenshot;

  @NonNull
  public final TextView tvLiveSound;

  @NonNull
  public final TextView tvLiveTalk;

  private FragmentMediaLiveBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ivCenter,
      @NonNull ImageView ivCtrBottom, @NonNull ImageView ivCtrLeft, @NonNull ImageView ivCtrRight,
      @NonNull ImageView ivCtrTop, @NonNull ImageView ivLivePlayCenter,
      @NonNull ImageView ivShotScreen, @NonNull ImageView liveMode,
      @NonNull ProgressDialog livePlayLoad, @NonNull ImageView liveScreenshot,
      @NonNull ImageView liveSound, @NonNull ImageView liveTalk, @NonNull LinearLayout liveUseLayout,
      @NonNull FrameLayout liveWindow, @NonNull FrameLayout liveWindowContent,
      @NonNull ShadeLayout shadeLayout, @NonNull TextView tvLiveMode,
      @NonNull TextView tvLiveScreenshot, @NonNull TextView tvLiveSound, @NonNull TextView tvLiveTalk) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivCtrBottom = ivCtrBottom;
    this.ivCtrLeft = ivCtrLeft;
    this.ivCtrRight = ivCtrRight;
    this.ivCtrTop = ivCtrTop;
    this.ivLivePlayCenter = ivLivePlayCenter;
    this.ivShotScreen = ivShotScreen;
    this.liveMode = liveMode;
    this.livePlayLoad = livePlayLoad;
    this.liveScreenshot = liveScreenshot;
    this.liveSound = liveSound;
    this.liveTalk = liveTalk;
    this.liveUseLayout = liveUseLayout;
    this.liveWindow = liveWindow;
    this.liveWindowContent = liveWindowContent;
    this.shadeLayout = shadeLayout;
    this.tvLiveMode = tvLiveMode;
    this.tvLiveScreenshot = tvLiveScreenshot;
    this.tvLiveSound = tvLiveSound;
    this.tvLiveTalk = tvLiveTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams; use the three-argument
   * overload when the target container is known.
   */
  @NonNull
  public static FragmentMediaLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand below, so the parent only supplies
    // LayoutParams. When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_media_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its whole subtree. The root itself must be a
   * RelativeLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static FragmentMediaLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view that failed. Success returns from inside the block, so the throw below runs only
    // after a break.
    missingId: {
      missingId = "ivCenter";
      // The assignment casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of a missing-view error.
      FrameLayout ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      missingId = "ivCtrBottom";
      ImageView ivCtrBottom = rootView.findViewById(R.id.iv_ctr_bottom);
      if (ivCtrBottom == null) {
        break missingId;
      }

      missingId = "ivCtrLeft";
      ImageView ivCtrLeft = rootView.findViewById(R.id.iv_ctr_left);
      if (ivCtrLeft == null) {
        break missingId;
      }

      missingId = "ivCtrRight";
      ImageView ivCtrRight = rootView.findViewById(R.id.iv_ctr_right);
      if (ivCtrRight == null) {
        break missingId;
      }

      missingId = "ivCtrTop";
      ImageView ivCtrTop = rootView.findViewById(R.id.iv_ctr_top);
      if (ivCtrTop == null) {
        break missingId;
      }

      missingId = "ivLivePlayCenter";
      ImageView ivLivePlayCenter = rootView.findViewById(R.id.iv_live_play_center);
      if (ivLivePlayCenter == null) {
        break missingId;
      }

      missingId = "ivShotScreen";
      ImageView ivShotScreen = rootView.findViewById(R.id.iv_shot_screen);
      if (ivShotScreen == null) {
        break missingId;
      }

      missingId = "liveMode";
      ImageView liveMode = rootView.findViewById(R.id.live_mode);
      if (liveMode == null) {
        break missingId;
      }

      missingId = "livePlayLoad";
      ProgressDialog livePlayLoad = rootView.findViewById(R.id.live_play_load);
      if (livePlayLoad == null) {
        break missingId;
      }

      missingId = "liveScreenshot";
      ImageView liveScreenshot = rootView.findViewById(R.id.live_screenshot);
      if (liveScreenshot == null) {
        break missingId;
      }

      missingId = "liveSound";
      ImageView liveSound = rootView.findViewById(R.id.live_sound);
      if (liveSound == null) {
        break missingId;
      }

      missingId = "liveTalk";
      ImageView liveTalk = rootView.findViewById(R.id.live_talk);
      if (liveTalk == null) {
        break missingId;
      }

      missingId = "liveUseLayout";
      LinearLayout liveUseLayout = rootView.findViewById(R.id.live_use_layout);
      if (liveUseLayout == null) {
        break missingId;
      }

      missingId = "liveWindow";
      FrameLayout liveWindow = rootView.findViewById(R.id.live_window);
      if (liveWindow == null) {
        break missingId;
      }

      missingId = "liveWindowContent";
      FrameLayout liveWindowContent = rootView.findViewById(R.id.live_window_content);
      if (liveWindowContent == null) {
        break missingId;
      }

      missingId = "shadeLayout";
      ShadeLayout shadeLayout = rootView.findViewById(R.id.shade_layout);
      if (shadeLayout == null) {
        break missingId;
      }

      missingId = "tvLiveMode";
      TextView tvLiveMode = rootView.findViewById(R.id.tv_live_mode);
      if (tvLiveMode == null) {
        break missingId;
      }

      missingId = "tvLiveScreenshot";
      TextView tvLiveScreenshot = rootView.findViewById(R.id.tv_live_screenshot);
      if (tvLiveScreenshot == null) {
        break missingId;
      }

      missingId = "tvLiveSound";
      TextView tvLiveSound = rootView.findViewById(R.id.tv_live_sound);
      if (tvLiveSound == null) {
        break missingId;
      }

      missingId = "tvLiveTalk";
      TextView tvLiveTalk = rootView.findViewById(R.id.tv_live_talk);
      if (tvLiveTalk == null) {
        break missingId;
      }

      // Many arguments share a type, such as the ImageViews, so a swapped pair would still compile
      // and put views in the wrong fields; the order must follow the constructor.
      return new FragmentMediaLiveBinding((RelativeLayout) rootView, ivCenter, ivCtrBottom, ivCtrLeft,
          ivCtrRight, ivCtrTop, ivLivePlayCenter, ivShotScreen, liveMode, livePlayLoad,
          liveScreenshot, liveSound, liveTalk, liveUseLayout, liveWindow, liveWindowContent,
          shadeLayout, tvLiveMode, tvLiveScreenshot, tvLiveSound, tvLiveTalk);
    }
    // The message names the Java field, not the resource id. With iv_center present and
    // iv_ctr_bottom absent it reads Missing required view with ID: ivCtrBottom. The eighteen later
    // lookups never run, so other missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
