/*
 * Binds the activity_lock_work_mode layout: a ConstraintLayout root holding two ConstraintLayout
 * containers, two RadioButtons, four TextViews and an included toolbar exposed through its own
 * binding. Both inflate overloads delegate to bind, which looks up each ID in field order. It
 * either builds an instance whose fields never change, or throws a NullPointerException naming the
 * first absent field. The radio buttons are plain references; this class sets up no grouping,
 * listeners or checked state between them.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.java.eques_eye.R;

public final class ActivityLockWorkModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNormalMode;

    @NonNull
    public final ConstraintLayout clSaveMode;

    @NonNull
    public final RadioButton rbNormalMode;

    @NonNull
    public final RadioButton rbSaveMode;

    /**
     * Holds the nested binding for the included toolbar, not the toolbar's root View, so the
     * toolbar's children are reached through that binding's own fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvSaveBatterfly;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    /**
     * Private, so instances come only from bind, which supplies views found under the given root.
     */
    private ActivityLockWorkModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clNormalMode, @NonNull ConstraintLayout clSaveMode,
            @NonNull RadioButton rbNormalMode, @NonNull RadioButton rbSaveMode,
            @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvNormal,
            @NonNull TextView tvSaveBatterfly, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
        this.rootView = rootView;
        this.clNormalMode = clNormalMode;
        this.clSaveMode = clSaveMode;
        this.rbNormalMode = rbNormalMode;
        this.rbSaveMode = rbSaveMode;
        this.toolbar = toolbar;
        this.tvNormal = tvNormal;
        this.tvSaveBatterfly = tvSaveBatterfly;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockWorkModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout parameters, while the
        // inflater still returns the inflated root instead of the parent. Attaching is done by
        // hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lock_work_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockWorkModeBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first so a missing view can be reported by name.
        String missingId;
        missingId: {
            missingId = "clNormalMode";
            ConstraintLayout clNormalMode = rootView.findViewById(R.id.cl_normal_mode);
            if (clNormalMode == null) {
                break missingId;
            }

            missingId = "clSaveMode";
            ConstraintLayout clSaveMode = rootView.findViewById(R.id.cl_save_mode);
            if (clSaveMode == null) {
                break missingId;
            }

            missingId = "rbNormalMode";
            RadioButton rbNormalMode = rootView.findViewById(R.id.rb_normal_mode);
            if (rbNormalMode == null) {
                break missingId;
            }

            missingId = "rbSaveMode";
            RadioButton rbSaveMode = rootView.findViewById(R.id.rb_save_mode);
            if (rbSaveMode == null) {
                break missingId;
            }

            missingId = "toolbar";
            // Fetched as a plain View, so this lookup only checks that the ID exists; the match is
            // handed to LayoutToolbarBinding.bind before the tvNormal lookup runs.
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            missingId = "tvNormal";
            TextView tvNormal = rootView.findViewById(R.id.tv_normal);
            if (tvNormal == null) {
                break missingId;
            }

            missingId = "tvSaveBatterfly";
            // The field and the ID both use the spelling tv_save_batterfly; the lookup depends on
            // that exact ID staying in the layout.
            TextView tvSaveBatterfly = rootView.findViewById(R.id.tv_save_batterfly);
            if (tvSaveBatterfly == null) {
                break missingId;
            }

            missingId = "tvTip1";
            TextView tvTip1 = rootView.findViewById(R.id.tv_tip_1);
            if (tvTip1 == null) {
                break missingId;
            }

            missingId = "tvTip2";
            TextView tvTip2 = rootView.findViewById(R.id.tv_tip_2);
            if (tvTip2 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. For example, a layout lacking tv_tip_2
            // breaks out with missingId set to "tvTip2" after the other eight views were found.
            // The root cast requires a ConstraintLayout, and any other root type throws
            // ClassCastException here.
            return new ActivityLockWorkModeBinding((ConstraintLayout) rootView, clNormalMode, clSaveMode,
                    rbNormalMode, rbSaveMode, binding_toolbar, tvNormal, tvSaveBatterfly, tvTip1, tvTip2);
        }
        // Only a break reaches this line, so missingId always names the field whose lookup just
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
