/*
 * Wraps the views of the activity_home_page layout in typed final fields: four RadioButtons, the
 * RadioGroup holding them and a NoScrollViewPager. The inflate overloads build the tree and pass
 * its root to bind. bind checks each child in turn and constructs the binding only when all six
 * are present. A missing view stops construction with a NullPointerException that names it. No
 * toolbar is bound here, unlike the other screens' bindings.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;
import com.zalladex.nayun.util.NoScrollViewPager;

public final class ActivityHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final NoScrollViewPager viewpagerHome;

  private ActivityHomePageBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMall, @NonNull RadioButton rbMine, @NonNull RadioButton rbMsg,
      @NonNull RadioGroup rgTab, @NonNull NoScrollViewPager viewpagerHome) {
    this.rootView = rootView;
    this.rbHome = rbHome;
    this.rbMall = rbMall;
    this.rbMine = rbMine;
    this.rbMsg = rbMsg;
    this.rgTab = rgTab;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call, so parent only supplies layout params.
    // Attaching happens in the next step and throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A break jumps past the return to the throw below. Reaching the return therefore means every
    // lookup found its view.
    missingId: {
      id = R.id.rb_home;
      missingId = "rbHome";
      // The cast requires a RadioButton under this id. A different widget type raises
      // ClassCastException instead of the missing-view error.
      RadioButton rbHome = (RadioButton) rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mall;
      missingId = "rbMall";
      RadioButton rbMall = (RadioButton) rootView.findViewById(id);
      if (rbMall == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      missingId = "rbMine";
      RadioButton rbMine = (RadioButton) rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_msg;
      missingId = "rbMsg";
      RadioButton rbMsg = (RadioButton) rootView.findViewById(id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      missingId = "rgTab";
      RadioGroup rgTab = (RadioGroup) rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      missingId = "viewpagerHome";
      // Cast to the app's own NoScrollViewPager type, so a plain pager under this id would fail
      // the cast.
      NoScrollViewPager viewpagerHome = (NoScrollViewPager) rootView.findViewById(id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws.
      return new ActivityHomePageBinding((RelativeLayout) rootView, rbHome, rbMall, rbMine, rbMsg,
          rgTab, viewpagerHome);
    }
    // If rbMall and rgTab are both absent, the lookup order stops at rbMall first, so the message
    // is "Missing required view with ID: rbMall".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
