/*
 * Holds the views of a common title bar layout: a bottom line, a centre text, left and right
 * images, and a second right-hand text. inflate builds the layout, optionally adds it to a parent,
 * and hands the root to bind. bind finds each child by ID and either returns a holder or throws,
 * naming the first missing one.
 */
package com.zalladex.lechange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.lechange.R;

public final class HzklWidgetCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleRight2;

  private HzklWidgetCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView titleCenter, @NonNull ImageView titleLeft, @NonNull ImageView titleRight,
      @NonNull TextView titleRight2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.titleCenter = titleCenter;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleRight2 = titleRight2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HzklWidgetCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HzklWidgetCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.hzkl_widget_common_title, parent, false);
    // Adding the view by hand attaches the root itself to the parent, so bind still gets the
    // layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HzklWidgetCommonTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // Views are checked in field order. missingId is set before each lookup, so the exception
    // names the first absent view, e.g. "titleLeft" when title_left is missing.
    missingId: {
      missingId = "bottomLine";
      // Looked up as a plain View with no cast, so any view type with this ID satisfies the check.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      missingId = "titleCenter";
      TextView titleCenter = (TextView) rootView.findViewById(R.id.title_center);
      if (titleCenter == null) {
        break missingId;
      }

      missingId = "titleLeft";
      ImageView titleLeft = (ImageView) rootView.findViewById(R.id.title_left);
      if (titleLeft == null) {
        break missingId;
      }

      missingId = "titleRight";
      ImageView titleRight = (ImageView) rootView.findViewById(R.id.title_right);
      if (titleRight == null) {
        break missingId;
      }

      missingId = "titleRight2";
      TextView titleRight2 = (TextView) rootView.findViewById(R.id.title_right_2);
      if (titleRight2 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new HzklWidgetCommonTitleBinding((RelativeLayout) rootView, bottomLine, titleCenter,
          titleLeft, titleRight, titleRight2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
