/*
 * Connects HouseKeeperEvaluateActivity's annotated view fields to views in its layout and forwards
 * taps on the commit button to its onClick. The constructor looks up every view by id, so it must
 * run after the content view is set or the required lookups fail. unbind reverses every assignment
 * and may be called only once.
 */
package com.galdarix.haikehui.ui.service;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;

public class HouseKeeperEvaluateActivity_ViewBinding implements Unbinder {
  private HouseKeeperEvaluateActivity target;

  private View view7f0900b2;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public HouseKeeperEvaluateActivity_ViewBinding(HouseKeeperEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseKeeperEvaluateActivity_ViewBinding(final HouseKeeperEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.avatarCiv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'avatarCiv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'typeTv'", TextView.class);
    target.satisfiedPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_satisfied_percent, "field 'satisfiedPercentTv'", TextView.class);
    target.evaluateCountTv = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_count, "field 'evaluateCountTv'", TextView.class);
    target.labelRv = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'labelRv'", RecyclerView.class);
    target.smileHighRb = Utils.findRequiredViewAsType(source, R.id.rb_high, "field 'smileHighRb'", RadioButton.class);
    target.smileMiddleRb = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'smileMiddleRb'", RadioButton.class);
    target.smileLowRb = Utils.findRequiredViewAsType(source, R.id.rb_low, "field 'smileLowRb'", RadioButton.class);
    target.descEt = Utils.findRequiredViewAsType(source, R.id.et_house_keeper_desc, "field 'descEt'", AppCompatEditText.class);
    target.descCountTv = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_desc_count, "field 'descCountTv'", TextView.class);
    // The button is kept in a field so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_evaluate_commit, "method 'onClick'");
    view7f0900b2 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, which guards the commit against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HouseKeeperEvaluateActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.avatarCiv = null;
    target.nameTv = null;
    target.typeTv = null;
    target.satisfiedPercentTv = null;
    target.evaluateCountTv = null;
    target.labelRv = null;
    target.smileHighRb = null;
    target.smileMiddleRb = null;
    target.smileLowRb = null;
    target.descEt = null;
    target.descCountTv = null;

    // Removing the listener stops the button's callback from keeping the activity reachable after
    // unbind.
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
