/*
 * Binds the item_questionnaire_image_text layout to four typed child views under an androidx
 * CardView root. inflate builds the tree and hands it to bind, which resolves iv_pic,
 * iv_questionnaire, tv_desc and tv_questionnaire_option in that order. The first absent ID throws
 * NullPointerException with the field name, and no holder is returned. When all four are present,
 * the holder keeps final references that stay valid as long as the inflated tree.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

/**
 * @noinspection ALL
 */
public final class ItemQuestionnaireImageTextBinding implements ViewBinding {
  /**
   * Top view, typed as androidx CardView, so getRoot gives callers access to card properties
   * without casting.
   */
  @NonNull
  private final CardView rootView;

  /**
   * ivPic and ivQuestionnaire are separate required ImageViews, so the layout must declare both
   * iv_pic and iv_questionnaire.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivQuestionnaire;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQuestionnaireOption;

  private ItemQuestionnaireImageTextBinding(@NonNull CardView rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivQuestionnaire, @NonNull TextView tvDesc,
      @NonNull TextView tvQuestionnaireOption) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivQuestionnaire = ivQuestionnaire;
    this.tvDesc = tvDesc;
    this.tvQuestionnaireOption = tvQuestionnaireOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the addView below attaches the card when requested
    // and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_questionnaire_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireImageTextBinding bind(@NonNull View rootView) {
    // Each cast throws ClassCastException if the view under that ID is not of the expected class,
    // and each null check stops at the first missing view.
    ImageView ivPic = (ImageView) rootView.findViewById(R.id.iv_pic);
    if (ivPic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivPic"));
    }

    ImageView ivQuestionnaire = (ImageView) rootView.findViewById(R.id.iv_questionnaire);
    if (ivQuestionnaire == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivQuestionnaire"));
    }

    TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
    if (tvDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvDesc"));
    }

    // Looked up last, so its absence is reported only when the three views before it were found.
    TextView tvQuestionnaireOption = (TextView) rootView.findViewById(R.id.tv_questionnaire_option);
    if (tvQuestionnaireOption == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvQuestionnaireOption"));
    }

    // Requires a CardView root; any other root class throws ClassCastException here.
    return new ItemQuestionnaireImageTextBinding((CardView) rootView, ivPic, ivQuestionnaire,
        tvDesc, tvQuestionnaireOption);
  }
}
