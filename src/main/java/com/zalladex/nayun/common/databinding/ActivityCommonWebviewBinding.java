/*
 * Wraps the activity_common_webview layout. inflate builds the view tree and hands it to bind,
 * which finds the progress bar, the included toolbar and the WebView by id and stores them in
 * final fields. A binding is created only when all three views are found, so its fields are never
 * null for its whole life; otherwise bind throws NullPointerException naming the first missing
 * view.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;

import me.jingbin.progress.WebProgress;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebProgress progress;

  /**
   * Holds the toolbar as its own binding, built through LayoutToolbarBinding.bind, rather than as
   * the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebProgress progress, @NonNull LayoutToolbarBinding toolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the parent still supplies layout parameters, then adds
   * the root itself. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a failed lookup reports which view is missing.
    String missingId;
    missingId: {
      missingId = "progress";
      WebProgress progress = (WebProgress) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "webview";
      WebView webview = (WebView) rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, progress, binding_toolbar,
          webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
