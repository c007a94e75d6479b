/*
 * Binds the QR-code visitor pass activity's views and click handlers from a root view, and
 * releases them again in unbind. The constructor looks up each required view by id and stores it
 * into a field of the activity. It then attaches debouncing click listeners to the share and
 * save-to-album views, and both listeners forward to the activity's single onClick. unbind may run
 * only once per binding, because a second call finds the target already null and throws.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class VisitorPassQrCodeActivity_ViewBinding implements Unbinder {
  private VisitorPassQrCodeActivity target;

  /**
   * Kept only so unbind can detach the share view's listener.
   */
  private View view7f09037d;

  /**
   * Kept only so unbind can detach the save-to-album view's listener.
   */
  private View view7f09036a;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public VisitorPassQrCodeActivity_ViewBinding(VisitorPassQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorPassQrCodeActivity_ViewBinding(final VisitorPassQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.visitorNameTv = Utils.findRequiredViewAsType(source, R.id.tv_visitor_name, "field 'visitorNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.passportLayout = Utils.findRequiredViewAsType(source, R.id.fl_passport, "field 'passportLayout'", FrameLayout.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'qrCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx_share, "method 'onClick'");
    view7f09037d = view;
    // Both clickable views forward to the same onClick, so the activity must tell them apart by
    // the clicked view; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_to_album, "method 'onClick'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorPassQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the guard above.
    this.target = null;

    target.toolbar = null;
    target.visitorNameTv = null;
    target.addressTv = null;
    target.dateTv = null;
    target.passportLayout = null;
    target.qrCodeIv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
  }
}
