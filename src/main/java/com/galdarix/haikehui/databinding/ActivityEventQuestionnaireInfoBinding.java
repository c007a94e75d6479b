/*
 * Holds typed references to the questionnaire detail layout: a vote button, a LinearLayout, a
 * RecyclerView, two TextViews and the nested toolbar binding. inflate creates the layout detached
 * and passes it to bind, which looks up each of the six required views by ID in a fixed order. A
 * missing view stops bind with a NullPointerException naming it. Otherwise bind returns an
 * instance whose public fields are all set and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 调查问卷详情
 */
public final class ActivityEventQuestionnaireInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVote;

  @NonNull
  public final LinearLayout llQuestionnaire;

  @NonNull
  public final RecyclerView rvQuestionnaire;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvQuestionnaireContent;

  @NonNull
  public final TextView tvQuestionnaireDesc;

  /**
   * Stores the references unchecked; bind only calls this after every lookup succeeded.
   */
  private ActivityEventQuestionnaireInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVote, @NonNull LinearLayout llQuestionnaire,
      @NonNull RecyclerView rvQuestionnaire, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvQuestionnaireContent, @NonNull TextView tvQuestionnaireDesc) {
    this.rootView = rootView;
    this.btnVote = btnVote;
    this.llQuestionnaire = llQuestionnaire;
    this.rvQuestionnaire = rvQuestionnaire;
    this.toolbar = toolbar;
    this.tvQuestionnaireContent = tvQuestionnaireContent;
    this.tvQuestionnaireDesc = tvQuestionnaireDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventQuestionnaireInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventQuestionnaireInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout itself; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_event_questionnaire_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventQuestionnaireInfoBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found
    String missingId;
    // The throw after this block runs only when a break leaves it; the successful path returns
    // from inside.
    missingView: {
      // btnVote is checked first, so a layout missing several IDs is reported by the earliest one
      // in this order.
      missingId = "btnVote";
      Button btnVote = (Button) rootView.findViewById(R.id.btn_vote);
      if (btnVote == null) {
        break missingView;
      }

      missingId = "llQuestionnaire";
      LinearLayout llQuestionnaire = (LinearLayout) rootView.findViewById(R.id.ll_questionnaire);
      if (llQuestionnaire == null) {
        break missingView;
      }

      missingId = "rvQuestionnaire";
      RecyclerView rvQuestionnaire = (RecyclerView) rootView.findViewById(R.id.rv_questionnaire);
      if (rvQuestionnaire == null) {
        break missingView;
      }

      missingId = "toolbar";
      // The toolbar is fetched as a plain View, null-checked, and only then wrapped by
      // LayoutToolbarBinding.bind.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvQuestionnaireContent";
      TextView tvQuestionnaireContent = (TextView) rootView.findViewById(R.id.tv_questionnaire_content);
      if (tvQuestionnaireContent == null) {
        break missingView;
      }

      missingId = "tvQuestionnaireDesc";
      TextView tvQuestionnaireDesc = (TextView) rootView.findViewById(R.id.tv_questionnaire_desc);
      if (tvQuestionnaireDesc == null) {
        break missingView;
      }

      // The root is cast to LinearLayout here; a different outermost view type throws a
      // ClassCastException after all lookups passed.
      return new ActivityEventQuestionnaireInfoBinding((LinearLayout) rootView, btnVote,
          llQuestionnaire, rvQuestionnaire, binding_toolbar, tvQuestionnaireContent,
          tvQuestionnaireDesc);
    }
    // For example, if only tv_questionnaire_desc is missing, the message is Missing required view
    // with ID: tvQuestionnaireDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
