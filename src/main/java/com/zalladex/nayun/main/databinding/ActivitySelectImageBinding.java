/*
 * Binds the views of the activity_select_image layout: a toolbar plus three sets of five views
 * named check, iv and rl, numbered 1 to 5. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks each view up by id, wraps the toolbar in a LayoutToolbarBinding, and
 * builds the instance only when all sixteen lookups succeed. The fields are public, final and
 * fixed once constructed, so holders read them directly without null checks.
 */
package com.zalladex.nayun.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.nayun.main.R;

public final class ActivitySelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final ImageView check5;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind; the ten ImageView parameters share one type, so the
   * order check1 to check5 then iv1 to iv5 must match the call in bind, where a swap would still
   * compile.
   */
  private ActivitySelectImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4,
      @NonNull ImageView check5, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes the inflater return the layout root rather than parent, which bind
    // needs, while a non-null parent still supplies layout params; if attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups follow the order check1 to check5, iv1 to iv5, rl1 to rl5, then toolbar; the first
    // null stores its field name in missingId and breaks to the throw below, so with iv_3 and rl_2
    // both absent the error names only iv3, because iv3 is checked first.
    missingId: {
      id = R.id.check_1;
      ImageView check1 = rootView.findViewById(id);
      if (check1 == null) {
        missingId = "check1";
        break missingId;
      }

      id = R.id.check_2;
      ImageView check2 = rootView.findViewById(id);
      if (check2 == null) {
        missingId = "check2";
        break missingId;
      }

      id = R.id.check_3;
      ImageView check3 = rootView.findViewById(id);
      if (check3 == null) {
        missingId = "check3";
        break missingId;
      }

      id = R.id.check_4;
      ImageView check4 = rootView.findViewById(id);
      if (check4 == null) {
        missingId = "check4";
        break missingId;
      }

      id = R.id.check_5;
      ImageView check5 = rootView.findViewById(id);
      if (check5 == null) {
        missingId = "check5";
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        missingId = "iv1";
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        missingId = "iv2";
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        missingId = "iv3";
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        missingId = "iv4";
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        missingId = "iv5";
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        missingId = "rl1";
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        missingId = "rl2";
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        missingId = "rl3";
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        missingId = "rl4";
        break missingId;
      }

      id = R.id.rl_5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        missingId = "rl5";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // Only the toolbar is looked up as a plain View, since its field holds the nested
      // LayoutToolbarBinding built from that view rather than the view itself.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a LinearLayout; a root of another type fails here
      // with ClassCastException after all lookups have passed.
      return new ActivitySelectImageBinding((LinearLayout) rootView, check1, check2, check3, check4,
          check5, iv1, iv2, iv3, iv4, iv5, rl1, rl2, rl3, rl4, rl5, binding_toolbar);
    }
    // Reached only through a break, so missingId is always set; the message carries the field
    // name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
