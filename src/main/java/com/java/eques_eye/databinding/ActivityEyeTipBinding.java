/*
 * Keeps direct references to the two child views of the activity_eye_tip layout, an ImageView and
 * a TextView, under a RelativeLayout root. Both inflate overloads end in bind, which resolves
 * every child by ID once, so later code reads fields instead of searching the tree. Instances
 * never change after construction.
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

public final class ActivityEyeTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvOk;

    private ActivityEyeTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTop, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEyeTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEyeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but not attaching lets the parent supply layout parameters
        // while the inflater still returns the inflated root rather than the parent. The root is
        // then added by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_eye_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEyeTipBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first so a missing view can be reported by name.
        String missingId;
        missingId: {
            missingId = "ivTop";
            ImageView ivTop = rootView.findViewById(R.id.iv_top);
            if (ivTop == null) {
                break missingId;
            }

            missingId = "tvOk";
            TextView tvOk = rootView.findViewById(R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityEyeTipBinding((RelativeLayout) rootView, ivTop, tvOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
