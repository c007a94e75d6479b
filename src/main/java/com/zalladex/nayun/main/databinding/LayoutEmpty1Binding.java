/*
 * Wraps the layout_empty_1 layout, whose only bound view is its LinearLayout root, so bind does no
 * ID lookups and just wraps the cast root.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class LayoutEmpty1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutEmpty1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Left unattached so bind receives the layout root; with attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.layout_empty_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmpty1Binding bind(@NonNull View rootView) {
        // With no child views to look up, this check is the only place a null root is rejected,
        // and the message names the parameter rather than a view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout or the cast throws a ClassCastException.
        return new LayoutEmpty1Binding((LinearLayout) rootView);
    }
}
