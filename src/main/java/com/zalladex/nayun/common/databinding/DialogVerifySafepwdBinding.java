/*
 * Wraps the dialog_verify_safepwd layout: reset and wrong TextViews and a VerCodeInputView under a
 * LinearLayout root. inflate builds the layout and delegates to bind, which finds each child under
 * the root and builds the binding only once all three are found.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;
import com.zalladex.nayun.util.vercodeinput.VerCodeInputView;

public final class DialogVerifySafepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final VerCodeInputView verCodeInput;

  private DialogVerifySafepwdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReset,
      @NonNull TextView tvWrong, @NonNull VerCodeInputView verCodeInput) {
    this.rootView = rootView;
    this.tvReset = tvReset;
    this.tvWrong = tvWrong;
    this.verCodeInput = verCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifySafepwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no LayoutParams from its XML until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifySafepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root itself. Attaching happens through
    // addView when asked and then requires parent non-null.
    View root = inflater.inflate(R.layout.dialog_verify_safepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifySafepwdBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_reset;
      missingId = "tvReset";
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      missingId = "tvWrong";
      TextView tvWrong = rootView.findViewById(id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.ver_code_input;
      missingId = "verCodeInput";
      // A view under ver_code_input that is not a VerCodeInputView fails this assignment with
      // ClassCastException instead of being reported as missing.
      VerCodeInputView verCodeInput = rootView.findViewById(id);
      if (verCodeInput == null) {
        break missingId;
      }

      return new DialogVerifySafepwdBinding((LinearLayout) rootView, tvReset, tvWrong,
          verCodeInput);
    }
    // Example: a missing tv_wrong yields "Missing required view with ID: tvWrong".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
