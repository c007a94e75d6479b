/*
 * Binds the activity_brivaro_firmware layout to typed fields under a LinearLayout root. These are
 * a RelativeLayout container, eight TextViews, and a toolbar bound through LayoutToolbar2Binding
 * rather than LayoutToolbarBinding. inflate builds the tree and passes the root to bind. bind
 * looks up ten ids in a fixed order and throws, naming the first field whose view is absent, so a
 * returned instance never holds a null view.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;
import com.java.eques_eye.R;

/**
 * Typed handles to the views of activity_brivaro_firmware. Unlike the other screens here, the
 * toolbar is bound with LayoutToolbar2Binding.
 */
public final class ActivityBrivaroFirmwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLatestVersionContainer;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvCurrentVersionTitle;

  @NonNull
  public final TextView tvLatestVersion;

  @NonNull
  public final TextView tvLatestVersionTitle;

  @NonNull
  public final TextView tvProcessTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * all eleven arguments.
   */
  private ActivityBrivaroFirmwareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlLatestVersionContainer, @NonNull LayoutToolbar2Binding toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvCurrentVersionTitle, @NonNull TextView tvLatestVersion,
      @NonNull TextView tvLatestVersionTitle, @NonNull TextView tvProcessTip,
      @NonNull TextView tvTip, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.rlLatestVersionContainer = rlLatestVersionContainer;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvCurrentVersionTitle = tvCurrentVersionTitle;
    this.tvLatestVersion = tvLatestVersion;
    this.tvLatestVersionTitle = tvLatestVersionTitle;
    this.tvProcessTip = tvProcessTip;
    this.tvTip = tvTip;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so any parent given only shapes layout params.
    // The addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_brivaro_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroFirmwareBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Each lookup sets missingId first, then breaks out of this block on a null result. The throw
    // after the block therefore reports the first missing field in lookup order. For example, if
    // both tv_tip and tv_upgrade are absent, only "tvTip" is reported, because its check runs
    // first.
    missingId: {
      missingId = "rlLatestVersionContainer";
      RelativeLayout rlLatestVersionContainer = rootView.findViewById(R.id.rl_latest_version_container);
      if (rlLatestVersionContainer == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar is fetched as a plain View. LayoutToolbar2Binding then resolves its children,
      // and that happens only after this view is confirmed non-null.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvCurrentVersion";
      TextView tvCurrentVersion = rootView.findViewById(R.id.tv_current_version);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      missingId = "tvCurrentVersionTitle";
      TextView tvCurrentVersionTitle = rootView.findViewById(R.id.tv_current_version_title);
      if (tvCurrentVersionTitle == null) {
        break missingId;
      }

      missingId = "tvLatestVersion";
      TextView tvLatestVersion = rootView.findViewById(R.id.tv_latest_version);
      if (tvLatestVersion == null) {
        break missingId;
      }

      missingId = "tvLatestVersionTitle";
      TextView tvLatestVersionTitle = rootView.findViewById(R.id.tv_latest_version_title);
      if (tvLatestVersionTitle == null) {
        break missingId;
      }

      missingId = "tvProcessTip";
      TextView tvProcessTip = rootView.findViewById(R.id.tv_process_tip);
      if (tvProcessTip == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      missingId = "tvUpgrade";
      TextView tvUpgrade = rootView.findViewById(R.id.tv_upgrade);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view exception.
      return new ActivityBrivaroFirmwareBinding((LinearLayout) rootView, rlLatestVersionContainer,
          binding_toolbar, tvBack, tvCurrentVersion, tvCurrentVersionTitle, tvLatestVersion,
          tvLatestVersionTitle, tvProcessTip, tvTip, tvUpgrade);
    }
    // Control reaches here only through a break, so missingId always names the field whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
