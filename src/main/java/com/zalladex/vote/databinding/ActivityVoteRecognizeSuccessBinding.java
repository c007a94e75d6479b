/*
 * Holds typed references to the views of the activity_vote_recognize_success layout, so callers
 * avoid repeated lookups. Instances come only from bind, which callers reach either directly on an
 * existing view tree or through inflate, which inflates the layout and then binds it. bind looks
 * up each required view by ID in a fixed order and throws on the first one that is absent, so any
 * binding it returns has every field set. The toolbar entry is wrapped in a nested
 * LayoutToolbarBinding instead of being kept as a raw view.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.circleimage.CircleImageView;
import com.zalladex.vote.R;

public final class ActivityVoteRecognizeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CircleImageView ivVoter;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPolicy1;

  @NonNull
  public final TextView tvPolicy2;

  @NonNull
  public final TextView tvVoterName;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * comes from one of its successful lookups.
   */
  private ActivityVoteRecognizeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivSelected, @NonNull CircleImageView ivVoter,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvPolicy1,
      @NonNull TextView tvPolicy2, @NonNull TextView tvVoterName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivSelected = ivSelected;
    this.ivVoter = ivVoter;
    this.toolbar = toolbar;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy2 = tvPolicy2;
    this.tvVoterName = tvVoterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteRecognizeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteRecognizeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vote_recognize_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteRecognizeSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step records the ID and field name before its lookup, so breaking out of this block
    // leaves missingName naming the first view not found. For example, if both iv_voter and
    // tv_policy_2 are absent, the message ends in ivVoter.
    missingId: {
      id = R.id.btn_next;
      missingName = "btnNext";
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      missingName = "ivSelected";
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_voter;
      missingName = "ivVoter";
      CircleImageView ivVoter = rootView.findViewById(id);
      if (ivVoter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and handed to the nested binding, whose own fields
      // are then reached through the toolbar field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_policy_1;
      missingName = "tvPolicy1";
      TextView tvPolicy1 = rootView.findViewById(id);
      if (tvPolicy1 == null) {
        break missingId;
      }

      id = R.id.tv_policy_2;
      missingName = "tvPolicy2";
      TextView tvPolicy2 = rootView.findViewById(id);
      if (tvPolicy2 == null) {
        break missingId;
      }

      id = R.id.tv_voter_name;
      missingName = "tvVoterName";
      TextView tvVoterName = rootView.findViewById(id);
      if (tvVoterName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root class fails here
      // with ClassCastException.
      return new ActivityVoteRecognizeSuccessBinding((LinearLayout) rootView, btnNext, ivSelected,
          ivVoter, binding_toolbar, tvPolicy1, tvPolicy2, tvVoterName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
