/*
 * Turns the item_select layout into a holder with its LinearLayout root and a single text view
 * named tvName. Inflation and binding are split: inflate only creates and optionally attaches the
 * tree, while bind performs the ID lookup and the root cast. Either step failing throws instead of
 * returning a holder with gaps.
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

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If tv_name is not inside rootView, control jumps past the return to the throw, whose message
    // ends in "tvName".
    missingId: {
      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemSelectBinding((LinearLayout) rootView, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
