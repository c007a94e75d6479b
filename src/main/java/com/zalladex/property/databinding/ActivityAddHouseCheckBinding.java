/*
 * Binds the activity_add_house_check layout, a LinearLayout root holding a next button and a
 * toolbar view. Both inflate overloads end in bind, which builds a LayoutToolbarBinding from the
 * toolbar view and throws a NullPointerException naming the first absent field.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.property.R;

/**
 * @see R.layout#activity_add_house_check
 */
public final class ActivityAddHouseCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only bind calls this, after both lookups succeeded, so btnNext and toolbar are never null.
   */
  private ActivityAddHouseCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHouseCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToParent decides the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_house_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.btn_next;
      name = "btnNext";
      // The button is checked first, so when both views are absent the error names btnNext.
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityAddHouseCheckBinding((LinearLayout) rootView, btnNext, binding_toolbar);
    }
    // name still holds the field whose lookup broke out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
