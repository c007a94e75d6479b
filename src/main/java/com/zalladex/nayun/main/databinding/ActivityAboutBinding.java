/*
 * Binds the about screen layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_about, optionally adds it to a parent, and hands it to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first one not
 * found, wrapping the toolbar in its own LayoutToolbarBinding.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root, kept private and exposed through getRoot; bind casts the given view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVersionNext;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserProtol;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view with id toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVersionNext,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlUserProtol,
      @NonNull RelativeLayout rlVersion, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivVersionNext = ivVersionNext;
    this.rlPrivacy = rlPrivacy;
    this.rlUserProtol = rlUserProtol;
    this.rlVersion = rlVersion;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Name of the view whose lookup is in progress, reported if it is missing.
    String missingView;
    missingId: {
      missingView = "ivVersionNext";
      ImageView ivVersionNext = rootView.findViewById(R.id.iv_version_next);
      if (ivVersionNext == null) {
        break missingId;
      }

      missingView = "rlPrivacy";
      RelativeLayout rlPrivacy = rootView.findViewById(R.id.rl_privacy);
      if (rlPrivacy == null) {
        break missingId;
      }

      missingView = "rlUserProtol";
      RelativeLayout rlUserProtol = rootView.findViewById(R.id.rl_user_protol);
      if (rlUserProtol == null) {
        break missingId;
      }

      missingView = "rlVersion";
      RelativeLayout rlVersion = rootView.findViewById(R.id.rl_version);
      if (rlVersion == null) {
        break missingId;
      }

      missingView = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingView = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, ivVersionNext, rlPrivacy,
          rlUserProtol, rlVersion, binding_toolbar, tvVersion);
    }
    // Reached only by a break; for example, if rl_user_protol is absent the message ends in
    // rlUserProtol, the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
