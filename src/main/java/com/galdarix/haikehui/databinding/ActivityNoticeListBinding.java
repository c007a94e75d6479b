/*
 * Binds the activity_notice_list layout to typed fields: a RecyclerView inside a
 * SwipeRefreshLayout, a bottom bar with a select-all row and a delete label, and the included
 * toolbar's binding. Unlike the other bindings here, its root and getRoot type is RelativeLayout.
 * Both inflate overloads end in bind. bind looks up seven views in field order and throws
 * NullPointerException naming the first one absent.
 */
package com.galdarix.haikehui.databinding;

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

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityNoticeListBinding implements ViewBinding {
  /**
   * The layout's top view, typed RelativeLayout, which is also the type getRoot returns.
   */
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

  /**
   * Private so that instances come only from bind, once every view has been found.
   */
  private ActivityNoticeListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no container, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params. When attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // Setting missingId before each lookup means a break reports the first view, in this order,
    // that was not found.
    missingId: {
      missingId = "ivSelectAll";
      ImageView ivSelectAll = rootView.findViewById(R.id.iv_select_all);
      if (ivSelectAll == null) {
        break missingId;
      }

      missingId = "llSelectAll";
      LinearLayout llSelectAll = rootView.findViewById(R.id.ll_select_all);
      if (llSelectAll == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rvNotice";
      // The generic findViewById casts to RecyclerView through this variable, so another view
      // class under rv_notice throws ClassCastException.
      RecyclerView rvNotice = rootView.findViewById(R.id.rv_notice);
      if (rvNotice == null) {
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
      // Wraps the found toolbar view in its own binding; the raw view is not kept.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvDel";
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other
      // bindings, or this cast throws ClassCastException.
      return new ActivityNoticeListBinding((RelativeLayout) rootView, ivSelectAll, llSelectAll,
          rlBottom, rvNotice, swipeLayout, binding_toolbar, tvDel);
    }
    // For example, if swipeLayout is missing, the message ends in "swipeLayout", and tv_del is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
