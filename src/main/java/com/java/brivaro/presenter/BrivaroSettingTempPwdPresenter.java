/*
 * Loads a page of temporary-password messages for a device and passes the list to the view.
 * getMsgList forwards its five strings to the model, composes SchedulersTransformer and
 * ResultTransformer, and subscribes a CommonObserver whose success callback calls the view's
 * getMsgListSuccess.
 */
package com.java.brivaro.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.contact.IBrivaroSettingTempPwdContact;
import com.java.brivaro.model.BrivaroSettingTempPwdModel;

import java.util.List;

/**
 * Implements the interface named TuyaSettingTempPwdPresenter and drives a TuyaSettingTempPwdView.
 * createMode builds its model with this presenter.
 */
public class BrivaroSettingTempPwdPresenter extends BasePresenterImpl<BrivaroSettingTempPwdModel, IBrivaroSettingTempPwdContact.TuyaSettingTempPwdView> implements IBrivaroSettingTempPwdContact.TuyaSettingTempPwdPresenter {

    public BrivaroSettingTempPwdPresenter(IBrivaroSettingTempPwdContact.TuyaSettingTempPwdView view) {
        super(view);
    }

    @Override
    protected BrivaroSettingTempPwdModel createMode() {
        return new BrivaroSettingTempPwdModel(this);
    }

    /**
     * pageIndex and pageSize arrive as Strings, not numbers. They are passed on without parsing or
     * range checks.
     */
    public void getMsgList(String deviceCode, String productSn, String optDate, String pageIndex, String pageSize) {
        // The model takes its arguments in a different order from this method: productSn goes
        // last, after pageSize. Reordering the parameters here without changing this call would
        // send values in the wrong slots.
        mode.getMsgList(deviceCode, optDate, pageIndex, pageSize, productSn)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<TempPwdBean>>() {
                    @Override
                    public void onSuccess(List<TempPwdBean> bean) {

                        // The list reaches the view unchanged. This presenter does no filtering
                        // here.
                        v.getMsgListSuccess(bean);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable throwable) {

                    }
                }));
    }

    @Override
    public void shareTempPwdSuccess(Object bean) {

    }

    @Override
    public void getMsgListSuccess(List<TempPwdBean> list) {

    }
}
