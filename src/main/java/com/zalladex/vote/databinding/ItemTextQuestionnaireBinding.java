/*
 * Binds the item_text_questionnaire layout, a RelativeLayout root holding an image, an inner
 * RelativeLayout and an option text. inflate creates the tree unattached, optionally adds it to a
 * parent, and passes it to bind. bind finds the three views in a fixed order and throws naming the
 * first one that is absent, so any returned binding has all three fields populated.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.vote.R;

public final class ItemTextQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuestionnaire;

  @NonNull
  public final RelativeLayout rlQuestionnaire;

  @NonNull
  public final TextView tvQuestionnaireOption;

  private ItemTextQuestionnaireBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuestionnaire, @NonNull RelativeLayout rlQuestionnaire,
      @NonNull TextView tvQuestionnaireOption) {
    this.rootView = rootView;
    this.ivQuestionnaire = ivQuestionnaire;
    this.rlQuestionnaire = rlQuestionnaire;
    this.tvQuestionnaireOption = tvQuestionnaireOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent as false; the manual addView below attaches instead,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The ID and name are set before each lookup so the throw after the block can report which
    // view was missing. For example, if only tv_questionnaire_option is absent, the first two
    // lookups pass and the message names tvQuestionnaireOption.
    missingId: {
      id = R.id.iv_questionnaire;
      missingName = "ivQuestionnaire";
      ImageView ivQuestionnaire = rootView.findViewById(id);
      if (ivQuestionnaire == null) {
        break missingId;
      }

      id = R.id.rl_questionnaire;
      missingName = "rlQuestionnaire";
      // This lookup also matches the root itself if the root carries the rl_questionnaire ID,
      // because findViewById checks the view it is called on.
      RelativeLayout rlQuestionnaire = rootView.findViewById(id);
      if (rlQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tv_questionnaire_option;
      missingName = "tvQuestionnaireOption";
      TextView tvQuestionnaireOption = rootView.findViewById(id);
      if (tvQuestionnaireOption == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemTextQuestionnaireBinding((RelativeLayout) rootView, ivQuestionnaire,
          rlQuestionnaire, tvQuestionnaireOption);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
