/*
 * Gives typed access to the five text views of the item_unvisited layout under its LinearLayout
 * root. Both inflate overloads turn the layout resource into a view tree and pass it to bind. bind
 * checks each child in declared order and builds the holder only once all five are found. After
 * that the object is immutable and just returns the same references.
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

public final class ItemUnvisitedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVisitAddress;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitDateTitle;

  @NonNull
  public final TextView tvVisitName;

  @NonNull
  public final TextView tvVisitNameTitle;

  private ItemUnvisitedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVisitAddress,
      @NonNull TextView tvVisitDate, @NonNull TextView tvVisitDateTitle,
      @NonNull TextView tvVisitName, @NonNull TextView tvVisitNameTitle) {
    this.rootView = rootView;
    this.tvVisitAddress = tvVisitAddress;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitDateTitle = tvVisitDateTitle;
    this.tvVisitName = tvVisitName;
    this.tvVisitNameTitle = tvVisitNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnvisitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnvisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever the flag says; attachToParent only decides whether
    // addView runs next. Passing the parent still lets its LayoutParams type shape the root.
    View root = inflater.inflate(R.layout.item_unvisited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnvisitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // Lookups run in field order. Each one sets missingId before calling findViewById, so a break
    // reports the view that was just tried.
    missingId: {
      missingId = "tvVisitAddress";
      TextView tvVisitAddress = rootView.findViewById(R.id.tv_visit_address);
      if (tvVisitAddress == null) {
        break missingId;
      }

      missingId = "tvVisitDate";
      TextView tvVisitDate = rootView.findViewById(R.id.tv_visit_date);
      if (tvVisitDate == null) {
        break missingId;
      }

      missingId = "tvVisitDateTitle";
      TextView tvVisitDateTitle = rootView.findViewById(R.id.tv_visit_date_title);
      if (tvVisitDateTitle == null) {
        break missingId;
      }

      missingId = "tvVisitName";
      TextView tvVisitName = rootView.findViewById(R.id.tv_visit_name);
      if (tvVisitName == null) {
        break missingId;
      }

      missingId = "tvVisitNameTitle";
      TextView tvVisitNameTitle = rootView.findViewById(R.id.tv_visit_name_title);
      if (tvVisitNameTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The cast requires the root to
      // be a LinearLayout.
      return new ItemUnvisitedBinding((LinearLayout) rootView, tvVisitAddress, tvVisitDate,
          tvVisitDateTitle, tvVisitName, tvVisitNameTitle);
    }
    // Example: a root holding tv_visit_address, tv_visit_date and tv_visit_date_title but not
    // tv_visit_name gives "Missing required view with ID: tvVisitName", and tv_visit_name_title is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
