/*
 * Wraps the views of the activity_msg_list layout in typed final fields, under a RelativeLayout
 * root. They include a notice RecyclerView inside a SwipeRefreshLayout, a bottom bar with a
 * select-all row, its ImageView and a delete TextView, and the toolbar as a nested
 * LayoutToolbarBinding. The inflate overloads create the tree and call bind, which checks the
 * seven child views in a fixed order and constructs the binding only when every one is found. A
 * missing view produces a NullPointerException whose message names that field. Each binding is an
 * immutable holder, so callers read the views through its final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDel;

  private ActivityMsgListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectAll,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvNotice,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.rlBottom = rlBottom;
    this.rvNotice = rvNotice;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false in the inflater call, so the parent only supplies layout params. addView
    // below does the attaching and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each null lookup breaks to the throw after this block. The only way to reach the return is
    // for all seven lookups to succeed.
    missingId: {
      id = R.id.iv_select_all;
      missingId = "ivSelectAll";
      // Cast to ImageView. Another widget type under this id raises ClassCastException before the
      // null check.
      ImageView ivSelectAll = (ImageView) rootView.findViewById(id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      missingId = "llSelectAll";
      // The select-all row must be a LinearLayout and the bottom bar below it a RelativeLayout.
      // The casts enforce these container types.
      LinearLayout llSelectAll = (LinearLayout) rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      missingId = "rlBottom";
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_notice;
      missingId = "rvNotice";
      RecyclerView rvNotice = (RecyclerView) rootView.findViewById(id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      missingId = "swipeLayout";
      // This id is written in camel case, unlike its neighbours, so a layout that renames it to
      // snake case would no longer be found and would fail here.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is converted into its nested binding right away. Any failure inside
      // LayoutToolbarBinding.bind propagates from that call.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_del;
      missingId = "tvDel";
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups pass.
      return new ActivityMsgListBinding((RelativeLayout) rootView, ivSelectAll, llSelectAll,
          rlBottom, rvNotice, swipeLayout, binding_toolbar, tvDel);
    }
    // Example: a layout lacking only tvDel gets through six lookups, then breaks with missingId
    // set to "tvDel". The message is "Missing required view with ID: tvDel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
