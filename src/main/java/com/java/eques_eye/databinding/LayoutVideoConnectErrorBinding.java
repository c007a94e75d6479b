/*
 * Binds the layout_video_connect_error layout, whose RelativeLayout root holds one required
 * ImageView. Either inflate overload builds the tree from that layout and passes its root to bind.
 * bind checks for the image by ID and throws NullPointerException naming iv1 if it is absent.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class LayoutVideoConnectErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Only bind calls this, after confirming iv1 exists.
   */
  private LayoutVideoConnectErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoConnectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the manual addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.layout_video_connect_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoConnectErrorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup breaks out of the block before the return, so execution falls through to the
    // throw.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutVideoConnectErrorBinding((RelativeLayout) rootView, iv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
