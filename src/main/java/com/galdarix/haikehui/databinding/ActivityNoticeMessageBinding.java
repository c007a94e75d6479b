/*
 * Binds the notice-message screen layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar layout. Both inflate overloads end in
 * bind, which looks up each view under the root in a fixed order. It then either builds the
 * instance through the private constructor or throws a NullPointerException naming the first view
 * it could not find.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityNoticeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotice, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvNotice = rvNotice;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters for the root without attaching it;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeMessageBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw, with missingId naming that
    // view.
    missingId: {
      missingId = "rvNotice";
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
      // The included toolbar's root view is wrapped in its own binding, reached through the
      // toolbar field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityNoticeMessageBinding((LinearLayout) rootView, rvNotice, swipeLayout,
          binding_toolbar);
    }
    // The reported name is the field name, not the resource id: a missing R.id.rv_notice reads
    // "Missing required view with ID: rvNotice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
