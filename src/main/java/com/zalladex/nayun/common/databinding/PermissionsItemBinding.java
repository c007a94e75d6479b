/*
 * Binds permissions_item, a layout whose root is a single TextView, and exposes that root plus a
 * text view found under the bodyItem ID. Because View.findViewById on a non-container view matches
 * only the view's own ID, bind succeeds only when the root itself carries that ID.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bodyItem;

  private PermissionsItemBinding(@NonNull TextView rootView, @NonNull TextView bodyItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup throws with the view already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // A plain TextView has no children, so this search checks only rootView's own ID. When it
      // matches, bodyItem and rootView are the same object.
      id = R.id.bodyItem;
      missingId = "bodyItem";
      TextView bodyItem = (TextView) rootView.findViewById(id);
      if (bodyItem == null) {
        break missingId;
      }

      return new PermissionsItemBinding((TextView) rootView, bodyItem);
    }
    // Reached only when the root lacks the bodyItem ID; the message then ends in "bodyItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
