/*
 * Binds the item_vote_questionnaire_remark layout, a RelativeLayout root holding an inner
 * RelativeLayout, an editable field and its title. inflate creates the tree unattached, optionally
 * adds it to a parent, and delegates to bind. bind finds each view by ID in a fixed order and
 * throws naming the first one that is missing, so a returned binding has every field non-null.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.vote.R;

public final class ItemVoteQuestionnaireRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQuestionnaire;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  private ItemVoteQuestionnaireRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQuestionnaire, @NonNull EditText tvRemark,
      @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.rlQuestionnaire = rlQuestionnaire;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteQuestionnaireRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteQuestionnaireRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not by the inflater, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote_questionnaire_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteQuestionnaireRemarkBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The ID and name are recorded before each lookup, so a break leaves them describing the
    // failed view. For example, if tv_remark is missing, the message names tvRemark and
    // tv_remark_title is never checked.
    missingId: {
      id = R.id.rl_questionnaire;
      missingName = "rlQuestionnaire";
      RelativeLayout rlQuestionnaire = rootView.findViewById(id);
      if (rlQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      missingName = "tvRemark";
      // tvRemark is an EditText, so the binding exposes an editable field. If the view at
      // tv_remark is only a TextView, the typed assignment throws ClassCastException.
      EditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      missingName = "tvRemarkTitle";
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemVoteQuestionnaireRemarkBinding((RelativeLayout) rootView, rlQuestionnaire,
          tvRemark, tvRemarkTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
