/*
 * Holds only the root LinearLayout of fragment_common_webview and no child references. Because of
 * that, bind needs no ID lookups and only checks and casts the root. inflate creates the tree,
 * attaches it if asked, then delegates to bind.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

public final class FragmentCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCommonWebviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false but a real parent still gives the root the parent's layout params, and
    // the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.fragment_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebviewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null tree, and
    // it reports the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCommonWebviewBinding((LinearLayout) rootView);
  }
}
