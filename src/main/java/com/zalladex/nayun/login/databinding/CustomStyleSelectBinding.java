/*
 * Holds typed references to the views of the custom_style_select layout: a root RelativeLayout, a
 * FrameLayout, and a RadioGroup with two RadioButtons. Callers either use an inflate overload,
 * which ends in bind, or call bind on a view they have already inflated. bind looks up each child
 * by id and fails at once if any child is absent. The resulting object never changes, and getRoot
 * returns the layout root.
 */
package com.zalladex.nayun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.login.R;

public final class CustomStyleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbCommunity;

  @NonNull
  public final RadioButton rbSingleUser;

  @NonNull
  public final FrameLayout relative;

  @NonNull
  public final RadioGroup rgStyleSelect;

  private CustomStyleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbCommunity, @NonNull RadioButton rbSingleUser,
      @NonNull FrameLayout relative, @NonNull RadioGroup rgStyleSelect) {
    this.rootView = rootView;
    this.rbCommunity = rbCommunity;
    this.rbSingleUser = rbSingleUser;
    this.relative = relative;
    this.rgStyleSelect = rgStyleSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStyleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStyleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below, because inflating with attach set to true
    // would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.custom_style_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStyleSelectBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found.
    String missingName;
    // missingName is set before each lookup, so a break leaves it naming the first absent view.
    // For example, if rb_single_user is absent, the exception text ends in rbSingleUser.
    missingId: {
      missingName = "rbCommunity";
      RadioButton rbCommunity = rootView.findViewById(R.id.rb_community);
      if (rbCommunity == null) {
        break missingId;
      }

      missingName = "rbSingleUser";
      RadioButton rbSingleUser = rootView.findViewById(R.id.rb_single_user);
      if (rbSingleUser == null) {
        break missingId;
      }

      missingName = "relative";
      FrameLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingName = "rgStyleSelect";
      RadioGroup rgStyleSelect = rootView.findViewById(R.id.rg_style_select);
      if (rgStyleSelect == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type throws ClassCastException.
      return new CustomStyleSelectBinding((RelativeLayout) rootView, rbCommunity, rbSingleUser,
          relative, rgStyleSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
