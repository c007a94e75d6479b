/*
 * Gives typed access to the activity_invite_sec layout: two buttons, a FrameLayout, a
 * RecyclerView, a TextView and a toolbar held through a nested LayoutToolbarBinding. Both inflate
 * overloads end in bind. bind finds the six views in a fixed order and returns an instance whose
 * references never change. A missing view stops bind at once with an exception naming it.
 */
package com.zalladex.anfang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalladex.anfang.home.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityInviteSecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShareSms;

  /**
   * Typed as FrameLayout, so the view with ID card_view must be a FrameLayout or one of its
   * subclasses.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RecyclerView recyclerPassword;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassword;

  private ActivityInviteSecBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShareSms, @NonNull FrameLayout cardView,
      @NonNull RecyclerView recyclerPassword, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShareSms = btnShareSms;
    this.cardView = cardView;
    this.recyclerPassword = recyclerPassword;
    this.toolbar = toolbar;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteSecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation and is done below instead. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_sec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteSecBinding bind(@NonNull View rootView) {
    // missingId holds the field name reported when a required view is absent.
    int id;
    String missingId;
    // missingId is set before each lookup. If btn_save and btn_share_sms are found but card_view
    // is not, the break leaves "cardView" and the remaining three views are not searched.
    missingId: {
      id = R.id.btn_save;
      missingId = "btnSave";
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share_sms;
      missingId = "btnShareSms";
      Button btnShareSms = rootView.findViewById(id);
      if (btnShareSms == null) {
        break missingId;
      }

      id = R.id.card_view;
      missingId = "cardView";
      FrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_password;
      missingId = "recyclerPassword";
      RecyclerView recyclerPassword = rootView.findViewById(id);
      if (recyclerPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field stores this nested binding, built from the raw View found just above.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_password;
      missingId = "tvPassword";
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityInviteSecBinding((LinearLayout) rootView, btnSave, btnShareSms, cardView,
          recyclerPassword, binding_toolbar, tvPassword);
    }
    // Only a break reaches here, giving messages such as "Missing required view with ID:
    // cardView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
