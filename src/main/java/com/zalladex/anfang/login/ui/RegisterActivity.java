/*
 * Runs the sign-up screen: the user enters a phone number, requests an SMS code, sets a password
 * and ticks the agreement box before registering. A code request goes through the presenter, and
 * getCodeSuccess stores the returned verification id and starts a 60-second countdown on the code
 * button. The countdown listeners set isCountingDown, and the phone watcher reads it so that
 * typing never re-enables the button mid-countdown. On success, the entered phone and password go
 * back to the caller as the activity result.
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

import androidx.core.content.ContextCompat;

import com.zalladex.anfang.login.R;
import com.zalladex.anfang.login.contact.IRegisterContact;
import com.zalladex.anfang.login.databinding.ActivityRegisterMainSecBinding;
import com.zalladex.anfang.login.presenter.RegisterPresenter;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseMvpActivity<ActivityRegisterMainSecBinding, RegisterPresenter> implements IRegisterContact.IRegisterView {

    /**
     * Null until getCodeSuccess stores the id; the register click refuses to proceed while it is
     * empty, so a code must be requested first.
     */
    private String verificationId;//验证id
    /**
     * Set true in the countdown start listener and false on the tick where time reaches 0; only
     * the phone watcher reads it.
     */
    private boolean isCountingDown = false; // 跟踪倒计时状态

    @Override
    public void getCodeSuccess(String innerResult) {
        ToastUtils.show("短信已发送");
        verificationId = innerResult;
        // Starting the countdown fires the start listener configured in init, which greys the
        // button and sets isCountingDown.
        mBinding.ctvGetCode.startCountDown(60);

    }

    @Override
    public void registerSuccess(Object innerResult) {
        ToastUtils.show("注册成功");
        Intent intent = new Intent();
        // Phone and password are read from the fields when success arrives, not when the request
        // was sent.
        String phoneNo =  mBinding.etPhone.getText().toString();
        String pwd = mBinding.etPwd.getText().toString();
        intent.putExtra("phone",phoneNo );
        intent.putExtra("pwd",pwd );
        setResult(RESULT_OK,intent);
        finish();
    }


    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(RegisterActivity.this, Color.WHITE);
        //标题栏
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish());

        // Registered before the intent's phone extra is applied below, so the prefilled number is
        // validated and sets the button states like typed input.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both this watcher and the password watcher set btnRegisterPwdLogin's enabled
                // state; this one enables it only if the password also matches the rule.
                if (PatternUtil.isTelPhoneNumber(s.toString())) {
                    mBinding.btnRegisterPwdLogin.setEnabled(PatternUtil.matchPwd(mBinding.etPwd.getText().toString()));

                    mBinding.llWarn.setVisibility(View.INVISIBLE);
                    // 检查倒计时状态，避免重置倒计时时的状态变化立即被覆盖,表示当前正在进行倒计时
                    if (!isCountingDown)  {
                        mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                        mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        mBinding.ctvGetCode.setEnabled(true);
                    }
                } else {
                    // An invalid number disables the code button even during a countdown; the
                    // finish listener re-enables it only if the number is valid by then.
                    mBinding.btnRegisterPwdLogin.setEnabled(false);
                    mBinding.llWarn.setVisibility(View.VISIBLE);
                    mBinding.ctvGetCode.setEnabled(false);
                    mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_grey));
                    mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFA4ABC6));
                }
            }
        });


        //跳转页面获取手机号
        if (getIntent() != null) {
            String phoneNo = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(phoneNo)) {
                // setText triggers the phone watcher above, which enables or disables the code and
                // register buttons for the prefilled number.
                mBinding.etPhone.setText(phoneNo);

            }
        }

        //获取验证码
        mBinding.ctvGetCode.setNormalText(getResources().getString(R.string.get_verify_code))
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)  //回调返回的时间(time)是否按照00:00:00格式化
                .setIntervalUnit(TimeUnit.SECONDS)  //设置定时器回调的频率
                .setOnCountDownStartListener(() -> {
                    //倒计时开始
                    mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.shape_button_enable));
                    mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FF00EA99));
                    isCountingDown = true; // 计时开始，更新状态
                })
                .setOnCountDownTickListener(time -> {
                    //倒计时进度变化
                    if (time <= 0) {
                        // The flag is cleared on the final tick, where time reaches 0. The finish
                        // listener below restores the button.
                        isCountingDown = false; // 计时结束，更新状态
                    }

                })
                .setOnCountDownFinishListener(() -> {
                    //倒计时完成
                    // As the phone watcher would leave it: green and enabled for a valid number.
                    if (PatternUtil.isTelPhoneNumber(mBinding.etPhone.getText().toString())) {
                        mBinding.ctvGetCode.setBackground(getResources().getDrawable(R.drawable.button_green));
                        mBinding.ctvGetCode.setTextColor(getResources().getColor(R.color.color_FFFFFF));
                        mBinding.ctvGetCode.setEnabled(true);
                    }

                })
                .setOnClickListener(v -> {
                    // Only emptiness is checked here; the phone watcher already keeps this button
                    // disabled for numbers that fail isTelPhoneNumber.
                    String phoneNo = mBinding.etPhone.getText().toString();
                    if (TextUtils.isEmpty(phoneNo)) {
                        ToastUtils.show("账号不能为空");
                        return;
                    }
                    // The country prefix is prepended, so an entry of 12345678901 is sent as
                    // +8612345678901.
                    String tel = "+86"+phoneNo;
                    presenter.getVerification(tel);
                });

        //设置密码
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatternUtil.matchPwd(s.toString())) {
                    // Unlike the phone watcher, this enables the register button whatever the
                    // phone field holds; the click handler re-checks the number before
                    // registering.
                    mBinding.btnRegisterPwdLogin.setEnabled(true);

                } else {
                    mBinding.btnRegisterPwdLogin.setEnabled(false);
                }
            }
        });

        mBinding.ivSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //显示密码
                mBinding.llWarn.setVisibility(View.INVISIBLE);
                // The selected state is the single source of truth for visibility: selected shows
                // plain text and the open-eye icon.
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

        // Tapping the row toggles the tick; the register click reads ivAgree's selected state.
        mBinding.llAgree.setOnClickListener(v -> mBinding.ivAgree.setSelected(!mBinding.ivAgree.isSelected()));

        //注册
        mBinding.btnRegisterPwdLogin.setOnClickListener(v -> {

            // Checked first, so with no code requested the user sees this toast even if the other
            // fields are empty.
            if (TextUtils.isEmpty(verificationId)) {
                ToastUtils.show("验证码不正确");
                return;
            }
            String phoneNo = mBinding.etPhone.getText().toString();
            if (!PatternUtil.isTelPhoneNumber(phoneNo)) {
                ToastUtils.show(getResources().getString(R.string.input_correct_phone));
                return;
            }
            // The same +86 prefix as the code request, so both calls use the same number format.
            String tel = "+86" + phoneNo;
            String verificationCode = mBinding.etVerifyCode.getText().toString();
            if (TextUtils.isEmpty(verificationCode)) {
                ToastUtils.show("验证码不能为空");
                return;
            }

            String pwd = mBinding.etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("密码不能为空");
                return;
            }
            if (!mBinding.ivAgree.isSelected()){
                ToastUtils.show("请勾选已阅读并同意");
                return;
            }

            // Sends the id from the code request together with the typed code, so a second code
            // request replaces the id being matched.
            presenter.register(tel, verificationId, verificationCode, pwd);

        });

        mBinding.tvSmsTip.setOnClickListener(v -> {
            showTipDialog();
        });

    }

    /**
     * Shows help for a missing SMS code; the confirm callback is empty, so pressing the button
     * takes no further action.
     */
    void showTipDialog(){
        String contentText1="1、请检查手机是否安装拦截软件，在拦截短信中查找\n2、请直接拨打电话4000-000-000，联系客服处理";
        DialogManager.showConfirmDialog3(this
                ,"无法接收验证码"
                ,ContextCompat.getColor(this,R.color.color_334F80)
                ,contentText1
                ,ContextCompat.getColor(this,R.color.color_334F80)
                ,"我知道了"
                ,ContextCompat.getColor(this,R.color.color_00EA99)
                ,()->{

                });
    }


}
