/*
 * Binds the view with id R.id.toolbar into UserProtocolActivity's toolbar field and clears the
 * field on unbind. The one-argument constructor searches the activity's whole window decor view.
 */
package com.galdarix.haikehui.ui.mine;

import android.view.View;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
  private UserProtocolActivity target;

  public UserProtocolActivity_ViewBinding(UserProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserProtocolActivity_ViewBinding(UserProtocolActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a Toolbar, and the
    // quoted field name appears in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserProtocolActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
