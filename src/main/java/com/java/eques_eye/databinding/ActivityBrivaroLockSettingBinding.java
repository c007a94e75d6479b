/*
 * Gives code typed, non-null access to the ID'd views of the one layout that inflate loads. Both
 * inflate overloads load that layout without attaching it, optionally add it to a parent, and pass
 * the new root to bind; bind can also be called on a tree inflated elsewhere. bind looks views up
 * one at a time in a fixed order, stops at the first one it cannot find and throws with that
 * field's name, and otherwise hands every view to the private constructor. The toolbar is kept as
 * a nested binding object rather than as a view, and all fields are final, so a binding never
 * changes after bind returns.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

/**
 * Holds typed references to every view with an ID in R.layout.activity_brivaro_lock_setting.
 * Instances come only from bind, which throws before construction if any view is absent, so every
 * field below is non-null.
 */
public final class ActivityBrivaroLockSettingBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivLowBatterfly;

  @NonNull
  public final ImageView ivRightSex;

  @NonNull
  public final ImageView ivTempPwd;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final LinearLayout llCardManage;

  @NonNull
  public final LinearLayout llFaceManage;

  @NonNull
  public final LinearLayout llFingerManage;

  /**
   * Declared RelativeLayout although its ll prefix matches the LinearLayout fields, as are
   * llNightWatch, llShareSb, llSmartBodyCheck and llWorkMode; the views behind these IDs must be
   * RelativeLayouts, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLowBatterfly;

  @NonNull
  public final RelativeLayout llNightWatch;

  @NonNull
  public final LinearLayout llPwdManage;

  @NonNull
  public final RelativeLayout llShareSb;

  @NonNull
  public final RelativeLayout llSmartBodyCheck;

  @NonNull
  public final LinearLayout llTempPwd;

  @NonNull
  public final RelativeLayout llWorkMode;

  @NonNull
  public final RelativeLayout rlUpgrade;

  /**
   * Holds the object LayoutToolbarBinding.bind built from the view with ID toolbar, not that view
   * itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentBattery;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNightWatch;

  @NonNull
  public final TextView tvRestartDevice;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSmartBodyCheck;

  @NonNull
  public final TextView tvUpgradeDec;

  @NonNull
  public final TextView tvUpgradeSwVersion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWorkMode;

  /**
   * Only bind calls this, after every lookup has returned a view; the constructor stores its
   * arguments without checking them, so the non-null promise depends on bind. Many neighbouring
   * parameters share a type, so swapping two in the call still compiles and binds the wrong views;
   * keep this order in step with the return statement in bind.
   */
  private ActivityBrivaroLockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeviceName, @NonNull ImageView ivLowBatterfly,
      @NonNull ImageView ivRightSex, @NonNull ImageView ivTempPwd, @NonNull ImageView ivUpgrade,
      @NonNull LinearLayout llCardManage, @NonNull LinearLayout llFaceManage,
      @NonNull LinearLayout llFingerManage, @NonNull RelativeLayout llLowBatterfly,
      @NonNull RelativeLayout llNightWatch, @NonNull LinearLayout llPwdManage,
      @NonNull RelativeLayout llShareSb, @NonNull RelativeLayout llSmartBodyCheck,
      @NonNull LinearLayout llTempPwd, @NonNull RelativeLayout llWorkMode,
      @NonNull RelativeLayout rlUpgrade, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvCurrentBattery, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvNickname, @NonNull TextView tvNightWatch, @NonNull TextView tvRestartDevice,
      @NonNull TextView tvSignal, @NonNull TextView tvSmartBodyCheck, @NonNull TextView tvUpgradeDec,
      @NonNull TextView tvUpgradeSwVersion, @NonNull TextView tvVersion,
      @NonNull TextView tvWorkMode) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.ivLowBatterfly = ivLowBatterfly;
    this.ivRightSex = ivRightSex;
    this.ivTempPwd = ivTempPwd;
    this.ivUpgrade = ivUpgrade;
    this.llCardManage = llCardManage;
    this.llFaceManage = llFaceManage;
    this.llFingerManage = llFingerManage;
    this.llLowBatterfly = llLowBatterfly;
    this.llNightWatch = llNightWatch;
    this.llPwdManage = llPwdManage;
    this.llShareSb = llShareSb;
    this.llSmartBodyCheck = llSmartBodyCheck;
    this.llTempPwd = llTempPwd;
    this.llWorkMode = llWorkMode;
    this.rlUpgrade = rlUpgrade;
    this.toolbar = toolbar;
    this.tvCurrentBattery = tvCurrentBattery;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvNickname = tvNickname;
    this.tvNightWatch = tvNightWatch;
    this.tvRestartDevice = tvRestartDevice;
    this.tvSignal = tvSignal;
    this.tvSmartBodyCheck = tvSmartBodyCheck;
    this.tvUpgradeDec = tvUpgradeDec;
    this.tvUpgradeSwVersion = tvUpgradeSwVersion;
    this.tvVersion = tvVersion;
    this.tvWorkMode = tvWorkMode;
  }

  /**
   * Returns exactly the view bind received; after inflate this is the layout's own top view, not
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from one
   * and is attached nowhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBrivaroLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach: parent then only supplies layout params for the
   * root, and the inflater returns the inflated root, which bind needs, instead of the parent it
   * returns when attaching. Attaching is done afterwards by addView, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityBrivaroLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brivaro_lock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, because the return casts it, and may come from any
   * inflation of this layout, not only from inflate. A view that is found but whose class does not
   * fit its local variable throws ClassCastException at that lookup rather than the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityBrivaroLockSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Any break jumps out of this block straight to the throw; falling through to the return means
    // every lookup succeeded. Example: if no view has ID tv_signal, the lookups up to
    // tvRestartDevice succeed, missingId is set to "tvSignal", the null check breaks, and the
    // message reads "Missing required view with ID: tvSignal". The text is the field name, not the
    // resource ID, and lookups after the first failure never run, so only one missing view is
    // named.
    missingId: {
      missingId = "etDeviceName";
      // findViewById searches rootView and its descendants and returns null when none carries the
      // ID.
      EditText etDeviceName = rootView.findViewById(R.id.et_device_name);
      if (etDeviceName == null) {
        break missingId;
      }

      missingId = "ivLowBatterfly";
      ImageView ivLowBatterfly = rootView.findViewById(R.id.iv_low_batterfly);
      if (ivLowBatterfly == null) {
        break missingId;
      }

      missingId = "ivRightSex";
      ImageView ivRightSex = rootView.findViewById(R.id.iv_right_sex);
      if (ivRightSex == null) {
        break missingId;
      }

      missingId = "ivTempPwd";
      ImageView ivTempPwd = rootView.findViewById(R.id.iv_temp_pwd);
      if (ivTempPwd == null) {
        break missingId;
      }

      missingId = "ivUpgrade";
      ImageView ivUpgrade = rootView.findViewById(R.id.iv_upgrade);
      if (ivUpgrade == null) {
        break missingId;
      }

      missingId = "llCardManage";
      LinearLayout llCardManage = rootView.findViewById(R.id.ll_card_manage);
      if (llCardManage == null) {
        break missingId;
      }

      missingId = "llFaceManage";
      LinearLayout llFaceManage = rootView.findViewById(R.id.ll_face_manage);
      if (llFaceManage == null) {
        break missingId;
      }

      missingId = "llFingerManage";
      LinearLayout llFingerManage = rootView.findViewById(R.id.ll_finger_manage);
      if (llFingerManage == null) {
        break missingId;
      }

      missingId = "llLowBatterfly";
      RelativeLayout llLowBatterfly = rootView.findViewById(R.id.ll_low_batterfly);
      if (llLowBatterfly == null) {
        break missingId;
      }

      missingId = "llNightWatch";
      RelativeLayout llNightWatch = rootView.findViewById(R.id.ll_night_watch);
      if (llNightWatch == null) {
        break missingId;
      }

      missingId = "llPwdManage";
      LinearLayout llPwdManage = rootView.findViewById(R.id.ll_pwd_manage);
      if (llPwdManage == null) {
        break missingId;
      }

      missingId = "llShareSb";
      RelativeLayout llShareSb = rootView.findViewById(R.id.ll_share_sb);
      if (llShareSb == null) {
        break missingId;
      }

      missingId = "llSmartBodyCheck";
      RelativeLayout llSmartBodyCheck = rootView.findViewById(R.id.ll_smart_body_check);
      if (llSmartBodyCheck == null) {
        break missingId;
      }

      missingId = "llTempPwd";
      LinearLayout llTempPwd = rootView.findViewById(R.id.ll_temp_pwd);
      if (llTempPwd == null) {
        break missingId;
      }

      missingId = "llWorkMode";
      RelativeLayout llWorkMode = rootView.findViewById(R.id.ll_work_mode);
      if (llWorkMode == null) {
        break missingId;
      }

      missingId = "rlUpgrade";
      RelativeLayout rlUpgrade = rootView.findViewById(R.id.rl_upgrade);
      if (rlUpgrade == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Fetched as a plain View because only the nested binding is stored; the null check comes
      // first so LayoutToolbarBinding.bind never receives null.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Built in the middle of the sequence, so anything this call throws happens before the tv_
      // lookups below are tried.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvCurrentBattery";
      TextView tvCurrentBattery = rootView.findViewById(R.id.tv_current_battery);
      if (tvCurrentBattery == null) {
        break missingId;
      }

      missingId = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvNightWatch";
      TextView tvNightWatch = rootView.findViewById(R.id.tv_night_watch);
      if (tvNightWatch == null) {
        break missingId;
      }

      missingId = "tvRestartDevice";
      TextView tvRestartDevice = rootView.findViewById(R.id.tv_restart_device);
      if (tvRestartDevice == null) {
        break missingId;
      }

      missingId = "tvSignal";
      TextView tvSignal = rootView.findViewById(R.id.tv_signal);
      if (tvSignal == null) {
        break missingId;
      }

      missingId = "tvSmartBodyCheck";
      TextView tvSmartBodyCheck = rootView.findViewById(R.id.tv_smart_body_check);
      if (tvSmartBodyCheck == null) {
        break missingId;
      }

      missingId = "tvUpgradeDec";
      TextView tvUpgradeDec = rootView.findViewById(R.id.tv_upgrade_dec);
      if (tvUpgradeDec == null) {
        break missingId;
      }

      missingId = "tvUpgradeSwVersion";
      TextView tvUpgradeSwVersion = rootView.findViewById(R.id.tv_upgrade_sw_version);
      if (tvUpgradeSwVersion == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "tvWorkMode";
      TextView tvWorkMode = rootView.findViewById(R.id.tv_work_mode);
      if (tvWorkMode == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, and the arguments follow the constructor's
      // parameter order one for one, with binding_toolbar in the toolbar slot.
      return new ActivityBrivaroLockSettingBinding((LinearLayout) rootView, etDeviceName,
          ivLowBatterfly, ivRightSex, ivTempPwd, ivUpgrade, llCardManage, llFaceManage,
          llFingerManage, llLowBatterfly, llNightWatch, llPwdManage, llShareSb, llSmartBodyCheck,
          llTempPwd, llWorkMode, rlUpgrade, binding_toolbar, tvCurrentBattery, tvDeleteDevice,
          tvNickname, tvNightWatch, tvRestartDevice, tvSignal, tvSmartBodyCheck, tvUpgradeDec,
          tvUpgradeSwVersion, tvVersion, tvWorkMode);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
