/*
 * Connects NoticeActivity's annotated fields to views by id, wires the notice row's clicks to
 * onClick, and undoes both on unbind. The one-argument constructor searches the whole window decor
 * view, so the activity's layout must already be set. Each required lookup fails when an id is
 * missing or the view has the wrong type.
 */
package com.galdarix.haikehui.ui.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Kept apart from target.noticeRl because unbind nulls the target fields before it detaches the
   * listener.
   */
  private View viewRlNotice;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A single lookup serves both the field and the click binding, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'noticeRl' and method 'onClick'");
    target.noticeRl = Utils.castView(view, R.id.rl_notice, "field 'noticeRl'", RelativeLayout.class);
    viewRlNotice = view;
    // DebouncingOnClickListener drops a click that follows another debounced click too quickly.
    // This helps keep a fast double tap from starting NoticeListActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.noticeNumTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'noticeNumTv'", TextView.class);
    target.noticeCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_createTime, "field 'noticeCreateTime'", TextView.class);
    target.noticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'noticeContent'", TextView.class);
    target.noticeEmpty = Utils.findRequiredViewAsType(source, R.id.empty_notice, "field 'noticeEmpty'", LinearLayout.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyIv'", ImageView.class);
    target.emptyContentTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_content, "field 'emptyContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.noticeRl = null;
    target.noticeNumTv = null;
    target.noticeCreateTime = null;
    target.noticeContent = null;
    target.noticeEmpty = null;
    target.emptyIv = null;
    target.emptyContentTv = null;

    // Detaching the listener releases the anonymous listener, which holds a reference to the
    // activity.
    viewRlNotice.setOnClickListener(null);
    viewRlNotice = null;
  }
}
