/*
 * Binds one item_property layout whose root is a SwipeMenuLayout, exposing a delete button, an
 * icon, a LinearLayout child and four text views. inflate creates the tree without letting the
 * inflater attach it, optionally adds it to parent, and passes it to bind. bind looks up the seven
 * children in a fixed order and constructs the instance only if all are present. The first absence
 * aborts with a NullPointerException naming that field.
 */
package com.zalladex.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalladex.property.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemPropertyBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so getRoot returns the swipe container without callers needing a
   * cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvHouseOwner;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvState;

  /**
   * Private and reached only from bind, after every child lookup has returned a view.
   */
  private ItemPropertyBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull ImageView ivHouseIcon, @NonNull LinearLayout llProperty,
      @NonNull TextView tvEstateName, @NonNull TextView tvHouseOwner,
      @NonNull TextView tvRoomName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivHouseIcon = ivHouseIcon;
    this.llProperty = llProperty;
    this.tvEstateName = tvEstateName;
    this.tvHouseOwner = tvHouseOwner;
    this.tvRoomName = tvRoomName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the item's own root; attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "btnDelete";
      // A view with this id that is not a Button fails the cast with ClassCastException instead of
      // producing the missing-view message.
      Button btnDelete = (Button) rootView.findViewById(R.id.btn_delete);
      if (btnDelete == null) {
        break missingView;
      }

      missingId = "ivHouseIcon";
      ImageView ivHouseIcon = (ImageView) rootView.findViewById(R.id.iv_house_icon);
      if (ivHouseIcon == null) {
        break missingView;
      }

      missingId = "llProperty";
      LinearLayout llProperty = (LinearLayout) rootView.findViewById(R.id.ll_property);
      if (llProperty == null) {
        break missingView;
      }

      missingId = "tvEstateName";
      TextView tvEstateName = (TextView) rootView.findViewById(R.id.tv_estate_name);
      if (tvEstateName == null) {
        break missingView;
      }

      missingId = "tvHouseOwner";
      TextView tvHouseOwner = (TextView) rootView.findViewById(R.id.tv_house_owner);
      if (tvHouseOwner == null) {
        break missingView;
      }

      missingId = "tvRoomName";
      TextView tvRoomName = (TextView) rootView.findViewById(R.id.tv_room_name);
      if (tvRoomName == null) {
        break missingView;
      }

      missingId = "tvState";
      TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingView;
      }

      // The root is cast to SwipeMenuLayout only here, after all seven children were found; a root
      // of another type fails with ClassCastException.
      return new ItemPropertyBinding((SwipeMenuLayout) rootView, btnDelete, ivHouseIcon, llProperty,
          tvEstateName, tvHouseOwner, tvRoomName, tvState);
    }
    // Reached only by a break, carrying the last name assigned, e.g. "Missing required view with
    // ID: tvState" when only tv_state is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
