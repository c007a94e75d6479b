/*
 * Gives typed access to the views of the activity_add_parking layout: a commit button, ID-card and
 * real-name inputs with their title labels, estate and parking-number rows with icons and text,
 * and a toolbar. The inflate overloads feed the inflated root into bind. bind finds twelve views
 * in a fixed order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent field.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.property.R;

/**
 * @see R.layout#activity_add_parking
 */
public final class ActivityAddParkingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etInputIdCard;

  @NonNull
  public final EditText etInputRealName;

  @NonNull
  public final ImageView ivEstate;

  @NonNull
  public final ImageView ivParkNum;

  @NonNull
  public final RelativeLayout rlEstateBelong;

  @NonNull
  public final RelativeLayout rlParkNum;

  /**
   * Holds the toolbar's own binding, built in bind from the view found under the toolbar id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvParkNum;

  /**
   * Reachable only from bind, which passes views it has already checked for null.
   */
  private ActivityAddParkingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etInputIdCard, @NonNull EditText etInputRealName,
      @NonNull ImageView ivEstate, @NonNull ImageView ivParkNum,
      @NonNull RelativeLayout rlEstateBelong, @NonNull RelativeLayout rlParkNum,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEstateName,
      @NonNull TextView tvIdCardTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvParkNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etInputIdCard = etInputIdCard;
    this.etInputRealName = etInputRealName;
    this.ivEstate = ivEstate;
    this.ivParkNum = ivParkNum;
    this.rlEstateBelong = rlEstateBelong;
    this.rlParkNum = rlParkNum;
    this.toolbar = toolbar;
    this.tvEstateName = tvEstateName;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvParkNum = tvParkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not yet in
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView call below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_add_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddParkingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      // Each step sets id and name first, so the throw below can report whichever lookup failed.
      id = R.id.btn_commit;
      name = "btnCommit";
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_input_id_card;
      name = "etInputIdCard";
      EditText etInputIdCard = (EditText) rootView.findViewById(id);
      if (etInputIdCard == null) {
        break missingId;
      }

      id = R.id.et_input_real_name;
      name = "etInputRealName";
      EditText etInputRealName = (EditText) rootView.findViewById(id);
      if (etInputRealName == null) {
        break missingId;
      }

      id = R.id.iv_estate;
      name = "ivEstate";
      ImageView ivEstate = (ImageView) rootView.findViewById(id);
      if (ivEstate == null) {
        break missingId;
      }

      id = R.id.iv_park_num;
      name = "ivParkNum";
      ImageView ivParkNum = (ImageView) rootView.findViewById(id);
      if (ivParkNum == null) {
        break missingId;
      }

      id = R.id.rl_estate_belong;
      name = "rlEstateBelong";
      RelativeLayout rlEstateBelong = (RelativeLayout) rootView.findViewById(id);
      if (rlEstateBelong == null) {
        break missingId;
      }

      id = R.id.rl_park_num;
      name = "rlParkNum";
      RelativeLayout rlParkNum = (RelativeLayout) rootView.findViewById(id);
      if (rlParkNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      // Kept as a plain View because only LayoutToolbarBinding.bind consumes it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_estate_name;
      name = "tvEstateName";
      TextView tvEstateName = (TextView) rootView.findViewById(id);
      if (tvEstateName == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      name = "tvIdCardTitle";
      TextView tvIdCardTitle = (TextView) rootView.findViewById(id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      name = "tvNameTitle";
      TextView tvNameTitle = (TextView) rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_park_num;
      name = "tvParkNum";
      TextView tvParkNum = (TextView) rootView.findViewById(id);
      if (tvParkNum == null) {
        break missingId;
      }

      // The cast to LinearLayout occurs after the last lookup, so a root of a different class
      // raises ClassCastException here.
      return new ActivityAddParkingBinding((LinearLayout) rootView, btnCommit, etInputIdCard,
          etInputRealName, ivEstate, ivParkNum, rlEstateBelong, rlParkNum, binding_toolbar,
          tvEstateName, tvIdCardTitle, tvNameTitle, tvParkNum);
    }
    // For example, if every view up to tv_id_card_title exists but tv_name_title does not, the
    // message names tvNameTitle and the tv_park_num lookup is never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
