/*
 * Runs the binding step of adding a LeChange camera. It starts by sending the Wi-Fi credentials to
 * the device through the SDK smart-config broadcast and searching the LAN for its serial number,
 * under a one-minute timeout. Every SDK result goes as a numbered message to the single MyHandler,
 * which chooses the next step. After a search, the handler either checks straight away whether the
 * device is online or first initialises its password, by multicast with a unicast fallback. Once
 * the device is online, addByService binds it to the cloud account, bindDeviceSuccess registers it
 * with the user's product info, and deviceBindUserSuccess shows the result. The fields key, sc,
 * sn, curInitMode and deviceInitInfo carry state between these steps, while a separate two-minute
 * timer shows elapsed seconds.
 */
package com.zalladex.lechange.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalladex.lechange.R;
import com.zalladex.lechange.business.LeChangeBusiness;
import com.zalladex.lechange.business.util.TaskPoolHelper;
import com.zalladex.lechange.contact.ILeChangeAddContact;
import com.zalladex.lechange.databinding.ActivityLechangeBindBinding;
import com.zalladex.lechange.entity.DeviceOnlineBean;
import com.zalladex.lechange.presenter.LeChangePresenter;
import com.zalladex.lechange.utils.StringUtils;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DeviceProgressHelper;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.lechange.common.configwifi.LCSmartConfig;
import com.lechange.opensdk.configwifi.LCOpenSDK_ConfigWifi;
import com.lechange.opensdk.media.DeviceInitInfo;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * @Desc: 绑定设备页面
 */
public class LechangeBindActivity extends BaseMvpActivity<ActivityLechangeBindBinding, LeChangePresenter> implements ILeChangeAddContact.ILeChangeAddView{
    private static final String TAG = "LCOpenSDK-y";
    // config wifi total timeout time
    private static final int CONFIG_WIFI_TIMEOUT_TIME = 1000 * 60;
    // search device total timeout
    private static final int CONFIG_SEARCH_DEVICE_TIME = 1000 * 60;
    /**
     * Message codes for MyHandler.what. They are instance fields, not static constants, so
     * MyHandler reads them through the activity it refers to.
     */
    private final int DEVICE_SEARCH_SUCCESS = 27; // 设备搜索成功
    private final int DEVICE_SEARCH_FAILED = 28; // 设备搜索失败
    private final int ON_LINE_SUCCESS = 17; // 设备上线
    private final int DEVICE_INIT_SUCCESS = 24; // 设备初始化成功
    private final int DEVICE_INIT_FAILED = 25; // 设备初始化失败
    private final int DEVICE_INIT_BY_IP_FAILED = 26; // 通过IP设备初始化失败
    private final int INITMODE_UNICAST = 0; // 0-单播初始化方式
    private final int INITMODE_MULTICAST = 1; // 1-组播初始化方式
    /**
     * Starts as multicast (1). A DEVICE_INIT_FAILED in multicast switches this to unicast (0) for
     * a retry by IP.
     */
    private int curInitMode = INITMODE_MULTICAST;
    /**
     * True while the one retry of a failed by-IP init is running, so a second
     * DEVICE_INIT_BY_IP_FAILED stops retrying instead of looping.
     */
    private boolean isSecondInitByIP = false;
    /**
     * Set from the DEVICE_SEARCH_SUCCESS message; init retries reuse it and are skipped while it
     * is still null.
     */
    private DeviceInitInfo deviceInitInfo = null;
    /**
     * key is the device password that addByService sends by default; it is set by init, by the
     * password dialogs or copied from an 8-character sc.
     */
    private String key, ssid, sn, sc;
    private String ssidPwd;
    private DeviceProductInfo mProductInfo;
    private DeviceProgressHelper deviceProgressHelper;
    private CountDownTimer countDownTimer;

    /**
     * One handler that serialises all search, init and online events in order; it holds the
     * activity only weakly.
     */
    private MyHandler mHandler = new MyHandler(this);


    @Override
    protected LeChangePresenter createPresenter() {
        return new LeChangePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> {
                    finish();
                })
                .setTitleVisible(true)
                .setTitle("设备绑定");
        // The network and config steps show as done here; the bind step stays pending until
        // deviceBindUserSuccess marks it.
        deviceProgressHelper = new DeviceProgressHelper(mBinding.deviceProgress.getRoot())
                .setIvNetworkCompleteVisible(true)
                .setIvDeviceConfigCompleteVisible(true)
                .setIvDeviceBindCompleteVisible(false)
                .setNetworkConfirmTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setDeviceConfigTextColor(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressNetwork(ContextCompat.getColor(this, R.color.color_00EA99))
                .setProgressConfig(ContextCompat.getColor(this, R.color.color_00EA99));
        // Extras come from the scan page; sc may be null, which the length checks in MyHandler
        // allow.
        if(getIntent() != null){
            sn = getIntent().getStringExtra("sn");
            sc = getIntent().getStringExtra("sc");
            ssid = getIntent().getStringExtra("wifiName");
            ssidPwd = getIntent().getStringExtra("wifiPwd");
            mProductInfo = (DeviceProductInfo) getIntent().getSerializableExtra("productInfo");
        }
        // Config starts at once, or location permission is requested first.
        showWifiConfig();
        mBinding.btnNext.setOnClickListener(view -> {
            goHomePage();
        });
        // Counts elapsed time, not time left: with 90000 ms remaining, the label shows 120000 -
        // 90000 = 30000 ms, so "30s".
        countDownTimer = new CountDownTimer(120000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long time = 120000 - millisUntilFinished;
                mBinding.tvTimeCount.setText(time / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // On expiry the label is set to the full 120s and the button is enabled; its click
                // runs goHomePage, which leaves the flow.
                mBinding.tvTimeCount.setText(120000 / 1000 + "s");
                mBinding.tvConnect.setVisibility(View.GONE);
                mBinding.btnNext.setEnabled(true);
                mBinding.btnNext.setText("重新开始");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Stops broadcast and search, cancels the pending timeout and drops messages already
        // queued for MyHandler before the page goes.
        this.stopConfig();
        this.mHandler.removeCallbacksAndMessages(null);
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 检查在线状态
     */
    private void checkOnline(String sn){
        // The answer returns through getDeviceOnlineStateSuccess, which posts ON_LINE_SUCCESS only
        // when the device reports "1".
        String token = LeChangeBusiness.getInstance().getToken();
        presenter.getDeviceOnlineState(token, sn);
    }


    /**检查定位权限并开始配网*/
    public void showWifiConfig() {
        // Below API 23 no runtime permission is needed and config starts; from 23 up, it starts
        // only if fine location is already granted.
        int SDK_INT = Build.VERSION.SDK_INT;
        boolean canUseWifi;
        boolean canUseLocation;
        canUseWifi = SDK_INT < 23;
        canUseLocation = !(ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED);
        if (!canUseWifi && !canUseLocation) {
            this.requestLocationPermission();
        } else {
            this.startConfig();
        }
    }

    /**初始化设备*/
    public void initDevice(DeviceInitInfo deviceInitInfo, int initMode, String deviceId) {
        // Unicast initialises by MAC and IP with the current key; the result comes on a
        // main-looper handler and is relayed as DEVICE_INIT_SUCCESS carrying key or
        // DEVICE_INIT_BY_IP_FAILED carrying the SDK text.
        if (initMode == INITMODE_UNICAST) { // unicast
            LeChangeBusiness.getInstance().initDeviceByIP(
                    deviceInitInfo.mMac,
                    deviceInitInfo.mIp,
                    key, new Handler(Looper.getMainLooper()){
                public void handleMessage(Message msg) {
                    String sMsg = (String)msg.obj;
                    if (msg.what == 0) {
                        mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_SUCCESS, key).sendToTarget();
                    }else {
                        mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_BY_IP_FAILED, sMsg).sendToTarget();
                    }

                }
            });
        } else { // multicast
            // Input is capped at 32 characters, the upper limit of the 8–32 rule shown in the
            // dialog.
            final EditText et = new EditText(this);
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
            // Status 0 needs no password: key is cleared and init is reported done at once. Any
            // other status opens the password dialog, with one hint for status 1 and another for
            // the rest.
            int status = deviceInitInfo.mStatus;
            if(status == 0) {
                LeChangeBusiness.getInstance();
                key = "";
                mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_SUCCESS, "").sendToTarget();
            }else {
                if (status == 1) {
                    et.setHint(getString(R.string.HZKLtoast_adddevice_input_device_key_to_init));
                } else {
                    et.setHint(getString(R.string.HZKLtoast_adddevice_input_device_key_after_init));
                }
                AlertDialog dialog = new AlertDialog.Builder(this).setTitle("设置您的设备密码")
                        .setMessage("1. 8-32位数字、字母、符号组合（区分大小写）\n" +
                                "2. 设备密码旨在更好地保障您设备的信息安全，请妥善保管\n" +
                                "3. 如您遗忘密码，可将设备恢复默认配置，重新添加，设置新的设备密码")
                        .setView(et)
                        .setPositiveButton(R.string.HZKLdialog_positive, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // An invalid password shows a toast and reopens the same dialog
                                // through a recursive initDevice call, so the user stays here
                                // until the input is valid or they cancel.
                                key = et.getText().toString();
                                if(!StringUtils.isValidDevicePassword(key)){
                                    ToastUtils.show("设备密码不符合格式");
                                    initDevice(deviceInitInfo, initMode, deviceId);
                                    return;
                                }
                                // Status 2 just records the typed key and reports success; status
                                // 1 first writes it to the device by MAC, and the result is
                                // relayed as success with key or DEVICE_INIT_FAILED.
                                if (status == 0 || status == 2) {
                                    LeChangeBusiness.getInstance();
                                    mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_SUCCESS, "" + key).sendToTarget();
                                } else if (status == 1) {
                                    LeChangeBusiness.getInstance().initDevice(deviceInitInfo.mMac, key, new Handler(){
                                        public void handleMessage(Message msg) {
                                            String sMsg = (String)msg.obj;
                                            if (msg.what == 0) {
                                                mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_SUCCESS, key).sendToTarget();
                                            }else {
                                                mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_FAILED, sMsg).sendToTarget();
                                            }

                                        }
                                    });
                                }

                            }
                        }).setNegativeButton(R.string.HZKLdialog_nagative, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Cancel counts as DEVICE_INIT_FAILED, so in multicast mode
                                // MyHandler falls back to a unicast retry rather than closing the
                                // page.
                                mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_FAILED, "Init has been cancelled").sendToTarget();
                            }
                        }).create();
                // Outside taps don't close the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        }

    }

    /**检查设置的密码是否生效*/
    public void checkPwdValidity(String deviceId, String ip, int deviceChannelId, String pwd, Handler handler) {
        // Runs the SDK check on the task pool, not the calling thread, and reports to the given
        // handler with the init codes: success carries pwd, failure a fixed text.
        TaskPoolHelper.addTask(new TaskPoolHelper.RunnableTask("real") {
            public void run() {
                int ret = LeChangeBusiness.getInstance().checkPwdValidity(deviceId, ip, deviceChannelId, pwd);
                if (ret == 0) {
                    handler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_SUCCESS, pwd+"").sendToTarget();
                } else {
                    handler.obtainMessage(LechangeBindActivity.this.DEVICE_INIT_FAILED, "checkPwdValidity failed").sendToTarget();
                }
            }
        });
    }

    private void unBindDeviceInfo(){
        LeChangeBusiness.getInstance();
        // The server's reply picks the code to bind with: text containing "Auth" binds with key,
        // first asking the user for it when key equals sc; "RegCode" binds with sc; anything else
        // binds with an empty key.
        LeChangeBusiness.getInstance().unBindDeviceInfo(sn, new Handler() {
            public void handleMessage(Message msg) {
                String sMsg = (String)msg.obj;
                if (msg.what == 0) {
                    if (sMsg.contains("Auth")) {
                        if (key.equals(sc)) {
                            final EditText et = new EditText(LechangeBindActivity.this);
                            // Buttons get null listeners here; the OK handler is set after show().
                            final AlertDialog dialog = (new AlertDialog.Builder(LechangeBindActivity.this)).setTitle(R.string.HZKLalarm_message_keyinput_dialog_title).setIcon(android.R.drawable.ic_dialog_info).setView(et).setPositiveButton(R.string.HZKLdialog_positive, (DialogInterface.OnClickListener)null).setNegativeButton(R.string.HZKLdialog_nagative, (DialogInterface.OnClickListener)null).create();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            // The click listener is replaced after show(), because getButton
                            // returns null before that. Replacing it keeps the dialog open when
                            // the input is empty.
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    if (TextUtils.isEmpty(et.getText())) {
                                        ToastUtils.show("Input can't be empty");
                                    } else {
                                        LechangeBindActivity.this.key = et.getText().toString();
                                        LechangeBindActivity.this.addByService(LechangeBindActivity.this.sn, LechangeBindActivity.this.key);
                                        dialog.dismiss();
                                    }
                                }
                            }
                            );
                        } else {
                            LechangeBindActivity.this.addByService(LechangeBindActivity.this.sn, LechangeBindActivity.this.key);
                        }
                    } else if (sMsg.contains("RegCode")) {
                        LechangeBindActivity.this.addByService(LechangeBindActivity.this.sn, LechangeBindActivity.this.sc);
                    } else {
                        LechangeBindActivity.this.key = "";
                        LechangeBindActivity.this.addByService(LechangeBindActivity.this.sn, LechangeBindActivity.this.key);
                    }
                } else {
                    // A failed query only shows a toast; nothing further is started.
                    ToastUtils.show("unBindDeviceInfo failed");
                }

            }
        });
    }

    /**
     * 绑定设备
     * @param sn
     * @param sc
     */
    private void addByService(String sn, String sc){
        // The result returns through bindDeviceSuccess or bindDeviceError.
        String token = LeChangeBusiness.getInstance().getToken();
        presenter.bindDevice(token, sn, sc);
    }

    /**
     * The weak reference lets delayed messages and SDK callbacks arrive after the page closes
     * without keeping it in memory; such messages are ignored once the activity is collected.
     */
    private static class MyHandler extends Handler {
        private WeakReference<LechangeBindActivity> ref;

        public MyHandler(LechangeBindActivity activity) {
            this.ref = new WeakReference<>(activity);
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LechangeBindActivity activity = this.ref.get();
            if (activity != null) {
                // A multicast failure switches to unicast and retries with the saved search info;
                // a unicast failure shows a toast and closes the page.
                if (msg.what == activity.DEVICE_INIT_FAILED) {
                    if (activity.curInitMode == activity.INITMODE_UNICAST) {
                        ToastUtils.show("初始化信息失败");
                        activity.finish();
                    } else {
                        activity.curInitMode = activity.INITMODE_UNICAST;
                        if (activity.deviceInitInfo != null) {
                            activity.initDevice(activity.deviceInitInfo, activity.curInitMode, activity.sn);
                        }
                    }
                } else if (msg.what == activity.DEVICE_INIT_BY_IP_FAILED) {
                    // The first by-IP failure retries once with the flag set; the second only
                    // clears it. Both paths leave curInitMode at multicast, so a later
                    // DEVICE_INIT_FAILED takes the unicast fallback again.
                    if (activity.isSecondInitByIP) {
                        activity.curInitMode = activity.INITMODE_MULTICAST;
                        activity.isSecondInitByIP = false;
                    } else {
                        if (activity.deviceInitInfo != null) {
                            activity.isSecondInitByIP = true;
                            activity.initDevice(activity.deviceInitInfo, activity.curInitMode, activity.sn);
                        }
                        activity.curInitMode = activity.INITMODE_MULTICAST;
                        return;
                    }
                } else if (msg.what == activity.DEVICE_SEARCH_SUCCESS) {
                    // Stopping config also removes the timeout. An 8-character sc such as
                    // "AB12CD34" skips init and goes straight to the online check; any other sc
                    // goes through initDevice in the current mode.
                    activity.stopConfig();
                    activity.deviceInitInfo = (DeviceInitInfo)msg.obj;
                    if(activity.sc != null && activity.sc.length() == 8){
                        activity.checkOnline(activity.sn);
                    }else{
                        if (msg.obj != null) {
                            activity.initDevice((DeviceInitInfo)msg.obj, activity.curInitMode, activity.sn);
                        }
                    }
                } else if (msg.what == activity.DEVICE_INIT_SUCCESS) {
                    // The device is initialised: its key goes on to the online check and the bind.
                    activity.key = (String) msg.obj;
                    activity.checkOnline(activity.sn);
                } else if (msg.what == activity.DEVICE_SEARCH_FAILED) {
                    // A search failure stops config and shows a toast; the page stays open.
                    activity.stopConfig();
                    ToastUtils.show("搜索设备初始化信息失败");
                } else if(msg.what == activity.ON_LINE_SUCCESS){
                    //设备上线
                    if(activity.sc != null && activity.sc.length() == 8){
                        // An 8-character sc is the key and binds directly. Otherwise the device
                        // was initialised and its key kept; its bind info is queried first.
                        activity.key = activity.sc;
                        activity.addByService(activity.sn, activity.key);
                    }else{
                        activity.unBindDeviceInfo();
                    }
                }
            }

        }
    }

    /**
     * Runs 60 s after startConfig unless stopConfig removed it first; it then reports the timeout
     * and stops broadcast and search.
     */
    private Runnable progressRun = new Runnable() {
        @Override
        public void run() {
            ToastUtils.show(getString(R.string.HZKLtoast_adddevice_config_timeout));
            stopConfig();
        }
    };
    /**
     * 获取wifi能力
     * @param wifiName
     * @return
     */
    private String getWifiCapabilities(String wifiName) {
        // Returns null unless the phone is connected to wifiName, comparing with quotes removed
        // (getSSID "\"Home\"" matches "Home"). Otherwise it returns the capabilities of the first
        // scan result with that SSID, or null if none matches.
        WifiManager wifiManager = null;
        String capabilities = null;
        ScanResult scanResult = null;
        wifiManager = (WifiManager)this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null || wifiInfo.getSSID() == null || !wifiInfo.getSSID().replaceAll("\"", "").equals(wifiName)) {
                return capabilities;
            }

            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (scanResults == null) {
                return capabilities;
            }

            Iterator<ScanResult> iterator = scanResults.iterator();

            while(iterator.hasNext()) {
                ScanResult result = iterator.next();
                if (result.SSID.replaceAll("\"", "").equals(wifiName)) {
                    scanResult = result;
                    break;
                }
            }
        }

        return scanResult != null ? scanResult.capabilities : capabilities;
    }
    /**开始配置*/
    private void startConfig() {
        this.getWifiCapabilities(this.ssid);
        // It is posted before the broadcast starts, so the timeout always covers it.
        this.mHandler.postDelayed(this.progressRun, CONFIG_WIFI_TIMEOUT_TIME);
        // Broadcasts sn, SSID and password to the device using every config type; the LAN search
        // for sn then runs for 60 s alongside it.
        LCOpenSDK_ConfigWifi.configWifiStart(this.sn, this.ssid, this.ssidPwd, "", LCSmartConfig.ConfigType.LCConfigWifi_Type_ALL, true, 11000, 1);
        this.searchDevice(CONFIG_SEARCH_DEVICE_TIME);
    }

    /**停止配置*/
    private void stopConfig() {
        // Called after search success, search failure, timeout and destroy; removing progressRun
        // keeps the timeout from firing after config has ended.
        this.mHandler.removeCallbacks(this.progressRun);
        LCOpenSDK_ConfigWifi.configWifiStop();
        LeChangeBusiness.getInstance().stopSearchDevice();
    }



    /**搜索设备**/
    private void searchDevice(int time) {
        LeChangeBusiness.getInstance().searchDevice(this.sn, time, new Handler() {
            public void handleMessage(Message msg) {
                // Negative codes are failures, with -2 reported as "device not found"; any other
                // code forwards msg.obj, the found device's DeviceInitInfo.
                if (msg.what < 0) {
                    if (msg.what == -2) {
                        LechangeBindActivity.this.mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_SEARCH_FAILED, "device not found").sendToTarget();
                    } else {
                        LechangeBindActivity.this.mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_SEARCH_FAILED, "StartSearchDevices failed").sendToTarget();
                    }
                } else {
                    LechangeBindActivity.this.mHandler.obtainMessage(LechangeBindActivity.this.DEVICE_SEARCH_SUCCESS, msg.obj).sendToTarget();
                }

            }
        });
    }

    private void requestLocationPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Asks for fine location under request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void getDeviceOnlineStateSuccess(DeviceOnlineBean bean) {
        // Only an online value of "1" moves the flow on; any other value does nothing here.
        if("1".equals(bean.getOnLine())){
            //设备上线
            mHandler.obtainMessage(ON_LINE_SUCCESS).sendToTarget();
        }
    }

    @Override
    public void getDeviceOnlineStateError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void bindDeviceSuccess(Boolean result) {
        // A true result registers the device on the user account with the product details from the
        // intent, so mProductInfo must be non-null by this point.
        if(result){
            presenter.deviceBindUser(sn, mProductInfo.getProductName(), mProductInfo.getCategoryFirstCode(),
                    mProductInfo.getProductPic(), mProductInfo.getProductPlatform(), mProductInfo.getCategorySecondCode(), mProductInfo.getProductSn());
        }
    }

    @Override
    public void bindDeviceError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void deviceBindUserSuccess(Boolean result) {
        // Final success: the button is enabled to leave the flow, and the elapsed timer is
        // cancelled so the label stops changing.
        mBinding.btnNext.setEnabled(true);
        mBinding.tvBindResult.setText("恭喜您，设备绑定成功");
        mBinding.llBind.setBackgroundResource(R.mipmap.empty_bind_success_icon);
        mBinding.tvTimeCount.setVisibility(View.GONE);
        mBinding.tvConnect.setVisibility(View.GONE);
        deviceProgressHelper.setIvDeviceBindCompleteVisible(true)
                .setDeviceBindTextColor(ContextCompat.getColor(this, R.color.color_00EA99));
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void deviceBindUserError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }


    /**
     * 前往厂商首页
     */
    private void goHomePage() {
        //关闭添加设备首页
        try {
            // Looked up by name, so this module needs no compile-time reference to that page; if
            // the class is absent, only the other pages are closed.
            Class<?> forName = Class.forName("com.zalladex.nayun.main.ui.home.device.AddDeviceActivity");
            ActivityManager.getManager().finishActivity(forName);
        } catch (ClassNotFoundException e) {
            // 添加设备首页不存在时忽略
        }
        //关闭输入序列号页
        ActivityManager.getManager().finishActivity(SerialNoInputActivity.class);
        // The earlier pages of the flow are closed as well, so finishing this one returns past all
        // of them.
        ActivityManager.getManager().finishActivity(LechangeWifiConnectActivity.class);
        ActivityManager.getManager().finishActivity(LechangeScanActivity.class);
        //关闭本页
        this.finish();
    }
}
