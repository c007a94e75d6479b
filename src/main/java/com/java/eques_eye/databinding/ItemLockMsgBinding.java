/*
 * Gives typed access to the lock-message item, an icon and three TextViews under a
 * ConstraintLayout root. Either inflate overload builds the tree from R.layout.item_lock_msg and
 * hands it to bind. bind looks up the four children in a fixed order and creates the binding only
 * if all exist; otherwise it throws, naming the first missing field. Each instance is immutable.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

/**
 * Instances come only from bind, directly or through inflate, so all four child fields and the
 * root are non-null.
 */
public final class ItemLockMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMsgIcon;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvMsgName;

    @NonNull
    public final TextView tvMsgTime;

    /**
     * Stores views that bind has already looked up and checked; it does nothing else.
     */
    private ItemLockMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsgIcon,
            @NonNull TextView tvDeviceName, @NonNull TextView tvMsgName, @NonNull TextView tvMsgTime) {
        this.rootView = rootView;
        this.ivMsgIcon = ivMsgIcon;
        this.tvDeviceName = tvDeviceName;
        this.tvMsgName = tvMsgName;
        this.tvMsgTime = tvMsgTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLockMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater skips building LayoutParams from the root's layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLockMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false lets the inflater fit the root's LayoutParams to parent without adding it; the add
        // below runs only when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lock_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLockMsgBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // Checks run in the order ivMsgIcon, tvDeviceName, tvMsgName, tvMsgTime, and the first
        // null ends the block with id set for the message.
        missingId: {
            id = "ivMsgIcon";
            ImageView ivMsgIcon = rootView.findViewById(R.id.iv_msg_icon);
            if (ivMsgIcon == null) {
                break missingId;
            }

            id = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = "tvMsgName";
            TextView tvMsgName = rootView.findViewById(R.id.tv_msg_name);
            if (tvMsgName == null) {
                break missingId;
            }

            id = "tvMsgTime";
            TextView tvMsgTime = rootView.findViewById(R.id.tv_msg_time);
            if (tvMsgTime == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after all lookups, so any other root class
            // fails here with ClassCastException.
            return new ItemLockMsgBinding((ConstraintLayout) rootView, ivMsgIcon, tvDeviceName, tvMsgName,
                    tvMsgTime);
        }
        // A layout without R.id.tv_msg_time passes three checks and then throws with a message
        // ending in tvMsgTime.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
