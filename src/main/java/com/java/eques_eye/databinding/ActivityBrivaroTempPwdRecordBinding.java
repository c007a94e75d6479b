/*
 * Gives typed access to the views of the activity_brivaro_temp_pwd_record layout, whose
 * LinearLayout root holds a RecyclerView, a SwipeRefreshLayout and an included toolbar. Both
 * inflate overloads end in bind, which is also public for a root that was inflated elsewhere. bind
 * looks each view up by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so a binding never exists with a view missing.
 */
package com.java.eques_eye.databinding;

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
import com.java.eques_eye.R;

/**
 * Holds the views of activity_brivaro_temp_pwd_record. Every field is set once in bind and is never
 * null afterwards.
 */
public final class ActivityBrivaroTempPwdRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the binding object of the included toolbar layout, not the toolbar View itself, so the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityBrivaroTempPwdRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBrivaroTempPwdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroTempPwdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToParent is always false here; attaching is done in the next step, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_brivaro_temp_pwd_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroTempPwdRecordBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break leaves this block with missingId still naming the failed lookup, so control falls to
    // the throw below. For example, if R.id.swipeLayout is absent, the message ends in swipeLayout
    // and the toolbar is never looked up.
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
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; any other root type makes this
      // line throw ClassCastException instead of the NullPointerException below.
      return new ActivityBrivaroTempPwdRecordBinding((LinearLayout) rootView, recyclerList,
          swipeLayout, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
