/*
 * Shows the settings screen for one device, where the user can rename, delete or restart it. The
 * device and its list position come from the launching Intent and stay in fields for the later
 * callbacks. Delete and restart both first request a user token with type 1 or 2, and
 * getUserTokenSuccess picks unbind or restart from that type. A successful unbind sends a second
 * unbind request carrying the position, and only then does the screen close. Renaming is
 * independent and leaves the screen open.
 */
package com.zalladex.lechange.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.zalladex.lechange.R;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.contact.ILeChangeSettingContact;
import com.zalladex.lechange.databinding.ActivityLechangeSettingBinding;
import com.zalladex.lechange.presenter.LeChangeSettingPresenter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.tencent.mmkv.MMKV;

public class LeChangeSettingActivity extends BaseMvpActivity<ActivityLechangeSettingBinding, LeChangeSettingPresenter>
        implements ILeChangeSettingContact.ILeChangeSettingView {
    /**
     * This is null when the Intent has no "deviceInfo" extra. All three button handlers check it
     * first, so a missing device makes them do nothing.
     */
    DeviceInfo mDeviceInfo;
    /**
     * This is -1 when the "position" extra is absent. It is read only when the second unbind
     * request is sent.
     */
    private int position;
    @Override
    protected LeChangeSettingPresenter createPresenter() {
        return new LeChangeSettingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("设置")
                .setRightTitleVisible(true)
                .setRightTitle("保存", view -> {
                    // The raw text goes to the presenter, which rejects an empty name. No trimming
                    // happens here.
                    String deviceName = mBinding.etDeviceName.getText().toString();
                    if (mDeviceInfo != null) {
                        presenter.updateDeviceName(mDeviceInfo.getDeviceCode(), deviceName, mDeviceInfo.getProductSn());
                    }
                });

        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            position = getIntent().getIntExtra("position", -1);
        }

        if (mDeviceInfo != null) {
            mBinding.etDeviceName.setText(mDeviceInfo.getDeviceName());
        }

        mBinding.tvDeleteDevice.setOnClickListener(view -> {
            DialogManager.showConfirmAndCancelDialog(this, getString(R.string.confirm_delete_device),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003),
                    getString(R.string.ok_2), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    getString(R.string.cancel), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    new DialogManager.IConfirmAndCancelListener() {
                        @Override
                        public void confirm() {
                            // The phone number comes from the default MMKV store under the key
                            // "mobilePhone". The restart handler repeats the same read.
                            String mobile = MMKV.defaultMMKV().decodeString("mobilePhone");
                            if (mDeviceInfo != null) {
                                presenter.getUserToken(mobile, mDeviceInfo.getDeviceCode(), 1);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        });
        mBinding.tvRestartDevice.setOnClickListener(view -> {
            String mobile = MMKV.defaultMMKV().decodeString("mobilePhone");
            if (mDeviceInfo != null) {
                presenter.getUserToken(mobile, mDeviceInfo.getDeviceCode(), 2);
            }
        });
    }

    @Override
    public void unBindLeChangeSuccess(Boolean result) {
        // This is the second step of deletion. It is reached only after a type-1 token request,
        // which ran only while mDeviceInfo was non-null.
        presenter.deviceUnbind(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), position);
    }

    @Override
    public void unBindLeChangeError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void deviceUnbindSuccess(Boolean result, int position) {
        // Only this success, not unBindLeChangeSuccess, closes the screen. A failure in the second
        // step therefore leaves the user on settings with an error toast.
        ToastUtils.show("设备已解绑");
        finish();
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void restartDeviceSuccess(Boolean result) {
        ToastUtils.show("设备正在重启");
        finish();
    }

    @Override
    public void restartDeviceError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void getUserTokenSuccess(UserToken result, String deviceCode,int type) {
        // A null token ends the flow silently, with no toast and no follow-up request. For
        // example, tapping restart gives type 2, so a non-null token leads to restartDevice with
        // the token string. A type other than 1 or 2 is ignored.
        if (result == null) return;
        if (type == 1){
            presenter.unBindLeChange(deviceCode, result.getUserToken());
        } else if (type == 2){
            presenter.restartDevice(deviceCode, result.getUserToken());
        }
    }

    @Override
    public void getUserTokenError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void updateNickNameSuccess(String result) {
        // Saving keeps the screen open, and nothing clears the edited name.
        ToastUtils.show("设备昵称已修改");
    }

    @Override
    public void updateNickNameError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }
}
