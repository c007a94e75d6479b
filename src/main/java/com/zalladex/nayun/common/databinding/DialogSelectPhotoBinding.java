/*
 * Turns the dialog_select_photo layout into fields: a LinearLayout root with three TextViews,
 * tvCancel, tvSelectFromAlbum and tvTakePhoto. inflate creates the layout and hands its root to
 * bind, which resolves the three views under that root and constructs the binding only when all
 * are present.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectFromAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSelectFromAlbum, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectFromAlbum = tvSelectFromAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because inflate would otherwise return parent. The root is then added
    // explicitly when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_from_album;
      missingId = "tvSelectFromAlbum";
      TextView tvSelectFromAlbum = rootView.findViewById(id);
      if (tvSelectFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      missingId = "tvTakePhoto";
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, tvCancel, tvSelectFromAlbum,
          tvTakePhoto);
    }
    // Example: with tv_cancel and tv_select_from_album present but tv_take_photo absent, the
    // message is "Missing required view with ID: tvTakePhoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
