/*
 * Wraps the account deletion layout in a holder with two required parts: the nested toolbar
 * binding and the tvDelete text view. inflate creates the layout and passes it to bind. bind looks
 * up both parts by ID and throws a NullPointerException naming the first one missing, so an
 * instance exists only when both were found.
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
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 注销账号
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root rather than parent.
    // Attaching, if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found
    String missingId;
    // The toolbar is checked first, so if both IDs are absent the message names toolbar, not
    // tvDelete.
    missingView: {
      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvDelete";
      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingView;
      }

      // The root is cast to LinearLayout only here, after both lookups passed; a different root
      // type throws a ClassCastException.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, binding_toolbar, tvDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
