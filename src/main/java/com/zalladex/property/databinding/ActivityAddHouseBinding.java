/*
 * Holds typed references to the views of the activity_add_house layout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up twelve views, wraps the toolbar view
 * in its own LayoutToolbarBinding and only then calls the private constructor. An absent view
 * stops binding with a NullPointerException, so no built instance holds a null field.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zalladex.property.R;

/**
 * @see R.layout#activity_add_house
 */
public final class ActivityAddHouseBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private so callers reach it only through getRoot; it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etInputIdCard;

  @NonNull
  public final EditText etInputRealName;

  @NonNull
  public final ImageView ivEstate;

  @NonNull
  public final ImageView ivHouseAddress;

  @NonNull
  public final RelativeLayout rlEstateBelong;

  @NonNull
  public final RelativeLayout rlHouseAddress;

  /**
   * A nested binding rather than a View: the view under the toolbar id is the root of a separately
   * bound layout, whose children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddProperty;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseDetail;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActivityAddHouseBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etInputIdCard, @NonNull EditText etInputRealName,
      @NonNull ImageView ivEstate, @NonNull ImageView ivHouseAddress,
      @NonNull RelativeLayout rlEstateBelong, @NonNull RelativeLayout rlHouseAddress,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAddProperty,
      @NonNull TextView tvEstateName, @NonNull TextView tvHouseAddress,
      @NonNull TextView tvHouseDetail) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etInputIdCard = etInputIdCard;
    this.etInputRealName = etInputRealName;
    this.ivEstate = ivEstate;
    this.ivHouseAddress = ivHouseAddress;
    this.rlEstateBelong = rlEstateBelong;
    this.rlHouseAddress = rlHouseAddress;
    this.toolbar = toolbar;
    this.tvAddProperty = tvAddProperty;
    this.tvEstateName = tvEstateName;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseDetail = tvHouseDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while the addView call below does the attaching. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHouseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      // id and name are assigned before every lookup so that, when a break fires, they still
      // describe the view that was not found.
      id = R.id.btn_commit;
      name = "btnCommit";
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_input_id_card;
      name = "etInputIdCard";
      EditText etInputIdCard = (EditText) rootView.findViewById(id);
      if (etInputIdCard == null) {
        break missingId;
      }

      id = R.id.et_input_real_name;
      name = "etInputRealName";
      EditText etInputRealName = (EditText) rootView.findViewById(id);
      if (etInputRealName == null) {
        break missingId;
      }

      id = R.id.iv_estate;
      name = "ivEstate";
      ImageView ivEstate = (ImageView) rootView.findViewById(id);
      if (ivEstate == null) {
        break missingId;
      }

      id = R.id.iv_house_address;
      name = "ivHouseAddress";
      ImageView ivHouseAddress = (ImageView) rootView.findViewById(id);
      if (ivHouseAddress == null) {
        break missingId;
      }

      id = R.id.rl_estate_belong;
      name = "rlEstateBelong";
      RelativeLayout rlEstateBelong = (RelativeLayout) rootView.findViewById(id);
      if (rlEstateBelong == null) {
        break missingId;
      }

      id = R.id.rl_house_address;
      name = "rlHouseAddress";
      RelativeLayout rlHouseAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlHouseAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      // Looked up as a plain View because it is only handed to LayoutToolbarBinding.bind and is
      // not kept as a field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_add_property;
      name = "tvAddProperty";
      TextView tvAddProperty = (TextView) rootView.findViewById(id);
      if (tvAddProperty == null) {
        break missingId;
      }

      id = R.id.tv_estate_name;
      name = "tvEstateName";
      TextView tvEstateName = (TextView) rootView.findViewById(id);
      if (tvEstateName == null) {
        break missingId;
      }

      id = R.id.tv_house_address;
      name = "tvHouseAddress";
      TextView tvHouseAddress = (TextView) rootView.findViewById(id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_house_detail;
      name = "tvHouseDetail";
      TextView tvHouseDetail = (TextView) rootView.findViewById(id);
      if (tvHouseDetail == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of another class fails
      // here with ClassCastException instead of the null-view error.
      return new ActivityAddHouseBinding((LinearLayout) rootView, btnCommit, etInputIdCard,
          etInputRealName, ivEstate, ivHouseAddress, rlEstateBelong, rlHouseAddress, binding_toolbar,
          tvAddProperty, tvEstateName, tvHouseAddress, tvHouseDetail);
    }
    // Reached only by a break. For example, if btn_commit and et_input_id_card are present but
    // et_input_real_name is absent, name is etInputRealName and the message ends with that field
    // name, not a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
