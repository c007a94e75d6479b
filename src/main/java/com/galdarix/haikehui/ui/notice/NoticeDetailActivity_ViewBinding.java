/*
 * Looks up NoticeDetailActivity's toolbar and three text views by id, assigns them to its fields,
 * and sets them back to null on unbind. When only the activity is given, it searches the window
 * decor view. A missing id or wrong view type fails the lookup, and the named field appears in the
 * message.
 */
package com.galdarix.haikehui.ui.notice;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_type, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleTv = null;
    target.dateTv = null;
    target.contentTv = null;
  }
}
