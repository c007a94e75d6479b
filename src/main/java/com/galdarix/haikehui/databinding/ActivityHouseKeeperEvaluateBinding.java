/*
 * Binds the housekeeper evaluation form: an avatar and name row, a satisfaction row, three radio
 * buttons, a label list, a text input with count labels, a submit button and a nested toolbar
 * binding. inflate builds R.layout.activity_house_keeper_evaluate and passes the root to bind.
 * bind resolves fifteen child ids one by one and builds the object only when every lookup
 * succeeds. The rbHigh, rbLow and rbMiddle fields are separate references; this class does not
 * group them or track which one is checked.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityHouseKeeperEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluateCommit;

  @NonNull
  public final AppCompatEditText etHouseKeeperDesc;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSatisfied;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Nested binding for the included toolbar, so its children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEvaluateCount;

  @NonNull
  public final TextView tvEvaluateDescCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvSatisfiedPercent;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * argument order must match the call in bind, since many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ActivityHouseKeeperEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEvaluateCommit, @NonNull AppCompatEditText etHouseKeeperDesc,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSatisfied, @NonNull RadioButton rbHigh, @NonNull RadioButton rbLow,
      @NonNull RadioButton rbMiddle, @NonNull RecyclerView rvLabel, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvEvaluateCount, @NonNull TextView tvEvaluateDescCount,
      @NonNull TextView tvName, @NonNull TextView tvRepairType,
      @NonNull TextView tvSatisfiedPercent) {
    this.rootView = rootView;
    this.btnEvaluateCommit = btnEvaluateCommit;
    this.etHouseKeeperDesc = etHouseKeeperDesc;
    this.ivAvatar = ivAvatar;
    this.llName = llName;
    this.llSatisfied = llSatisfied;
    this.rbHigh = rbHigh;
    this.rbLow = rbLow;
    this.rbMiddle = rbMiddle;
    this.rvLabel = rvLabel;
    this.toolbar = toolbar;
    this.tvEvaluateCount = tvEvaluateCount;
    this.tvEvaluateDescCount = tvEvaluateDescCount;
    this.tvName = tvName;
    this.tvRepairType = tvRepairType;
    this.tvSatisfiedPercent = tvSatisfiedPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseKeeperEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseKeeperEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater only shapes the root's layout params; the root is attached
    // separately so the same view is returned either way, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_keeper_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseKeeperEvaluateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Every failed lookup breaks to the throw after this block; only the return inside it leaves
    // without an exception.
    missingId: {
      missingId = "btnEvaluateCommit";
      Button btnEvaluateCommit = rootView.findViewById(R.id.btn_evaluate_commit);
      if (btnEvaluateCommit == null) {
        break missingId;
      }

      missingId = "etHouseKeeperDesc";
      AppCompatEditText etHouseKeeperDesc = rootView.findViewById(R.id.et_house_keeper_desc);
      if (etHouseKeeperDesc == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llSatisfied";
      LinearLayout llSatisfied = rootView.findViewById(R.id.ll_satisfied);
      if (llSatisfied == null) {
        break missingId;
      }

      missingId = "rbHigh";
      RadioButton rbHigh = rootView.findViewById(R.id.rb_high);
      if (rbHigh == null) {
        break missingId;
      }

      missingId = "rbLow";
      RadioButton rbLow = rootView.findViewById(R.id.rb_low);
      if (rbLow == null) {
        break missingId;
      }

      missingId = "rbMiddle";
      RadioButton rbMiddle = rootView.findViewById(R.id.rb_middle);
      if (rbMiddle == null) {
        break missingId;
      }

      missingId = "rvLabel";
      RecyclerView rvLabel = rootView.findViewById(R.id.rv_label);
      if (rvLabel == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the toolbar view is confirmed present, so the nested bind never gets
      // null.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvEvaluateCount";
      TextView tvEvaluateCount = rootView.findViewById(R.id.tv_evaluate_count);
      if (tvEvaluateCount == null) {
        break missingId;
      }

      missingId = "tvEvaluateDescCount";
      TextView tvEvaluateDescCount = rootView.findViewById(R.id.tv_evaluate_desc_count);
      if (tvEvaluateDescCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvRepairType";
      TextView tvRepairType = rootView.findViewById(R.id.tv_repair_type);
      if (tvRepairType == null) {
        break missingId;
      }

      missingId = "tvSatisfiedPercent";
      TextView tvSatisfiedPercent = rootView.findViewById(R.id.tv_satisfied_percent);
      if (tvSatisfiedPercent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot declares.
      return new ActivityHouseKeeperEvaluateBinding((LinearLayout) rootView, btnEvaluateCommit,
          etHouseKeeperDesc, ivAvatar, llName, llSatisfied, rbHigh, rbLow, rbMiddle, rvLabel,
          binding_toolbar, tvEvaluateCount, tvEvaluateDescCount, tvName, tvRepairType,
          tvSatisfiedPercent);
    }
    // If every view exists except R.id.tv_satisfied_percent, all fourteen earlier checks pass and
    // the message ends with tvSatisfiedPercent; with several missing, only the first in lookup
    // order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
