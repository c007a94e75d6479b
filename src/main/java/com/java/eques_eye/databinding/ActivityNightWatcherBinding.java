/*
 * Binds the activity_night_watcher layout: a ConstraintLayout root with three RelativeLayout rows,
 * three RadioButtons, one TextView and an included toolbar exposed as its own binding. Every path
 * into the class ends in bind. It resolves each ID in field order and either returns an instance
 * whose fields never change, or throws a NullPointerException naming the first field whose view is
 * absent. The class holds no listeners or selection state, and the three radio buttons are
 * independent references.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

public final class ActivityNightWatcherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout llAlwaysClose;

    @NonNull
    public final RelativeLayout llAlwaysOpen;

    @NonNull
    public final RelativeLayout llAuto;

    @NonNull
    public final RadioButton rbAlwaysClose;

    @NonNull
    public final RadioButton rbAlwaysOpen;

    @NonNull
    public final RadioButton rbAuto;

    /**
     * Holds the nested binding for the included toolbar rather than its root View; the toolbar's
     * children are reached through that binding's fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvTip;

    private ActivityNightWatcherBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout llAlwaysClose, @NonNull RelativeLayout llAlwaysOpen,
            @NonNull RelativeLayout llAuto, @NonNull RadioButton rbAlwaysClose,
            @NonNull RadioButton rbAlwaysOpen, @NonNull RadioButton rbAuto,
            @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.llAlwaysClose = llAlwaysClose;
        this.llAlwaysOpen = llAlwaysOpen;
        this.llAuto = llAuto;
        this.rbAlwaysClose = rbAlwaysClose;
        this.rbAlwaysOpen = rbAlwaysOpen;
        this.rbAuto = rbAuto;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNightWatcherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNightWatcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout parameters, while the
        // inflater still returns the inflated root instead of the parent. Attaching is done by
        // hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_night_watcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNightWatcherBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first so a missing view can be reported by name.
        String missingId;
        // The labeled block lets a failed lookup skip the constructor with a plain break, leaving
        // missingId set for the throw that follows.
        missingId: {
            missingId = "llAlwaysClose";
            RelativeLayout llAlwaysClose = rootView.findViewById(R.id.ll_always_close);
            if (llAlwaysClose == null) {
                break missingId;
            }

            missingId = "llAlwaysOpen";
            RelativeLayout llAlwaysOpen = rootView.findViewById(R.id.ll_always_open);
            if (llAlwaysOpen == null) {
                break missingId;
            }

            missingId = "llAuto";
            RelativeLayout llAuto = rootView.findViewById(R.id.ll_auto);
            if (llAuto == null) {
                break missingId;
            }

            missingId = "rbAlwaysClose";
            RadioButton rbAlwaysClose = rootView.findViewById(R.id.rb_always_close);
            if (rbAlwaysClose == null) {
                break missingId;
            }

            missingId = "rbAlwaysOpen";
            RadioButton rbAlwaysOpen = rootView.findViewById(R.id.rb_always_open);
            if (rbAlwaysOpen == null) {
                break missingId;
            }

            missingId = "rbAuto";
            RadioButton rbAuto = rootView.findViewById(R.id.rb_auto);
            if (rbAuto == null) {
                break missingId;
            }

            missingId = "toolbar";
            // Fetched as a plain View, so this only checks that the ID exists; the match is then
            // wrapped by LayoutToolbarBinding.bind before tvTip is looked up.
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            missingId = "tvTip";
            TextView tvTip = rootView.findViewById(R.id.tv_tip);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. For example, if rb_auto is absent,
            // missingId is "rbAuto" and the toolbar and tv_tip lookups are never attempted. The
            // root cast requires a ConstraintLayout, and any other root type throws
            // ClassCastException here.
            return new ActivityNightWatcherBinding((ConstraintLayout) rootView, llAlwaysClose,
                    llAlwaysOpen, llAuto, rbAlwaysClose, rbAlwaysOpen, rbAuto, binding_toolbar, tvTip);
        }
        // Only a break reaches this line, so missingId always holds a field name here, never an
        // unset value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
