/*
 * Collects the views of one pending-grant person item, a circular avatar, two nested
 * RelativeLayouts and four TextViews, into final typed fields. inflate builds the tree from
 * R.layout.item_brivaro_pending_grant_person and passes it to bind, which is also usable on a tree
 * inflated elsewhere. bind finds the seven children in a fixed order and hands them with the cast
 * root to the private constructor, or throws at the first one missing. The resulting object is
 * immutable, and getRoot returns the RelativeLayout root for display.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.util.circleimage.CircleImageView;
import com.java.eques_eye.R;

/**
 * Views of layout item_brivaro_pending_grant_person. ivAvatar is typed CircleImageView, so the
 * layout must place that class under iv_avatar.
 */
public final class ItemBrivaroPendingGrantPersonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its declared type comes from a library view class, so code using it can call that class's
     * methods directly without a cast.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final RelativeLayout rlGrantPerson;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvFamilyMemberType;

    @NonNull
    public final TextView tvIdcard;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Receives views that bind has already found; as the constructor is private, every instance
     * comes from bind with no null field.
     */
    private ItemBrivaroPendingGrantPersonBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout rlGrantPerson,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvFamilyMemberType,
            @NonNull TextView tvIdcard, @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.rlGrantPerson = rlGrantPerson;
        this.rlTop = rlTop;
        this.tvFamilyMemberType = tvFamilyMemberType;
        this.tvIdcard = tvIdcard;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrivaroPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root element's layout_ attributes have nothing to resolve against
        // and are left out of its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrivaroPendingGrantPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false gives the root LayoutParams matched to the parent type,
        // and the add is done separately only when asked, so asking requires a non-null parent.
        View root = inflater.inflate(R.layout.item_brivaro_pending_grant_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrivaroPendingGrantPersonBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String id;
        // Every field name is written to id before its lookup, so when break fires, id already
        // holds the field whose view returned null.
        missingId: {
            id = "ivAvatar";
            // The generic lookup is cast to CircleImageView on assignment, so a plain ImageView
            // under iv_avatar throws ClassCastException here and is never reported as missing.
            CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = "rlGrantPerson";
            // rlGrantPerson and rlTop are separate RelativeLayouts inside the root, and the root
            // view itself is neither of them.
            RelativeLayout rlGrantPerson = rootView.findViewById(R.id.rl_grant_person);
            if (rlGrantPerson == null) {
                break missingId;
            }

            id = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            id = "tvFamilyMemberType";
            TextView tvFamilyMemberType = rootView.findViewById(R.id.tv_family_member_type);
            if (tvFamilyMemberType == null) {
                break missingId;
            }

            id = "tvIdcard";
            TextView tvIdcard = rootView.findViewById(R.id.tv_idcard);
            if (tvIdcard == null) {
                break missingId;
            }

            id = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = "tvPhone";
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only once all seven children have been found.
            return new ItemBrivaroPendingGrantPersonBinding((RelativeLayout) rootView, ivAvatar,
                    rlGrantPerson, rlTop, tvFamilyMemberType, tvIdcard, tvName, tvPhone);
        }
        // The seven checks run in declaration order, so with tv_idcard and tv_phone both absent
        // the message ends in tvIdcard, the first one checked.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
