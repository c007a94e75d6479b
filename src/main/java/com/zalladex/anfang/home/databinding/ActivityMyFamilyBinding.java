/*
 * Gives typed access to the views of the activity_my_family layout, so callers do not have to look
 * each one up again. The inflate overloads build the view tree and pass it to bind; a caller can
 * also call bind on a tree it already has. bind finds every required child, builds the object
 * through the private constructor and throws as soon as one is missing. The toolbar is held as its
 * own nested binding rather than as a plain view.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;
import com.zalladex.nayun.util.circleimage.CircleImageView;

public final class ActivityMyFamilyBinding implements ViewBinding {
    /**
     * Root of the bound tree; it stays private and is exposed through getRoot, which keeps its
     * LinearLayout type.
     */
    private final LinearLayout rootView;

    public final CircleImageView ivHeadImg;

    public final RecyclerView recyclerCardList;

    public final SwipeRefreshLayout swipeLayout;

    /**
     * Nested binding built in bind from the view found under R.id.toolbar.
     */
    public final LayoutToolbar2Binding toolbar;

    public final TextView tvNickname;

    /**
     * Private, so every instance comes from bind, which has already checked that no view is null.
     */
    private ActivityMyFamilyBinding(LinearLayout rootView, CircleImageView ivHeadImg, RecyclerView recyclerCardList,
                                    SwipeRefreshLayout swipeLayout, LayoutToolbar2Binding toolbar, TextView tvNickname) {
        this.rootView = rootView;
        this.ivHeadImg = ivHeadImg;
        this.recyclerCardList = recyclerCardList;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.tvNickname = tvNickname;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    public static ActivityMyFamilyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root itself; parent is still
     * passed so the root's layout params are made for that container. When attachToParent is true,
     * parent must not be null, or addView throws.
     */
    public static ActivityMyFamilyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_family, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order inside the labeled block; the first lookup that returns
     * null breaks out, and missingId then names that view. For example, a tree without tv_nickname
     * ends in "Missing required view with ID: tvNickname".
     */
    public static ActivityMyFamilyBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_head_img;
            missingId = "ivHeadImg";
            CircleImageView ivHeadImg = rootView.findViewById(id);
            if (ivHeadImg == null) {
                break missingId;
            }

            id = R.id.recycler_card_list;
            missingId = "recyclerCardList";
            RecyclerView recyclerCardList = rootView.findViewById(id);
            if (recyclerCardList == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            missingId = "swipeLayout";
            SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingId = "toolbar";
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only once the toolbar view is known to exist, and before tv_nickname is
            // checked.
            LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

            id = R.id.tv_nickname;
            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityMyFamilyBinding((LinearLayout) rootView, ivHeadImg, recyclerCardList,
                    swipeLayout, binding_toolbar, tvNickname);
        }
        // Reached only through a break, so missingId holds the name that was set just before the
        // failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
