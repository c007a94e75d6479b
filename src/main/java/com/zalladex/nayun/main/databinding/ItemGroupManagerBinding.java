/*
 * Wraps the item_group_manager layout: a RelativeLayout root holding a CircleImageView, an
 * ImageView and two TextViews. inflate builds the tree and calls bind, which finds the four views
 * by ID in field order, aborts at the first one absent, and otherwise builds the binding through
 * the private constructor, so each field is set once.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class ItemGroupManagerBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivGroupBg;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvSetting;

    private ItemGroupManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGroupBg,
            @NonNull TextView tvGroupName, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGroupBg = ivGroupBg;
        this.tvGroupName = tvGroupName;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root keeps only its own layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is this layout's own; with
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_group_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupManagerBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        // Each lookup names itself in missing before searching; a null result breaks to the throw.
        // If iv_group_bg is missing, ivAvatar is found first and the message ends with
        // "ivGroupBg".
        missingId:
        {
            missing = "ivAvatar";
            // The result is cast to CircleImageView on assignment, so a view of another type with
            // this ID throws a ClassCastException.
            CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            missing = "ivGroupBg";
            ImageView ivGroupBg = rootView.findViewById(R.id.iv_group_bg);
            if (ivGroupBg == null) {
                break missingId;
            }

            missing = "tvGroupName";
            TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
            if (tvGroupName == null) {
                break missingId;
            }

            missing = "tvSetting";
            TextView tvSetting = rootView.findViewById(R.id.tv_setting);
            if (tvSetting == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ItemGroupManagerBinding((RelativeLayout) rootView, ivAvatar, ivGroupBg,
                    tvGroupName, tvSetting);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
