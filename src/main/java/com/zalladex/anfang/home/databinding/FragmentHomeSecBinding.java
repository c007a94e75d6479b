/*
 * Gives typed access to the views of the fragment_home_sec layout, whose root is a RelativeLayout,
 * including a NoScrollViewPager from the shared util package. inflate creates the tree and passes
 * it to bind; bind looks up each of the eight views in order, hands them to the private
 * constructor, and throws naming the first one it could not find. getRoot returns the root with
 * its RelativeLayout type, for use as a fragment's view.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.util.NoScrollViewPager;

public final class FragmentHomeSecBinding implements ViewBinding {
    /**
     * Root of the fragment's tree, returned by getRoot.
     */
    private final RelativeLayout rootView;

    public final FrameLayout flHead;

    public final NoScrollViewPager groupViewpager;

    public final ImageView ivHomeBg;

    /**
     * Held as a RelativeLayout, so the view under ll_community_container must be a RelativeLayout
     * or one of its subclasses.
     */
    public final RelativeLayout llCommunityContainer;

    public final LinearLayout llOpenGuard;

    public final TextView tvCommunityName;

    public final TextView tvInvite;

    public final TextView tvOpenDoorTitle;

    /**
     * Only bind constructs this, with every argument checked against null.
     */
    private FragmentHomeSecBinding(RelativeLayout rootView, FrameLayout flHead,
                                   NoScrollViewPager groupViewpager, ImageView ivHomeBg, RelativeLayout llCommunityContainer,
                                   LinearLayout llOpenGuard, TextView tvCommunityName, TextView tvInvite, TextView tvOpenDoorTitle) {
        this.rootView = rootView;
        this.flHead = flHead;
        this.groupViewpager = groupViewpager;
        this.ivHomeBg = ivHomeBg;
        this.llCommunityContainer = llCommunityContainer;
        this.llOpenGuard = llOpenGuard;
        this.tvCommunityName = tvCommunityName;
        this.tvInvite = tvInvite;
        this.tvOpenDoorTitle = tvOpenDoorTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree with no parent and no attaching.
     */
    public static FragmentHomeSecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then calls addView when attachToParent is true,
     * so bind receives this layout's root and not the parent. For a fragment that has a container,
     * passing it with false gives matching layout params without attaching.
     */
    public static FragmentHomeSecBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_sec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order and stops at the first null, so later views are never
     * searched. For example, a tree without tv_invite fails after six successful lookups with
     * "Missing required view with ID: tvInvite".
     */
    public static FragmentHomeSecBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.fl_head;
            missingId = "flHead";
            FrameLayout flHead = rootView.findViewById(id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.group_viewpager;
            missingId = "groupViewpager";
            // Assigning to NoScrollViewPager casts the found view; a different view type under
            // group_viewpager throws ClassCastException here.
            NoScrollViewPager groupViewpager = rootView.findViewById(id);
            if (groupViewpager == null) {
                break missingId;
            }

            id = R.id.iv_home_bg;
            missingId = "ivHomeBg";
            ImageView ivHomeBg = rootView.findViewById(id);
            if (ivHomeBg == null) {
                break missingId;
            }

            id = R.id.ll_community_container;
            missingId = "llCommunityContainer";
            RelativeLayout llCommunityContainer = rootView.findViewById(id);
            if (llCommunityContainer == null) {
                break missingId;
            }

            id = R.id.ll_open_guard;
            missingId = "llOpenGuard";
            LinearLayout llOpenGuard = rootView.findViewById(id);
            if (llOpenGuard == null) {
                break missingId;
            }

            id = R.id.tv_community_name;
            missingId = "tvCommunityName";
            TextView tvCommunityName = rootView.findViewById(id);
            if (tvCommunityName == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            missingId = "tvInvite";
            TextView tvInvite = rootView.findViewById(id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_open_door_title;
            missingId = "tvOpenDoorTitle";
            TextView tvOpenDoorTitle = rootView.findViewById(id);
            if (tvOpenDoorTitle == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; the argument order must match the
            // constructor, where several parameters share the TextView type.
            return new FragmentHomeSecBinding((RelativeLayout) rootView, flHead, groupViewpager,
                    ivHomeBg, llCommunityContainer, llOpenGuard, tvCommunityName, tvInvite, tvOpenDoorTitle);
        }
        // Reached only after a break, so missingId names the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
