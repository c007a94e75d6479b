/*
 * Binds the open-lock dialog layout, giving typed access to its submit button, password input and
 * message text. inflate inflates the layout, optionally attaches it to a parent, and then calls
 * bind. bind checks all three IDs in order and throws, naming the first missing field.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class DialogViewOpenLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitOpenLock;

  /**
   * Holds only the view reference. Reading, clearing or validating the entered text is left to
   * callers.
   */
  @NonNull
  public final EditText etInputLockPasswd;

  @NonNull
  public final TextView tvOpenLockMessage;

  private DialogViewOpenLockBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitOpenLock, @NonNull EditText etInputLockPasswd,
      @NonNull TextView tvOpenLockMessage) {
    this.rootView = rootView;
    this.btnSubmitOpenLock = btnSubmitOpenLock;
    this.etInputLockPasswd = etInputLockPasswd;
    this.tvOpenLockMessage = tvOpenLockMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewOpenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_open_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static DialogViewOpenLockBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String id;
    missingId: {
      id = "btnSubmitOpenLock";
      // Lookup order is button, then input, then message. This order fixes which name is reported
      // when more than one is missing.
      Button btnSubmitOpenLock = rootView.findViewById(R.id.btn_submit_open_lock);
      if (btnSubmitOpenLock == null) {
        break missingId;
      }

      id = "etInputLockPasswd";
      EditText etInputLockPasswd = rootView.findViewById(R.id.et_input_lock_passwd);
      if (etInputLockPasswd == null) {
        break missingId;
      }

      id = "tvOpenLockMessage";
      TextView tvOpenLockMessage = rootView.findViewById(R.id.tv_open_lock_message);
      if (tvOpenLockMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogViewOpenLockBinding((LinearLayout) rootView, btnSubmitOpenLock,
          etInputLockPasswd, tvOpenLockMessage);
    }
    // If btn_submit_open_lock is missing, the first check breaks immediately and id is still
    // "btnSubmitOpenLock".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
