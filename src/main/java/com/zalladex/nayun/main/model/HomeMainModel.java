/*
 * Supplies the main screen's startup requests: the app version check, a mall visibility flag and
 * an IoT token. checkAppVersion and getIotToken return unsubscribed Observables for the presenter
 * to handle. checkmall instead subscribes itself and pushes its result back through
 * presenter.hidden, so its outcome arrives asynchronously with nothing returned.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.apkupdate.entity.AppVersion;
import com.zalladex.fushian.api.IBIotApiService;
import com.zalladex.fushian.entity.AuthCode;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.api.IHomeApiService;
import com.zalladex.nayun.main.contact.HomeMainContact;
import com.zalladex.nayun.util.ApplicationInfoUtil;

import io.reactivex.Observable;

public class HomeMainModel extends BaseModel<HomeMainContact.IHomeMainPresenter> {

    public HomeMainModel(HomeMainContact.IHomeMainPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<AppVersion>> checkAppVersion() {
        // The running app's version name is read at call time and sent with two fixed strings.
        String appVersion = ApplicationInfoUtil.getVerName(BaseApp.getInstance());
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .checkAppVersion(appVersion, "PROPRIETOR_HNY", "ANDROID");
    }

    public void checkmall() {
        // The scheduler transformer is composed before the result transformer, and the callback
        // then receives a plain Boolean; CommonObserver is given this model along with the
        // callback.
        CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .hiddenMall()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(this, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean flag) {
                        presenter.hidden(flag);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        // A failure is reported as false, so the presenter gets a value on both
                        // the success and the failure path.
                        presenter.hidden(false);
                    }
                }));
    }

    public Observable<BaseResponse<AuthCode>> getIotToken() {
        // Uses IBIotApiService on the common client, not IHomeApiService.
        return CommonNetworkApi.getInstance().createService(IBIotApiService.class)
                .getIotToken();
    }
}
