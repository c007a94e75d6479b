/*
 * Typed access to one item_car layout: a LinearLayout child plus description and title texts under
 * a LinearLayout root. inflate builds the tree without letting the inflater attach it and
 * optionally adds it to parent. bind then looks up llCar, tvDesc and tvTitle in that order and
 * fails with a NullPointerException naming the first one that is absent.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.property.R;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id ll_car and stored apart from rootView, although both are LinearLayouts; the
   * two refer to the same object only if the root itself carries that id.
   */
  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCar,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCar = llCar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without adding it;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "llCar";
      LinearLayout llCar = (LinearLayout) rootView.findViewById(R.id.ll_car);
      if (llCar == null) {
        break missingView;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // Built only once all three lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCarBinding((LinearLayout) rootView, llCar, tvDesc, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
