/*
 * Binds the item_tuya_temp_pwd layout: a LinearLayout root with six TextViews for creation time,
 * operator, password, user mobile, user name and valid period. inflate creates the tree and
 * delegates to bind, which resolves all six ids in a fixed order before the private constructor
 * runs. A layout lacking any of them yields a NullPointerException instead of a partly filled
 * binding.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class ItemTuyaTempPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValidPeriod;

  /**
   * Private, so bind is its only caller and every argument has already passed a null check.
   */
  private ItemTuyaTempPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOperatorName, @NonNull TextView tvPwd,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName,
      @NonNull TextView tvValidPeriod) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvOperatorName = tvOperatorName;
    this.tvPwd = tvPwd;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
    this.tvValidPeriod = tvValidPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaTempPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element of the layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaTempPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tuya_temp_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaTempPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    // Lookups run in field order, so only the first gap is reported. If both tv_pwd and
    // tv_user_name were absent, the break at tv_pwd fires first and the message names only tvPwd.
    missingView: {
      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingView;
      }

      missingId = "tvOperatorName";
      TextView tvOperatorName = rootView.findViewById(R.id.tv_operator_name);
      if (tvOperatorName == null) {
        break missingView;
      }

      missingId = "tvPwd";
      TextView tvPwd = rootView.findViewById(R.id.tv_pwd);
      if (tvPwd == null) {
        break missingView;
      }

      missingId = "tvUserMobile";
      TextView tvUserMobile = rootView.findViewById(R.id.tv_user_mobile);
      if (tvUserMobile == null) {
        break missingView;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingView;
      }

      missingId = "tvValidPeriod";
      TextView tvValidPeriod = rootView.findViewById(R.id.tv_valid_period);
      if (tvValidPeriod == null) {
        break missingView;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTuyaTempPwdBinding((LinearLayout) rootView, tvCreateTime, tvOperatorName,
          tvPwd, tvUserMobile, tvUserName, tvValidPeriod);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
