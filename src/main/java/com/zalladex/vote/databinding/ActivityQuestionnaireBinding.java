/*
 * Binds the activity_questionnaire layout: a commit button, two LinearLayout containers, a title
 * label and the shared toolbar, all under a LinearLayout root. bind checks them in field order and
 * throws on the first one absent, naming it by its field name. inflate only builds the tree and
 * forwards its root to bind.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.vote.R;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout llQuestionnairFiles;

  @NonNull
  public final LinearLayout llQuestionnaire;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvQuestionnaireTitle;

  /**
   * Private; only bind calls it, after all five lookups have succeeded, so no field is ever null.
   */
  private ActivityQuestionnaireBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull LinearLayout llQuestionnairFiles, @NonNull LinearLayout llQuestionnaire,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvQuestionnaireTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.llQuestionnairFiles = llQuestionnairFiles;
    this.llQuestionnaire = llQuestionnaire;
    this.toolbar = toolbar;
    this.tvQuestionnaireTitle = tvQuestionnaireTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the value passed to bind is the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before checking it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      missingId = "btnCommit";
      Button btnCommit = (Button) rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      // Both containers are cast to LinearLayout; either one declared as another class throws
      // ClassCastException, not the missing-view exception.
      missingId = "llQuestionnairFiles";
      LinearLayout llQuestionnairFiles = (LinearLayout) rootView.findViewById(R.id.ll_questionnair_files);
      if (llQuestionnairFiles == null) {
        break missingId;
      }

      missingId = "llQuestionnaire";
      LinearLayout llQuestionnaire = (LinearLayout) rootView.findViewById(R.id.ll_questionnaire);
      if (llQuestionnaire == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view's presence is checked here; its inner views are left to
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvQuestionnaireTitle";
      TextView tvQuestionnaireTitle = (TextView) rootView.findViewById(R.id.tv_questionnaire_title);
      if (tvQuestionnaireTitle == null) {
        break missingId;
      }

      return new ActivityQuestionnaireBinding((LinearLayout) rootView, btnCommit,
          llQuestionnairFiles, llQuestionnaire, binding_toolbar, tvQuestionnaireTitle);
    }
    // Example: a tree without R.id.ll_questionnaire gets past btnCommit and llQuestionnairFiles,
    // then breaks with missingId set to "llQuestionnaire", so the message ends in that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
