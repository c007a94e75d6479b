/*
 * Shows the scan step of the add-device flow, with the network and config steps marked done, and
 * forwards to LechangeBindActivity. It reads the serial, code, dt, Wi-Fi name and password and
 * product info from its intent, and passes all of them on unchanged when Next is pressed.
 */
package com.zalladex.lechange.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zalladex.lechange.R;
import com.zalladex.lechange.databinding.ActivityLechangeScanBinding;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

/**
 * @Desc: 设备扫描页面
 */
public class LechangeScanActivity extends BaseBindingActivity<ActivityLechangeScanBinding> {
    private String sn, sc, dt;
    private String wifiName, wifiPwd;
    private DeviceProductInfo mProductInfo;
    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle("设备扫描");
        // Unlike the bind page, setProgressConfig is not called, so the config progress keeps its
        // default look.
        new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(true)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setDeviceConfigTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_00EA99));
        if(getIntent() != null){
            sn = getIntent().getStringExtra("sn");
            sc = getIntent().getStringExtra("sc");
            dt = getIntent().getStringExtra("dt");
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPwd = getIntent().getStringExtra("wifiPwd");
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
        }
        // This page stays in the back stack after Next; the bind page's goHomePage closes it
        // through ActivityManager.
        mBinding.btnNext.setOnClickListener(v -> {
            Intent intent = new Intent(this, LechangeBindActivity.class);
            intent.putExtra("sn", sn)
                    .putExtra("sc", sc)
                    .putExtra("dt", dt)
                    .putExtra("wifiName", wifiName)
                    .putExtra("wifiPwd", wifiPwd)
                    .putExtra("productInfo", mProductInfo);
            startActivity(intent);
        });
    }

}
