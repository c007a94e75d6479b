/*
 * Turns the temporary-password list item into six typed TextView fields under a LinearLayout root.
 * inflate creates the tree from R.layout.item_brivaro_temp_pwd, and bind finds the six children by
 * id in a set order. bind builds the binding only after every lookup succeeds; otherwise it
 * throws, naming the first missing field. Each call yields a fresh, unchanging instance over the
 * views it was given.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

/**
 * Views of layout item_brivaro_temp_pwd: six TextViews under a LinearLayout root, with no image
 * view.
 */
public final class ItemBrivaroTempPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvOperatorName;

    @NonNull
    public final TextView tvPwd;

    @NonNull
    public final TextView tvUserMobile;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvValidPeriod;

    /**
     * Only bind calls this, after checking every view for null, so the fields it sets are all
     * present.
     */
    private ItemBrivaroTempPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreateTime,
            @NonNull TextView tvOperatorName, @NonNull TextView tvPwd, @NonNull TextView tvUserMobile,
            @NonNull TextView tvUserName, @NonNull TextView tvValidPeriod) {
        this.rootView = rootView;
        this.tvCreateTime = tvCreateTime;
        this.tvOperatorName = tvOperatorName;
        this.tvPwd = tvPwd;
        this.tvUserMobile = tvUserMobile;
        this.tvUserName = tvUserName;
        this.tvValidPeriod = tvValidPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrivaroTempPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attach, so layout_ attributes on the root element are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrivaroTempPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false as the attach flag keeps the parent's LayoutParams
        // type without adding the view. The add is then done by hand, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_brivaro_temp_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrivaroTempPwdBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // The order of checks is tvCreateTime, tvOperatorName, tvPwd, tvUserMobile, tvUserName,
        // tvValidPeriod, and only the first missing one is ever reported.
        missingId: {
            id = "tvCreateTime";
            // Each lookup also matches rootView itself and searches every descendant, binding the
            // first view in tree order that has the id.
            TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = "tvOperatorName";
            TextView tvOperatorName = rootView.findViewById(R.id.tv_operator_name);
            if (tvOperatorName == null) {
                break missingId;
            }

            id = "tvPwd";
            TextView tvPwd = rootView.findViewById(R.id.tv_pwd);
            if (tvPwd == null) {
                break missingId;
            }

            id = "tvUserMobile";
            TextView tvUserMobile = rootView.findViewById(R.id.tv_user_mobile);
            if (tvUserMobile == null) {
                break missingId;
            }

            id = "tvUserName";
            TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
            if (tvUserName == null) {
                break missingId;
            }

            id = "tvValidPeriod";
            TextView tvValidPeriod = rootView.findViewById(R.id.tv_valid_period);
            if (tvValidPeriod == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last check, made only once all six children exist.
            return new ItemBrivaroTempPwdBinding((LinearLayout) rootView, tvCreateTime, tvOperatorName,
                    tvPwd, tvUserMobile, tvUserName, tvValidPeriod);
        }
        // The message uses the field name, not the resource id: a missing R.id.tv_valid_period
        // ends the text in tvValidPeriod.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
