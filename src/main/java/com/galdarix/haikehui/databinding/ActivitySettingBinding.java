/*
 * Gives typed access to the views of the activity_setting layout. Both inflate overloads inflate
 * that layout and pass its root to bind, and a root inflated elsewhere can go straight to bind.
 * bind finds each required child by id and builds an immutable holder. A missing child stops
 * construction with an exception naming the field, and the toolbar is held as its own nested
 * binding rather than a raw view.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final RelativeLayout rlChangeMobile;

  @NonNull
  public final RelativeLayout rlChangePwd;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  /**
   * A nested binding for the included toolbar, not a View; its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull RelativeLayout rlChangeMobile, @NonNull RelativeLayout rlChangePwd,
      @NonNull RelativeLayout rlCheckVersion, @NonNull RelativeLayout rlDeleteAccount,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rlChangeMobile = rlChangeMobile;
    this.rlChangePwd = rlChangePwd;
    this.rlCheckVersion = rlCheckVersion;
    this.rlDeleteAccount = rlDeleteAccount;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching happens below, so the parent here only supplies layout
    // params; with attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup and a failed lookup breaks out to the throw, so the
    // message names the first absent view: if btn_logout is found but rl_change_mobile is not, it
    // reads Missing required view with ID: rlChangeMobile.
    missingId: {
      missingId = "btnLogout";
      TextView btnLogout = rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        break missingId;
      }

      missingId = "rlChangeMobile";
      RelativeLayout rlChangeMobile = rootView.findViewById(R.id.rl_change_mobile);
      if (rlChangeMobile == null) {
        break missingId;
      }

      missingId = "rlChangePwd";
      RelativeLayout rlChangePwd = rootView.findViewById(R.id.rl_change_pwd);
      if (rlChangePwd == null) {
        break missingId;
      }

      missingId = "rlCheckVersion";
      RelativeLayout rlCheckVersion = rootView.findViewById(R.id.rl_check_version);
      if (rlCheckVersion == null) {
        break missingId;
      }

      missingId = "rlDeleteAccount";
      RelativeLayout rlDeleteAccount = rootView.findViewById(R.id.rl_delete_account);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, rlChangeMobile,
          rlChangePwd, rlCheckVersion, rlDeleteAccount, binding_toolbar, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
