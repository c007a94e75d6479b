/*
 * Binds the activity_secret_policy layout, rooted in a LinearLayout, to two fields: the toolbar as
 * a nested LayoutToolbarBinding, and a WebView. inflate creates the tree, and bind resolves the
 * toolbar first and the WebView second. If either is missing, bind throws a NullPointerException
 * with that field's name instead of returning a holder with a null view.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivitySecretPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final WebView web;

  private ActivitySecretPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull WebView web) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a true attachToParent with a null parent throws at addView
    // below.
    View root = inflater.inflate(R.layout.activity_secret_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.web;
      missingName = "web";
      // Assigning the generic result to WebView casts it, so a non-WebView under the web id throws
      // ClassCastException.
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given something other than a
      // LinearLayout.
      return new ActivitySecretPolicyBinding((LinearLayout) rootView, binding_toolbar, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
