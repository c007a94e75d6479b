/*
 * Wraps the views of share_target_dialog_layout for a share-target dialog. Either inflate overload
 * turns the layout into views and passes the root to bind. bind looks up the close button, the
 * main container and the two share images by id, in that order, and stores them in final fields.
 * If any one is absent it throws instead of building a partial binding. The root view must be a
 * LinearLayout, because bind casts it and getRoot returns it with that type.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ShareTargetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ImageView shareViaMessage;

  @NonNull
  public final ImageView shareViaWechat;

  private ShareTargetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull LinearLayout mainContainer,
      @NonNull ImageView shareViaMessage, @NonNull ImageView shareViaWechat) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.mainContainer = mainContainer;
    this.shareViaMessage = shareViaMessage;
    this.shareViaWechat = shareViaWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareTargetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareTargetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so a parent can supply layout
    // params without adopting the view; parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.share_target_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareTargetDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, naming its field.
    String missingId;
    // missingId is set to the field name before each lookup, so after a break it holds the view
    // that failed.
    missingId: {
      missingId = "buttonClose";
      Button buttonClose = rootView.findViewById(R.id.button_close);
      if (buttonClose == null) {
        break missingId;
      }

      missingId = "mainContainer";
      LinearLayout mainContainer = rootView.findViewById(R.id.main_container);
      if (mainContainer == null) {
        break missingId;
      }

      missingId = "shareViaMessage";
      ImageView shareViaMessage = rootView.findViewById(R.id.share_via_message);
      if (shareViaMessage == null) {
        break missingId;
      }

      missingId = "shareViaWechat";
      ImageView shareViaWechat = rootView.findViewById(R.id.share_via_wechat);
      if (shareViaWechat == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ShareTargetDialogLayoutBinding((LinearLayout) rootView, buttonClose,
          mainContainer, shareViaMessage, shareViaWechat);
    }
    // Runs only after a break; if share_via_message is absent the message ends in
    // "shareViaMessage", the Java field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
