/*
 * Runs the phone registration screen: the user enters an 11-digit number, requests an SMS code,
 * fills in the code and a password, and registers. Work goes through the presenter, which reports
 * back through the view callbacks below. The code request stores a verification id and starts a
 * 60-second countdown. A successful registration then logs in with the same phone and password,
 * and a successful login saves the session and opens the home screen. isCountingDown links the
 * countdown to the phone field's watcher, and verificationId must be set before the register
 * button will submit.
 */
package com.zalladex.nayun.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.login.contact.ILoginRegisterContact;
import com.zalladex.nayun.login.databinding.ActivityRegisterMainBinding;
import com.zalladex.nayun.login.presenter.LoginRegisterPresenter;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public class RegisterLoginActivity extends BaseMvpActivity<ActivityRegisterMainBinding, LoginRegisterPresenter> implements ILoginRegisterContact.ILoginRegisterView {
    /**
     * Set true when the countdown starts and false when a tick reaches zero. The phone watcher
     * reads it so that editing the number mid-countdown cannot re-enable the code button.
     */
    private boolean isCountingDown = false;
    /**
     * Key returned by a successful code request. It stays null until getVerifyCodeSuccess runs,
     * and the register click refuses to proceed while it is empty.
     */
    private String verificationId;

    @Override
    protected LoginRegisterPresenter createPresenter() {
        return new LoginRegisterPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_white, view -> finish());
        // The countdown label is the bare number with an "s" suffix, ticking in seconds. It is not
        // clickable while running. The click handler only rejects an empty number, because the
        // phone watcher already keeps the button disabled unless the number has exactly 11 digits.
        mBinding.ctvGetCode.setNormalText(getResources().getString(R.string.get_verify_code))
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {
                    isCountingDown = true;
                }).setOnCountDownTickListener((times) -> {
                    // A tick value of zero or below marks the end of the countdown.
                    if (times <= 0) {
                        isCountingDown = false;
                    }
                }).setOnClickListener(view -> {
                    String phone_number = mBinding.etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone_number)) {
                        ToastUtils.show("账号不能为空");
                        return;
                    }
                    // For example, 13800000000 becomes +8613800000000. The register and login
                    // calls add the same prefix, so the server always receives one form of the
                    // number.
                    String phone = "+86" + phone_number;
                    presenter.getVerification(phone);
                });
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only exactly 11 characters enable the button, so 10 or 12 disable it.
                if (editable.length() == 11) {
                    if (!isCountingDown) {
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                } else {
                    mBinding.ctvGetCode.setEnabled(false);
                }
            }
        });

        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Enabled only for 8 to 20 characters inclusive, so 7 or 21 disable the button.
                if (length >= 8 && length <= 20) {
                    mBinding.btnRegisterPwdLogin.setEnabled(true);
                } else {
                    mBinding.btnRegisterPwdLogin.setEnabled(false);
                }
            }
        });

        mBinding.ivPwdVisible.setOnClickListener(view -> {
            // A selected icon means the password is shown as plain text, and deselecting it masks
            // the field again.
            mBinding.ivPwdVisible.setSelected(!mBinding.ivPwdVisible.isSelected());
            if (mBinding.ivPwdVisible.isSelected()) {
                mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        mBinding.tvGoLogin.setOnClickListener(view -> {
            startActivity(new Intent(RegisterLoginActivity.this, PwdLoginActivity.class));
        });

        mBinding.btnRegisterPwdLogin.setOnClickListener(view -> {
            // This check runs before any field is validated, so a user who never requested a code
            // sees this message first.
            if (TextUtils.isEmpty(verificationId)) {
                ToastUtils.show("验证码不正确");
                return;
            }
            String phone_number = mBinding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone_number) || phone_number.length() != 11) {
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            String verifyCode = mBinding.etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            String pwd = mBinding.etPwd.getText().toString();
            // Only the lower bound is checked here. Above 20 characters the password watcher has
            // already disabled this button.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                ToastUtils.show("密码长度需8-20位");
                return;
            }
            // The selected state of ivReadAgree is the agreement flag. Both the icon and the label
            // next to it toggle it.
            if (!mBinding.ivReadAgree.isSelected()) {
                ToastUtils.show(getString(R.string.user_service_protocol_hint));
                return;
            }
            String phone = "+86" + phone_number;
            presenter.register(phone, verificationId, verifyCode, pwd);
        });

        mBinding.ivReadAgree.setOnClickListener(view -> {
            mBinding.ivReadAgree.setSelected(!mBinding.ivReadAgree.isSelected());
        });
        mBinding.tvRead.setOnClickListener(view -> {
            mBinding.ivReadAgree.setSelected(!mBinding.ivReadAgree.isSelected());
        });
        mBinding.tvUserServiceProtocol.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/zalladex/protocol").navigation();
        });

        mBinding.tvUserPolicy.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/zalladex/policy").navigation();
        });
    }

    @Override
    public void getVerifyCodeSuccess(String key) {
        // The key is kept for the later register call. Starting the countdown fires the start
        // listener, which sets isCountingDown.
        verificationId = key;
        ToastUtils.show("短信已发送");
        mBinding.ctvGetCode.startCountDown(60L);
    }

    @Override
    public void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void registerSuccess(Object t) {
        // The phone and password are read again from the fields at this moment, not taken from the
        // register call. pwdLogin answers through loginSuccess or loginError.
        ToastUtils.show(getString(R.string.register_success));
        //直接登陆
        String phone_number = mBinding.etPhone.getText().toString();
        String phone = "+86" + phone_number;
        String pwd = mBinding.etPwd.getText().toString();
        presenter.pwdLogin(phone, pwd);
    }

    @Override
    public void registerError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // A null loginInfo skips the database insert, but the phone is still saved and navigation
        // continues.
        if (null != loginInfo) {
            DbUtil.insertLoginInfo(loginInfo);
        }
        String phone = mBinding.etPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            // The number is stored without the +86 prefix that was sent to the server.
            MMKV.defaultMMKV().encode("mobilePhone", phone);
        }
        startMainActivity();
    }

    @Override
    public void loginError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    /**
     * The loading dialog shown here is dismissed in onDestroy. The other login screens are
     * finished so that Back from home does not return to them. The quick-login screen is looked up
     * by name and skipped if its class is not found.
     */
    private void startMainActivity() {
        showLoading();
        ARouter.getInstance().build("/zalladex/nayun/main/home").navigation();
        ActivityManager.getManager().finishActivity(PhoneLoginMainActivity.class);
        ActivityManager.getManager().finishActivity(PwdLoginActivity.class);
        try {
            Class preQuickLoginClass = Class.forName("com.zalladex.nayun.main.ui.PreQuickLoginActivity");
            ActivityManager.getManager().finishActivity(preQuickLoginClass);
        } catch (ClassNotFoundException e) {
            // the activity lives in another module and may not be present
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog opened by startMainActivity before the activity is torn down.
        dismissLoading();
        super.onDestroy();
    }
}
