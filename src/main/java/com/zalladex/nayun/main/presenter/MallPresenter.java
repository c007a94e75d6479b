/*
 * Fetches a mall token for a mobile number. getMallToken asks the presenter's MallModel for the
 * request, composes the scheduler and result transformers, and subscribes through a
 * CommonObserver. That observer forwards the MallToken or the ResponseThrowable to
 * getMallTokenSuccess or getMallTokenError on v.
 */
package com.zalladex.nayun.main.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.contact.IMallContact;
import com.zalladex.nayun.main.entity.MallToken;
import com.zalladex.nayun.main.model.MallModel;

public class MallPresenter extends BasePresenterImpl<MallModel, IMallContact.IMallView> implements IMallContact.IMallPresenter {
    public MallPresenter(IMallContact.IMallView iMallView) {
        super(iMallView);
    }

    @Override
    protected MallModel createMode() {
        // Each presenter owns a new MallModel that holds a reference back to it.
        return new MallModel(this);
    }

    //获得商城token
    public void getMallToken(String mobile) {
        // The mobile number reaches the model unchanged. No loading dialog step is composed, so
        // the two callbacks are the only sign that the request has ended.
        mode.getMallToken(mobile)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<MallToken>() {
                    @Override
                    public void onSuccess(MallToken response) {
                        v.getMallTokenSuccess(response);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getMallTokenError(e);
                    }
                }));
    }
}
