/*
 * A single callback that hands an EventStatisticsBean, holding vote list data, to the implementer.
 */
package com.galdarix.haikehui.view.event;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.event.EventStatisticsBean;

public interface IEventStatisticsView extends BaseView {
    void getActivityVoteListSuccess(EventStatisticsBean bean);
}
