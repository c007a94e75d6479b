/*
 * Wraps the item_msg_category layout: a LinearLayout root with one ImageView and one TextView.
 * inflate builds the tree and hands its root to bind, which finds the two views by ID, ivNotice
 * first, and builds the binding only when both exist.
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

public final class ItemMsgCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are final and set only by the private constructor, which bind calls after both
     * lookups succeed.
     */
    @NonNull
    public final ImageView ivNotice;

    @NonNull
    public final TextView tvCategory;

    private ItemMsgCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotice,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.ivNotice = ivNotice;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater, so bind receives this layout's root; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_msg_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgCategoryBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        // A null lookup breaks out with missing already naming that view; if both are absent only
        // "ivNotice" is reported, since the search stops at the first failure.
        missingId:
        {
            missing = "ivNotice";
            ImageView ivNotice = rootView.findViewById(R.id.iv_notice);
            if (ivNotice == null) {
                break missingId;
            }

            missing = "tvCategory";
            TextView tvCategory = rootView.findViewById(R.id.tv_category);
            if (tvCategory == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, else a ClassCastException.
            return new ItemMsgCategoryBinding((LinearLayout) rootView, ivNotice, tvCategory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
