/*
 * Gives typed access to a list, its swipe-refresh container, a date TextView and a nested toolbar
 * binding from one layout. inflate loads the layout unattached, optionally adds it to parent, and
 * calls bind, which checks the four IDs in field order and throws on the first missing one.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

/**
 * Typed view references for R.layout.activity_brivaro_snap_record. Every field is non-null because
 * bind throws on the first missing view.
 */
public final class ActivityBrivaroSnapRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind calls this, after every lookup succeeded, so nothing here checks for null.
   */
  private ActivityBrivaroSnapRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroSnapRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroSnapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root, not parent; adding
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_brivaro_snap_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroSnapRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Example: if every view but tv_date is present, the toolbar binding is already built when
    // missingId becomes "tvDate", and the thrown message ends in "tvDate".
    missingId: {
      missingId = "recyclerList";
      RecyclerView recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      // The ID swipeLayout is spelled like the field, unlike the underscore IDs around it.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityBrivaroSnapRecordBinding((LinearLayout) rootView, recyclerList, swipeLayout,
          binding_toolbar, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
