/*
 * Binds the add group layout to typed fields: a create button, a name input, background and device
 * rows, a device list, a toolbar and several title and value texts. inflate builds the tree from
 * R.layout.activity_add_group and hands it to bind. bind looks up fourteen ids in field order and
 * throws a NullPointerException naming the first one missing.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;

public final class ActivityAddGroupBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; unlike the other bindings here it is a RelativeLayout, and
   * bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final ImageView ivGroupBg;

  @NonNull
  public final RelativeLayout rlGroupBg;

  @NonNull
  public final RelativeLayout rlGroupDevice;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RecyclerView rvDevice;

  /**
   * Nested binding for the included toolbar, built in bind once the toolbar view is found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvGroupBg;

  @NonNull
  public final TextView tvGroupBgTitle;

  @NonNull
  public final TextView tvGroupDevice;

  @NonNull
  public final TextView tvGroupDeviceTitle;

  @NonNull
  public final TextView tvGroupNameTag;

  @NonNull
  public final TextView tvGroupNameTitle;

  /**
   * Private, so instances come only from bind, which passes each view in only after checking that
   * it is non-null.
   */
  private ActivityAddGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateGroup, @NonNull EditText etGroupName, @NonNull ImageView ivGroupBg,
      @NonNull RelativeLayout rlGroupBg, @NonNull RelativeLayout rlGroupDevice,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvDevice,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvGroupBg,
      @NonNull TextView tvGroupBgTitle, @NonNull TextView tvGroupDevice,
      @NonNull TextView tvGroupDeviceTitle, @NonNull TextView tvGroupNameTag,
      @NonNull TextView tvGroupNameTitle) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.etGroupName = etGroupName;
    this.ivGroupBg = ivGroupBg;
    this.rlGroupBg = rlGroupBg;
    this.rlGroupDevice = rlGroupDevice;
    this.rlGroupName = rlGroupName;
    this.rvDevice = rvDevice;
    this.toolbar = toolbar;
    this.tvGroupBg = tvGroupBg;
    this.tvGroupBgTitle = tvGroupBgTitle;
    this.tvGroupDevice = tvGroupDevice;
    this.tvGroupDeviceTitle = tvGroupDeviceTitle;
    this.tvGroupNameTag = tvGroupNameTag;
    this.tvGroupNameTitle = tvGroupNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below through addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id checking; inflate adds nothing beyond creating the view and optionally
    // attaching it.
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View rootView) {
    // Name of the view whose lookup is in progress, reported if it is missing.
    String missingView;
    missingId: {
      // Lookups run in field order and stop at the first null, so at most one missing view is
      // reported even if several are absent.
      missingView = "btnCreateGroup";
      Button btnCreateGroup = rootView.findViewById(R.id.btn_create_group);
      if (btnCreateGroup == null) {
        break missingId;
      }

      missingView = "etGroupName";
      EditText etGroupName = rootView.findViewById(R.id.et_group_name);
      if (etGroupName == null) {
        break missingId;
      }

      missingView = "ivGroupBg";
      ImageView ivGroupBg = rootView.findViewById(R.id.iv_group_bg);
      if (ivGroupBg == null) {
        break missingId;
      }

      missingView = "rlGroupBg";
      RelativeLayout rlGroupBg = rootView.findViewById(R.id.rl_group_bg);
      if (rlGroupBg == null) {
        break missingId;
      }

      missingView = "rlGroupDevice";
      RelativeLayout rlGroupDevice = rootView.findViewById(R.id.rl_group_device);
      if (rlGroupDevice == null) {
        break missingId;
      }

      missingView = "rlGroupName";
      RelativeLayout rlGroupName = rootView.findViewById(R.id.rl_group_name);
      if (rlGroupName == null) {
        break missingId;
      }

      missingView = "rvDevice";
      RecyclerView rvDevice = rootView.findViewById(R.id.rv_device);
      if (rvDevice == null) {
        break missingId;
      }

      missingView = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the text views are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingView = "tvGroupBg";
      TextView tvGroupBg = rootView.findViewById(R.id.tv_group_bg);
      if (tvGroupBg == null) {
        break missingId;
      }

      missingView = "tvGroupBgTitle";
      TextView tvGroupBgTitle = rootView.findViewById(R.id.tv_group_bg_title);
      if (tvGroupBgTitle == null) {
        break missingId;
      }

      missingView = "tvGroupDevice";
      TextView tvGroupDevice = rootView.findViewById(R.id.tv_group_device);
      if (tvGroupDevice == null) {
        break missingId;
      }

      missingView = "tvGroupDeviceTitle";
      TextView tvGroupDeviceTitle = rootView.findViewById(R.id.tv_group_device_title);
      if (tvGroupDeviceTitle == null) {
        break missingId;
      }

      missingView = "tvGroupNameTag";
      TextView tvGroupNameTag = rootView.findViewById(R.id.tv_group_name_tag);
      if (tvGroupNameTag == null) {
        break missingId;
      }

      missingView = "tvGroupNameTitle";
      TextView tvGroupNameTitle = rootView.findViewById(R.id.tv_group_name_title);
      if (tvGroupNameTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityAddGroupBinding((RelativeLayout) rootView, btnCreateGroup, etGroupName,
          ivGroupBg, rlGroupBg, rlGroupDevice, rlGroupName, rvDevice, binding_toolbar, tvGroupBg,
          tvGroupBgTitle, tvGroupDevice, tvGroupDeviceTitle, tvGroupNameTag, tvGroupNameTitle);
    }
    // Reached only by a break; for example, if tv_group_device is missing, every earlier lookup
    // succeeded and the message ends in tvGroupDevice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
