/*
 * Wraps the item_device_select layout: a RelativeLayout root holding a CircleImageView and three
 * TextViews. inflate builds the tree and passes its root to bind, which finds the four views by ID
 * in field order, stops at the first one absent, and only constructs the binding when all four are
 * present.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

/**
 * 设备选择
 */
public final class ItemDeviceSelectBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top-level element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceRemove;

    @NonNull
    public final TextView tvUserDeviceId;

    private ItemDeviceSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull TextView tvDeviceName,
            @NonNull TextView tvDeviceRemove, @NonNull TextView tvUserDeviceId) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceRemove = tvDeviceRemove;
        this.tvUserDeviceId = tvUserDeviceId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, is what bind receives; with
        // attachToParent true a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_device_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceSelectBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        missingId:
        {
            // The generic findViewById result is cast on assignment, so a view with this ID that
            // is not a CircleImageView fails with a ClassCastException rather than the
            // missing-view error.
            missing = "ivAvatar";
            CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missing = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
            if (tvDeviceName == null) {
                break missingId;
            }

            missing = "tvDeviceRemove";
            TextView tvDeviceRemove = rootView.findViewById(R.id.tv_device_remove);
            if (tvDeviceRemove == null) {
                break missingId;
            }

            // Last lookup; if only this view is absent, the three earlier ones are found and the
            // message ends with "tvUserDeviceId".
            missing = "tvUserDeviceId";
            TextView tvUserDeviceId = rootView.findViewById(R.id.tv_user_device_id);
            if (tvUserDeviceId == null) {
                break missingId;
            }

            return new ItemDeviceSelectBinding((RelativeLayout) rootView, ivAvatar, tvDeviceName,
                    tvDeviceRemove, tvUserDeviceId);
        }
        // Reports the field name held in missing, set just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
