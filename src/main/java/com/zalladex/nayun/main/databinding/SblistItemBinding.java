/*
 * Binds the sblist_item layout to typed fields for its image, remove, content and title views.
 * inflate builds the view tree from the layout resource and hands it to bind, which looks up the
 * four children by id and wraps them with the root. Callers can inflate a detached item, inflate
 * and attach it to a parent in one call, or bind a view tree that is already inflated. A missing
 * id fails at once with an exception rather than leaving a null field.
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

public final class SblistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private SblistItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView remove, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.remove = remove;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SblistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SblistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added to the parent afterwards,
    // so the inflated item root, not the parent, is what bind receives. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sblist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SblistItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of the labelled block with the field name recorded, so only
    // the first missing view is reported; falling through to the constructor means all four were
    // found.
    missingId: {
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        missingId = "iv";
        break missingId;
      }

      TextView remove = rootView.findViewById(R.id.remove);
      if (remove == null) {
        missingId = "remove";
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-id exception.
      return new SblistItemBinding((LinearLayout) rootView, iv, remove, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
