/*
 * Binds the fragment_msg layout, whose LinearLayout root holds a tab layout, a pager and two
 * buttons, and exposes each as a final field. inflate builds the tree and delegates to bind, which
 * finds the four children by ID and stops at the first absent one.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerTabLayout msgTabLayout;

  @NonNull
  public final NoScrollViewPager msgViewpager;

  @NonNull
  public final Button tvMsgNews;

  @NonNull
  public final Button tvMsgSb;

  private FragmentMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerTabLayout msgTabLayout, @NonNull NoScrollViewPager msgViewpager,
      @NonNull Button tvMsgNews, @NonNull Button tvMsgSb) {
    this.rootView = rootView;
    this.msgTabLayout = msgTabLayout;
    this.msgViewpager = msgViewpager;
    this.tvMsgNews = tvMsgNews;
    this.tvMsgSb = tvMsgSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingView;
    // Lookup order is msgTabLayout, msgViewpager, tvMsgNews, tvMsgSb, so if both buttons are
    // missing, only tvMsgNews is named.
    missingId: {
      missingView = "msgTabLayout";
      ViewPagerTabLayout msgTabLayout = rootView.findViewById(R.id.msg_tab_layout);
      if (msgTabLayout == null) {
        break missingId;
      }

      missingView = "msgViewpager";
      // findViewById's generic result is assigned to NoScrollViewPager, so a view with this ID but
      // of another class throws ClassCastException here, not the missing-view error.
      NoScrollViewPager msgViewpager = rootView.findViewById(R.id.msg_viewpager);
      if (msgViewpager == null) {
        break missingId;
      }

      missingView = "tvMsgNews";
      Button tvMsgNews = rootView.findViewById(R.id.tv_msg_news);
      if (tvMsgNews == null) {
        break missingId;
      }

      missingView = "tvMsgSb";
      Button tvMsgSb = rootView.findViewById(R.id.tv_msg_sb);
      if (tvMsgSb == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentMsgBinding((LinearLayout) rootView, msgTabLayout, msgViewpager, tvMsgNews,
          tvMsgSb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
