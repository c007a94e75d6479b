/*
 * Binds the fragment_member_list layout, rooted at a LinearLayout, to fields for a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout. inflate passes the root to bind, which finds the three
 * views by id in order. bind builds the instance only when all three are present, so every field
 * is non-null.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.main.R;

public final class FragmentMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the view under ll_add_member must be a LinearLayout or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddMember, @NonNull RecyclerView rvMember,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.llAddMember = llAddMember;
    this.rvMember = rvMember;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attachToParent true requires a
    // non-null parent, which also supplies layout params.
    View root = inflater.inflate(R.layout.fragment_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first missing view ends the block with its field name, so with rv_member and swipeLayout
    // both absent the exception reports rvMember.
    missingId: {
      id = R.id.ll_add_member;
      LinearLayout llAddMember = rootView.findViewById(id);
      if (llAddMember == null) {
        missingId = "llAddMember";
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        missingId = "rvMember";
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      return new FragmentMemberListBinding((LinearLayout) rootView, llAddMember, rvMember,
          swipeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
