/*
 * Wraps one inflated item_event_questionnaire_image_and_text row whose only bound child is a
 * TagFlowLayout. The inflate overloads build the tree and hand it to bind. bind looks the child up
 * by ID and either builds the binding or throws.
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

public final class ItemEventQuestionnaireImageAndTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tflImagesAndTextOption;

  private ItemEventQuestionnaireImageAndTextBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tflImagesAndTextOption) {
    this.rootView = rootView;
    this.tflImagesAndTextOption = tflImagesAndTextOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventQuestionnaireImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventQuestionnaireImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding to it is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_questionnaire_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventQuestionnaireImageAndTextBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tflImagesAndTextOption";
      // A lookup that returns null breaks out to the throw, naming tflImagesAndTextOption in the
      // message.
      TagFlowLayout tflImagesAndTextOption =
          (TagFlowLayout) rootView.findViewById(R.id.tfl_images_and_text_option);
      if (tflImagesAndTextOption == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemEventQuestionnaireImageAndTextBinding((LinearLayout) rootView,
          tflImagesAndTextOption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
