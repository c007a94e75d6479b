package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaSettingTempPwdContact;
import com.zalladex.nayun.tuya.databinding.ActivityTempPwdVisitorSettingBinding;
import com.zalladex.nayun.tuya.presenter.TuyaSettingTempPwdPresenter;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.PatternUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.security.SecureRandom;
import java.util.List;

/**
 * @Description 临时密码上报访客网络（临时密码的具体提交）
 */
public class TuyaSettingTempPwdVisitorActivity extends BaseMvpActivity<ActivityTempPwdVisitorSettingBinding, TuyaSettingTempPwdPresenter> implements ITuyaSettingTempPwdContact.TuyaSettingTempPwdView{
    /**
     * One shared SecureRandom supplies every generated digit string on this screen.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Generated on each submit tap, before the confirm dialog. The same value is used to create
     * the lock password and then to share it, so it must not change between those two steps.
     * When the setting screen already created one on the lock, that one is taken instead.
     */
    private String password;
    /**
     * The "password" extra: set when the setting screen already created it on the lock, so it is
     * only shared from here.
     */
    private String createdPassword;
    /**
     * Phone and name captured on the same tap as password, shown in the confirm dialog and shared.
     */
    private String confirmedMobile;
    private String confirmedUserName;
    private DeviceInfo mDeviceInfo;
    /**
     * Used only as display text in the warning and the confirm dialog. Keep it in step with the
     * 7200000 passed in createTempPassword.
     */
    private String validTime="2小时";

    @Override
    protected TuyaSettingTempPwdPresenter createPresenter() {
        return new TuyaSettingTempPwdPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTitleVisible(true).setTitle("创建临时密码");
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            createdPassword = getIntent().getStringExtra("password");
        }
        // Built once at start, so a later change to validTime would not update this text.
        String warning=String.format("临时密码将下发使用人手机，使用人可在%s（自然时间）内使用该密码进入您的房间，使用后密码立即失效。",validTime);
        mBinding.tvWarning.setText(warning);
        init();
    }
    void init(){
        if(mDeviceInfo!=null){
            String deviceName = mDeviceInfo.getDeviceName();//智能产品的名称
            mBinding.tvDeviceName.setText(deviceName);
        }
        mBinding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TuyaSettingTempPwdVisitorActivity.this, TuyaTempPwdRecordActivity.class);
                intent.putExtra("deviceInfo",mDeviceInfo);
                startActivity(intent);
            }
        });
        mBinding.btnTempPwdSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile=mBinding.etMobile.getText().toString();
                String userName=mBinding.etUserName.getText().toString();
                // Both fields must be non-empty before the phone format is checked, so the format
                // message never appears for a blank field.
                if (TextUtils.isEmpty(userName)||TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("用户名和手机号都不能为空");
                    return;
                }
                if (!PatternUtil.isTelPhoneNumber(mobile)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // A fresh 7-digit code on every tap, such as "0483921", unless one was created
                // already. Leading zeros survive because the code is built as a string.
                password=TextUtils.isEmpty(createdPassword)?getFixLenthString(7):createdPassword;
                confirmedMobile=mobile;
                confirmedUserName=userName;
                showPromptDlg(userName,mobile,validTime);
            }
        });
    }
    void sharePassword(){
        String mobile=confirmedMobile;
        String userName=confirmedUserName;
        String deviceName = mDeviceInfo.getDeviceName();//智能产品的名称
        String deviceId = mDeviceInfo.getDeviceCode();
        String icon = mDeviceInfo.getProductSn();
        presenter.shareTempPwd(deviceId,deviceName,mobile,icon,userName,password);
    }
    void showPromptDlg(String userName,String phone,String timeSpan) {
        DialogManager.showConfirmAndCancelDialog2(this,
                String.format("%s的手机%s将以短信方式收到密码，有效期%s，是否确认下发？",userName,phone,timeSpan),
                ContextCompat.getColor(BaseApp.getInstance(), R.color.color_334F80),
                getString(R.string.ok_2), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_00EA99),
                getString(R.string.cancel), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_A4ABC6),
                new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        // Posted to the UI thread so that creation (or sharing, for a password
                        // already created), and the toasts and navigation that follow, start from
                        // there whichever thread calls confirm.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (TextUtils.isEmpty(createdPassword)) {
                                    createTempPassword();
                                } else {
                                    sharePassword();
                                }
                            }
                        });
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    @Override
    public void shareTempPwdSuccess(Object object) {
        Intent intent = new Intent(this, TuyaTempPwdRecordActivity.class);
        intent.putExtra("deviceInfo",mDeviceInfo);
        startActivity(intent);
        finish();
    }

    @Override
    public void getMsgListSuccess(List<TempPwdBean> list) {

    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable responseThrowable) {

    }

    /**
     * The password is created on the lock first, and it is shared by SMS only after that succeeds,
     * so a failed creation never sends a code. The 6-digit random name, such as "305118", only
     * labels the entry.
     */
    private void createTempPassword(){
        String usr=getFixLenthString(6);
        TuyaManager.getInstance().createTempPassword(usr, password,7200000L,mDeviceInfo.getDeviceCode(),
                new TuyaManager.ITuyaTempPwdListener() {
                    @Override
                    public void createTempPasswordSuccess(Boolean result) {
                        sharePassword();
                    }

                    @Override
                    public void createTempPasswordError(String code, String error) {
                        ToastUtils.show(error);
                    }
                });
    }
    /**
     * Returns strLength decimal digits, each from 0 to 9. A strLength of 0 gives "".
     */
    private static String getFixLenthString(int strLength) {
        String str = "";
        for (int i = 0; i < strLength; i++) {
            str = str + String.valueOf(RANDOM.nextInt(10));
        }
        return str;
    }
}
