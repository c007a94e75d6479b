/*
 * Binds the activity_service_score layout, rooted in a LinearLayout, to two LinearLayout sections
 * and the toolbar, which is kept as a nested LayoutToolbarBinding. The inflate overloads build the
 * tree and call bind. bind checks the three ids in order and throws a NullPointerException naming
 * the first absent one, so the private constructor only ever receives non-null views.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityServiceScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommunityScore;

  @NonNull
  public final LinearLayout llHouseKeeperScore;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityServiceScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommunityScore, @NonNull LinearLayout llHouseKeeperScore,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llCommunityScore = llCommunityScore;
    this.llHouseKeeperScore = llHouseKeeperScore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_score, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Attaching here rather than in inflate
      // keeps root pointing at the inflated layout instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceScoreBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.ll_community_score;
      missingName = "llCommunityScore";
      LinearLayout llCommunityScore = rootView.findViewById(id);
      if (llCommunityScore == null) {
        break missingId;
      }

      id = R.id.ll_house_keeper_score;
      missingName = "llHouseKeeperScore";
      LinearLayout llHouseKeeperScore = rootView.findViewById(id);
      if (llHouseKeeperScore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityServiceScoreBinding((LinearLayout) rootView, llCommunityScore,
          llHouseKeeperScore, binding_toolbar);
    }
    // For a layout that has ll_community_score but no ll_house_keeper_score, the message is
    // "Missing required view with ID: llHouseKeeperScore", and the toolbar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
