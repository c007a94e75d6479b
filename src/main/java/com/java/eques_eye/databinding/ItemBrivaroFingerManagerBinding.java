/*
 * Binds the finger-manager list item, an image, an inner LinearLayout, a Switch and two TextViews,
 * to typed fields in one lookup pass. Control runs from either inflate overload through bind into
 * the private constructor, and bind either returns a complete instance or throws. Nothing is
 * cached between calls, so each inflate or bind call gives a new instance over the views it was
 * handed.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

/**
 * Views of layout item_brivaro_finger_manager. Every field is non-null because only bind, after its
 * checks, calls the constructor.
 */
public final class ItemBrivaroFingerManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llTuyaFinger;

    @NonNull
    public final Switch switchDrive;

    @NonNull
    public final TextView tvFingerName;

    @NonNull
    public final TextView tvOperatorName;

    /**
     * Takes views already verified by bind and only assigns them; there is no other way to build
     * an instance.
     */
    private ItemBrivaroFingerManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull LinearLayout llTuyaFinger, @NonNull Switch switchDrive, @NonNull TextView tvFingerName,
            @NonNull TextView tvOperatorName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llTuyaFinger = llTuyaFinger;
        this.switchDrive = switchDrive;
        this.tvFingerName = tvFingerName;
        this.tvOperatorName = tvOperatorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrivaroFingerManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so any layout_ sizing on the root element is dropped and the
        // caller must set LayoutParams if the default is wrong.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrivaroFingerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done separately after
        // inflation; a null parent is fine only while attachToParent is false.
        View root = inflater.inflate(R.layout.item_brivaro_finger_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrivaroFingerManagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // Each lookup sets id first, so a break reports exactly the field whose lookup returned
        // null, and the checks run in declaration order: ivAvatar, llTuyaFinger, switchDrive,
        // tvFingerName, tvOperatorName.
        missingId: {
            id = "ivAvatar";
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = "llTuyaFinger";
            LinearLayout llTuyaFinger = rootView.findViewById(R.id.ll_tuya_finger);
            if (llTuyaFinger == null) {
                break missingId;
            }

            id = "switchDrive";
            // The generic findViewById result is cast to Switch on assignment, so a view of
            // another class under switch_drive throws ClassCastException here, not a missing-view
            // error.
            Switch switchDrive = rootView.findViewById(R.id.switch_drive);
            if (switchDrive == null) {
                break missingId;
            }

            id = "tvFingerName";
            TextView tvFingerName = rootView.findViewById(R.id.tv_finger_name);
            if (tvFingerName == null) {
                break missingId;
            }

            id = "tvOperatorName";
            TextView tvOperatorName = rootView.findViewById(R.id.tv_operator_name);
            if (tvOperatorName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, after all five children are known to exist.
            return new ItemBrivaroFingerManagerBinding((LinearLayout) rootView, ivAvatar, llTuyaFinger, switchDrive,
                    tvFingerName, tvOperatorName);
        }
        // For example, if only R.id.tv_operator_name is absent, every earlier check passes and the
        // message ends in tvOperatorName.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
