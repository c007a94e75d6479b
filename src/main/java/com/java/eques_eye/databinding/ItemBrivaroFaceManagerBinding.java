/*
 * Gives typed access to the child views of one inflated face-manager item, so that each view is
 * found once by id rather than on every use. Both inflate overloads build the tree from
 * R.layout.item_brivaro_face_manager and pass it to bind. bind looks up seven children in a fixed
 * order, and only when all are found does it give them, with the cast root, to the private
 * constructor. Callers then read the public final fields and take getRoot as the view to show. An
 * instance holds nothing else and never changes after construction.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

/**
 * Holds the views of layout item_brivaro_face_manager. The constructor is private and only bind
 * calls it, so every field is non-null once an instance exists.
 */
public final class ItemBrivaroFaceManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llTuyaFace;

    @NonNull
    public final TextView tvFingerName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOperatorName;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUserId;

    /**
     * Only stores views that bind has already checked, doing no lookup or null check of its own,
     * so it must not be reached any other way.
     */
    private ItemBrivaroFaceManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull LinearLayout llTuyaFace, @NonNull TextView tvFingerName, @NonNull TextView tvName,
            @NonNull TextView tvOperatorName, @NonNull TextView tvType, @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llTuyaFace = llTuyaFace;
        this.tvFingerName = tvFingerName;
        this.tvName = tvName;
        this.tvOperatorName = tvOperatorName;
        this.tvType = tvType;
        this.tvUserId = tvUserId;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrivaroFaceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the layout_
        // attributes on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrivaroFaceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent but false lets the inflater size the root's LayoutParams for that parent
        // without adding it. Adding happens below only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_brivaro_face_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrivaroFaceManagerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // A miss sets no flag: break leaves the labelled block with id still naming the failed
        // field, and control drops to the throw, while only a full run reaches the return.
        missingId: {
            id = "ivAvatar";
            // findViewById searches rootView itself and all its descendants, and if an id repeats
            // in the layout, the first match in tree order is the one bound.
            ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = "llTuyaFace";
            LinearLayout llTuyaFace = rootView.findViewById(R.id.ll_tuya_face);
            if (llTuyaFace == null) {
                break missingId;
            }

            id = "tvFingerName";
            TextView tvFingerName = rootView.findViewById(R.id.tv_finger_name);
            if (tvFingerName == null) {
                break missingId;
            }

            id = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = "tvOperatorName";
            TextView tvOperatorName = rootView.findViewById(R.id.tv_operator_name);
            if (tvOperatorName == null) {
                break missingId;
            }

            id = "tvType";
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            id = "tvUserId";
            TextView tvUserId = rootView.findViewById(R.id.tv_user_id);
            if (tvUserId == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has passed, so a root that is not a
            // LinearLayout shows up as a ClassCastException here, not as the missing-view error.
            return new ItemBrivaroFaceManagerBinding((LinearLayout) rootView, ivAvatar, llTuyaFace, tvFingerName,
                    tvName, tvOperatorName, tvType, tvUserId);
        }
        // The message names the field, not the resource: if R.id.tv_type is absent, the text ends
        // in tvType.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
