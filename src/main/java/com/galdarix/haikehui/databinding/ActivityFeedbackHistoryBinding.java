/*
 * Binds the feedback history screen: a frame container, a tab layout and a nested toolbar binding,
 * all under a LinearLayout root. inflate builds R.layout.activity_feedback_history and passes the
 * root to bind. bind resolves each child by id and either returns a fully populated instance or
 * throws naming the first view it could not find.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fFrame;

  @NonNull
  public final ViewPagerTabLayout tabPropertyPay;

  /**
   * Stores the toolbar as a nested binding, not as a View, so its own children are already
   * resolved.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityFeedbackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fFrame, @NonNull ViewPagerTabLayout tabPropertyPay,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fFrame = fFrame;
    this.tabPropertyPay = tabPropertyPay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container while
    // leaving it detached; addView below attaches it only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "fFrame";
      FrameLayout fFrame = rootView.findViewById(R.id.f_frame);
      // Each check stops at the first absent view and skips the later lookups; if f_frame is
      // missing, the message names fFrame even when other views are missing too.
      if (fFrame == null) {
        break missingId;
      }

      missingId = "tabPropertyPay";
      ViewPagerTabLayout tabPropertyPay = rootView.findViewById(R.id.tab_property_pay);
      if (tabPropertyPay == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root, matching the type getRoot returns.
      return new ActivityFeedbackHistoryBinding((LinearLayout) rootView, fFrame, tabPropertyPay,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
