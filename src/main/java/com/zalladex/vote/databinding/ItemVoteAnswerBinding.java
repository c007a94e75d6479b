/*
 * Binds the item_vote_answer layout, whose top view is one TextView that is also exposed as
 * voteAnswer. bind needs a single lookup, so it throws directly with a literal name.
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

public final class ItemVoteAnswerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView voteAnswer;

  private ItemVoteAnswerBinding(@NonNull TextView rootView, @NonNull TextView voteAnswer) {
    this.rootView = rootView;
    this.voteAnswer = voteAnswer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; addView does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vote_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteAnswerBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup finds only the root, and only when the root
    // carries the vote_answer ID; both fields then refer to one view.
    TextView voteAnswer = rootView.findViewById(R.id.vote_answer);
    if (voteAnswer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("voteAnswer"));
    }

    return new ItemVoteAnswerBinding((TextView) rootView, voteAnswer);
  }
}
