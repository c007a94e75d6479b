/*
 * Bridges HomeMainModel and the main home view. checkmall hands work to the model, and the three
 * overridden callbacks pass device-unbind results and a hidden flag straight to v without changing
 * them.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.HomeMainContact;
import com.zalladex.anfang.home.model.HomeMainModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.http.ExceptionHandler;

public class HomeMainPresenter extends BasePresenterImpl<HomeMainModel, HomeMainContact.IHomeMainView> implements HomeMainContact.IHomeMainPresenter {


    public HomeMainPresenter(HomeMainContact.IHomeMainView view) {
        super(view);
    }

    @Override
    protected HomeMainModel createMode() {
        return new HomeMainModel(this);
    }

    public void checkAppVersion() {
    }


    public void checkmall() {
        // Returns nothing and subscribes to nothing here; HomeMainModel received this presenter in
        // createMode, which gives it a way to call the callbacks below.
        mode.checkmall();
    }

    @Override
    public void deviceUnbindSuccess(Boolean isFinish) {
        v.deviceUnbindSuccess(isFinish);
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable) {
        v.deviceUnbindError(throwable);
    }

    @Override
    public void hidden(Boolean ishiden) {
        v.hidden(ishiden);
    }
}
