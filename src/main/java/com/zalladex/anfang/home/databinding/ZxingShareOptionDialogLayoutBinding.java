/*
 * Wraps the views of zxing_share_option_dialog_layout: two buttons, two selector images and four
 * text views arranged as title and detail pairs for an expiry count and an expiry date. inflate
 * produces the view tree and passes its root to bind. bind resolves the eight children by id in a
 * fixed order and passes them all to the private constructor. The first id that cannot be found
 * aborts with a NullPointerException naming its field, so callers never receive a binding with
 * null fields. The root must be a LinearLayout.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ZxingShareOptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonFriendShare;

  /**
   * Selector image for the expiry count row; the count's title and detail texts are separate
   * fields below.
   */
  @NonNull
  public final ImageView imgExpiryCountSelect;

  /**
   * Selector image for the expiry date row, the date counterpart of imgExpiryCountSelect.
   */
  @NonNull
  public final ImageView imgExpiryDateSelect;

  @NonNull
  public final TextView textExpiryCountDetail;

  @NonNull
  public final TextView textExpiryCountTitle;

  @NonNull
  public final TextView textExpiryDateDetail;

  @NonNull
  public final TextView textExpiryDateTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ZxingShareOptionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull Button buttonFriendShare,
      @NonNull ImageView imgExpiryCountSelect, @NonNull ImageView imgExpiryDateSelect,
      @NonNull TextView textExpiryCountDetail, @NonNull TextView textExpiryCountTitle,
      @NonNull TextView textExpiryDateDetail, @NonNull TextView textExpiryDateTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonFriendShare = buttonFriendShare;
    this.imgExpiryCountSelect = imgExpiryCountSelect;
    this.imgExpiryDateSelect = imgExpiryDateSelect;
    this.textExpiryCountDetail = textExpiryCountDetail;
    this.textExpiryCountTitle = textExpiryCountTitle;
    this.textExpiryDateDetail = textExpiryDateDetail;
    this.textExpiryDateTitle = textExpiryDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxingShareOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxingShareOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the attach decision below is the only place the view joins
    // parent; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zxing_share_option_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxingShareOptionDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, naming its field.
    String missingId;
    // Each lookup first records its field name in missingId, then breaks out on null, so the throw
    // below names the view that failed.
    missingId: {
      missingId = "buttonClose";
      Button buttonClose = rootView.findViewById(R.id.button_close);
      if (buttonClose == null) {
        break missingId;
      }

      missingId = "buttonFriendShare";
      Button buttonFriendShare = rootView.findViewById(R.id.button_friend_share);
      if (buttonFriendShare == null) {
        break missingId;
      }

      missingId = "imgExpiryCountSelect";
      ImageView imgExpiryCountSelect = rootView.findViewById(R.id.img_expiry_count_select);
      if (imgExpiryCountSelect == null) {
        break missingId;
      }

      missingId = "imgExpiryDateSelect";
      ImageView imgExpiryDateSelect = rootView.findViewById(R.id.img_expiry_date_select);
      if (imgExpiryDateSelect == null) {
        break missingId;
      }

      missingId = "textExpiryCountDetail";
      TextView textExpiryCountDetail = rootView.findViewById(R.id.text_expiry_count_detail);
      if (textExpiryCountDetail == null) {
        break missingId;
      }

      missingId = "textExpiryCountTitle";
      TextView textExpiryCountTitle = rootView.findViewById(R.id.text_expiry_count_title);
      if (textExpiryCountTitle == null) {
        break missingId;
      }

      missingId = "textExpiryDateDetail";
      TextView textExpiryDateDetail = rootView.findViewById(R.id.text_expiry_date_detail);
      if (textExpiryDateDetail == null) {
        break missingId;
      }

      missingId = "textExpiryDateTitle";
      TextView textExpiryDateTitle = rootView.findViewById(R.id.text_expiry_date_title);
      if (textExpiryDateTitle == null) {
        break missingId;
      }

      // All eight lookups passed; the constructor's argument order must match its parameter list,
      // since several neighbouring arguments share a type and a swap would still compile.
      return new ZxingShareOptionDialogLayoutBinding((LinearLayout) rootView, buttonClose,
          buttonFriendShare, imgExpiryCountSelect, imgExpiryDateSelect, textExpiryCountDetail,
          textExpiryCountTitle, textExpiryDateDetail, textExpiryDateTitle);
    }
    // Reached only by a break. The order of the lookups decides which view is reported: with both
    // img_expiry_date_select and text_expiry_date_title missing, the message names
    // imgExpiryDateSelect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
