/*
 * Assigns the seven view fields of HouseKeeperEvaluationListActivity from its layout and clears
 * them again on unbind. It attaches no listeners, so unbind only nulls fields.
 */
package com.galdarix.haikehui.ui.service;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;

public class HouseKeeperEvaluationListActivity_ViewBinding implements Unbinder {
  private HouseKeeperEvaluationListActivity target;

  /**
   * Searches from the window's decor view when only the activity is given.
   */
  public HouseKeeperEvaluationListActivity_ViewBinding(HouseKeeperEvaluationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseKeeperEvaluationListActivity_ViewBinding(HouseKeeperEvaluationListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view type differs, so the layout must contain
    // all seven views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.avatarCiv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'typeTv'", TextView.class);
    target.satisfiedPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_satisfied_percent, "field 'satisfiedPercentTv'", TextView.class);
    target.evaluateCountTv = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'evaluateCountTv'", TextView.class);
    target.monthEvaluateRv = Utils.findRequiredViewAsType(source, R.id.rv_month_evaluate, "field 'monthEvaluateRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseKeeperEvaluationListActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.avatarCiv = null;
    target.nameTv = null;
    target.typeTv = null;
    target.satisfiedPercentTv = null;
    target.evaluateCountTv = null;
    target.monthEvaluateRv = null;
  }
}
