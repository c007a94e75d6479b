/*
 * A single callback, gethistory, that gives the implementer one FeedbackBean as the history
 * result.
 */
package com.galdarix.haikehui.view.feedback;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.feedback.FeedbackBean;

public interface IFeedBackHistoryView extends BaseView {
    void gethistory(FeedbackBean bean);
}
