/*
 * Binds the activity_vote_protocols layout, in which the shared toolbar is the only required view.
 * Any other content of the LinearLayout root has no field here and is reachable only through
 * getRoot.
 */
package com.zalladex.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.vote.R;

public final class ActivityVoteProtocolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityVoteProtocolsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind; with attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_vote_protocols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteProtocolsBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before checking it, so the
    // exception below can report which required view is missing.
    String missingId;
    // With a single lookup, the only message this block can produce is "Missing required view with
    // ID: toolbar".
    missingId: {
      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast after the toolbar check, so a root that has a toolbar but is not a
      // LinearLayout raises ClassCastException instead.
      return new ActivityVoteProtocolsBinding((LinearLayout) rootView, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
