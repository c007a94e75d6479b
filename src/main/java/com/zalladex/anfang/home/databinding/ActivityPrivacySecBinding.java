/*
 * Collects the five image views, the five relative layouts and the toolbar of the
 * activity_privacy_sec layout into one object of typed fields. inflate creates the tree and always
 * hands it to bind, which checks each required view in order and either returns a filled instance
 * or throws naming the first view it could not find. The toolbar is wrapped in its own
 * LayoutToolbar2Binding, so callers reach its children through that object.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;

public final class ActivityPrivacySecBinding implements ViewBinding {
    /**
     * The LinearLayout the layout was inflated into; getRoot returns it without a cast.
     */
    private final LinearLayout rootView;

    public final ImageView ivAlbum;

    public final ImageView ivCamera;

    public final ImageView ivMicrophone;

    public final ImageView ivPhone;

    public final ImageView ivStorage;

    public final RelativeLayout rlAlbum;

    public final RelativeLayout rlCamera;

    public final RelativeLayout rlMicrophone;

    public final RelativeLayout rlPhone;

    public final RelativeLayout rlStorage;

    /**
     * Built from the toolbar view only after every other view has been found.
     */
    public final LayoutToolbar2Binding toolbar;

    /**
     * Only bind calls this, so each field is set once and is non-null for the life of the object.
     */
    private ActivityPrivacySecBinding(LinearLayout rootView, ImageView ivAlbum, ImageView ivCamera,
                                      ImageView ivMicrophone, ImageView ivPhone, ImageView ivStorage, RelativeLayout rlAlbum,
                                      RelativeLayout rlCamera, RelativeLayout rlMicrophone, RelativeLayout rlPhone,
                                      RelativeLayout rlStorage, LayoutToolbar2Binding toolbar) {
        this.rootView = rootView;
        this.ivAlbum = ivAlbum;
        this.ivCamera = ivCamera;
        this.ivMicrophone = ivMicrophone;
        this.ivPhone = ivPhone;
        this.ivStorage = ivStorage;
        this.rlAlbum = rlAlbum;
        this.rlCamera = rlCamera;
        this.rlMicrophone = rlMicrophone;
        this.rlPhone = rlPhone;
        this.rlStorage = rlStorage;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent; the root is left detached for the caller to place, for
     * example with setContentView.
     */
    public static ActivityPrivacySecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; attaching is done with addView so that bind
     * always receives the layout's own root, not the parent. A null parent together with
     * attachToParent true throws on addView.
     */
    public static ActivityPrivacySecBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_privacy_sec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step records the id and the field name before the lookup, so the exception can name the
     * failed view. Order decides what is reported: all ImageViews are checked before the
     * RelativeLayouts, so a tree missing both iv_album and rl_album reports ivAlbum.
     */
    public static ActivityPrivacySecBinding bind(View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_album;
            missingId = "ivAlbum";
            // findViewById searches rootView and its descendants; if the view found under this id
            // is not an ImageView, the assignment throws ClassCastException rather than breaking
            // out.
            ImageView ivAlbum = rootView.findViewById(id);
            if (ivAlbum == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            missingId = "ivCamera";
            ImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_microphone;
            missingId = "ivMicrophone";
            ImageView ivMicrophone = rootView.findViewById(id);
            if (ivMicrophone == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            missingId = "ivPhone";
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.iv_storage;
            missingId = "ivStorage";
            ImageView ivStorage = rootView.findViewById(id);
            if (ivStorage == null) {
                break missingId;
            }

            id = R.id.rl_album;
            missingId = "rlAlbum";
            RelativeLayout rlAlbum = rootView.findViewById(id);
            if (rlAlbum == null) {
                break missingId;
            }

            id = R.id.rl_camera;
            missingId = "rlCamera";
            RelativeLayout rlCamera = rootView.findViewById(id);
            if (rlCamera == null) {
                break missingId;
            }

            id = R.id.rl_microphone;
            missingId = "rlMicrophone";
            RelativeLayout rlMicrophone = rootView.findViewById(id);
            if (rlMicrophone == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            missingId = "rlPhone";
            RelativeLayout rlPhone = rootView.findViewById(id);
            if (rlPhone == null) {
                break missingId;
            }

            id = R.id.rl_storage;
            missingId = "rlStorage";
            RelativeLayout rlStorage = rootView.findViewById(id);
            if (rlStorage == null) {
                break missingId;
            }

            // Last lookup, so LayoutToolbar2Binding.bind is reached only when all ten views before
            // it exist.
            id = R.id.toolbar;
            missingId = "toolbar";
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

            // Argument order must match the constructor's parameters; several share a type, so a
            // swap would still compile but bind the wrong views.
            return new ActivityPrivacySecBinding((LinearLayout) rootView, ivAlbum, ivCamera,
                    ivMicrophone, ivPhone, ivStorage, rlAlbum, rlCamera, rlMicrophone, rlPhone, rlStorage,
                    binding_toolbar);
        }
        // Only a break leads here; a successful pass returns from inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
