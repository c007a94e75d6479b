/*
 * Binds the activity_member_list layout. inflate creates the tree and hands it to bind. bind finds
 * the four required views by ID, wraps the toolbar in a LayoutToolbarBinding and builds the
 * instance only when none is missing. Otherwise bind throws a NullPointerException naming the
 * first missing field, so a returned binding never holds a null field.
 */
package com.zalladex.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.member.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A nested binding, so the toolbar's own children are reached through its fields rather than
   * looked up here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddMember, @NonNull RecyclerView rvMember,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llAddMember = llAddMember;
    this.rvMember = rvMember;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params, and the attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // The lookups run in this order: llAddMember, rvMember, swipeLayout, toolbar. When several
    // views are absent, that order decides which name the exception reports.
    missingId: {
      id = R.id.ll_add_member;
      missingId = "llAddMember";
      LinearLayout llAddMember = rootView.findViewById(id);
      if (llAddMember == null) {
        break missingId;
      }

      id = R.id.rv_member;
      missingId = "rvMember";
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityMemberListBinding((LinearLayout) rootView, llAddMember, rvMember,
          swipeLayout, binding_toolbar);
    }
    // Reached only by a break, so missingId holds the field name set just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
