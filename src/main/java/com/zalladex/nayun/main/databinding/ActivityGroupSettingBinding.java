/*
 * Wraps the views of the activity_group_setting layout in typed final fields for a group's
 * settings screen: a delete button, an editable name field, a background image, three
 * RelativeLayout rows, a device RecyclerView, six TextViews and a toolbar. The inflate overloads
 * create the tree and delegate to bind. bind searches under the root in a fixed order and builds
 * the instance only after all fourteen child views are found. The toolbar is stored as a nested
 * LayoutToolbarBinding. Instances are immutable once built and share nothing, so a second bind
 * over the same root yields a second, independent holder of the same views.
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

public final class ActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeleteGroup;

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

  private ActivityGroupSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDeleteGroup, @NonNull EditText etGroupName, @NonNull ImageView ivGroupBg,
      @NonNull RelativeLayout rlGroupBg, @NonNull RelativeLayout rlGroupDevice,
      @NonNull RelativeLayout rlGroupName, @NonNull RecyclerView rvDevice,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvGroupBg,
      @NonNull TextView tvGroupBgTitle, @NonNull TextView tvGroupDevice,
      @NonNull TextView tvGroupDeviceTitle, @NonNull TextView tvGroupNameTag,
      @NonNull TextView tvGroupNameTitle) {
    this.rootView = rootView;
    this.btnDeleteGroup = btnDeleteGroup;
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
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached with no parent layout params, so the
    // caller must add it to a hierarchy itself, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root without
    // adding it. The explicit addView then attaches it only when asked. That step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Every failed lookup breaks out of this labeled block to the one throw below. The success
    // path returns from inside the block, so the throw runs only after a break, with missingId
    // naming the view that stopped it.
    missingId: {
      id = R.id.btn_delete_group;
      missingId = "btnDeleteGroup";
      // The cast assumes the view with this id is a Button. A view of another type fails with
      // ClassCastException, not with the missing-view message.
      Button btnDeleteGroup = (Button) rootView.findViewById(id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      missingId = "etGroupName";
      EditText etGroupName = (EditText) rootView.findViewById(id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.iv_group_bg;
      missingId = "ivGroupBg";
      ImageView ivGroupBg = (ImageView) rootView.findViewById(id);
      if (ivGroupBg == null) {
        break missingId;
      }

      id = R.id.rl_group_bg;
      missingId = "rlGroupBg";
      RelativeLayout rlGroupBg = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupBg == null) {
        break missingId;
      }

      id = R.id.rl_group_device;
      missingId = "rlGroupDevice";
      RelativeLayout rlGroupDevice = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupDevice == null) {
        break missingId;
      }

      id = R.id.rl_group_name;
      missingId = "rlGroupName";
      RelativeLayout rlGroupName = (RelativeLayout) rootView.findViewById(id);
      if (rlGroupName == null) {
        break missingId;
      }

      id = R.id.rv_device;
      missingId = "rvDevice";
      RecyclerView rvDevice = (RecyclerView) rootView.findViewById(id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // The toolbar is fetched as a plain View because it is handed to LayoutToolbarBinding.bind
      // rather than stored directly. Only the nested binding is kept.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Lookups go on after the toolbar in field order. A missing tvGroupBg is reported only if
      // every earlier view, the toolbar included, was found.
      id = R.id.tv_group_bg;
      missingId = "tvGroupBg";
      TextView tvGroupBg = (TextView) rootView.findViewById(id);
      if (tvGroupBg == null) {
        break missingId;
      }

      id = R.id.tv_group_bg_title;
      missingId = "tvGroupBgTitle";
      TextView tvGroupBgTitle = (TextView) rootView.findViewById(id);
      if (tvGroupBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_device;
      missingId = "tvGroupDevice";
      TextView tvGroupDevice = (TextView) rootView.findViewById(id);
      if (tvGroupDevice == null) {
        break missingId;
      }

      id = R.id.tv_group_device_title;
      missingId = "tvGroupDeviceTitle";
      TextView tvGroupDeviceTitle = (TextView) rootView.findViewById(id);
      if (tvGroupDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name_tag;
      missingId = "tvGroupNameTag";
      TextView tvGroupNameTag = (TextView) rootView.findViewById(id);
      if (tvGroupNameTag == null) {
        break missingId;
      }

      id = R.id.tv_group_name_title;
      missingId = "tvGroupNameTitle";
      TextView tvGroupNameTitle = (TextView) rootView.findViewById(id);
      if (tvGroupNameTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is the last check. A root of any other type throws
      // ClassCastException here.
      return new ActivityGroupSettingBinding((RelativeLayout) rootView, btnDeleteGroup, etGroupName,
          ivGroupBg, rlGroupBg, rlGroupDevice, rlGroupName, rvDevice, binding_toolbar, tvGroupBg,
          tvGroupBgTitle, tvGroupDevice, tvGroupDeviceTitle, tvGroupNameTag, tvGroupNameTitle);
    }
    // Worked example: if etGroupName and tvGroupBg are both absent, the block breaks at
    // etGroupName and the message reads "Missing required view with ID: etGroupName". It gives the
    // field name, not the resource id name et_group_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
