/*
 * Holds typed references to the views of the activity_new_phone layout, rooted at a LinearLayout.
 * inflate builds the view tree and hands its root to bind; bind can also be called on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and throws on the
 * first absent one, so a returned instance never holds a null field. The code input ctvGetCode is
 * typed as CountDownTextView, and the toolbar field wraps the included toolbar in its own
 * LayoutToolbarBinding.
 */
package com.zalladex.nayun.login.databinding;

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

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.util.counter.CountDownTextView;

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  @NonNull
  public final CountDownTextView ctvGetCode;

  @NonNull
  public final EditText etGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePhone,
      @NonNull CountDownTextView ctvGetCode, @NonNull EditText etGetCode,
      @NonNull EditText etPhone, @NonNull LinearLayout llAreaCode,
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
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving the root detached for the caller
    // to place, e.g. with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the layout's root instead of parent; parent is used
    // only for layout parameters until the manual attach below.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // A labeled block: a null lookup records the field name and breaks out, so control skips the
    // constructor call and falls to the throw after the block.
    missingId: {
      Button btnChangePhone = (Button) rootView.findViewById(R.id.btn_change_phone);
      if (btnChangePhone == null) {
        missingId = "btnChangePhone";
        break missingId;
      }

      // The element with id ctv_get_code must be a CountDownTextView; a view of another class
      // makes this cast throw ClassCastException.
      CountDownTextView ctvGetCode = (CountDownTextView) rootView.findViewById(R.id.ctv_get_code);
      if (ctvGetCode == null) {
        missingId = "ctvGetCode";
        break missingId;
      }

      EditText etGetCode = (EditText) rootView.findViewById(R.id.et_get_code);
      if (etGetCode == null) {
        missingId = "etGetCode";
        break missingId;
      }

      EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }

      LinearLayout llAreaCode = (LinearLayout) rootView.findViewById(R.id.ll_area_code);
      if (llAreaCode == null) {
        missingId = "llAreaCode";
        break missingId;
      }

      // Kept as a plain View and passed to LayoutToolbarBinding.bind, which produces the nested
      // binding stored in toolbar.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      TextView tvAreaCode = (TextView) rootView.findViewById(R.id.tv_area_code);
      if (tvAreaCode == null) {
        missingId = "tvAreaCode";
        break missingId;
      }

      View viewLeftLine = rootView.findViewById(R.id.view_left_line);
      if (viewLeftLine == null) {
        missingId = "viewLeftLine";
        break missingId;
      }

      View viewRightLine = rootView.findViewById(R.id.view_right_line);
      if (viewRightLine == null) {
        missingId = "viewRightLine";
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, matching the getRoot
      // return type.
      return new ActivityNewPhoneBinding((LinearLayout) rootView, btnChangePhone, ctvGetCode,
          etGetCode, etPhone, llAreaCode, binding_toolbar, tvAreaCode, viewLeftLine, viewRightLine);
    }
    // The message uses the field name, e.g. a missing view_left_line yields "Missing required view
    // with ID: viewLeftLine"; views after the first missing one are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
