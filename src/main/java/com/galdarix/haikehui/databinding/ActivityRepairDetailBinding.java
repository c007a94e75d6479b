/*
 * Collects twenty child views of the activity_repair_detail layout, rooted in a RelativeLayout,
 * into final fields: a BannerViewPager, two LinearLayouts, a NestedScrollView, two RecyclerViews,
 * the toolbar as a nested LayoutToolbarBinding, two AppCompatEditTexts and eleven TextViews. The
 * inflate overloads build the tree and delegate to bind. bind resolves the ids one after another
 * in the order the fields are declared, and throws a NullPointerException naming the first one it
 * cannot find. Only bind calls the private constructor, so a returned instance never has a null
 * field.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityRepairDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as RelativeLayout because bind casts the
   * bound view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final LinearLayout llZhuiping;

  @NonNull
  public final LinearLayout llpingjia;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvAppraise and tvChaseAppraise are AppCompatEditText rather than TextView, so their text is
   * editable. A plain TextView under tv_appraise or tv_chase_appraise makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText tvAppraise;

  @NonNull
  public final AppCompatEditText tvChaseAppraise;

  @NonNull
  public final TextView tvChaseSize;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvRecall;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, and bind is its only caller. bind passes the views in the same order as the field
   * declarations, with the toolbar already wrapped in its binding.
   */
  private ActivityRepairDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerViewpager, @NonNull LinearLayout llZhuiping,
      @NonNull LinearLayout llpingjia, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvProcess, @NonNull RecyclerView rvStars,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull AppCompatEditText tvAppraise, @NonNull AppCompatEditText tvChaseAppraise,
      @NonNull TextView tvChaseSize, @NonNull TextView tvFen, @NonNull TextView tvInfo,
      @NonNull TextView tvOdd, @NonNull TextView tvRecall, @NonNull TextView tvRepairType,
      @NonNull TextView tvScore, @NonNull TextView tvSize, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.llZhuiping = llZhuiping;
    this.llpingjia = llpingjia;
    this.nsv = nsv;
    this.rvProcess = rvProcess;
    this.rvStars = rvStars;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAppraise = tvAppraise;
    this.tvChaseAppraise = tvChaseAppraise;
    this.tvChaseSize = tvChaseSize;
    this.tvFen = tvFen;
    this.tvInfo = tvInfo;
    this.tvOdd = tvOdd;
    this.tvRecall = tvRecall;
    this.tvRepairType = tvRepairType;
    this.tvScore = tvScore;
    this.tvSize = tvSize;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params for the root. Whether the root is
    // attached is decided by the flag below, not by the inflater.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.banner_viewpager;
      missingName = "bannerViewpager";
      // The generic findViewById casts its result to BannerViewPager on assignment. A view of a
      // different class under banner_viewpager therefore throws ClassCastException instead of the
      // missing-view error.
      BannerViewPager bannerViewpager = rootView.findViewById(id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.ll_zhuiping;
      missingName = "llZhuiping";
      LinearLayout llZhuiping = rootView.findViewById(id);
      if (llZhuiping == null) {
        break missingId;
      }

      id = R.id.llpingjia;
      missingName = "llpingjia";
      LinearLayout llpingjia = rootView.findViewById(id);
      if (llpingjia == null) {
        break missingId;
      }

      id = R.id.nsv;
      missingName = "nsv";
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_process;
      missingName = "rvProcess";
      RecyclerView rvProcess = rootView.findViewById(id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.rv_stars;
      missingName = "rvStars";
      RecyclerView rvStars = rootView.findViewById(id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingName = "toolbar";
      // This is the one lookup kept as a plain View. It is passed to LayoutToolbarBinding.bind,
      // and the field stores the binding that call returns.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      missingName = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appraise;
      missingName = "tvAppraise";
      AppCompatEditText tvAppraise = rootView.findViewById(id);
      if (tvAppraise == null) {
        break missingId;
      }

      id = R.id.tv_chase_appraise;
      missingName = "tvChaseAppraise";
      AppCompatEditText tvChaseAppraise = rootView.findViewById(id);
      if (tvChaseAppraise == null) {
        break missingId;
      }

      id = R.id.tv_chase_size;
      missingName = "tvChaseSize";
      TextView tvChaseSize = rootView.findViewById(id);
      if (tvChaseSize == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      missingName = "tvFen";
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingName = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_odd;
      missingName = "tvOdd";
      TextView tvOdd = rootView.findViewById(id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tv_recall;
      missingName = "tvRecall";
      TextView tvRecall = rootView.findViewById(id);
      if (tvRecall == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      missingName = "tvRepairType";
      TextView tvRepairType = rootView.findViewById(id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_score;
      missingName = "tvScore";
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_size;
      missingName = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingName = "tvState";
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All twenty lookups have succeeded when this runs. The cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityRepairDetailBinding((RelativeLayout) rootView, bannerViewpager,
          llZhuiping, llpingjia, nsv, rvProcess, rvStars, binding_toolbar, tvAddress, tvAppraise,
          tvChaseAppraise, tvChaseSize, tvFen, tvInfo, tvOdd, tvRecall, tvRepairType, tvScore,
          tvSize, tvState, tvTime);
    }
    // Only a break reaches this line, and missingName is the last name assigned before it. For a
    // layout that lacks tv_recall but holds the fourteen ids before it, the message is "Missing
    // required view with ID: tvRecall", and tv_repair_type onward are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
