/*
 * Handles one-tap login and a profile fetch. quickLogin sends an access code, a client id read
 * from MMKV, a token and a user type to the model, and getUserInfo loads PersonalInfo. Unlike the
 * other login presenters, neither chain adds a LoadingDialog. Failures are shown as toasts here
 * instead of being passed to the view.
 */
package com.zalladex.nayun.login.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.login.contact.IPreQuickLoginContact;
import com.zalladex.nayun.login.model.QuickLoginModel;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class QuickLoginPresenter extends BasePresenterImpl<QuickLoginModel, IPreQuickLoginContact.IPreQuickLoginView> implements IPreQuickLoginContact.IPreQuickLoginPresenter {

    public QuickLoginPresenter(IPreQuickLoginContact.IPreQuickLoginView view) {
        super(view);
    }

    @Override
    protected QuickLoginModel createMode() {
        return new QuickLoginModel(this);
    }

    public void quickLogin(String AccessCode, String token, Integer userType) {
        // The client id is read from the default MMKV instance under the key "getui" on every call
        // and is not cached. Whatever decodeString yields when nothing is stored there is passed
        // on without a check.
        String clientId = MMKV.defaultMMKV().decodeString("getui");

        // The model gets four values in this order: AccessCode, clientId, token, userType. The
        // stored client id goes second even though it is not a parameter of quickLogin. userType
        // is an Integer and reaches the model without any null check here.
        mode.quickLogin(AccessCode, clientId, token, userType)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo data) {
                        v.quickLoginSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        // Only a message equal to "wrong token", ignoring case, shows a toast that
                        // one-tap login has timed out. With the literal first, a null message just
                        // fails the test. Every other failure toasts its own message, and the view
                        // hears nothing.
                        if ("wrong token".equalsIgnoreCase(error.getMsg())) {
                            ToastUtils.show("一键登录已超时，可切换其他登录方式或重新进入！");
                        } else {
                            ToastUtils.show(error.getMsg());
                        }
                    }
                }));
    }
    public void getUserInfo() {

        // Here ResultTransformer is applied before SchedulersTransformer, the reverse of the order
        // in quickLogin, and no loading dialog is added. A failure only toasts its message, and
        // the view is not called.
        mode.getUserInfo()
                .compose(new ResponseTransformer.ResultTransformer<>())
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<PersonalInfo>() {
                    @Override
                    public void onSuccess(PersonalInfo data) {
                        v.getUserInfoSuccess(data);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable error) {
                        ToastUtils.show(error.getMsg());
                    }
                }));

    }


}
