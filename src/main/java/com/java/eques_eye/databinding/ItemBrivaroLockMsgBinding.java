/*
 * Wraps the lock-message list item, whose RelativeLayout root holds one image and three TextViews,
 * in typed fields. inflate creates the tree from R.layout.item_brivaro_lock_msg and calls bind.
 * bind resolves each child by id in turn and builds an instance only when all four exist,
 * otherwise throwing with the name of the first one missing.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

/**
 * Views of layout item_brivaro_lock_msg. Its root is a RelativeLayout, and getRoot returns it typed
 * as such.
 */
public final class ItemBrivaroLockMsgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Assigns the four children and the root once; since bind is its only caller, none of them can
     * be null.
     */
    private ItemBrivaroLockMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrivaroLockMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrivaroLockMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added to parent by hand
        // just after, which requires parent to be non-null in that case.
        View root = inflater.inflate(R.layout.item_brivaro_lock_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrivaroLockMsgBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // Ends early at the first null, in the order ivLeft, tvContent, tvName, tvTime, so at most
        // one missing view is reported per call.
        missingId: {
            id = "ivLeft";
            // The result is cast to ImageView on assignment, so a different view class under
            // iv_left throws ClassCastException here.
            ImageView ivLeft = rootView.findViewById(R.id.iv_left);
            if (ivLeft == null) {
                break missingId;
            }

            id = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = "tvTime";
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens after all lookups succeed, so a root of any
            // other type fails only at this point.
            return new ItemBrivaroLockMsgBinding((RelativeLayout) rootView, ivLeft, tvContent, tvName, tvTime);
        }
        // Reached only by break, with id holding the field name: a missing R.id.tv_time gives a
        // message ending in tvTime.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
