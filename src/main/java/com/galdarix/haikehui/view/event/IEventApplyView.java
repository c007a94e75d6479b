/*
 * Callbacks for an event application screen: one receives the loaded EventApplyBean, the other an
 * untyped commit result.
 */
package com.galdarix.haikehui.view.event;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.event.EventApplyBean;

public interface IEventApplyView extends BaseView {
    void getEventApplyInfoSuccess(EventApplyBean bean);
    void commitEventApplySuccess(Object o);
}
