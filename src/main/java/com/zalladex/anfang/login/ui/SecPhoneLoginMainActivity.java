/*
 * Runs phone-number login by SMS code. The count-down button asks the presenter for a code for the
 * number prefixed with "+86". The presenter answers through getVerifyCodeSuccess, which stores the
 * session id and starts a 60-second count. The login button checks that id, the number, the code
 * and the agreement box, then calls presenter.phoneLogin with the user type from the radio group.
 * loginSuccess saves the result, remembers the number in MMKV and routes home by user type. The
 * flag isCountingDown is shared between the count-down listeners and the phone watcher so that
 * typing does not restyle the button mid-count.
 */
package com.zalladex.anfang.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.anfang.login.R;
import com.zalladex.anfang.login.contact.IPhoneLoginContact;
import com.zalladex.anfang.login.databinding.ActivityPhoneLoginMainSecBinding;
import com.zalladex.anfang.login.presenter.PhoneLoginPresenter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

public class SecPhoneLoginMainActivity extends BaseMvpActivity<ActivityPhoneLoginMainSecBinding, PhoneLoginPresenter> implements IPhoneLoginContact.IPhoneLoginView {

    /**
     * Session id from the last successful code request. It stays null until getVerifyCodeSuccess
     * runs, so login is refused before any code was sent, and each new request overwrites it.
     */
    private String verificationId;
    /**
     * Set by the count-down start listener and cleared on finish or on a tick of zero. init and
     * the phone watcher read it so that a valid number does not turn the button green while a
     * count is running.
     */
    private boolean isCountingDown = false;
    /**
     * Changed only by the radio group listener. Both phoneLogin and startMainActivity read it, so
     * the choice held when login succeeds also picks the home route.
     */
    private Integer userType = 0; // 默认为 0，1 为社区用户

    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Configures the count-down button with an empty prefix and an "s" suffix on the count
        // text, counted in seconds. Its listeners keep isCountingDown and the button colours in
        // step with the count.
        mBinding.ctvGetCode.setNormalText(getResources().getString(R.string.get_verify_code))
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {
                    // During a count the button shows the enabled shape with green text, unlike
                    // the solid green it has when it can be pressed.
                    mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_button_enable));
                    mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                    isCountingDown = true;
                })
                .setOnCountDownTickListener((time) -> {
                    // Clearing the flag on a zero tick as well as on finish means a watcher call
                    // at that moment already sees the count as over.
                    if (time <= 0) {
                        isCountingDown = false;
                    }
                })
                .setOnCountDownFinishListener(() -> {
                    isCountingDown = false;
                    // As the phone watcher would leave it: green and enabled for a valid number;
                    // an invalid one keeps the grey, disabled button the watcher set.
                    if (PatternUtil.isTelPhoneNumber(mBinding.etPhone.getText().toString())) {
                        mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                        mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                })
                .setOnClickListener((ctvGetCode) -> {
                    // Only emptiness is checked here. A number such as 13912345678 is sent as
                    // +8613912345678.
                    String userPhone = mBinding.etPhone.getText().toString();
                    if (TextUtils.isEmpty(userPhone)) {
                        ToastUtils.show("账号不能为空");
                    } else {
                        String localNumber = "+86" + userPhone;
                        presenter.getVerification(localNumber);
                    }
                });
        // Restores the number saved by loginSuccess. When it is valid, the screen gets the same
        // enabled state the phone watcher would give it.
        MMKV mmkv = MMKV.defaultMMKV();
        String phoneNumber = mmkv.decodeString("mobilePhone");
        if (PatternUtil.isTelPhoneNumber(phoneNumber)) {
            mBinding.etPhone.setText(phoneNumber);
            mBinding.btnPhoneLogin.setEnabled(true);
            mBinding.llWarn.setVisibility(View.INVISIBLE);
            if (!isCountingDown) {
                mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                mBinding.ctvGetCode.setEnabled(true);
            }
        }
        // The flags clear the task before the quick-login screen opens, and this activity finishes
        // as well.
        mBinding.quickLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到快捷登录
                ARouter.getInstance().build("/anfangLogin/app/zalladex/quicklogin")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                finish(); // 结束当前 Activity
            }
        });
        mBinding.pwCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone text is passed as typed, even when it is empty or invalid.
                Intent intentOfNext = new Intent(SecPhoneLoginMainActivity.this, SecPwdLoginActivity.class);
                intentOfNext.putExtra("phone", mBinding.etPhone.getText().toString());
                startActivity(new Intent(intentOfNext));
                finish();
            }
        });
        // One listener serves both fields. It is a field, so it is assigned when the activity is
        // constructed, before init runs, and is not null here.
        mBinding.etPhone.setOnFocusChangeListener(listener);

        mBinding.etVerifyCode.setOnFocusChangeListener(listener);

        // Re-evaluates the number after every edit.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatternUtil.isTelPhoneNumber(editable.toString())) {
                    mBinding.btnPhoneLogin.setEnabled(true);
                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                    if (!isCountingDown) {
                        mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                        mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                } else {
                    mBinding.btnPhoneLogin.setEnabled(false);
                    mBinding.llWarn.setVisibility(View.VISIBLE);
                    // An invalid number greys and disables the code button even during a count.
                    // The finish listener then leaves it that way.
                    mBinding.ctvGetCode.setEnabled(false);
                    mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_grey));
                    mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFA4ABC6));
                }
            }
        });
        // The agreement state is kept only as the image's selected flag, which the login check
        // reads.
        mBinding.llAgree.setOnClickListener(view -> mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected()));
        mBinding.tvUserServiceProtocol.setOnClickListener(view -> ARouter.getInstance().build("/app/zalladex/protocol").navigation());
        mBinding.tvUserPolicy.setOnClickListener(view -> ARouter.getInstance().build("/app/zalladex/policy").navigation());
        mBinding.btnPhoneLogin.setOnClickListener((btnLogin) -> {
            // This check comes first, so a user who never requested a code sees the wrong-code
            // message even if other fields are empty.
            if (TextUtils.isEmpty(verificationId)) {
                ToastUtils.show("验证码不正确");
                return;
            }
            String userPhone = mBinding.etPhone.getText().toString();
            // Only the length is checked here, not the phone pattern the watcher uses. The watcher
            // already disables this button for numbers that fail the pattern.
            if (TextUtils.isEmpty(userPhone) || userPhone.length() != 11) {
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            String userCode = mBinding.etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(userCode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }
            if (!mBinding.ivAgree.isSelected()) {
                ToastUtils.show("请勾选已阅读并同意");
                return;
            }
            // Same "+86" prefix as the code request, so the number matches the one the code was
            // sent to.
            String localNumber = "+86" + userPhone;
            presenter.phoneLogin(localNumber, userCode, verificationId, userType);
        });
        // Any checked id other than rb_community, including none, maps to 0.
        mBinding.rgStyleSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rb_community) {
                    userType = 1; // 社区用户
                } else {
                    userType = 0;
                }
            }
        });
        // Runs at the end of every init, so the Prefs store for the application is cleared each
        // time this screen is created.
        Prefs.with(BaseApp.getInstance()).clear();
    }

    /**
     * Turns the icon, underline and text green when a field gains focus and back to grey when it
     * loses it. When the phone field loses focus the warning is hidden, even though the watcher
     * shows it for an invalid number.
     */
    View.OnFocusChangeListener listener= new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus ) {
                    if (view.getId() == mBinding.etPhone.getId()) {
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
                    } else if (view.getId() == mBinding.etVerifyCode.getId()) {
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
     * Starting the count fires the start listener, which sets isCountingDown and restyles the
     * button.
     */
    @Override
    public void getVerifyCodeSuccess(String codeSessionId) {
        this.verificationId = codeSessionId;
        ToastUtils.show("短信已发送");
        mBinding.ctvGetCode.startCountDown(60);
    }

    /**
     * No count is started on failure, so the button stays as the watcher left it and the user can
     * ask again.
     */
    @Override
    public void getVerifyCodeFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    /**
     * A null userInfo only skips the save; navigation still happens. The number is stored only
     * when the field is non-empty, and init reads it back on the next visit.
     */
    @Override
    public void loginSuccess(LoginInfo userInfo) {
        if (userInfo != null) {
            // 保存用户信息
            DbUtil.insertLoginInfo(userInfo);
        }
        String text = mBinding.etPhone.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("mobilePhone", text);
        }
            startMainActivity();
    }

    @Override
    public void loginError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
    }

    /**
     * Shows loading, routes by userType, then finishes the pre-quick-login screen through
     * ActivityManager if that class can be loaded; otherwise it is silently skipped. The loading
     * view is closed in onDestroy once finish takes effect.
     */
    private void startMainActivity() {
        showLoading();
        if (userType == 1) {
            ARouter.getInstance().build("/anfangHome/zalladex/main/home").navigation();
        } else {
            // 默认跳转到主界面
            ARouter.getInstance().build("/zalladex/nayun/main/home")
                    .navigation();
        }
        try {
            Class<?> cls = Class.forName("com.zalladex.anfang.main.ui.SecPreQuickLoginActivity");
            ActivityManager.getManager().finishActivity(cls);
        } catch (ClassNotFoundException ignored){

        }
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the loading view shown by startMainActivity does
        // not outlive the activity.
        dismissLoading();
        super.onDestroy();
    }
}
