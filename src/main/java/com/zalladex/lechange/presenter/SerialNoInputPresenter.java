/*
 * Fetches a user token for a mobile phone number and runs userBindNoSms, passing each result to
 * the view. Both methods share one pipeline: the schedulers, loading-dialog and result
 * transformers are composed in that order. A CommonObserver then calls either the view's success
 * method with the typed entity or its error method with a ResponseThrowable. The two calls share
 * nothing beyond the model and the view, so either can run alone.
 */
package com.zalladex.lechange.presenter;

import com.zalladex.lechange.business.entity.PhoneEntity;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.contact.ISerialNoInputContact;
import com.zalladex.lechange.model.SerialNoInputModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class SerialNoInputPresenter extends BasePresenterImpl<SerialNoInputModel, ISerialNoInputContact.ISerialNoInputView> implements ISerialNoInputContact.ISerialNoInputPresenter{

    public SerialNoInputPresenter(ISerialNoInputContact.ISerialNoInputView view) {
        super(view);
    }

    public void getToken(String mobilePhone) {
        // The mobile phone number is the only input. On success the view receives a UserToken
        // entity rather than a bare string.
        mode.getToken(mobilePhone)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<UserToken>() {
                    @Override
                    public void onSuccess(UserToken result) {
                        v.getTokenSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getTokenError(throwable);
                    }
                }));
    }

    public void userBindNoSms(String mobilePhone) {
        // mobilePhone goes to the model exactly as given. Nothing here checks it for null or empty.
        mode.userBindNoSms(mobilePhone)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<PhoneEntity>() {
                    @Override
                    public void onSuccess(PhoneEntity result) {
                        v.userBindNoSmsSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.userBindNoSmsError(throwable);
                    }
                }));
    }

    @Override
    protected SerialNoInputModel createMode() {
        return new SerialNoInputModel(this);
    }
}
