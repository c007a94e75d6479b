/*
 * Lets the user create a temporary lock password by typing a name and digits; the digits get a
 * leading "1" and must then be seven characters long before the presenter is asked to create the
 * password. On success it opens BrivaroSettingTempPwdVisitorActivity with the device, the prefixed
 * password and a valid_time of two hours in milliseconds, and that screen then only shares the
 * password. The expiry row opens a list dialog whose choice changes only the displayed text.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroSettingTmpPwdContact;
import com.java.brivaro.presenter.BrivaroSettingTmpPwdPresenter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroTempPwdSettingBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设置临时密码界面
 */
public class BrivaroSettingTmpPwdActivity extends BaseMvpActivity<ActivityBrivaroTempPwdSettingBinding, BrivaroSettingTmpPwdPresenter>
        implements IBrivaroSettingTmpPwdContact.IBrivaroSettingTmpPwdView {
    private DeviceInfo mDeviceInfo;
    /**
     * The chosen option is written to tvExpire only; its index is not passed to the presenter.
     */
    private List<String> mExpireOptions = new ArrayList<>(Arrays.asList("60秒内", "5分钟内", "30分钟内", "永久有效"));
    String pwd;

    @Override
    protected BrivaroSettingTmpPwdPresenter createPresenter() {
        return new BrivaroSettingTmpPwdPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle("设置临时密码");
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }

        mBinding.btnTempPwdSetting.setOnClickListener(v -> createTempPwd());
        mBinding.tvExpire.setOnClickListener(view -> showExpireDialog());
        mBinding.ivExpire.setOnClickListener(view -> showExpireDialog());
        mBinding.rlExpireSetting.setOnClickListener(view -> showExpireDialog());
    }

    private void createTempPwd() {
        String pwdName = mBinding.etPwdName.getText().toString();
        // Kept in a field so createBrivaroTmpPasswordSuccess can forward the prefixed value.
        pwd = mBinding.inputPwd.getEditContent();

        // The checks run in order (name, then a non-empty password, then length), and only the
        // first failing check shows a toast.
        if (TextUtils.isEmpty(pwdName)) {
            ToastUtils.show("请输入密码名称");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请输入密码");
            return;
        }

        // Example: "123456" becomes "1123456" (7 characters) and passes; "12345" becomes "112345"
        // (6 characters) and is rejected.
        pwd = "1" + pwd;

        if (pwd.length() != 7) {
            ToastUtils.show("密码输入需7位");
            return;
        }
        // mDeviceInfo must be non-null here, because its device code is read without a check.
        presenter.createTempPwd(mDeviceInfo.getDeviceCode(), pwdName, pwd);
    }

    private void showExpireDialog() {
        DialogManager.showListDialog(this, "选择有效时间间隔", mExpireOptions, position -> {
            mBinding.tvExpire.setText(mExpireOptions.get(position));
        });
    }

    @Override
    public void createBrivaroTmpPasswordSuccess(Object data) {
        Intent intent = new Intent(this, BrivaroSettingTempPwdVisitorActivity.class);
        intent.putExtra("deviceInfo", mDeviceInfo);
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, sent as a long because of the L suffix.
        intent.putExtra("valid_time", 2 * 60 * 60 * 1000L);
        // Passing the prefixed password makes the next screen share it instead of creating another
        // one.
        intent.putExtra("password", pwd);
        startActivity(intent);
        finish();
    }

    @Override
    public void shareTempPwdSuccess(Object data) {
    }
}
