/*
 * Binds the phone-change layout: inflate creates the view tree and bind resolves nine required
 * children, including a nested toolbar binding, failing on the first absent one. The results are
 * final public fields that are reachable once bind returns, and getRoot gives back the outer
 * LinearLayout.
 */
package com.zalladex.anfang.login.databinding;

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

import com.zalladex.anfang.login.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.counter.CountDownTextView;

public final class ActivityNewPhoneSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  /**
   * Typed as the custom CountDownTextView, so the XML element with this ID must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountDownTextView ctvGetCode;

  @NonNull
  public final EditText etGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAreaCode;

  /**
   * Nested binding for the included toolbar, built in bind from the include's root view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private ActivityNewPhoneSecBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePhone, @NonNull CountDownTextView ctvGetCode,
      @NonNull EditText etGetCode, @NonNull EditText etPhone, @NonNull LinearLayout llAreaCode,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAreaCode,
      @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.ctvGetCode = ctvGetCode;
    this.etGetCode = etGetCode;
    this.etPhone = etPhone;
    this.llAreaCode = llAreaCode;
    this.toolbar = toolbar;
    this.tvAreaCode = tvAreaCode;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation and attaches afterward with addView;
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityNewPhoneSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_phone_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in the order their fields are declared and returns only when all nine are
   * non-null.
   */
  @NonNull
  public static ActivityNewPhoneSecBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    // Each failed check breaks out of this block to the throw; if ll_area_code is absent, for
    // example, id is left as llAreaCode.
    missingId: {
      id = "btnChangePhone";
      Button btnChangePhone = rootView.findViewById(R.id.btn_change_phone);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = "ctvGetCode";
      CountDownTextView ctvGetCode = rootView.findViewById(R.id.ctv_get_code);
      if (ctvGetCode == null) {
        break missingId;
      }

      id = "etGetCode";
      EditText etGetCode = rootView.findViewById(R.id.et_get_code);
      if (etGetCode == null) {
        break missingId;
      }

      id = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = "llAreaCode";
      LinearLayout llAreaCode = rootView.findViewById(R.id.ll_area_code);
      if (llAreaCode == null) {
        break missingId;
      }

      id = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding before tvAreaCode is looked up, so an
      // absent tvAreaCode is reported only after the toolbar has been bound.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(R.id.tv_area_code);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = "viewLeftLine";
      View viewLeftLine = rootView.findViewById(R.id.view_left_line);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = "viewRightLine";
      View viewRightLine = rootView.findViewById(R.id.view_right_line);
      if (viewRightLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityNewPhoneSecBinding((LinearLayout) rootView, btnChangePhone, ctvGetCode,
          etGetCode, etPhone, llAreaCode, binding_toolbar, tvAreaCode, viewLeftLine, viewRightLine);
    }
    // Reached only through a break, so the message names exactly one absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
