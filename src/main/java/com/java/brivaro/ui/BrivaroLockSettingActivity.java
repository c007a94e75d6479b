/*
 * A settings screen for one lock device, which arrives as a serialized DeviceInfo in the launching
 * Intent. On every resume it asks the presenter for the device's setting shadow and state shadow,
 * and the two replies fill the labels and the cached fields that sub-screens are launched with.
 * Renaming and unbinding take two steps: a command goes to the device through
 * DoorBellService.icvss, and only when the device's reply arrives on the service LiveData does the
 * presenter update the server record. Shared devices skip the device command and are removed
 * through the presenter alone.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroEyeSettingContact;
import com.java.brivaro.entity.BrivaroShadowSettingInfo;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.presenter.BrivaroEyeSettingPresenter;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.brivaro.util.BrivaroPreference;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroLockSettingBinding;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

/**
 * Implements the view callbacks that BrivaroEyeSettingPresenter invokes when its device-shadow and
 * server requests complete.
 */
public class BrivaroLockSettingActivity extends BaseServiceMvpActivity<ActivityBrivaroLockSettingBinding, BrivaroEyeSettingPresenter>
        implements IBrivaroEyeSettingContact.IBrivaroEyeSettingView {

    /**
     * Set only in getBrivaroShadowStateInfo, so it stays null until a state reply has arrived. It
     * is handed to the firmware screen.
     */
    private String mDevId;
    /**
     * Holds the stored user name from BrivaroPreference, not the device name, and is passed to the
     * firmware screen as "mDevName".
     */
    private String mDevName;
    /**
     * Copied from the state reply only when a buddy record exists for the device, and read only by
     * the log line there.
     */
    private String mSwVersion;
    /**
     * -1 means no buddy record has been seen yet. It hides the upgrade badge and makes the upgrade
     * row show the latest-version toast.
     */
    private int mRemoteupg = -1;
    /**
     * String values from the setting shadow. They are forwarded to SmartBodyWatcherActivity and
     * replaced by whatever that screen returns with RESULT_OK.
     */
    private String deviceType, alarmEnable, sense_time, format, capture_num, video_time;
    /**
     * Int mirror of the shadow's wifi_save_power. It is 0 until a reply sets it, and -1 if the
     * work-mode screen returns without the extra.
     */
    private int wifiSavePower;
    /**
     * Int mirror of the shadow's daynight_switch. It is 0 before the first reply, and -1 if the
     * night-watch screen returns without the extra.
     */
    private int dayNightSwitch;
    /**
     * List position from the Intent, -1 when absent. It is only forwarded to
     * presenter.deviceUnbind.
     */
    private int position;
    /**
     * Null when the Intent carries no "deviceInfo". Several handlers check for that, but not all
     * of them.
     */
    DeviceInfo mDeviceInfo;
    /**
     * "1" shows the checked icon, and any other value, null included, shows the unchecked one.
     */
    private String pushLowBattery;

    @Override
    protected BrivaroEyeSettingPresenter createPresenter() {
        return new BrivaroEyeSettingPresenter(this);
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
                .setRightTitleColor(ContextCompat.getColor(this, R.color.color_FF00EA99))
                .setRightTitle("保存", v -> {
                    // Until device info is loaded, saving does nothing.
                    if (mDeviceInfo == null) {
                        return;
                    }
                    // The nick command is sent only when the login check passes. The server-side
                    // rename waits for the device's "setnick" reply, which the LiveData observer
                    // below handles.
                    if (BrivaroDeviceManager.getInstance().brivaroIsLogin(true)) {
                        String deviceNick = mBinding.etDeviceName.getText().toString();
                        DoorBellService.icvss.brivaroSetDeviceNick(mDeviceInfo.getDeviceCode(), deviceNick);
                    }
                });

        //设备详细信息
        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is missing, which leaves
            // mDeviceInfo null.
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            position = getIntent().getIntExtra("position", -1);
        }

        if (mDeviceInfo != null) {

            if (!TextUtils.isEmpty(mDeviceInfo.getDeviceName())) {
                mBinding.etDeviceName.setText(mDeviceInfo.getDeviceName());
            }

        }

        // the lock's replies to the rename and the delete sent through this screen (not one kept from before it)
        JSONObject before = DoorBellService.getServiceInstance().getLiveData().getValue();
        // LiveData hands its current value to a newly attached observer. Comparing the reference
        // with the value captured just before drops that replay, so only replies that arrive after
        // this point are acted on.
        DoorBellService.getServiceInstance().getLiveData().observe(this, json -> {
            // The observer drops three kinds of reply: those for another device, those with no
            // "bid" (optString gives "" then), and those that arrive while this screen is not in
            // the foreground.
            if (json == before || mDeviceInfo == null || !json.optString("bid").equals(mDeviceInfo.getDeviceCode())
                    || !ApplicationInfoUtil.isActivityForeground(this, getClass().getName())) {
                return;
            }
            // "setnick" leads to setDeviceNicknameSuccess and then presenter.updateDeviceName.
            // "rmbdy_result" leads to deviceUnbindSuccess() and then presenter.deviceUnbind.
            if ("setnick".equals(json.optString("method"))) {
                setDeviceNicknameSuccess();
            } else if ("rmbdy_result".equals(json.optString("method"))) {
                deviceUnbindSuccess();
            }
        });

        // The share screen gets the code, serial and name as separate strings instead of the whole
        // DeviceInfo.
        mBinding.llShareSb.setOnClickListener(v -> {
            Intent intent = new Intent(BrivaroLockSettingActivity.this, SBShareActivity.class);
            intent.putExtra("deviceCode", mDeviceInfo.getDeviceCode());
            intent.putExtra("productSn", mDeviceInfo.getProductSn());
            intent.putExtra("name", mDeviceInfo.getDeviceName());
            startActivity(intent);
        });

        //人脸管理
        mBinding.llFaceManage.setOnClickListener(v -> {
            // The same screen serves face and card management. Its "type" extra, "1" or "2",
            // selects the mode.
            Intent intent = new Intent(BrivaroLockSettingActivity.this, BrivaroFaceManagerActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("type", "1");
            startActivity(intent);
        });

        //卡片管理
        mBinding.llCardManage.setOnClickListener(v -> {
            Intent intent = new Intent(BrivaroLockSettingActivity.this, BrivaroFaceManagerActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("type", "2");
            startActivity(intent);
        });

        //指纹管理
        mBinding.llFingerManage.setOnClickListener(v -> {
            // The same screen serves fingerprint and password management, selected by "type" "1"
            // or "2".
            Intent intent = new Intent(BrivaroLockSettingActivity.this, BrivaroFingerManagerActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("type", "1");
            startActivity(intent);
        });

        //密码管理
        mBinding.llPwdManage.setOnClickListener(v -> {
            Intent intent = new Intent(BrivaroLockSettingActivity.this, BrivaroFingerManagerActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("type", "2");
            startActivity(intent);

        });

        //临时密码管理
        mBinding.llTempPwd.setOnClickListener(v -> {
            // deviceType is set only by the state reply, so before that reply a tap does nothing.
            // Type 1003 opens the screen, 1006, 1011 and 1008 show a toast, and any other type is
            // ignored.
            if (String.valueOf(1003).equals(deviceType)) {
                Intent intent = new Intent(BrivaroLockSettingActivity.this, BrivaroTempPasswordActivity.class);
                intent.putExtra("deviceInfo", mDeviceInfo);
                startActivity(intent);
            } else if (String.valueOf(1006).equals(deviceType) || String.valueOf(1011).equals(deviceType) || String.valueOf(1008).equals(deviceType)) {
                ToastUtils.show("VL1设备不支持设置临时密码");
            }
        });

        //智能人体检测
        mBinding.llSmartBodyCheck.setOnClickListener(v -> {
            // Before the settings reply, all five values passed here are null.
            Intent intent = new Intent(BrivaroLockSettingActivity.this, SmartBodyWatcherActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("alarm_enable", alarmEnable);
            intent.putExtra("format", format);
            intent.putExtra("capture_num", capture_num);
            intent.putExtra("video_time", video_time);
            intent.putExtra("sense_time", sense_time);
            Log.d("====", "====alarmEnable=" + alarmEnable + "--format=" + format + "--capture_num=" +
                    capture_num + "--video_time=" + video_time + "--sense_time=" + sense_time);
            ActivityStarter.with(BrivaroLockSettingActivity.this)
                    .setIntent(intent)
                    .startActivity((resultCode, data) -> {
                        // A cancelled or failed result keeps the cached values and the label
                        // unchanged.
                        if (resultCode != RESULT_OK) {
                            return;
                        }
                        alarmEnable = data.getStringExtra("alarm_enable");
                        sense_time = data.getStringExtra("sense_time");
                        format = data.getStringExtra("format");
                        capture_num = data.getStringExtra("capture_num");
                        video_time = data.getStringExtra("video_time");
                        // On success all five values are overwritten before the label refresh, so
                        // the next launch forwards the edited values.
                        setPirEnable();
                    });
        });

        mBinding.llWorkMode.setOnClickListener(v -> {
            Intent intent = new Intent(BrivaroLockSettingActivity.this, WorkModeActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("wifi_save_power", wifiSavePower);
            ActivityStarter.with(BrivaroLockSettingActivity.this)
                    .setIntent(intent)
                    .startActivity((resultCode, data) -> {
                        if (resultCode != RESULT_OK) {
                            return;
                        }
                        // A missing extra stores -1. setWifiSavePower then leaves the label
                        // unchanged, but the next launch passes -1.
                        wifiSavePower = data.getIntExtra("wifi_save_power", -1);
                        setWifiSavePower();
                    });
        });

        mBinding.llNightWatch.setOnClickListener(v -> {
            Intent intent = new Intent(BrivaroLockSettingActivity.this, NightWatcherActivity.class);
            intent.putExtra("deviceInfo", mDeviceInfo);
            intent.putExtra("day_night_switch", dayNightSwitch);
            ActivityStarter.with(BrivaroLockSettingActivity.this)
                    .setIntent(intent)
                    .startActivity((resultCode, data) -> {
                        if (resultCode != RESULT_OK) {
                            return;
                        }
                        // Values 0, 1 and 2 map to labels in setDaynightSwitch. A missing extra
                        // gives -1, which changes no label.
                        dayNightSwitch = data.getIntExtra("day_night_switch", -1);
                        setDaynightSwitch();
                    });
        });

        //重启设备
        mBinding.tvRestartDevice.setOnClickListener(v -> {
            // A restart is a command only. This screen handles no reply for it.
            if (mDeviceInfo.getDeviceCode() == null) {
                return;
            }
            if (BrivaroDeviceManager.getInstance().brivaroIsLogin(true)) {
                DoorBellService.icvss.brivaroRestartDevice(mDeviceInfo.getDeviceCode());
            }
        });
        //固件升级
        mBinding.rlUpgrade.setOnClickListener(v -> {
            // mRemoteupg starts at -1 and changes only when a buddy record is found in the state
            // reply. Status 0 and any value other than 1 or 2 show the latest-version toast. 1 and
            // 2 (an upgrade available) open the firmware upgrade screen.
            switch (mRemoteupg) {
                case 0: {
                    ToastUtils.show(getText(R.string.upgrade_already_latest_version));
                }
                break;
                case 1:
                case 2: {
                    // mDevId and mDevName come from the same state reply that set mRemoteupg to 1
                    // or 2, so they are filled whenever this branch runs.
                    Intent intent = new Intent(BrivaroLockSettingActivity.this, BrivaroFirmwareActivity.class);
                    intent.putExtra("mDevId", mDevId);
                    intent.putExtra("mDevName", mDevName);
                    startActivity(intent);
                }
                break;
                default: {
                    ToastUtils.show(getText(R.string.upgrade_already_latest_version));
                }
                break;
            }

        });
        //删除设备
        mBinding.tvDeleteDevice.setOnClickListener(v -> {

            // Confirming removes the device in one of two ways, depending on its share status.
            // Cancel does nothing.
            DialogManager.showConfirmAndCancelDialog(this,
                    getString(R.string.confirm_delete_device),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_1A1003),
                    getString(R.string.ok_2),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    getString(R.string.cancel),
                    ContextCompat.getColor(BaseApp.getInstance(), R.color.color_FA5A5C),
                    new DialogManager.IConfirmAndCancelListener() {
                        @Override
                        public void confirm() {
                            // The user id is used only by the shared-device branch.
                            String uid = DbUtil.getUserId();
                            if (mDeviceInfo == null) {
                                return;
                            }
                            // Share status "2" removes the device on the server through deletesb,
                            // and success arrives in delShareDeviceSuccess. Any other status sends
                            // the delete command to the device first, and the device's
                            // "rmbdy_result" reply then starts the server unbind.
                            if ("2".equals(mDeviceInfo.getShareStatus())) {
                                String deviceCode = mDeviceInfo.getDeviceCode();
                                String productSn = mDeviceInfo.getProductSn();
                                presenter.deletesb(deviceCode, productSn, uid);
                            } else {
                                if (BrivaroDeviceManager.getInstance().brivaroIsLogin(true)) {
                                    DoorBellService.icvss.brivaroDelDevice(mDeviceInfo.getDeviceCode());
                                }
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        });


        // The initial icon comes from the value carried in the Intent, until updateLowBattery
        // replaces it.
        pushLowBattery = mDeviceInfo.getPushLowBattery();
        if (pushLowBattery != null && pushLowBattery.equals("1")) {
            mBinding.ivLowBatterfly.setImageResource(R.mipmap.smart_body_checked);
        } else {
            mBinding.ivLowBatterfly.setImageResource(R.mipmap.low_batterfly_icon);
        }
        mBinding.ivLowBatterfly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends the opposite of the current value: "1" sends "0", anything
                // else sends "1". pushLowBattery changes only when the presenter calls
                // updateLowBattery, so repeated taps before that send the same value.
                String pushLowValue = "";
                if (pushLowBattery != null && pushLowBattery.equals("1")) {
                    pushLowValue = "0";
                } else {
                    pushLowValue = "1";
                }
                presenter.changePushLowBattery(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), pushLowValue);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume reloads the shadows after a sub-screen returns, which overwrites
        // the values that its result set locally.
        getBrivaroShadow();
    }

    private void setPirEnable() {
        // Only "0" and "1" change the label. Any other value, null included, leaves the previous
        // text.
        if ("0".equals(alarmEnable)) {
            mBinding.tvSmartBodyCheck.setText("已关闭");
        } else if ("1".equals(alarmEnable)) {
            mBinding.tvSmartBodyCheck.setText("已开启");
        }
    }

    private void setWifiSavePower() {
        // Only 0 and 1 change the label. The -1 case keeps the old text.
        if (wifiSavePower == 0) {
            mBinding.tvWorkMode.setText("正常模式");
        } else if (wifiSavePower == 1) {
            mBinding.tvWorkMode.setText("省电模式");
        }
    }

    private void setDaynightSwitch() {
        // Values outside 0 to 2 leave the night-watch label as it was.
        if (dayNightSwitch == 0) {
            mBinding.tvNightWatch.setText("自动");
        } else if (dayNightSwitch == 1) {
            mBinding.tvNightWatch.setText("始终开启");
        } else if (dayNightSwitch == 2) {
            mBinding.tvNightWatch.setText("始终关闭");
        }
    }


    @Override
    public void getBrivaroShadow() {
        // The two requests are independent, so their replies can arrive in either order through
        // the two callbacks below. Without device info nothing is requested and the labels keep
        // their layout defaults.
        if (mDeviceInfo != null) {
            presenter.getBrivaroShadowSettingInfo(mDeviceInfo.getDeviceCode());
            presenter.getBrivaroShadowStateInfo(mDeviceInfo.getDeviceCode());
        }


    }

    @Override
    public void updateNickNameSuccess(String deviceNickName) {
        // Saves the edit-box text in the default MMKV under the device code and posts it on
        // "device_nick_name" so other screens can pick up the new name.
        ToastUtils.show("设备昵称已修改");
        String newNickName = mBinding.etDeviceName.getText().toString();
        MMKV.defaultMMKV().encode(mDeviceInfo.getDeviceCode(), newNickName);
        LiveDataBus.get().with("device_nick_name", String.class).postValue(newNickName);
    }

    @Override
    protected boolean isFilterNetwork() {
        return false;
    }

    @Override
    public void setDeviceNicknameSuccess() {
        // Second step of the rename, reached from the device's "setnick" reply. It reads the edit
        // box at reply time, not at the moment save was tapped.
        String deviceNick = mBinding.etDeviceName.getText().toString();
        presenter.updateDeviceName(mDeviceInfo.getDeviceCode(), deviceNick, mDeviceInfo.getProductSn());
    }

    @Override
    public void updateNickNameError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void deviceUnbindSuccess(Boolean data, int position) {
        // Finishing BrivaroLockHomeActivity as well keeps the user from returning to the home
        // screen of a device that no longer exists.
        ToastUtils.show("设备已解绑");
        ActivityManager.getManager().finishActivity(BrivaroLockHomeActivity.class);
        finish();
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void deviceUnbindSuccess() {
        // Server-side unbind after the device has confirmed removal. position is -1 if the Intent
        // had none.
        presenter.deviceUnbind(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), position);
    }

    @Override
    public void getBrivaroShadowSettingInfo(BrivaroShadowSettingInfo brivaroShadowSettingInfo) {
        // A null reply keeps every label and cached value as they were.
        if (brivaroShadowSettingInfo == null) {
            return;
        }

        if ("0".equals(brivaroShadowSettingInfo.getAlarm_enable())) {
            mBinding.tvSmartBodyCheck.setText("已关闭");
        } else if ("1".equals(brivaroShadowSettingInfo.getAlarm_enable())) {
            mBinding.tvSmartBodyCheck.setText("已开启");
        }

        // The string shadow value becomes the int field only for "0" or "1". Other values leave
        // both the field and the label untouched.
        if ("0".equals(brivaroShadowSettingInfo.getWifi_save_power())) {
            mBinding.tvWorkMode.setText("正常模式");
            wifiSavePower = 0;
        } else if ("1".equals(brivaroShadowSettingInfo.getWifi_save_power())) {
            mBinding.tvWorkMode.setText("省电模式");
            wifiSavePower = 1;
        }

        if ("0".equals(brivaroShadowSettingInfo.getDaynight_switch())) {
            mBinding.tvNightWatch.setText("自动");
            dayNightSwitch = 0;
        } else if ("1".equals(brivaroShadowSettingInfo.getDaynight_switch())) {
            mBinding.tvNightWatch.setText("始终开启");
            dayNightSwitch = 1;
        } else if ("2".equals(brivaroShadowSettingInfo.getDaynight_switch())) {
            mBinding.tvNightWatch.setText("始终关闭");
            dayNightSwitch = 2;
        }

        // Copied without checks, so a value other than "0" or "1" is still cached and forwarded to
        // the smart body screen.
        alarmEnable = brivaroShadowSettingInfo.getAlarm_enable();
        format = brivaroShadowSettingInfo.getFormat();
        sense_time = brivaroShadowSettingInfo.getSense_time();
        capture_num = brivaroShadowSettingInfo.getCapture_num();
        video_time = brivaroShadowSettingInfo.getVideo_time();


    }

    @Override
    public void getBrivaroShadowStateInfo(BrivaroShadowState state) {
        if (state == null) {
            return;
        }
        // Levels "1" to "4" map to four signal labels. Any other value leaves the current text.
        if ("1".equals(state.getWifi_level())) {
            mBinding.tvSignal.setText("很弱");
        } else if ("2".equals(state.getWifi_level())) {
            mBinding.tvSignal.setText("较弱");
        } else if ("3".equals(state.getWifi_level())) {
            mBinding.tvSignal.setText("较强");
        } else if ("4".equals(state.getWifi_level())) {
            mBinding.tvSignal.setText("很强");
        }

        if (!TextUtils.isEmpty(state.getBattery_level())) {
            // The raw value gets a percent sign, so "85" becomes "85%". An empty or null value
            // leaves the label as it was.
            mBinding.tvCurrentBattery.setText(state.getBattery_level() + "%");
        }

        String swVersion = state.getSw_version();
        String hwVersion = state.getHw_version();
        if (mDeviceInfo != null) {
            String dev_id = mDeviceInfo.getDeviceCode();
            if (dev_id != null) {
                BrivaroPreference brivaro_pref = new BrivaroPreference(BaseApp.getInstance());
                mDevId = dev_id;
                mDevName = brivaro_pref.getUserName();
                // The upgrade status comes from the local buddy record for this device. Without a
                // record mRemoteupg keeps its previous value, -1 on a first load.
                TabBuddyInfo info = BuddyInfoService.getInstance().queryByBid(dev_id);
                if (info != null) {
                    mRemoteupg = info.getDevUpgradeStatus();
                    mSwVersion = swVersion;
                }
                Log.d("====", "Settings mDevId=" + mDevId + "--mDevName=" + mDevName + "mRemoteupg=" + mRemoteupg + "--mSwVersion=" + mSwVersion);
                // This uses the same status mapping as the upgrade row's click handler, so the
                // badge shows exactly when a tap would open the firmware screen.
                switch (mRemoteupg) {
                    case 0: {
                        mBinding.ivUpgrade.setVisibility(View.GONE);
                    }
                    break;
                    case 1:
                    case 2: {
                        mBinding.ivUpgrade.setVisibility(View.VISIBLE);
                    }
                    break;
                    default: {
                        mBinding.ivUpgrade.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }
        // Shows hardware and software versions joined by a dash, so "A1" and "2.0" become
        // "A1-2.0".
        mBinding.tvVersion.setText(hwVersion + "-" + swVersion);

        deviceType = state.getDevice_type();
        // For type 1011 the face and work-mode rows are hidden. No branch makes them visible again
        // while the screen is open.
        if (deviceType != null && String.valueOf(1011).equals(deviceType)) {
            mBinding.llFaceManage.setVisibility(View.GONE);
            mBinding.llWorkMode.setVisibility(View.GONE);
        }
    }

    @Override
    public void delShareDeviceSuccess(Object data) {
        // The shared-device removal succeeded, so the lock home screen is finished along with this
        // one.
        ToastUtils.show("解除成功");
        ActivityManager.getManager().finishActivity(BrivaroLockHomeActivity.class);
        finish();
    }

    @Override
    public void delShareDeviceError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void updateLowBattery(String battery) {
        // Accepts only null, "0" or "1". Any other reply changes nothing and posts nothing. An
        // accepted value updates the field, the DeviceInfo and the icon, then is posted on
        // "push_Low_Battery".
        if (battery == null || battery.equals("0") || battery.equals("1")) {
            pushLowBattery = battery;
            mDeviceInfo.setPushLowBattery(battery);
            if (battery != null && battery.equals("1")) {
                mBinding.ivLowBatterfly.setImageResource(R.mipmap.smart_body_checked);
            } else {
                mBinding.ivLowBatterfly.setImageResource(R.mipmap.low_batterfly_icon);
            }
            LiveDataBus.get().with("push_Low_Battery", String.class).postValue(battery);
        }
    }
}
