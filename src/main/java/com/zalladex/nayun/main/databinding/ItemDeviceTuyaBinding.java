/*
 * Wraps the item_device_tuya layout: a CardView root holding two ImageViews and three TextViews.
 * It is used on its own through inflate, or nested, when ItemDeviceListBinding.bind passes it the
 * item_device_tuya child view. Either way bind finds the five views by ID in field order inside
 * the given root and constructs the binding only when all are present.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

/**
 * 涂鸦设备
 */
public final class ItemDeviceTuyaBinding implements ViewBinding {
    /**
     * When bound from ItemDeviceListBinding, this is the item_device_tuya child view itself, so
     * that view must be a CardView or the cast in bind throws a ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTuya;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDynamicPwd;

    @NonNull
    public final TextView tvOpenLock;

    private ItemDeviceTuyaBinding(@NonNull CardView rootView, @NonNull ImageView ivSetting,
            @NonNull ImageView ivTuya, @NonNull TextView tvDeviceName,
            @NonNull TextView tvDynamicPwd, @NonNull TextView tvOpenLock) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.ivTuya = ivTuya;
        this.tvDeviceName = tvDeviceName;
        this.tvDynamicPwd = tvDynamicPwd;
        this.tvOpenLock = tvOpenLock;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceTuyaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceTuyaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Left unattached so bind gets the CardView root instead of the parent; addView then needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_device_tuya, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceTuyaBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        missingId:
        {
            // Lookups search only below the given root, so when nested inside the device list
            // these IDs are resolved within the tuya child alone.
            missing = "ivSetting";
            ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            missing = "ivTuya";
            ImageView ivTuya = rootView.findViewById(R.id.iv_tuya);
            if (ivTuya == null) {
                break missingId;
            }

            missing = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
            if (tvDeviceName == null) {
                break missingId;
            }

            missing = "tvDynamicPwd";
            TextView tvDynamicPwd = rootView.findViewById(R.id.tv_dynamic_pwd);
            if (tvDynamicPwd == null) {
                break missingId;
            }

            missing = "tvOpenLock";
            TextView tvOpenLock = rootView.findViewById(R.id.tv_open_lock);
            if (tvOpenLock == null) {
                break missingId;
            }

            // All five lookups succeeded, so every field passed here is non-null.
            return new ItemDeviceTuyaBinding((CardView) rootView, ivSetting, ivTuya, tvDeviceName,
                    tvDynamicPwd, tvOpenLock);
        }
        // Reached only through a break; for example, a missing tv_dynamic_pwd leaves missing as
        // "tvDynamicPwd".
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
