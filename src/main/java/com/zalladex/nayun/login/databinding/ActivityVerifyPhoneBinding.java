/*
 * Gives the phone verification screen typed, final references to three parts of
 * activity_verify_phone and its LinearLayout root. inflate builds the layout and calls bind. bind
 * resolves the toolbar first, wrapping it in a LayoutToolbarBinding, then the tip text and the
 * code input view, and only then calls the private constructor.
 */
package com.zalladex.nayun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.util.vercodeinput.VerCodeInputView;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a differently rooted layout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvVerifyCodeTip;

  /**
   * Typed as VerCodeInputView. The typed assignment in bind casts the found view, so another class
   * under ver_code_input raises ClassCastException.
   */
  @NonNull
  public final VerCodeInputView verCodeInput;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the field name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // This runs before the other two lookups, so anything LayoutToolbarBinding.bind throws ends
      // bind before tv_verify_code_tip is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_verify_code_tip;
      TextView tvVerifyCodeTip = rootView.findViewById(id);
      if (tvVerifyCodeTip == null) {
        missingId = "tvVerifyCodeTip";
        break missingId;
      }

      id = R.id.ver_code_input;
      VerCodeInputView verCodeInput = rootView.findViewById(id);
      if (verCodeInput == null) {
        missingId = "verCodeInput";
        break missingId;
      }

      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, binding_toolbar,
          tvVerifyCodeTip, verCodeInput);
    }
    // Reached only by a break, so the message names the first missing field, such as verCodeInput,
    // not its resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
