/*
 * Settings page for one device taken from the "deviceInfo" intent extra. From here the user can
 * rename the device with the save button, unbind it after confirming, open the finger, password,
 * face and card management screens, or share it after the account's first Tuya home is looked up.
 * The finger and password rows open TuyaFingerManagerActivity and the face and card rows open
 * TuyaFaceManagerActivity; in each pair, the "type" extra "1" or "2" tells the two rows apart. The
 * presenter reports rename and unbind results back through the view callbacks at the end.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaSettingContact;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaSettingBinding;
import com.zalladex.nayun.tuya.presenter.TuyaSettingPresenter;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;

import java.util.List;

/**
 * @Description 设备设置管理页面--涂鸦
 */
public class TuyaSettingActivity extends BaseMvpActivity<ActivityTuyaSettingBinding, TuyaSettingPresenter> implements ITuyaSettingContact.TuyaSettingView {

    DeviceInfo mDeviceInfo;

    @Override
    protected boolean isFilterNetwork() {
        return false;
    }

    @Override
    protected TuyaSettingPresenter createPresenter() {
        return new TuyaSettingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("设置")
                .setRightTitleVisible(true)
                .setRightTitle("保存", view -> {
                    // The text is read when save is clicked and sent as typed, even if it is
                    // empty.
                    String deviceName = mBinding.etDeviceName.getText().toString();
                    presenter.updateDeviceName(mDeviceInfo.getDeviceCode(), deviceName, mDeviceInfo.getProductSn());
                });

        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
        }
        // mDeviceInfo is dereferenced here with no null check, so opening this screen requires the
        // "deviceInfo" extra.
        if (!TextUtils.isEmpty(mDeviceInfo.getDeviceName())) {
            mBinding.etDeviceName.setText(mDeviceInfo.getDeviceName());
        }
        mBinding.tvDeleteDevice.setOnClickListener(v -> {
            DialogManager.showConfirmAndCancelDialog(TuyaSettingActivity.this,
                    getString(R.string.confirm_delete_device),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003),
                    getString(R.string.ok_2),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    getString(R.string.cancel),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    new DialogManager.IConfirmAndCancelListener() {
                        @Override
                        public void confirm() {
                            if (mDeviceInfo == null) {
                                return;
                            }
                            // Share status "2" stops the unbind with a permission toast before any
                            // request is made.
                            if ("2".equals(mDeviceInfo.getShareStatus())) {
                                ToastUtils.show("当前人员没有权限解除绑定");
                                return;
                            }

                            presenter.deviceUnbind(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
                        }

                        @Override
                        public void cancel() {

                        }
                    });

        });

        mBinding.llFingerManage.setOnClickListener(v -> {
            Intent intent = new Intent(TuyaSettingActivity.this, TuyaFingerManagerActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            // Same target as the password row; only this "type" value, "1" here and "2" there,
            // separates the two.
            intent.putExtra("type", "1");
            startActivity(intent);
        });

        mBinding.llPwdManage.setOnClickListener(v -> {
            Intent intent = new Intent(TuyaSettingActivity.this, TuyaFingerManagerActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("type", "2");
            startActivity(intent);
        });

        mBinding.llFaceManage.setOnClickListener(v -> {
            Intent intent = new Intent(TuyaSettingActivity.this, TuyaFaceManagerActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("type", "1");
            startActivity(intent);
        });
        if (mDeviceInfo != null) {
            // The face row follows the product's face recognition flag ("0" for models without
            // it, such as SL01L-F and SL01C-F), not the user-editable device name.
            if ("0".equals(mDeviceInfo.getFaceRecognition())) {
                mBinding.llFaceManage.setVisibility(View.GONE);
            }
        }

        mBinding.llCardManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card row opens the face manager with type "2"; the face row uses "1".
                Intent intent = new Intent(TuyaSettingActivity.this, TuyaFaceManagerActivity.class);
                intent.putExtra("deviceInfo", mDeviceInfo);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        mBinding.llShareSb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home list is fetched asynchronously; only the first home's id goes to the
                // share screen, and nothing happens when the list is null or empty.
                TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                    @Override
                    public void onSuccess(List<HomeBean> homeBeans) {
                        if (null != homeBeans && homeBeans.size() > 0) {
                            long homeid = homeBeans.get(0).getHomeId();
                            startActivity(new Intent(TuyaSettingActivity.this, SBShareActivity.class)
                                    .putExtra("homeid", homeid)
                                    .putExtra("deviceCode",mDeviceInfo.getDeviceCode())
                                    .putExtra("productSn", mDeviceInfo.getProductSn())
                                    .putExtra("name",mDeviceInfo.getDeviceName())
                            );
                        }
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        Log.i(TAG, "onFailure: errorCode=" + errorCode + " error=" + error);
                        // Shows the SDK's error text followed by its code.
                        ToastUtils.show(error + " " + errorCode);
                    }
                });
            }
        });
    }

    @Override
    public void updateNickNameSuccess(String name) {
        ToastUtils.show("设备昵称已修改");
    }

    @Override
    public void deviceUnbindSuccess(Boolean isSuccess) {
        ToastUtils.show("设备已解绑");
        // Closes TuyaLockMainActivity as well as this screen, whatever the isSuccess value.
        ActivityManager.getManager().finishActivity(TuyaLockMainActivity.class);
        finish();
    }
}
