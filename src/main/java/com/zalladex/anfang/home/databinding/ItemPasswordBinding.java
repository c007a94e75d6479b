/*
 * Binds the item_password layout, a RelativeLayout root with one TextView. bind looks that view up
 * by id and throws when it is absent, so a returned binding always has a non-null tvContent.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;

public final class ItemPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemPasswordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; the parent only shapes layout
    // parameters.
    View root = inflater.inflate(R.layout.item_password, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, the exception, if thrown, always names tvContent. The root must
   * be a RelativeLayout for the cast.
   */
  @NonNull
  public static ItemPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemPasswordBinding((RelativeLayout) rootView, tvContent);
    }
    // Only a break reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
