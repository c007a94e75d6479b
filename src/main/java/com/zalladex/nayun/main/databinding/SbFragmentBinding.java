/*
 * Wraps the sb_fragment layout: a RelativeLayout root holding a Button, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind, which finds the three
 * views by ID in field order, stops at the first one absent, and only then calls the private
 * constructor, so each field is non-null and set once.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class SbFragmentBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final RecyclerView rvAdvice;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private SbFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
            @NonNull RecyclerView rvAdvice, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.rvAdvice = rvAdvice;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the root reaching bind is this layout's own; with
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.sb_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbFragmentBinding bind(@NonNull View rootView) {
        // Remembers the name of the view being looked up, for the error message.
        String missing;
        // Each lookup names itself in missing and breaks on null; if rv_advice is absent, btnAdd
        // is found first and the message ends with "rvAdvice".
        missingId:
        {
            missing = "btnAdd";
            Button btnAdd = rootView.findViewById(R.id.btn_add);
            if (btnAdd == null) {
                break missingId;
            }

            missing = "rvAdvice";
            RecyclerView rvAdvice = rootView.findViewById(R.id.rv_advice);
            if (rvAdvice == null) {
                break missingId;
            }

            missing = "swipeLayout";
            // The resource ID is written swipeLayout, matching the field name, unlike the
            // underscore IDs above.
            SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
            if (swipeLayout == null) {
                break missingId;
            }

            return new SbFragmentBinding((RelativeLayout) rootView, btnAdd, rvAdvice, swipeLayout);
        }
        // Reached only through a break; missing names the first view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
