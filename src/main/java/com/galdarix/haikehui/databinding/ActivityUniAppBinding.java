/*
 * Wraps the root of the activity_uni_app layout, which exposes no child views, so binding needs no
 * id lookups.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ActivityUniAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUniAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_uni_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniAppBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else touches rootView, so without this check a null root would
    // yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast.
    return new ActivityUniAppBinding((ConstraintLayout) rootView);
  }
}
