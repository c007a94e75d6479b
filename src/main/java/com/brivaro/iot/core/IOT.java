/*
 * Manages peer-to-peer call sessions on top of the native IotJNI layer. The native layer is set up
 * once with a random 32-character peer id. Outgoing calls, and accepted incoming invites, become
 * CallSession objects in sessionMap keyed by device uid. Invite, answer and hangup messages go out
 * through IOTCoreImpl, and native data and events are forwarded to IOTListener. Sessions with
 * equal width and height share one channel id. On a failed invite the channel is closed only if no
 * other session uses it, and closeAllCall() closes each distinct channel once. Invites from device
 * types 1010 and 1014 are held in fields until activeCall() builds and answers the session.
 */
package com.brivaro.iot.core;

import android.text.TextUtils;

import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.iot.api.IOTListener;
import com.brivaro.iot.jni.DataListener;
import com.brivaro.iot.jni.EventListener;
import com.brivaro.iot.jni.IotJNI;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

public class IOT implements CallSession.SessionListener, DataListener, EventListener {
    private static final String TAG = IOT.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; rtcUnInit() sets it back to false.
     */
    private static boolean initRtc = false;        //rtc lib init tag
    private ICVSSEngineImpl engine;
    private IOTCoreImpl core;
    private String ownPeerId;
    /**
     * Keyed by device uid, with at most one session per uid; checkSession() reports a duplicate as
     * -1001.
     */
    private ConcurrentHashMap<String, CallSession> sessionMap = new ConcurrentHashMap<String, CallSession>(5);
    private IOTListener listener = null;
    /**
     * The incoming call being answered. sessionProcessing() sets it together with callChannelId,
     * and activeCall() and closeAllCall() read it.
     */
    private String callUid = null;
    private int callChannelId = -1;
    private int devType;
    long lastTime;

    private BufferedOutputStream outputStream;

    IOT(IOTCoreImpl core, ICVSSEngineImpl engine) {
        ELog.d(TAG, "new iot.");
        this.engine = engine;
        this.core = core;
    }

    public void setListener(IOTListener listener) {
        this.listener = listener;
    }

    /**
     * rtc init api
     */
    boolean rtcInit(String relayServerIp, int relayPort, String serverIp, int port) {
        ELog.d(TAG, " rtcInit() init flag: ", initRtc);
        int ret;
        synchronized (this) {
            if (!initRtc) {
                ownPeerId = createPeerId();
                if (StringUtils.isBlank(ownPeerId)) {
                    ELog.w(TAG, "ownPeerId is null.");
                    return false;
                }
                if (StringUtils.isBlank(relayServerIp)) {
                    ELog.w(TAG, "RELAY_SERVER_IP is null.");
                    return false;
                }
                ret = IotJNI.nativeInit(relayServerIp, relayPort, ownPeerId, this, this);
                initRtc = (ret == 0);
                ELog.w(TAG, " rtcInit() iot init result ret: " + ret);
            } else {
                ELog.d(TAG, " rtcInit() iot Already initialized... ");
            }
        }
        return initRtc;
    }

    /**
     * The flag is cleared before the native teardown, so the next rtcInit() runs the native init
     * again.
     */
    void rtcUnInit() {
        ELog.d(TAG, " rtcUnInit() start... ");
        initRtc = false;
        IotJNI.nativeUnInit();
    }

    /**
     * @param devType    设备类型
     * @param uid        设备uid
     * @param videoWidth 视频宽度
     * @param videoHeight 视频高度
     */
    void createNewCall(int devType, String uid, int videoWidth, int videoHeight) {
        ELog.d(TAG, " createNewCall() uid: ", uid);
        if (core.initRtc(null, -1)) {
            int channelId = createChannel(devType, uid, ownPeerId, videoWidth, videoHeight);
            ELog.d(TAG, " createNewCall() channelId: ", channelId);
            if (channelId >= 0) {
                ELog.d(TAG, "send invite msg");
                if (sendCallMessage(uid, ownPeerId, channelId, "invite")) {
                    ELog.w(TAG, "create channel success.");
                    // The session exists because createChannel() stored it under this uid before
                    // returning a non-negative id.
                    sessionMap.get(uid).startCallTimeout();
                    listener.onStartMedia(uid, channelId, videoWidth, videoHeight);
                    listener.onChannelIdUpdate(channelId, videoWidth, videoHeight);
                    core.onCallStarted(devType, channelId);
                } else {
                    CallSession failed = sessionMap.remove(uid);
                    if (failed != null) {
                        failed.close();
                        boolean shared = false;
                        for (CallSession other : sessionMap.values()) {
                            if (other.getChannelId() == channelId) {
                                shared = true;
                                break;
                            }
                        }
                        if (!shared) {
                            IotJNI.nativeCloseChannel(channelId);
                        }
                    }
                    return;
                }
            } else {
                ELog.w(TAG, "create channel error, ret = " + channelId);
                if (channelId == -1001) {
                    listener.onSessionIsExists();
                } else {
                    listener.onChannelClosed(0);
                    // close session, notify peer with hangup
                    sendCallMessage(uid, ownPeerId, channelId, "hangup");
                }
            }
        } else {
            ELog.w(TAG, "rtc init error.");
        }
    }

    /**
     * rtc api
     */
    private int createChannel(int devType, String uid, String peerId, int videoWidth, int videoHeight) {
        ELog.i(TAG, " createChannel() uid = ", uid, " peerId = ", peerId, ", width = ", videoWidth, ", height = ",
                videoHeight, " devType = ", devType);
        this.devType = devType;
        int channelId = checkSession(uid, videoWidth, videoHeight);
        ELog.d(TAG, "create new session");
        CallSession session;
        if (channelId == -1) {
            // create a new call session with a new channel.
            session = new CallSession(devType, engine, this, uid, peerId, videoWidth,
                    videoHeight);
            channelId = session.getChannelId();
            ELog.d(TAG, "new channelId = " + channelId);
            if (channelId == -1) {
                return channelId;
            }
        } else {
            // create a same resolution call session to buddy. but channelId is reuse.
            session = new CallSession(devType, engine, this, channelId, uid, peerId, videoWidth,
                    videoHeight);
        }
        sessionMap.put(uid, session);
        ELog.d(TAG, "sessionMap.size = ", sessionMap.size());

        return channelId;
    }

    /**
     * Returns -1 when the map is empty or no session has the same resolution, and -1001 when uid
     * already has a session. Otherwise it returns the first matching session's channel. Example:
     * with A at 640x480 on channel 3, uid B at 640x480 gives 3, and at 1280x720 gives -1.
     */
    private int checkSession(String uid, int videoWidth, int videoHeight) {
        if (sessionMap.isEmpty()) {
            return -1;
        }
        ELog.w(TAG, "session map size = ", sessionMap.size());
        CallSession session = sessionMap.get(uid);
        //if the session is exists, return error.
        if (session != null) {
            ELog.w(TAG, "session is exists.");
            return -1001;
        }
        // if has same width and height, use this channelid to create a session.
        int channelId = -1;
        for (Map.Entry<String, CallSession> entry : sessionMap.entrySet()) {
            session = entry.getValue();
            if (session.getWidth() == videoWidth && session.getHeight() == videoHeight) {
                channelId = session.getChannelId();
                break;
            }
        }
        return channelId;
    }

    /**
     * Incoming call. It returns -1 when native init fails, when uid already has a session, or when
     * a same-resolution session already uses the caller's channel id. Otherwise it builds a
     * session on callerCid with this side's own uid as buddy, connects the peer and returns the
     * channel id.
     */
    private int createNewSession(int devType, String uid, String peerId, int videoWidth, int videoHeight, int callerCid,
                                 String relayServerIp, int port) {
        ELog.i(TAG, " createNewSession() uid = ", uid, " peerId = ", peerId, " width = ", videoWidth, " height = ",
                videoHeight, " channelId = ", callerCid, " devType = ", devType);
        this.devType = devType;
        if (core.initRtc(relayServerIp, port)) {
            // 过滤已存在的会话和相同 channelId 的会话
            int channelId = checkSession(uid, videoWidth, videoHeight);
            if (channelId == -1001 || channelId == callerCid) {
                ELog.i(TAG, "channel is exists.");
                return -1;
            }

            /** create a new call session to buddy. but channelId is reuse. (callerCid) */
            CallSession callSession = new CallSession(devType, engine, this, callerCid, uid, peerId, videoWidth,
                    videoHeight);
            sessionMap.put(uid, callSession);
            callSession.setBuddyUid(core.getOwnUid());
            // do connect peer when receive invite sdp or answer sdp.
            callSession.connectPeer();
            core.onCallStarted(devType, callSession.getChannelId());
            return callSession.getChannelId();
        } else {
            ELog.w(TAG, "rtc init error.");
            return -1;
        }
    }

    void closeCallAndNotifyUI() {
        closeAllCall();
        listener.onChannelClosed(0);
    }

    //close all the call sessions.
    synchronized void closeAllCall() {
        ELog.d(TAG, "closeAll");
        core.onCallClosed();
        if (sessionMap.size() == 0) {
            ELog.w(TAG, "no call session need close.");
            return;
        }
        ELog.d(TAG, "closeAllCall, callUid = ", callUid);
        CallSession session = null;
        LinkedHashSet<Integer> channels = new LinkedHashSet<Integer>();
        for (Iterator<Map.Entry<String, CallSession>> it = sessionMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, CallSession> entry = it.next();
            session = entry.getValue();
            channels.add(session.getChannelId());
            it.remove();
            session.close();
            sendCallMessage(session.getOwnUid(), session.getBuddyUid(), session.getCallType(), "hangup");
            if (session.getOwnUid().equals(callUid)) {
                callUid = null;
            }
        }
        if (callUid != null) {
            sendCallMessage(callUid, ownPeerId, 0, "hangup");
            callUid = null;
        }
        if (session != null) {
            for (Integer channelId : channels) {
                IotJNI.nativeCloseChannel(channelId);
            }
        }
    }

    int getCallCount() {
        return sessionMap.size();
    }

    /**
     * A failed "answer" tears down every call and notifies the listener; other message types only
     * return false.
     */
    private boolean sendCallMessage(String uid, String peerId, int channelId, String messageType) {
        if (!core.sendCallMessage(uid, peerId, channelId, messageType)) {
            ELog.w(TAG, "send call message error.");
            if ("answer".equals(messageType)) {
                ELog.e(TAG, " sendCallMessage() closeCallAndNotifyUI()... ");
                closeCallAndNotifyUI();
            }
            return false;
        }
        return true;
    }

    /**
     * devType is looked up per caller and kept in the field that activeCall() reads later. For
     * 1010 and 1014 the invite is stored and the listener gets channel -1; other types get a
     * session at once.
     */
    void handleInviteMsg(String callerUid, String peerId, int cid, int width, int height, String relayServerIp,
                         int port) {
        devType = core.getDevTypeByUid(callerUid);
        ELog.i(TAG, " handleInviteMsg() devType: ", devType);
        if (devType == 1010 || devType == 1014) {
            // keep the invite until activeCall() answers it.
            uid = callerUid;
            this.peerId = peerId;
            channelId = cid;
            this.width = width;
            this.height = height;
            ip = relayServerIp;
            this.port = port;
            listener.onStartMedia(callerUid, -1, width, height);
        } else {
            sessionProcessing(callerUid, peerId, cid, width, height, relayServerIp, port);
        }
    }

    /**
     * Only a successful session sets callUid and callChannelId, which activeCall() uses to answer.
     */
    private void sessionProcessing(String callerUid, String peerId, int cid, int width, int height,
                                   String relayServerIp, int port) {
        int channelId = createNewSession(devType, callerUid, peerId, width, height, cid, relayServerIp, port);
        if (channelId == -1) {
            ELog.w(TAG, "create new session error.");
            return;
        }
        // 客户端启动播放
        listener.onStartMedia(callerUid, channelId, width, height);
        ELog.e(TAG, " callUid: ", callUid);
        callUid = callerUid;
        callChannelId = channelId;
    }

    /**
     * The pending invite for device types 1010 and 1014, replaced by each later invite of those
     * types.
     */
    private String ip;
    private int port;
    private int width;
    private int height;
    private int channelId;
    private String uid;
    private String peerId;

    /**
     * For 1010 and 1014 this builds the stored session first, then answers if it was built. Other
     * types answer only when an incoming call with a valid channel is recorded.
     */
    public void activeCall() {
        ELog.e(TAG, " activeCall() ");
        if (devType == 1010 || devType == 1014) {
            // Reset first, so a failed sessionProcessing() leaves -1 and no answer is sent.
            callChannelId = -1;
            sessionProcessing(uid, peerId, channelId, width, height, ip, port);
            if (callChannelId != -1) {
                sendCallMessage(callUid, ownPeerId, callChannelId, "answer");
            }
        } else if (!TextUtils.isEmpty(callUid) && callChannelId >= 0) {
            sendCallMessage(callUid, ownPeerId, callChannelId, "answer");
        } else {
            ELog.e(TAG, " devId or channelId is null... ");
        }
    }

    /**
     * Handles the peer's reply to an invite. For an unknown caller, a hangup is sent back. When
     * connectPeer() succeeds, the reply's channel id is stored through setCallType(), the call
     * timeout is cancelled and the core updates media timestamps. When it fails, all calls are
     * closed without notifying the listener.
     */
    void handleAnswerMsg(String callerUid, String peerId, int channelId) {
        CallSession session = sessionMap.get(callerUid);
        if (session == null) {
            ELog.e(TAG, " handleInviteMsg() hangup... ");
            sendCallMessage(callerUid, ownPeerId, channelId, "hangup");
        } else {
            ELog.e(TAG, " handleInviteMsg()  ");
            session.setPeerId(peerId);
            if (session.connectPeer()) {
                session.setCallType(channelId);
                session.cancelCallTimeout();
                core.updateMediaPts();
            } else {
                closeAllCall();
            }
        }
    }

    /**
     * 32 characters drawn from letters and digits.
     */
    private String createPeerId() {
        String peer = RandomStringUtils.random(32, true, true);
        ELog.d(TAG, "new peer id = ", peer);
        return peer;
    }

    @Override
    public void onEvent(String peerid, int event) {
        ELog.d(TAG, "onEvent, peerId = ", peerid, ", event = ", event);
        // Only events 19 and 20 have a handler; every other event is just logged.
        switch (event) {
            case 19:    // disconnect peer
                closeCallAndNotifyUI();
                break;
            case 20:    // connect peer fail
                ELog.e(TAG, " rtcEvent:20 -> connect peer fail reset: unInit() reInit() ");
                closeCallAndNotifyUI();
                // After event 20 the native layer is torn down and the flag cleared, so the next
                // init runs the native init again.
                rtcUnInit();
                break;
        }
    }

    @SuppressWarnings("unused")
    private void createFile() {
        File f = new File("mnt/sdcard/iot_a.h264");
        if (f.exists()) {
            f.delete();
        }
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(f));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the session by peer id with a linear scan of the map. Data is dropped when the peer id
     * is blank, when no session matches or when size is 0; otherwise it goes to the listener under
     * that session's own uid.
     */
    @Override
    public void onData(String peerid, int streamId, byte[] data, int size) {
        if (StringUtils.isBlank(peerid)) {
            return;
        }
        CallSession session = null;
        for (Map.Entry<String, CallSession> entry : sessionMap.entrySet()) {
            if (peerid.equals(entry.getValue().getPeerId())) {
                session = entry.getValue();
                break;
            }
        }

        if (0 != size && null != session) {
            listener.onImgData(session.getOwnUid(), streamId, data, size);
        }
    }

    @Override
    public int onVideoTypeByBidEvent(String bid) {
        return core.getVideoTypeByBid(bid);
    }

    /**
     * A call timeout ends every session, not only the one that timed out.
     */
    @Override
    public void onCallTimeout(String uid, String peerId, int channelId) {
        ELog.w(TAG, "iot call timeout, uid = ", uid, ", peerId = ", peerId, ", channelId = ", channelId);
        closeCallAndNotifyUI();
    }

    /**
     * Ends every session and notifies the listener, like a call timeout.
     */
    @Override
    public void onDataTimeout(String uid, String peerId) {
        ELog.w(TAG, "receive data timeout, close call. uid = ", uid);
        closeCallAndNotifyUI();
    }

    public void onVideoDataPlaying() {
        listener.onVideoDataPlaying();
    }

    public void onVideoTooFrequently() {
        listener.onVideoTooFrequently();
    }

}
