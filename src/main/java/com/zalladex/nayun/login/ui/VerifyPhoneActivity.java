/*
 * Confirms the user still has the stored phone number before a password reset or a number rebind.
 * On open it maps the type extra to an action, requests a code for the number saved in MMKV, and
 * shows that number in the tip. When the code input is complete, the code and the verificationId
 * from getCodeSuccess go to checkOldPhone. A true result opens the screen that matches the action.
 */
package com.zalladex.nayun.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.login.contact.IVerifyPhoneContact;
import com.zalladex.nayun.login.databinding.ActivityVerifyPhoneBinding;
import com.zalladex.nayun.login.presenter.VerifyPhonePresenter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class VerifyPhoneActivity extends BaseMvpActivity<ActivityVerifyPhoneBinding, VerifyPhonePresenter> implements IVerifyPhoneContact.IVerifyPhoneView {
    private String verificationId;
    private String verificationAction;

    @Override
    protected VerifyPhonePresenter createPresenter() {
        return new VerifyPhonePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.verify_phone));
        if (getIntent() != null) {
            // Any type other than pwd or phone leaves verificationAction null, so the request is
            // sent without an action and a successful check opens nothing.
            String type = getIntent().getStringExtra("type");
            if("pwd".equals(type)){
                verificationAction = "RESET_PASSWORD";
            }else if("phone".equals(type)){
                verificationAction = "REBIND_MOBILE_PHONE";
            }
            String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
            presenter.getVerification(mobilePhone, verificationAction);
            mBinding.tvVerifyCodeTip.setText(getString(R.string.verify_code_tip) + " " + mobilePhone);
        }
        // If the user finishes typing before getCodeSuccess runs, verificationId is still null
        // when it is passed.
        mBinding.verCodeInput.setOnCompleteListener(code -> {
            presenter.checkOldPhone(code, verificationId);
        });
    }

    @Override
    public void getCodeSuccess(String verificationCode) {
        verificationId = verificationCode;
    }

    @Override
    public void getCodeFailed(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void checkOldPhoneSuccess(Boolean msg) {
        // A null or false answer counts as a wrong code; this screen is not finished on either
        // branch, even after it starts the next screen.
        if (msg == null || msg == false) {
            ToastUtils.show(getString(R.string.verify_code_error));
            return;
        }
        if ("RESET_PASSWORD".equals(verificationAction)) {
            startActivity(new Intent(this, NewPwdActivity.class));
        }else if("REBIND_MOBILE_PHONE".equals(verificationAction)){
            startActivity(new Intent(this, NewPhoneActivity.class));
        }
    }

    @Override
    public void checkOldPhoneFailed(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }
}
