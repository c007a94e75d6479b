/*
 * Binds the item_notice_message layout, a LinearLayout with three TextViews and one plain View, to
 * typed fields. inflate builds the tree and bind resolves tv_content, tv_date, tv_name and
 * view_line in that order, throwing on the first absent one, then returns an immutable holder.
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

/**
 * @noinspection ALL
 */
public final class ItemNoticeMessageBinding implements ViewBinding {
  /**
   * Top view of the item, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so view_line may be any view class in the XML without breaking bind.
   */
  @NonNull
  public final View viewLine;

  private ItemNoticeMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens in the addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMessageBinding bind(@NonNull View rootView) {
    // The TextView casts throw ClassCastException if any of these three IDs belongs to a view that
    // is not a TextView.
    TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvContent"));
    }

    TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
    if (tvDate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvDate"));
    }

    TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }

    // No cast here, so only the presence of view_line is checked, not its type.
    View viewLine = rootView.findViewById(R.id.view_line);
    if (viewLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewLine"));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemNoticeMessageBinding((LinearLayout) rootView, tvContent, tvDate, tvName,
        viewLine);
  }
}
