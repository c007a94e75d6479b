/*
 * A single callback that delivers one page of EventBean items, wrapped in PageResult, to the
 * implementing view.
 */
package com.galdarix.haikehui.view.event;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.event.EventBean;
import com.zalladex.nayun.base.PageResult;

public interface IEventView extends BaseView {
    void getEventListSuccess(PageResult<EventBean> bean);
}
