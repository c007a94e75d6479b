/*
 * Binds the feedback detail screen, exposing an avatar image, name and job labels, a process list,
 * a bottom bar, several text labels and a nested toolbar binding. inflate builds
 * R.layout.activity_feedback_history_info and delegates to bind. bind checks ten ids in the order
 * the fields are declared and throws on the first one it cannot find. A built instance thus holds
 * a non-null reference for every field, all taken from the one root view it was bound to.
 */
package com.galdarix.haikehui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.haikehui.R;
import com.galdarix.widget.CircleImageView;
import com.zalladex.nayun.common.databinding.LayoutToolbarBinding;

public final class ActivityFeedbackHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ccIv;

  @NonNull
  public final TextView job;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvProcess;

  /**
   * Nested binding for the included toolbar; its children are looked up by
   * LayoutToolbarBinding.bind, not by this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDispose;

  @NonNull
  public final TextView tvDisposeTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument; several
   * neighbouring parameters are TextViews, so a swapped argument in that call would still compile.
   */
  private ActivityFeedbackHistoryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ccIv, @NonNull TextView job, @NonNull LinearLayout llBottom,
      @NonNull TextView name, @NonNull RecyclerView rvProcess, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvContent, @NonNull TextView tvDispose, @NonNull TextView tvDisposeTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ccIv = ccIv;
    this.job = job;
    this.llBottom = llBottom;
    this.name = name;
    this.rvProcess = rvProcess;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDispose = tvDispose;
    this.tvDisposeTime = tvDisposeTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is created detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryInfoBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: every failed lookup breaks out to the throw below, while success returns from
    // inside the block, so the throw runs only when a view is missing.
    missingId: {
      missingId = "ccIv";
      CircleImageView ccIv = rootView.findViewById(R.id.cc_iv);
      if (ccIv == null) {
        break missingId;
      }

      missingId = "job";
      TextView job = rootView.findViewById(R.id.job);
      if (job == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "rvProcess";
      RecyclerView rvProcess = rootView.findViewById(R.id.rv_process);
      if (rvProcess == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so its binding is built even if a later
      // view such as tv_time turns out to be missing and bind throws.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDispose";
      TextView tvDispose = rootView.findViewById(R.id.tv_dispose);
      if (tvDispose == null) {
        break missingId;
      }

      missingId = "tvDisposeTime";
      TextView tvDisposeTime = rootView.findViewById(R.id.tv_dispose_time);
      if (tvDisposeTime == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type fails with a
      // ClassCastException.
      return new ActivityFeedbackHistoryInfoBinding((LinearLayout) rootView, ccIv, job, llBottom,
          name, rvProcess, binding_toolbar, tvContent, tvDispose, tvDisposeTime, tvTime);
    }
    // With cc_iv present but R.id.job absent, missingId was last set to "job", giving "Missing
    // required view with ID: job".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
