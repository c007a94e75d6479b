/*
 * Collects the Wi-Fi name and password that a device will be configured with, then hands them to
 * EyeScanActivity. The product info and type from the launching intent go along with them. The
 * SSID field is filled from the current connection once location permission is granted, and again
 * on every resume. A "remember" flag in default MMKV storage decides whether passwords are saved
 * per SSID and prefilled. Two text watchers and a check at setup enable Next only while both
 * fields are non-empty, and the progress header marks the network step as the active one.
 */
package com.java.brivaro.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.WifiUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityEyeWifiConnectBinding;
import com.tencent.mmkv.MMKV;

public class EyeWifiConnectActivity extends BaseBindingActivity<ActivityEyeWifiConnectBinding> implements TextWatcher {

    /**
     * Holds the SSID read at setup, which is the MMKV key used to look up a remembered password.
     */
    private String wifi = "";
    /**
     * Password restored from MMKV at setup when remembering is on.
     */
    private String wifiPwd= "";
    private DeviceProductInfo mProductInfo;
    /**
     * Type from the launching intent, default 1, passed unchanged to the scan screen.
     */
    private int mType;

    @Override
    protected void init(Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, Color.WHITE);

        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.wifi_connect));
        new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(false)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_FF00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_FF00EA99));
        if (getIntent() != null) {
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
            mType = getIntent().getIntExtra("type", 1);
        }

        // Opens the system Wi-Fi settings so the user can switch networks; on return, onResume
        // refreshes the SSID field.
        mBinding.ivNext.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));

        mBinding.ivPwdVisible.setOnClickListener(v -> {
            // The selected state means show the password in plain text; each tap flips it and
            // swaps the transformation to match.
            mBinding.ivPwdVisible.setSelected(!mBinding.ivPwdVisible.isSelected());
            if (mBinding.ivPwdVisible.isSelected()) {
                mBinding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // The current SSID is read only after location permission is granted; on denial nothing is
        // filled and the user types the name by hand.
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                String wifiSSID = WifiUtil.getCurrentWifiSSID(EyeWifiConnectActivity.this);
                mBinding.etWifi.setText(wifiSSID);
            }

            @Override
            public void isDenied() {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Reads the SSID field once to choose which saved password to load, then attaches the
        // watchers and the button handlers.
        rememberWifiPwd();
    }

    private void rememberWifiPwd() {
        wifi = mBinding.etWifi.getText().toString();
        // Passwords are stored with the SSID itself as the MMKV key, so each network keeps its own
        // entry; for example SSID "Home" with password "abc123" is stored as key "Home" with value
        // "abc123".
        if (MMKV.defaultMMKV().decodeBool("wifi_pwd_remember")) {
            wifiPwd = MMKV.defaultMMKV().decodeString(wifi);
            mBinding.etWifiPwd.setText(wifiPwd);
            mBinding.ivRememberPwd.setSelected(true);
        } else {
            mBinding.ivRememberPwd.setSelected(false);
        }
        mBinding.etWifi.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled only when both the SSID and the password are non-empty; this
                // watcher covers SSID edits, including the programmatic setText in onResume.
                if (!TextUtils.isEmpty(mBinding.etWifiPwd.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        mBinding.etWifiPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every password edit rewrites the entry for the SSID currently shown: the typed
                // text if remembering is on, otherwise an empty string.
                if (MMKV.defaultMMKV().decodeBool("wifi_pwd_remember")) {
                    MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), s.toString());
                } else {
                    MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), "");
                }
                if (!TextUtils.isEmpty(mBinding.etWifi.getText().toString()) && !TextUtils.isEmpty(s.toString())) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        mBinding.llRememberPwd.setOnClickListener(v -> {
            // The new flag is the inverse of the checkbox state; it is saved globally, and the
            // current SSID's entry is written or cleared at once rather than on the next edit.
            boolean remember = !mBinding.ivRememberPwd.isSelected();
            MMKV.defaultMMKV().encode("wifi_pwd_remember", remember);
            mBinding.ivRememberPwd.setSelected(remember);
            if (remember) {
                MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), mBinding.etWifiPwd.getText().toString());
            } else {
                MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), "");
            }
        });
        // The prefilled password was set before the watchers were attached, so they did not fire;
        // this only enables, leaving Next in its layout state otherwise.
        if (!TextUtils.isEmpty(mBinding.etWifi.getText().toString()) && !TextUtils.isEmpty(mBinding.etWifiPwd.getText().toString())) {
            mBinding.btnNext.setEnabled(true);
        }
        mBinding.btnNext.setOnClickListener(v -> {
            String wifiName = mBinding.etWifi.getText().toString();
            // Repeats the empty checks with a toast as a guard on the click itself.
            if (TextUtils.isEmpty(wifiName)) {
                ToastUtils.show(getString(R.string.wifi_input));
                return;
            }
            // This local shadows the field of the same name and holds what is typed now.
            String wifiPwd = mBinding.etWifiPwd.getText().toString();
            if (TextUtils.isEmpty(wifiPwd)) {
                ToastUtils.show(getString(R.string.wifi_pwd_input));
                return;
            }

            // The scan screen receives the credentials plus the product info and type unchanged
            // from this screen's intent.
            Intent intent = new Intent(this, EyeScanActivity.class);
            intent.putExtra("wifiName", wifiName);
            intent.putExtra("wifiPwd", wifiPwd);
            intent.putExtra("productInfo", mProductInfo);
            intent.putExtra("type", mType);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With location permission granted, the SSID is refreshed on every resume, which runs the
        // SSID watcher and updates Next. The password field is not reloaded for the new network.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mBinding.etWifi.setText(WifiUtil.getCurrentWifiSSID(this));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(mBinding.etWifiPwd.getText().toString()) && !TextUtils.isEmpty(mBinding.etWifi.getText().toString())) {
            mBinding.btnNext.setEnabled(true);
        } else {
            mBinding.btnNext.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
