/*
 * Scan step of device setup: it shows the progress bar with the network and device-config steps
 * marked done and the bind step not yet done. It reads the Wi-Fi name, password and product from
 * the intent, and for a product whose face-recognition flag is "0" it shows a model-specific tip
 * for two model names. Pressing next logs in or registers with Tuya through TuyaManager; on
 * home-detail success it forwards the same three values to TuyaBindActivity, and on failure it
 * only logs.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaScanBinding;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

/**
 * @Description 设备扫描页面
 */
public class TuyaScanActivity extends BaseBindingActivity<ActivityTuyaScanBinding> {

    /**
     * Wi-Fi credentials from the previous step, not used here except to be forwarded unchanged to
     * TuyaBindActivity.
     */
    String wifiName;
    String wifiPwd;

    DeviceProductInfo mProductInfo;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("设备扫描");

        new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(true)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(TuyaScanActivity.this, R.color.color_00EA99))
                .setDeviceConfigTextColor(ContextCompat.getColor(TuyaScanActivity.this, R.color.color_00EA99))
                .setProgressNetwork(ContextCompat.getColor(TuyaScanActivity.this, R.color.color_00EA99));

        if (getIntent() != null) {
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPwd = getIntent().getStringExtra("wifiPwd");
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
        }

        // The tip changes only when the flag is "0" and the product name is one of these two
        // models; in every other case the layout's default text stays.
        if (mProductInfo != null && "0".equals(mProductInfo.getFaceRecognition())) {
            Log.d(TAG, "model=" + mProductInfo.getProductName());
            if ("SL01C-F".equals(mProductInfo.getProductName())) {
                mBinding.tvTuyaScanTip.setText(getResources().getString(R.string.lock_binding_desc_sl01c_f));
            } else if ("SL01L-F".equals(mProductInfo.getProductName())) {
                mBinding.tvTuyaScanTip.setText(getResources().getString(R.string.lock_binding_desc_sl01l_f));
            }
        }

        mBinding.btnNext.setOnClickListener(v -> {
            TuyaManager.getInstance().loginOrRegisterTuya2(new TuyaManager.IHomeDetailListener() {
                @Override
                public void getHomeDetailSuccess() {
                    // Extras use the same keys read in init, so TuyaBindActivity receives exactly
                    // the values this screen was given.
                    Intent intent = new Intent(TuyaScanActivity.this, TuyaBindActivity.class);
                    intent.putExtra("wifiName", wifiName);
                    intent.putExtra("wifiPwd", wifiPwd);
                    intent.putExtra("productInfo", mProductInfo);
                    startActivity(intent);
                }

                @Override
                public void getHomeDetailFail() {
                    // On failure the user stays on this page and sees no message; only this log
                    // line is written.
                    Log.i(TAG, "getHomeDetailFail: ");
                }
            });
        });


    }
}
