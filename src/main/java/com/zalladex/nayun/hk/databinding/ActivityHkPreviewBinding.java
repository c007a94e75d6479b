/*
 * Binds the preview screen layout to typed fields: the FrameLayout root plus eleven child views,
 * one per layout ID. inflate inflates the layout and hands the root to bind. bind looks up each ID
 * in a fixed order and either builds the binding or throws, naming the first view it could not
 * find.
 */
package com.zalladex.nayun.hk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.hk.R;
import com.zalladex.nayun.hk.widget.AutoHideView;
import com.zalladex.nayun.hk.widget.PlayWindowContainer;

public final class ActivityHkPreviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it from the view it was given, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AutoHideView autoHideView;

    @NonNull
    public final TextView digitalScaleText;

    @NonNull
    public final ImageView ivCapture;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PlayWindowContainer pwcHk;

    @NonNull
    public final TextView resultHintText;

    @NonNull
    public final TextureView textureView;

    private ActivityHkPreviewBinding(@NonNull FrameLayout rootView, @NonNull AutoHideView autoHideView,
            @NonNull TextView digitalScaleText, @NonNull ImageView ivCapture, @NonNull ImageView ivClose,
            @NonNull ImageView ivMute, @NonNull ImageView ivPlay, @NonNull LinearLayout llBack,
            @NonNull ProgressBar progressBar, @NonNull PlayWindowContainer pwcHk, @NonNull TextView resultHintText,
            @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.autoHideView = autoHideView;
        this.digitalScaleText = digitalScaleText;
        this.ivCapture = ivCapture;
        this.ivClose = ivClose;
        this.ivMute = ivMute;
        this.ivPlay = ivPlay;
        this.llBack = llBack;
        this.progressBar = progressBar;
        this.pwcHk = pwcHk;
        this.resultHintText = resultHintText;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the caller must add getRoot to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHkPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to supply layout params; attaching is done separately below.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_hk_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHkPreviewBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Each failed lookup sets missingId and breaks out of this block. The block is left
        // normally only through the return, so reaching the throw always means some view was
        // missing.
        missing: {
            AutoHideView autoHideView = (AutoHideView) rootView.findViewById(R.id.auto_hide_view);
            if (autoHideView == null) {
                missingId = "autoHideView";
                break missing;
            }

            TextView digitalScaleText = (TextView) rootView.findViewById(R.id.digital_scale_text);
            if (digitalScaleText == null) {
                missingId = "digitalScaleText";
                break missing;
            }

            ImageView ivCapture = (ImageView) rootView.findViewById(R.id.iv_capture);
            if (ivCapture == null) {
                missingId = "ivCapture";
                break missing;
            }

            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                missingId = "ivClose";
                break missing;
            }

            ImageView ivMute = (ImageView) rootView.findViewById(R.id.iv_mute);
            if (ivMute == null) {
                missingId = "ivMute";
                break missing;
            }

            ImageView ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
            if (ivPlay == null) {
                missingId = "ivPlay";
                break missing;
            }

            LinearLayout llBack = (LinearLayout) rootView.findViewById(R.id.ll_back);
            if (llBack == null) {
                missingId = "llBack";
                break missing;
            }

            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                missingId = "progressBar";
                break missing;
            }

            PlayWindowContainer pwcHk = (PlayWindowContainer) rootView.findViewById(R.id.pwc_hk);
            if (pwcHk == null) {
                missingId = "pwcHk";
                break missing;
            }

            TextView resultHintText = (TextView) rootView.findViewById(R.id.result_hint_text);
            if (resultHintText == null) {
                missingId = "resultHintText";
                break missing;
            }

            TextureView textureView = (TextureView) rootView.findViewById(R.id.texture_view);
            if (textureView == null) {
                missingId = "textureView";
                break missing;
            }

            // The root is cast to FrameLayout, so binding a view whose root is another type throws
            // ClassCastException.
            return new ActivityHkPreviewBinding((FrameLayout) rootView, autoHideView, digitalScaleText, ivCapture,
                    ivClose, ivMute, ivPlay, llBack, progressBar, pwcHk, resultHintText, textureView);
        }
        // For example, if pwc_hk is absent but every earlier ID is found, the message ends in
        // "pwcHk".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
