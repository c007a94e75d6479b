/*
 * Wraps the item_msg_list layout: a LinearLayout root holding a RelativeLayout and four TextViews.
 * inflate builds the tree and calls bind, which finds the five views by ID in field order, stops
 * at the first one absent, and only then builds the binding through the private constructor.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class ItemMsgListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested container, found and bound like any other view; its own children that are fields
     * here are located by searching the whole tree from the root.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView systemMsgTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReadStatus;

    @NonNull
    public final TextView tvType;

    private ItemMsgListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTop,
            @NonNull TextView systemMsgTime, @NonNull TextView tvContent,
            @NonNull TextView tvReadStatus, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.systemMsgTime = systemMsgTime;
        this.tvContent = tvContent;
        this.tvReadStatus = tvReadStatus;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, reaches bind; with
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgListBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        // Each step sets missing before its lookup and breaks on null; if tv_read_status is
        // absent, the first three views are found and the message ends with "tvReadStatus".
        missingId:
        {
            missing = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            missing = "systemMsgTime";
            TextView systemMsgTime = rootView.findViewById(R.id.system_msg_time);
            if (systemMsgTime == null) {
                break missingId;
            }

            missing = "tvContent";
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            missing = "tvReadStatus";
            TextView tvReadStatus = rootView.findViewById(R.id.tv_read_status);
            if (tvReadStatus == null) {
                break missingId;
            }

            missing = "tvType";
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                break missingId;
            }

            // All five lookups succeeded; the cast expects a LinearLayout root.
            return new ItemMsgListBinding((LinearLayout) rootView, rlTop, systemMsgTime, tvContent,
                    tvReadStatus, tvType);
        }
        // Reached only through a break from one of the lookups above.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
