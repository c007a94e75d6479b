/*
 * Gives typed access to the view_notification_toast layout: a FrameLayout root with a title, a
 * content text and an icon. Either inflate overload creates the tree, adds it to the parent only
 * when asked, and passes it to bind. bind looks up the three children by id in a fixed order and
 * builds the binding only if all three are found.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ViewNotificationToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewNotificationToastBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added by an explicit
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.view_notification_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationToastBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs before checking it.
    String missingId;
    // The checks run content, then icon, then title; the first missing view breaks out with
    // missingId naming it, so a layout lacking both icon and title reports only "icon".
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ViewNotificationToastBinding((FrameLayout) rootView, content, icon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
