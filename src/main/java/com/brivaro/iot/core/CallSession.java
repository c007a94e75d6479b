/*
 * Holds one call's native channel and its two timers. Each constructor creates the native channel
 * straight away, with the video type taken from the device type. connectPeer and close link and
 * unlink that channel to the peer id. startCallTimeout arms a one-shot timer that reports to the
 * listener unless cancelCallTimeout runs first. checkData, called as data arrives, re-arms a
 * separate data timer, so onDataTimeout fires only when the calls stop for DATA_TIMEOUT_MS. The
 * closed flag and the timer fields are guarded by this object's lock, so close and checkData
 * cannot interleave.
 */
package com.brivaro.iot.core;

import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.iot.jni.IotJNI;

import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

public class CallSession {

    private static final String TAG = CallSession.class.getSimpleName();

    /**
     * Delay passed to engine.schedule: if cancelCallTimeout does not run within 20 s, the
     * listener's onCallTimeout is invoked.
     */
    private static final int CALL_TIMEOUT_MS = 20000;
    /**
     * Window in which checkData must re-arm the data timer again, or onDataTimeout is reported.
     */
    private static final int DATA_TIMEOUT_MS = 5000;

    /**
     * checkData tests the count before incrementing it, so the timer is re-armed on every 22nd
     * call, not every 20th.
     */
    private static final int MAX_DATA_CHECKS = 20;

    private String ownUid;
    private String buddyUid;
    /**
     * Set only by the first constructor or by setPeerId; connectPeer refuses to connect and close
     * skips the native disconnect while it is blank.
     */
    private String peerId;
    private int channelId;
    private int callType;
    private int devType;
    private int width;
    private int height;
    private TimerTask callTimeoutTask;
    private TimerTask dataTimeoutTask;
    private ICVSSEngineImpl engine;
    private SessionListener listener;

    /**
     * Counts checkData calls since the last re-arm; it is reset to 0 each time the data timer is
     * restarted.
     */
    private int dataCheckCount = 0;

    /**
     * Once true, checkData stops re-arming, so no data timer is scheduled after close.
     */
    private boolean closed = false;

    /**
     * Used when the peer id is already known. buddyUid stays null until setBuddyUid, and the
     * timeout callbacks pass that null value until then.
     */
    CallSession(int devType,ICVSSEngineImpl engine, SessionListener listener, int type,String ownerUid,String receid, int w, int h){
        this.engine = engine;
        this.listener = listener;
        ownUid = ownerUid;
        peerId=receid;
        width = w;
        height = h;
        this.devType = devType;
        callType=type;

        int isH265 = IOTCoreImpl.getVideoTypeByDevType(devType);
        ELog.d(TAG, " Session() isH265: ", isH265);
        // Native handle owned by this session and passed to every native connect and disconnect
        // call.
        channelId = IotJNI.nativeCreateChannel(isH265);

    }

    /**
     * Used when only the buddy uid is known. peerId starts null and callType starts at 0 until
     * setPeerId and setCallType are called.
     */
    CallSession(int devType,ICVSSEngineImpl engine, SessionListener listener, String owner, String to, int w, int h){
        this.engine = engine;
        this.listener = listener;
        ownUid = owner;
        buddyUid = to;
        width = w;
        height = h;
        this.devType = devType;

        int isH265 = IOTCoreImpl.getVideoTypeByDevType(devType);
        ELog.d(TAG, " Session() isH265: ", isH265) ;
        channelId = IotJNI.nativeCreateChannel(isH265);

    }

    /**
     * Returns true only when the native connect returns 0; a blank peer id fails before any native
     * call.
     */
    public boolean connectPeer() {
        ELog.d(TAG, "session start. sendChannelId = ", channelId, ", recePeerId = ", peerId);
        if (StringUtils.isBlank(peerId)) {
            ELog.e(TAG, "recePeerId is null. start error.");
            return false;
        }
        int  res= IotJNI.nativeConnectPeer(channelId, peerId);
        if(res==0) {
            ELog.i(TAG,"connect peer success.");
            return true;
        }else {
            ELog.w(TAG, "connect peer error. ret = " + res);
            return false;
        }
    }

    public void close() {
        // The flag is set and both timers are cancelled under the same lock as checkData, so a
        // concurrent data check cannot re-arm a timer after close.
        synchronized (this) {
            closed = true;
            cancelCallTimeout();
            cancelDataTimeout();
        }
        // Without a peer id no native disconnect is issued; the timers above are still cancelled.
        if (StringUtils.isBlank(peerId)){
            ELog.w(TAG, "rece peer id is null. not need close session.");
            return;
        }
        ELog.d(TAG, "session close, sendChannelId = ", channelId, ", recePeerId = ", peerId);
        IotJNI.nativeDisConnectPeer(channelId, peerId);
    }

    String getOwnUid() {
        return ownUid;
    }

    String getBuddyUid() {
        return buddyUid;
    }

    public void setBuddyUid(String buddyUid) {
        this.buddyUid = buddyUid;
    }

    String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    int getChannelId() {
        return channelId;
    }

    int getCallType() {
        return callType;
    }

    void setCallType(int callType) {
        this.callType = callType;
    }

    public int getWidth(){
        return width;
    }

    public int getHeight(){
        return height;
    }

    /**
     * Schedules a one-shot task on the engine. The callback reads buddyUid and callType when it
     * fires, so values set after scheduling are the ones reported.
     */
    void startCallTimeout(){
        if(engine == null){
            ELog.e(TAG, "startTimeoutTask, engine is null");
            return;
        }
        callTimeoutTask = engine.schedule(new EngineTask() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCallTimeout(ownUid, buddyUid, callType);
                } else {
                    ELog.w(TAG, "timeout callback is null.");
                }
            }

            @Override
            public String getName() {
                return "iot timeout task";
            }
        }, CALL_TIMEOUT_MS);

    }

    synchronized void cancelCallTimeout(){
        if(callTimeoutTask != null){
            callTimeoutTask.cancel();
            callTimeoutTask = null;
        }
    }

    /**
     * The non-null check keeps at most one data timer. After firing, the field is not cleared, so
     * checkData cancels it before arming the next one.
     */
    private synchronized void startDataTimeout(){
        if(engine == null){
            ELog.e(TAG, "startTimeoutTask, engine is null");
            return;
        }
        if (dataTimeoutTask != null) {
            ELog.w(TAG, "data task is not null.");
            return;
        }
        dataTimeoutTask = engine.schedule(new EngineTask() {
            @Override
            public void run() {
                ELog.d(TAG, "data task time out.");
                if (listener != null) {
                    listener.onDataTimeout(ownUid, buddyUid);
                } else {
                    ELog.w(TAG, "timeout callback is null.");
                }
            }

            @Override
            public String getName() {
                return "iot timeout task";
            }
        }, DATA_TIMEOUT_MS);
    }

    private synchronized void cancelDataTimeout(){
        if(dataTimeoutTask != null){
            dataTimeoutTask.cancel();
            dataTimeoutTask = null;
        }
    }

    // Restarts the data timeout once every few received packets
    synchronized void checkData(){
        if (closed) {
            return;
        }
        // Example: counts 0 through 20 pass without action; on the 22nd call the old value is 21,
        // which is above 20, so the timer restarts and the count returns to 0.
        if(dataCheckCount++ > MAX_DATA_CHECKS){
            ELog.i(TAG, "check data.");
            dataCheckCount = 0;
            cancelDataTimeout();
            startDataTimeout();
        }
    }

    /**
     * Callbacks run from the tasks scheduled on the engine, not on the thread that started the
     * timers.
     */
    interface SessionListener{
        void onCallTimeout(String own, String buddy, int callType);
        void onDataTimeout(String own, String buddy);
    }
}
