/*
 * Holds typed references to the views of the activity_temp_pwd_record layout: a RecyclerView, a
 * SwipeRefreshLayout and an included toolbar wrapped in its own LayoutToolbar2Binding, all under a
 * LinearLayout root. An instance comes either from inflate, which builds the view tree and passes
 * it to bind, or from calling bind directly on an existing root. Bind resolves every view once, so
 * later access needs no lookups.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;
import com.zalladex.nayun.tuya.R;

public final class ActivityTempPwdRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityTempPwdRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempPwdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempPwdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params while this
    // method decides attachment itself; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_temp_pwd_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempPwdRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores its field name and breaks out to the throw below, so only the
    // first missing view in lookup order is reported: with both swipe_layout and toolbar absent,
    // the message names "swipeLayout".
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        missingId = "recyclerList";
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      return new ActivityTempPwdRecordBinding((LinearLayout) rootView, recyclerList, swipeLayout,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
