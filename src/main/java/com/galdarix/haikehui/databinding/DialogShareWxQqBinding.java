/*
 * Binds the tvCancel, tvWx and tvWxPyq TextViews of the dialog_share_wx_qq layout into final
 * fields behind a LinearLayout root. inflate builds the tree and delegates to bind, which finds
 * the three views by id in that order. bind throws NullPointerException naming the first absent
 * view. The references are fixed once built, though the views themselves remain mutable.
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

public final class DialogShareWxQqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxPyq;

  private DialogShareWxQqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvWx, @NonNull TextView tvWxPyq) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvWx = tvWx;
    this.tvWxPyq = tvWxPyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWxQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying layout params, then adds the root manually when
    // attachToParent is true; that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_wx_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with tv_cancel present and tv_wx missing, missingId is "tvWx" at the break. The
   * message is "Missing required view with ID: tvWx", and tv_wx_pyq is never checked.
   */
  @NonNull
  public static DialogShareWxQqBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvWxPyq";
      TextView tvWxPyq = rootView.findViewById(R.id.tv_wx_pyq);
      if (tvWxPyq == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException, even after
      // all three lookups succeed.
      return new DialogShareWxQqBinding((LinearLayout) rootView, tvCancel, tvWx, tvWxPyq);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
