/*
 * Wraps the view tree of the activity_serialno_input layout, exposing a Button, two EditTexts and
 * a toolbar binding as final fields. inflate builds the tree and passes it to bind. bind checks
 * the four ids in order and either constructs the wrapper or throws NullPointerException naming
 * the first id it could not find.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivitySerialnoInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etSafeCode;

  @NonNull
  public final EditText etSerialNo;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivitySerialnoInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etSafeCode, @NonNull EditText etSerialNo,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSafeCode = etSafeCode;
    this.etSerialNo = etSerialNo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialnoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialnoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; adding happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_serialno_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialnoInputBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId names the view being found, so a null result breaks to the
    // throw with that name. For example, if et_safe_code is absent, the message ends with
    // etSafeCode, and et_serial_no and toolbar are never searched.
    missingId: {
      missingId = "btnNext";
      Button btnNext = (Button) rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "etSafeCode";
      EditText etSafeCode = (EditText) rootView.findViewById(R.id.et_safe_code);
      if (etSafeCode == null) {
        break missingId;
      }

      missingId = "etSerialNo";
      EditText etSerialNo = (EditText) rootView.findViewById(R.id.et_serial_no);
      if (etSerialNo == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySerialnoInputBinding((LinearLayout) rootView, btnNext, etSafeCode,
          etSerialNo, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
