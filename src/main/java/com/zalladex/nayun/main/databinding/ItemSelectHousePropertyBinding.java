/*
 * Wraps the item_select_house_property layout: a LinearLayout root holding one ImageView and four
 * TextViews. inflate builds the tree and hands its root to bind, which finds the five views by ID
 * in field order, stops at the first missing one, and constructs the binding only when all exist,
 * so every field is non-null and set once.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

/**
 * 物业信息
 */
public final class ItemSelectHousePropertyBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one or a
     * ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHouseIcon;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHouseOwner;

    @NonNull
    public final TextView tvHouseState;

    @NonNull
    public final TextView tvName;

    private ItemSelectHousePropertyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHouseIcon, @NonNull TextView tvAddress,
            @NonNull TextView tvHouseOwner, @NonNull TextView tvHouseState,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHouseIcon = ivHouseIcon;
        this.tvAddress = tvAddress;
        this.tvHouseOwner = tvHouseOwner;
        this.tvHouseState = tvHouseState;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectHousePropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectHousePropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the layout root is returned; when attachToParent is
        // true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_select_house_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectHousePropertyBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        // Setting missing before each lookup lets the single throw after the block name the absent
        // view; if tv_house_owner is missing, ivHouseIcon and tvAddress are found first and the
        // message ends with "tvHouseOwner".
        missingId:
        {
            missing = "ivHouseIcon";
            ImageView ivHouseIcon = rootView.findViewById(R.id.iv_house_icon);
            if (ivHouseIcon == null) {
                break missingId;
            }

            missing = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missing = "tvHouseOwner";
            TextView tvHouseOwner = rootView.findViewById(R.id.tv_house_owner);
            if (tvHouseOwner == null) {
                break missingId;
            }

            missing = "tvHouseState";
            TextView tvHouseState = rootView.findViewById(R.id.tv_house_state);
            if (tvHouseState == null) {
                break missingId;
            }

            // Last lookup; only after it succeeds does control reach the return.
            missing = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSelectHousePropertyBinding((LinearLayout) rootView, ivHouseIcon,
                    tvAddress, tvHouseOwner, tvHouseState, tvName);
        }
        // Reached only through a break, never after the return.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
