/*
 * Wraps the item_text_and_image_questionnaire layout so callers reach its avatar, image and two
 * text views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves every child by ID once and then either builds the holder or throws. After
 * that the instance only hands out those references and the root.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;

public final class ItemTextAndImageQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivQuestionnaire;

  @NonNull
  public final TextView tvQuestionnaireContent;

  @NonNull
  public final TextView tvQuestionnaireName;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private ItemTextAndImageQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivQuestionnaire,
      @NonNull TextView tvQuestionnaireContent, @NonNull TextView tvQuestionnaireName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivQuestionnaire = ivQuestionnaire;
    this.tvQuestionnaireContent = tvQuestionnaireContent;
    this.tvQuestionnaireName = tvQuestionnaireName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAndImageQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAndImageQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so the inflater can build layout params
    // that match the parent's type; attaching happens separately below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text_and_image_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAndImageQuestionnaireBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "civAvatar";
      CircleImageView civAvatar = rootView.findViewById(R.id.civ_avatar);
      if (civAvatar == null) {
        break missingId;
      }

      missingId = "ivQuestionnaire";
      ImageView ivQuestionnaire = rootView.findViewById(R.id.iv_questionnaire);
      if (ivQuestionnaire == null) {
        break missingId;
      }

      missingId = "tvQuestionnaireContent";
      TextView tvQuestionnaireContent = rootView.findViewById(R.id.tv_questionnaire_content);
      if (tvQuestionnaireContent == null) {
        break missingId;
      }

      missingId = "tvQuestionnaireName";
      TextView tvQuestionnaireName = rootView.findViewById(R.id.tv_questionnaire_name);
      if (tvQuestionnaireName == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast to LinearLayout, so binding a view whose root
      // has another type throws ClassCastException here.
      return new ItemTextAndImageQuestionnaireBinding((LinearLayout) rootView, civAvatar,
          ivQuestionnaire, tvQuestionnaireContent, tvQuestionnaireName);
    }
    // Reached only through a break. For example, if civ_avatar exists but iv_questionnaire does
    // not, the message ends in ivQuestionnaire and the last two lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
