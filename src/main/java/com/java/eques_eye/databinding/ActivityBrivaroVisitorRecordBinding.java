/*
 * Binds activity_brivaro_visitor_record, a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, an included toolbar and a date TextView, to final typed fields. The inflate
 * overloads inflate the layout without attaching it through the inflater, optionally add it to the
 * parent, and pass the root to bind. bind looks up each view by id in field order and builds the
 * binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first field whose view was absent.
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
 * Binding for activity_brivaro_visitor_record. Its four views plus the root are final and non-null
 * once bind returns.
 */
public final class ActivityBrivaroVisitorRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the binding object of the included toolbar layout, not the View, so its child views are
   * reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDate;

  private ActivityBrivaroVisitorRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBrivaroVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it; attaching is left to
    // the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brivaro_visitor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroVisitorRecordBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break jumps past the return to the throw, with missingId still naming the lookup that
    // failed. For instance, if R.id.tv_date is the only id missing, the three earlier views are
    // found and the message ends in tvDate.
    missingId: {
      missingId = "recyclerList";
      RecyclerView recyclerList = rootView.findViewById(R.id.recycler_list);
      if (recyclerList == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping runs before tvDate is looked up, so any exception raised while binding the
      // included toolbar propagates ahead of that last lookup.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child view was found.
      return new ActivityBrivaroVisitorRecordBinding((LinearLayout) rootView, recyclerList,
          swipeLayout, binding_toolbar, tvDate);
    }
    // missingId holds a field name, not the resource name, so R.id.recycler_list is reported as
    // recyclerList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
