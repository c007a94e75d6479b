/*
 * Owns the call engine: a single worker thread and a daemon timer for EngineTask work, a
 * UserManager, the call module IOTCoreImpl and the ICVSSCore session that ties them together.
 * Login and logout go through the core; device commands are built as JSON messages with a "method"
 * and key-value pairs and sent through the core's socket, while audio, sound and snapshot calls go
 * straight to the call module. Replies and events come back from the core on the worker thread and
 * are handed to the Listener, so listener code runs off the socket thread.
 */
package com.brivaro.icvss.core.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.iot.api.IOTListener;
import com.brivaro.iot.core.IOTCoreImpl;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The call engine: one worker thread and one timer for engine tasks, the user's connection to the
 * call service (ICVSSCore) and the video call module (IOTCoreImpl). Each brivaro… command is one
 * message to a device through the call service; the replies reach the listener.
 */
public class ICVSSEngineImpl {
    private static final String TAG = "ICVSSEngineImpl";

    /**
     * Receives every message of the call service except call signalling.
     */
    public interface Listener {
        void onMessage(JSONObject msg);
    }

    /**
     * One thread, so posted tasks run one at a time in the order they were posted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Daemon, so the timer thread does not keep the process alive; schedule returns the task so
     * the caller can cancel it.
     */
    private final Timer timer = new Timer("icvss-timer", true);
    private final UserManager userManager = new UserManager();
    private final IOTCoreImpl iot = new IOTCoreImpl();
    private final ICVSSCore core;
    private final Listener listener;
    private String server;

    public ICVSSEngineImpl(Listener listener, IOTListener iotListener) {
        this.listener = listener;
        // The core is built before openIOT because the call module receives it.
        core = new ICVSSCore(this, userManager, iot);
        iot.openIOT(this, userManager, iotListener, core);
    }

    public void post(EngineTask task) {
        worker.execute(task);
    }

    public TimerTask schedule(EngineTask task, long delayMs) {
        timer.schedule(task, delayMs);
        return task;
    }

    void onMessage(JSONObject msg) {
        // Called by ICVSSCore from tasks on the worker thread.
        listener.onMessage(msg);
    }

    public IOTCoreImpl getIOT() {
        return iot;
    }

    public void login(String server, String appKey, String userName) {
        // Kept for building ring picture URLs after login.
        this.server = server;
        core.login(server, appKey, userName);
    }

    public void logout() {
        core.logout();
    }

    public boolean brivaroIsLogin() {
        return userManager.isLogined();
    }

    public String getUserName() {
        return userManager.getUserName();
    }

    public String getUid() {
        return userManager.getUid();
    }

    public java.util.Collection<Buddy> getBuddys() {
        return userManager.getBuddys().values();
    }

    public void setBuddy(Buddy buddy) {
        userManager.setBuddy(buddy);
    }

    /**
     * keyValues alternate key then value; a trailing key with no value is dropped, and each key
     * must be a String or the cast throws. Example: message("deviceinfo", "to", "b1", "type", 2)
     * gives {"method":"deviceinfo","to":"b1","type":2}. org.json drops a key whose value is null,
     * so brivaroE1ProOpenLock with a null time sends no "time".
     */
    static JSONObject message(String method, Object... keyValues) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("method", method);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                msg.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // On a JSONException the message is returned with the fields added before the failure.
            ELog.e(TAG, e.getMessage());
        }
        return msg;
    }

    private void send(String method, Object... keyValues) {
        // The send result is discarded; with no socket the core logs and drops the message.
        core.send(message(method, keyValues));
    }

    public void getDeviceList() {
        // The "bdylist" reply is parsed into buddies by ICVSSCore before it reaches the listener.
        send("bdylist");
    }

    public void brivaroGetDeviceList() {
        // Same request as getDeviceList.
        getDeviceList();
    }

    public void brivaroWakeUp(String bid) {
        send("wakeup", "to", bid);
    }

    public void brivaroDevInfo(String bid, int type) {
        send("deviceinfo", "to", bid, "type", type);
    }

    public void brivaroSetDeviceNick(String bid, String nick) {
        send("setnick", "to", bid, "nick", nick);
    }

    public void brivaroRestartDevice(String bid) {
        send("restart_device", "to", bid);
    }

    public void brivaroDelDevice(String bid) {
        send("rmbdy", "to", bid);
    }

    public void brivaroSetPirEnable(String bid, int enable) {
        send("alarm_enable", "to", bid, "enable", enable);
    }

    public void brivaroUpgradeDevice(String bid) {
        send("upgrade", "to", bid);
    }

    public void brivaroVoiceReply(String bid, int index) {
        send("voice_reply", "to", bid, "index", index);
    }

    public void brivaroT1UploadLog(String uid, int type) {
        send("upload_log", "to", uid, "type", type);
    }

    public void brivaroSetE1ProTemPass(String bid, String password, int times) {
        send("set_smart_lock_temp_passwd", "to", bid, "passwd", password, "times", times);
    }

    public void brivaroD1OpenLock(String bid, String lockId) {
        send("open_d1_smart_lock", "to", bid, "lid", lockId);
    }

    public void brivaroE1ProOpenLock(String bid, String password, String userBid, Long time) {
        send("open_smart_lock", "to", bid, "passwd", password, "user", userBid, "time", time);
    }

    public void brivaroChangeSound(String callId, int sound) {
        // Acts on the call module directly; nothing is sent over the socket.
        iot.changeSound(sound);
    }

    public void brivaroCameraSwitch(String uid) {
        send("camera_switch", "to", uid);
    }

    public void brivaroAudioRecordEnable(boolean enable, String callId) {
        iot.audioRecordEnable(enable);
    }

    public void brivaroAudioPlayEnable(boolean enable, String callId) {
        iot.audioPlayEnable(enable);
    }

    public void brivaroSnapCapture(String callId, int devType, String path, int width, int height) {
        // Only path, width and height reach the call module.
        iot.capture(path, width, height);
    }

    /**
     * Where the call service keeps the picture of a visitor record.
     */
    public URL brivaroGetRingPictureUrl(String bid, String fid) {
        // Uses the server from the last login and the current uid; a malformed URL is logged and
        // gives null, so callers must check for null.
        try {
            return new URL("https://" + server + "/ring_picture?bid=" + bid + "&fid=" + fid
                    + "&uid=" + userManager.getUid());
        } catch (MalformedURLException e) {
            ELog.w(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Answers a device's request to bind to this user (1 accepts).
     */
    public void confirmBind(String reqId, int accept) {
        // The reply is keyed by the request id the device's bind request carried.
        send("addbdy_confirm", "reqid", reqId, "accept", accept);
    }

    /**
     * The QR code a device scans to join the Wi-Fi and bind to this user.
     */
    public Bitmap createQrCode(Context context, String ssid, String password, String key, String userName,
                               int type, int size) {
        // The QR payload is built like an outgoing message, so it also carries "method":"addbdy".
        JSONObject content = message("addbdy", "ssid", ssid, "pwd", password, "key", key,
                "username", userName, "type", type);
        try {
            // Encodes a size by size matrix; for example, size 300 gives a 300x300 bitmap filled
            // by 90,000 setPixel calls. A WriterException is logged and gives null.
            BitMatrix m = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // A set module is drawn black and an unset one white.
                    bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            ELog.e(TAG, e.getMessage());
            return null;
        }
    }
}
