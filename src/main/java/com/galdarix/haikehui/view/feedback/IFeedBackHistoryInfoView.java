/*
 * A single callback, GetData, that passes one FeedBackInfoBean to the implementing detail view.
 */
package com.galdarix.haikehui.view.feedback;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.feedback.FeedBackInfoBean;

public interface IFeedBackHistoryInfoView extends BaseView {
    void GetData(FeedBackInfoBean bean);

}
