/*
 * Confirms the user controls the stored phone number before either resetting the password or
 * rebinding a new phone. The "type" extra picks the action, a code is requested at start for the
 * "mobilePhone" MMKV number, and the id from getCodeSuccess is later paired with the code entered
 * in verCodeInput for checkOldPhone. A positive check opens the next screen for the chosen action.
 */
package com.zalladex.anfang.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.zalladex.anfang.login.R;
import com.zalladex.anfang.login.contact.IVerifyPhoneContact;
import com.zalladex.anfang.login.databinding.ActivityVerifyPhoneSecBinding;
import com.zalladex.anfang.login.presenter.VerifyPhonePresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.ui.NewPhoneActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class SecVerifyPhoneActivity extends BaseMvpActivity<ActivityVerifyPhoneSecBinding, VerifyPhonePresenter> implements IVerifyPhoneContact.IVerifyPhoneView {
    /**
     * RESET_PASSWORD for type "pwd", REBIND_MOBILE_PHONE for "phone"; it stays null for any other
     * type, and then a successful check opens no screen.
     */
    private String verificationAction;
    private String verificationId;
    @Override
    protected VerifyPhonePresenter createPresenter() {
        return new VerifyPhonePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper helper = new ToolbarHelper(mBinding.toolbar.getRoot());
        helper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle(getString(R.string.verify_phone));
        if (null != getIntent()) {
            String type = getIntent().getStringExtra("type");
            if ("pwd".equals(type)) {
                verificationAction = "RESET_PASSWORD";
            } else if ("phone".equals(type)) {
                verificationAction = "REBIND_MOBILE_PHONE";
            }
            // The stored number is passed as stored; no country prefix is added here, unlike the
            // reset screen.
            String phone = MMKV.defaultMMKV().decodeString("mobilePhone");
            presenter.getVerification(phone, verificationAction);
            mBinding.tvVerifyCodeTip.setText(getString(R.string.verify_code_tip) + " " + phone);

        }
        // Fires once the code input is complete; verificationId is still null if getCodeSuccess
        // has not arrived yet.
        mBinding.verCodeInput.setOnCompleteListener(code -> {
            presenter.checkOldPhone(code, verificationId);
        });
    }

    @Override
    public void getCodeSuccess(String id) {
        verificationId = id;
    }
    @Override
    public void getCodeFailed(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void checkOldPhoneSuccess(Boolean result) {
        // A null result is handled the same as false.
        if (null == result || result.equals(false)) {
            ToastUtils.show(getString(R.string.verify_code_error));
        } else {
            // RESET_PASSWORD opens the new-password screen, REBIND_MOBILE_PHONE the new-phone one.
            if ("RESET_PASSWORD".equals(verificationAction)) {
                Intent intent2 = new Intent(this, SecNewPwdActivity.class);
                startActivity(intent2);
            } else if ("REBIND_MOBILE_PHONE".equals(verificationAction)) {
                startActivity(new Intent(this, NewPhoneActivity.class));
            }
        }
    }

    @Override
    public void checkOldPhoneFailed(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }
}
