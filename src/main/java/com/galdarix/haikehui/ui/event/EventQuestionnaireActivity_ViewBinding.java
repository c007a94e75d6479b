/*
 * Looks up the questionnaire screen's toolbar, two text views and list under the window's decor
 * view or a given root. Clicks on the vote button go to onClick through a debouncing listener.
 * unbind clears the fields, removes the click listener and drops the button reference, and throws
 * IllegalStateException if it is called a second time.
 */
package com.galdarix.haikehui.ui.event;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.haikehui.R;

public class EventQuestionnaireActivity_ViewBinding implements Unbinder {
  private EventQuestionnaireActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View voteView;

  public EventQuestionnaireActivity_ViewBinding(EventQuestionnaireActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EventQuestionnaireActivity_ViewBinding(final EventQuestionnaireActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_content, "field 'contentTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_desc, "field 'descTv'", TextView.class);
    target.questionnaireRv = Utils.findRequiredViewAsType(source, R.id.rv_questionnaire, "field 'questionnaireRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_vote, "method 'onClick'");
    voteView = view;
    // DebouncingOnClickListener drops clicks that arrive before its debounce resets, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EventQuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentTv = null;
    target.descTv = null;
    target.questionnaireRv = null;

    // Removing the listener lets go of the anonymous class that holds the activity.
    voteView.setOnClickListener(null);
    voteView = null;
  }
}
