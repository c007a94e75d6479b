/*
 * Collects the Wi-Fi name and password that a Tuya device setup needs and passes them to
 * TuyaScanActivity, together with the product info received in the intent. The SSID field is
 * filled from the current connection once location permission is granted, and again on every
 * resume, so returning from the system Wi-Fi settings picks up a newly joined network. Passwords
 * are kept in the default MMKV store keyed by SSID, and a boolean under "wifi_pwd_remember"
 * decides whether they are kept. The next button is enabled only while both fields hold text,
 * which two text watchers track.
 */
package com.zalladex.nayun.tuya.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaWifiConnectBinding;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.WifiUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class TuyaWifiConnectActivity extends BaseBindingActivity<ActivityTuyaWifiConnectBinding> {

    private String wifi = "";
    private String wifiPwd = "";
    private DeviceProductInfo mProductInfo;


    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);

        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.wifi_connect));

        // Marks only the network step of the three-step progress bar as complete; the config and
        // bind steps stay hidden.
        new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(false)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_FF00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_FF00EA99));

        if (getIntent() != null) {
            // This may stay null if the extra is missing; it is forwarded unchanged to the scan
            // screen.
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
        }
        mBinding.ivNext.setOnClickListener(v -> {
            //直接跳转至wifi设置界面
            Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });

        mBinding.ivPwdVisible.setOnClickListener(v -> {
            // The selected state doubles as the visibility flag: selected shows the password in
            // plain text, and unselected masks it.
            mBinding.ivPwdVisible.setSelected(!mBinding.ivPwdVisible.isSelected());
            if (mBinding.ivPwdVisible.isSelected()) {
                mBinding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        //获取位置权限后自动填充wifi名称
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                // Android only returns the SSID when location permission is held, which is why the
                // field is filled in this callback.
                String wifiName = WifiUtil.getCurrentWifiSSID(TuyaWifiConnectActivity.this);
                mBinding.etWifi.setText(wifiName);
            }

            @Override
            public void isDenied() {
                // On denial the user is sent to the permission settings page instead.
                PermissionUtil.gotoPermissionSetting(TuyaWifiConnectActivity.this);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Runs at the end of init and reads whatever etWifi holds at this moment, so the saved
        // password is looked up under that text.
        rememberWifiPwd();
    }

    /**
     * Restores a saved password for the current SSID, then wires the watchers and the remember
     * toggle that keep the button state and the MMKV entries in step with the fields.
     */
    private void rememberWifiPwd() {
        wifi = mBinding.etWifi.getText().toString();
        if (MMKV.defaultMMKV().decodeBool("wifi_pwd_remember")) {
            // The lookup uses the SSID text read above and runs only once, so a later SSID change
            // from onResume or from typing does not load another saved password.
            wifiPwd = MMKV.defaultMMKV().decodeString(wifi);
            mBinding.etWifiPwd.setText(wifiPwd);
            mBinding.ivRememberPwd.setSelected(true);
        } else {
            mBinding.ivRememberPwd.setSelected(false);
        }

        mBinding.etWifi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables the button only when both the new SSID and the current password are
                // non-empty; this also fires when onResume sets the SSID.
                if (!TextUtils.isEmpty(mBinding.etWifiPwd.getText().toString()) && !TextUtils.isEmpty(editable.toString())) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }
        });

        mBinding.etWifiPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every password edit rewrites the entry under the current SSID. It stores the
                // typed text when remembering is on and an empty string otherwise, so no password
                // is kept while the flag is off.
                if (MMKV.defaultMMKV().decodeBool("wifi_pwd_remember")) {
                    MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), editable.toString());
                } else {
                    MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), "");
                }
                if (!TextUtils.isEmpty(mBinding.etWifi.getText().toString()) && !TextUtils.isEmpty(editable.toString())) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }
        });

        mBinding.llRememberPwd.setOnClickListener(view -> {
            // The icon's selected state supplies the new flag value, and the flag and the icon are
            // updated together so they stay in step.
            boolean isRemember = !mBinding.ivRememberPwd.isSelected();
            MMKV.defaultMMKV().encode("wifi_pwd_remember", isRemember);
            mBinding.ivRememberPwd.setSelected(isRemember);

            // Turning remembering on saves the password already typed for this SSID at once;
            // turning it off blanks the entry.
            if (isRemember) {
                MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), mBinding.etWifiPwd.getText().toString());
            } else {
                MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), "");
            }
        });

        // The watchers were added after the restored password was set, so they did not fire for
        // it; this check enables the button when both fields were already filled.
        if (!TextUtils.isEmpty(mBinding.etWifi.getText().toString()) && !TextUtils.isEmpty(mBinding.etWifiPwd.getText().toString())) {
            mBinding.btnNext.setEnabled(true);
        }

        mBinding.btnNext.setOnClickListener(v -> {
            // Both fields are checked again here, in locals that shadow the fields of the same
            // name. Empty input shows a prompt toast and keeps the user on the screen.
            String wifi = mBinding.etWifi.getText().toString();
            if (TextUtils.isEmpty(wifi)) {
                ToastUtils.show(getString(R.string.wifi_input));
                return;
            }
            String wifiPwd = mBinding.etWifiPwd.getText().toString();
            if (TextUtils.isEmpty(wifiPwd)) {
                ToastUtils.show(getString(R.string.wifi_pwd_input));
                return;
            }
            // Passes the SSID, the password and the earlier product info under the keys wifiName,
            // wifiPwd and productInfo.
            startActivity(new Intent(this, TuyaScanActivity.class)
                    .putExtra("wifiName", wifi)
                    .putExtra("wifiPwd", wifiPwd)
                    .putExtra("productInfo", mProductInfo)
            );
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the SSID each time the activity comes back to the foreground, for example from
        // the Wi-Fi settings opened by ivNext. The etWifi watcher then re-evaluates the button.
        String wifiName = WifiUtil.getCurrentWifiSSID(TuyaWifiConnectActivity.this);
        mBinding.etWifi.setText(wifiName);
    }
}
