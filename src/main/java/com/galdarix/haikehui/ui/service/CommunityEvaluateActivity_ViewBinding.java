/*
 * Connects each view field of CommunityEvaluateActivity to the view with the matching id and sends
 * clicks on the "more" text and the commit button to the activity's onClick. Each lookup throws an
 * exception naming the field if the id is missing or the view has the wrong type. unbind clears
 * all fields and both listeners, and a second call fails.
 */
package com.galdarix.haikehui.ui.service;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class CommunityEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, which also marks the
   * binding as spent.
   */
  private CommunityEvaluateActivity target;

  /**
   * Keeps the "more" text view so unbind can remove its listener after the activity field has been
   * cleared.
   */
  private View view7f090660;

  /**
   * Keeps the commit button for the same purpose in unbind.
   */
  private View view7f0900b2;

  public CommunityEvaluateActivity_ViewBinding(CommunityEvaluateActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityEvaluateActivity_ViewBinding(final CommunityEvaluateActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.starDescTv = Utils.findRequiredViewAsType(source, R.id.tv_star_desc, "field 'starDescTv'", TextView.class);
    target.serviceStarRv = Utils.findRequiredViewAsType(source, R.id.rv_service_stars, "field 'serviceStarRv'", RecyclerView.class);
    target.environmentStarRv = Utils.findRequiredViewAsType(source, R.id.rv_environment_stars, "field 'environmentStarRv'", RecyclerView.class);
    target.safetyStarRv = Utils.findRequiredViewAsType(source, R.id.rv_safety_stars, "field 'safetyStarRv'", RecyclerView.class);
    target.customerStarRv = Utils.findRequiredViewAsType(source, R.id.rv_customer_stars, "field 'customerStarRv'", RecyclerView.class);
    target.deviceStarRv = Utils.findRequiredViewAsType(source, R.id.rv_device_stars, "field 'deviceStarRv'", RecyclerView.class);
    target.environmentDescTv = Utils.findRequiredViewAsType(source, R.id.tv_environment_desc, "field 'environmentDescTv'", TextView.class);
    target.safetyDescTv = Utils.findRequiredViewAsType(source, R.id.tv_safety_desc, "field 'safetyDescTv'", TextView.class);
    target.customerDescTv = Utils.findRequiredViewAsType(source, R.id.tv_customer_desc, "field 'customerDescTv'", TextView.class);
    target.deviceDescTv = Utils.findRequiredViewAsType(source, R.id.tv_device_desc, "field 'deviceDescTv'", TextView.class);
    // This view carries both a field and a click handler, so it is found once, cast for the field,
    // and then kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_evaluate_more, "field 'evaluateMoreTv' and method 'onClick'");
    target.evaluateMoreTv = Utils.castView(view, R.id.tv_evaluate_more, "field 'evaluateMoreTv'", TextView.class);
    view7f090660 = view;
    // The debouncing listener drops rapid repeat taps before passing the click on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluateMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_more, "field 'evaluateMoreLayout'", LinearLayout.class);
    target.descEt = Utils.findRequiredViewAsType(source, R.id.et_community_desc, "field 'descEt'", AppCompatEditText.class);
    target.descCountTv = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_desc_count, "field 'descCountTv'", TextView.class);
    target.communityEvaluationRv = Utils.findRequiredViewAsType(source, R.id.rv_community_evaluation, "field 'communityEvaluationRv'", RecyclerView.class);
    target.inputEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.ll_input_evaluation, "field 'inputEvaluationLayout'", LinearLayout.class);
    // Found in the same way as the "more" text, so the commit button gets both its field and its
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_evaluate_commit, "field 'evaluationCommitBtn' and method 'onClick'");
    target.evaluationCommitBtn = Utils.castView(view, R.id.btn_evaluate_commit, "field 'evaluationCommitBtn'", Button.class);
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluationContentTv = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'evaluationContentTv'", TextView.class);
    target.evaluationDateTv = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_date, "field 'evaluationDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityEvaluateActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the check above, even if the clean-up
    // below throws.
    this.target = null;

    target.toolbar = null;
    target.starDescTv = null;
    target.serviceStarRv = null;
    target.environmentStarRv = null;
    target.safetyStarRv = null;
    target.customerStarRv = null;
    target.deviceStarRv = null;
    target.environmentDescTv = null;
    target.safetyDescTv = null;
    target.customerDescTv = null;
    target.deviceDescTv = null;
    target.evaluateMoreTv = null;
    target.evaluateMoreLayout = null;
    target.descEt = null;
    target.descCountTv = null;
    target.communityEvaluationRv = null;
    target.inputEvaluationLayout = null;
    target.evaluationCommitBtn = null;
    target.evaluationContentTv = null;
    target.evaluationDateTv = null;

    // Removes the listeners, which refer to the activity, so these views no longer hold it after
    // unbind.
    view7f090660.setOnClickListener(null);
    view7f090660 = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
