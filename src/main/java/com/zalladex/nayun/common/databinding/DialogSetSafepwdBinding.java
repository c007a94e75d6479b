/*
 * Exposes the dialog_set_safepwd layout: cancel, OK and wrong TextViews plus two VerCodeInputView
 * instances under a LinearLayout root. bind resolves all five children by id in a fixed order and
 * throws on the first one not found, so a returned binding has no null field. inflate creates the
 * layout and passes its root to bind.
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

public final class DialogSetSafepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final VerCodeInputView verCodeInput;

  /**
   * Shares its type with verCodeInput but comes from a separate id, ver_code_input_sec, so the two
   * fields refer to distinct views.
   */
  @NonNull
  public final VerCodeInputView verCodeInputSec;

  private DialogSetSafepwdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvWrong, @NonNull VerCodeInputView verCodeInput,
      @NonNull VerCodeInputView verCodeInputSec) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvWrong = tvWrong;
    this.verCodeInput = verCodeInput;
    this.verCodeInputSec = verCodeInputSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSafepwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSafepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives parent-based LayoutParams while still returning
    // the layout root; addView runs only when attachToParent is true and then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.dialog_set_safepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetSafepwdBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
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
      VerCodeInputView verCodeInput = rootView.findViewById(id);
      if (verCodeInput == null) {
        break missingId;
      }

      id = R.id.ver_code_input_sec;
      missingId = "verCodeInputSec";
      VerCodeInputView verCodeInputSec = rootView.findViewById(id);
      if (verCodeInputSec == null) {
        break missingId;
      }

      return new DialogSetSafepwdBinding((LinearLayout) rootView, tvCancel, tvOk, tvWrong,
          verCodeInput, verCodeInputSec);
    }
    // Example: if the first four views exist but ver_code_input_sec does not, the message ends
    // with verCodeInputSec.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
