/*
 * Binds the activity_memeber_info layout to seven typed fields: a nested toolbar binding and six
 * TextViews. inflate builds the tree and always routes it through bind. bind checks each view in
 * turn and constructs the binding only after all are found. A missing view ends bind with a
 * NullPointerException that carries the field name, so a caller never gets a partly filled
 * binding.
 */
package com.zalladex.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.member.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityMemeberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LayoutToolbarBinding, so the toolbar's inner views come from that binding's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityMemeberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvIdCard,
      @NonNull TextView tvIdCardTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvIdCard = tvIdCard;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemeberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. The returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemeberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only lets it build layout params for the root, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_memeber_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemeberInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    String missingId;
    // Here the toolbar is checked first, so a missing toolbar is reported before any missing
    // TextView.
    missingId: {
      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built partway through the sequence. If a later TextView turns out to be missing, this
      // toolbar binding is dropped along with the failed bind.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_id_card;
      missingId = "tvIdCard";
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      missingId = "tvIdCardTitle";
      TextView tvIdCardTitle = rootView.findViewById(id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      missingId = "tvNameTitle";
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      missingId = "tvPhoneTitle";
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityMemeberInfoBinding((LinearLayout) rootView, binding_toolbar, tvIdCard,
          tvIdCardTitle, tvName, tvNameTitle, tvPhone, tvPhoneTitle);
    }
    // missingId always holds the name assigned just before the lookup that returned null. For
    // example, a missing tv_phone yields a message ending in tvPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
