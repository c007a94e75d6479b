/*
 * Inflates R.layout.item_repair_accept and holds typed references to its root and nine child
 * views. Callers either inflate through one of the two inflate methods or call bind on a view tree
 * they already have. bind looks up the children one by one in a fixed order and returns an
 * instance only when every id resolves. Otherwise it throws a NullPointerException that names the
 * first field whose id was absent. The fields are final and are set once in the private
 * constructor.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemRepairAcceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final RelativeLayout rlAcceptPerson;

  @NonNull
  public final TextView tvAcceptPerson;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDispatchPersonTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemRepairAcceptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull LinearLayout llAccept,
      @NonNull RelativeLayout rlAcceptPerson, @NonNull TextView tvAcceptPerson,
      @NonNull TextView tvDate, @NonNull TextView tvDispatchPersonTitle,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llAccept = llAccept;
    this.rlAcceptPerson = rlAcceptPerson;
    this.tvAcceptPerson = tvAcceptPerson;
    this.tvDate = tvDate;
    this.tvDispatchPersonTitle = tvDispatchPersonTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the inflated root rather than the parent;
    // attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_repair_accept, parent, false);
    if (attachToParent) {
      // With attachToParent true, addView is called on parent, so that case needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairAcceptBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingView;
    // Each failed lookup breaks out of this block to the throw; falling through to the return
    // means all nine views exist.
    missingId: {
      missingView = "ivChecked";
      // findViewById searches rootView and its descendants; the lookups run in the order written,
      // so when several ids are absent the error names the earliest one here.
      ImageView ivChecked = rootView.findViewById(R.id.iv_checked);
      if (ivChecked == null) {
        break missingId;
      }

      missingView = "lineBottom";
      // lineBottom and lineTop are typed as plain View, so any widget carrying these ids satisfies
      // the lookup.
      View lineBottom = rootView.findViewById(R.id.line_bottom);
      if (lineBottom == null) {
        break missingId;
      }

      missingView = "lineTop";
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      missingView = "llAccept";
      LinearLayout llAccept = rootView.findViewById(R.id.ll_accept);
      if (llAccept == null) {
        break missingId;
      }

      missingView = "rlAcceptPerson";
      RelativeLayout rlAcceptPerson = rootView.findViewById(R.id.rl_accept_person);
      if (rlAcceptPerson == null) {
        break missingId;
      }

      missingView = "tvAcceptPerson";
      TextView tvAcceptPerson = rootView.findViewById(R.id.tv_accept_person);
      if (tvAcceptPerson == null) {
        break missingId;
      }

      missingView = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingView = "tvDispatchPersonTitle";
      TextView tvDispatchPersonTitle = rootView.findViewById(R.id.tv_dispatch_person_title);
      if (tvDispatchPersonTitle == null) {
        break missingId;
      }

      missingView = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ItemRepairAcceptBinding((RelativeLayout) rootView, ivChecked, lineBottom, lineTop,
          llAccept, rlAcceptPerson, tvAcceptPerson, tvDate, tvDispatchPersonTitle, tvStatus);
    }
    // missingView holds the last name assigned before the break; if only tv_status is absent, the
    // message ends in "tvStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
