/*
 * Binds the controls of the activity_setting_sec layout, its text views, relative layouts and
 * toolbar, to final fields so screen code can use them directly. Every path into an instance
 * passes through bind: inflate creates the tree and forwards it, bind checks each required view
 * and calls the private constructor, and getRoot gives back the LinearLayout root. A missing view
 * makes bind throw, naming that view.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;

public final class ActivitySettingSecBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Held as a TextView, so the layout may use a TextView or any subclass under btn_logout.
     */
    public final TextView btnLogout;

    public final RelativeLayout rlChangeMobile;

    public final RelativeLayout rlChangePwd;

    public final RelativeLayout rlCheckVersion;

    public final RelativeLayout rlClearCache;

    public final RelativeLayout rlSetPrivacy;

    /**
     * Nested binding for the toolbar view, made with LayoutToolbar2Binding.bind.
     */
    public final LayoutToolbar2Binding toolbar;

    public final TextView tvSwitchUser;

    public final TextView tvVersion;

    /**
     * Private; bind is the only caller and has null-checked every argument.
     */
    private ActivitySettingSecBinding(LinearLayout rootView, TextView btnLogout,
                                      RelativeLayout rlChangeMobile, RelativeLayout rlChangePwd, RelativeLayout rlCheckVersion,
                                      RelativeLayout rlClearCache, RelativeLayout rlSetPrivacy, LayoutToolbar2Binding toolbar,
                                      TextView tvSwitchUser, TextView tvVersion) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.rlChangeMobile = rlChangeMobile;
        this.rlChangePwd = rlChangePwd;
        this.rlCheckVersion = rlCheckVersion;
        this.rlClearCache = rlClearCache;
        this.rlSetPrivacy = rlSetPrivacy;
        this.toolbar = toolbar;
        this.tvSwitchUser = tvSwitchUser;
        this.tvVersion = tvVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached and no parent affects layout
     * params.
     */
    public static ActivitySettingSecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and then added to parent only on request; passing parent still
     * lets its layout params be made. parent must not be null when attachToParent is true.
     */
    public static ActivitySettingSecBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting_sec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the views in a fixed order inside the labeled block and stops at the first null. If,
     * say, rl_clear_cache is absent, the message reads "Missing required view with ID:
     * rlClearCache", and the later views are never looked up.
     */
    public static ActivitySettingSecBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.btn_logout;
            missingId = "btnLogout";
            TextView btnLogout = rootView.findViewById(id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.rl_change_mobile;
            missingId = "rlChangeMobile";
            RelativeLayout rlChangeMobile = rootView.findViewById(id);
            if (rlChangeMobile == null) {
                break missingId;
            }

            id = R.id.rl_change_pwd;
            missingId = "rlChangePwd";
            RelativeLayout rlChangePwd = rootView.findViewById(id);
            if (rlChangePwd == null) {
                break missingId;
            }

            id = R.id.rl_check_version;
            missingId = "rlCheckVersion";
            RelativeLayout rlCheckVersion = rootView.findViewById(id);
            if (rlCheckVersion == null) {
                break missingId;
            }

            id = R.id.rl_clear_cache;
            missingId = "rlClearCache";
            RelativeLayout rlClearCache = rootView.findViewById(id);
            if (rlClearCache == null) {
                break missingId;
            }

            id = R.id.rl_set_privacy;
            missingId = "rlSetPrivacy";
            RelativeLayout rlSetPrivacy = rootView.findViewById(id);
            if (rlSetPrivacy == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is built mid-sequence, so if tv_switch_user or tv_version is
            // missing, this nested binding is made and then thrown away along with the failure.
            LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

            id = R.id.tv_switch_user;
            missingId = "tvSwitchUser";
            TextView tvSwitchUser = rootView.findViewById(id);
            if (tvSwitchUser == null) {
                break missingId;
            }

            id = R.id.tv_version;
            missingId = "tvVersion";
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; the cast fails with ClassCastException
            // otherwise.
            return new ActivitySettingSecBinding((LinearLayout) rootView, btnLogout, rlChangeMobile,
                    rlChangePwd, rlCheckVersion, rlClearCache, rlSetPrivacy, binding_toolbar, tvSwitchUser,
                    tvVersion);
        }
        // missingId here always names the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
