/*
 * Sends a temporary lock password to a visitor by SMS after the user enters a name and a valid
 * phone number and confirms a dialog. Without a "password" extra it generates a seven-digit
 * password starting with 1. It creates that password on the lock through the presenter and shares
 * it only from createBrivaroTmpPasswordSuccess. With the extra present it skips creation and
 * shares that value directly. A successful share opens BrivaroTempPwdRecordActivity for the device
 * and closes this screen, and the history link opens the same record screen.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroSettingTmpPwdContact;
import com.java.brivaro.presenter.BrivaroSettingTmpPwdPresenter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroTempPwdVisitorSettingBinding;

import java.security.SecureRandom;

/**
 * 访客设置临时密码界面
 */
public class BrivaroSettingTempPwdVisitorActivity extends BaseMvpActivity<ActivityBrivaroTempPwdVisitorSettingBinding, BrivaroSettingTmpPwdPresenter> implements IBrivaroSettingTmpPwdContact.IBrivaroSettingTmpPwdView {
    /**
     * A single SecureRandom supplies every digit drawn by getFixLenthString.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private DeviceInfo mDeviceInfo;
    /**
     * A display string only, used in the warning text and the confirmation dialog.
     */
    private String validTime = "2小时";
    /**
     * Set on each press of the create button, then read by createTempPassword and sharePassword
     * after the dialog is confirmed.
     */
    private String password;
    /**
     * The "password" extra: set when the setting screen already created it on the lock, so it is
     * only shared from here.
     */
    private String createdPassword;

    @Override
    protected BrivaroSettingTmpPwdPresenter createPresenter() {
        return new BrivaroSettingTmpPwdPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTitleVisible(true)
                .setTitle("创建临时密码");
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            // Stays null when the extra is absent; TextUtils.isEmpty treats null and "" alike, so
            // either one selects the create-then-share path.
            createdPassword = getIntent().getStringExtra("password");
        }

        // The %s is replaced by validTime, giving the two-hour text shown under the form.
        String warningStr = String.format("临时密码将下发使用人手机，使用人可在%s（自然时间）内使用该密码进入您的房间，使用后密码立即失效。", validTime);
        mBinding.tvWarning.setText(warningStr);
        init();
    }

    /**
     * Runs at the end of init(Bundle), after mDeviceInfo has been read, so the device name is set
     * from the extra.
     */
    void init(){
        if (mDeviceInfo != null) {
            String deviceName = mDeviceInfo.getDeviceName();
            mBinding.tvDeviceName.setText(deviceName);
        }

        //查看历史临时密码
        mBinding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BrivaroSettingTempPwdVisitorActivity.this, BrivaroTempPwdRecordActivity.class);
                intent.putExtra("deviceInfo", mDeviceInfo);
                startActivity(intent);
            }
        });

        //设置临时密码
        mBinding.btnTempPwdSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = mBinding.etMobile.getText().toString();
                String userName = mBinding.etUserName.getText().toString();
                // Both fields must be filled before the phone format is checked.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("用户名和手机号都不能为空");
                    return;
                }

                if (PatternUtil.isTelPhoneNumber(mobile)) {
                    // 临时密码以1开头
                    String pwdName = "1" + getFixLenthString(6);
                    // A new password is generated on every button press, unless one was created
                    // already. Confirming the dialog sends the value from the latest press.
                    // Example: "1" + "048213" gives the 7-character "1048213".
                    password = TextUtils.isEmpty(createdPassword) ? pwdName : createdPassword;
                    showPromptDlg(userName, mobile, validTime);
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
            }
        });
    }

    /**
     * Reads the name and mobile again from the input fields at share time, not from the dialog's
     * arguments, and needs mDeviceInfo to be non-null.
     */
    void sharePassword() {
        String mobile = mBinding.etMobile.getText().toString();
        String userName = mBinding.etUserName.getText().toString();
        String deviceName = mDeviceInfo.getDeviceName();
        String deviceCode = mDeviceInfo.getDeviceCode();
        String belongId = mDeviceInfo.getProductSn();
        presenter.shareTempPwd(deviceCode, deviceName, mobile, belongId, userName, password);
    }

    void showPromptDlg(String userName, String mobile, String validTime){
        // Fills the prompt with the user name, mobile and validTime in that order.
        String msg = String.format("%s的手机%s将以短信方式收到密码，有效期%s，是否确认下发？", userName, mobile, validTime);
        int itemColor = ContextCompat.getColor(BaseApp.getInstance(), R.color.color_334F80);
        int confirmBtnColor = ContextCompat.getColor(BaseApp.getInstance(), R.color.color_00EA99);
        int cancelBtnColor = ContextCompat.getColor(BaseApp.getInstance(), R.color.color_A4ABC6);

        DialogManager.showConfirmAndCancelDialog2(this, msg, itemColor, getString(R.string.ok_2), confirmBtnColor,
                getString(R.string.cancel), cancelBtnColor, new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        // An empty createdPassword means the lock does not have this password yet,
                        // so it is created first and shared from the success callback.
                        if (TextUtils.isEmpty(createdPassword)) {
                            createTempPassword();
                        } else {
                            sharePassword();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    void createTempPassword() {
        // The six random digits used as the name are drawn separately from the password digits, so
        // the name and the password differ.
        String pwdName = getFixLenthString(6);
        presenter.createTempPwd(mDeviceInfo.getDeviceCode(), pwdName, password);
    }

    @Override
    public void createBrivaroTmpPasswordSuccess(Object data) {
        // Sharing is chained here so the SMS goes out only after the lock has accepted the
        // password.
        sharePassword();

    }


    @Override
    public void shareTempPwdSuccess(Object data) {
        Intent intent = new Intent(this, BrivaroTempPwdRecordActivity.class);
        intent.putExtra("deviceInfo", mDeviceInfo);
        startActivity(intent);
        finish();
    }

    /**
     * 生成指定长度的随机数字串
     */
    private static String getFixLenthString(int length) {
        String val = "";
        for (int i = 0; i < length; i++) {
            val += String.valueOf(RANDOM.nextInt(10));
        }
        return val;
    }
}
