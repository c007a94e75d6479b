/*
 * Wraps the item_device_product layout: a LinearLayout root with one ImageView and two TextViews.
 * inflate builds the tree and calls bind, which looks the three views up by ID in field order and
 * only then calls the private constructor, so a returned binding holds all three.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

/**
 * 添加设备-设备产品图片信息
 */
public final class ItemDeviceProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvProductName;

    private ItemDeviceProductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivProduct, @NonNull TextView tvCategoryName,
            @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.ivProduct = ivProduct;
        this.tvCategoryName = tvCategoryName;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned root is the layout's own LinearLayout
        // rather than the parent; when attachToParent is true the parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_device_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceProductBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        // Setting missing before each lookup lets a single throw after the block name the absent
        // view; if tv_category_name is missing, ivProduct is found first and the message ends with
        // "tvCategoryName".
        missingId:
        {
            missing = "ivProduct";
            ImageView ivProduct = rootView.findViewById(R.id.iv_product);
            if (ivProduct == null) {
                break missingId;
            }

            missing = "tvCategoryName";
            TextView tvCategoryName = rootView.findViewById(R.id.tv_category_name);
            if (tvCategoryName == null) {
                break missingId;
            }

            missing = "tvProductName";
            TextView tvProductName = rootView.findViewById(R.id.tv_product_name);
            if (tvProductName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other type fails with a
            // ClassCastException.
            return new ItemDeviceProductBinding((LinearLayout) rootView, ivProduct, tvCategoryName,
                    tvProductName);
        }
        // Reached only through a break, never after the return above.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
