/*
 * Wraps the item_device_duodu card layout, exposing one image and three text views as final
 * fields. Both inflate overloads inflate the layout and funnel into bind. bind checks that every
 * child exists before calling the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class ItemDeviceDuoduBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDuodu;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFaceRecognize;

  @NonNull
  public final TextView tvOpenDoor;

  /**
   * Only bind calls this, and only after null-checking each argument.
   */
  private ItemDeviceDuoduBinding(@NonNull CardView rootView, @NonNull ImageView ivDuodu,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFaceRecognize,
      @NonNull TextView tvOpenDoor) {
    this.rootView = rootView;
    this.ivDuodu = ivDuodu;
    this.tvDeviceName = tvDeviceName;
    this.tvFaceRecognize = tvFaceRecognize;
    this.tvOpenDoor = tvOpenDoor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDuoduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView rather than by the inflater, so the returned binding always
   * wraps the layout's own CardView root, even when attaching.
   */
  @NonNull
  public static ItemDeviceDuoduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_duodu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDuoduBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by field name.
    String missingView;
    // Each check either continues to the next lookup or breaks out with missingView naming the
    // failed field. ivDuodu is checked first and tvOpenDoor last.
    missingId: {
      missingView = "ivDuodu";
      ImageView ivDuodu = rootView.findViewById(R.id.iv_duodu);
      if (ivDuodu == null) {
        break missingId;
      }

      missingView = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      missingView = "tvFaceRecognize";
      TextView tvFaceRecognize = rootView.findViewById(R.id.tv_face_recognize);
      if (tvFaceRecognize == null) {
        break missingId;
      }

      missingView = "tvOpenDoor";
      TextView tvOpenDoor = rootView.findViewById(R.id.tv_open_door);
      if (tvOpenDoor == null) {
        break missingId;
      }

      return new ItemDeviceDuoduBinding((CardView) rootView, ivDuodu, tvDeviceName, tvFaceRecognize,
          tvOpenDoor);
    }
    // Example: if only R.id.tv_face_recognize is absent, the message is "Missing required view
    // with ID: tvFaceRecognize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
