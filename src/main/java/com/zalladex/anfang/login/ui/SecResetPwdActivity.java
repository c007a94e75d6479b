/*
 * Drives a password-reset form: the user enters a phone number, requests an SMS code, types the
 * code and a new password, and submits them through ResetPwdPresenter. The phone field is
 * prefilled from the "phone" intent extra or, failing that, from the "mobilePhone" MMKV entry.
 * Text watchers and the countdown listeners share the isCountingDown flag to decide when the
 * get-code button may be enabled. The confirm step needs the verificationId delivered by
 * getVerifyCodeSuccess, and results return through the IResetPwdView callbacks, which toast errors
 * and close the screen on success.
 */
package com.zalladex.anfang.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zalladex.anfang.login.R;
import com.zalladex.anfang.login.contact.IResetPwdContact;
import com.zalladex.anfang.login.databinding.ActivityResetPwdSecBinding;
import com.zalladex.anfang.login.presenter.ResetPwdPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public class SecResetPwdActivity extends BaseMvpActivity<ActivityResetPwdSecBinding, ResetPwdPresenter> implements IResetPwdContact.IResetPwdView {
    /**
     * Id delivered with the SMS code request; it stays null until getVerifyCodeSuccess runs, and
     * the confirm handler refuses to submit while it is empty.
     */
    private String verificationId;
    /**
     * True while the code countdown runs; the prefill logic and the phone watcher check it so a
     * valid number cannot re-enable the get-code button mid-countdown.
     */
    private boolean isCountingDown = false;
    @Override
    protected ResetPwdPresenter createPresenter() {
        return new ResetPwdPresenter(this);
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back, v -> finish());
        // An extra of exactly 11 characters is shown and enables the get-code button, while a
        // non-empty extra of another length, e.g. 10 digits, is not shown and the button is
        // disabled. With no extra, the stored number is used without any length check.
        if (null != getIntent()) {
            String phone = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                if (phone.length() == 11) {
                    mBinding.etPhone.setText(phone);
                    if(!isCountingDown){
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                } else {
                    mBinding.ctvGetCode.setEnabled(false);
                }
            } else {
                // fall back to the stored phone number
                String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
                if (!TextUtils.isEmpty(mobilePhone)) {
                    mBinding.etPhone.setText(mobilePhone);
                    if(!isCountingDown){
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                }
            }
        }
        // Configures the button as a per-second countdown: idle it shows the get-verify-code text,
        // running it shows the remaining seconds with an "s" suffix, and it ignores clicks while
        // counting.
        mBinding.ctvGetCode.setNormalText(getResources().getString(R.string.get_verify_code))
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {
                    isCountingDown = true;
                    mBinding.ctvGetCode.setEnabled(false);
                }).setOnCountDownTickListener(t -> {
            // Clears the flag once the remaining count reaches zero; the finish listener also
            // clears it and re-enables the button.
            if (t <= 0) {
                isCountingDown = false;
            }
        }).setOnCountDownFinishListener(() -> {
            isCountingDown = false;
            mBinding.ctvGetCode.setEnabled(true);
        }).setOnClickListener(v -> {
            String phone = mBinding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("账号不能为空");
                return;
            }
            // Adds the +86 country calling code, since the field holds only the local digits.
            phone = "+86" + phone;
            presenter.getVerification(phone);
            // The toast and the 60-second countdown start as soon as the request is issued,
            // without waiting for getVerifyCodeSuccess or getVerifyCodeFailed.
            ToastUtils.show("短信已发送");
            mBinding.ctvGetCode.startCountDown(60);
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A number accepted by PatternUtil.isTelPhoneNumber hides the warning and, outside
                // a countdown, enables the get-code button; any other text disables the button and
                // shows the warning.
                if (PatternUtil.isTelPhoneNumber(s.toString())) {
                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                    if(!isCountingDown){
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                    // The confirm button needs an 11-character phone, a non-empty code and a
                    // password of at least 8 characters. The same test is repeated in the other
                    // two watchers so whichever field is filled last enables it, and these
                    // watchers only ever enable it.
                    if(mBinding.etPhone.getText().toString().length() == 11 && mBinding.etVerifyCode.getText().toString().length() > 0 && mBinding.etPwd.getText().toString().length() >= 8){
                        mBinding.btnResetPwdConfirm.setEnabled(true);
                    }
                } else {
                    mBinding.ctvGetCode.setEnabled(false);
                    mBinding.llWarn.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mBinding.etPhone.getText().toString().length() == 11 && mBinding.etVerifyCode.getText().toString().length() > 0 && mBinding.etPwd.getText().toString().length() >= 8){
                    mBinding.btnResetPwdConfirm.setEnabled(true);
                }
            }
        });
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mBinding.etPhone.getText().toString().length() == 11 && mBinding.etVerifyCode.getText().toString().length() > 0 && mBinding.etPwd.getText().toString().length() >= 8){
                    mBinding.btnResetPwdConfirm.setEnabled(true);
                }
            }
        });
        // Hands the current phone text to the password-login screen through the same "phone" extra
        // this screen reads at start.
        mBinding.tvPwdLogin.setOnClickListener(v -> {
            Intent intent = new Intent(this, SecPwdLoginActivity.class);
            intent.putExtra("phone", mBinding.etPhone.getText().toString());
            startActivity(intent);
        });
        // One shared listener serves all three fields and tells them apart by view id.
        mBinding.etPhone.setOnFocusChangeListener(listener);
        mBinding.etPwd.setOnFocusChangeListener(listener);
        mBinding.etVerifyCode.setOnFocusChangeListener(listener);
        // Toggles the eye icon's selected state: selected shows the password as plain text,
        // unselected masks it again.
        mBinding.ivSee.setOnClickListener(v -> {
            mBinding.llWarn.setVisibility(View.INVISIBLE);
            mBinding.ivSee.setSelected(!mBinding.ivSee.isSelected());
            if (mBinding.ivSee.isSelected()) {
                mBinding.ivSee.setImageResource(R.mipmap.eyes_open);
                mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.ivSee.setImageResource(R.mipmap.eyes_close);
                mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        // Checks run in order and stop at the first failure: a phone of exactly 11 characters, a
        // non-empty code, a verification id from an earlier code request, a password of 8 to 20
        // characters, then PatternUtil.matchPwd. For example, a 21-character password stops at the
        // length toast before the pattern is tested.
        mBinding.btnResetPwdConfirm.setOnClickListener(v->{
            String phone = mBinding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            String verifyCode = mBinding.etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            // An empty id means no code request has been answered successfully yet, so the typed
            // code has no id to be paired with.
            if(TextUtils.isEmpty(verificationId)){
                ToastUtils.show("验证码不正确");
                return;
            }
            String pwd = mBinding.etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)||pwd.length()<8||pwd.length()>20) {
                ToastUtils.show("密码长度需8-20位");
                return;
            }
            if(!PatternUtil.matchPwd(pwd)){
                ToastUtils.show(getResources().getString(R.string.correct_pwd_tip));
                return;
            }
            // Same +86 prefix as the code request, so both calls carry the number in one form.
            phone = "+86" + phone;
            presenter.resetPwd(phone,pwd,verifyCode,verificationId);
        });
    }

    /**
     * Assigned as a field initializer, so it exists when the activity is constructed. On focus
     * each field turns its icon, underline and text green; on blur they go grey, and leaving the
     * phone field also hides the warning.
     */
    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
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
                    mBinding.ivInfo.setImageResource(R.mipmap.info_green);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etVerifyCode.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                } else {
                    mBinding.ivInfo.setImageResource(R.mipmap.info_grey);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.etVerifyCode.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            } else if (v.getId() == mBinding.etPwd.getId()) {
                if (hasFocus) {
                    mBinding.ivLock.setImageResource(R.mipmap.lock_geen);
                    mBinding.line3.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etPwd.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                } else {
                    mBinding.ivLock.setImageResource(R.mipmap.lock_grey);
                    mBinding.line3.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.etPwd.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            }
        }
    };

    @Override
    public void getVerifyCodeSuccess(String id) {
        // Kept for the confirm handler, which passes it to resetPwd together with the typed code.
        verificationId = id;
    }

    @Override
    public void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void resetPwdSuccess(Object o) {
        ToastUtils.show(getString(R.string.reset_pwd_success));
        // Closes this screen right after the success toast.
        finish();
    }

    @Override
    public void resetPwdError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }
}
