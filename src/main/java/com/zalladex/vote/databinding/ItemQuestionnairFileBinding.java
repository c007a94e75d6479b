/*
 * Binds the item_questionnair_file layout, whose top view is a single TextView. Because there is
 * just one lookup, bind throws directly with the literal field name instead of tracking the name
 * in a variable.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.vote.R;

public final class ItemQuestionnairFileBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvQuestionnaireFile;

  private ItemQuestionnairFileBinding(@NonNull TextView rootView,
      @NonNull TextView tvQuestionnaireFile) {
    this.rootView = rootView;
    this.tvQuestionnaireFile = tvQuestionnaireFile;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnairFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnairFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_questionnair_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnairFileBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can only match the root itself. The lookup
    // succeeds only when the root carries the tv_questionnaire_file ID, and both fields then hold
    // the same view.
    TextView tvQuestionnaireFile = rootView.findViewById(R.id.tv_questionnaire_file);
    if (tvQuestionnaireFile == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvQuestionnaireFile"));
    }

    return new ItemQuestionnairFileBinding((TextView) rootView, tvQuestionnaireFile);
  }
}
