/*
 * Holds typed references to the views of the activity_visitor_pass_input layout, so callers reach
 * them through fields instead of repeated lookups. Callers get an instance in one of two ways:
 * from either inflate overload, which builds the view tree and hands its root to bind, or from
 * bind called directly on a tree inflated elsewhere. bind looks up each child view by id and wraps
 * the toolbar view in its own LayoutToolbarBinding. The first lookup that comes back null ends the
 * search with a NullPointerException naming that field. All fields are final and set once by the
 * private constructor, so the references never change after bind returns.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityVisitorPassInputBinding implements ViewBinding {
  /**
   * The layout root is kept private and handed out through getRoot. bind casts whatever view it
   * receives to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGenerateCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVistorCarNum;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivVisitAddress;

  @NonNull
  public final ImageView ivVisitDate;

  @NonNull
  public final RelativeLayout rlDriveCarNum;

  @NonNull
  public final RelativeLayout rlIsDrive;

  @NonNull
  public final RelativeLayout rlVisitAddress;

  @NonNull
  public final RelativeLayout rlVisitDate;

  @NonNull
  public final Switch switchDrive;

  /**
   * This is a nested binding rather than a View, built in bind from the view with id toolbar only
   * after that view has been found.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvVisitAddress;

  @NonNull
  public final TextView tvVisitAddressTitle;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitDateTitle;

  @NonNull
  public final TextView tvVisitorNameTitle;

  @NonNull
  public final TextView tvVistorCarNumTitle;

  @NonNull
  public final TextView tvVistorDrive;

  @NonNull
  public final TextView tvVistorSex;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when stored.
   */
  private ActivityVisitorPassInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGenerateCard, @NonNull EditText etName, @NonNull EditText etVistorCarNum,
      @NonNull ImageView ivFemale, @NonNull ImageView ivMale, @NonNull ImageView ivVisitAddress,
      @NonNull ImageView ivVisitDate, @NonNull RelativeLayout rlDriveCarNum,
      @NonNull RelativeLayout rlIsDrive, @NonNull RelativeLayout rlVisitAddress,
      @NonNull RelativeLayout rlVisitDate, @NonNull Switch switchDrive,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvVisitAddress, @NonNull TextView tvVisitAddressTitle,
      @NonNull TextView tvVisitDate, @NonNull TextView tvVisitDateTitle,
      @NonNull TextView tvVisitorNameTitle, @NonNull TextView tvVistorCarNumTitle,
      @NonNull TextView tvVistorDrive, @NonNull TextView tvVistorSex) {
    this.rootView = rootView;
    this.btnGenerateCard = btnGenerateCard;
    this.etName = etName;
    this.etVistorCarNum = etVistorCarNum;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivVisitAddress = ivVisitAddress;
    this.ivVisitDate = ivVisitDate;
    this.rlDriveCarNum = rlDriveCarNum;
    this.rlIsDrive = rlIsDrive;
    this.rlVisitAddress = rlVisitAddress;
    this.rlVisitDate = rlVisitDate;
    this.switchDrive = switchDrive;
    this.toolbar = toolbar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvVisitAddress = tvVisitAddress;
    this.tvVisitAddressTitle = tvVisitAddressTitle;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitDateTitle = tvVisitDateTitle;
    this.tvVisitorNameTitle = tvVisitorNameTitle;
    this.tvVistorCarNumTitle = tvVistorCarNumTitle;
    this.tvVistorDrive = tvVistorDrive;
    this.tvVistorSex = tvVistorSex;
  }

  /**
   * Returns the LinearLayout that bind received; the narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityVisitorPassInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so parent only supplies layout params; the root is
   * then added with addView when attachToParent is true. That case therefore requires a non-null
   * parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityVisitorPassInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visitor_pass_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView by id in field order, storing the current field name in
   * missingId; the labeled block ends either by returning a full binding or by breaking on the
   * first null. Example: if et_vistor_car_num is absent but btn_generate_card and et_name are
   * found, the third lookup breaks with missingId "etVistorCarNum", and later views are never
   * looked up.
   */
  @NonNull
  public static ActivityVisitorPassInputBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // missingId is set before each lookup rather than after, so a break always reports the view
      // that just failed. Reordering these pairs changes which name is reported when several views
      // are absent.
      missingId = "btnGenerateCard";
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a Button throws ClassCastException instead of being reported as missing.
      Button btnGenerateCard = rootView.findViewById(R.id.btn_generate_card);
      if (btnGenerateCard == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etVistorCarNum";
      EditText etVistorCarNum = rootView.findViewById(R.id.et_vistor_car_num);
      if (etVistorCarNum == null) {
        break missingId;
      }

      missingId = "ivFemale";
      ImageView ivFemale = rootView.findViewById(R.id.iv_female);
      if (ivFemale == null) {
        break missingId;
      }

      missingId = "ivMale";
      ImageView ivMale = rootView.findViewById(R.id.iv_male);
      if (ivMale == null) {
        break missingId;
      }

      missingId = "ivVisitAddress";
      ImageView ivVisitAddress = rootView.findViewById(R.id.iv_visit_address);
      if (ivVisitAddress == null) {
        break missingId;
      }

      missingId = "ivVisitDate";
      ImageView ivVisitDate = rootView.findViewById(R.id.iv_visit_date);
      if (ivVisitDate == null) {
        break missingId;
      }

      missingId = "rlDriveCarNum";
      RelativeLayout rlDriveCarNum = rootView.findViewById(R.id.rl_drive_car_num);
      if (rlDriveCarNum == null) {
        break missingId;
      }

      missingId = "rlIsDrive";
      RelativeLayout rlIsDrive = rootView.findViewById(R.id.rl_is_drive);
      if (rlIsDrive == null) {
        break missingId;
      }

      missingId = "rlVisitAddress";
      RelativeLayout rlVisitAddress = rootView.findViewById(R.id.rl_visit_address);
      if (rlVisitAddress == null) {
        break missingId;
      }

      missingId = "rlVisitDate";
      RelativeLayout rlVisitDate = rootView.findViewById(R.id.rl_visit_date);
      if (rlVisitDate == null) {
        break missingId;
      }

      missingId = "switchDrive";
      Switch switchDrive = rootView.findViewById(R.id.switch_drive);
      if (switchDrive == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This view is fetched as a plain View because it is passed to LayoutToolbarBinding.bind
      // rather than stored. The null check runs first, so that bind never receives null.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvFemale";
      TextView tvFemale = rootView.findViewById(R.id.tv_female);
      if (tvFemale == null) {
        break missingId;
      }

      missingId = "tvMale";
      TextView tvMale = rootView.findViewById(R.id.tv_male);
      if (tvMale == null) {
        break missingId;
      }

      missingId = "tvVisitAddress";
      TextView tvVisitAddress = rootView.findViewById(R.id.tv_visit_address);
      if (tvVisitAddress == null) {
        break missingId;
      }

      missingId = "tvVisitAddressTitle";
      TextView tvVisitAddressTitle = rootView.findViewById(R.id.tv_visit_address_title);
      if (tvVisitAddressTitle == null) {
        break missingId;
      }

      missingId = "tvVisitDate";
      TextView tvVisitDate = rootView.findViewById(R.id.tv_visit_date);
      if (tvVisitDate == null) {
        break missingId;
      }

      missingId = "tvVisitDateTitle";
      TextView tvVisitDateTitle = rootView.findViewById(R.id.tv_visit_date_title);
      if (tvVisitDateTitle == null) {
        break missingId;
      }

      missingId = "tvVisitorNameTitle";
      TextView tvVisitorNameTitle = rootView.findViewById(R.id.tv_visitor_name_title);
      if (tvVisitorNameTitle == null) {
        break missingId;
      }

      missingId = "tvVistorCarNumTitle";
      TextView tvVistorCarNumTitle = rootView.findViewById(R.id.tv_vistor_car_num_title);
      if (tvVistorCarNumTitle == null) {
        break missingId;
      }

      missingId = "tvVistorDrive";
      TextView tvVistorDrive = rootView.findViewById(R.id.tv_vistor_drive);
      if (tvVistorDrive == null) {
        break missingId;
      }

      missingId = "tvVistorSex";
      TextView tvVistorSex = rootView.findViewById(R.id.tv_vistor_sex);
      if (tvVistorSex == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null. The cast to LinearLayout is
      // the only check made on the root's own type.
      return new ActivityVisitorPassInputBinding((LinearLayout) rootView, btnGenerateCard, etName,
          etVistorCarNum, ivFemale, ivMale, ivVisitAddress, ivVisitDate, rlDriveCarNum, rlIsDrive,
          rlVisitAddress, rlVisitDate, switchDrive, binding_toolbar, tvFemale, tvMale,
          tvVisitAddress, tvVisitAddressTitle, tvVisitDate, tvVisitDateTitle, tvVisitorNameTitle,
          tvVistorCarNumTitle, tvVistorDrive, tvVistorSex);
    }
    // Only a break reaches this line. The message names the Java field, such as etName, not the
    // resource id et_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
