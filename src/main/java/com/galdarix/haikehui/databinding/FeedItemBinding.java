/*
 * Inflates or wraps the feed_item layout and holds direct references to its three text views under
 * a LinearLayout root. Both inflate overloads funnel into bind, which looks up every child once
 * and either returns a fully populated binding or throws, so callers never see a partly bound
 * object.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, after each view has been checked for null.
   */
  private FeedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; attaching, when
    // asked, is done separately by addView.
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name; a missing view breaks out to report it.
    String missingId;
    missingId: {
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new FeedItemBinding((LinearLayout) rootView, tvInfo, tvState, tvTime);
    }
    // Reached only through a break; for example, if tv_state is absent the message ends in
    // "tvState", and tv_time is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
