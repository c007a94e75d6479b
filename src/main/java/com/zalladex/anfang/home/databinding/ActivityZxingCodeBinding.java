/*
 * Gives typed, checked access to the buttons, image and text views of the activity_zxing_code
 * layout. inflate builds the tree and hands it to bind, or callers can bind an existing tree; bind
 * looks up each view in turn and returns an instance only when all five are present.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ActivityZxingCodeBinding implements ViewBinding {
    /**
     * Root of the tree; getRoot returns it as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final Button buttonBack;

    public final Button buttonShare;

    public final ImageView imgZxingCode;

    public final TextView textApartmentTitle;

    public final TextView textRefresh;

    /**
     * Reached only from bind, after every view has been found.
     */
    private ActivityZxingCodeBinding(LinearLayout rootView, Button buttonBack, Button buttonShare,
                                     ImageView imgZxingCode, TextView textApartmentTitle, TextView textRefresh) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonShare = buttonShare;
        this.imgZxingCode = imgZxingCode;
        this.textApartmentTitle = textApartmentTitle;
        this.textRefresh = textRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root unattached.
     */
    public static ActivityZxingCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToParent is true, the root is added with addView, and
     * parent must then be non-null.
     */
    public static ActivityZxingCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_zxing_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each block sets id and missingId first, so a failed lookup can name its view. For example, a
     * tree lacking text_refresh passes the first four checks and then throws "Missing required
     * view with ID: textRefresh".
     */
    public static ActivityZxingCodeBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.button_back;
            missingId = "buttonBack";
            // Assigning to Button casts the found view; a view of another type under button_back
            // throws ClassCastException instead of being reported as missing.
            Button buttonBack = rootView.findViewById(id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_share;
            missingId = "buttonShare";
            Button buttonShare = rootView.findViewById(id);
            if (buttonShare == null) {
                break missingId;
            }

            id = R.id.img_zxing_code;
            missingId = "imgZxingCode";
            ImageView imgZxingCode = rootView.findViewById(id);
            if (imgZxingCode == null) {
                break missingId;
            }

            id = R.id.text_apartment_title;
            missingId = "textApartmentTitle";
            TextView textApartmentTitle = rootView.findViewById(id);
            if (textApartmentTitle == null) {
                break missingId;
            }

            id = R.id.text_refresh;
            missingId = "textRefresh";
            TextView textRefresh = rootView.findViewById(id);
            if (textRefresh == null) {
                break missingId;
            }

            // The cast demands a LinearLayout root.
            return new ActivityZxingCodeBinding((LinearLayout) rootView, buttonBack, buttonShare,
                    imgZxingCode, textApartmentTitle, textRefresh);
        }
        // Only a break from the labeled block gets here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
