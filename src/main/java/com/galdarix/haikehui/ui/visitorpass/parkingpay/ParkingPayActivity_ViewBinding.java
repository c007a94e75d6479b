/*
 * Wires ParkingPayActivity's toolbar, name text and query button to views found under the given
 * root, which by default is the window's decor view. findRequiredView fails if a view is absent.
 * Clicks on the button go to target.onClick through a debouncing listener. unbind nulls the fields
 * and detaches that listener.
 */
package com.galdarix.haikehui.ui.visitorpass.parkingpay;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class ParkingPayActivity_ViewBinding implements Unbinder {
  private ParkingPayActivity target;

  /**
   * The query button is kept so unbind can remove its click listener.
   */
  private View view7f0900c8;

  public ParkingPayActivity_ViewBinding(ParkingPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParkingPayActivity_ViewBinding(ParkingPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parkingNameTv = Utils.findRequiredViewAsType(source, R.id.tv_parking_name, "field 'parkingNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingPayActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.parkingNameTv = null;

    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}
