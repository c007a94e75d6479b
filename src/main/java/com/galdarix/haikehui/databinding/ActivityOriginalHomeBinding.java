/*
 * Binds the original home screen layout, whose root is a LinearLayout, to 25 typed view fields.
 * These are a banner pager, two RecyclerViews, a SwipeRefreshLayout, a platform Toolbar, a
 * TextSwitcher and assorted frame, relative, image and text views. Both inflate overloads inflate
 * the layout and hand its root to bind, which resolves every view by id in a fixed order. If all
 * are present, bind passes them to the private constructor; the first absent one aborts with a
 * NullPointerException naming its field. Unlike screens that include a shared toolbar layout, this
 * one builds no nested binding.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityOriginalHomeBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner pager from the com.zhpan.bannerview library, found by R.id.banner_viewpager.
   */
  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final RecyclerView evaluationAvatarRv;

  @NonNull
  public final FrameLayout flMyHousekeeper;

  @NonNull
  public final FrameLayout flTicket;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackLast;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNoticeImg;

  @NonNull
  public final RelativeLayout rlEstateName;

  @NonNull
  public final RelativeLayout rlEvaluation;

  @NonNull
  public final RelativeLayout rlEvaluationTitle;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A platform android.widget.Toolbar looked up directly, not the androidx Toolbar and not an
   * included layout binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEstateName;

  @NonNull
  public final TextView tvEvaluatePeople;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvToEvaluate;

  @NonNull
  public final TextView tvVistor;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextSwitcher twNotice;

  /**
   * Private, so instances come only from bind, which passes each argument after a non-null check;
   * every field is therefore non-null and fixed for the binding's life.
   */
  private ActivityOriginalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewpager, @NonNull RecyclerView evaluationAvatarRv,
      @NonNull FrameLayout flMyHousekeeper, @NonNull FrameLayout flTicket,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBackLast, @NonNull ImageView ivNotice,
      @NonNull ImageView ivNoticeImg, @NonNull RelativeLayout rlEstateName,
      @NonNull RelativeLayout rlEvaluation, @NonNull RelativeLayout rlEvaluationTitle,
      @NonNull RecyclerView rvStars, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvEstateName,
      @NonNull TextView tvEvaluatePeople, @NonNull TextView tvEvent, @NonNull TextView tvFeedback,
      @NonNull TextView tvRepair, @NonNull TextView tvScore, @NonNull TextView tvScoreUnit,
      @NonNull TextView tvToEvaluate, @NonNull TextView tvVistor, @NonNull TextView tvVote,
      @NonNull TextSwitcher twNotice) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.evaluationAvatarRv = evaluationAvatarRv;
    this.flMyHousekeeper = flMyHousekeeper;
    this.flTicket = flTicket;
    this.ivArrow = ivArrow;
    this.ivBackLast = ivBackLast;
    this.ivNotice = ivNotice;
    this.ivNoticeImg = ivNoticeImg;
    this.rlEstateName = rlEstateName;
    this.rlEvaluation = rlEvaluation;
    this.rlEvaluationTitle = rlEvaluationTitle;
    this.rvStars = rvStars;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvEstateName = tvEstateName;
    this.tvEvaluatePeople = tvEvaluatePeople;
    this.tvEvent = tvEvent;
    this.tvFeedback = tvFeedback;
    this.tvRepair = tvRepair;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvToEvaluate = tvToEvaluate;
    this.tvVistor = tvVistor;
    this.tvVote = tvVote;
    this.twNotice = twNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent, if given, still
    // supplies its layout parameters. Attaching happens only through addView below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_original_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 25 views under rootView in field order and stops at the first null; views after
   * the failing one are never looked up.
   */
  @NonNull
  public static ActivityOriginalHomeBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported if that view is missing.
    String missingId;
    // Breaking out of this labeled block skips the return and falls through to the throw, with
    // missingId still holding the last name assigned.
    missingId: {
      missingId = "bannerViewpager";
      // findViewById searches rootView and its descendants, and the result is cast to the
      // variable's type on assignment. A view of another class under this id therefore throws
      // ClassCastException instead of reaching the null check.
      BannerViewPager bannerViewpager = rootView.findViewById(R.id.banner_viewpager);
      if (bannerViewpager == null) {
        break missingId;
      }

      missingId = "evaluationAvatarRv";
      RecyclerView evaluationAvatarRv = rootView.findViewById(R.id.evaluation_avatar_rv);
      if (evaluationAvatarRv == null) {
        break missingId;
      }

      missingId = "flMyHousekeeper";
      FrameLayout flMyHousekeeper = rootView.findViewById(R.id.fl_my_housekeeper);
      if (flMyHousekeeper == null) {
        break missingId;
      }

      missingId = "flTicket";
      FrameLayout flTicket = rootView.findViewById(R.id.fl_ticket);
      if (flTicket == null) {
        break missingId;
      }

      missingId = "ivArrow";
      // R.id.iv_arrow is also used by the parking order layout; each bind searches only its own
      // root, so the shared id does not mix the screens.
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivBackLast";
      ImageView ivBackLast = rootView.findViewById(R.id.iv_back_last);
      if (ivBackLast == null) {
        break missingId;
      }

      missingId = "ivNotice";
      ImageView ivNotice = rootView.findViewById(R.id.iv_notice);
      if (ivNotice == null) {
        break missingId;
      }

      missingId = "ivNoticeImg";
      ImageView ivNoticeImg = rootView.findViewById(R.id.iv_notice_img);
      if (ivNoticeImg == null) {
        break missingId;
      }

      missingId = "rlEstateName";
      RelativeLayout rlEstateName = rootView.findViewById(R.id.rl_estate_name);
      if (rlEstateName == null) {
        break missingId;
      }

      missingId = "rlEvaluation";
      RelativeLayout rlEvaluation = rootView.findViewById(R.id.rl_evaluation);
      if (rlEvaluation == null) {
        break missingId;
      }

      missingId = "rlEvaluationTitle";
      RelativeLayout rlEvaluationTitle = rootView.findViewById(R.id.rl_evaluation_title);
      if (rlEvaluationTitle == null) {
        break missingId;
      }

      missingId = "rvStars";
      RecyclerView rvStars = rootView.findViewById(R.id.rv_stars);
      if (rvStars == null) {
        break missingId;
      }

      missingId = "swipeLayout";
      // This resource id is camelCase, unlike the others, but the reported name is the field name
      // either way.
      SwipeRefreshLayout swipeLayout = rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Stored as a plain view; callers reach the toolbar's children through it themselves rather
      // than through nested fields.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvEstateName";
      TextView tvEstateName = rootView.findViewById(R.id.tv_estate_name);
      if (tvEstateName == null) {
        break missingId;
      }

      missingId = "tvEvaluatePeople";
      TextView tvEvaluatePeople = rootView.findViewById(R.id.tv_evaluate_people);
      if (tvEvaluatePeople == null) {
        break missingId;
      }

      missingId = "tvEvent";
      TextView tvEvent = rootView.findViewById(R.id.tv_event);
      if (tvEvent == null) {
        break missingId;
      }

      missingId = "tvFeedback";
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      missingId = "tvRepair";
      TextView tvRepair = rootView.findViewById(R.id.tv_repair);
      if (tvRepair == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      missingId = "tvScoreUnit";
      TextView tvScoreUnit = rootView.findViewById(R.id.tv_score_unit);
      if (tvScoreUnit == null) {
        break missingId;
      }

      missingId = "tvToEvaluate";
      TextView tvToEvaluate = rootView.findViewById(R.id.tv_to_evaluate);
      if (tvToEvaluate == null) {
        break missingId;
      }

      missingId = "tvVistor";
      TextView tvVistor = rootView.findViewById(R.id.tv_vistor);
      if (tvVistor == null) {
        break missingId;
      }

      missingId = "tvVote";
      TextView tvVote = rootView.findViewById(R.id.tv_vote);
      if (tvVote == null) {
        break missingId;
      }

      missingId = "twNotice";
      // Last lookup; if it succeeds, every local passed below is non-null.
      TextSwitcher twNotice = rootView.findViewById(R.id.tw_notice);
      if (twNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child view was found.
      return new ActivityOriginalHomeBinding((LinearLayout) rootView, bannerViewpager,
          evaluationAvatarRv, flMyHousekeeper, flTicket, ivArrow, ivBackLast, ivNotice, ivNoticeImg,
          rlEstateName, rlEvaluation, rlEvaluationTitle, rvStars, swipeLayout, toolbar, tvEstateName,
          tvEvaluatePeople, tvEvent, tvFeedback, tvRepair, tvScore, tvScoreUnit, tvToEvaluate,
          tvVistor, tvVote, twNotice);
    }
    // Example: a layout lacking R.id.tv_score but holding every earlier view leaves missingId as
    // "tvScore", giving "Missing required view with ID: tvScore". twNotice and the other later
    // views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
