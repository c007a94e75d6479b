/*
 * Wraps the activity_connection_failed layout, checking for an included toolbar and three text
 * views before building the binding. Both inflate overloads pass the new tree through bind, so
 * every entry point applies the same checks. A binding is returned only when every view is found,
 * so its public fields are never null, and a missing view ends in a NullPointerException that
 * names it.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class ActivityConnectionFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the toolbar include; its child views are resolved by
   * LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvConnection1;

  @NonNull
  public final TextView tvConnection2;

  @NonNull
  public final TextView tvOk;

  private ActivityConnectionFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvConnection1,
      @NonNull TextView tvConnection2, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvConnection1 = tvConnection1;
    this.tvConnection2 = tvConnection2;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent gives only layout parameters, then attaches
   * manually. Passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityConnectionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connection_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one is
      // reported. For example, with tv_connection_2 and tv_ok both missing, the message names
      // tvConnection2.
      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvConnection1";
      TextView tvConnection1 = (TextView) rootView.findViewById(R.id.tv_connection_1);
      if (tvConnection1 == null) {
        break missingId;
      }

      missingId = "tvConnection2";
      TextView tvConnection2 = (TextView) rootView.findViewById(R.id.tv_connection_2);
      if (tvConnection2 == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityConnectionFailedBinding((ConstraintLayout) rootView, binding_toolbar,
          tvConnection1, tvConnection2, tvOk);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
