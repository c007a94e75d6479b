/*
 * Holds typed references to ten views of the activity_repair layout: a Button, an
 * AppCompatImageView, a LinesEditView, a LinearLayout, a RecyclerView, three EditTexts, a
 * TextView, and the toolbar wrapped in its own LayoutToolbarBinding. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that field. The constructor is
 * private and only bind calls it, so an instance exists only when all ten views were found.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.LinesEditView;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final AppCompatImageView ivRepairType;

  @NonNull
  public final LinesEditView levRepairInfo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvRepairImage;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Declared as EditText despite the tv prefix, like tvSite and tvTel. bind's assignment casts to
   * EditText, so the layout must hold an EditText or a subclass under tv_person.
   */
  @NonNull
  public final EditText tvPerson;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final EditText tvSite;

  @NonNull
  public final EditText tvTel;

  private ActivityRepairBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull AppCompatImageView ivRepairType, @NonNull LinesEditView levRepairInfo,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvRepairImage,
      @NonNull LayoutToolbarBinding toolbar, @NonNull EditText tvPerson,
      @NonNull TextView tvRepairType, @NonNull EditText tvSite, @NonNull EditText tvTel) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivRepairType = ivRepairType;
    this.levRepairInfo = levRepairInfo;
    this.llType = llType;
    this.rvRepairImage = rvRepairImage;
    this.toolbar = toolbar;
    this.tvPerson = tvPerson;
    this.tvRepairType = tvRepairType;
    this.tvSite = tvSite;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container to build layout params from, and the tree is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    // The layout is always inflated unattached and is added here only when requested. A true flag
    // therefore needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.btn_commit;
      missingName = "btnCommit";
      // findViewById is generic, so this assignment casts the found view to Button. A view of
      // another class under btn_commit throws ClassCastException here, not the missing-view error.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_repair_type;
      missingName = "ivRepairType";
      AppCompatImageView ivRepairType = rootView.findViewById(id);
      if (ivRepairType == null) {
        break missingId;
      }

      id = R.id.lev_repair_info;
      missingName = "levRepairInfo";
      LinesEditView levRepairInfo = rootView.findViewById(id);
      if (levRepairInfo == null) {
        break missingId;
      }

      id = R.id.ll_type;
      missingName = "llType";
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_repair_image;
      missingName = "rvRepairImage";
      RecyclerView rvRepairImage = rootView.findViewById(id);
      if (rvRepairImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      // Looked up as a plain View and then handed to LayoutToolbarBinding.bind, so the toolbar
      // field holds a nested binding instead of a View.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_person;
      missingName = "tvPerson";
      EditText tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      missingName = "tvRepairType";
      TextView tvRepairType = rootView.findViewById(id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_site;
      missingName = "tvSite";
      EditText tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      missingName = "tvTel";
      EditText tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out, so every argument is non-null. The
      // root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityRepairBinding((LinearLayout) rootView, btnCommit, ivRepairType,
          levRepairInfo, llType, rvRepairImage, binding_toolbar, tvPerson, tvRepairType, tvSite,
          tvTel);
    }
    // missingName holds the field of the lookup that failed. If btn_commit and iv_repair_type
    // exist but lev_repair_info does not, the message is "Missing required view with ID:
    // levRepairInfo", and the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
