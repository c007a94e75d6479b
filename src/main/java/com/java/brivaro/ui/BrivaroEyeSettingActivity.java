/*
 * A settings screen for one device, taking the DeviceInfo and list position from its Intent. Save,
 * restart, delete and the motion-alarm switch each send a command through DoorBellService.icvss,
 * and the replies come back later as JSON on the service LiveData, routed by their "method" field.
 * Some replies start the next step: a "login" reply asks for the device list, and that reply asks
 * for device info. A "setnick" reply pushes the name to the server through the presenter, and an
 * "rmbdy_result" reply unbinds the device there. Presenter callbacks show toasts and may close the
 * screen.
 */
package com.java.brivaro.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroEyeSettingContact;
import com.java.brivaro.entity.BrivaroShadowSettingInfo;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.presenter.BrivaroEyeSettingPresenter;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroEyeSettingBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroEyeSettingActivity extends BaseMvpActivity<ActivityBrivaroEyeSettingBinding, BrivaroEyeSettingPresenter> implements IBrivaroEyeSettingContact.IBrivaroEyeSettingView {
    /**
     * Read from the "deviceInfo" extra. The listeners and handlers below read its device code and
     * product SN.
     */
    DeviceInfo mDeviceInfo;
    /**
     * Row index from the caller, or -1 if the extra is absent. It is passed to deviceUnbind and
     * posted with the alarm result.
     */
    private int position;

    @Override
    protected BrivaroEyeSettingPresenter createPresenter() {
        return new BrivaroEyeSettingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle("猫眼设置")
                .setRightTitleVisible(true)
                .setRightTitle("保存", view -> {
                    // Save does nothing without a device. The nickname is only sent to the device
                    // here; the server update waits for the "setnick" reply.
                    if (mDeviceInfo == null) return;

                    if (BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
                        String deviceName = mBinding.etDeviceName.getText().toString();
                        if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                            DoorBellService.icvss.brivaroSetDeviceNick(mDeviceInfo.getDeviceCode(), deviceName);
                        }
                    }

                });

        // The extras are read before any device field is used below.
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            position = getIntent().getIntExtra("position", -1);
        }

        // An empty stored name leaves the field blank.
        if (!TextUtils.isEmpty(mDeviceInfo.getDeviceName())) {
            mBinding.etDeviceName.setText(mDeviceInfo.getDeviceName());
        }

        // The screen closes only when a "restart_device_result" reply carries result "1".
        mBinding.tvRestartDevice.setOnClickListener(v -> {
            if (BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
                if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                    DoorBellService.icvss.brivaroRestartDevice(mDeviceInfo.getDeviceCode());
                }
            }
        });

        // Confirming sends the delete command to the device. The later "rmbdy_result" reply
        // unbinds it on the server through the presenter, and cancel does nothing.
        mBinding.tvDeleteDevice.setOnClickListener(view ->
                DialogManager.showConfirmAndCancelDialog(BrivaroEyeSettingActivity.this, getString(R.string.confirm_delete_device), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003), getString(R.string.ok_2), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C), getString(R.string.cancel), ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C), new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        if (BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
                            if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                                DoorBellService.icvss.brivaroDelDevice(mDeviceInfo.getDeviceCode());
                            }
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                })
        );

        // Checked sends 1 and unchecked sends 0. setChecked in the deviceinfo_result branch also
        // fires this listener when it changes the switch state, so the loaded value is sent back
        // to the device.
        mBinding.switchBody.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                    DoorBellService.icvss.brivaroSetPirEnable(mDeviceInfo.getDeviceCode(), 1);
                }
            } else {
                if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                    DoorBellService.icvss.brivaroSetPirEnable(mDeviceInfo.getDeviceCode(), 0);
                }
            }
        });

        // Tied to this activity's lifecycle. Messages that arrive while this screen is not in the
        // foreground are dropped.
        DoorBellService.getServiceInstance().getLiveData().observe(this, json -> {
            if (!ApplicationInfoUtil.isActivityForeground(this, this.getClass().getName())) {
                return;
            }

            String method = json.optString("method");
            // A successful login goes on to request the device list; a failed one only shows a
            // toast.
            if ("login".equals(method)) {
                if (json.optInt("code") == ICVSSCore.CODE_OK) {
                    DoorBellService.icvss.brivaroGetDeviceList();
                } else {
                    ToastUtils.show(BaseApp.getInstance().getString(R.string.login_failure));
                }
            } else if ("bdylist".equals(method)) {
                // A missing or empty "onlines" array closes the screen. Otherwise the device-info
                // request is sent, and its reply fills the fields below.
                JSONArray onlines = json.optJSONArray("onlines");
                if (onlines == null || onlines.length() == 0) {
                    ToastUtils.show("获取设备信息失败,请稍后重试");
                    finish();
                    return;
                }
                if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                    DoorBellService.icvss.brivaroDevInfo(mDeviceInfo.getDeviceCode(), 0);
                }

            } else if ("restart_device_result".equals(method)) {
                String result = json.optString("result");
                if ("1".equals(result)) {
                    ToastUtils.show("正在重启,等待设备重启完");
                    finish();
                }
            } else if ("rmbdy_result".equals(method)) {
                // Runs on any "rmbdy_result" reply; its result field is not checked.
                presenter.deviceUnbind(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn(),position);
            } else if ("setnick".equals(method)) {
                // Takes the field's text when the reply arrives, not the text at the time Save was
                // tapped.
                String deviceName = mBinding.etDeviceName.getText().toString();
                if (!TextUtils.isEmpty(mDeviceInfo.getDeviceCode())) {
                    presenter.updateDeviceName(mDeviceInfo.getDeviceCode(),deviceName,mDeviceInfo.getProductSn());
                }
            } else if ("deviceinfo_result".equals(method)) {
                /**
                 * int wifi_level      1:很弱   2:较弱   3:较强  4:很强
                 * int alarm_enable     报警使能 0:关闭   1:打开
                 * int battery_level    电池电量
                 */
                int wifi_level = json.optInt("wifi_level");
                // Levels outside 1–4 leave the signal label unchanged.
                if (wifi_level == 1) {
                    mBinding.tvSignal.setText("很弱");
                } else if (wifi_level == 2) {
                    mBinding.tvSignal.setText("较弱");
                } else if (wifi_level == 3) {
                    mBinding.tvSignal.setText("较强");
                } else if (wifi_level == 4) {
                    mBinding.tvSignal.setText("很强");
                }

                // optInt gives 0 for a missing key, so a reply without "alarm_enable" switches the
                // alarm off.
                int alarm_enable = json.optInt("alarm_enable");
                if (alarm_enable == 1) {
                    mBinding.switchBody.setChecked(true);
                } else if (alarm_enable == 0) {
                    mBinding.switchBody.setChecked(false);
                }

                int level = json.optInt("battery_level");
                // For example, battery_level 85 shows "85%", and a missing key shows "0%".
                mBinding.tvCurrentBattery.setText(level + "%");

                String sw_version = json.optString("sw_version");
                String hw_version = json.optString("hw_version");
                // For example, hw "A1" and sw "B2" show "A1-B2". Missing keys become empty
                // strings, which shows "-".
                mBinding.tvVersion.setText(hw_version + "-" + sw_version);

            } else if ("alarm_enable_result".equals(method)) {
                int result = json.optInt("result");
                // The switch state is read at reply time and posted with the row position, so the
                // list screen can update that row.
                if (result == 1) {
                    JSONObject data = new JSONObject();
                    try {
                        data.put("alarmEnable", mBinding.switchBody.isChecked());
                        data.put("position", position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LiveDataBus.get().with("brivaro_alarm_enable", JSONObject.class).postValue(data);

                }
            }
        });
    }

    /**
     * Left empty: this screen fills its device state from the deviceinfo_result message.
     */
    @Override
    public void getBrivaroShadowSettingInfo(BrivaroShadowSettingInfo brivaroShadowSettingInfo) {}


    @Override
    public void getBrivaroShadow() {}

    @Override
    public void setDeviceNicknameSuccess() {}


    @Override
    public void getBrivaroShadowStateInfo(BrivaroShadowState brivaroShadowState) {}

    /**
     * Called after the presenter has updated the name on the server, following the "setnick"
     * reply.
     */
    @Override
    public void updateNickNameSuccess(String nickName) {
        ToastUtils.show("设备昵称已修改");
        mBinding.etDeviceName.getText().toString();

    }

    @Override
    public void updateNickNameError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void deviceUnbindSuccess(Boolean result, int index) {
        // The server unbind finished, so the screen closes.
        ToastUtils.show("设备已解绑");
        finish();
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void delShareDeviceSuccess(Object o) {

    }

    @Override
    public void updateLowBattery(String result) {

    }

    @Override
    public void delShareDeviceError(ExceptionHandler.ResponseThrowable throwable) {

    }

    @Override
    public void deviceUnbindSuccess() {

    }
}
