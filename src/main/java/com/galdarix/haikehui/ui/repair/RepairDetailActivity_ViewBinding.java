/*
 * Connects the detail screen's view fields to views in its layout and forwards taps on the
 * tv_recall view to the activity's onClick. The one-argument constructor searches the window's
 * decor view, and the two-argument one looks up each id under the given root, failing if a
 * required view is missing or has the wrong type. unbind clears the fields and the click listener
 * and may run only once.
 */
package com.galdarix.haikehui.ui.repair;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;
import com.zhpan.bannerview.BannerViewPager;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private RepairDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View tvRecallView;

  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewpager, "field 'bannerViewPager'", BannerViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOdd = Utils.findRequiredViewAsType(source, R.id.tv_odd, "field 'tvOdd'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rv'", RecyclerView.class);
    // The view with id tv_recall fills the tvReturn field and also receives the click handler.
    view = Utils.findRequiredView(source, R.id.tv_recall, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_recall, "field 'tvReturn'", TextView.class);
    tvRecallView = view;
    // Filters out repeated taps before calling onClick; any listener set later on this view
    // replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", AppCompatEditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.llpingjia = Utils.findRequiredViewAsType(source, R.id.llpingjia, "field 'llpingjia'", LinearLayout.class);
    target.tvChaseAppraise = Utils.findRequiredViewAsType(source, R.id.tv_chase_appraise, "field 'tvChaseAppraise'", AppCompatEditText.class);
    target.tvChaseSize = Utils.findRequiredViewAsType(source, R.id.tv_chase_size, "field 'tvChaseSize'", TextView.class);
    target.llZhuiping = Utils.findRequiredViewAsType(source, R.id.ll_zhuiping, "field 'llZhuiping'", LinearLayout.class);
    target.rvStars = Utils.findRequiredViewAsType(source, R.id.rv_stars, "field 'rvStars'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerViewPager = null;
    target.toolbar = null;
    target.tvOdd = null;
    target.tvType = null;
    target.tvState = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvInfo = null;
    target.rv = null;
    target.tvReturn = null;
    target.tvScore = null;
    target.tvAppraise = null;
    target.tvSize = null;
    target.llpingjia = null;
    target.tvChaseAppraise = null;
    target.tvChaseSize = null;
    target.llZhuiping = null;
    target.rvStars = null;
    target.nsv = null;
    target.tvFen = null;

    // Detaching the listener leaves the view with no reference back to the activity.
    tvRecallView.setOnClickListener(null);
    tvRecallView = null;
  }
}
