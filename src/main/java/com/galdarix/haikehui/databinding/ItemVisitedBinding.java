/*
 * Binds the item_visited layout: the same five visit text views that the item_unvisited holder
 * binds, plus tvVisitTime, each held in a public final field. inflate turns the layout resource
 * into a view tree and hands it to bind. bind looks up all six IDs and either returns a holder or
 * throws. Nothing is mutable afterwards, so a fresh view tree needs a new instance.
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

public final class ItemVisitedBinding implements ViewBinding {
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

  /**
   * Bound last. The ID tv_visit_time is also used by the visitor pass holder, but each lookup
   * searches only under the given root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvVisitTime;

  private ItemVisitedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVisitAddress,
      @NonNull TextView tvVisitDate, @NonNull TextView tvVisitDateTitle,
      @NonNull TextView tvVisitName, @NonNull TextView tvVisitNameTitle,
      @NonNull TextView tvVisitTime) {
    this.rootView = rootView;
    this.tvVisitAddress = tvVisitAddress;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitDateTitle = tvVisitDateTitle;
    this.tvVisitName = tvVisitName;
    this.tvVisitNameTitle = tvVisitNameTitle;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves any attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; the flag only controls the addView call that follows.
    // A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_visited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    String missingId;
    // Each failed lookup breaks out with missingId already naming that field, so the statement
    // after the block runs only on failure.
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

      missingId = "tvVisitTime";
      TextView tvVisitTime = rootView.findViewById(R.id.tv_visit_time);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of these same-typed
      // TextViews would still compile and would bind the wrong views to the fields.
      return new ItemVisitedBinding((LinearLayout) rootView, tvVisitAddress, tvVisitDate,
          tvVisitDateTitle, tvVisitName, tvVisitNameTitle, tvVisitTime);
    }
    // For a root that lacks only tv_visit_time, the first five lookups succeed and the message
    // ends with tvVisitTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
