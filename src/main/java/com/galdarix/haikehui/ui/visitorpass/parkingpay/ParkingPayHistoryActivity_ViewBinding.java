/*
 * Binds ParkingPayHistoryActivity's toolbar field to the R.id.toolbar view, searched by default in
 * the window's decor view. findRequiredViewAsType reports a missing or wrongly typed view.
 */
package com.galdarix.haikehui.ui.visitorpass.parkingpay;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class ParkingPayHistoryActivity_ViewBinding implements Unbinder {
  private ParkingPayHistoryActivity target;

  public ParkingPayHistoryActivity_ViewBinding(ParkingPayHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingPayHistoryActivity_ViewBinding(ParkingPayHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ParkingPayHistoryActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
