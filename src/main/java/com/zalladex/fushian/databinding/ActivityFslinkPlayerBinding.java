/*
 * View binding for the video player layout. inflate inflates activity_fslink_player and passes the
 * result to bind, which finds the capture, close and mute image views and the GLSurfaceView by id
 * in that order. It throws on the first one that is missing, so an instance only exists when all
 * four views are present.
 */
package com.zalladex.fushian.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.fushian.R;

/**
 * 视频播放页面
 */
public final class ActivityFslinkPlayerBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout, because bind casts the inflated view to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCapture;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMute;

    /**
     * Typed as a GLSurfaceView and found under the id texture_view.
     */
    @NonNull
    public final GLSurfaceView textureView;

    private ActivityFslinkPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCapture,
            @NonNull ImageView ivClose, @NonNull ImageView ivMute,
            @NonNull GLSurfaceView textureView) {
        this.rootView = rootView;
        this.ivCapture = ivCapture;
        this.ivClose = ivClose;
        this.ivMute = ivMute;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFslinkPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root receives no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFslinkPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than the parent.
        // Attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_fslink_player, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFslinkPlayerBinding bind(@NonNull View rootView) {
        // Holds the field name of the view that is checked; reported if it is missing.
        String missingId;
        // On the first missing view, control breaks to the throw below with missingId set to that
        // view's field name, e.g. "ivMute".
        missingId: {
            missingId = "ivCapture";
            ImageView ivCapture = rootView.findViewById(R.id.iv_capture);
            if (ivCapture == null) {
                break missingId;
            }

            missingId = "ivClose";
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "ivMute";
            ImageView ivMute = rootView.findViewById(R.id.iv_mute);
            if (ivMute == null) {
                break missingId;
            }

            missingId = "textureView";
            GLSurfaceView textureView = rootView.findViewById(R.id.texture_view);
            if (textureView == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's root is a FrameLayout.
            return new ActivityFslinkPlayerBinding((FrameLayout) rootView, ivCapture, ivClose,
                    ivMute, textureView);
        }
        // Only reached by a break out of the labeled block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
