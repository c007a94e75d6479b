/*
 * Holds direct references to the children of the fragment_mine layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves nine children by resource ID and passes them, with the root, to the private
 * constructor; it can also be called on a tree inflated elsewhere. Every field is final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the inflated root returned by getRoot. bind casts it to SwipeRefreshLayout only after
   * all children are found, so a layout whose top view has another type fails with
   * ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * This is found by R.id.swipeLayout through findViewById, which also matches the root view
   * itself. So it may or may not be the same object as rootView, depending on where that ID sits
   * in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout tvMyCommunity;

  @NonNull
  public final LinearLayout tvMyHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWenan;

  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlSetting,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LinearLayout tvMyCommunity,
      @NonNull LinearLayout tvMyHome, @NonNull TextView tvName, @NonNull TextView tvWenan) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlAbout = rlAbout;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlSetting = rlSetting;
    this.swipeLayout = swipeLayout;
    this.tvMyCommunity = tvMyCommunity;
    this.tvMyHome = tvMyHome;
    this.tvName = tvName;
    this.tvWenan = tvWenan;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned View is always the layout's own root, then
   * attaches it only if asked. parent is still passed so LayoutInflater can give the root layout
   * params from it. With attachToParent true and a null parent, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingView;
    // A break from any check skips the constructor call and lands on the throw below, carrying the
    // field name set just before it. Reaching the return means all nine lookups succeeded.
    missingId: {
      missingView = "ivAvatar";
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingView = "rlAbout";
      RelativeLayout rlAbout = rootView.findViewById(R.id.rl_about);
      if (rlAbout == null) {
        break missingId;
      }

      missingView = "rlPersonalInfo";
      RelativeLayout rlPersonalInfo = rootView.findViewById(R.id.rl_personal_info);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      missingView = "rlSetting";
      RelativeLayout rlSetting = rootView.findViewById(R.id.rl_setting);
      if (rlSetting == null) {
        break missingId;
      }

      missingView = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingView = "tvMyCommunity";
      LinearLayout tvMyCommunity = rootView.findViewById(R.id.tv_my_community);
      if (tvMyCommunity == null) {
        break missingId;
      }

      missingView = "tvMyHome";
      LinearLayout tvMyHome = rootView.findViewById(R.id.tv_my_home);
      if (tvMyHome == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvWenan";
      TextView tvWenan = rootView.findViewById(R.id.tv_wenan);
      if (tvWenan == null) {
        break missingId;
      }

      return new FragmentMineBinding((SwipeRefreshLayout) rootView, ivAvatar, rlAbout,
          rlPersonalInfo, rlSetting, swipeLayout, tvMyCommunity, tvMyHome, tvName, tvWenan);
    }
    // Example: if R.id.tv_name is absent but every earlier lookup succeeded, the message reads
    // "Missing required view with ID: tvName". It names the field, not the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
