/*
 * Handles the temporary-password screen: loading a page of temporary password records, and sharing
 * a password with a recipient, each through a model server call. Both calls run through the
 * scheduler and result transformers. Results reach the view only through the callbacks inside
 * getMsgList and shareTempPwd. The two overridden contract methods have empty bodies and do
 * nothing.
 */
package com.zalladex.nayun.tuya.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.tuya.contact.ITuyaSettingTempPwdContact;
import com.zalladex.nayun.tuya.model.TuyaSettingTempPwdModel;

import java.util.List;

public class TuyaSettingTempPwdPresenter extends BasePresenterImpl<TuyaSettingTempPwdModel, ITuyaSettingTempPwdContact.TuyaSettingTempPwdView> implements ITuyaSettingTempPwdContact.TuyaSettingTempPwdPresenter {

    public TuyaSettingTempPwdPresenter(ITuyaSettingTempPwdContact.TuyaSettingTempPwdView baseView) {
        super(baseView);
    }

    @Override
    protected TuyaSettingTempPwdModel createMode() {
        return new TuyaSettingTempPwdModel(this);
    }

    public void getMsgList(String deviceCode,String productSn,String optDate,String pageIndex,String pageSize) {
        // The model takes productSn last, after pageSize, unlike this method's parameter order.
        // Paging values pass through as strings, unchanged.
        mode.getMsgList(deviceCode,optDate,pageIndex,pageSize,productSn).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>()).subscribe(new CommonObserver<>(mode, new ICallback<List<TempPwdBean>>() {
            @Override
            public void onSuccess(List<TempPwdBean> list) {
                v.getMsgListSuccess(list);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                // Load errors go to the view rather than to a toast, so the screen decides how to
                // show a failed page load.
                v.getMsgListError(responseThrowable);
            }
        }));
    }

    /**
     * Contract method with an empty body; calling it has no effect.
     */
    @Override
    public void getMsgListSuccess(List<TempPwdBean> tempPwdBeanList) {

    }

    public void shareTempPwd(String deviceCode, String deviceName, String phone, String productSn, String recipient, String pwd) {
        // The seventh model argument is always null here. onFailed below is empty, so a failed
        // share gives neither a toast nor a view callback.
        mode.shareTempPwd(deviceCode, deviceName, phone, productSn, recipient, pwd, null).compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>()).subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The view receives whatever object the result transformer yields, untyped.
                v.shareTempPwdSuccess(o);
            }

            @Override
            public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {}
        }));
    }

    @Override
    public void shareTempPwdSuccess(Object o) {

    }
}
