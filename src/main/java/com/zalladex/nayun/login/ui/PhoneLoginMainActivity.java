/*
 * Runs the SMS-code login screen: the phone field, a countdown "get code" button, a code field and
 * an agreement toggle feed the presenter, which reports back through the view callbacks. Every
 * phone edit is checked with PatternUtil.isTelPhoneNumber, which enables or disables the login
 * button, the warning row and the code button. A code request sends the number with "+86" in
 * front, and getVerifyCodeSuccess stores the returned verificationId and starts a 60-second
 * countdown. Login must come after that request, because the login button needs verificationId.
 * The isCountingDown flag is shared by the countdown listeners and the text watcher, so edits
 * during a countdown don't restyle the running button. A successful login saves the account and
 * phone, routes to home and closes the login screens.
 */
package com.zalladex.nayun.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.login.contact.IPhoneLoginContact;
import com.zalladex.nayun.login.databinding.ActivityPhoneLoginMainBinding;
import com.zalladex.nayun.login.presenter.PhoneLoginPresenter;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public class PhoneLoginMainActivity extends BaseMvpActivity<ActivityPhoneLoginMainBinding, PhoneLoginPresenter> implements IPhoneLoginContact.IPhoneLoginView {
    /**
     * Stays null until getVerifyCodeSuccess sets it, and each new code request overwrites it; the
     * login button rejects the attempt while it is empty.
     */
    private String verificationId;
    /**
     * Set true by the countdown start listener and false when a tick reports zero remaining; the
     * prefill and the text watcher read it before they restyle or re-enable the code button.
     */
    private boolean isCountingDown=false;
    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(PhoneLoginMainActivity.this, Color.WHITE);
        //设置倒计时常量
        mBinding.ctvGetCode.setNormalText(getResources().getString(R.string.get_verify_code))
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {
                    // While counting down the button takes the enabled-shape style with green
                    // text, replacing the solid green style set when the number is valid.
                    mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_button_enable));
                    mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                    isCountingDown = true;
                })
                .setOnCountDownTickListener(untilFinished -> {
                    // The flag is cleared on the last tick rather than in the finish listener, so
                    // a phone edit just after zero can style the button again.
                    if (untilFinished <= 0L) {
                        // 倒计时结束
                        isCountingDown = false;
                    }
                })
                .setOnCountDownFinishListener(() -> {
                    mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                    mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                    // When the countdown ends, the button is re-enabled only if the field holds a
                    // valid number at that moment, so a number made invalid during the countdown
                    // keeps it disabled.
                    mBinding.ctvGetCode.setEnabled(PatternUtil.isTelPhoneNumber(mBinding.etPhone.getText().toString()));
                })
                .setOnClickListener(view -> {
                    // Only emptiness is checked here; pattern validity is covered because the
                    // button is enabled only on paths that passed isTelPhoneNumber.
                    String phone = mBinding.etPhone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("账号不能为空");
                        return;
                    }
                    // An 11-digit input becomes a 14-character string with "+86" prepended, the
                    // same form used for login below.
                    String phoneCompleteName = "+86" + phone;
                    presenter.getVerification(phoneCompleteName);

                });

        // Reads back the phone that loginSuccess saved under "mobilePhone", so a returning user
        // finds the field filled and the buttons enabled.
        String phone = MMKV.defaultMMKV().decodeString("mobilePhone");
        if (PatternUtil.isTelPhoneNumber(phone)) {
            mBinding.etPhone.setText(phone);
            mBinding.btnPhoneLogin.setEnabled(true);
            mBinding.llWarn.setVisibility(View.INVISIBLE);
            if (!isCountingDown) {
                mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                mBinding.ctvGetCode.setEnabled(true);
            }
        }
        // A single listener serves both fields and tells them apart by view id.
        mBinding.etPhone.setOnFocusChangeListener(listener);
        mBinding.etVerifyCode.setOnFocusChangeListener(listener);
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Runs on every edit and checks the whole text, so the button states always match
                // the current content.
                if (PatternUtil.isTelPhoneNumber(phone)) {
                    mBinding.btnPhoneLogin.setEnabled(true);
                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                    // During a countdown a valid number leaves the code button's countdown look
                    // untouched.
                    if (!isCountingDown) {
                        mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                        mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                } else {
                    // An invalid number disables both buttons, shows the warning and greys the
                    // code button, even while a countdown is running.
                    mBinding.btnPhoneLogin.setEnabled(false);
                    mBinding.llWarn.setVisibility(View.VISIBLE);
                    mBinding.ctvGetCode.setEnabled(false);
                    mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_grey));
                    mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFA4ABC6));
                }
            }
        });
        // The selected state of ivAgree is the agreement flag that the login click checks.
        mBinding.llAgree.setOnClickListener(view -> {
            mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected());
        });
        mBinding.tvUserServiceProtocol.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/zalladex/protocol").navigation();
        });
        mBinding.tvUserPolicy.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/zalladex/policy").navigation();
        });
        // Hands the typed number to PwdLoginActivity as the "phone" extra; that screen fills its
        // field only if the extra is exactly 11 characters long.
        mBinding.tvPwdLogin.setOnClickListener(view -> {
            Intent intent=new Intent(this,PwdLoginActivity.class);
            intent.putExtra("phone",mBinding.etPhone.getText().toString());
            startActivity(intent);
        });
        mBinding.btnPhoneLogin.setOnClickListener(view -> {
            // This check comes first, so typing a code without requesting one shows the
            // incorrect-code message.
            if (TextUtils.isEmpty(verificationId)){
                ToastUtils.show("验证码不正确");
                return;
            }
            String inputPhone = mBinding.etPhone.getText().toString();
            // Only the length is checked here, not the phone pattern.
            if (TextUtils.isEmpty(inputPhone) || inputPhone.length() != 11) {
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            String verifyCode = mBinding.etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            if (!mBinding.ivAgree.isSelected()) {
                ToastUtils.show("请勾选已阅读并同意");
                return;
            }
            String phoneCompleteName = "+86" + inputPhone;
            presenter.phoneLogin(phoneCompleteName,verifyCode,verificationId);
        });
        // The Prefs store for the application is cleared each time this screen initialises.
        Prefs.with(BaseApp.getInstance()).clear();

    }
    @Override
    public void getVerifyCodeSuccess(String verificationId) {
        // Keeps the id for the later phoneLogin call, then confirms the send and starts the
        // 60-second countdown.
        this.verificationId=verificationId;
        ToastUtils.show("短信已发送");
        //开始倒计时
        mBinding.ctvGetCode.startCountDown(60L);
    }

    @Override
    public void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable exception) {
        ToastUtils.show(exception.getMsg());
    }

    @Override
    public void loginSuccess(LoginInfo info) {
        // A null info skips the database insert, but the phone is still saved and navigation still
        // happens.
        if (info!=null){
            DbUtil.insertLoginInfo(info);
        }
        // The phone is saved as typed, without "+86", which is the form init reads back and
        // validates.
        String phone = mBinding.etPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)){
            MMKV.defaultMMKV().encode("mobilePhone",phone);
        }
        startMainActivity();
    }

    @Override
    public void loginError(ExceptionHandler.ResponseThrowable exception) {
        ToastUtils.show(exception.getMsg());
    }

    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // On focus a field turns its icon, underline and text green; on blur they go grey, and
            // blurring the phone field also hides the warning.
            if (v.getId() == mBinding.etPhone.getId()) {
                if (hasFocus) {
                    mBinding.ivPerson.setImageResource(R.mipmap.person_green);
                    mBinding.line1.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etPhone.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                } else {
                    mBinding.ivPerson.setImageResource(R.mipmap.person_grey);
                    mBinding.line1.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                    mBinding.etPhone.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            } else if (v.getId() == mBinding.etVerifyCode.getId()) {
                if (hasFocus) {
                    mBinding.ivLock.setImageResource(R.mipmap.info_green);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etVerifyCode.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                } else {
                    mBinding.ivLock.setImageResource(R.mipmap.info_grey);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.etVerifyCode.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            }
        }
    };

    /**
     * Routes to home, then looks up PreQuickLoginActivity by name and finishes it if it is open; a
     * missing class is ignored, and this screen is finished either way.
     */
    private void startMainActivity() {
        showLoading();
        ARouter.getInstance().build("/zalladex/nayun/main/home").navigation();
        try {
            Class<?> aClass = Class.forName("com.zalladex.nayun.main.ui.PreQuickLoginActivity");
            ActivityManager.getManager().finishActivity(aClass);
        } catch (ClassNotFoundException e) {
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading indicator that startMainActivity shows, so it does not outlive
        // this screen.
        dismissLoading();
        super.onDestroy();
    }
}
