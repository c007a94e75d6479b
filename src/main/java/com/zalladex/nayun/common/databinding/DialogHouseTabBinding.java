/*
 * Exposes the dialog_house_tab layout as fields: a close ImageView, a RecyclerView, a
 * ViewPagerTabLayout and a title TextView under a LinearLayout root. inflate produces the root and
 * forwards it to bind, which resolves the four children by id and throws NullPointerException
 * rather than return a binding with any of them missing.
 */
package com.zalladex.nayun.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.R;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

public final class DialogHouseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final ViewPagerTabLayout tabHouse;

  @NonNull
  public final TextView tvTitle;

  private DialogHouseTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvHouse, @NonNull ViewPagerTabLayout tabHouse,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvHouse = rvHouse;
    this.tabHouse = tabHouse;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields LayoutParams sized for that parent while
    // still returning the layout root; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_house_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseTabBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_house;
      missingId = "rvHouse";
      RecyclerView rvHouse = rootView.findViewById(id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.tab_house;
      missingId = "tabHouse";
      // The local is typed ViewPagerTabLayout, so a view of another type under tab_house fails
      // this assignment with ClassCastException instead of being reported as missing.
      ViewPagerTabLayout tabHouse = rootView.findViewById(id);
      if (tabHouse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHouseTabBinding((LinearLayout) rootView, ivClose, rvHouse, tabHouse, tvTitle);
    }
    // Reached only through a break; for example a missing rv_house leaves missingId as rvHouse,
    // giving the message "Missing required view with ID: rvHouse".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
