/*
 * Queries, verifies, sets and resets a device's safe password through the model, each method
 * making a single request whose result goes to the view. getSafePassword and verifySafePwd show
 * failures only as a toast of the error message and never call a view error method.
 * setSafePassword and resetSafePassword add a loading dialog step to the chain and report failures
 * through setSafePasswordError. Set and reset share the same view callbacks, so the view sees a
 * reset as a set result.
 */
package com.zalladex.nayun.tuya.presenter;

import androidx.lifecycle.MutableLiveData;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaMainContact;
import com.zalladex.nayun.tuya.model.TuyaMainModel;
import com.hjq.toast.ToastUtils;

public class TuyaMainPresenter extends BasePresenterImpl<TuyaMainModel, ITuyaMainContact.ITuyaMainView>
        implements ITuyaMainContact.ITuyaMainPresenter {


    public TuyaMainPresenter(ITuyaMainContact.ITuyaMainView view) {
        super(view);
    }


    @Override
    protected TuyaMainModel createMode() {
        return new TuyaMainModel(this);
    }


    public void getSafePassword(String deviceCode, String productSn) {
        // The Boolean result goes straight to getSafePasswordSuccess, and what true or false means
        // is left to the view.
        mode.getSafePassword(deviceCode, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(   new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.getSafePasswordSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        // The view is not told of the failure; only the message from the
                        // ResponseThrowable is shown as a toast, so any view state waiting on this
                        // call stays unchanged.
                        ToastUtils.show(t.getMsg());
                    }
                }));

    }

    /**
     * The caller supplies the LiveData, so a result reaches both the view callback and anyone
     * observing that LiveData. On failure neither of them is updated.
     */
    public void verifySafePwd(String deviceCode, String productSn, String pwd, MutableLiveData<Boolean> liveData) {
        mode.verifySafePassword(deviceCode, productSn, pwd)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(   new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.verifySafePasswordSuccess(data);
                        // postValue may be called from any thread and delivers on the main thread.
                        // If several verifications finish before the main thread runs, observers
                        // see only the last value.
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        ToastUtils.show(t.getMsg());
                    }
                }));

    }

    public void setSafePassword(String deviceCode, String deviceName, String productSn, String pwd) {

        // The LoadingDialog step sits between the scheduler and result transformers and is given
        // the flag true along with the model and the view.
        mode.setSafePassword(deviceCode, deviceName, productSn, pwd)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(   new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.setSafePasswordSuccess(data);

                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.setSafePasswordError(t);
                    }
                }));
    }

    public void resetSafePassword(String deviceCode, String deviceName, String productSn, String pwd) {
        // The model method name is used as it stands. This request differs from setSafePassword
        // only in which model method builds it, since the arguments, transformers and view
        // callbacks all match.
        mode.resetSarefePassword(deviceCode, deviceName, productSn, pwd)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode,v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(   new CommonObserver<Boolean>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        v.setSafePasswordSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable t) {
                        v.setSafePasswordError(t);
                    }
                }));
    }
}
