/*
 * Gives typed access to the views of the activity_home_page_sec layout: an image, four radio
 * buttons, their RadioGroup and container, and a NoScrollViewPager. Unlike the other bindings
 * here, the root is a RelativeLayout. The inflate overloads delegate to bind, which looks up all
 * eight views in order and throws on the first one missing.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.util.NoScrollViewPager;

public final class ActivityHomePageSecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEntranceGuard;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMall;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final FrameLayout rgTabContainer;

  @NonNull
  public final NoScrollViewPager viewpagerHome;

  /**
   * Stores the already validated views as they are; bind is the only caller, since the constructor
   * is private.
   */
  private ActivityHomePageSecBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEntranceGuard, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMall, @NonNull RadioButton rbMine, @NonNull RadioButton rbMsg,
      @NonNull RadioGroup rgTab, @NonNull FrameLayout rgTabContainer,
      @NonNull NoScrollViewPager viewpagerHome) {
    this.rootView = rootView;
    this.ivEntranceGuard = ivEntranceGuard;
    this.rbHome = rbHome;
    this.rbMall = rbMall;
    this.rbMine = rbMine;
    this.rbMsg = rbMsg;
    this.rgTab = rgTab;
    this.rgTabContainer = rgTabContainer;
    this.viewpagerHome = viewpagerHome;
  }

  /**
   * Declared to return RelativeLayout rather than View, so callers get the root's own type with no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done below by hand. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_page_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageSecBinding bind(@NonNull View rootView) {
    // missingId holds the field name reported when a required view is absent.
    int id;
    String missingId;
    // findViewById searches the whole tree under rootView, so the radio buttons are found whether
    // or not they sit inside rgTab. If rb_mall is missing, for instance, missingId is left as
    // "rbMall" and rb_mine onward are skipped.
    missingId: {
      id = R.id.iv_entrance_guard;
      missingId = "ivEntranceGuard";
      ImageView ivEntranceGuard = rootView.findViewById(id);
      if (ivEntranceGuard == null) {
        break missingId;
      }

      id = R.id.rb_home;
      missingId = "rbHome";
      RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mall;
      missingId = "rbMall";
      RadioButton rbMall = rootView.findViewById(id);
      if (rbMall == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      missingId = "rbMine";
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_msg;
      missingId = "rbMsg";
      RadioButton rbMsg = rootView.findViewById(id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      missingId = "rgTab";
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.rg_tab_container;
      missingId = "rgTabContainer";
      FrameLayout rgTabContainer = rootView.findViewById(id);
      if (rgTabContainer == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      missingId = "viewpagerHome";
      NoScrollViewPager viewpagerHome = rootView.findViewById(id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityHomePageSecBinding((RelativeLayout) rootView, ivEntranceGuard, rbHome,
          rbMall, rbMine, rbMsg, rgTab, rgTabContainer, viewpagerHome);
    }
    // Only a break leads here, so the message names the first absent view, e.g. "Missing required
    // view with ID: rbMall".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
