/*
 * Binds the toast_vote_success layout, a FrameLayout root holding a single message TextView, so
 * the text view can be reached as a field. inflate builds the view unattached, adds it to the
 * parent only when asked, then calls bind for the lookup and cast.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.vote.R;

public final class ToastVoteSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  private ToastVoteSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastVoteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastVoteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_vote_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastVoteSuccessBinding bind(@NonNull View rootView) {
    // The TextView is found by the platform ID android.R.id.message rather than an app ID, so the
    // layout must declare its text view with exactly that ID.
    TextView message = (TextView) rootView.findViewById(android.R.id.message);
    if (message == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("message"));
    }
    // The root is cast to FrameLayout, so any other root type fails here with ClassCastException.
    return new ToastVoteSuccessBinding((FrameLayout) rootView, message);
  }
}
