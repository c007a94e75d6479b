/*
 * Defines the MVP contract for the event list: the view gets either a page of events or a wrapped
 * error. The presenter side adds nothing beyond the base presenter interface.
 */
package com.galdarix.haikehui.ui.event.contact;

import com.galdarix.haikehui.entity.event.EventBean;
import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;

public interface ISocietyEventContact {

    interface ISocietyEventView extends IMvpView {

        void getEventListSuccess(PageResult<EventBean> data);

        void getEventListError(ExceptionHandler.ResponseThrowable error);
    }

    interface ISocietyEventPresenter extends IMvpPresenter {

    }

}
