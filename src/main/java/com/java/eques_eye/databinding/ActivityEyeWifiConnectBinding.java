/*
 * Binds the activity_eye_wifi_connect layout: a LinearLayout root with a Button, two EditTexts,
 * three ImageViews, a LinearLayout row and two included sub-layouts. All construction goes through
 * bind, which resolves each child by ID in field order and stops at the first one that is absent,
 * naming it in a NullPointerException. The included progress and toolbar sections are exposed as
 * their own binding objects rather than raw views, so callers reach their children through nested
 * fields. Every field is final and set once in the constructor.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutDeviceProgressBinding;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

public final class ActivityEyeWifiConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * Holds the binding built from the view with ID device_progress, not that View itself; its
     * children are reached through this object's own fields.
     */
    @NonNull
    public final LayoutDeviceProgressBinding deviceProgress;

    @NonNull
    public final EditText etWifi;

    @NonNull
    public final EditText etWifiPwd;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPwdVisible;

    @NonNull
    public final ImageView ivRememberPwd;

    @NonNull
    public final LinearLayout llRememberPwd;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    private ActivityEyeWifiConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull LayoutDeviceProgressBinding deviceProgress, @NonNull EditText etWifi,
            @NonNull EditText etWifiPwd, @NonNull ImageView ivNext, @NonNull ImageView ivPwdVisible,
            @NonNull ImageView ivRememberPwd, @NonNull LinearLayout llRememberPwd,
            @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.deviceProgress = deviceProgress;
        this.etWifi = etWifi;
        this.etWifiPwd = etWifiPwd;
        this.ivNext = ivNext;
        this.ivPwdVisible = ivPwdVisible;
        this.ivRememberPwd = ivRememberPwd;
        this.llRememberPwd = llRememberPwd;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEyeWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEyeWifiConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout parameters, while the
        // inflater still returns the inflated root instead of the parent. Attaching is done by
        // hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_eye_wifi_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEyeWifiConnectBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first so a missing view can be reported by name.
        String missingId;
        missingId: {
            missingId = "btnNext";
            Button btnNext = rootView.findViewById(R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            missingId = "deviceProgress";
            // Looked up as a plain View because the field stores a binding rather than the View;
            // the match is wrapped by LayoutDeviceProgressBinding.bind before the next lookup
            // runs.
            View deviceProgress = rootView.findViewById(R.id.device_progress);
            if (deviceProgress == null) {
                break missingId;
            }
            LayoutDeviceProgressBinding binding_deviceProgress = LayoutDeviceProgressBinding.bind(deviceProgress);

            missingId = "etWifi";
            EditText etWifi = rootView.findViewById(R.id.et_wifi);
            if (etWifi == null) {
                break missingId;
            }

            missingId = "etWifiPwd";
            EditText etWifiPwd = rootView.findViewById(R.id.et_wifi_pwd);
            if (etWifiPwd == null) {
                break missingId;
            }

            missingId = "ivNext";
            ImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                break missingId;
            }

            missingId = "ivPwdVisible";
            ImageView ivPwdVisible = rootView.findViewById(R.id.iv_pwd_visible);
            if (ivPwdVisible == null) {
                break missingId;
            }

            missingId = "ivRememberPwd";
            ImageView ivRememberPwd = rootView.findViewById(R.id.iv_remember_pwd);
            if (ivRememberPwd == null) {
                break missingId;
            }

            missingId = "llRememberPwd";
            LinearLayout llRememberPwd = rootView.findViewById(R.id.ll_remember_pwd);
            if (llRememberPwd == null) {
                break missingId;
            }

            missingId = "toolbar";
            // Same pattern as device_progress: the ID only has to exist here, and the found View
            // is handed to LayoutToolbarBinding.bind.
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // Reached only when all nine lookups succeed. For example, if et_wifi_pwd is absent,
            // the block breaks with missingId set to "etWifiPwd", and the constructor and the
            // remaining lookups never run. The root cast requires a LinearLayout.
            return new ActivityEyeWifiConnectBinding((LinearLayout) rootView, btnNext, binding_deviceProgress, etWifi,
                    etWifiPwd, ivNext, ivPwdVisible, ivRememberPwd, llRememberPwd, binding_toolbar);
        }
        // Only a break reaches this line, so missingId always holds the name assigned just before
        // the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
