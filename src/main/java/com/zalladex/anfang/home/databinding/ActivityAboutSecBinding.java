/*
 * Gives typed access to the views of the activity_about_sec layout so callers need no ID lookups
 * of their own. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each required child in a fixed order, keeps a nested binding for the
 * toolbar, and returns one instance whose fields never change. If a required view is absent, bind
 * stops at the first gap and throws rather than returning a partly filled binding.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.common.databinding.LayoutToolbar2Binding;

public final class ActivityAboutSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVersionNext;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserProtol;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutSecBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVersionNext,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlUserProtol,
      @NonNull RelativeLayout rlVersion, @NonNull LayoutToolbar2Binding toolbar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivVersionNext = ivVersionNext;
    this.rlPrivacy = rlPrivacy;
    this.rlUserProtol = rlUserProtol;
    this.rlVersion = rlVersion;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here, so adding the
    // view is decided just below. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_about_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSecBinding bind(@NonNull View rootView) {
    // missingId holds the field name reported when a required view is absent.
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming exactly the view
    // that failed. For example, if iv_version_next is found but rl_privacy is not, it ends as
    // "rlPrivacy".
    missingId: {
      id = R.id.iv_version_next;
      missingId = "ivVersionNext";
      ImageView ivVersionNext = rootView.findViewById(id);
      if (ivVersionNext == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      missingId = "rlPrivacy";
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_user_protol;
      missingId = "rlUserProtol";
      RelativeLayout rlUserProtol = rootView.findViewById(id);
      if (rlUserProtol == null) {
        break missingId;
      }

      id = R.id.rl_version;
      missingId = "rlVersion";
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View, and the field keeps the nested binding made from it
      // rather than the view itself.
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, so any other root type fails here with ClassCastException.
      return new ActivityAboutSecBinding((LinearLayout) rootView, ivVersionNext, rlPrivacy,
          rlUserProtol, rlVersion, binding_toolbar, tvVersion);
    }
    // Reached only by a break, so the message names the first missing view, e.g. "Missing required
    // view with ID: rlPrivacy". Views after that one are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
