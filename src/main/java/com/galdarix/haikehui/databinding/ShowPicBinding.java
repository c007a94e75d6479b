/*
 * Gives typed access to the show_pic layout, a LinearLayout root with one ImageView. inflate
 * builds the tree detached from the given parent, adds it only when attachToParent is true, and
 * hands the root to bind, which finds the image by id or throws if it is missing.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ShowPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    private ShowPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.show_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowPicBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs before checking it.
        String missingId;
        // A missing image breaks out of this labeled block, so the NullPointerException below
        // names "iv"; with the image present, the method returns from inside the block.
        missingId:
        {
            missingId = "iv";
            ImageView iv = rootView.findViewById(R.id.iv);
            if (iv == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new ShowPicBinding((LinearLayout) rootView, iv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
