/*
 * Runs the password login screen. It pre-fills the phone field and checks the phone number and
 * password before handing the number (prefixed with "+86"), the password and the chosen user type
 * to LoginMainPresenter. The presenter answers through loginSuccess or loginError. On success the
 * login info is stored in the database, the phone number is saved in MMKV under "mobilePhone",
 * earlier login screens are closed and the home route for the user type is opened. Text links lead
 * to registration, password reset, code login and quick login, and one shared focus listener
 * restyles the two input fields.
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
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.anfang.login.R;
import com.zalladex.anfang.login.contact.ILoginMainContact;
import com.zalladex.anfang.login.databinding.ActivityLoginPwdSecMainBinding;
import com.zalladex.anfang.login.presenter.LoginMainPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.activitystarter.OnResultListener;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * 密码登录页登录页面
 */
public class SecPwdLoginActivity extends BaseMvpActivity<ActivityLoginPwdSecMainBinding, LoginMainPresenter> implements ILoginMainContact.ILoginMainView {

    /**
     * Is 0 by default and becomes 1 while rb_community is checked. The value is passed to pwdLogin
     * and also picks the home route in startMainActivity.
     */
    private Integer userType = 0;

    @Override
    protected LoginMainPresenter createPresenter() {
        return new LoginMainPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //沉浸状态栏
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        String mobilePhone = "";
        // An intent phone extra is used only when it has exactly 11 characters. A non-empty extra
        // of any other length leaves the field empty and does not fall back to the saved number.
        if (getIntent() != null) {
            mobilePhone = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(mobilePhone)) {
                if (mobilePhone.length() == 11) {
                    mBinding.etPhone.setText(mobilePhone);
                    // The button is enabled by hand because the TextWatcher is attached further
                    // down, so this setText does not run its check.
                    mBinding.btnPwdLogin.setEnabled(true);
                }
            } else {
                // Falls back to the number that loginSuccess saved after the last successful
                // login.
                mobilePhone = MMKV.defaultMMKV().decodeString("mobilePhone");
                if (!TextUtils.isEmpty(mobilePhone)) {
                    mBinding.etPhone.setText(mobilePhone);
                    mBinding.btnPwdLogin.setEnabled(true);
                }
            }
        }

        mBinding.tvRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecPwdLoginActivity.this, RegisterActivity.class);
                intent.putExtra("phone", mBinding.etPhone.getText().toString());
                // Starts registration with a result callback. On RESULT_OK the returned phone and
                // pwd fill the fields, and setting the phone runs the TextWatcher again.
                ActivityStarter.with(SecPwdLoginActivity.this)
                        .setIntent(intent)
                        .startActivity(new OnResultListener() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                switch (resultCode) {
                                    case RESULT_OK:
                                        String rePhone = data.getStringExtra("phone");
                                        mBinding.etPhone.setText(rePhone);
                                        String rePwd = data.getStringExtra("pwd");
                                        mBinding.etPwd.setText(rePwd);
                                        break;
                                }
                            }
                        });
            }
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
                // Runs after every edit: a valid number enables the button and hides llWarn, and
                // anything else disables the button and shows llWarn.
                if (PatternUtil.isTelPhoneNumber(s.toString())) {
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
        //密码可见设置
        mBinding.ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the eye also clears any phone warning still on screen.
                mBinding.llWarn.setVisibility(View.INVISIBLE);
                // The selected state records visibility: selected means plain text with the
                // open-eye icon, unselected means masked text with the closed-eye icon.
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
        //忘记密码
        mBinding.tvForgotPwd.setOnClickListener(view -> {
            // Reset password is opened on top of this screen, so this screen stays in the back
            // stack.
            Intent intent = new Intent(SecPwdLoginActivity.this, SecResetPwdActivity.class);
            intent.putExtra("phone", mBinding.etPhone.getText().toString());
            startActivity(intent);
        });
        //手机验证码登录
        mBinding.phoneCodeLogin.setOnClickListener(view -> {
            Intent intent = new Intent(SecPwdLoginActivity.this, SecPhoneLoginMainActivity.class);
            intent.putExtra("phone", mBinding.etPhone.getText().toString());
            startActivity(intent);
            // Unlike reset password, code login replaces this screen, so this screen is finished.
            finish();
        });
        //一键登录登录
        mBinding.quickLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NEW_TASK together with CLEAR_TASK clears the current task before quick login
                // opens, and finish() then closes this screen as well.
                ARouter.getInstance().build("/anfangLogin/app/zalladex/quicklogin")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                finish();
            }
        });
        //登录按钮
        mBinding.btnPwdLogin.setOnClickListener(view -> {
            String phone = mBinding.etPhone.getText().toString();
            // The check is repeated here because a pre-filled number enables the button without
            // going through PatternUtil.
            if (!PatternUtil.isTelPhoneNumber(phone)) {
                ToastUtils.show(getString(R.string.input_correct_phone));
                return;
            }
            String pwd = mBinding.etPwd.getText().toString();
            // A password shorter than 8 characters is rejected: for example, "abc1234" has 7
            // characters and shows the tip.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 8) {
                ToastUtils.show(getString(R.string.correct_pwd_tip));
                return;
            }
            // The country code is added only when sending, for example "13800138000" becomes
            // "+8613800138000", while the field itself keeps the bare number.
            String newPhone = "+86" + phone;
            presenter.pwdLogin(newPhone, pwd, userType);
        });
        //身份选择设置
        mBinding.rgStyleSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int redId) {
                // Reads the group's checked id rather than the redId argument, and any button
                // other than rb_community sets type 0.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_community) {
                    userType = 1;
                } else {
                    userType = 0;
                }
            }
        });
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        // A null loginInfo skips the database insert, but the number is still saved and navigation
        // still happens.
        if (loginInfo != null) {
            //插入到数据表
            DbUtil.insertLoginInfo(loginInfo);
        }
        //记录登录的手机号码
        String mobilePhone = mBinding.etPhone.getText().toString();
        // The number saved here is the one init later reads back when no phone extra is given.
        if (!TextUtils.isEmpty(mobilePhone)) {
            MMKV.defaultMMKV().encode("mobilePhone", mobilePhone);
        }
        startMainActivity();
    }

    private void startMainActivity() {
        // The loading indicator stays up while navigating and is dismissed in onDestroy.
        showLoading();
        // Closes the code login screen if it is still open, so Back cannot return to a login page.
        ActivityManager.getManager().finishActivity(SecPhoneLoginMainActivity.class);
        try {
            // The quick-login screen is looked up by name through reflection. If the class is not
            // found, the exception is only logged and navigation continues.
            Class<?> preQuickLoginAvtivityClass = Class.forName("com.zalladex.anfang.main.ui.SecPreQuickLoginActivity");
            ActivityManager.getManager().finishActivity(preQuickLoginAvtivityClass);
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "startMainActivity: " + e.getMessage());
        }
        // User type 1 goes to the anfangHome route and every other value goes to the nayun route.
        if(userType==1) {
            ARouter.getInstance().build("/anfangHome/zalladex/main/home").navigation();
        }else{
            ARouter.getInstance().build("/zalladex/nayun/main/home").navigation();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The loading indicator is dismissed before super.onDestroy, which pairs with showLoading
        // in startMainActivity.
        dismissLoading();
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void loginError(ExceptionHandler.ResponseThrowable responseThrowable) {
        // The server or network error text is shown as a toast, and the fields and the button
        // state stay as they are.
        ToastUtils.show(responseThrowable.getMsg());
    }

    /**
     * 焦点变化监听器
     */
    View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            // Both fields share this one listener, and the view id decides which field's icon,
            // underline and text color change.
            if (view.getId() == mBinding.etPhone.getId()) {
                if (b) {
                    mBinding.ivPerson.setImageResource(R.mipmap.person_green);
                    // When the phone field gains focus it turns green. When it loses focus it goes
                    // grey, its text turns dark, and any phone warning is hidden.
                    mBinding.line1.setBackground(getResources().getDrawable(R.color.color_FF00EA99));
                    mBinding.etPhone.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                } else {
                    mBinding.ivPerson.setImageResource(R.mipmap.person_grey);
                    mBinding.line1.setBackground(getResources().getDrawable(R.color.color_FFEFEFEF));
                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                    mBinding.etPhone.setTextColor(getResources().getColor(R.color.color_FF334F80));
                }
            } else if (view.getId() == mBinding.etPwd.getId()) {
                // The password field follows the same green or grey styling, but losing focus here
                // leaves the warning as it is.
                if (b) {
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
}
