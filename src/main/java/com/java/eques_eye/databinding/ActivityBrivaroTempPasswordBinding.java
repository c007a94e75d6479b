/*
 * Gives typed access to a nested toolbar binding and a VerCodeInputView from one layout. inflate
 * loads it unattached, optionally adds it to parent and calls bind, which checks the toolbar ID
 * first and the code input second.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.vercodeinput.VerCodeInputView;
import com.java.eques_eye.R;

/**
 * Typed view references for R.layout.activity_brivaro_temp_password. Both fields are non-null once
 * bind returns.
 */
public final class ActivityBrivaroTempPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final VerCodeInputView verCodeInput;

  private ActivityBrivaroTempPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull VerCodeInputView verCodeInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.verCodeInput = verCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrivaroTempPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrivaroTempPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; attachToParent true then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_brivaro_temp_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrivaroTempPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view can be reported by name.
    String missingId;
    // Because toolbar is looked up first, a layout lacking both views reports "Missing required
    // view with ID: toolbar", and verCodeInput is never searched for.
    missingId: {
      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "verCodeInput";
      // Must resolve to a VerCodeInputView; a view of another class under ver_code_input throws
      // ClassCastException here.
      VerCodeInputView verCodeInput = rootView.findViewById(R.id.ver_code_input);
      if (verCodeInput == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityBrivaroTempPasswordBinding((LinearLayout) rootView, binding_toolbar,
          verCodeInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
