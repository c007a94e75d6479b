/*
 * Binds the pass-entry screen's layout to typed, non-null view references. Both inflate overloads
 * build the tree from R.layout.activity_pass_enter_layout and hand its root to bind. Callers can
 * also call bind on a tree that is already inflated. bind looks up twenty views by ID and passes
 * them, with the root, to the private constructor. A layout that lacks any expected ID therefore
 * fails as soon as it is bound, not later when a field is first used. After construction the
 * instance only holds these final references.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.brivaro.ui.widget.PassEditTextView;
import com.java.eques_eye.R;

public final class ActivityPassEnterLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ten digit keys btnNum00 to btnNum09 follow, each found under its own btn_num_ ID and
   * looked up in that numeric order.
   */
  @NonNull
  public final Button btnNum00;

  @NonNull
  public final Button btnNum01;

  @NonNull
  public final Button btnNum02;

  @NonNull
  public final Button btnNum03;

  @NonNull
  public final Button btnNum04;

  @NonNull
  public final Button btnNum05;

  @NonNull
  public final Button btnNum06;

  @NonNull
  public final Button btnNum07;

  @NonNull
  public final Button btnNum08;

  @NonNull
  public final Button btnNum09;

  /**
   * Typed as PassEditTextView, so the view at et_text_view_circle must be of that class or a
   * subclass; otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PassEditTextView etTextViewCircle;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivNumDelete;

  @NonNull
  public final ImageView ivOpenBlurredBg;

  @NonNull
  public final LinearLayout linearEnterPassParent;

  @NonNull
  public final RelativeLayout rlOpenLockParent;

  @NonNull
  public final TableLayout tbNumKeyParent;

  @NonNull
  public final TextView tvOpenLockAlarmHint;

  @NonNull
  public final TextView tvOpenLockHint;

  @NonNull
  public final TextView tvSavePassSubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private ActivityPassEnterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNum00,
      @NonNull Button btnNum01, @NonNull Button btnNum02, @NonNull Button btnNum03,
      @NonNull Button btnNum04, @NonNull Button btnNum05, @NonNull Button btnNum06,
      @NonNull Button btnNum07, @NonNull Button btnNum08, @NonNull Button btnNum09,
      @NonNull PassEditTextView etTextViewCircle, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivNumDelete, @NonNull ImageView ivOpenBlurredBg,
      @NonNull LinearLayout linearEnterPassParent, @NonNull RelativeLayout rlOpenLockParent,
      @NonNull TableLayout tbNumKeyParent, @NonNull TextView tvOpenLockAlarmHint,
      @NonNull TextView tvOpenLockHint, @NonNull TextView tvSavePassSubmit) {
    this.rootView = rootView;
    this.btnNum00 = btnNum00;
    this.btnNum01 = btnNum01;
    this.btnNum02 = btnNum02;
    this.btnNum03 = btnNum03;
    this.btnNum04 = btnNum04;
    this.btnNum05 = btnNum05;
    this.btnNum06 = btnNum06;
    this.btnNum07 = btnNum07;
    this.btnNum08 = btnNum08;
    this.btnNum09 = btnNum09;
    this.etTextViewCircle = etTextViewCircle;
    this.ivBackBtn = ivBackBtn;
    this.ivNumDelete = ivNumDelete;
    this.ivOpenBlurredBg = ivOpenBlurredBg;
    this.linearEnterPassParent = linearEnterPassParent;
    this.rlOpenLockParent = rlOpenLockParent;
    this.tbNumKeyParent = tbNumKeyParent;
    this.tvOpenLockAlarmHint = tvOpenLockAlarmHint;
    this.tvOpenLockHint = tvOpenLockHint;
    this.tvSavePassSubmit = tvSavePassSubmit;
  }

  /**
   * Returns the same view bind was given, typed more narrowly than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassEnterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassEnterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for the root's layout params and
    // return the layout's own root instead of parent; attaching is then done by hand, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.activity_pass_enter_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassEnterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Holds the field name of the first view not found, for use in the exception message.
    String missingId;
    // Each lookup breaks out of this labeled block at the first null, which skips the remaining
    // lookups and lands on the throw; only when all twenty are found does the return inside the
    // block run. Example: if btn_num_03 is absent, btnNum00 to btnNum02 are found, missingId
    // becomes btnNum03, and the message reads Missing required view with ID: btnNum03.
    missingId: {
      // Lookups follow the constructor's parameter order, which is also the order in which
      // failures are reported: when several views are absent, only the first is named.
      id = R.id.btn_num_00;
      Button btnNum00 = rootView.findViewById(id);
      if (btnNum00 == null) {
        missingId = "btnNum00";
        break missingId;
      }

      id = R.id.btn_num_01;
      Button btnNum01 = rootView.findViewById(id);
      if (btnNum01 == null) {
        missingId = "btnNum01";
        break missingId;
      }

      id = R.id.btn_num_02;
      Button btnNum02 = rootView.findViewById(id);
      if (btnNum02 == null) {
        missingId = "btnNum02";
        break missingId;
      }

      id = R.id.btn_num_03;
      Button btnNum03 = rootView.findViewById(id);
      if (btnNum03 == null) {
        missingId = "btnNum03";
        break missingId;
      }

      id = R.id.btn_num_04;
      Button btnNum04 = rootView.findViewById(id);
      if (btnNum04 == null) {
        missingId = "btnNum04";
        break missingId;
      }

      id = R.id.btn_num_05;
      Button btnNum05 = rootView.findViewById(id);
      if (btnNum05 == null) {
        missingId = "btnNum05";
        break missingId;
      }

      id = R.id.btn_num_06;
      Button btnNum06 = rootView.findViewById(id);
      if (btnNum06 == null) {
        missingId = "btnNum06";
        break missingId;
      }

      id = R.id.btn_num_07;
      Button btnNum07 = rootView.findViewById(id);
      if (btnNum07 == null) {
        missingId = "btnNum07";
        break missingId;
      }

      id = R.id.btn_num_08;
      Button btnNum08 = rootView.findViewById(id);
      if (btnNum08 == null) {
        missingId = "btnNum08";
        break missingId;
      }

      id = R.id.btn_num_09;
      Button btnNum09 = rootView.findViewById(id);
      if (btnNum09 == null) {
        missingId = "btnNum09";
        break missingId;
      }

      id = R.id.et_text_view_circle;
      PassEditTextView etTextViewCircle = rootView.findViewById(id);
      if (etTextViewCircle == null) {
        missingId = "etTextViewCircle";
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = rootView.findViewById(id);
      if (ivBackBtn == null) {
        missingId = "ivBackBtn";
        break missingId;
      }

      id = R.id.iv_num_delete;
      ImageView ivNumDelete = rootView.findViewById(id);
      if (ivNumDelete == null) {
        missingId = "ivNumDelete";
        break missingId;
      }

      id = R.id.iv_open_blurred_bg;
      ImageView ivOpenBlurredBg = rootView.findViewById(id);
      if (ivOpenBlurredBg == null) {
        missingId = "ivOpenBlurredBg";
        break missingId;
      }

      id = R.id.linear_enter_pass_parent;
      LinearLayout linearEnterPassParent = rootView.findViewById(id);
      if (linearEnterPassParent == null) {
        missingId = "linearEnterPassParent";
        break missingId;
      }

      id = R.id.rl_open_lock_parent;
      RelativeLayout rlOpenLockParent = rootView.findViewById(id);
      if (rlOpenLockParent == null) {
        missingId = "rlOpenLockParent";
        break missingId;
      }

      id = R.id.tb_num_key_parent;
      TableLayout tbNumKeyParent = rootView.findViewById(id);
      if (tbNumKeyParent == null) {
        missingId = "tbNumKeyParent";
        break missingId;
      }

      id = R.id.tv_open_lock_alarm_hint;
      TextView tvOpenLockAlarmHint = rootView.findViewById(id);
      if (tvOpenLockAlarmHint == null) {
        missingId = "tvOpenLockAlarmHint";
        break missingId;
      }

      id = R.id.tv_open_lock_hint;
      TextView tvOpenLockHint = rootView.findViewById(id);
      if (tvOpenLockHint == null) {
        missingId = "tvOpenLockHint";
        break missingId;
      }

      id = R.id.tv_save_pass_submit;
      TextView tvSavePassSubmit = rootView.findViewById(id);
      if (tvSavePassSubmit == null) {
        missingId = "tvSavePassSubmit";
        break missingId;
      }

      // Even after every lookup succeeds, this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityPassEnterLayoutBinding((RelativeLayout) rootView, btnNum00, btnNum01,
          btnNum02, btnNum03, btnNum04, btnNum05, btnNum06, btnNum07, btnNum08, btnNum09,
          etTextViewCircle, ivBackBtn, ivNumDelete, ivOpenBlurredBg, linearEnterPassParent,
          rlOpenLockParent, tbNumKeyParent, tvOpenLockAlarmHint, tvOpenLockHint, tvSavePassSubmit);
    }
    // Reached only through break, so missingId has always been assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
