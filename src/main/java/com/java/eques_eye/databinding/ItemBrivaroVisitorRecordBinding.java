/*
 * Binds the visitor-record list item, an image and three TextViews under a RelativeLayout, to
 * typed fields. inflate builds the tree from R.layout.item_brivaro_visitor_record and calls bind.
 * bind resolves the children in declaration order and constructs the binding only when all are
 * present, otherwise throwing with the first missing field's name. The instance keeps only these
 * final references.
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
 * Views of layout item_brivaro_visitor_record, under a RelativeLayout root. All four child fields
 * are non-null once constructed.
 */
public final class ItemBrivaroVisitorRecordBinding implements ViewBinding {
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
     * Assigns the checked views; it has no callers besides bind, so no field is ever null.
     */
    private ItemBrivaroVisitorRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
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
    public static ItemBrivaroVisitorRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, which leaves the root's layout_ attributes
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrivaroVisitorRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, and attaching is done afterwards
        // with addView, which requires a non-null parent when requested.
        View root = inflater.inflate(R.layout.item_brivaro_visitor_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrivaroVisitorRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // break skips the constructor and lands on the throw, with id left as the name of the
        // field being checked when the lookup failed.
        missingId: {
            id = "ivLeft";
            // The value is cast to ImageView on assignment, so another view class under iv_left
            // throws ClassCastException at this line.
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

            // The root is cast to RelativeLayout only after every child check has passed.
            return new ItemBrivaroVisitorRecordBinding((RelativeLayout) rootView, ivLeft, tvContent, tvName,
                    tvTime);
        }
        // If, say, R.id.tv_name is absent, the ivLeft and tvContent checks pass and the message
        // ends in tvName.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
