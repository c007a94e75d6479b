/*
 * View binding for the device settings layout. inflate inflates activity_fslink_setting and hands
 * the root to bind. bind looks up seven required views in a fixed order and wraps the included
 * toolbar in a LayoutToolbarBinding. Any missing view stops the lookup with an exception, so a
 * returned binding always has every field set.
 */
package com.zalladex.fushian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.fushian.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 设备设置页面
 */
public final class ActivityFslinkSettingBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind, so the layout root has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only editable field; the other text fields here are TextViews.
     */
    @NonNull
    public final EditText etDeviceName;

    /**
     * Nested binding for the included toolbar layout, not the toolbar view itself.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvDeleteDevice;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvDeviceThingVersion;

    @NonNull
    public final TextView tvNickname;

    private ActivityFslinkSettingBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDeviceName, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvDeleteDevice, @NonNull TextView tvDeviceId,
            @NonNull TextView tvDeviceStatus, @NonNull TextView tvDeviceThingVersion,
            @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.etDeviceName = etDeviceName;
        this.toolbar = toolbar;
        this.tvDeleteDevice = tvDeleteDevice;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvDeviceThingVersion = tvDeviceThingVersion;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFslinkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFslinkSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is this layout's root; with
        // true, inflate would return the parent.
        View root = inflater.inflate(R.layout.activity_fslink_setting, parent, false);
        // Requires a non-null parent when true, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFslinkSettingBinding bind(@NonNull View rootView) {
        // Holds the field name of the view that is checked; reported if it is missing.
        String missingId;
        // Views are checked in declaration order, from etDeviceName to tvNickname. Only the first
        // missing one is reported; for example, if tv_device_id and tv_nickname are both absent,
        // the message names "tvDeviceId".
        missingId: {
            missingId = "etDeviceName";
            EditText etDeviceName = rootView.findViewById(R.id.et_device_name);
            if (etDeviceName == null) {
                break missingId;
            }

            missingId = "toolbar";
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Binds the included layout through its own binding class, using the view found under
            // the toolbar id.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            missingId = "tvDeleteDevice";
            TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
            if (tvDeleteDevice == null) {
                break missingId;
            }

            missingId = "tvDeviceId";
            TextView tvDeviceId = rootView.findViewById(R.id.tv_device_id);
            if (tvDeviceId == null) {
                break missingId;
            }

            missingId = "tvDeviceStatus";
            TextView tvDeviceStatus = rootView.findViewById(R.id.tv_device_status);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            missingId = "tvDeviceThingVersion";
            TextView tvDeviceThingVersion = rootView.findViewById(R.id.tv_device_thing_version);
            if (tvDeviceThingVersion == null) {
                break missingId;
            }

            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
            if (tvNickname == null) {
                break missingId;
            }

            // All seven lookups succeeded here; the cast still requires the layout root to be a
            // LinearLayout.
            return new ActivityFslinkSettingBinding((LinearLayout) rootView, etDeviceName,
                    binding_toolbar, tvDeleteDevice, tvDeviceId, tvDeviceStatus,
                    tvDeviceThingVersion, tvNickname);
        }
        // Reached only through a break, with missingId naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
