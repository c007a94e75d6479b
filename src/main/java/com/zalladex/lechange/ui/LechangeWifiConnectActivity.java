/*
 * Collects the Wi-Fi name and password the device should join, then sends them to
 * LechangeScanActivity together with the sn, sc, dt and product info passed in from the previous
 * screen. The network name is filled from the current connection once location permission is
 * granted, and again on every resume. A password can be remembered per network in MMKV, stored
 * under the SSID text as its key and governed by one global "wifi_pwd_remember" flag. Text
 * watchers on both fields keep the next button enabled only while neither field is empty.
 */
package com.zalladex.lechange.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.core.content.ContextCompat;

import com.zalladex.lechange.R;
import com.zalladex.lechange.databinding.ActivityLechangeWifiConnectBinding;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.WifiUtil;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.permission.PermissionUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class LechangeWifiConnectActivity extends BaseBindingActivity<ActivityLechangeWifiConnectBinding> implements TextWatcher {

    /**
     * sn, sc, dt and mProductInfo are never read here except to pass them unchanged to the scan
     * screen.
     */
    private String dt;
    private DeviceProductInfo mProductInfo;
    private String sc;
    private String sn;
    /**
     * Set once in rememberWifiPwd from the field and the store; the next button reads the fields
     * again into its own locals.
     */
    private String wifi = "";
    private String wifiPwd = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.wifi_connect));

        // Marks the network step as reached with its icon and colour, while the config and bind
        // steps stay unmarked.
        new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true).setIvDeviceConfigCompleteVisible(false).setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_FF00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_FF00EA99));

        // When an extra is absent its field stays null and is forwarded as null.
        if (getIntent() != null) {
            sn = getIntent().getStringExtra("sn");
            sc = getIntent().getStringExtra("sc");
            dt = getIntent().getStringExtra("dt");
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
        }

        // Opens the system Wi-Fi settings so the user can change network; onResume rereads the
        // SSID on return.
        mBinding.ivNext.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        });

        // The selected state is the toggle: selected shows the password as plain text, unselected
        // masks it again.
        mBinding.ivPwdVisible.setOnClickListener(view -> {
            mBinding.ivPwdVisible.setSelected(!mBinding.ivPwdVisible.isSelected());
            if (mBinding.ivPwdVisible.isSelected()) {
                mBinding.etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // Permission is requested before the SSID is read; on denial the user is sent to the app's
        // permission settings instead.
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                String wifiSSID = WifiUtil.getCurrentWifiSSID(LechangeWifiConnectActivity.this);
                mBinding.etWifi.setText(wifiSSID);
            }

            @Override
            public void isDenied() {
                PermissionUtil.gotoPermissionSetting(LechangeWifiConnectActivity.this);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Runs straight after the request is issued, so it uses whatever etWifi holds at that
        // moment as the lookup key.
        rememberWifiPwd();
    }

    /**
     * Restores any saved password for the current SSID, then attaches the watchers and click
     * handlers. For example, with the flag on and the field holding "Home", the password saved
     * under key "Home" is loaded and the remember icon is shown selected.
     */
    private void rememberWifiPwd() {

        wifi = mBinding.etWifi.getText().toString();
        if (MMKV.defaultMMKV().decodeBool("wifi_pwd_remember")) {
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
                // Every password edit rewrites the entry for the SSID now in etWifi: the typed
                // text when remembering is on, otherwise an empty string.
                if (MMKV.defaultMMKV().decodeBool("wifi_pwd_remember")) {
                    MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), editable.toString());
                } else {
                    MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), "");
                }
                // Applies the same rule as the name watcher, so typing in either field
                // re-evaluates the button.
                if (!TextUtils.isEmpty(mBinding.etWifi.getText().toString()) && !TextUtils.isEmpty(editable.toString())) {
                    mBinding.btnNext.setEnabled(true);
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }
        });

        // Flips the flag, saves it, and at once saves or blanks the password for the current SSID,
        // so the store matches the checkbox before any further typing.
        mBinding.llRememberPwd.setOnClickListener(v -> {
            boolean selected = !mBinding.ivRememberPwd.isSelected();
            MMKV.defaultMMKV().encode("wifi_pwd_remember", selected);
            mBinding.ivRememberPwd.setSelected(selected);
            if (selected) {
                MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), mBinding.etWifiPwd.getText().toString());
            } else {
                MMKV.defaultMMKV().encode(mBinding.etWifi.getText().toString(), "");
            }
        });

        // Covers a password restored before the watchers existed; this step only enables the
        // button and never disables it.
        if (!TextUtils.isEmpty(mBinding.etWifi.getText().toString()) && !TextUtils.isEmpty(mBinding.etWifiPwd.getText().toString())) {
            mBinding.btnNext.setEnabled(true);
        }

        // Re-checks both fields and shows a toast naming the empty one before leaving the screen.
        mBinding.btnNext.setOnClickListener(view -> {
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

            Intent intent = new Intent(LechangeWifiConnectActivity.this, LechangeScanActivity.class);
            intent.putExtra("sn", sn).putExtra("sc", sc).putExtra("dt", dt).putExtra("wifiName", wifi).putExtra("wifiPwd", wifiPwd).putExtra("productInfo", mProductInfo);
            startActivity(intent);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here fires the etWifi watcher, so the button state is recomputed for the new
        // name.
        mBinding.etWifi.setText(WifiUtil.getCurrentWifiSSID(this));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * The activity's own watcher callback uses the same both-fields-non-empty rule as the field
     * watchers.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(mBinding.etWifiPwd.getText().toString()) && !TextUtils.isEmpty(mBinding.etWifi.getText().toString())) {
            mBinding.btnNext.setEnabled(true);
        } else {
            mBinding.btnNext.setEnabled(false);
        }
    }
}
