/*
 * Holds typed references to every view of the activity_add_memeber layout, so callers skip
 * repeated lookups. inflate builds the view tree and passes it to bind. bind finds each required
 * view by ID and wraps the toolbar in its own LayoutToolbarBinding. Only then does it call the
 * private constructor, so an instance exists only when all twelve views were found. getRoot
 * returns the very view that bind was given.
 */
package com.zalladex.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.member.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityAddMemeberBinding implements ViewBinding {
  /**
   * The layout's top view. It is the view passed to bind, cast to LinearLayout, not a child looked
   * up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivRepairType;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final RelativeLayout rlSelectMemberType;

  /**
   * Kept as a nested binding rather than a raw view, so the toolbar's inner views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvIdcardTitle;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvMemberTypeTitle;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityAddMemeberBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdcard,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivRepairType,
      @NonNull LinearLayout llAreaCode, @NonNull RelativeLayout rlSelectMemberType,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAreaCode,
      @NonNull TextView tvIdcardTitle, @NonNull TextView tvMemberType,
      @NonNull TextView tvMemberTypeTitle, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivRepairType = ivRepairType;
    this.llAreaCode = llAreaCode;
    this.rlSelectMemberType = rlSelectMemberType;
    this.toolbar = toolbar;
    this.tvAreaCode = tvAreaCode;
    this.tvIdcardTitle = tvIdcardTitle;
    this.tvMemberType = tvMemberType;
    this.tvMemberTypeTitle = tvMemberTypeTitle;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no parent from which to build
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent is passed only so
    // the inflater can build the root's layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_memeber, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityAddMemeberBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // Each null check breaks out of this block and skips the construction at its end. The first
    // missing view therefore stops the search, and later views are not looked up.
    missingId: {
      id = R.id.et_idcard;
      missingId = "etIdcard";
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_repair_type;
      missingId = "ivRepairType";
      ImageView ivRepairType = rootView.findViewById(id);
      if (ivRepairType == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      missingId = "llAreaCode";
      LinearLayout llAreaCode = rootView.findViewById(id);
      if (llAreaCode == null) {
        break missingId;
      }

      id = R.id.rl_select_member_type;
      missingId = "rlSelectMemberType";
      RelativeLayout rlSelectMemberType = rootView.findViewById(id);
      if (rlSelectMemberType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar only after confirming it exists. Its inner views are handled by
      // LayoutToolbarBinding.bind, not by this method.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_area_code;
      missingId = "tvAreaCode";
      TextView tvAreaCode = rootView.findViewById(id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_idcard_title;
      missingId = "tvIdcardTitle";
      TextView tvIdcardTitle = rootView.findViewById(id);
      if (tvIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      missingId = "tvMemberType";
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_member_type_title;
      missingId = "tvMemberTypeTitle";
      TextView tvMemberTypeTitle = rootView.findViewById(id);
      if (tvMemberTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every ID was found.
      return new ActivityAddMemeberBinding((LinearLayout) rootView, etIdcard, etName, etPhone,
          ivRepairType, llAreaCode, rlSelectMemberType, binding_toolbar, tvAreaCode, tvIdcardTitle,
          tvMemberType, tvMemberTypeTitle, tvNameTitle);
    }
    // Reached only through a break, so missingId names the first absent view. For example, a tree
    // lacking et_name gives a message ending in etName, whatever happens to be missing after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
