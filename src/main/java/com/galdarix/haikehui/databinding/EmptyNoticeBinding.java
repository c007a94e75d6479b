/*
 * Wraps the root of the empty_notice layout; no child views are bound, so the binding carries only
 * its LinearLayout root.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class EmptyNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyNoticeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout params, then attaches manually when asked;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.empty_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind only checks that rootView is non-null, throwing
   * NullPointerException with the message "rootView" otherwise. It then casts rootView to
   * LinearLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static EmptyNoticeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyNoticeBinding((LinearLayout) rootView);
  }
}
