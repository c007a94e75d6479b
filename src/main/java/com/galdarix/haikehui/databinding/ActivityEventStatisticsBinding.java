/*
 * Holds typed references to the participation statistics layout: one RecyclerView and the nested
 * toolbar binding. inflate creates the layout detached and passes it to bind, which looks up both
 * views by ID and throws a NullPointerException naming the first one missing. If both are found,
 * bind returns an instance with non-null fields.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 参与情况统计
 */
public final class ActivityEventStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEventStatistics;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityEventStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEventStatistics, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvEventStatistics = rvEventStatistics;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_event_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventStatisticsBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found
    String missingId;
    missingView: {
      // The list is checked before the toolbar, so if both IDs are absent the message names
      // rvEventStatistics.
      missingId = "rvEventStatistics";
      RecyclerView rvEventStatistics = (RecyclerView) rootView.findViewById(R.id.rv_event_statistics);
      if (rvEventStatistics == null) {
        break missingView;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout only after both lookups passed; another root type throws
      // a ClassCastException here.
      return new ActivityEventStatisticsBinding((LinearLayout) rootView, rvEventStatistics,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
