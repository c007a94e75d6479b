/*
 * Binds the activity_notice_detail layout to its toolbar binding and three text views. Both
 * inflate overloads end in bind. bind resolves the toolbar first and then the three text views. It
 * returns an immutable object or throws NullPointerException naming the first view it could not
 * find.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoticeType;

  /**
   * Private so that bind is the only source of instances, which means each field has been found.
   */
  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvNoticeType) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNoticeType = tvNoticeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached afterwards through addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingId;
    // missingId is set before each lookup, so a break from this block leaves the name of the
    // missing view for the throw below.
    missingId: {
      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the first lookup, so a layout without it fails with "toolbar" even if the
      // text views are present.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvNoticeType";
      TextView tvNoticeType = rootView.findViewById(R.id.tv_notice_type);
      if (tvNoticeType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException at this cast.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, binding_toolbar, tvContent,
          tvDate, tvNoticeType);
    }
    // For example, if tv_date is missing, the toolbar and tv_content pass and the message ends in
    // "tvDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
