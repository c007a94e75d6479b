/*
 * Asks the home API whether the mall should be hidden and passes the answer straight to the
 * presenter. Unlike the other models here, it subscribes itself instead of returning an
 * Observable.
 */
package com.zalladex.anfang.home.model;

import com.zalladex.anfang.home.api.IHomeApiService;
import com.zalladex.anfang.home.contact.HomeMainContact;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

public class HomeMainModel extends BaseModel<HomeMainContact.IHomeMainPresenter> {
    public HomeMainModel(HomeMainContact.IHomeMainPresenter presenter) {
        super(presenter);
    }

    public void checkmall() {
        // The schedulers transformer is applied before the result transformer, and the
        // CommonObserver receives this model along with the callback.
        CommonNetworkApi.getInstance().createService(IHomeApiService.class).hiddenMall()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(this, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean d) {
                        presenter.hidden(d);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        presenter.hidden(false);
                    }
                }));
    }
}
