/*
 * Binds the view_auto_hide layout, which holds one ImageView. inflate inflates the layout directly
 * into the given parent and binds the parent itself. As a result, getRoot returns that parent
 * rather than a separate inflated view.
 */
package com.zalladex.nayun.hk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.hk.R;

public final class ViewAutoHideBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView switchScreenView;

    private ViewAutoHideBinding(@NonNull View rootView, @NonNull ImageView switchScreenView) {
        this.rootView = rootView;
        this.switchScreenView = switchScreenView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAutoHideBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout is attached into it and then used as the binding
        // root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_auto_hide, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewAutoHideBinding bind(@NonNull View rootView) {
        // The image is looked up under the root; if the ID is absent, bind throws with
        // "switchScreenView" in the message.
        ImageView switchScreenView = (ImageView) rootView.findViewById(R.id.switch_screen_view);
        if (switchScreenView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("switchScreenView"));
        }
        return new ViewAutoHideBinding(rootView, switchScreenView);
    }
}
