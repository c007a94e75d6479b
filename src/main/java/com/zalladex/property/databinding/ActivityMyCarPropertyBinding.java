/*
 * Binds the activity_my_car_property layout, whose LinearLayout root holds a toolbar view, a
 * NoScrollViewPager and a ViewPagerTabLayout. Both inflate overloads end in bind. bind looks the
 * three up in order, wraps the toolbar in LayoutToolbarBinding, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;
import com.zalladex.property.R;

/**
 * @see R.layout#activity_my_car_property
 */
public final class ActivityMyCarPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created from the toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final NoScrollViewPager vpCarProperty;

  @NonNull
  public final ViewPagerTabLayout vtlCarProperty;

  /**
   * Called only by bind, once all three lookups returned non-null.
   */
  private ActivityMyCarPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull NoScrollViewPager vpCarProperty,
      @NonNull ViewPagerTabLayout vtlCarProperty) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vpCarProperty = vpCarProperty;
    this.vtlCarProperty = vtlCarProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_car_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      // The toolbar is checked first, so if it is absent the pager and tab layout are never looked
      // up and the error names toolbar.
      id = R.id.toolbar;
      name = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.vp_car_property;
      name = "vpCarProperty";
      NoScrollViewPager vpCarProperty = (NoScrollViewPager) rootView.findViewById(id);
      if (vpCarProperty == null) {
        break missingId;
      }

      id = R.id.vtl_car_property;
      name = "vtlCarProperty";
      ViewPagerTabLayout vtlCarProperty = (ViewPagerTabLayout) rootView.findViewById(id);
      if (vtlCarProperty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded.
      return new ActivityMyCarPropertyBinding((LinearLayout) rootView, binding_toolbar,
          vpCarProperty, vtlCarProperty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
