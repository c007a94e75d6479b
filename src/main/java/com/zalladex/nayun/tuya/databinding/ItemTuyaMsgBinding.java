/*
 * Binds the item_tuya_msg layout: a LinearLayout root holding three TextViews for content, name
 * and time. inflate builds the view tree and hands it to bind, which finds each TextView by id
 * before calling the private constructor. Every field is therefore non-null once an instance
 * exists.
 */
package com.zalladex.nayun.tuya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.tuya.R;

public final class ItemTuyaMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemTuyaMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuyaMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuyaMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root itself; parent must
    // be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.item_tuya_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuyaMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    // The labeled block lets any failed lookup jump past the constructor straight to the throw,
    // with missingId already naming that view.
    missingView: {
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingView;
      }

      return new ItemTuyaMsgBinding((LinearLayout) rootView, tvContent, tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
