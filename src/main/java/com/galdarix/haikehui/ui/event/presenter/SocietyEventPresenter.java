/*
 * Loads a page of events for the view. It takes the request Observable from the model, composes
 * the scheduler and result transformers onto it, and routes the outcome to the view's success or
 * error callback.
 */
package com.galdarix.haikehui.ui.event.presenter;

import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.ui.event.contact.ISocietyEventContact;
import com.galdarix.haikehui.ui.event.model.SocietyEventModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class SocietyEventPresenter extends BasePresenterImpl<SocietyEventModel, ISocietyEventContact.ISocietyEventView> implements ISocietyEventContact.ISocietyEventPresenter {

    public SocietyEventPresenter(ISocietyEventContact.ISocietyEventView view) {
        super(view);
    }

    public void getEventList(Integer current, Integer size, Integer publishStatus) {

        // The scheduler transformer is composed before the result transformer, and CommonObserver
        // is given the model together with the callback that relays the result.
        mode.getEventList(current, size, publishStatus).compose(new ResponseTransformer.SchedulersTransformer<>()).
                compose(new ResponseTransformer.ResultTransformer<>()).subscribe(new CommonObserver<>(mode, new ICallback<PageResult<EventBean>>() {
            @Override
            public void onSuccess(PageResult<EventBean> data) {
                // The whole PageResult goes to the view, which decides how to use the page.
                v.getEventListSuccess(data);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable error) {
                // Failures reach the view already wrapped as a ResponseThrowable.
                v.getEventListError(error);
            }
        }));


    }

    @Override
    protected SocietyEventModel createMode() {
        // The model is built with this presenter as its owner.
        return new SocietyEventModel(this);
    }
}
