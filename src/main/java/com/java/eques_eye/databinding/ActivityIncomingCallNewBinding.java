/*
 * Binds the activity_incoming_call_new layout: a RelativeLayout root with 21 child views, namely a
 * Button, two ConstraintLayouts, a FrameLayout, two ImageViews, a nested RelativeLayout, two
 * SurfaceViews and twelve TextViews. Both inflate overloads end in bind, which walks the IDs in
 * alphabetical field order and either returns a fully populated instance or throws a
 * NullPointerException naming the first field whose view is absent. Nothing is looked up lazily:
 * once built, each public field holds the same non-null reference for the life of the binding, and
 * the class keeps no other state.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class ActivityIncomingCallNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnUpload;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flSurfaceParent;

    @NonNull
    public final ImageView ivChangeSound;

    @NonNull
    public final ImageView ivMuteSwitch;

    @NonNull
    public final RelativeLayout linearIncoming;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final SurfaceView surfaceTry;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView tvCallTimeOutHangUp;

    @NonNull
    public final TextView tvChangeSound;

    @NonNull
    public final TextView tvHangup;

    @NonNull
    public final TextView tvIncomingDevName;

    @NonNull
    public final TextView tvIncomingOpType;

    @NonNull
    public final TextView tvIncomingShowTime;

    @NonNull
    public final TextView tvMuteSwitch;

    @NonNull
    public final TextView tvOpenLock;

    @NonNull
    public final TextView tvReplyVoice;

    @NonNull
    public final TextView tvReplyVoice2;

    @NonNull
    public final TextView tvSnapshot;

    @NonNull
    public final TextView tvVideoCall;

    /**
     * Private, so instances come only from bind, which passes views it found under the given root
     * in the same order as the field declarations.
     */
    private ActivityIncomingCallNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpload,
            @NonNull ConstraintLayout clBottom, @NonNull FrameLayout flSurfaceParent,
            @NonNull ImageView ivChangeSound, @NonNull ImageView ivMuteSwitch,
            @NonNull RelativeLayout linearIncoming, @NonNull ConstraintLayout llBottom,
            @NonNull SurfaceView surfaceTry, @NonNull SurfaceView surfaceView,
            @NonNull TextView tvCallTimeOutHangUp, @NonNull TextView tvChangeSound, @NonNull TextView tvHangup,
            @NonNull TextView tvIncomingDevName, @NonNull TextView tvIncomingOpType,
            @NonNull TextView tvIncomingShowTime, @NonNull TextView tvMuteSwitch, @NonNull TextView tvOpenLock,
            @NonNull TextView tvReplyVoice, @NonNull TextView tvReplyVoice2, @NonNull TextView tvSnapshot,
            @NonNull TextView tvVideoCall) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.clBottom = clBottom;
        this.flSurfaceParent = flSurfaceParent;
        this.ivChangeSound = ivChangeSound;
        this.ivMuteSwitch = ivMuteSwitch;
        this.linearIncoming = linearIncoming;
        this.llBottom = llBottom;
        this.surfaceTry = surfaceTry;
        this.surfaceView = surfaceView;
        this.tvCallTimeOutHangUp = tvCallTimeOutHangUp;
        this.tvChangeSound = tvChangeSound;
        this.tvHangup = tvHangup;
        this.tvIncomingDevName = tvIncomingDevName;
        this.tvIncomingOpType = tvIncomingOpType;
        this.tvIncomingShowTime = tvIncomingShowTime;
        this.tvMuteSwitch = tvMuteSwitch;
        this.tvOpenLock = tvOpenLock;
        this.tvReplyVoice = tvReplyVoice;
        this.tvReplyVoice2 = tvReplyVoice2;
        this.tvSnapshot = tvSnapshot;
        this.tvVideoCall = tvVideoCall;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomingCallNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomingCallNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout parameters, while the
        // inflater still returns the inflated root instead of the parent. Attaching is done by
        // hand afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_incoming_call_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomingCallNewBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first so a missing view can be reported by name.
        String missingId;
        // The labeled block lets any failed lookup skip the constructor call with a plain break.
        // Control then falls to the throw after the block, with missingId still naming the field
        // that failed.
        missingId: {
            missingId = "btnUpload";
            Button btnUpload = rootView.findViewById(R.id.btn_upload);
            if (btnUpload == null) {
                break missingId;
            }

            missingId = "clBottom";
            ConstraintLayout clBottom = rootView.findViewById(R.id.cl_bottom);
            if (clBottom == null) {
                break missingId;
            }

            missingId = "flSurfaceParent";
            FrameLayout flSurfaceParent = rootView.findViewById(R.id.fl_surface_parent);
            if (flSurfaceParent == null) {
                break missingId;
            }

            missingId = "ivChangeSound";
            ImageView ivChangeSound = rootView.findViewById(R.id.iv_change_sound);
            if (ivChangeSound == null) {
                break missingId;
            }

            missingId = "ivMuteSwitch";
            // The resource ID is spelled iv_muteSwitch with mixed case, and resource IDs are
            // case-sensitive, so this line and the layout must change together.
            ImageView ivMuteSwitch = rootView.findViewById(R.id.iv_muteSwitch);
            if (ivMuteSwitch == null) {
                break missingId;
            }

            missingId = "linearIncoming";
            RelativeLayout linearIncoming = rootView.findViewById(R.id.linear_incoming);
            if (linearIncoming == null) {
                break missingId;
            }

            missingId = "llBottom";
            ConstraintLayout llBottom = rootView.findViewById(R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            missingId = "surfaceTry";
            // There are two separate SurfaceView lookups and each must resolve; removing either
            // surface from the layout makes bind throw with that field's name.
            SurfaceView surfaceTry = rootView.findViewById(R.id.surface_try);
            if (surfaceTry == null) {
                break missingId;
            }

            missingId = "surfaceView";
            SurfaceView surfaceView = rootView.findViewById(R.id.surface_view);
            if (surfaceView == null) {
                break missingId;
            }

            missingId = "tvCallTimeOutHangUp";
            TextView tvCallTimeOutHangUp = rootView.findViewById(R.id.tv_callTimeOutHangUp);
            if (tvCallTimeOutHangUp == null) {
                break missingId;
            }

            missingId = "tvChangeSound";
            TextView tvChangeSound = rootView.findViewById(R.id.tv_change_sound);
            if (tvChangeSound == null) {
                break missingId;
            }

            missingId = "tvHangup";
            // The ID tv_Hangup has an uppercase letter and must match the layout exactly, as must
            // tv_callTimeOutHangUp, tv_incomingDevName and tv_VideoCall.
            TextView tvHangup = rootView.findViewById(R.id.tv_Hangup);
            if (tvHangup == null) {
                break missingId;
            }

            missingId = "tvIncomingDevName";
            TextView tvIncomingDevName = rootView.findViewById(R.id.tv_incomingDevName);
            if (tvIncomingDevName == null) {
                break missingId;
            }

            missingId = "tvIncomingOpType";
            TextView tvIncomingOpType = rootView.findViewById(R.id.tv_incoming_opType);
            if (tvIncomingOpType == null) {
                break missingId;
            }

            missingId = "tvIncomingShowTime";
            TextView tvIncomingShowTime = rootView.findViewById(R.id.tv_incoming_show_time);
            if (tvIncomingShowTime == null) {
                break missingId;
            }

            missingId = "tvMuteSwitch";
            TextView tvMuteSwitch = rootView.findViewById(R.id.tv_muteSwitch);
            if (tvMuteSwitch == null) {
                break missingId;
            }

            missingId = "tvOpenLock";
            TextView tvOpenLock = rootView.findViewById(R.id.tv_open_lock);
            if (tvOpenLock == null) {
                break missingId;
            }

            missingId = "tvReplyVoice";
            TextView tvReplyVoice = rootView.findViewById(R.id.tv_reply_voice);
            if (tvReplyVoice == null) {
                break missingId;
            }

            missingId = "tvReplyVoice2";
            // The field tvReplyVoice2 maps to the ID tv_reply_voice_2, a separate view from
            // tv_reply_voice; both must exist.
            TextView tvReplyVoice2 = rootView.findViewById(R.id.tv_reply_voice_2);
            if (tvReplyVoice2 == null) {
                break missingId;
            }

            missingId = "tvSnapshot";
            TextView tvSnapshot = rootView.findViewById(R.id.tv_snapshot);
            if (tvSnapshot == null) {
                break missingId;
            }

            missingId = "tvVideoCall";
            TextView tvVideoCall = rootView.findViewById(R.id.tv_VideoCall);
            if (tvVideoCall == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeed. For example, if tv_snapshot is absent,
            // missingId becomes "tvSnapshot", the tvVideoCall lookup is never attempted, and the
            // exception message ends with that name. The root cast needs a RelativeLayout; any
            // other root type throws ClassCastException here instead.
            return new ActivityIncomingCallNewBinding((RelativeLayout) rootView, btnUpload, clBottom, flSurfaceParent,
                    ivChangeSound, ivMuteSwitch, linearIncoming, llBottom, surfaceTry, surfaceView, tvCallTimeOutHangUp,
                    tvChangeSound, tvHangup, tvIncomingDevName, tvIncomingOpType, tvIncomingShowTime, tvMuteSwitch,
                    tvOpenLock, tvReplyVoice, tvReplyVoice2, tvSnapshot, tvVideoCall);
        }
        // concat appends the recorded field name, so the message names the field rather than the
        // resource ID, for example "tvIncomingOpType" for tv_incoming_opType.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
