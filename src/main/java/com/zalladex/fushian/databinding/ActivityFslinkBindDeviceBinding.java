/*
 * View binding for the bind-device layout. inflate inflates activity_fslink_bind_device and passes
 * the result to bind, which looks up each required view by id and wraps the included toolbar in
 * its own LayoutToolbarBinding. bind throws instead of returning a partial binding, so every
 * public field is non-null once an instance exists.
 */
package com.zalladex.fushian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.fushian.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 绑定设备页面
 */
public final class ActivityFslinkBindDeviceBinding implements ViewBinding {
    /**
     * bind casts the inflated root to this type, so the layout's root element must be a
     * LinearLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final LinearLayout llBind;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvTimeCount;

    private ActivityFslinkBindDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
            @NonNull LinearLayout llBind, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvBind, @NonNull TextView tvTimeCount) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.llBind = llBind;
        this.toolbar = toolbar;
        this.tvBind = tvBind;
        this.tvTimeCount = tvTimeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFslinkBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFslinkBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because inflating with true would return the
        // parent instead of this layout's root, and bind needs the root itself. Attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.activity_fslink_bind_device, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFslinkBindDeviceBinding bind(@NonNull View rootView) {
        // Holds the field name of the view that is checked; reported if it is missing.
        String missingId;
        // Each failed lookup breaks out of this block to the throw below. missingId then still
        // names the view being checked; for example, if tv_bind is absent the message ends in
        // "tvBind", and the later views are never looked up.
        missingId: {
            missingId = "btnNext";
            Button btnNext = rootView.findViewById(R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            missingId = "llBind";
            LinearLayout llBind = rootView.findViewById(R.id.ll_bind);
            if (llBind == null) {
                break missingId;
            }

            missingId = "toolbar";
            View toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is an included layout, so it is exposed as a nested binding rather than
            // as a plain View.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            missingId = "tvBind";
            TextView tvBind = rootView.findViewById(R.id.tv_bind);
            if (tvBind == null) {
                break missingId;
            }

            missingId = "tvTimeCount";
            TextView tvTimeCount = rootView.findViewById(R.id.tv_time_count);
            if (tvTimeCount == null) {
                break missingId;
            }

            return new ActivityFslinkBindDeviceBinding((LinearLayout) rootView, btnNext, llBind,
                    binding_toolbar, tvBind, tvTimeCount);
        }
        // Reached only through a break, which means one required view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
