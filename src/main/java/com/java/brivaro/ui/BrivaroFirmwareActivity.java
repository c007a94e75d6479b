/*
 * Drives a firmware-upgrade screen for the device named by the mDevId and mDevName intent extras.
 * The upgrade button checks the device's stored online status, saves its current software version,
 * arms a 180-second timeout on MyHandler and sends the upgrade command through
 * DoorBellService.icvss while a progress dialog that swallows every key is shown. Results arrive
 * as sticky EventTotalThread events on the main thread; onRefreshDevList branches on their refresh
 * code, dismisses the dialog, cancels the pending timeout and switches the same three layouts that
 * setProcessStep sets up. When a result means the device reported back, upgradeOperationResult
 * compares the saved version with the stored one to decide success. onDestroy unregisters from
 * EventBus and drops every pending handler message.
 */
package com.java.brivaro.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabDeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.DeviceDetailsService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.icvss.utils.ELog;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroFirmwareContact;
import com.java.brivaro.entity.FirmwareVersionBean;
import com.java.brivaro.presenter.BrivaroFirmwarePresenter;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.ui.widget.MyProgressDialog;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.EventTotalThread;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroFirmwareBinding;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for BrivaroFirmwarePresenter and as an EventBus subscriber; its upgrade
 * state lives in plain fields that the click handler, the handler messages and the event callback
 * all read and write on the main thread.
 */
public class BrivaroFirmwareActivity extends BaseMvpActivity<ActivityBrivaroFirmwareBinding, BrivaroFirmwarePresenter> implements IBrivaroFirmwareContact.IBrivaroFrimwareView {

    /**
     * Set to mDevId in init; case 153 compares it with the device id carried by the event, so
     * results for other devices are ignored.
     */
    private String devBid;
    private String devUid;
    /**
     * Compared against fixed lists of values in the timeout handler and in case 86 to choose a
     * branch. Until it is assigned it holds 0, which is in none of those lists.
     */
    private int devType;
    private BrivaroPreference brivaroPreference;
    /**
     * What codes for MyHandler messages; they must stay distinct so
     * removeMessages(REQUEST_TIMEOUT) cannot cancel the wake-up retries, or the reverse.
     */
    private final static int REQUEST_TIMEOUT = 0;
    private final static int REQUEST_AWAKEN = 3;
    private final int REQUEST_TIMEOUT_LONG = 5000 * 6;          // 30s
    private final int DEV_UPDATRE_REQUEST_TIMEOUT_LONG = 60 * 5 * 1000;            // 300S

    /**
     * Layout step taken from the launching intent; see setProcessStep for the meaning of 0, 1 and
     * 2.
     */
    Integer processStep;
    private String mDevId;
    private String mDevName;

    @Override
    protected BrivaroFirmwarePresenter createPresenter() {
        return new BrivaroFirmwarePresenter(this);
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
                .setTitle("固件升级");

        // A missing extra gives 0, so a plain launch opens in the idle layout with the upgrade
        // button visible.
        processStep = getIntent().getIntExtra("firmware_step", 0);
        setProcessStep(processStep);

        setLatestVersion();

        Intent intent = getIntent();
        mDevId = intent.getStringExtra("mDevId");
        mDevName = intent.getStringExtra("mDevName");
        // devBid and mDevId hold the same id; the event handler uses devBid and the database
        // lookups use mDevId.
        devBid = mDevId;
        Log.d("====", "getIntent-mDevId=" + mDevId + "--mDevName=" + mDevName);

        // EventBus rejects a second registration of the same subscriber, so the check avoids that
        // if init runs again on this instance. Registering a sticky subscriber can deliver an
        // already-posted sticky event straight away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (brivaroPreference == null) {
            brivaroPreference = new BrivaroPreference(getApplicationContext());
        }
        // Stored flag read with a default of false when the key is absent.
        isOverseas = brivaroPreference.getBoolean("facebook_login_support", false);

        if (addDevTools == null) {
            addDevTools = new AddDevTools(this);
        }

        // Upgrade flow: validate extras, confirm the device is online, save the current version,
        // arm the timeout, send the command, then switch to the in-progress layout.
        mBinding.tvUpgrade.setOnClickListener(view -> {
            // Without both extras neither database lookup can be made, so the tap does nothing and
            // gives no feedback.
            if (mDevId == null || mDevName == null) return;
            TabBuddyInfo tabBuddyInfo = BuddyInfoService.getInstance().queryByBid(mDevId, mDevName);
            if (ObjIsEmptyUtils.isEmpty(tabBuddyInfo)) {
                ELog.e(TAG, " upgrade buddyInfo is null... ");
                Log.e("====", "upgrade buddyInfo is null...");
                return;
            }
            // 判断设备是否上线
            int buddyStatus = tabBuddyInfo.getBuddyStatus();
            // A stored status of 0 is treated as not connected; the tap ends with a prompt and no
            // command or timeout is sent.
            if (buddyStatus == 0) {
                ToastUtils.show("门锁未连接，请先唤醒门锁");
                return;
            }
            // Saves the pre-upgrade version for upgradeOperationResult. If no details row exists,
            // swVersion keeps its earlier value (null on the first tap) and any later comparison
            // logs and returns without a verdict.
            TabDeviceDetailsInfo detailsInfo = DeviceDetailsService.getInstance().queryByBidUname(mDevId, mDevName);
            if (!ObjIsEmptyUtils.isEmpty(detailsInfo)) {
                swVersion = detailsInfo.getSw_version();
            }

            // 180000 ms is 180 s. The timeout is armed before the command is sent so it is already
            // pending when a result comes in; every result path that ends the wait removes it.
            myHandler.sendEmptyMessageDelayed(REQUEST_TIMEOUT, 180000L);
            DoorBellService.icvss.brivaroUpgradeDevice(mDevId);
            ELog.e("update_dev:", " 发送升级指令... ");
            Log.e("====", "发送升级指令...");

            // Reuses an existing dialog if one is still open, so the message text is only set when
            // a new dialog is created.
            createProgressDialog(this, R.string.dialog_processing);
            mBinding.tvProcessTip.setText("升级中...");
            mBinding.tvProcessTip.setVisibility(View.VISIBLE);
            mBinding.tvUpgrade.setVisibility(View.GONE);
            mBinding.tvBack.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.GONE);

            // 升级过程中屏蔽按键
            mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
        });

        mBinding.tvBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Creates and shows the loading dialog only when none exists and returns whichever one is
     * current. Passing -1 as id_msg keeps the layout's default text.
     */
    public Dialog createProgressDialog(Context mContext, int id_msg) {
        //异步发起请求时显示圈圈
        if (mLoadingDialog == null) {
            mLoadingDialog = MyProgressDialog.createLoadingDialog(mContext);
            if (id_msg != -1) {
                TextView tv_load_dialog_msg = ((TextView) mLoadingDialog.findViewById(R.id.tv_loading));
                tv_load_dialog_msg.setText(id_msg);
            }
            mLoadingDialog.show();
        }
        return mLoadingDialog;
    }

    /**
     * Nulling the field after dismissal lets the next createProgressDialog call build a new dialog
     * instead of returning the closed one.
     */
    public void stopProgressDialog() {
        //取消显示
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    private Dialog mLoadingDialog;
    private Intent intent;
    private boolean isOverseas;
    private AddDevTools addDevTools;

    /**
     * Holds the activity weakly so queued delayed messages do not keep it reachable; when the
     * reference has been cleared, the message is only logged.
     */
    private class MyHandler extends Handler {
        private WeakReference<BrivaroFirmwareActivity> activityWeakReference;

        public MyHandler(BrivaroFirmwareActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BrivaroFirmwareActivity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case REQUEST_TIMEOUT:  // 升级超时
                        // With valuesFlag at 86 the dialog is closed only for the listed devType
                        // values; otherwise the pending operation type is reset and the timeout
                        // toast is shown.
                        if (activity.valuesFlag == 86) {
                            ELog.e("upgrade_dev:", " 升级超时... ");
                            Log.e("====", "upgrade_dev: 升级超时... ");
                            if (activity.devType == 37 || activity.devType == 57 ||
                                    activity.devType == 49 || activity.devType == 56 ||
                                    activity.devType == 43 || activity.devType == 45 ||
                                    activity.devType == 51 || activity.devType == 52 ||
                                    activity.devType == 48 || activity.devType == 46 ||
                                    activity.devType == 1005 || activity.devType == 47 || activity.devType == 44 ||
                                    activity.devType == 55 || activity.devType == 59 || activity.devType == 1006 ||
                                    activity.devType == 1009 || activity.devType == 1011 || activity.devType == 1008 ||
                                    activity.devType == 53 || activity.devType == 54 || activity.devType == 50 ||
                                    activity.devType == 39 || activity.devType == 41) {
                                activity.stopProgressDialog();
                                activity.brivaroPreference.putBoolean("is_t1_upgrade", false);
                                ELog.showToastShort(activity, activity.getResources().getString(R.string.t1_upgrade_failed));
                            }
                        } else {
                            activity.eventOprationType = -1;
                            activity.stopProgressDialog();
                            ELog.showToastShort(activity, activity.getResources().getString(R.string.upgrade_failed_timeout));
                        }

                        // Runs in both branches and puts the layout back to the idle step-0
                        // arrangement, so the user can tap upgrade again.
                        mBinding.tvProcessTip.setText("");
                        mBinding.tvProcessTip.setVisibility(View.INVISIBLE);
                        mBinding.tvUpgrade.setVisibility(View.VISIBLE);
                        mBinding.tvTip.setVisibility(View.VISIBLE);
                        mBinding.tvBack.setVisibility(View.GONE);
                        break;

                    case REQUEST_AWAKEN:
                        // Resends the wake-up command every second while the count is 15 or less.
                        // From 0 that makes 16 sends (counts 0 to 15); the pass that sees 16 stops
                        // the chain.
                        if (activity.awakenCount <= 15) {
                            activity.awakenCount++;
                            DoorBellService.icvss.brivaroWakeUp(activity.devUid);
                            sendEmptyMessageDelayed(REQUEST_AWAKEN, 1000);
                        } else {
                            removeMessages(REQUEST_AWAKEN);
                        }
                        break;
                }
            } else {
                ELog.e("BrivaroFirmwareActivity:", " MyHandler activity is null... ");
            }
        }
    }

    /**
     * Built in a field initializer, so the handler uses the looper of the thread that constructs
     * the activity.
     */
    private MyHandler myHandler = new MyHandler(this);

    private String valuesExtra;

    private boolean isClickSensitivity = false;
    private int awakenCount = 0;
    private int t1AlarmMode = -1;                // 告警模式
    private boolean selT1AlarmMode = false;

    /**
     * 升级结果判断
     */
    public void upgradeOperationResult() {
        // Called once the device reports back. Both extras must be present and a details row must
        // exist, otherwise it logs and returns with no toast and no layout change.
        if (StringHandler.strIsEmpty(mDevId) || StringHandler.strIsEmpty(mDevName)) {
            ELog.e("upgrade_dev:", " 升级中，设备上线，获取数据异常... ");
            Log.e("====", "upgrade_dev: 升级中，设备上线，获取数据异常... ");
            return;
        }
        TabDeviceDetailsInfo info = DeviceDetailsService.getInstance().queryByBidUname(mDevId, mDevName);
        if (ObjIsEmptyUtils.isEmpty(info)) {
            ELog.e("upgrade_dev:", " 升级中，设备上线，获取数据为空... ");
            ELog.e("====", "upgrade_dev: 升级中，设备上线，获取数据为空... ");
            return;
        }
        String newSwVersion = info.getSw_version();
        // Both the saved and the current version are needed; if either is empty the result cannot
        // be decided, so the method returns quietly and leaves the layout unchanged.
        if (StringHandler.strIsEmpty(swVersion) ||
                StringHandler.strIsEmpty(newSwVersion)) {
            if (StringHandler.strIsEmpty(swVersion)) {
                ELog.e("upgrade_dev:", " 升级中，设备上线，老版本号为空... ");
                Log.e("====", "upgrade_dev: 升级中，设备上线，老版本号为空... ");
            }

            if (StringHandler.strIsEmpty(newSwVersion)) {
                ELog.e("upgrade_dev:", " 升级中，设备上线，新版本号为空... ");
                Log.e("====", "upgrade_dev: 升级中，设备上线，新版本号为空... ");
            }
            return;
        }

        // Any difference counts as success, not only a higher version: saved "1.0" and stored
        // "1.1" gives success, while "1.1" and "1.1" gives the failure toast.
        if (swVersion.equals(newSwVersion)) {
            ELog.showToastShort(this, getString(R.string.t1_upgrade_failed));
            Log.d("====", "upgrade failed");
        } else {
            ELog.showToastShort(this, getString(R.string.t1_upgrade_success));
            Log.d("====", "upgrade success");

            // The same completed layout as setProcessStep(2): only the back button stays, and the
            // latest-version rows are hidden.
            mBinding.tvProcessTip.setText("完成");
            mBinding.tvProcessTip.setVisibility(View.VISIBLE);
            mBinding.tvUpgrade.setVisibility(View.GONE);
            mBinding.tvBack.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.GONE);
            mBinding.tvLatestVersion.setVisibility(View.GONE);
            mBinding.rlLatestVersionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before the instance goes away so no later sticky event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        // A null token removes all pending messages, both the upgrade timeout and any wake-up
        // retries.
        myHandler.removeCallbacksAndMessages(null);
        stopProgressDialog();
    }

    /**
     * Gate for onRefreshDevList: events are handled only while it is -1; any other value makes the
     * next event only reset it and stop the wake-up retries.
     */
    private int eventOprationType = -1;
    public String valueStr = null;
    /**
     * True once a terminal result is known. Case 34 sets it, and case 204 checks and sets it so
     * that only its first notification runs the version check.
     */
    private boolean isNotifyStop = false;

    private final int REQUEST_TIMEOUT_SHORT = 5000 * 4;         // 20S
    private boolean isH5Upgrade = false;        // H5升级
    /**
     * Version saved when upgrade is tapped, compared later in upgradeOperationResult.
     */
    private String swVersion;
    private String userName;
    private int valuesFlag;
    private TabR700DeviceDetailsInfo info;

    /**
     * Sticky subscription on the main thread, so the latest matching event posted before
     * registration is also delivered, and the UI and handler calls here run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshDevList(EventTotalThread eventTotalThread) {
        int values = eventTotalThread.getIntMsg();
        // The code in getRefresh() picks the kind of notice and getIntMsg() carries its result
        // value.
        if (eventOprationType == -1) {
            switch (eventTotalThread.getRefresh()) {
                case 34:   // 升级指令返回结果
                    ELog.e("upgrade_dev:", " METHOD_METHOD_UPGRADE_RESULT resultCode: ", values);
                    Log.d("====", "upgrade_dev: METHOD_METHOD_UPGRADE_RESULT resultCode: " + values);
                    // 3 and 4 stop with a reason, 1 or 2 mean the device is still working, so the
                    // dialog and timeout stay, and 0 stops with a no-upgrade-needed toast. Any
                    // other nonzero value, for example 5, sets nothing, so isNotifyStop keeps
                    // whatever an earlier event left in it.
                    if (values != 0) {
                        if (values == 3) {
                            isNotifyStop = true;
                            ELog.showToastShort(this, getString(R.string.upgrade_failed_battery_low));
                            stopProgressDialog();
                        } else if (values == 4) {
                            isNotifyStop = true;
                            ELog.showToastShort(this, getString(R.string.upgrade_failed_storage_Low));
                            stopProgressDialog();
                        } else if (values == 1 || values == 2) {
                            brivaroPreference.putBoolean("isUpgrade", true);
                            isNotifyStop = false;
                            // 正在升级中
                            ELog.showToastShort(this, getString(R.string.e1_upgrade_waiting_hint));
                        }
                    } else {
                        isNotifyStop = true;
                        ELog.showToastShort(this, getString(R.string.h5_upgrade_no_need_hint));     // 无需升级
                        stopProgressDialog();
                    }

                    // Shared clean-up for every terminal result: clears the stored upgrade flag,
                    // closes the dialog and cancels the timeout.
                    if (isNotifyStop) {
                        brivaroPreference.putBoolean("isUpgrade", false);
                        stopProgressDialog();
                        myHandler.removeMessages(REQUEST_TIMEOUT);
                    }
                    break;

                case 86:       // 确认升级
                    ELog.e(TAG, " 确认升级 resultCode... ", values);
                    Log.d("====", " 确认升级 resultCode... " + values);
                    // Result 0 ends the wait at once only for devType values outside the list, or
                    // for 1005 and 47 within it; the other listed values keep the dialog and
                    // timeout pending until a later event.
                    if (values == 0) {
                        if (devType == 37 || devType == 57 ||
                                devType == 49 || devType == 56 ||
                                devType == 43 || devType == 45 ||
                                devType == 51 || devType == 52 ||
                                devType == 48 || devType == 46 ||
                                devType == 1005 || devType == 47 ||
                                devType == 39 || devType == 41) {
                            ELog.e(TAG, " 确认升级返回，T1继续等待... ");
                            if (devType == 1005 || devType == 47) {
                                ELog.e(TAG, " E6 D3升级返回接收，掉线更新，返回设置界面... ");
                                brivaroPreference.putBoolean("is_t1_upgrade", false);
                                stopProgressDialog();
                                myHandler.removeMessages(REQUEST_TIMEOUT);
                                ELog.showToastShort(this, R.string.t1_upgrade_success);
                                // Posted non-sticky, so only subscribers registered at that moment
                                // receive it.
                                EventBus.getDefault().post(new EventTotalThread(143, 0));
                                finish();
                            }
                        } else {
                            stopProgressDialog();
                            myHandler.removeMessages(REQUEST_TIMEOUT);
                            // 完成...
                            finish();
                            ELog.showToastShort(this, R.string.t1_upgrade_success);
                        }
                    } else if (values == 103) {
                        stopProgressDialog();
                        myHandler.removeMessages(REQUEST_TIMEOUT);
                        if (devType == 37 || devType == 57 ||
                                devType == 49 || devType == 56 ||
                                devType == 43 || devType == 45 ||
                                devType == 51 || devType == 52 ||
                                devType == 48 || devType == 46 ||
                                devType == 1005 || devType == 47 ||
                                devType == 39 || devType == 41) {
                            brivaroPreference.putBoolean("is_t1_upgrade", false);
                        }
                        ELog.showToastShort(this, R.string.upgrade_no_sd_card_hint);
                    } else if (values == 104) {
                        stopProgressDialog();
                        myHandler.removeMessages(REQUEST_TIMEOUT);
                        if (devType == 37 || devType == 57 ||
                                devType == 49 || devType == 56 ||
                                devType == 43 || devType == 45 ||
                                devType == 51 || devType == 52 ||
                                devType == 48 || devType == 46 ||
                                devType == 1005 || devType == 47 ||
                                devType == 39 || devType == 41) {
                            brivaroPreference.putBoolean("is_t1_upgrade", false);
                        }
                        ELog.showToastShort(this, R.string.upgrade_no_sd_card_hint);
                    } else {
                        stopProgressDialog();
                        myHandler.removeMessages(REQUEST_TIMEOUT);
                        if (devType == 37 || devType == 57 ||
                                devType == 49 || devType == 56 ||
                                devType == 43 || devType == 45 ||
                                devType == 51 || devType == 52 ||
                                devType == 48 || devType == 46 ||
                                devType == 1005 || devType == 47 ||
                                devType == 39 || devType == 41) {
                            ELog.e("test_upgrade:", " 确认升级返回失败-->resultCode: ", values);
                            // 显示升级失败
                            if (devType == 1005 || devType == 47) {
                                brivaroPreference.putBoolean("is_t1_upgrade", false);
                                ELog.showToastShort(this, R.string.t1_upgrade_failed);
                                // 关闭升级窗口
                                finish();
                            } else {
                                brivaroPreference.putBoolean("is_t1_upgrade", false);
                            }
                        } else {
                            // 失败
                            ELog.showToastShort(this, R.string.t1_upgrade_failed);
                        }
                    }
                    break;

                case 153:        // T1 设备升级返回结果
                    ELog.e("upgrade_dev:", " T1 设备升级返回结果 isH5Upgrade: ", isH5Upgrade);
                    Log.d("====", "upgrade_dev: T1 设备升级返回结果 isH5Upgrade: " + isH5Upgrade);
                    // While isH5Upgrade is set this event is ignored completely, and the dialog
                    // and timeout stay as they were.
                    if (isH5Upgrade) {
                        return;
                    }
                    String newBid = eventTotalThread.getStringMsg();
                    boolean isSuccess = eventTotalThread.isBooleanMsg();
                    // A blank id on either side means the event cannot be matched to this device,
                    // so it is dropped.
                    if (!StringUtils.isNotBlank(devBid) || !StringUtils.isNotBlank(newBid)) {
                        return;
                    }
                    // Only the device this screen is upgrading ends the wait. Failure leaves the
                    // screen open; success posts a sticky event 154 for other subscribers and
                    // closes it.
                    if (devBid.equals(newBid)) {
                        stopProgressDialog();
                        myHandler.removeMessages(REQUEST_TIMEOUT);
                        if (!isSuccess) {
                            ELog.showToastShort(this, getString(R.string.t1_upgrade_failed));
                        } else {
                            // 升级成功
                            ELog.showToastShort(this, getString(R.string.t1_upgrade_success));
                            EventBus.getDefault().postSticky(new EventTotalThread(154));

                            // 关闭升级窗口
                            finish();
                            ELog.e(TAG, " 设备升级成功，关闭当前页面... ");
                            Log.d("====", " 设备升级成功，关闭当前页面... ");
                        }
                    } else {
                        ELog.e(TAG, " 不是升级设备上线通知... ");
                        Log.e("====", " 不是升级设备上线通知... ");
                    }

                    break;

                // Ends the wait and lets upgradeOperationResult decide success by comparing
                // versions.
                case 187:        // EVENT_E1_UPGRADE_ONLINE_NOTIFY
                    Log.d("====", "upgrade_dev: EVENT_E1_UPGRADE_ONLINE_NOTIFY ");
                    stopProgressDialog();
                    myHandler.removeMessages(REQUEST_TIMEOUT);
                    upgradeOperationResult();
                    break;

                case 204:     // H5-升级通知
                    ELog.e("upgrade_dev:", " EVENT_NOTIFY_H5_UPGRADE ");
                    Log.d("====", "upgrade_dev: EVENT_NOTIFY_H5_UPGRADE ");
                    // The guard lets only the first such notification act, until isNotifyStop is
                    // cleared again by a case 34 result of 1 or 2.
                    if (!isNotifyStop) {
                        isNotifyStop = true;
                        stopProgressDialog();
                        myHandler.removeMessages(REQUEST_TIMEOUT);
                        upgradeOperationResult();
                    }
                    break;

                // Treated as a failed upgrade: the stored upgrade flag is cleared and the layout
                // returns to idle so the upgrade can be retried.
                case 181:        // EVENT_E1PRO_OFFLINE_NOTIFY
                    Log.d("====", "upgrade_dev: EVENT_E1PRO_OFFLINE_NOTIFY ");
                    stopProgressDialog();
                    myHandler.removeMessages(REQUEST_TIMEOUT);
                    brivaroPreference.putBoolean("isUpgrade", false);
                    ToastUtils.show("升级失败，设备离线！");
                    mBinding.tvProcessTip.setText("");
                    mBinding.tvProcessTip.setVisibility(View.INVISIBLE);
                    mBinding.tvUpgrade.setVisibility(View.VISIBLE);
                    mBinding.tvTip.setVisibility(View.VISIBLE);
                    mBinding.tvBack.setVisibility(View.GONE);
                    break;

            }
        } else {
            // Consumes this event without acting on it and reopens the gate, so the next event is
            // handled normally.
            eventOprationType = -1;
            myHandler.removeMessages(REQUEST_AWAKEN);
        }
    }

    /**
     * Writes fixed text into both version views and does not read the device or the presenter.
     */
    void setLatestVersion() {
        mBinding.tvCurrentVersion.setText("1.20.3");
        mBinding.tvLatestVersion.setText("233.20.3");
    }

    /**
     * Maps a step to one of three layouts: null or 0 is idle with the upgrade button, 1 is in
     * progress with no buttons, and 2 is completed with only back. Any other value, for example 3,
     * leaves the current layout untouched.
     */
    public void setProcessStep(Integer step) {
        if (step == null || step == 0) {
            mBinding.tvProcessTip.setText("");
            mBinding.tvProcessTip.setVisibility(View.INVISIBLE);
            mBinding.tvUpgrade.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.tvBack.setVisibility(View.GONE);
        } else if (step == 1) {
            mBinding.tvProcessTip.setText("升级中...");
            mBinding.tvProcessTip.setVisibility(View.VISIBLE);
            mBinding.tvUpgrade.setVisibility(View.GONE);
            mBinding.tvBack.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.GONE);
        } else if (step == 2) {
            mBinding.tvProcessTip.setText("完成");
            mBinding.tvProcessTip.setVisibility(View.VISIBLE);
            mBinding.tvUpgrade.setVisibility(View.GONE);
            mBinding.tvBack.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.GONE);
            mBinding.tvLatestVersion.setVisibility(View.GONE);
            mBinding.rlLatestVersionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVersionSuccess(FirmwareVersionBean data) {

    }
}
