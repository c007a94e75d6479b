/*
 * Gives typed, final references to the views of the item_repair_process layout so callers can fill
 * the layout without repeated lookups. Both inflate methods inflate that layout and pass its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind looks up nineteen child
 * views by id in a fixed order and hands them to the private constructor, so any instance it
 * returns has every field set. The first absent view stops the lookups and raises a
 * NullPointerException that names its field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;

public final class ItemRepairProcessBinding implements ViewBinding {
  /**
   * Outermost view of the layout, private and reached through getRoot. bind fills it by casting
   * the view it is given, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChuli;

  @NonNull
  public final LinearLayout llJiedan;

  @NonNull
  public final LinearLayout llPingjia;

  @NonNull
  public final LinearLayout llShangbao;

  @NonNull
  public final LinearLayout llZhuiping;

  /**
   * Read as a RecyclerView, so what it shows depends on the layout manager and adapter a caller
   * attaches, not on this class.
   */
  @NonNull
  public final RecyclerView ratStar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAdditionalFeedback;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHandlePerson;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShangbaoPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewLine;

  @NonNull
  public final RelativeLayout viewLine2;

  private ItemRepairProcessBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llChuli,
      @NonNull LinearLayout llJiedan, @NonNull LinearLayout llPingjia,
      @NonNull LinearLayout llShangbao, @NonNull LinearLayout llZhuiping,
      @NonNull RecyclerView ratStar, @NonNull RecyclerView rvImage,
      @NonNull TextView tvAdditionalFeedback, @NonNull TextView tvFeedback,
      @NonNull TextView tvHandlePerson, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvRemark, @NonNull TextView tvResult, @NonNull TextView tvScore,
      @NonNull TextView tvShangbaoPerson, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewLine, @NonNull RelativeLayout viewLine2) {
    this.rootView = rootView;
    this.llChuli = llChuli;
    this.llJiedan = llJiedan;
    this.llPingjia = llPingjia;
    this.llShangbao = llShangbao;
    this.llZhuiping = llZhuiping;
    this.ratStar = ratStar;
    this.rvImage = rvImage;
    this.tvAdditionalFeedback = tvAdditionalFeedback;
    this.tvFeedback = tvFeedback;
    this.tvHandlePerson = tvHandlePerson;
    this.tvReceivePerson = tvReceivePerson;
    this.tvRemark = tvRemark;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvShangbaoPerson = tvShangbaoPerson;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build the root's layout parameters from.
   * Its layout_ attributes are dropped and the result is attached to nothing.
   */
  @NonNull
  public static ItemRepairProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets LayoutInflater create layout parameters for the root
    // from parent. It still returns the layout's own root instead of parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.item_repair_process, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true, parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, while the return
    // inside the block is reached only when all nineteen lookups succeed. missingId always holds
    // the name of the lookup tried last, which is the failing one.
    missingId: {
      missingId = "llChuli";
      // findViewById searches rootView and its descendants. Assigning the result to a LinearLayout
      // local casts it, so a view with this id but another type throws ClassCastException before
      // the null check.
      LinearLayout llChuli = rootView.findViewById(R.id.ll_chuli);
      if (llChuli == null) {
        break missingId;
      }

      missingId = "llJiedan";
      LinearLayout llJiedan = rootView.findViewById(R.id.ll_jiedan);
      if (llJiedan == null) {
        break missingId;
      }

      missingId = "llPingjia";
      LinearLayout llPingjia = rootView.findViewById(R.id.ll_pingjia);
      if (llPingjia == null) {
        break missingId;
      }

      missingId = "llShangbao";
      LinearLayout llShangbao = rootView.findViewById(R.id.ll_shangbao);
      if (llShangbao == null) {
        break missingId;
      }

      missingId = "llZhuiping";
      LinearLayout llZhuiping = rootView.findViewById(R.id.ll_zhuiping);
      if (llZhuiping == null) {
        break missingId;
      }

      missingId = "ratStar";
      RecyclerView ratStar = rootView.findViewById(R.id.rat_star);
      if (ratStar == null) {
        break missingId;
      }

      missingId = "rvImage";
      RecyclerView rvImage = rootView.findViewById(R.id.rv_image);
      if (rvImage == null) {
        break missingId;
      }

      missingId = "tvAdditionalFeedback";
      TextView tvAdditionalFeedback = rootView.findViewById(R.id.tv_additional_feedback);
      if (tvAdditionalFeedback == null) {
        break missingId;
      }

      missingId = "tvFeedback";
      TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
      if (tvFeedback == null) {
        break missingId;
      }

      missingId = "tvHandlePerson";
      TextView tvHandlePerson = rootView.findViewById(R.id.tv_handle_person);
      if (tvHandlePerson == null) {
        break missingId;
      }

      missingId = "tvReceivePerson";
      TextView tvReceivePerson = rootView.findViewById(R.id.tv_receive_person);
      if (tvReceivePerson == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvResult";
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      missingId = "tvScore";
      TextView tvScore = rootView.findViewById(R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      missingId = "tvShangbaoPerson";
      TextView tvShangbaoPerson = rootView.findViewById(R.id.tv_shangbao_person);
      if (tvShangbaoPerson == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      // view_line and view_line2 are read as RelativeLayout, so the layout must declare both with
      // that type for bind to succeed.
      RelativeLayout viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewLine2";
      RelativeLayout viewLine2 = rootView.findViewById(R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed. bind called on a view that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemRepairProcessBinding((RelativeLayout) rootView, llChuli, llJiedan, llPingjia,
          llShangbao, llZhuiping, ratStar, rvImage, tvAdditionalFeedback, tvFeedback, tvHandlePerson,
          tvReceivePerson, tvRemark, tvResult, tvScore, tvShangbaoPerson, tvTime, tvTitle, viewLine,
          viewLine2);
    }
    // Names the field, not the resource id. If tv_remark is absent, the message ends in tvRemark,
    // and the lookups for tvResult through viewLine2 are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
