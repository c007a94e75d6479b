/*
 * Runs the password login screen, which opens with the phone taken from the "phone" intent extra
 * or, if that extra is empty, from the number saved under "mobilePhone". A text watcher keeps the
 * login button and warning row in step with PatternUtil.isTelPhoneNumber, and the eye icon
 * switches the password between masked and plain text. Login checks the phone pattern and a
 * password of at least 8 characters, then calls presenter.pwdLogin with the number prefixed by
 * "+86". On success the account info and phone are saved, home is opened, and this screen,
 * PhoneLoginMainActivity and PreQuickLoginActivity are closed.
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
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.R;
import com.zalladex.nayun.login.contact.ILoginMainContact;
import com.zalladex.nayun.login.databinding.ActivityLoginPwdMainBinding;
import com.zalladex.nayun.login.presenter.LoginMainPresenter;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class PwdLoginActivity extends BaseMvpActivity<ActivityLoginPwdMainBinding, LoginMainPresenter> implements ILoginMainContact.ILoginMainView {

    @Override
    protected LoginMainPresenter createPresenter() {
        return new LoginMainPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(PwdLoginActivity.this, Color.WHITE);
        // A non-empty extra always wins: if it isn't 11 characters (say "123"), the field stays
        // empty and the saved number is not read.
        if (getIntent() != null) {
            String phone = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                if (phone.length() == 11) {
                    // The watcher is added after this setText, so it doesn't run for the prefill,
                    // and the button has to be enabled by hand.
                    mBinding.etPhone.setText(phone);
                    mBinding.btnPwdLogin.setEnabled(true);
                }
            }else {
                // This fallback checks only that the saved number is non-empty, not its pattern,
                // before it enables the button.
                String mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
                if (!TextUtils.isEmpty(mobilePhone)) {
                    mBinding.etPhone.setText(mobilePhone);
                    mBinding.btnPwdLogin.setEnabled(true);
                }
            }

        }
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
                // Checks the full text after every edit, so the button and warning follow the
                // field's current validity.
                if (PatternUtil.isTelPhoneNumber(phone)) {
                    mBinding.btnPwdLogin.setEnabled(true);
                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.btnPwdLogin.setEnabled(false);
                    mBinding.llWarn.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.etPhone.setOnFocusChangeListener(listener);
        mBinding.etPwd.setOnFocusChangeListener(listener);
        // The selected state of ivSee records whether the password is shown:
        // HideReturnsTransformationMethod shows plain text, PasswordTransformationMethod masks it.
        mBinding.ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.llWarn.setVisibility(View.INVISIBLE);
                mBinding.ivSee.setSelected(!mBinding.ivSee.isSelected());
                if (mBinding.ivSee.isSelected()) {
                    mBinding.ivSee.setImageResource(R.mipmap.eyes_open);
                    mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.ivSee.setImageResource(R.mipmap.eyes_close);
                    mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // Passes the current phone text on to ResetPwdActivity as the "phone" extra.
        mBinding.tvForgotPwd.setOnClickListener(view -> {
            Intent intent = new Intent(this, ResetPwdActivity.class);
            intent.putExtra("phone", mBinding.etPhone.getText().toString());
            startActivity(intent);
        });
        mBinding.tvGoRegister.setOnClickListener(view -> {
            startActivity(new Intent(this, PhoneLoginMainActivity.class));
        });
        mBinding.btnPwdLogin.setOnClickListener(view -> {
            String phone = mBinding.etPhone.getText().toString();
            // The pattern is checked again because the saved-number prefill can enable the button
            // without a pattern check.
            if (!PatternUtil.isTelPhoneNumber(phone)) {
                ToastUtils.show(getString(R.string.input_correct_phone));
                return;
            }
            String pwd = mBinding.etPwd.getText().toString();
            // The password needs at least 8 characters: "abc12345" passes, while the 7-character
            // "abc1234" shows the tip and stops.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                ToastUtils.show(getString(R.string.correct_pwd_tip));
                return;
            }
            String phoneCompleteName = "+86" + phone;
            presenter.pwdLogin(phoneCompleteName, pwd);
        });
    }

    @Override
    public void loginSuccess(LoginInfo info) {
        // A null info skips storage; the phone is still saved without "+86", in the form both
        // login screens read back.
        if (info != null) {
            DbUtil.insertLoginInfo(info);
        }
        String phone = mBinding.etPhone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            MMKV.defaultMMKV().encode("mobilePhone", phone);
        }
        startMainActivity();
    }

    /**
     * On focus a field turns its icon, underline and text green and on blur it goes grey; blurring
     * the phone field also hides the warning.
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
            } else if (v.getId() == mBinding.etPwd.getId()) {
                if (hasFocus) {
                    mBinding.ivLock.setImageResource(R.mipmap.lock_geen);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etPwd.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                } else {
                    mBinding.ivLock.setImageResource(R.mipmap.lock_grey);
                    mBinding.line2.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.etPwd.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            }
        }
    };

    /**
     * Shows loading and routes home, then finishes PhoneLoginMainActivity, which opens this
     * screen, and PreQuickLoginActivity looked up by name; a missing class is only logged, and
     * this screen finishes either way.
     */
    private void startMainActivity() {
        showLoading();
        ARouter.getInstance().build("/zalladex/nayun/main/home").navigation();
        ActivityManager.getManager().finishActivity(PhoneLoginMainActivity.class);
        try {
            Class<?> aClass = Class.forName("com.zalladex.nayun.main.ui.PreQuickLoginActivity");
            ActivityManager.getManager().finishActivity(aClass);
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "startMainActivity: " + e.getMessage());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading indicator shown by startMainActivity, then drops the focus
        // listener reference.
        dismissLoading();
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void loginError(ExceptionHandler.ResponseThrowable exception) {
        ToastUtils.show(exception.getMsg());
    }
}
