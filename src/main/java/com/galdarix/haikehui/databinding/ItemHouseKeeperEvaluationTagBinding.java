/*
 * Binds the item_house_keeper_evaluation_tag layout, whose root is a single TextView, to typed
 * fields. Callers either inflate the layout or pass an existing view to bind, which resolves
 * tv_label and wraps both references in one immutable holder.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

/**
 * @noinspection ALL
 */
public final class ItemHouseKeeperEvaluationTagBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot so a caller can add, measure or reuse the whole
   * item.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemHouseKeeperEvaluationTagBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseKeeperEvaluationTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseKeeperEvaluationTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params without adding the view; the addView below then attaches it on request, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_house_keeper_evaluation_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseKeeperEvaluationTagBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup succeeds only when the root itself carries
    // tv_label, which leaves tvLabel and rootView pointing at the same object.
    TextView tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
    if (tvLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLabel"));
    }

    return new ItemHouseKeeperEvaluationTagBinding((TextView) rootView, tvLabel);
  }
}
