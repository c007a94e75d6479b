/*
 * Bridges the signalling engine, the IOT call logic and the native media layer. openIOT must run
 * first, because it sets the engine, user manager and IOT instance that every other method uses.
 * Public call operations are posted to the engine as tasks, so IOT call state changes run there
 * rather than on the caller's thread. Incoming "call_v2" messages are parsed in handleMethod and
 * dispatched to IOT by state, and outgoing ones are built in sendCallMessage and sent over the
 * websocket. Server addresses cached by onCallAddress feed invites and initRtc. Native media
 * starts when both a started call and a surface exist, and stops on onCallClosed.
 */
package com.brivaro.iot.core;

import android.util.Size;
import android.view.Surface;

import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.iface.IOTModule;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.MethodMessage;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.jni.NativeVideoCallListener;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.MessageSender;
import com.brivaro.icvss.websocket.WSClient;
import com.brivaro.iot.api.CallAddressListener;
import com.brivaro.iot.api.IOTConfig;
import com.brivaro.iot.api.IOTListener;
import com.brivaro.iot.jni.IotJNI;
import com.brivaro.iot.jni.MediaJNI;
import com.brivaro.iot.util.ThreadPool;
import com.brivaro.iot.util.audio.AudioDataCallback;
import com.brivaro.iot.util.audio.AudioRecordUtils;
import com.brivaro.iot.util.audio.AudioTrackUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class IOTCoreImpl implements IOTModule, NativeVideoCallListener, CallAddressListener, ICallListener {

    private static final String TAG =IOTCoreImpl.class.getSimpleName();

    /**
     * Created in openIOT; any method that dereferences it before openIOT will fail.
     */
    private IOT iot;
    /**
     * Volatile because it is assigned on a thread-pool thread under the object lock but read
     * without the lock from other threads.
     */
    private volatile MediaJNI mediaJni;
    private ICVSSCore core;
    private UserManager userManager;
    private ICVSSEngineImpl engine;
    private Surface surface;
    /**
     * True between onCallStarted and onCallClosed; it gates media start and the playing callback.
     */
    private volatile boolean isStarted;
    /**
     * Only used to log the first media packet once.
     */
    private boolean receData = false;
    /**
     * The four server fields are written only by onCallAddress and read when building invites and
     * in initRtc.
     */
    private String rtcServerIp;
    private int rtcServerPort;
    private String stunServerIp;
    private int stunServerPort;
    private AudioRecordUtils audioRecordUtils;
    private AudioTrackUtils audioTrackUtils;

    @Override
    public void openIOT(ICVSSEngineImpl engine, UserManager userManager, IOTListener iotListener, ICVSSCore core) {
        ELog.d(TAG, "open iot.");
        this.engine = engine;
        this.core = core;
        this.userManager = userManager;
        iot = new IOT(this, engine);
        iot.setListener(iotListener);
    }

    @Override
    public Size getVideoSize(String buddy) {
        return new Size(1280,720);
    }


    /**
     * Runs createNewCall as an engine task, so the caller returns before the call is created.
     */
    @Override
    public void call(final int callType,final String uid, final int width,final int height) {
        ELog.i(TAG, "open new call, uid = ", uid, ", width = ", width, ", height = ", height);
        engine.post(new EngineTask() {
            @Override
            public void run() {
                iot.createNewCall(callType,uid, width, height);
            }

            @Override
            public String getName() {
                return "openCall";
            }
        });
    }

    /**
     * The buddy map is read inside the task, when it runs. A null or empty map creates no calls.
     * Each non-null buddy gets its own call, with the buddy's type as the call type.
     */
    @Override
    public void callAll(final int width,final int height) {
       engine.post(new EngineTask() {
           @Override
           public void run() {
               HashMap<String, Buddy> buddys = userManager.getBuddys();
               if (buddys == null || buddys.size() == 0) {
                   ELog.w(TAG, "not found buddy.");
                   return;
               }
               ELog.d(TAG, "buddy list size = ", buddys.size());
               for (Map.Entry<String, Buddy> entry : buddys.entrySet()) {
                   Buddy buddy = entry.getValue();
                   if (buddy == null) {
                       continue;
                   }
                   int callType = buddy.getType();
                   ELog.d(TAG, "iot new call, buddy uid = ", buddy.getUid());
                   iot.createNewCall(callType, buddy.getUid(), width, height);
               }
           }

           @Override
           public String getName() {
               return "openCall";
           }
       });
    }

    @Override
    public void closeChannel(final int channelId) {
        ELog.e(TAG, "closeChannel method is unrealized.");

    }

    /**
     * Asynchronous, unlike close(), which closes the calls directly on the calling thread.
     */
    @Override
    public void closeAllCall() {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                iot.closeAllCall();
            }

            @Override
            public String getName() {
                return "closeAll";
            }
        });
    }

    /**
     * Sends synchronously through native code; the returned byte count is only logged.
     */
    @Override
    public void sendVideoData(int channelId, byte[] data, int len) {
        ELog.d(TAG, "send video data.");
        int send = IotJNI.nativeSendVideoData(channelId, data, len);
        ELog.v(TAG, "send video, send = ", send, ", len = ", len);
    }

    @Override
    public void sendAudioData(int channelId, byte[] data, int len) {
        ELog.d(TAG, "send audio data.");
    }

    @Override
    public int getCallCount() {
        return iot.getCallCount();
    }

    /**
     * Handles either order: if the call has already started, media starts now; otherwise
     * onCallStarted uses the stored surface later.
     */
    @Override
    public void setSurface(int devType, int channelId, Surface surface) {
        ELog.d(TAG, "set surface.");
        this.surface = surface;
        if (isStarted) {
            startNativeMedia(devType, channelId);
        }
    }

    /**
     * mediaJni is checked when the task runs, so nothing is captured if media has stopped by then.
     */
    @Override
    public void capture(final String path,final int width,final int height) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                if (mediaJni != null){
                    mediaJni.capture(path,width,height);
                }
            }

            @Override
            public String getName() {
                return "capture";
            }
        });
    }

    @Override
    public void changeSound(int isMute) {
        if (mediaJni != null){
            mediaJni.changeSound(isMute);
        }
    }

    @Override
    public void audioRecordEnable(boolean enable) {
        if(mediaJni == null){
            return;
        }
        if(enable){
            mediaJni.resumeAudioRecord();
        }else{
            mediaJni.pauseAudioRecord();
        }
    }

    @Override
    public void audioPlayEnable(boolean enable) {
        if(mediaJni == null){
            return;
        }
        if(enable){
            mediaJni.resumeAudioPlay();
        }else{
            mediaJni.pauseAudioPlay();
        }
    }

    /**
     * Returns true once the message is queued; JSON or send failures inside the task are only
     * logged. It returns false only when the buddy is unknown or no websocket client exists.
     */
    boolean sendCallMessage(final String to, final String peerId, final int channelId, final String state) {
        final MessageSender sender = getSender(getBuddyByUid(to));
        if (sender == null) {
            ELog.w(TAG, "get sender is null.");
            return false;
        }
        ELog.d(TAG, "send call message. state = ", state);
        engine.post(new EngineTask() {
            @Override public void run() {
                JSONObject data = new JSONObject();
                try {
                    data.put("method", "call_v2");
                    data.put("from", sender.from);
                    data.put("to", sender.to);
                    data.put("channel_id", channelId);
                    data.put("state", state);
                    // Only invites carry the cached RTC server address, so the callee learns where
                    // to connect.
                    if ("invite".equals(state)) {
                        data.put("rtcserverip", rtcServerIp);
                        data.put("rtcserverport", rtcServerPort);
                    }
                    // peerid is left out entirely when null; handleMethod on the receiving side
                    // then reads it as null.
                    if (peerId != null) {
                        data.put("peerid", peerId);
                    }
                    sender.client.sendMessage(data.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    ELog.d(TAG, "Exception. ex = ", e.getMessage());
                }
            }

            @Override public String getName() {
                return "sendCallMessage";
            }
        });

        return true;
    }

    private Buddy getBuddyByUid(String uid) {
        return userManager.getBuddyByUid(uid);
    }

    String getOwnUid() {
        return userManager.getUid();
    }

    /**
     * Looks up with getBuddyByBid and returns -1 when no buddy matches.
     */
    int getDevTypeByUid(String uid) {
        Buddy b = userManager.getBuddyByBid(uid);
        if (b != null) {
            return b.getType();
        }
        return -1;
    }

    /**
     * Builds a fresh sender per call; it is null when the buddy is null or there is no websocket
     * client.
     */
    private MessageSender getSender(Buddy to){
        if(to == null){
            return null;
        }
        MessageSender sender =new MessageSender();
        WSClient wsClient = userManager.getWSClient();
        if (wsClient != null) {
            sender.from = userManager.getUid();
            sender.to = to.getUid();
            sender.client = wsClient;
            return sender;
        }
        ELog.i(TAG,"no socket, get sender failed ");
        return null;
    }

    /**
     * Only "call_v2" is handled. A missing state, from or to field throws JSONException, which is
     * printed and stops the dispatch. Absent optional fields fall back to channel -1, RTC port -1
     * and a 1280x720 size.
     */
    @Override
    public void handleMethod(MethodMessage msg) {
        String method = msg.method;
        if ("call_v2".equals(method)) {
            ELog.i(TAG, "handle new call message. msg = " + msg.data);
            JSONObject obj = msg.data;
            String state = null;
            String from = null;
            String to = null;
            String rtcIp = null;
            String peerId = null;
            int rtcPort = -1;
            int channelId = -1;
            int w = 1280;
            int h = 720;
            try {
                state = obj.getString("state");
                from = obj.getString("from");
                to = obj.getString("to");

                channelId = obj.optInt("channel_id", -1);
                peerId = obj.isNull("peerid") ? null : obj.getString("peerid");
                // If an IP is present but the port is missing, the port stays -1 and is still
                // passed on with the invite.
                if (!obj.isNull("rtcserverip")) {
                    rtcIp = obj.getString("rtcserverip");
                    rtcPort = obj.optInt("rtcserverport", -1);
                }
                w = obj.optInt("video_width", 1280);
                h = obj.optInt("video_height", 720);
                ELog.d(TAG, "state = ", state, "from = ", from, ", channelId = ", channelId, ", size = ", w, "x", h);
                // This also drops messages that have no channel_id, since it defaults to -1.
                if (channelId < 0) {
                    ELog.w(TAG, "error channelId");
                    return;
                }
                // Ignore messages addressed to another user
                if(!StringUtils.isEmpty(to) && !StringUtils.isEmpty(getOwnUid())){

                    ELog.e(TAG,"ATTR_TO:",to,"uid:",getOwnUid());
                    if(!to.equals(getOwnUid())){
                        return;
                    }
                }
                // hangup ignores the sender and channel and closes the current call through IOT.
                switch (state) {
                    case "invite":
                        ELog.e(TAG, " handleMethod() invite... ");
                        iot.handleInviteMsg(from,peerId, channelId, w, h, rtcIp, rtcPort);
                        break;

                    case "answer":
                        ELog.e(TAG, " handleMethod() answer... ");
                        iot.handleAnswerMsg(from,peerId, channelId);
                        break;

                    case "hangup":
                        ELog.e(TAG, " handleMethod() hangup... ");
                        iot.closeCallAndNotifyUI();
                        break;


                    default:
                        ELog.w(TAG, " handleMethod() error msg. method = " + method);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works only when logged in. An empty ip falls back to the address cached by onCallAddress;
     * the STUN address always comes from that cache.
     */
    boolean initRtc(String ip, int port) {
        if (userManager.isLogined()) {
            ELog.e(TAG, " reInit() == logged init ", "ip===",ip);
            if(StringUtils.isEmpty(ip)) {
                return iot.rtcInit(rtcServerIp, rtcServerPort, stunServerIp, stunServerPort);
            }else {
                return iot.rtcInit(ip, port,stunServerIp, stunServerPort);
            }
        }
        ELog.w(TAG, "web socket is not logged, wait login.");
        return false;
    }

    @Override
    public void close() {
        iot.closeAllCall();
        surface = null;
    }

    /**
     * Each call overwrites all four cached values, including with nulls or zero ports.
     */
    @Override
    public void onCallAddress(String rtcIp, int rtcPort, String stunIp, int stunPort) {
        ELog.d(TAG, "onCallAddress, rtcIp = " + rtcIp, ", rtcPort = " + rtcPort, ", stunIp = ", stunIp, ", stunPort = ", stunPort);
        rtcServerIp = rtcIp;
        rtcServerPort = rtcPort;
        stunServerIp = stunIp;
        stunServerPort = stunPort;
    }

    @Override
    public void onDisconnect() {
        ELog.d(TAG, "onDisconnect");
        iot.closeAllCall();
    }

    /**
     * Only the first start after a close counts; repeat calls are ignored until onCallClosed
     * clears the flag.
     */
    void onCallStarted(int devType, int channelId) {
        if (!isStarted) {
            isStarted = true;
            if (surface != null) {
                startNativeMedia(devType, channelId);
            }
        }
    }

    /**
     * The surface and RTC state are cleared even if no call had started, so the next call needs
     * setSurface again.
     */
    void onCallClosed() {
        if (isStarted) {
            isStarted = false;
            stopNativeMedia();
        }
        surface = null;
        iot.rtcUnInit();
    }

    /**
     * A negative channel id aborts. mediaJni is checked here and again under the lock on the pool
     * thread, because setSurface and onCallStarted can both request a start; the isStarted check
     * drops the start if the call closed before the task ran.
     */
    private void startNativeMedia(final int devType, final int channelId) {
        ELog.d(TAG, "startNativeMedia");
        if (channelId < 0) {
            ELog.w(TAG, "startNativeMedia error, channelId = ", channelId);
            return;
        }
        if (mediaJni==null) {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (IOTCoreImpl.this) {
                        if (mediaJni != null || !isStarted) {
                            return;
                        }
                        mediaJni = new MediaJNI();
                        mediaJni.setSurface(surface);
                        mediaJni.setNativeVideoCallListener(IOTCoreImpl.this);
                        mediaJni.setEnableAudioRecord(supportAudioRecord(devType));
                        mediaJni.setEnableAudioPlay(supportAudioPlay(devType));
                        mediaJni.setEnableVideoRecord(IOTConfig.enableVideoRecord);
                        mediaJni.setEnableVideoPlay(IOTConfig.enableVideoPlay);
                        int isH265 = getVideoTypeByDevType(devType);
                        ELog.e(TAG, " startNativeMedia() isH265: ", isH265, " devType: ", devType);
                        mediaJni.setOpenH265(isH265);
                        mediaJni.setEnableDoubleTalk(IOTConfig.enableDoubleTalk);
                        // On failure IOT is told and all calls are closed; the instance stays
                        // assigned until stopNativeMedia clears it.
                        if(!mediaJni.start(channelId,devType)){
                            iot.onVideoTooFrequently();
                            iot.closeAllCall();
                            return;
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs on the pool under the same lock as startNativeMedia, so a stop queued after a start
     * cannot interleave with its setup.
     */
    private void stopNativeMedia() {
        ELog.d(TAG, "stopNativeMedia");
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                synchronized (IOTCoreImpl.this) {
                    if (mediaJni != null) {
                        mediaJni.close();
                        mediaJni = null;
                    }
                }
            }
        });
    }

    /**
     * The timestamp is wall-clock milliseconds sent as a decimal string, for example
     * "1700000000000".
     */
    void updateMediaPts() {
        if (mediaJni != null) {
            long time = System.currentTimeMillis();
            ELog.d(TAG, "time = ", time);
            mediaJni.setMediaPts(String.valueOf(time));
        }
    }

    /**
     * Packets are dropped silently while media is not running. The first len bytes are copied into
     * a new array before they reach native code, so the caller's buffer is not handed to native
     * code.
     */
    void writeMediaData(byte[] data, int len, int channelType) {
        if (mediaJni != null) {
            if (!receData) {
                receData = true;
                ELog.i(TAG, "received media data. type = ", channelType);
            }
            byte[] buf = new byte[len];
            System.arraycopy(data, 0, buf, 0, len);
            // Type 98 carries video; anything else is treated as audio
            if (channelType == 98) {
                mediaJni.writeVideoData(buf, len);
            } else {
                mediaJni.writeAudioData(buf, len);
            }
        }
    }

    @Override
    public void onVideoClose() {
    }

    /**
     * Forwarded only while a call is started, so callbacks arriving after onCallClosed do not
     * reach IOT.
     */
    @Override
    public void onVideoDataPlaying() {
        if (isStarted) {
            ELog.e(TAG, "onVideoDataPlaying............");
            iot.onVideoDataPlaying();
        }
    }

    private class AudioDataListener implements AudioDataCallback{
        private int devType;
        AudioDataListener(int devType) {
            this.devType = devType;
        }

        @Override
        public void onAudioData(byte[] bytes) {
        }
    }

    /**
     * Only devType 1010 disables recording; every other value enables it. supportAudioPlay below
     * applies the same rule to playback.
     */
    private boolean supportAudioRecord(int devType) {
        switch (devType) {
            case 1010:
                return false;

            default:
                return true;
        }
    }

    private boolean supportAudioPlay(int devType) {
        switch (devType) {
            case 1010:
            return false;

            default:
            return true;
        }
    }

    /**
     * Each helper is created only if it is absent; a second call logs a warning and keeps the
     * running instance.
     */
    private void startAudio(int devType) {
        if (audioRecordUtils == null) {
            ELog.d(TAG, "startAudio.");
            audioRecordUtils = new AudioRecordUtils();
            audioRecordUtils.start(new AudioDataListener(devType));
        } else {
            ELog.w(TAG, "AudioRecordUtils is already started.");
        }

        if (audioTrackUtils == null) {
            audioTrackUtils = new AudioTrackUtils();
            audioTrackUtils.start();
        } else {
            ELog.w(TAG, "AudioTrackUtils is already started.");
        }
    }

    /**
     * Stops and clears each helper, so a later startAudio creates new ones.
     */
    private void stopAudio() {
        if (audioRecordUtils != null) {
            audioRecordUtils.stop();
            audioRecordUtils = null;
        }
        if (audioTrackUtils != null) {
            audioTrackUtils.stop();
            audioTrackUtils = null;
        }
    }

    @Override
    public void setRole(ICVSSRoleType roleType) {
    }

    /**
     * An unknown bid gives the fallback video type; otherwise the buddy's device type decides.
     */
    int getVideoTypeByBid(String bid) {
        Buddy b = userManager.getBuddyByBid(bid);
        if (b == null) {
            return IOTConfig.videoTypeFallback;
        }
        ELog.d(TAG, "bid = " + bid + ", bdy = " + b);

        return getVideoTypeByDevType(b.getType());
    }

    public void activeCall() {
        iot.activeCall();
    }

    /**
     * Used by both CallSession constructors and startNativeMedia, so the channel and the media
     * layer get the same type for a device. For example, 1006 maps to the H265 type, 1014 to the
     * fallback type, and an unlisted value such as 1000 to the default type.
     */
    static int getVideoTypeByDevType(int devType) {
        int type = IOTConfig.videoTypeDefault;

        switch (devType) {
            case 1011:
            case 1006:
            case 1008:
            case 1009:
            case 1012:
            case 1013:
                type = IOTConfig.videoTypeH265;
                break;

            case 1010:
            case 1014:
                type = IOTConfig.videoTypeFallback;
                break;

            default:
                break;
        }
        return type;
    }
}
