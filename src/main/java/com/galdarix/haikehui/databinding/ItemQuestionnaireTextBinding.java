/*
 * Wraps a view tree inflated from R.layout.item_questionnaire_text and keeps typed references to
 * three of its children, so callers look them up only once. Both inflate overloads end in bind,
 * which searches for each child by id in the order written and builds an instance only when all
 * three are found. The first missing id stops the search there and is reported as a
 * NullPointerException naming that field.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemQuestionnaireTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuestionnaire;

  @NonNull
  public final RelativeLayout rlQuestionnaire;

  @NonNull
  public final TextView tvQuestionnaireOption;

  private ItemQuestionnaireTextBinding(@NonNull RelativeLayout rootView,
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
  public static ItemQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the call returns the
    // layout root itself and not the parent, which is what bind expects; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_questionnaire_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireTextBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingView;
    // The labelled block lets each failed lookup jump straight to the throw below, so reaching the
    // return means every view was found.
    missingId: {
      missingView = "ivQuestionnaire";
      ImageView ivQuestionnaire = rootView.findViewById(R.id.iv_questionnaire);
      if (ivQuestionnaire == null) {
        break missingId;
      }

      missingView = "rlQuestionnaire";
      RelativeLayout rlQuestionnaire = rootView.findViewById(R.id.rl_questionnaire);
      if (rlQuestionnaire == null) {
        break missingId;
      }

      missingView = "tvQuestionnaireOption";
      TextView tvQuestionnaireOption = rootView.findViewById(R.id.tv_questionnaire_option);
      if (tvQuestionnaireOption == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ItemQuestionnaireTextBinding((RelativeLayout) rootView, ivQuestionnaire,
          rlQuestionnaire, tvQuestionnaireOption);
    }
    // Reached only through a break, so missingView names the first view not found; with
    // iv_questionnaire present but rl_questionnaire absent, the message ends in "rlQuestionnaire".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
