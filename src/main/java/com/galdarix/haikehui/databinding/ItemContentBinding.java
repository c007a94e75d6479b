/*
 * Wraps item_content, a FrameLayout root with one TextView, tvAnswer, giving typed access without
 * repeated lookups. inflate builds the views and bind checks the single child before constructing
 * the binding.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  private ItemContentBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to derive the root's layout
    // params; use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    TextView tvAnswer = rootView.findViewById(R.id.tv_answer);
    if (tvAnswer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvAnswer"));
    }

    // Throws ClassCastException if rootView is not a FrameLayout, even though tv_answer was found.
    return new ItemContentBinding((FrameLayout) rootView, tvAnswer);
  }
}
