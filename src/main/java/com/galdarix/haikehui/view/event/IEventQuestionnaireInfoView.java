/*
 * Callbacks for an event questionnaire: the loaded EventQuestionnaireBean arrives first, and the
 * commit result comes back as a plain Object.
 */
package com.galdarix.haikehui.view.event;

import com.galdarix.haikehui.base.BaseView;
import com.galdarix.haikehui.entity.event.EventQuestionnaireBean;

public interface IEventQuestionnaireInfoView extends BaseView {
    void getQuestionnaireInfoSuccess(EventQuestionnaireBean bean);
    void commitQuestionnaireSuccess(Object bean);
}
