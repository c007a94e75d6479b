/*
 * Drives the password-reset screen: the user enters a phone number, requests an SMS code, then
 * types the code and a new password and submits. Clicking the countdown button asks the presenter
 * for a code, and the presenter answers through getVerifyCodeSuccess. Confirm will not submit
 * until that call has set verificationId. isCountingDown is shared between the countdown callbacks
 * and the phone watcher so that typing cannot re-enable the code button mid-countdown. The text
 * watchers only ever enable the confirm button, so the confirm click rechecks every field before
 * calling resetPwd.
 */
package com.zalladex.nayun.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.login.contact.IResetPwdContact;
import com.zalladex.nayun.login.databinding.ActivityResetPwdBinding;
import com.zalladex.nayun.login.presenter.ResetPwdPresenter;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public class ResetPwdActivity extends BaseMvpActivity<ActivityResetPwdBinding, ResetPwdPresenter> implements IResetPwdContact.IResetPwdView {
    /**
     * True from countdown start until a tick reports zero or less; every place that would
     * re-enable the get-code button checks it first, so the 60-second wait cannot be cut short by
     * typing.
     */
    private boolean isCountingDown = false;
    /**
     * Identifier returned with a successful code request; it stays null until getVerifyCodeSuccess
     * runs, each later success replaces it, and confirm refuses to submit while it is empty.
     */
    private String verificationId;

    @Override
    protected ResetPwdPresenter createPresenter() {
        return new ResetPwdPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(ResetPwdActivity.this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot()).setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back,v -> finish());
        // These prefills call setText before any watcher is registered below, so a prefilled
        // number does not run the phone-pattern check or toggle the warning row.
        if(getIntent() != null) {
           String phone = getIntent().getStringExtra("phone");
           if(!TextUtils.isEmpty(phone)){
                // An extra that is non-empty but not 11 characters leaves the field empty and
                // disables the code button, and the stored-number fallback below is skipped.
                if(phone.length() == 11) {
                    mBinding.etPhone.setText(phone);
                    if(!isCountingDown) {
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                }else {
                    mBinding.ctvGetCode.setEnabled(false);
                }
            }else{
               // Fall back to the phone number stored after login
               String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
               if(!TextUtils.isEmpty(mobilePhone)) {
                   mBinding.etPhone.setText(mobilePhone);
                   if(!isCountingDown) {
                       mBinding.ctvGetCode.setEnabled(true);
                   }
               }
            }
        }
        // Configures the get-code button as a countdown; its start, tick and finish listeners
        // together keep isCountingDown and the enabled state in step.
        mBinding.ctvGetCode.setNormalText(getResources().getString(R.string.get_verify_code)).setCountDownText("", "s")
                .setCloseKeepCountDown(false).setCountDownClickable(false)
                .setShowFormatTime(false).setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(()->{
                    isCountingDown = true;
                    // Disabling at start blocks a second request during the countdown; the finish
                    // listener re-enables the button.
                    mBinding.ctvGetCode.setEnabled(false);
                })
                .setOnCountDownTickListener(value->{
                    // This is the only place isCountingDown is cleared, once the remaining value
                    // reaches zero or below.
                    if (value <= 0) {
                        isCountingDown = false;
                    }
                })
                .setOnCountDownFinishListener(()->{
                    mBinding.ctvGetCode.setEnabled(true);
                })
                .setOnClickListener(v->{

                    String phone = mBinding.etPhone.getText().toString();
                    if(TextUtils.isEmpty(phone)){
                        ToastUtils.show("账号不能为空");
                        return;
                    }
                    // Prefixes the country code, so an 11-digit entry becomes a 14-character
                    // string; confirm builds the number the same way.
                    String phoneNumber = "+86" + phone;
                    presenter.getVerification(phoneNumber);
                    // The sent toast and the 60-second countdown start at once, before the
                    // presenter reports a result; a failure arrives later through
                    // getVerifyCodeFailed.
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
                        // Uses the pattern check to show or hide the warning row and gate the code
                        // button, while confirm itself checks only the length.
                        boolean isPhoneNumber = PatternUtil.isTelPhoneNumber(s.toString());
                        if(isPhoneNumber){
                            mBinding.llWarn.setVisibility(View.INVISIBLE);
                            if(!isCountingDown) {
                                mBinding.ctvGetCode.setEnabled(true);
                            }

                            // This enables confirm once the phone has 11 characters, the code is
                            // non-empty and the password has at least 8 characters. The three
                            // watchers only ever enable the button, so the click handler checks
                            // every field again before submitting.
                            if(mBinding.etPhone.getText().toString().length() == 11 && mBinding.etVerifyCode.getText().toString().length() > 0 && mBinding.etPwd.getText().toString().length() >= 8){
                                mBinding.btnResetPwdConfirm.setEnabled(true);
                            }

                        }else {
                            // An invalid number disables the code button even when no countdown is
                            // running; the button comes back once the text matches again.
                            mBinding.ctvGetCode.setEnabled(false);
                            mBinding.llWarn.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // Repeats the phone watcher's enable-only condition, so the confirm button turns on
        // whichever of the three fields is filled last.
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
        // Its 8-character minimum matches the lower bound confirm enforces; the 20-character
        // maximum is checked only on click.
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
        // Passes the current phone text, possibly empty, to the password-login screen under the
        // same phone key this screen reads.
        mBinding.tvPwdLogin.setOnClickListener(v->{
            Intent intent = new Intent(this,PwdLoginActivity.class);
            intent.putExtra("phone",mBinding.etPhone.getText().toString());
            startActivity(intent);
        });

        // One listener serves all three fields and tells them apart by view id.
        mBinding.etPhone.setOnFocusChangeListener(listener);
        mBinding.etPwd.setOnFocusChangeListener(listener);
        mBinding.etVerifyCode.setOnFocusChangeListener(listener);
        mBinding.ivSee.setOnClickListener(v->{
            mBinding.llWarn.setVisibility(View.INVISIBLE);
            // The selected state holds the toggle: selected shows the password as plain text with
            // the open-eye icon, unselected masks it again with the closed-eye icon.
            mBinding.ivSee.setSelected(!mBinding.ivSee.isSelected());
            if (mBinding.ivSee.isSelected()){
                mBinding.ivSee.setImageResource(R.mipmap.eyes_open);
                mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else {
                mBinding.ivSee.setImageResource(R.mipmap.eyes_close);
                mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });


        mBinding.btnResetPwdConfirm.setOnClickListener(v->{
            String phone = mBinding.etPhone.getText().toString();
            // Checks run in order: a phone of exactly 11 characters, a non-empty code, a
            // verificationId from a successful request, then a password of 8 to 20 characters
            // inclusive; the first failure shows a toast and stops.
            if(TextUtils.isEmpty(phone) || phone.length() != 11){
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            String code = mBinding.etVerifyCode.getText().toString();
            if(TextUtils.isEmpty(code)){
                ToastUtils.show("验证码不能为空");
                return;
            }
            if(TextUtils.isEmpty(verificationId)){
                ToastUtils.show("验证码不正确");
                return;
            }
            String pwd = mBinding.etPwd.getText().toString();
            if(TextUtils.isEmpty(pwd) || pwd.length() < 8 || pwd.length() > 20) {
                ToastUtils.show("密码长度需8-20位");
                return;
            }

            String phoneNumber = "+86" + phone;
            // The outcome comes back through resetPwdSuccess or resetPwdError.
            presenter.resetPwd(phoneNumber,pwd,code,verificationId);
        });
    }


    /**
     * A focused field turns its icon, underline and text green; losing focus restores the grey
     * icon, light underline and dark text, and the phone field also hides its warning row.
     */
    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(v.getId() == mBinding.etPhone.getId()){
                if (hasFocus){
                    mBinding.ivPerson.setImageResource(R.mipmap.person_green);
                    mBinding.line1.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etPhone.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                }else {
                    mBinding.ivPerson.setImageResource(R.mipmap.person_grey);
                    mBinding.line1.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                    mBinding.etPhone.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            }else if(v.getId() == mBinding.etVerifyCode.getId()){
                if (hasFocus){
                    mBinding.ivInfo.setImageResource(R.mipmap.info_green);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etVerifyCode.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                }else {
                    mBinding.ivInfo.setImageResource(R.mipmap.info_grey);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.etVerifyCode.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            }else if(v.getId() == mBinding.etPwd.getId()){
                if (hasFocus){
                    mBinding.ivLock.setImageResource(R.mipmap.lock_geen);
                    mBinding.line3.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etPwd.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                }else {
                    mBinding.ivLock.setImageResource(R.mipmap.lock_grey);
                    mBinding.line3.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.etPwd.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            }
        }
    };


    @Override
    public void getVerifyCodeSuccess(String verificationCode) {
        // Only the confirm click reads this, passing it to resetPwd together with the code the
        // user typed.
        verificationId = verificationCode;
    }

    @Override
    public void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void resetPwdSuccess(Object msg) {
        ToastUtils.show(getString(R.string.reset_pwd_success));
        // Closes the screen only after a successful reset; on error it stays open with the entered
        // values.
        finish();
    }

    @Override
    public void resetPwdError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }
}
