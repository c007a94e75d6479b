/*
 * Marks a message as read through the model built by createMode, then reports the outcome to the
 * detail view. It uses a scheduler-then-result transformer chain and a CommonObserver.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IMsgDetailContact;
import com.zalladex.nayun.main.model.MsgDetailModel;

public class MsgDetailPresenter extends BasePresenterImpl<MsgDetailModel, IMsgDetailContact.IMsgDetailView> implements IMsgDetailContact.IMsgDetailPresenter {

    public MsgDetailPresenter(IMsgDetailContact.IMsgDetailView view) {
        super(view);
    }

    /**
     * The response is typed as Object, so isReadMsgSuccess gets whatever the result transformer
     * yields. The presenter does not inspect it, and messageId is sent unchanged.
     */
    public void isReadMsg(String messageId) {
        mode.isReadMsg(messageId).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())  // 结果判断
                .subscribe(new CommonObserver<Object>(mode, new ICallback<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        v.isReadMsgSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.isReadMsgError(e);

                    }
                }));
    }

    @Override
    protected MsgDetailModel createMode() {
        return new MsgDetailModel(this);
    }
}
