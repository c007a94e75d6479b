/*
 * Binds the select_item layout to typed fields: two image views (check and iv) and two text views
 * (content and title). Inflating goes through bind, which resolves each child by id under the
 * given root and keeps the root for getRoot. The ids are checked in the order check, iv,
 * tvContent, tvTitle, and the first one absent stops binding with a NullPointerException naming
 * it.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class SelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private SelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull ImageView iv, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.check = check;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachment is done
    // separately so bind always sees the item root. A true attachToParent with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block stands in for early returns: on success the constructor call returns from
    // inside it, so reaching the throw means missingId was set by one of the breaks.
    missingId: {
      ImageView check = rootView.findViewById(R.id.check);
      if (check == null) {
        missingId = "check";
        break missingId;
      }

      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        missingId = "iv";
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // rootView must itself be a LinearLayout; a differently rooted layout passes all four
      // lookups and then fails on this cast.
      return new SelectItemBinding((LinearLayout) rootView, check, iv, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
