/*
 * Wraps the feedback screen's layout and exposes its submit button, picture selector, text input,
 * size label and nested toolbar binding as final fields. Callers either use inflate, which
 * inflates R.layout.activity_feedback and hands the root to bind, or call bind on a view they
 * already hold. bind looks up every child by id in a fixed order and builds the object only when
 * all of them are found. Any field of a built instance can therefore be used without a null check.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.util.PictureSelect.PictureSelectoreView;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final PictureSelectoreView imageSelector;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatEditText tvInfo;

  @NonNull
  public final TextView tvSize;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull PictureSelectoreView imageSelector, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatEditText tvInfo, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imageSelector = imageSelector;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below so the same root is returned either way. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "btnCommit";
      Button btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      missingId = "imageSelector";
      PictureSelectoreView imageSelector = rootView.findViewById(R.id.image_selector);
      if (imageSelector == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so LayoutToolbarBinding.bind is never handed
      // null here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvInfo";
      AppCompatEditText tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnCommit, imageSelector,
          binding_toolbar, tvInfo, tvSize);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order; a
    // layout lacking R.id.tv_size gives "Missing required view with ID: tvSize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
