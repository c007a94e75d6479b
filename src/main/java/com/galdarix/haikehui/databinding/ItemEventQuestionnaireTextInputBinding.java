/*
 * Wraps one inflated item_event_questionnaire_text_input row, exposing its AppCompatEditText and a
 * TextView beside it. Both inflate overloads end in bind. bind looks the two children up in order
 * and builds the binding only when both exist.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemEventQuestionnaireTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView tvContentCount;

  private ItemEventQuestionnaireTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull TextView tvContentCount) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvContentCount = tvContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventQuestionnaireTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventQuestionnaireTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; a non-null parent only lends layout
    // parameters, and attaching happens below on request.
    View root = inflater.inflate(R.layout.item_event_questionnaire_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventQuestionnaireTextInputBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId tracks the view currently being sought; the first null lookup breaks out
      // carrying that name.
      missingId = "etInput";
      AppCompatEditText etInput = (AppCompatEditText) rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      missingId = "tvContentCount";
      // Checked only after etInput was found, so when both are missing the message names etInput.
      TextView tvContentCount = (TextView) rootView.findViewById(R.id.tv_content_count);
      if (tvContentCount == null) {
        break missingId;
      }

      return new ItemEventQuestionnaireTextInputBinding((LinearLayout) rootView, etInput,
          tvContentCount);
    }
    // Reached only by a break; for example, a layout lacking tv_content_count yields a message
    // ending in tvContentCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
