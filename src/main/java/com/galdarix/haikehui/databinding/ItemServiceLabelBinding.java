/*
 * Wraps the item_service_label layout, whose LinearLayout root holds one TextView, in a typed
 * binding. inflate passes the inflated root to bind, which finds tv_label and returns a binding
 * whose tvLabel is non-null. If tv_label is absent, bind throws a NullPointerException naming
 * tvLabel.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemServiceLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemServiceLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent lets bind cast it. Attaching follows separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "tvLabel";
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemServiceLabelBinding((LinearLayout) rootView, tvLabel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
