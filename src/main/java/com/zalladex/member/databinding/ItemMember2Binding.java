/*
 * Binds one item_member_2 view tree, whose root is a RelativeLayout, to seven typed child views;
 * it has no nested bindings. inflate builds the tree and passes it to bind. bind looks up each
 * view by ID and returns a binding only when every one is present. If any is absent, bind throws a
 * NullPointerException naming the first missing field.
 */
package com.zalladex.member.databinding;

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

import com.zalladex.member.R;

public final class ItemMember2Binding implements ViewBinding {
  /**
   * The root is the view given to bind, cast to RelativeLayout rather than found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepairType;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private ItemMember2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flEdit,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMember, @NonNull ImageView ivNext,
      @NonNull LinearLayout llMember, @NonNull TextView tvName, @NonNull TextView tvRepairType) {
    this.rootView = rootView;
    this.flEdit = flEdit;
    this.ivEdit = ivEdit;
    this.ivMember = ivMember;
    this.ivNext = ivNext;
    this.llMember = llMember;
    this.tvName = tvName;
    this.tvRepairType = tvRepairType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMember2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attach false, so no LayoutParams come
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMember2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. parent only guides the root's layout params, and attaching is
    // decided on the next lines.
    View root = inflater.inflate(R.layout.item_member_2, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMember2Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // The lookups follow field order: flEdit, ivEdit, ivMember, ivNext, llMember, tvName,
    // tvRepairType. The first null breaks out, and the views after it are not looked up.
    missingId: {
      id = R.id.fl_edit;
      missingId = "flEdit";
      FrameLayout flEdit = rootView.findViewById(id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_member;
      missingId = "ivMember";
      ImageView ivMember = rootView.findViewById(id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingId = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_member;
      missingId = "llMember";
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      missingId = "tvRepairType";
      TextView tvRepairType = rootView.findViewById(id);
      if (tvRepairType == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemMember2Binding((RelativeLayout) rootView, flEdit, ivEdit, ivMember, ivNext,
          llMember, tvName, tvRepairType);
    }
    // Only a break reaches here, so missingId names the view that was absent. For example, a tree
    // lacking iv_next produces a message ending in ivNext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
