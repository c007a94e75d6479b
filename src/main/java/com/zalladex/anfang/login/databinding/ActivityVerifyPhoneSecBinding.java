/*
 * Binds the views of the activity_verify_phone_sec layout: a LinearLayout root holding an included
 * toolbar, a tip TextView and a VerCodeInputView. Both inflate overloads end in bind. A caller can
 * also pass an already inflated root straight to bind. bind looks up each required id under the
 * root and returns a binding that holds direct references, so later code needs no findViewById
 * calls.
 */
package com.zalladex.anfang.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.login.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.vercodeinput.VerCodeInputView;

public final class ActivityVerifyPhoneSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvVerifyCodeTip;

  @NonNull
  public final VerCodeInputView verCodeInput;

  private ActivityVerifyPhoneSecBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvVerifyCodeTip,
      @NonNull VerCodeInputView verCodeInput) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvVerifyCodeTip = tvVerifyCodeTip;
    this.verCodeInput = verCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent.
    // A given parent still supplies layout params. Attaching, when asked for, is done by hand on
    // the next step.
    View root = inflater.inflate(R.layout.activity_verify_phone_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneSecBinding bind(@NonNull View rootView) {
    // Each missing view is reported by its binding field name.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw. Views are checked in
    // order, so if both tv_verify_code_tip and ver_code_input are absent, the message names
    // tvVerifyCodeTip.
    missingId: {
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // The toolbar id is an included layout, so it is wrapped in its own binding rather than kept
      // as a plain View.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      TextView tvVerifyCodeTip = (TextView) rootView.findViewById(R.id.tv_verify_code_tip);
      if (tvVerifyCodeTip == null) {
        missingId = "tvVerifyCodeTip";
        break missingId;
      }

      VerCodeInputView verCodeInput = (VerCodeInputView) rootView.findViewById(R.id.ver_code_input);
      if (verCodeInput == null) {
        missingId = "verCodeInput";
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other view type fails here
      // with ClassCastException.
      return new ActivityVerifyPhoneSecBinding((LinearLayout) rootView, binding_toolbar,
          tvVerifyCodeTip, verCodeInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
