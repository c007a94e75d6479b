/*
 * Binds the item_notice layout to seven typed child views under a RelativeLayout root. inflate
 * creates the tree and delegates to bind, which resolves each ID in field order, throws
 * NullPointerException naming the first absent view, and otherwise builds an immutable holder.
 * Because every field is final and non-null, a holder can be kept alongside its view and reused to
 * refresh the same item. Two of the child types, CircleView and FrameLayout, are checked by cast,
 * so a layout that changes a view's class fails at bind rather than at use.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.mikhaellopez.circleview.CircleView;

/**
 * @noinspection ALL
 */
public final class ItemNoticeBinding implements ViewBinding {
  /**
   * Top view of the item; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleView from the com.mikhaellopez.circleview library, so cv_read must be declared
   * with that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleView cvRead;

  /**
   * flEdit and ivEdit are bound as separate required views, so both fl_edit and iv_edit must be
   * present in the layout.
   */
  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull CircleView cvRead,
      @NonNull FrameLayout flEdit, @NonNull ImageView ivEdit, @NonNull LinearLayout llNotice,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvRead = cvRead;
    this.flEdit = flEdit;
    this.ivEdit = ivEdit;
    this.llNotice = llNotice;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the item is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the addView below, which
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Lookups stop at the first absent ID; for example a layout without ll_notice fails after
    // cvRead, flEdit and ivEdit were found, and the message names llNotice.
    CircleView cvRead = (CircleView) rootView.findViewById(R.id.cv_read);
    if (cvRead == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cvRead"));
    }

    FrameLayout flEdit = (FrameLayout) rootView.findViewById(R.id.fl_edit);
    if (flEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("flEdit"));
    }

    ImageView ivEdit = (ImageView) rootView.findViewById(R.id.iv_edit);
    if (ivEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivEdit"));
    }

    LinearLayout llNotice = (LinearLayout) rootView.findViewById(R.id.ll_notice);
    if (llNotice == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("llNotice"));
    }

    TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvContent"));
    }

    TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
    if (tvDate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvDate"));
    }

    // Looked up last, so its absence is reported only when all six views before it exist.
    TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }

    // Requires a RelativeLayout root; otherwise ClassCastException is thrown after every child
    // lookup has passed.
    return new ItemNoticeBinding((RelativeLayout) rootView, cvRead, flEdit, ivEdit, llNotice,
        tvContent, tvDate, tvName);
  }
}
