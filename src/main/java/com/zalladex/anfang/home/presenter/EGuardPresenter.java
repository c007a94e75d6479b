/*
 * Drives the entrance guard screens: each public method starts one request through mode and routes
 * its single outcome to a named success or error method on v. The chain is the same throughout: a
 * model stream composed with SchedulersTransformer and then ResultTransformer, subscribed through
 * a CommonObserver that wraps an ICallback. The one exception is getHouseProperty, which also
 * inserts a LoadingDialog step between those two. Calls share no state beyond mode and v from
 * BasePresenterImpl, and nothing in this class orders them, so each one's result reaches only its
 * own pair of v methods.
 */
package com.zalladex.anfang.home.presenter;

import com.zalladex.anfang.home.contact.IEGuardContact;
import com.zalladex.anfang.home.entity.EntranceGuardInfo;
import com.zalladex.anfang.home.entity.EstateInfo;
import com.zalladex.anfang.home.entity.HouseInfo;
import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.entity.TempPwdInfo;
import com.zalladex.anfang.home.model.EGuardModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;

import java.util.List;

/**
 * 电子门禁
 */
public class EGuardPresenter extends BasePresenterImpl<EGuardModel, IEGuardContact.IEGuardView>
        implements IEGuardContact.IEGuardPresenter {
    public EGuardPresenter(IEGuardContact.IEGuardView view) {
        super(view);
    }

    @Override
    protected EGuardModel createMode() {
        // The model receives this presenter, giving it a reference back to its owner.
        return new EGuardModel(this);
    }

    public void getHouseProperty(String id) {
        // LoadingDialog is given true, mode and v and sits after the scheduler step and before
        // ResultTransformer; this is the only call in the class that composes it, so the other
        // calls run without that step.
        mode.getHouseProperty(id)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<HouseProperty>>() {
                    @Override
                    public void onSuccess(List<HouseProperty> result) {
                        v.getHousePropertySuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getHousePropertyError(throwable);
                    }
                }));
    }

    public void getMyHouse(String id) {
        // The id is passed through unchanged, and the resulting List<HouseInfo> or failure goes to
        // v's getMyHouse pair.
        mode.getMyHouse(id)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<HouseInfo>>() {
                    @Override
                    public void onSuccess(List<HouseInfo> result) {
                        v.getMyHouseSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getMyHouseError(throwable);
                    }
                }));
    }

    public void getEstateList() {
        // Takes no arguments, so every call issues the same request; the estate list or failure
        // goes to v's getEstateList pair.
        mode.getEstateList()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<EstateInfo>>() {
                    @Override
                    public void onSuccess(List<EstateInfo> result) {
                        v.getEstateListSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getEstateListError(throwable);
                    }
                }));
    }

    public void getEntranceGuard(String f, String s, String t) {
        // f, s and t are forwarded in the same order to mode.getEntranceGuard; all three are plain
        // strings, so a swap at a call site would still compile and send the values in the wrong
        // positions.
        mode.getEntranceGuard(f, s, t)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<EntranceGuardInfo>>() {
                    @Override
                    public void onSuccess(List<EntranceGuardInfo> result) {
                        v.getEntranceGuardSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getEntranceGuardError(throwable);
                    }
                }));
    }

    /**
     * getTempPassword and getQrCode take the same five arguments in the same order, with cnt as
     * an int and the ids as strings. They differ only in the model call and in which pair of view
     * callbacks receives the outcome.
     */
    public void getTempPassword(int cnt, String deviceSn, String effectiveDate, String estateIp,String systemPrefix) {
        // Because deviceSn, effectiveDate, estateIp and systemPrefix are all Strings, swapping two
        // of them still compiles, so call sites must match this order exactly; a TempPwdInfo
        // reaches getTempPasswordSuccess.
        mode.getTempPassword(cnt,deviceSn,effectiveDate,estateIp,systemPrefix)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<TempPwdInfo>() {
                    @Override
                    public void onSuccess(TempPwdInfo result) {
                        v.getTempPasswordSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getTempPasswordError(throwable);
                    }
                }));
    }

    public void getQrCode(int cnt, String deviceSn, String effectiveDate, String estateIp,String systemPrefix) {
        // A separate subscription is made for each call, so asking for both a password and a QR
        // code yields two independent results on v, each through its own callback pair.
        mode.getQrCode(cnt,deviceSn,effectiveDate,estateIp,systemPrefix)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<QrCodeInfo>() {
                    @Override
                    public void onSuccess(QrCodeInfo result) {
                        v.getQrCodeSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.getQrCodeError(throwable);
                    }
                }));
    }

    public void openDoor(String f, String s, String t) {
        // The model's result arrives as an Integer after ResultTransformer and is handed unchanged
        // to v.openDoorSuccess, while failures go to v.openDoorError.
        mode.openDoor(f,s,t)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        v.openDoorSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {
                        v.openDoorError(throwable);
                    }
                }));
    }
}
