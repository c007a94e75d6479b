/*
 * Binds the views of the activity_zxing_code_shared layout: two LinearLayout containers, one image
 * view and three text views. The inflate overloads always pass the new tree to bind, which checks
 * each required view in a fixed order and either returns a filled instance or throws naming the
 * first missing one. getRoot gives back the outer LinearLayout.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ActivityZxingCodeSharedBinding implements ViewBinding {
    /**
     * The layout's own root, kept apart from the container field below.
     */
    private final LinearLayout rootView;

    /**
     * Found under R.id.container by a search of the whole tree; findViewById also checks rootView
     * itself, so this would be the root only if the root carried that id.
     */
    public final LinearLayout container;

    public final ImageView imgZxingCodeShared;

    public final TextView textExpiryCount;

    public final TextView textExpiryDate;

    public final TextView textPassword;

    public final LinearLayout zxingContainer;

    /**
     * Private so instances come only from bind with every view checked.
     */
    private ActivityZxingCodeSharedBinding(LinearLayout rootView, LinearLayout container,
                                           ImageView imgZxingCodeShared, TextView textExpiryCount, TextView textExpiryDate,
                                           TextView textPassword, LinearLayout zxingContainer) {
        this.rootView = rootView;
        this.container = container;
        this.imgZxingCodeShared = imgZxingCodeShared;
        this.textExpiryCount = textExpiryCount;
        this.textExpiryDate = textExpiryDate;
        this.textPassword = textPassword;
        this.zxingContainer = zxingContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the tree with no parent; the caller attaches the root later.
     */
    public static ActivityZxingCodeSharedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; addView does it when attachToParent is true, so bind
     * always gets the layout's root. parent may be null only when attachToParent is false.
     */
    public static ActivityZxingCodeSharedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_zxing_code_shared, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six views in declaration order; missingId is updated before each lookup, so the
     * message names the one that failed. A tree missing both text_expiry_date and text_password
     * reports textExpiryDate, since it comes first.
     */
    public static ActivityZxingCodeSharedBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.container;
            missingId = "container";
            // The generic findViewById casts to LinearLayout; a view of another type under this id
            // throws ClassCastException rather than reaching the null check.
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img_zxing_code_shared;
            missingId = "imgZxingCodeShared";
            ImageView imgZxingCodeShared = rootView.findViewById(id);
            if (imgZxingCodeShared == null) {
                break missingId;
            }

            id = R.id.text_expiry_count;
            missingId = "textExpiryCount";
            TextView textExpiryCount = rootView.findViewById(id);
            if (textExpiryCount == null) {
                break missingId;
            }

            id = R.id.text_expiry_date;
            missingId = "textExpiryDate";
            TextView textExpiryDate = rootView.findViewById(id);
            if (textExpiryDate == null) {
                break missingId;
            }

            id = R.id.text_password;
            missingId = "textPassword";
            TextView textPassword = rootView.findViewById(id);
            if (textPassword == null) {
                break missingId;
            }

            id = R.id.zxing_container;
            missingId = "zxingContainer";
            LinearLayout zxingContainer = rootView.findViewById(id);
            if (zxingContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even though all lookups
            // passed.
            return new ActivityZxingCodeSharedBinding((LinearLayout) rootView, container,
                    imgZxingCodeShared, textExpiryCount, textExpiryDate, textPassword, zxingContainer);
        }
        // Reached only by a break, never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
