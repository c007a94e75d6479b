/*
 * Maps the snap-record list item to four typed child views plus its RelativeLayout root. Either
 * inflate overload builds the tree from R.layout.item_brivaro_snap_record and passes it to bind.
 * bind checks each child in a fixed order and either builds the immutable binding or throws,
 * naming the first child it could not find.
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
 * Views of layout item_brivaro_snap_record. Its fields and ids match the visitor-record and lock-msg
 * bindings, but each class inflates only its own layout.
 */
public final class ItemBrivaroSnapRecordBinding implements ViewBinding {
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
     * Plain assignment of views that bind has verified; it is the only place the fields are set.
     */
    private ItemBrivaroSnapRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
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
    public static ItemBrivaroSnapRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrivaroSnapRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; attaching is a separate addView step, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_brivaro_snap_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrivaroSnapRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // On each null result control leaves the labelled block straight away, skipping the
        // constructor and leaving id set for the throw.
        missingId: {
            id = "ivLeft";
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

            // The root is cast to RelativeLayout after the lookups, so a root of any other type
            // gives ClassCastException rather than the missing-view error.
            return new ItemBrivaroSnapRecordBinding((RelativeLayout) rootView, ivLeft, tvContent, tvName,
                    tvTime);
        }
        // Worked case: a layout without R.id.tv_content passes the ivLeft check and then stops,
        // producing a message that ends in tvContent.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
