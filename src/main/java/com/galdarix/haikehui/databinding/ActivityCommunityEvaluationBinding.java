/*
 * Builds a typed holder for the community evaluation layout, with direct references to its commit
 * button, description input, six RecyclerViews, several text views and a nested toolbar binding.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated tree to bind. Both paths end in bind, which looks up every required view by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Instances
 * come only from bind through the private constructor, so every public field is set once and
 * points into the same root.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

/**
 * 社区评价
 */
public final class ActivityCommunityEvaluationBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluateCommit;

  @NonNull
  public final AppCompatEditText etCommunityDesc;

  @NonNull
  public final LinearLayout llEvaluateMore;

  @NonNull
  public final LinearLayout llInputEvaluation;

  @NonNull
  public final RecyclerView rvCommunityEvaluation;

  /**
   * rvCustomerStars through rvServiceStars are five separate lists, each bound to its own ID and
   * each checked separately in bind.
   */
  @NonNull
  public final RecyclerView rvCustomerStars;

  @NonNull
  public final RecyclerView rvDeviceStars;

  @NonNull
  public final RecyclerView rvEnvironmentStars;

  @NonNull
  public final RecyclerView rvSafetyStars;

  @NonNull
  public final RecyclerView rvServiceStars;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view with ID toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerDesc;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvEnvironmentDesc;

  @NonNull
  public final TextView tvEvaluateDescCount;

  @NonNull
  public final TextView tvEvaluateMore;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvEvaluationDate;

  @NonNull
  public final TextView tvSafetyDesc;

  @NonNull
  public final TextView tvStarDesc;

  /**
   * Stores the references without checking them; the non-null contract holds because bind only
   * reaches this constructor after every lookup returned non-null.
   */
  private ActivityCommunityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEvaluateCommit, @NonNull AppCompatEditText etCommunityDesc,
      @NonNull LinearLayout llEvaluateMore, @NonNull LinearLayout llInputEvaluation,
      @NonNull RecyclerView rvCommunityEvaluation, @NonNull RecyclerView rvCustomerStars,
      @NonNull RecyclerView rvDeviceStars, @NonNull RecyclerView rvEnvironmentStars,
      @NonNull RecyclerView rvSafetyStars, @NonNull RecyclerView rvServiceStars,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvCustomerDesc,
      @NonNull TextView tvDeviceDesc, @NonNull TextView tvEnvironmentDesc,
      @NonNull TextView tvEvaluateDescCount, @NonNull TextView tvEvaluateMore,
      @NonNull TextView tvEvaluationContent, @NonNull TextView tvEvaluationDate,
      @NonNull TextView tvSafetyDesc, @NonNull TextView tvStarDesc) {
    this.rootView = rootView;
    this.btnEvaluateCommit = btnEvaluateCommit;
    this.etCommunityDesc = etCommunityDesc;
    this.llEvaluateMore = llEvaluateMore;
    this.llInputEvaluation = llInputEvaluation;
    this.rvCommunityEvaluation = rvCommunityEvaluation;
    this.rvCustomerStars = rvCustomerStars;
    this.rvDeviceStars = rvDeviceStars;
    this.rvEnvironmentStars = rvEnvironmentStars;
    this.rvSafetyStars = rvSafetyStars;
    this.rvServiceStars = rvServiceStars;
    this.toolbar = toolbar;
    this.tvCustomerDesc = tvCustomerDesc;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvEnvironmentDesc = tvEnvironmentDesc;
    this.tvEvaluateDescCount = tvEvaluateDescCount;
    this.tvEvaluateMore = tvEvaluateMore;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvEvaluationDate = tvEvaluationDate;
    this.tvSafetyDesc = tvSafetyDesc;
    this.tvStarDesc = tvStarDesc;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, the type bind cast the
   * root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from, and the
   * root's params depend on where the caller later attaches it.
   */
  @NonNull
  public static ActivityCommunityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityCommunityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // instead of the inflated layout, and bind needs the layout's own root. Passing parent still
    // lets the inflater build layout params that fit that container.
    View root = inflater.inflate(R.layout.activity_community_evaluation, parent, false);
    // Attaching by hand here gives the caller the attached result they asked for while root still
    // refers to the new layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths lead to bind, so a layout missing a required ID fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each lookup writes its name into
   * missingId before searching, so any break leaves missingId naming the view that failed. A view
   * that exists but has a different class fails its cast with a ClassCastException and never
   * reaches the null check.
   */
  @NonNull
  public static ActivityCommunityEvaluationBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found
    String missingId;
    // The labeled block ends only through a break or through the return at its end, so the throw
    // after it runs only when a view is missing.
    missingView: {
      // Lookups run in this order and stop at the first miss. For example, if btn_evaluate_commit
      // exists but et_community_desc does not, bind throws with Missing required view with ID:
      // etCommunityDesc and never looks for the later views.
      missingId = "btnEvaluateCommit";
      Button btnEvaluateCommit = (Button) rootView.findViewById(R.id.btn_evaluate_commit);
      if (btnEvaluateCommit == null) {
        break missingView;
      }

      missingId = "etCommunityDesc";
      AppCompatEditText etCommunityDesc = (AppCompatEditText) rootView.findViewById(R.id.et_community_desc);
      if (etCommunityDesc == null) {
        break missingView;
      }

      missingId = "llEvaluateMore";
      LinearLayout llEvaluateMore = (LinearLayout) rootView.findViewById(R.id.ll_evaluate_more);
      if (llEvaluateMore == null) {
        break missingView;
      }

      missingId = "llInputEvaluation";
      LinearLayout llInputEvaluation = (LinearLayout) rootView.findViewById(R.id.ll_input_evaluation);
      if (llInputEvaluation == null) {
        break missingView;
      }

      missingId = "rvCommunityEvaluation";
      RecyclerView rvCommunityEvaluation = (RecyclerView) rootView.findViewById(R.id.rv_community_evaluation);
      if (rvCommunityEvaluation == null) {
        break missingView;
      }

      missingId = "rvCustomerStars";
      RecyclerView rvCustomerStars = (RecyclerView) rootView.findViewById(R.id.rv_customer_stars);
      if (rvCustomerStars == null) {
        break missingView;
      }

      missingId = "rvDeviceStars";
      RecyclerView rvDeviceStars = (RecyclerView) rootView.findViewById(R.id.rv_device_stars);
      if (rvDeviceStars == null) {
        break missingView;
      }

      missingId = "rvEnvironmentStars";
      RecyclerView rvEnvironmentStars = (RecyclerView) rootView.findViewById(R.id.rv_environment_stars);
      if (rvEnvironmentStars == null) {
        break missingView;
      }

      missingId = "rvSafetyStars";
      RecyclerView rvSafetyStars = (RecyclerView) rootView.findViewById(R.id.rv_safety_stars);
      if (rvSafetyStars == null) {
        break missingView;
      }

      missingId = "rvServiceStars";
      RecyclerView rvServiceStars = (RecyclerView) rootView.findViewById(R.id.rv_service_stars);
      if (rvServiceStars == null) {
        break missingView;
      }

      missingId = "toolbar";
      // The toolbar is fetched as a plain View because its field holds a nested binding. Only
      // after the null check is it passed to LayoutToolbarBinding.bind, and the result is stored
      // in the toolbar field.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvCustomerDesc";
      TextView tvCustomerDesc = (TextView) rootView.findViewById(R.id.tv_customer_desc);
      if (tvCustomerDesc == null) {
        break missingView;
      }

      missingId = "tvDeviceDesc";
      TextView tvDeviceDesc = (TextView) rootView.findViewById(R.id.tv_device_desc);
      if (tvDeviceDesc == null) {
        break missingView;
      }

      missingId = "tvEnvironmentDesc";
      TextView tvEnvironmentDesc = (TextView) rootView.findViewById(R.id.tv_environment_desc);
      if (tvEnvironmentDesc == null) {
        break missingView;
      }

      missingId = "tvEvaluateDescCount";
      TextView tvEvaluateDescCount = (TextView) rootView.findViewById(R.id.tv_evaluate_desc_count);
      if (tvEvaluateDescCount == null) {
        break missingView;
      }

      missingId = "tvEvaluateMore";
      TextView tvEvaluateMore = (TextView) rootView.findViewById(R.id.tv_evaluate_more);
      if (tvEvaluateMore == null) {
        break missingView;
      }

      missingId = "tvEvaluationContent";
      TextView tvEvaluationContent = (TextView) rootView.findViewById(R.id.tv_evaluation_content);
      if (tvEvaluationContent == null) {
        break missingView;
      }

      missingId = "tvEvaluationDate";
      TextView tvEvaluationDate = (TextView) rootView.findViewById(R.id.tv_evaluation_date);
      if (tvEvaluationDate == null) {
        break missingView;
      }

      missingId = "tvSafetyDesc";
      TextView tvSafetyDesc = (TextView) rootView.findViewById(R.id.tv_safety_desc);
      if (tvSafetyDesc == null) {
        break missingView;
      }

      missingId = "tvStarDesc";
      TextView tvStarDesc = (TextView) rootView.findViewById(R.id.tv_star_desc);
      if (tvStarDesc == null) {
        break missingView;
      }

      // Reached only when all lookups succeeded. The root is cast to LinearLayout only at this
      // point, so a tree whose outermost view has another type passes every lookup and then fails
      // here with a ClassCastException.
      return new ActivityCommunityEvaluationBinding((LinearLayout) rootView, btnEvaluateCommit,
          etCommunityDesc, llEvaluateMore, llInputEvaluation, rvCommunityEvaluation,
          rvCustomerStars, rvDeviceStars, rvEnvironmentStars, rvSafetyStars, rvServiceStars,
          binding_toolbar, tvCustomerDesc, tvDeviceDesc, tvEnvironmentDesc, tvEvaluateDescCount,
          tvEvaluateMore, tvEvaluationContent, tvEvaluationDate, tvSafetyDesc, tvStarDesc);
    }
    // concat appends the recorded field name. For example, if only the last lookup failed, the
    // message is Missing required view with ID: tvStarDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
