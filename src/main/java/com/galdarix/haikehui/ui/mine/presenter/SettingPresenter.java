/*
 * Drives the settings screen's three requests. Each takes an Observable from SettingModel, applies
 * SchedulersTransformer and hands the outcome to SettingView through a CommonObserver callback.
 * Logout and account deletion also add a LoadingDialog tied to the model and view; the device-list
 * request does not. Logout and the device list pass through ResultTransformer, so their callbacks
 * get unwrapped data, while account deletion gives the view the whole BaseResponse. mode and v are
 * fields of BasePresenterImpl, and createMode supplies the SettingModel.
 */
package com.galdarix.haikehui.ui.mine.presenter;

import com.galdarix.haikehui.ui.mine.contact.SettingContact;
import com.galdarix.haikehui.ui.mine.model.SettingModel;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class SettingPresenter extends BasePresenterImpl<SettingModel, SettingContact.SettingView> implements SettingContact.SettingContactPresenter {
    public SettingPresenter(SettingContact.SettingView baseView) {
        super(baseView);
    }

    @Override
    protected SettingModel createMode() {
        // Passes this presenter so that BaseModel can refer back to it.
        return new SettingModel(this);
    }

    public void deleteAccount() {

        // There is no ResultTransformer in this chain, so onSuccess gets the full
        // BaseResponse<Object> and the view must inspect it itself.
        mode.deleteAccount()
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .subscribe(new CommonObserver<>(mode, new ICallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> obj) {
                        v.delAccountSuccess(obj);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable ex) {
                        v.delAccountError(ex);
                    }
                }));

    }

    public void loginout(String clientId,String userId) {
        // The order is schedulers, then loading dialog, then ResultTransformer. Because the
        // wrapper is unwrapped last, the ICallback is typed Object rather than BaseResponse.
        mode.postLoginout(clientId,userId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        v.logoutSuccess(obj);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable ex) {
                        v.logoutError(ex);
                    }
                }));

    }

    public void getBindDeviceList(int pageIndex , int pageSize) {
        // No LoadingDialog is composed, so this request runs without a dialog.
        mode.getBindDeviceList(pageIndex,pageSize)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<List<DeviceInfo>>() {
                    @Override
                    public void onSuccess(List<DeviceInfo> deviceInfos) {
                        v.getBindDeviceListSuccess(deviceInfos);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable ex) {
                        // A failure only shows ex.getMsg() as a toast. The view gets no error
                        // callback, so it keeps whatever it showed before.
                        ToastUtils.show(ex.getMsg());
                    }
                }));
    }




}
