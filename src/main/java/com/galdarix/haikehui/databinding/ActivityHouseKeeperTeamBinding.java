/*
 * Binds the housekeeper team screen, which holds just a list and a nested toolbar binding under a
 * LinearLayout root. inflate builds R.layout.activity_house_keeper_team and passes it to bind.
 * bind finds both children by id and returns an instance, or throws naming the one it could not
 * find.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityHouseKeeperTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouseKeeper;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityHouseKeeperTeamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouseKeeper, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvHouseKeeper = rvHouseKeeper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseKeeperTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseKeeperTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params only; the root is attached by addView below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_keeper_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseKeeperTeamBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks to the throw; the list is checked first, so if both views are
    // missing, the error names rvHouseKeeper.
    missingId: {
      missingId = "rvHouseKeeper";
      RecyclerView rvHouseKeeper = rootView.findViewById(R.id.rv_house_keeper);
      if (rvHouseKeeper == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists, so the nested bind is never handed null.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root to match getRoot's declared type.
      return new ActivityHouseKeeperTeamBinding((LinearLayout) rootView, rvHouseKeeper,
          binding_toolbar);
    }
    // Reached only by a break, so missingId is either "rvHouseKeeper" or "toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
