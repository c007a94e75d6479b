/*
 * Wraps one inflated item_event_questionnaire_text row and exposes its single TagFlowLayout child.
 * Inflation always goes through bind, which finds the child by ID and either returns a new binding
 * or throws.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.flowlayout.TagFlowLayout;

public final class ItemEventQuestionnaireTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tflTextOption;

  private ItemEventQuestionnaireTextBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflTextOption) {
    this.rootView = rootView;
    this.tflTextOption = tflTextOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, which calls addView on parent and so needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event_questionnaire_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventQuestionnaireTextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tflTextOption";
      // The name tflTextOption is recorded before this lookup so the throw below can report it.
      TagFlowLayout tflTextOption = (TagFlowLayout) rootView.findViewById(R.id.tfl_text_option);
      if (tflTextOption == null) {
        break missingId;
      }

      return new ItemEventQuestionnaireTextBinding((LinearLayout) rootView, tflTextOption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
