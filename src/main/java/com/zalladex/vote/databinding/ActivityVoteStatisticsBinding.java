/*
 * Gives typed access to the views of the activity_vote_statistics layout: an options container, a
 * toolbar, and two pairs of title and value text views. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and then delegates to bind. bind resolves every
 * field by ID and either returns a fully populated binding or throws naming the first missing
 * view. The toolbar is exposed as a nested LayoutToolbarBinding, not as a bare view.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.vote.R;

public final class ActivityVoteStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvParkArea;

  @NonNull
  public final TextView tvParkAreaTitle;

  @NonNull
  public final TextView tvParkNum;

  @NonNull
  public final TextView tvParkNumTitle;

  private ActivityVoteStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptions, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvParkArea, @NonNull TextView tvParkAreaTitle, @NonNull TextView tvParkNum,
      @NonNull TextView tvParkNumTitle) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.toolbar = toolbar;
    this.tvParkArea = tvParkArea;
    this.tvParkAreaTitle = tvParkAreaTitle;
    this.tvParkNum = tvParkNum;
    this.tvParkNumTitle = tvParkNumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below is the only
    // attach step, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vote_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteStatisticsBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in declaration order and stop at the first miss. If ll_options is absent, the
    // break happens before any other view is checked, and the message names llOptions whatever the
    // state of the rest.
    missingId: {
      id = R.id.ll_options;
      missingName = "llOptions";
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping here means callers reach toolbar children through the nested binding instead of
      // through their own lookups.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_park_area;
      missingName = "tvParkArea";
      // Each findViewById result is cast to the declared local type, so a view with the right ID
      // but the wrong class raises ClassCastException rather than the missing-view exception.
      TextView tvParkArea = rootView.findViewById(id);
      if (tvParkArea == null) {
        break missingId;
      }

      id = R.id.tv_park_area_title;
      missingName = "tvParkAreaTitle";
      TextView tvParkAreaTitle = rootView.findViewById(id);
      if (tvParkAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_park_num;
      missingName = "tvParkNum";
      TextView tvParkNum = rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      id = R.id.tv_park_num_title;
      missingName = "tvParkNumTitle";
      TextView tvParkNumTitle = rootView.findViewById(id);
      if (tvParkNumTitle == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; the layout file must keep that root type.
      return new ActivityVoteStatisticsBinding((LinearLayout) rootView, llOptions, binding_toolbar,
          tvParkArea, tvParkAreaTitle, tvParkNum, tvParkNumTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
