/*
 * Binds the views of the fragment_mine_sec layout to typed, non-null fields. inflate turns the
 * layout into a view tree and hands its root to bind. bind finds each required child by id in a
 * fixed order and passes them all to the private constructor. The root is a SwipeRefreshLayout and
 * is handed back by getRoot. A binding is built only from a complete tree: if any required view is
 * absent, bind throws before a binding exists, so callers can read every public field without null
 * checks.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class FragmentMineSecBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; its type is fixed by the
   * cast in bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlFamily;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * Found with findViewById on the root, which also matches the root view itself, so this is the
   * same object as rootView whenever the root carries the swipeLayout id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWenan;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores references and does no lookup of its own.
   */
  private FragmentMineSecBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlDevice,
      @NonNull RelativeLayout rlFamily, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlSetting,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull TextView tvName, @NonNull TextView tvWenan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.rlAbout = rlAbout;
    this.rlDevice = rlDevice;
    this.rlFamily = rlFamily;
    this.rlHome = rlHome;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlSetting = rlSetting;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvWenan = tvWenan;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout parameters from a parent and is left
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView afterwards keeps the inflater from returning the
    // parent instead of the layout root. The returned view is therefore always the layout's own
    // root, which bind can cast. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_mine_sec, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen child views in declaration order and stops at the first one findViewById
   * does not return. For example, if iv_icon_2 is absent, ivAvatar and ivIcon1 are found, the
   * lookups from ivIcon3 onward never run, and the message ends with ivIcon2. rootView must itself
   * be a SwipeRefreshLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentMineSecBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first view that is missing.
    int id;
    String missingId;
    // missingId is assigned before each lookup so that, at any break, it names exactly the view
    // that just failed.
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      missingId = "ivIcon1";
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      missingId = "ivIcon2";
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      missingId = "ivIcon3";
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.rl_about;
      missingId = "rlAbout";
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_device;
      missingId = "rlDevice";
      RelativeLayout rlDevice = rootView.findViewById(id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rl_family;
      missingId = "rlFamily";
      RelativeLayout rlFamily = rootView.findViewById(id);
      if (rlFamily == null) {
        break missingId;
      }

      id = R.id.rl_home;
      missingId = "rlHome";
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      missingId = "rlPersonalInfo";
      RelativeLayout rlPersonalInfo = rootView.findViewById(id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      missingId = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wenan;
      missingId = "tvWenan";
      TextView tvWenan = rootView.findViewById(id);
      if (tvWenan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no argument here is null.
      return new FragmentMineSecBinding((SwipeRefreshLayout) rootView, ivAvatar, ivIcon1, ivIcon2,
          ivIcon3, rlAbout, rlDevice, rlFamily, rlHome, rlPersonalInfo, rlSetting, swipeLayout,
          tvName, tvWenan);
    }
    // Reached only through a break; the message carries the field name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
