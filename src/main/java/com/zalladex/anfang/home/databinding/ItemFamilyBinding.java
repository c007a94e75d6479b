/*
 * Binds the item_family layout, a RelativeLayout root with a CircleImageView and a TextView.
 * inflate creates the views and hands the root to bind, which looks both children up by id and
 * throws if either is missing. A returned binding always holds both views.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class ItemFamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view under iv_icon in this layout must be that class;
   * findViewById's result is cast on assignment and a different class throws ClassCastException in
   * bind.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  private ItemFamilyBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, not the parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_family, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_icon is absent, tv_detail is never looked up and the message names ivIcon. The root must
   * be a RelativeLayout for the cast in the return.
   */
  @NonNull
  public static ItemFamilyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_icon;
      missingId = "ivIcon";
      CircleImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ItemFamilyBinding((RelativeLayout) rootView, ivIcon, tvDetail);
    }
    // Reached only through a break, so missingId names the failed view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
