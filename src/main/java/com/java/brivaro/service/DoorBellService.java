package com.java.brivaro.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.iot.api.IOTListener;
import com.java.brivaro.doorbell.Json_BuddyInfo;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.EventTotalThread;
import com.java.brivaro.util.BrivaroPreference;
import com.java.eques.service.ReConnServer;
import com.java.eques.service.WakeUpService;
import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IHomeApiService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Brivaro call service, bound by HomeApp at start. It owns the call engine ({@link #icvss}):
 * logs the user (the phone number kept under "mobilePhone") in to the call service, keeps the
 * device list in the buddy table, hands custom device messages to their parsers, posts the
 * incoming-call notification, and republishes every message and call event on one LiveData that
 * the screens observe.
 */
public class DoorBellService extends Service {
    private static final String TAG = "DoorBellService";
    public static final int NOTIFY_INCOMING_CALL = 1001;

    public static ICVSSEngineImpl icvss;
    private static DoorBellService serviceInstance;
    private static final MutableLiveData<JSONObject> liveData = new MutableLiveData<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static String server;
    private static String appKey;
    private static boolean inComingActivtyCreateOk;
    private static boolean videoCallActivtyCreateOk;
    private static ReConnServer reConnServer;

    public static synchronized DoorBellService getServiceInstance() {
        if (serviceInstance == null) {
            serviceInstance = new DoorBellService();
        }
        return serviceInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (DoorBellService.class) {
            serviceInstance = this;
        }
        initParams();
        if (reConnServer == null) {
            reConnServer = new ReConnServer(this);
            reConnServer.start();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    public ICVSSEngineImpl getICVSSManager() {
        initParams();
        return icvss;
    }

    public MutableLiveData<JSONObject> getLiveData() {
        return liveData;
    }

    /**
     * Creates the engine once per process.
     */
    public synchronized void initParams() {
        if (icvss == null) {
            icvss = new ICVSSEngineImpl(this::onMessage, new CallEvents());
        }
    }

    public void login(Context context, String server, String appKey) {
        DoorBellService.server = server;
        DoorBellService.appKey = appKey;
        initParams();
        String userName = MMKV.defaultMMKV().decodeString("mobilePhone");
        ELog.i(TAG, "login ", server, " user ", userName);
        icvss.login(server, appKey, userName == null ? "" : userName);
    }

    /**
     * Logs in again with the last server and key (the reconnect thread passes its reason code).
     */
    public void login(int reason) {
        ELog.i(TAG, "relogin, reason ", reason);
        if (server != null) {
            login(BaseApp.getInstance(), server, appKey);
        }
    }

    public void getDeviceList() {
        initParams();
        icvss.getDeviceList();
    }

    public void refreshDeviceList(int type, boolean force) {
        if (icvss != null && icvss.brivaroIsLogin()) {
            icvss.getDeviceList();
        }
    }

    /**
     * Starts (or stops) the service that keeps waking the user's devices while a call screen is up.
     */
    public void doWakeUpOperation(boolean start) {
        Context context = BaseApp.getInstance();
        Intent intent = new Intent(context, WakeUpService.class);
        if (start && icvss != null && icvss.brivaroIsLogin()) {
            ArrayList<String> bids = new ArrayList<>();
            for (Buddy b : icvss.getBuddys()) {
                bids.add(b.getBid());
            }
            intent.putStringArrayListExtra("bidStrList", bids);
            context.startService(intent);
        } else if (!start) {
            context.stopService(intent);
        }
    }

    public void setInComingActivtyCreateOk(boolean ok) {
        inComingActivtyCreateOk = ok;
    }

    public void setVideoCallActivtyCreateOk(boolean ok) {
        videoCallActivtyCreateOk = ok;
    }

    public void stopReConnServer() {
        if (reConnServer != null) {
            reConnServer.interrupt();
            reConnServer = null;
        }
    }

    /**
     * Leaves the call service and forgets the stored device list of the user.
     */
    public void userLogout(boolean clearDevices) {
        if (icvss != null) {
            String userName = icvss.getUserName();
            icvss.logout();
            if (clearDevices && userName != null) {
                BuddyInfoService.getInstance().deleteByUserName(userName);
            }
        }
    }

    private void publish(final JSONObject msg) {
        mainHandler.post(() -> liveData.setValue(msg));
    }

    private static JSONObject event(String method, Object... keyValues) {
        JSONObject o = new JSONObject();
        try {
            o.put("method", method);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                o.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            ELog.e(TAG, e.getMessage());
        }
        return o;
    }

    /**
     * Every message of the call service passes here on the engine thread.
     */
    private void onMessage(JSONObject msg) {
        Context context = BaseApp.getInstance();
        BrivaroPreference preference = new BrivaroPreference(context);
        String method = msg.optString("method");
        switch (method) {
            case "login":
                if (msg.optInt("code") == ICVSSCore.CODE_OK) {
                    preference.putUserName(msg.optString("username"));
                    preference.putUserUid(msg.optString("uid"));
                    preference.putUserToken(msg.optString("token"));
                    preference.putDistributeNoCoreIp(msg.optString("noncoreip"));
                }
                break;
            case "bdylist":
                saveBuddies(msg, context, preference.getUserName());
                break;
            case "on_addbdy_result":
                if (msg.optInt("code") == ICVSSCore.CODE_OK) {
                    icvss.getDeviceList();
                }
                break;
            case "call_v2":
                // a device rings: unless a call screen is up, the user is told by a notification
                if (!inComingActivtyCreateOk && !videoCallActivtyCreateOk) {
                    storeProduct(msg.optString("from"), preference);
                    BrivaroMytool.getInstance(context).notifyInComingCall(context, NOTIFY_INCOMING_CALL,
                            "门铃呼叫", msg.optString("from"), true, 0);
                }
                break;
            case "upgrade_result":
                // the device's answer to the upgrade command (1 or 2: upgrading, 3: battery low)
                EventBus.getDefault().post(new EventTotalThread(34, msg.optInt("result")));
                break;
            case "upgrade_confirm":
                // the device's report at the end of the upgrade (0: done)
                EventBus.getDefault().post(new EventTotalThread(86, msg.optInt("result")));
                break;
            case "disconnect":
                synchronized (ReConnServer.class) {
                    ReConnServer.class.notifyAll();
                }
                break;
            default:
                DeviceMessages.handle(context, msg, preference);
                break;
        }
        publish(msg);
    }

    /**
     * Keeps the product of the ringing device under its id, as SplashActivity does for a ring
     * pushed: the call screen sends its snapshot record with it. The ring does not carry it, so it
     * is read from the user's bound devices.
     */
    private void storeProduct(String bid, BrivaroPreference preference) {
        CommonNetworkApi.getInstance().createService(IHomeApiService.class).getBindDeviceList(1, 100)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.getBody() == null) {
                        return;
                    }
                    for (DeviceInfo d : response.getBody()) {
                        if (bid.equals(d.getDeviceCode())) {
                            preference.putString(bid, d.getProductSn());
                        }
                    }
                }, e -> ELog.e(TAG, "device list: ", e.getMessage()));
    }

    private void saveBuddies(JSONObject msg, Context context, String userName) {
        List<TabBuddyInfo> list = Json_BuddyInfo.checkBuddyList("bdys", msg, context, userName);
        BuddyInfoService.getInstance().replaceAll(userName, list);
    }

    /**
     * Call events of the engine, turned into the messages the call screens read.
     */
    private class CallEvents implements IOTListener {
        @Override
        public void onStartMedia(String uid, int channelId, int width, int height) {
            publish(event("door_bell", "channel", 235, "channelId", channelId, "from", uid));
        }

        @Override
        public void onChannelIdUpdate(int channelId, int width, int height) {
            publish(event("onCallResult", "code", ICVSSCore.CODE_OK, "channelId", channelId));
        }

        @Override
        public void onSessionIsExists() {
            ELog.w(TAG, "call session exists");
        }

        @Override
        public void onChannelClosed(int reason) {
            publish(event("call", "state", "close", "sid", "video_interface_finish"));
        }

        @Override
        public void onImgData(String uid, int streamId, byte[] data, int size) {
        }

        @Override
        public void onVideoDataPlaying() {
            publish(event("door_bell", "channel", 236));
            publish(event("videoplay_status_playing"));
        }

        @Override
        public void onVideoTooFrequently() {
            publish(event("onCallResult", "code", 4429));
        }
    }
}
