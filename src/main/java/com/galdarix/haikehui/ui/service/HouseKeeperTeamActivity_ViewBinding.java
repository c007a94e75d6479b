/*
 * Binds the toolbar and the team grid of HouseKeeperTeamActivity, searching the window's decor
 * view when only the activity is given. It nulls both fields on unbind, which throws if called
 * twice.
 */
package com.galdarix.haikehui.ui.service;

import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class HouseKeeperTeamActivity_ViewBinding implements Unbinder {
  private HouseKeeperTeamActivity target;

  public HouseKeeperTeamActivity_ViewBinding(HouseKeeperTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseKeeperTeamActivity_ViewBinding(HouseKeeperTeamActivity target, View source) {
    this.target = target;

    // Either lookup throws when its id is missing or the view type differs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.houseKeeperRv = Utils.findRequiredViewAsType(source, R.id.rv_house_keeper, "field 'houseKeeperRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseKeeperTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.houseKeeperRv = null;
  }
}
