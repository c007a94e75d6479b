/*
 * Runs one doorbell video call screen as a presenter between the view and the device service.
 * fetchData loads the device's role, identity and video size from local tables, and can start a
 * call-timeout chain and wake-up. Events from DoorBellService's live data then open video, close
 * the call, or report lock and wake-up results. A main-looper handler drives every timed step: the
 * timeout chain, the call timer, wake-up retries, lock-open retries and the delayed close. Flags
 * such as isHasCall, isHangUp and isHasGc keep one-shot steps from running twice.
 */
package com.java.brivaro.presenter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brivaro.doorbell.database.bean.TabAlarmUnReadTagInfo;
import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabDeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.database.service.AlarmUnReadTagService;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.DeviceDetailsService;
import com.brivaro.doorbell.database.service.R700DeviceDetailsService;
import com.brivaro.doorbell.database.service.SmartDevInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.doorbell.tools.file.DateHelper;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.brivaro.icvss.utils.ELog;
import com.galdarix.util.StringUtil;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.oos.OSSManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IVideoCallContact;
import com.java.brivaro.model.VideoCallModel;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.FileHelper;
import com.java.brivaro.util.NoDoubleClickUtils;
import com.java.brivaro.util.UserPreference;
import com.java.eques_eye.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Role values 1011, 1008, 1010 and 1009 (plus 1006 in some places) send audio, capture and
 * voice-change commands through getIOT(). Other roles use the brivaro* methods keyed by callId.
 */
public class VideoCallPresenter extends BasePresenterImpl<VideoCallModel, IVideoCallContact.IVideoCallView> implements IVideoCallContact.IVideoCallPresenter {
    /**
     * The message codes below share one handler, so each value is distinct: 0, 2, 3, 5, 7 to 18.
     */
    private static final int CALL_WAKE_UP = 16;
    /**
     * 5000 ms. It spaces the steps of the timeout chain, and fetchData triples it to 15000 ms for
     * the chain's first delay.
     */
    private static final int TIMEOUT_VIDEOCALL_SECOND = 0X5 * 1000;

    private static final int HANDLER_MSG_CALL_TIMEOUT = 0;
    /**
     * 0x1E * 500 = 30 * 500 = 15000 ms.
     */
    private final int TIMEOUT_VIDEOCALL = 0X1E * 500;
    private static final int MSG_REQUES_TIMEOUT = 5;
    private static final int MSG_CANCEL_PROGRESS = 3;
    private static final int HANDLER_MSG_CALL_TIMEOUT_SECOND = 9;
    private static final int HANDLER_MSG_CALL_TIMEOUT_THREE = 10;
    private static final int HANDLER_MSG_CLOSE_CALL = 11;
    private static final int MSG_ANIMATION_TIME = 7;
    private static final int HANDLER_FLOAT_BTN = 12;
    private static final int HANDLER_OPEN_LOCK_RESULT = 13;

    private static final int MSG_VIDEO_TIME = 8;
    private static final int REQUEST_TIMEOUT = 14;
    private static final int REQUEST_AWAKEN = 15;

    private static final int GONE_HORIZONTAL_VIS = 0X2;
    private OptionsPickerView pvOptions;
    private static final int SETTING_TALK = 18;
    private static final int HANDLER_MSG_CLOSE_RECORD = 17;

    private static final int TIME_CALL_CLOSE = 200;
    private final String AUDIO_MUTE_FALG = "autoMuteFlag";
    private boolean useOnlyVoice;
    private boolean config;

    /**
     * Set while a call is being opened or has opened; videoCallOpen does nothing while it is true.
     * It is reset by the "bdylist" event, when not logged in, or before an IOT call that still
     * waits for its channel.
     */
    private boolean isHasCall = false;
    /**
     * isConnectFlag is cleared when the timeout chain ends the call, and videoPlay then ignores
     * the next playing event.
     */
    private boolean isClickMicFlag, isConnectFlag, isSupportDoubleTalk = false;
    private int channelId, t1Framerate = 15;
    private boolean isMuteFlag;
    /**
     * Elapsed call time that the MSG_VIDEO_TIME tick advances. videoPlay resets it to zero.
     */
    private int hour, minute, second;
    private int opType = 0;
    private int camera_width = 0, camera_height = 0;
    /**
     * True until a wake-up result starts the video or the call closes. This way a successful
     * wake-up result opens video only once.
     */
    private boolean isWaitingVideo = true;
    private boolean videoIsPlaying;
    int direction;
    private boolean isHasGc = false;
    private boolean isChangeSound = false;
    String devBid;
    private String userBid, userName, uid, nick;
    private String devName, callId;
    private int devRole;
    private boolean isWakeUp;
    /**
     * Counts REQUEST_AWAKEN sends. openCallWakeUpEvent resets it to 0.
     */
    private int wakeupCount = 0;
    private String capturePath;
    private List<String> snapCaptureList;
    /**
     * While true, each MSG_VIDEO_TIME tick schedules the next one. stopStatusGc clears it, and the
     * timer then stops after its current tick.
     */
    private boolean callTimeFalg;

    /**
     * 是否支援双向视频对讲
     */
    private int doubletalk = 0;
    /**
     * Last "lock_state" text from a smart_lock_state event. It stays empty until such an event
     * arrives.
     */
    private String lockState = "";
    public UserPreference userPres;
    BrivaroPreference brivaroPres;

    /**
     * 通话过程中的语音快捷回复
     */
    private ArrayList<String> replyList = new ArrayList<String>();
    /**
     * The handler holds the presenter only weakly, so a message still queued after the screen goes
     * away does nothing. onDestroy also clears the queue.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Handles every timed message on the main looper. Several cases reschedule themselves and keep
     * repeating until the message is removed.
     */
    private static final class MyHandler extends Handler {

        private WeakReference<VideoCallPresenter> ref;

        public MyHandler(VideoCallPresenter presenter) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            VideoCallPresenter presenter = ref.get();
            if (presenter != null) {
                switch (msg.what) {
                    // Timeout chain: 15 s after fetchData the call time is shown, 5 s later it is
                    // hidden, and 5 s after that the call is closed. That is 25 s in total unless
                    // videoPlay removes the messages first.
                    case HANDLER_MSG_CALL_TIMEOUT: //监听呼叫接通的情况
                        presenter.v.setCallTimeVisible(View.VISIBLE);
                        sendEmptyMessageDelayed(HANDLER_MSG_CALL_TIMEOUT_SECOND, TIMEOUT_VIDEOCALL_SECOND);
                        break;
                    case HANDLER_MSG_CALL_TIMEOUT_SECOND:
                        presenter.v.setCallTimeVisible(View.GONE);
                        sendEmptyMessageDelayed(HANDLER_MSG_CALL_TIMEOUT_THREE, TIMEOUT_VIDEOCALL_SECOND);
                        break;
                    case HANDLER_MSG_CALL_TIMEOUT_THREE://重连都是不行的情况下,直接关闭窗口
                        // Clearing isConnectFlag makes videoPlay swallow the next playing event,
                        // so late video does not start after this timeout.
                        presenter.isConnectFlag = false;
                        presenter.v.setCallTimeOut();
                        presenter.closeAllCall();
                        break;
                    case MSG_VIDEO_TIME:
                        // Ticks once a second. Seconds roll into minutes and minutes into hours;
                        // for example 0:59:59 becomes 1:00:00 after one tick.
                        if (presenter.callTimeFalg) {
                            presenter.second++;
                            if (presenter.second >= 60) {
                                presenter.minute++;
                                presenter.second = presenter.second % 60;
                            }
                            if (presenter.minute >= 60) {
                                presenter.hour++;
                                presenter.minute = presenter.minute % 60;
                            }
                            presenter.v.setCallTime(presenter.hour, presenter.minute, presenter.second);
                            sendEmptyMessageDelayed(MSG_VIDEO_TIME, 1000);
                        }
                        break;
                    // Sent 200 ms after closeAllCall, so the release steps run before the screen
                    // finishes.
                    case HANDLER_MSG_CLOSE_CALL:
                        presenter.v.dismissLoading();
                        presenter.v.finishActivity();
                        break;

                    case MSG_ANIMATION_TIME:
                        presenter.v.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        break;

                    case HANDLER_FLOAT_BTN:
                        presenter.v.operationFloadBtn(false);
                        break;
                    case HANDLER_OPEN_LOCK_RESULT:
                        // Sends the open-lock command with the typed password, then repeats it
                        // every 5 s. The repeats stop when an open_smart_lock_response or lock
                        // result event removes the message.
                        String pwd = presenter.v.getInputPwd();
                        // The first ten digits of the millisecond clock give whole seconds while
                        // that clock has thirteen digits. For example, 1700000000123 becomes
                        // 1700000000.
                        String unixTime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
                        DoorBellService.icvss.brivaroE1ProOpenLock(
                                presenter.devBid, pwd,
                                presenter.userBid,
                                Long.parseLong(unixTime));
                        sendEmptyMessageDelayed(HANDLER_OPEN_LOCK_RESULT, 5 * 1000);

                        break;
                    case GONE_HORIZONTAL_VIS:
                        presenter.v.setHorizontalVisibility(true);
                        break;
                    case MSG_CANCEL_PROGRESS:
                        presenter.v.dismissLoading();
                        break;
                    case MSG_REQUES_TIMEOUT:
                        presenter.v.dismissLoading();
                        ToastUtils.show("操作失败！");
                        break;
                    case REQUEST_TIMEOUT:
                        removeMessages(REQUEST_AWAKEN);
                        break;
                    case REQUEST_AWAKEN:
                        // Runs with counts 0 through 20, so there are up to 21 wake-up sends one
                        // second apart. It also stops early when REQUEST_TIMEOUT or a wake-up
                        // result removes the message.
                        if (presenter.wakeupCount <= 20) {
                            DoorBellService.icvss.brivaroWakeUp(presenter.devBid);
                            sendEmptyMessageDelayed(REQUEST_AWAKEN, 1000);
                            presenter.wakeupCount++;
                        } else {
                            removeMessages(REQUEST_AWAKEN);
                        }
                        break;
                    case CALL_WAKE_UP:
                        // Keeps sending wake-up every 5 s with no count limit. Only removal of all
                        // messages in onDestroy stops it.
                        DoorBellService.icvss.brivaroWakeUp(presenter.devBid);
                        sendEmptyMessageDelayed(CALL_WAKE_UP, 5 * 1000);
                        break;
                    case HANDLER_MSG_CLOSE_RECORD:
                        // Sent 1 s after video opens on a known channel, which turns off the IOT
                        // microphone.
                        DoorBellService.icvss.getIOT().audioRecordEnable(false);
                        break;
                    case SETTING_TALK:
                        presenter.callSpeakerSetting(presenter.config, true);
                        presenter.setDoubleTalk(presenter.config);
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        // Subscribes for the owner's lifecycle and routes each service event by its "method"
        // field. The handler messages above are started or cancelled from here.
        DoorBellService.getServiceInstance().getLiveData().observe(owner, jsonObject -> {

            String method = jsonObject.optString("method");
            if ("door_bell".equals(method)) {
                int channel = jsonObject.optInt("channel");
                // Channel 235 carries the video channel id and opens video. Channel 234 is a
                // hang-up from the other side.
                if (channel == 235) {
                    channelId = jsonObject.optInt("channelId");
                    videoCallOpen();
                } else if (channel == 234) {
                    //挂断
                    DoorBellService.icvss.getIOT().closeAllCall();
                    v.finishActivity();
                }
            } else if ("open_d1_smart_lock_result".equals(method) || "open_smart_lock_result".equals(method)) {
                int res = jsonObject.optInt("ret");
                // A result arrives, so stop the 5 s resend loop and the request timeout before
                // showing ret: 0 means opened, 1 means wrong password, and anything else means
                // failure.
                mHandler.removeMessages(HANDLER_OPEN_LOCK_RESULT);
                mHandler.removeMessages(MSG_REQUES_TIMEOUT);
                String msg;
                if (res == 0) {
                    msg = "开锁成功";
                } else if (res == 1) {
                    msg = "密码错误";
                } else {
                    msg = "开锁失败";
                }
                ToastUtils.show(msg);
            } else if ("videoplay_status_playing".equals(method)) {
                videoPlay();
            } else if ("bdylist".equals(method)) {
                isHasCall = false;
            } else if ("wake_up_t1_r700_result".equals(method)) {
                mHandler.removeMessages(REQUEST_AWAKEN);
                JSONObject valueObj = jsonObject.optJSONObject("value");
                // Without a "value" object the status stays -1 and counts as not woken.
                int status = -1;
                if (!ObjIsEmptyUtils.isEmpty(valueObj)) {
                    status = valueObj.optInt("val");
                }
                // Video opens only when the device woke (status 0), the view's surface holder
                // exists, and no earlier result already opened it. The 5 s keep-awake loop starts
                // at the same time.
                if (status == 0 && v.getCreateHolder() != null && isWaitingVideo) {
                    isWaitingVideo = false;
                    mHandler.sendEmptyMessage(CALL_WAKE_UP);
                    videoCallOpen();
                }
            } else if ("smart_lock_state".equals(method)) {
                int lockStatus = 0;
                boolean isCreate = false;
                // Role 28 reads its status from the R700 details table; other roles read it from
                // the buddy table. When no record is found, the status stays 0 and isCreate stays
                // false.
                if (devRole != 28) {
                    TabBuddyInfo buddyInfo = getBuddyInfoByService();
                    if (buddyInfo != null) {
                        lockStatus = buddyInfo.getBuddyStatus();
                        isCreate = true;
                    }
                } else {
                    TabR700DeviceDetailsInfo t1Info = getR700DetailsByService();
                    if (t1Info != null) {
                        lockStatus = t1Info.getStat();
                        isCreate = true;
                    }
                }
                // A status of 0 ends the call unless a wake-up is still pending. This includes the
                // case where no record was found.
                if (lockStatus == 0 && !isWakeUp) {
                    closeAllCall();
                } else if (isCreate && lockStatus != 0) {
                    if ((devRole == 1011 || devRole == 1008) && isWakeUp) {
                        videoCallOpen();
                    }
                }
                lockState = jsonObject.optString("lock_state");
            } else if ("upload_log_done".equals(method)
                    || "onCallResult".equals(method)) {
                String sid = jsonObject.optString("sid");
                if (!StringHandler.strIsEmpty(sid)) {
                    // Elapsed time since fetchData. Finish events within the first 3000 ms are
                    // ignored; for example, one at 2000 ms keeps the call open.
                    long downTime = System.currentTimeMillis() - call_time;
                    if (downTime > 3000L) {
                        if (sid.equals(callId) || sid.equals("video_interface_finish")) {
                            closeAllCall();
                        }
                    }
                }
            } else if ("devst".equals(method)) {
                // A missing "stat" defaults to -1, so only an explicit 0 (offline) ends the call.
                int stat = jsonObject.optInt("stat", -1);
                if (stat == 0) { //设备离线
                    DoorBellService.icvss.getIOT().closeAllCall();
                    v.finishActivity();
                }
            } else if ("videoplay_status_playing".equals(method)) {
                videoPlay();
            } else if ("onCallResult".equals(method)) {
                int res = jsonObject.optInt("code");
                if (res == ICVSSCore.CODE_OK) {
                    video_time = System.currentTimeMillis();
                }
                channel_time = System.currentTimeMillis() - channel_time;
            } else if ("open_smart_lock_response".equals(method)) {
                mHandler.removeMessages(HANDLER_OPEN_LOCK_RESULT);
            } else if ("open_d1_smart_lock_result".equals(method)) {
                int res = jsonObject.optInt("ret");
                v.dismissLoading();
                mHandler.removeMessages(HANDLER_OPEN_LOCK_RESULT);
                mHandler.removeMessages(MSG_REQUES_TIMEOUT);
                if (res == 0) {
                    ToastUtils.show("开锁成功");
                } else if (res == 1) {
                    ToastUtils.show("密码错误");
                } else {
                    ToastUtils.show("开锁失败");
                }
            }
        });
    }

    /**
     * Timing values start at fetchData. videoPlay turns video_time into the milliseconds between
     * its start and the playing event.
     */
    private long video_time;
    private long channel_time;
    private long call_time;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // removeCallbacksAndMessages(null) empties the whole queue, which stops the repeating
        // wake-up, lock-open and timer loops.
        brivaroPres.putBoolean("ring_call", true);
        mHandler.removeCallbacksAndMessages(null);
    }


    public VideoCallPresenter(IVideoCallContact.IVideoCallView view) {
        super(view);
        userPres = new UserPreference(BaseApp.getInstance());
        brivaroPres = new BrivaroPreference(BaseApp.getInstance());
        // The mute state left by the previous call, which stopStatusGc saves under the same key.
        isMuteFlag = userPres.getBoolean(AUDIO_MUTE_FALG);
        snapCaptureList = new ArrayList<>();
        // A list position is the index that replyVoiceSelector sends to brivaroVoiceReply, so
        // reordering or inserting entries changes the index sent for each text.
        replyList.add("快递放在门口");
        replyList.add("外卖放在门口");
        replyList.add("请稍等，马上来开门");
        replyList.add("快递请放在快递柜");
    }

    /**
     * Must run before the other calls: it sets devBid, role, uid and video size, which nearly
     * every other method reads.
     */
    public void fetchData(String devBid, int channel, boolean isWakeUp,
                          boolean useOnlyVoice, int opType, boolean config) {
        this.devBid = devBid;
        this.channelId = channel;
        this.isWakeUp = isWakeUp;
        this.useOnlyVoice = useOnlyVoice;
        this.opType = opType;
        this.config = config;

        // Each call starts connected and with all timing marks at the same moment.
        isConnectFlag = true;
        long now = System.currentTimeMillis();
        video_time = now;
        channel_time = now;
        call_time = now;

        userBid = brivaroPres.getString("userBid");
        userName = brivaroPres.getUserName();
        // Records which device has a call that may be woken. closeAllCall clears this key.
        brivaroPres.putString("t1_active_call_wake_up", devBid);
        TabBuddyInfo tabBuddyInfo = BuddyInfoService.getInstance().queryByBid(devBid, userName);
        // The buddy table is read first. If it has no record, the smart-device table is read by
        // user name and device id. A record found in either table also replaces userName with its
        // own.
        if (tabBuddyInfo == null) {
            if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(devBid)) {
                TabSmartDevInfo tabSmartDevInfo = SmartDevInfoService.getInstance()
                        .queryByNameAndSid(userName, devBid);
                if (tabSmartDevInfo != null) {
                    nick = tabSmartDevInfo.getNick();
                    uid = tabSmartDevInfo.getSid();
                    devName = tabSmartDevInfo.getName();
                    devRole = tabSmartDevInfo.getRole();
                    userName = tabSmartDevInfo.getUserName();
                }
            }
        } else {
            nick = tabBuddyInfo.getNick();
            uid = tabBuddyInfo.getUid();
            devName = tabBuddyInfo.getName();
            devRole = tabBuddyInfo.getRole();
            userName = tabBuddyInfo.getUserName();
        }

        // A negative channel means no video channel exists yet. For roles other than 1009, 1011
        // and 1008, the 15 s timeout chain starts and the service is told to stop its wake-up
        // operation.
        if (channel < 0) {
            if (devRole != 1009 &&
                devRole != 1011 &&
                    devRole != 1008) {
                mHandler.sendEmptyMessageDelayed(HANDLER_MSG_CALL_TIMEOUT, TIMEOUT_VIDEOCALL_SECOND * 3);
                DoorBellService.getServiceInstance().doWakeUpOperation(false);
            }
        }
        getDevVersionInfo();
    }

    /**
     * 获取设备版本信息
     */
    public void getDevVersionInfo() {
        // With a blank user name or device id, no table is read and the view gets the current
        // size, which is 0 x 0 unless set earlier.
        if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(devBid)) {
            TabDeviceDetailsInfo tabDeviceDetailsInfo;
            // These five roles take their size and double-talk support from the device-details
            // table. A missing record falls back to 1080 x 1920, and double talk stays off.
            if (devRole == 1011 || devRole == 1008 || devRole == 1006 || devRole == 1010 || devRole == 1009) {
                tabDeviceDetailsInfo = DeviceDetailsService.getInstance().queryByBidUname(devBid, userName);
                if (!ObjIsEmptyUtils.isEmpty(tabDeviceDetailsInfo)) {
                    camera_width = tabDeviceDetailsInfo.getVideocall_width();
                    camera_height = tabDeviceDetailsInfo.getVideocall_height();
                    doubletalk = tabDeviceDetailsInfo.getDoubletalk();
                    if (doubletalk == 1) {
                        isSupportDoubleTalk = true;
                    }
                } else {
                    camera_width = 1080;
                    camera_height = 1920;
                }
            } else {
                // Other roles use the R700 table, which also supplies the frame rate. A missing
                // record leaves the size unchanged.
                TabR700DeviceDetailsInfo info = R700DeviceDetailsService.getInstance().queryByBidUname(devBid, userName);
                if (info != null) {
                    camera_width = info.getCamera_width();
                    camera_height = info.getCamera_height();
                    t1Framerate = info.getFramerate();
                }
            }
        }
        v.setVerticalPixel(camera_width, camera_height);
    }

    public int getRoleType() {
        return devRole;
    }

    public String getUserBid() {
        return userBid;
    }

    @Override
    public void changeSound() {
        // Sends 1 to turn voice change on and 0 to turn it off; the flag flips only after the
        // call. Roles in the list go through getIOT(), all others through brivaroChangeSound with
        // callId.
        int changeVoice = 0;
        if (isChangeSound) {
            changeVoice = 0;
            v.changeSound(false);
        } else {
            changeVoice = 1;
            v.changeSound(true);
        }
        if (devRole == 1011 ||
                devRole == 1008
                || devRole == 1006
                || devRole == 1010
                || devRole == 1009) {
            DoorBellService.icvss.getIOT().changeSound(changeVoice);
        } else {
            DoorBellService.icvss.brivaroChangeSound(callId, changeVoice);
        }
        isChangeSound = !isChangeSound;
    }

    public int getDoubleTalk() {
        return doubletalk;
    }

    @Override
    public void setDoubleTalk(boolean config) {
        // Does nothing unless the device supports double talk (doubletalk == 1). Each call flips
        // the microphone state.
        if (doubletalk == 1) {
            isClickMicFlag = !isClickMicFlag;
            if (isClickMicFlag) {
                // While talking, the pending auto-hide of the horizontal controls is cancelled.
                // When the microphone goes off, the hide is scheduled again after 6 s.
                if (config) {
                    mHandler.removeMessages(GONE_HORIZONTAL_VIS);
                }
                v.setDoubleTalkBtnStatus(isSupportDoubleTalk, isClickMicFlag);
                callSpeakerSetting(config,true);
                // setAudioMuteStatus flips the flag, so setting true first leaves the call unmuted
                // and shows the unmute toast. For example, a muted call becomes unmuted when the
                // microphone turns on.
                isMuteFlag = true;
                setAudioMuteStatus();
            } else {
                if (config) {
                    mHandler.sendEmptyMessageDelayed(GONE_HORIZONTAL_VIS, 6 * 1000);
                }
                v.setDoubleTalkBtnStatus(isSupportDoubleTalk, isClickMicFlag);
                callSpeakerSetting(config, false);
            }
        }
    }


    /**
     * Reads the buddy record for the current device and user; it returns null when none exists.
     */
    private TabBuddyInfo getBuddyInfoByService() {
        return BuddyInfoService.getInstance().queryByBid(devBid, userName);
    }

    private TabR700DeviceDetailsInfo getR700DetailsByService() {
        return R700DeviceDetailsService.getInstance().queryByBidUname(devBid, userName);
    }

    /**
     * Guards closeAllCall so repeated close events run the teardown only once.
     */
    private boolean isHangUp = false;


    @Override
    public void closeAllCall() {
        Log.d(TAG, "hungup closeAllCall");
        if (isHangUp)
            return;

        isHangUp = true;
        isWaitingVideo = false;
        if (isChangeSound) {
            isChangeSound = false;
            relChangeSouRes();
        }
        if (devRole == 1011 || devRole == 1008 || devRole == 1010 || devRole == 1009) {
            DoorBellService.icvss.getIOT().closeAllCall();
        }
        v.releaseCreateHolder();
        DoorBellService.getServiceInstance().setVideoCallActivtyCreateOk(false);
        BrivaroMytool.stopFrame();
        release();
        DoorBellService.getServiceInstance().doWakeUpOperation(false);
        mHandler.sendEmptyMessageDelayed(HANDLER_MSG_CLOSE_CALL, TIME_CALL_CLOSE);

        brivaroPres.putString("t1_active_call_wake_up", null);
    }

    /**
     * Runs stopStatusGc at most once per presenter.
     */
    private void release() {
        if (isHasGc)
            return;
        isHasGc = true;
        stopStatusGc();
    }

    @Override
    public void videoCallOpen() {
        isWakeUp = false;
        if (!isHasCall) {
            if (DoorBellService.icvss.brivaroIsLogin()) {
                isHasCall = true;
            } else {
                isHasCall = false;
                return;
            }
            if (devRole == 1011
                    || devRole == 1008
                    || devRole == 1010
                    || devRole == 1009) {
                mHandler.removeMessages(REQUEST_AWAKEN);
                if (channelId >= 0) {
                    isHasCall = true;
                    videoPlay();
                    mHandler.sendEmptyMessageDelayed(HANDLER_MSG_CLOSE_RECORD, 1000);
                } else {
                    if (devRole == 1010) {
                        // Role 1010 always calls with 320 x 480, whatever size the tables gave.
                        camera_width = 320;
                        camera_height = 480;
                    }
                    isHasCall = false;
                    DoorBellService.icvss.getIOT().call(devRole, uid,
                            camera_width, camera_height);
                }
            }
        }
    }

    @Override
    public void snapShot() {
        createCapturePath();
        if (capturePath != null && videoIsPlaying) {
            String picPath = StringUtils.join(capturePath, DateHelper.createCapturePicName(), ".jpg");
            if (NoDoubleClickUtils.isDoubleClick()) {
                ELog.e(TAG, " 抓拍点击太频繁，拦截频繁点击操作 ");
                return;
            }
            if (devRole == 1011 ||
                    devRole == 1008
                    || devRole == 1006
                    || devRole == 1010
                    || devRole == 1009) {
                if (DoorBellService.icvss.getIOT() != null) {
                    DoorBellService.icvss.getIOT().capture(picPath, camera_width, camera_height);
                }
            } else {
                DoorBellService.icvss.brivaroSnapCapture(callId, devRole, picPath, camera_width, camera_height);
            }
            snapCaptureList.add(picPath);
            // If the device has a smart-device record, every device sharing its mid gets its image
            // unread flag set to 1. Otherwise only this device's flag is set. Flags already at 1
            // are left as they are.
            if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(devBid)) {
                TabSmartDevInfo deviceInfo = SmartDevInfoService.getInstance().queryByNameAndSid(userName, devBid);
                //作为子设备获取对应devBid的抓拍图片标记
                if (deviceInfo != null) {
                    String mid = deviceInfo.getMid();
                    List<TabSmartDevInfo> smartDevInfoList = SmartDevInfoService.getInstance().queryByNameAndMid(userName, mid);
                    if (smartDevInfoList != null && smartDevInfoList.size() > 0) {
                        for (int i = 0; i < smartDevInfoList.size(); i++) {
                            String tempDevBid = smartDevInfoList.get(i).getSid();
                            TabAlarmUnReadTagInfo alarmUnReadTagInfo = AlarmUnReadTagService.getInstance().queryByBidUname(tempDevBid, userName);
                            if (alarmUnReadTagInfo != null) {
                                if (alarmUnReadTagInfo.getImageInfoFlag() != 1) {
                                    AlarmUnReadTagService.getInstance().updateImageCountTag(1, tempDevBid, userName);
                                }
                            }
                        }
                    }
                } else {
                    TabAlarmUnReadTagInfo alarmUnReadTagInfo = AlarmUnReadTagService.getInstance().queryByBidUname(devBid, userName);
                    if (alarmUnReadTagInfo != null) {
                        if (alarmUnReadTagInfo.getImageInfoFlag() != 1) {
                            AlarmUnReadTagService.getInstance().updateImageCountTag(1, devBid, userName);
                        }
                    }
                }
            }
            // The upload starts 1 s after the capture request, on the main looper.
            mHandler.postDelayed(() -> uploadToOss(picPath), 1000);
        }
    }

    /**
     * The object key joins "app/", the current time's text, StringUtil.getCharAndNum(15) and the
     * picture's suffix. After compression, the file at picPath is uploaded, and a success reports
     * the URL through addSnapRecord.
     */
    private void uploadToOss(String picPath){
        String oosKey = "app/" + Calendar.getInstance().getTime() +
                StringUtil.getCharAndNum(15) + StringUtil.getSuffix(picPath);

        BitmapUtil.compressImage(picPath, aFile -> {
            v.showLoading();
            OSSManager.getInstance().asyncPutImage(picPath, oosKey, new OSSManager.IOSSListener() {

                @Override
                public void uploadFileSuccess(String objectKey, String url) {
                    v.dismissLoading();
                    // The phone value is read from preferences under the device id as its key. The
                    // record is sent with an empty device name.
                    String userPhone = brivaroPres.getString(devBid);
                    addSnapRecord(devBid, userPhone, url, "");
                }

                @Override
                public void uploadFileFailed(String errorMessage) {
                    v.dismissLoading();
                    ToastUtils.show(errorMessage);
                }
            });
        });
    }

    @Override
    public void setAudioMuteStatus() {
        isMuteFlag = !isMuteFlag;
        if (isMuteFlag) {
            ToastUtils.show("已开启静音");
        } else {
            ToastUtils.show("已取消静音");
        }
        setDefaultAudioMuteStatus();
    }

    /**
     * Applies isMuteFlag. Muting turns device playback off, and the microphone stays on only when
     * double talk is active. Unmuting changes only the microphone here. Without a callId, only the
     * view's stream mute changes.
     */
    public void setDefaultAudioMuteStatus() {
        if (isMuteFlag) {
            if (callId != null) {
                DoorBellService.icvss.brivaroAudioPlayEnable(false, callId);
                if (doubletalk == 1 && isClickMicFlag) {
                    DoorBellService.icvss.brivaroAudioRecordEnable(true, callId);
                } else {
                    DoorBellService.icvss.brivaroAudioRecordEnable(false, callId);
                }
            }
            v.setStreamMute(isMuteFlag,true);
        } else {
            if (callId != null) {
                if (doubletalk == 1 && isClickMicFlag) {
                    DoorBellService.icvss.brivaroAudioRecordEnable(true, callId);
                } else {
                    DoorBellService.icvss.brivaroAudioRecordEnable(false, callId);
                }
            }
            v.setStreamMute(isMuteFlag,false);
        }
    }

    @Override
    public int getLockStatus() {
        int lock_state = 1;
        if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(devBid)) {
            TabR700DeviceDetailsInfo info = R700DeviceDetailsService.getInstance().queryByBidUname(devBid, userName);
            if (!ObjIsEmptyUtils.isEmpty(info)) {
                lock_state = info.getLock_state();
            }
        } else {
            ELog.e(TAG, " getLockStatus() userName or devBid is null... ");
        }
        return lock_state;
    }

    @Override
    public String getLockState() {
        return lockState;
    }


    @Override
    public void offMute(boolean volUp) {
        if (isMuteFlag) {
            isMuteFlag = false;
            setDefaultAudioMuteStatus();
            ToastUtils.show("已取消静音");
        }

        if (volUp) {
            direction = AudioManager.ADJUST_RAISE;
        } else {
            direction = AudioManager.ADJUST_LOWER;
        }
        v.setStreamVolume(direction);
    }

    @Override
    public void openCallWakeUpEvent() {
        wakeupCount = 0;
        brivaroPres.putString("t1_about_operation", "wake_up_alone");
        mHandler.sendEmptyMessage(REQUEST_AWAKEN);
    }

    /**
     * Called for playing events and from videoCallOpen. After the timeout chain clears
     * isConnectFlag, one call only sets the flag again and returns. Otherwise it stops the timeout
     * chain, allows sensor rotation, updates the UI and restarts the call timer.
     */
    private void videoPlay() {
        if (!isConnectFlag) {
            isConnectFlag = true;
            return;
        }
        video_time = System.currentTimeMillis() - video_time;
        videoIsPlaying = true;
        mHandler.removeMessages(HANDLER_MSG_CALL_TIMEOUT);
        mHandler.removeMessages(HANDLER_MSG_CALL_TIMEOUT_SECOND);
        mHandler.removeMessages(HANDLER_MSG_CALL_TIMEOUT_THREE);
        mHandler.sendEmptyMessage(MSG_ANIMATION_TIME);

        v.videoPlayUI(devRole, channelId);

        // The counters are reset on a single background thread. The first tick is then posted to
        // the main looper 100 ms later, and any pending tick is removed first so only one timer
        // runs.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            second = 0;
            minute = 0;
            hour = 0;
            callTimeFalg = true;
            mHandler.post(() -> {
                mHandler.removeMessages(MSG_VIDEO_TIME);
                mHandler.sendEmptyMessageDelayed(MSG_VIDEO_TIME, 100);
            });
        });
        executor.shutdown();
    }

    /**
     * isRing true means talk mode. Without double talk, only the microphone is on and playback is
     * off; with double talk, both are on. isRing false turns the microphone off and turns playback
     * on unless muted. For non-IOT roles, a null callId skips the device commands, but the view's
     * speaker still switches.
     */
    public void callSpeakerSetting(boolean config, boolean isRing) {
        if (isRing) {
            if (config) {
                mHandler.removeMessages(GONE_HORIZONTAL_VIS);
            }
            if (doubletalk == 0) {
                if (devRole == 1011 || devRole == 1008 || devRole == 1010 || devRole == 1009) {
                    DoorBellService.icvss.getIOT().audioRecordEnable(true);
                    DoorBellService.icvss.getIOT().audioPlayEnable(false);
                } else {
                    if (callId != null) {
                        DoorBellService.icvss.brivaroAudioRecordEnable(true, callId);
                        DoorBellService.icvss.brivaroAudioPlayEnable(false, callId);
                    }
                }
            } else {
                if (devRole == 1011 || devRole == 1008 || devRole == 1010 || devRole == 1009) {
                    DoorBellService.icvss.getIOT().audioRecordEnable(true);
                    DoorBellService.icvss.getIOT().audioPlayEnable(true);
                } else {
                    if (callId != null) {
                        DoorBellService.icvss.brivaroAudioPlayEnable(true, callId);
                        DoorBellService.icvss.brivaroAudioRecordEnable(true, callId);
                    }
                }
            }
            v.closeSpeaker();
        } else {
            if (config) {
                mHandler.sendEmptyMessageDelayed(GONE_HORIZONTAL_VIS, 6 * 1000);
            }
            if (devRole == 1011 || devRole == 1008 || devRole == 1010 || devRole == 1009) {
                DoorBellService.icvss.getIOT().audioRecordEnable(false);
                if (!isMuteFlag) {
                    DoorBellService.icvss.getIOT().audioPlayEnable(true);
                }
            } else {
                if (callId != null) {
                    DoorBellService.icvss.brivaroAudioRecordEnable(false, callId);
                    if (!isMuteFlag) {
                        DoorBellService.icvss.brivaroAudioPlayEnable(true, callId);
                    }
                }
            }
            v.openSpeaker2();
        }
    }

    /**
     * Sends voice change 0 down the same path that changeSound uses for the role.
     */
    public void relChangeSouRes() {
        if (devRole == 1011 || devRole == 1008 || devRole == 1006 || devRole == 1010 || devRole == 1009) {
            DoorBellService.icvss.getIOT().changeSound(0);
        } else {
            DoorBellService.icvss.brivaroChangeSound(callId, 0);
        }
    }

    @Override
    public void stopStatusGc() {
        ELog.e(TAG, " onStop() stopStatusGc() start... ");
        brivaroPres.putBoolean("isRing", false);
        userPres.putBoolean(AUDIO_MUTE_FALG, isMuteFlag);
        callTimeFalg = false;
        v.stopAudioManager();
    }

    @Override
    public void replyVoiceSelector(Activity activity) {
        // The picker's first index is sent as the reply number, and only when a device id is set.
        // The picker opens on entry 0.
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            if (StringUtils.isNotEmpty(devBid)) {
                DoorBellService.icvss.brivaroVoiceReply(devBid, options1);
            }
        })
                .setTitleText("语音回复")
                .setContentTextSize(20)
                .setTitleSize(18)
                .setSubCalSize(14)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(BaseApp.getInstance().getResources().getColor(R.color.protocol_line_bg))
                .setSelectOptions(0)
                .setBgColor(0XFFFFFFFF)
                .setTitleBgColor(0XFFFFFFFF)
                .setTitleColor(BaseApp.getInstance().getResources().getColor(R.color.settings_left_tv_color))
                .setCancelColor(BaseApp.getInstance().getResources().getColor(R.color.service_cloud_plan_three))
                .setSubmitColor(BaseApp.getInstance().getResources().getColor(R.color.settings_restart_btn_bg))
                .setTextColorCenter(BaseApp.getInstance().getResources().getColor(R.color.settings_left_tv_color))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .build();
        pvOptions.setPicker(replyList);
        pvOptions.show();
    }

    /**
     * Builds the capture folder for this device, date and user, and creates it if it is missing.
     */
    private void createCapturePath() {
        capturePath = BrivaroMytool.captureLocalPath(BaseApp.getInstance(), devName, DateHelper.createCaptureFolderName(), userName);
        if (!FileHelper.fileIsExist(capturePath))
            FileHelper.createDirectory(capturePath);
    }


    /**
     * 截图记录上报
     *
     * @param devId
     * @param userPhone
     * @param url
     */
    final void addSnapRecord(String devId, String userPhone, String url, String deviceName) {
        // Runs on the transformer's schedulers with a loading dialog. The toast confirms success
        // only when the server returns true; failures show the server's message.
        mode.addSnapRecord(devId, userPhone, url, deviceName)
                .compose(new ResponseTransformer.SchedulersTransformer())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            ToastUtils.show("抓拍成功");
                            Log.d(TAG, "capture succeed!");
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable responseThrowable) {
                        ToastUtils.show(responseThrowable.getMsg());
                        Log.d(TAG, "capture failed:" + responseThrowable.getMsg());
                    }
                }));
    }

    @Override
    protected VideoCallModel createMode() {
        return new VideoCallModel(this);
    }
}
