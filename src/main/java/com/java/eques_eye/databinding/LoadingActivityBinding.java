/*
 * Binds the loading_activity layout: a LinearLayout root with a ProgressBar and a TextView. Either
 * inflate overload builds the tree and passes its root to bind. bind finds both children by ID,
 * first load_progressbar and then tv_loading. It throws NullPointerException naming the first one
 * absent, so a returned binding always has both fields set.
 */
package com.java.eques_eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.java.eques_eye.R;

public final class LoadingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final TextView tvLoading;

  /**
   * Called only from bind, once both children have been found.
   */
  private LoadingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadProgressbar, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root's layout_ attributes produce no layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sizes the root's layout params during inflation, while attaching is done
    // separately below. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.loading_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null result breaks out of the block and skips the return. A missing load_progressbar
    // reports loadProgressbar without tv_loading ever being searched.
    missingId: {
      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = rootView.findViewById(id);
      if (loadProgressbar == null) {
        missingId = "loadProgressbar";
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        missingId = "tvLoading";
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LoadingActivityBinding((LinearLayout) rootView, loadProgressbar, tvLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
