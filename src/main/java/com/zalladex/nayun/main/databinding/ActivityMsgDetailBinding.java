/*
 * Wraps the views of the activity_msg_detail layout in typed final fields: a toolbar bound as a
 * nested LayoutToolbarBinding and three TextViews, under a LinearLayout root. The inflate
 * overloads build the views and delegate to bind, which checks the toolbar first and then each
 * TextView. It returns a binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first absent field.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoticeTitle;

  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the inflated root with no parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, the parent contributes only layout params. The root is added by
    // addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // The toolbar is looked up first here, so a layout missing both the toolbar and tvDate
      // reports only "toolbar".
      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind takes the toolbar view and yields the nested binding kept in the
      // toolbar field. The raw View is not retained.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_content;
      missingId = "tvContent";
      // A view under this id that is not a TextView fails with ClassCastException, not the
      // missing-view message.
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      missingId = "tvDate";
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      missingId = "tvNoticeTitle";
      TextView tvNoticeTitle = (TextView) rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, binding_toolbar, tvContent,
          tvDate, tvNoticeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
