/*
 * Holds the image and text views of the circle_layout_image layout, whose root is a FrameLayout.
 * inflate builds the tree and bind checks that both children exist before building an instance,
 * throwing with the missing view's name otherwise.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class CircleLayoutImageBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView image;

    public final TextView text;

    /**
     * Private, so each instance comes from bind with both views non-null.
     */
    private CircleLayoutImageBinding(FrameLayout rootView, ImageView image, TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CircleLayoutImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root to parent itself when asked, and parent must then be non-null; otherwise the
     * root stays detached.
     */
    public static CircleLayoutImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.circle_layout_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The image is checked before the text, so a tree missing both reports "image". The final cast
     * requires a FrameLayout root.
     */
    public static CircleLayoutImageBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.image;
            missingId = "image";
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            missingId = "text";
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new CircleLayoutImageBinding((FrameLayout) rootView, image, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
