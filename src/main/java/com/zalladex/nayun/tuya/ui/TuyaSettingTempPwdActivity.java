/*
 * Collects a name and a 7-character password for the device passed in the "deviceInfo" extra, and
 * creates it as a temporary password through TuyaManager. On success it hands the device, the
 * lifetime and the password to TuyaSettingTempPwdVisitorActivity and closes. The expiry row opens
 * a list dialog, but the choice only changes the shown text and selectedPosition. The lifetime
 * sent is always the fixed value from getInvalidTime. When no device was passed, the submit button
 * does nothing.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ActivityTempPwdSettingBinding;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 设置临时密码activity
 */
public class TuyaSettingTempPwdActivity extends BaseBindingActivity<ActivityTempPwdSettingBinding> {
    private DeviceInfo mDeviceInfo;
    /**
     * Index chosen in the expiry dialog, and -1 until a choice is made.
     */
    private int selectedPosition = -1;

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
                .setTitleVisible(true).setTitle("设置临时密码");
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }
        // The text, the icon and the whole row all open the same expiry dialog, so a tap anywhere
        // on the row works.
        mBinding.tvExpire.setOnClickListener(v->{
            showExpireDialog();
        });
        mBinding.ivExpire.setOnClickListener(v->{
            showExpireDialog();
        });
        mBinding.rlExpireSetting.setOnClickListener(v->{
            showExpireDialog();
        });
        mBinding.btnTempPwdSetting.setOnClickListener(v->{
            if(mDeviceInfo==null){
                return;
            }
            String pwdName=mBinding.etPwdName.getText().toString();
            if (TextUtils.isEmpty(pwdName)) {
                ToastUtils.show("请输入密码名称");
                return;
            }
            String pwd=mBinding.etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码");
                return;
            }
            // Length is counted in characters, not digits: "1234567" passes, while "123456" and
            // "12345678" are rejected with a toast.
            if (pwd.length()!=7) {
                ToastUtils.show("密码输入需7位");
                return;
            }
            // The lifetime comes from getInvalidTime, not from the choice made in the expiry
            // dialog.
            createTempPassword(pwdName,pwd,getInvalidTime());
        });
    }
    /**
     * Relies on mDeviceInfo being non-null, which the submit handler checks before calling this
     * method.
     */
    private void createTempPassword(String pwdName,String pwd,long invalidTime){
        TuyaManager.getInstance().createTempPassword(pwdName, pwd, invalidTime,mDeviceInfo.getDeviceCode(),
                new TuyaManager.ITuyaTempPwdListener() {
                    @Override
                    public void createTempPasswordSuccess(Boolean result) {
                        Intent intent = new Intent(TuyaSettingTempPwdActivity.this, TuyaSettingTempPwdVisitorActivity.class);
                        // The visitor screen reads the "password" extra as a password that already
                        // exists, so it only shares it and does not create another.
                        intent.putExtra("deviceInfo",mDeviceInfo);
                        intent.putExtra("valid_time",invalidTime);
                        intent.putExtra("password",pwd);
                        startActivity(intent);
                        // Finishing removes this form from the back stack, so pressing back on the
                        // visitor screen does not return to a password that was already created.
                        finish();
                    }

                    @Override
                    public void createTempPasswordError(String code, String error) {
                        // On failure the screen stays open with its input, so the user can try
                        // again.
                        ToastUtils.show(error);
                    }
                });
    }
    private long getInvalidTime(){
        // 7,200,000 ms = 2 × 60 × 60 × 1000, which is two hours and matches the "2小时" text the
        // visitor screen shows.
        return 7200000L;
    }
    private void showExpireDialog() {
        List<String> intervalDatas = new ArrayList<String>(
                Arrays.asList("60秒内", "5分钟内", "30分钟内","永久有效"));
        // The callback's position indexes intervalDatas, so position 1 shows "5分钟内".
        DialogManager.showListDialog(this, "选择有效时间间隔", intervalDatas, position -> {
            selectedPosition = position;
            mBinding.tvExpire.setText(intervalDatas.get(position));
        });
    }
}
