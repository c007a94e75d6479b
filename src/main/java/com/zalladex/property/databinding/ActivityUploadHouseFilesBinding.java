/*
 * Holds typed references to the views of the activity_upload_house_files layout, so callers can
 * reach them without repeating id lookups. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that is already inflated. bind resolves every required child by id
 * in a fixed order and wraps the toolbar child in its own LayoutToolbarBinding. It builds the
 * instance through the private constructor only after all lookups succeed; the first absent id
 * aborts with a NullPointerException. Every field is final, so an instance stays tied to the one
 * tree it was bound from.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.property.R;

public final class ActivityUploadHouseFilesBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and handed out only through getRoot; bind casts it
   * to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FrameLayout flHouseCert;

  @NonNull
  public final FrameLayout flIdCardBack;

  @NonNull
  public final FrameLayout flIdCardFront;

  @NonNull
  public final ImageView ivHouseCert;

  @NonNull
  public final ImageView ivHouseCertAdd;

  @NonNull
  public final ImageView ivHouseCertDel;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardBackAdd;

  @NonNull
  public final ImageView ivIdCardBackDel;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardFrontAdd;

  @NonNull
  public final ImageView ivIdCardFrontDel;

  /**
   * Unlike the other fields this is a nested binding rather than a View: bind finds the view with
   * id toolbar and passes it to LayoutToolbarBinding.bind, so the toolbar's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvIdCardBack;

  @NonNull
  public final TextView tvIdCardFront;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so each stored reference
   * is non-null.
   */
  private ActivityUploadHouseFilesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull FrameLayout flHouseCert,
      @NonNull FrameLayout flIdCardBack, @NonNull FrameLayout flIdCardFront,
      @NonNull ImageView ivHouseCert, @NonNull ImageView ivHouseCertAdd,
      @NonNull ImageView ivHouseCertDel, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardBackAdd, @NonNull ImageView ivIdCardBackDel,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivIdCardFrontAdd,
      @NonNull ImageView ivIdCardFrontDel, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvIdCardBack, @NonNull TextView tvIdCardFront) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.flHouseCert = flHouseCert;
    this.flIdCardBack = flIdCardBack;
    this.flIdCardFront = flIdCardFront;
    this.ivHouseCert = ivHouseCert;
    this.ivHouseCertAdd = ivHouseCertAdd;
    this.ivHouseCertDel = ivHouseCertDel;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardBackAdd = ivIdCardBackAdd;
    this.ivIdCardBackDel = ivIdCardBackDel;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardFrontAdd = ivIdCardFrontAdd;
    this.ivIdCardFrontDel = ivIdCardFrontDel;
    this.toolbar = toolbar;
    this.tvIdCardBack = tvIdCardBack;
    this.tvIdCardFront = tvIdCardFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent; LayoutInflater then has no container to build the root's layout
   * parameters from, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityUploadHouseFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadHouseFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // not the parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_upload_house_files, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadHouseFilesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw at its end, with missingId
    // still holding the name just tried; falling through to the return means every view was found.
    // Example: with iv_house_cert_add absent, the lookups for btnCommit through ivHouseCert pass,
    // missingId becomes ivHouseCertAdd, and the break fires.
    missingView: {
      missingId = "btnCommit";
      // Each cast assumes the view with this id has that class; a view of another type fails here
      // with ClassCastException, not with the missing-view message.
      Button btnCommit = (Button) rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingView;
      }

      missingId = "flHouseCert";
      FrameLayout flHouseCert = (FrameLayout) rootView.findViewById(R.id.fl_house_cert);
      if (flHouseCert == null) {
        break missingView;
      }

      missingId = "flIdCardBack";
      FrameLayout flIdCardBack = (FrameLayout) rootView.findViewById(R.id.fl_id_card_back);
      if (flIdCardBack == null) {
        break missingView;
      }

      missingId = "flIdCardFront";
      FrameLayout flIdCardFront = (FrameLayout) rootView.findViewById(R.id.fl_id_card_front);
      if (flIdCardFront == null) {
        break missingView;
      }

      missingId = "ivHouseCert";
      ImageView ivHouseCert = (ImageView) rootView.findViewById(R.id.iv_house_cert);
      if (ivHouseCert == null) {
        break missingView;
      }

      missingId = "ivHouseCertAdd";
      ImageView ivHouseCertAdd = (ImageView) rootView.findViewById(R.id.iv_house_cert_add);
      if (ivHouseCertAdd == null) {
        break missingView;
      }

      missingId = "ivHouseCertDel";
      ImageView ivHouseCertDel = (ImageView) rootView.findViewById(R.id.iv_house_cert_del);
      if (ivHouseCertDel == null) {
        break missingView;
      }

      missingId = "ivIdCardBack";
      ImageView ivIdCardBack = (ImageView) rootView.findViewById(R.id.iv_id_card_back);
      if (ivIdCardBack == null) {
        break missingView;
      }

      missingId = "ivIdCardBackAdd";
      ImageView ivIdCardBackAdd = (ImageView) rootView.findViewById(R.id.iv_id_card_back_add);
      if (ivIdCardBackAdd == null) {
        break missingView;
      }

      missingId = "ivIdCardBackDel";
      ImageView ivIdCardBackDel = (ImageView) rootView.findViewById(R.id.iv_id_card_back_del);
      if (ivIdCardBackDel == null) {
        break missingView;
      }

      missingId = "ivIdCardFront";
      ImageView ivIdCardFront = (ImageView) rootView.findViewById(R.id.iv_id_card_front);
      if (ivIdCardFront == null) {
        break missingView;
      }

      missingId = "ivIdCardFrontAdd";
      ImageView ivIdCardFrontAdd = (ImageView) rootView.findViewById(R.id.iv_id_card_front_add);
      if (ivIdCardFrontAdd == null) {
        break missingView;
      }

      missingId = "ivIdCardFrontDel";
      ImageView ivIdCardFrontDel = (ImageView) rootView.findViewById(R.id.iv_id_card_front_del);
      if (ivIdCardFrontDel == null) {
        break missingView;
      }

      missingId = "toolbar";
      // Kept as a plain View because it is handed to the nested binding rather than stored.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      // The nested bind runs before the two text views are looked up, so it runs even when a later
      // lookup fails and the whole call throws.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvIdCardBack";
      TextView tvIdCardBack = (TextView) rootView.findViewById(R.id.tv_id_card_back);
      if (tvIdCardBack == null) {
        break missingView;
      }

      missingId = "tvIdCardFront";
      TextView tvIdCardFront = (TextView) rootView.findViewById(R.id.tv_id_card_front);
      if (tvIdCardFront == null) {
        break missingView;
      }

      // The root is cast only here, after all child lookups, so a root that is not a LinearLayout
      // fails at this point with ClassCastException.
      return new ActivityUploadHouseFilesBinding((LinearLayout) rootView, btnCommit, flHouseCert,
          flIdCardBack, flIdCardFront, ivHouseCert, ivHouseCertAdd, ivHouseCertDel, ivIdCardBack,
          ivIdCardBackAdd, ivIdCardBackDel, ivIdCardFront, ivIdCardFrontAdd, ivIdCardFrontDel,
          binding_toolbar, tvIdCardBack, tvIdCardFront);
    }
    // Reached only through a break. The message joins the fixed prefix with the field name, not
    // the resource id name, e.g. "Missing required view with ID: tvIdCardFront".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
