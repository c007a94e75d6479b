/*
 * Runs the screen for an incoming lock video call. On creation it rings and vibrates, then looks
 * up the device's role, user, uid and video size in local tables. Based on the role and channelId
 * it answers, places a call or plays a stream, and on hangup it tears everything down. A LiveData
 * observer turns JSON events from DoorBellService into state changes and further calls. A
 * main-looper handler runs the repeating wake-up, open-lock and call-timer loops, and a 15-second
 * countdown hangs up if no video frame is reported. fetchData must run first because it sets
 * devBid, channelId and the call direction that every later step reads.
 */
package com.java.brivaro.presenter;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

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
import com.brivaro.doorbell.tools.file.FileHelper;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.galdarix.util.StringUtil;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.oos.OSSManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroLockInComingContact;
import com.java.brivaro.model.BrivaroLockInComingModel;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BgMusicProcessTool;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.BrivaroResponseTransformer;
import com.java.brivaro.util.NoDoubleClickUtils;
import com.java.brivaro.util.TabBuddyUtil;
import com.java.brivaro.util.UserPreference;
import com.java.eques_eye.R;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class BrivaroLockInComingPresenter extends BasePresenterImpl<BrivaroLockInComingModel, IBrivaroLockInComingContact.IBrivaroLockInComingView> implements IBrivaroLockInComingContact.IBrivaroLockInComingPresenter {

    private static final String TAG = BrivaroLockInComingPresenter.class.getSimpleName();
    /**
     * Built in the constructor for 15 s and started in videoPlay. When it finishes it hangs up
     * unless a channel 236 event has set isVideoPlaying.
     */
    private CountDownTimer countDownTimer;
    private OptionsPickerView pvOptions;
    /**
     * Call timer counters. videoPlay resets them to zero and each MSG_VIDEO_TIME tick advances
     * them.
     */
    private int second;
    private int minute;
    private int hour;
    String devBid;
    /**
     * Set by fetchData and replaced by door_bell channel 235 events. In videoCallOpen a value of 0
     * or more plays the stream, and a negative value places a call instead.
     */
    private int channelId;
    private boolean inComingCall;
    private String uid;
    private long call_time;
    /**
     * Numeric device role that decides which IOT calls apply in most methods. It stays 0 until
     * initDevInfo finds a buddy or smart-device row, and getRoleType can fill it from preferences.
     */
    private int devRole;
    /**
     * The "what" codes for MyHandler. MSG_LOGIN_CHECK is handled by mDelayHandler instead.
     */
    private static final int MSG_FETCH_DATA_LOGIN_CHECK = 1;
    private static final int MSG_LOGIN_CHECK = 2;
    private static final int HANDLER_MSG_CLOSE_CALL = 6;
    private static final int MSG_VIDEO_TIME = 5;
    private static final int HANDLER_OPEN_LOCK_RESULT = 7;
    private static final int MSG_REQUES_TIMEOUT = 4;
    private static final int REQUEST_AWAKEN = 8;
    private static final int HANDLER_MSG_CLOSE_RECORD = 9;
    private static final int CALL_WAKE_UP = 10;
    private static final int MSG_VIDEO_CALL_OPEN = 11;
    /**
     * Labels for the voice-reply picker. The chosen index, not the text, is sent to the device, so
     * the order of the add calls fixes what each index means.
     */
    private ArrayList<String> replyList = new ArrayList<>();
    /**
     * Sender id from the latest filetrans event, compared with the stored wake-up marker when a
     * wake_up_t1_r700_result event arrives.
     */
    private String fromBid;

    private NotificationManager notificationManager;
    private Vibrator vibrator;
    private MediaPlayer mMediaPlayer;
    /**
     * Counter for the REQUEST_AWAKEN loop, reset by openCallWakeUpEvent. The loop sends while the
     * value is 20 or less, so at most 21 wake-ups go out.
     */
    private int wakeupCount = 0;
    /**
     * Stops videoCallOpen from running twice. It is cleared again when the call path is taken,
     * when login is missing, or on a bdylist event.
     */
    private boolean isHasCall = false;
    /**
     * Makes closeAllCall run only once; later calls, such as the one from onDestroy, return at
     * once.
     */
    private boolean isHangUp = false;
    /**
     * Lets only the first successful wake-up result start the CALL_WAKE_UP loop and open the call.
     * closeAllCall clears it so late results are ignored.
     */
    private boolean isWaitingVideo = true;
    /**
     * Makes release run only once.
     */
    private boolean isHasGc = false;

    /**
     * Set by initDevInfo. videoPlay plays nothing while it is false; it only sets the flag and
     * returns.
     */
    private boolean isConnectFlag;
    /**
     * True while changeSound has sent 1 to the device. closeAllCall uses it to send 0 back before
     * hanging up.
     */
    private boolean isChangeSound = false;
    /**
     * Video size passed to call and capture. It comes from the device detail tables, with
     * 1080x1920 or 320x480 used in some cases.
     */
    private int camera_width = 0;
    private int camera_height = 0;
    private boolean isWakeUp;
    /**
     * Preference key for the mute flag. It is read in the constructor and written back unchanged
     * in stopStatusGc.
     */
    private final String AUDIO_MUTE_FALG = "autoMuteFlag";

    public UserPreference userPres;
    /**
     * Last lock_state string from a smart_lock_state event. It stays empty until one arrives.
     */
    private String lockState = "";
    /**
     * Once an ret 0 result has set this, later success results no longer show the success toast.
     */
    private boolean openLockFlag = false;//区分开锁广播
    /**
     * MSG_VIDEO_TIME only reschedules itself while this is true, so stopStatusGc clearing it stops
     * the timer.
     */
    private boolean callTimeFalg;
    /**
     * Bound to the main looper, so every delayed action and loop below runs on the UI thread.
     */
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Set only by the channel 236 event. The countdown's onFinish reads it to decide whether to
     * hang up.
     */
    private boolean isVideoPlaying = false;
    /**
     * Set by videoPlay. snapShot does nothing until it is true.
     */
    private boolean videoIsPlaying;
    private String XXTAG = "brivaro_r20 ZLD";

    /**
     * Paths of every capture taken during this call, appended by snapShot.
     */
    private List<String> snapCaptureList;

    private BrivaroObserver mBrivaroObserver;
    /**
     * Mute flag read at construction, restored to the user preferences by stopStatusGc.
     */
    private boolean isMuteFlag;
    BrivaroPreference brivaroPres;
    private String userName;
    private String userBid;

    private static int DELAY_TIME = 3000;

    /**
     * Runs initDevInfo when a MSG_LOGIN_CHECK message arrives. It returns true so the message
     * counts as consumed. With no looper argument it uses the looper of the thread that builds the
     * presenter.
     */
    private Handler mDelayHandler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_LOGIN_CHECK){
                initDevInfo();
            }
            return true;
        }
    });

    /**
     * Loads the mute flag and user bid from preferences and fills the four reply phrases. It also
     * builds the countdown with a 1 s tick, though the ticks themselves do nothing.
     */
    public BrivaroLockInComingPresenter(IBrivaroLockInComingContact.IBrivaroLockInComingView v) {
        super(v);
        this.brivaroPres = new BrivaroPreference(BaseApp.getInstance());
        this.userPres = new UserPreference(BaseApp.getInstance());
        this.isMuteFlag = userPres.getBoolean(AUDIO_MUTE_FALG);
        this.userBid = brivaroPres.getString("userBid");
        this.snapCaptureList = new ArrayList<>();
        replyList.add("快递放在门口");
        replyList.add("外卖放在门口");
        replyList.add("请稍等，马上来开门");
        replyList.add("快递请放在快递柜");
        countDownTimer = new CounterDownTimer(15 * 1000, 1000, this);
    }

    /**
     * Assumes the owner is an Activity, since it is cast for system services. Ringing and
     * vibration start only when AddDevTools.judgeVivoMute returns false; cancelRingtone checks the
     * same condition so it stops exactly what was started here. If background music is playing, a
     * pause broadcast is sent.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        mBrivaroObserver = new BrivaroObserver(owner, this);
        // The observer is tied to the owner's lifecycle, so events arrive only while the owner is
        // active. onDestroy also removes it explicitly.
        DoorBellService.getServiceInstance().getLiveData().observe(owner, mBrivaroObserver);
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ((Activity) owner).getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (!AddDevTools.judgeVivoMute((Activity) owner)) {
            startRing(owner);
            startVibrator(owner);
        }
        Activity activity = ((Activity) owner);
        if (BgMusicProcessTool.listenMusic(activity)){
            BgMusicProcessTool.sendPauseBroadcast();
        }
    }

    /**
     * Stops the ring and hangs up first; the hangup does nothing if it already happened. It then
     * detaches the observer, clears every notification and sets ring_call back to true.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.i(XXTAG, "onDestroy: ");
        Log.d("====","onDestroy: ");
        stopRingVibrator();
        closeAllCall();
        if (mBrivaroObserver != null) {
            DoorBellService.getServiceInstance().getLiveData().removeObserver(mBrivaroObserver);
        }
        cancelTitleNotify();
        brivaroPres.putBoolean("ring_call", true);
        // Drops every pending message, including the self-repeating wake-up, open-lock and timer
        // loops, so none of them fire after the screen is gone. This can also drop the delayed
        // HANDLER_MSG_CLOSE_CALL if it is still queued.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy(owner);
    }

    /**
     * Any earlier player is released first so only one ring plays. The ringtone is a bundled asset
     * played on the ring stream in a loop until stopRing.
     */
    public void startRing(LifecycleOwner owner) {
        Log.d("====","startRing");
        if (mMediaPlayer != null) {
            stopRing();
        }
        mMediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fileDescriptor = ((Activity) owner).getAssets().openFd("The_big_adventure.mp3");
            // The asset lives inside the APK, so the offset and length of the descriptor pick out
            // its bytes. The descriptor can be closed once setDataSource has taken them.
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置播放的流的类型，例如AudioManager.STREAM_MUSIC代表媒体播放类型
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        //设置是否循环播放
        mMediaPlayer.setLooping(true);
        try {
            mMediaPlayer.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaPlayer.start();
    }

    /**
     * Replaces any running vibration. Nothing happens if the owner is not an Activity.
     */
    public void startVibrator(LifecycleOwner owner) {
        if (vibrator != null) {
            stopVibrator();
        }
        if (owner instanceof Activity) {
            vibrator = (Vibrator) ((Activity) owner).getSystemService(Context.VIBRATOR_SERVICE);
            long[] patter = {1000, 1000, 1000, 1000};
            // The pattern alternates off and on, starting with a 1000 ms delay. Repeat index 2
            // loops entries 2 and 3, giving 1 s off and 1 s on until cancel is called.
            vibrator.vibrate(patter, 2);
        }
    }

    public void stopVibrator() {
        // Cancels only when the device reports it has a vibrator.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    /**
     * 关闭震动和铃声
     */
    public void stopRingVibrator() {
        stopRing();
        stopVibrator();
    }

    /**
     * 只关闭铃声
     */
    private void stopRing() {
        // Clearing the reference after release means repeated calls, from onDestroy and
        // closeAllCall, do nothing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void cancelTitleNotify(){
        if (notificationManager!=null){
            // cancelAll removes every notification this app has posted, not only the call
            // notification.
            notificationManager.cancelAll();
        }
    }

    public void cancelRingtone(Activity activity) {
        if (!AddDevTools.judgeVivoMute(activity)) {
            stopRingVibrator();
        }
    }

    /**
     * Returns an empty string until a smart_lock_state event has arrived.
     */
    public String getLockState() {
        return lockState;
    }


    /**
     * Entry point for the call; it stores the ids and flags that every later step reads. When not
     * logged in, it only shows a toast and starts login, and the "login" event with CODE_OK later
     * runs initDevInfo. When logged in, an outgoing call first asks the service for a wake-up and
     * then initDevInfo runs at once.
     */
    public void fetchData(String devBid, int channelId, boolean inComingCall, boolean isWakeUp) {
        this.devBid = devBid;
        this.channelId = channelId;
        this.inComingCall = inComingCall;
        this.isWakeUp = isWakeUp;
        if (!BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
            ToastUtils.show("网络质量差！");
            Log.d("====","presenter.fetchData no login");
            DoorBellService.getServiceInstance().login(BaseApp.getInstance(),"thirdparty.ecamzone.cc:8443","YOUR_BRIVARO_APP_KEY");
        } else {
            Log.d("====","presenter.fetchData else");
            if (!inComingCall) {
                Log.d("====","presenter.fetchData else !inComingCall");
                DoorBellService.getServiceInstance().doWakeUpOperation(true);
            }

            initDevInfo();
        }
    }

    /**
     * Looks up role, userName and uid in the buddy table first, then in the smart-device table
     * keyed by user name and devBid. It then loads the video size and device name. An incoming
     * call is answered immediately, while an outgoing one only marks ring_call false.
     */
    private void initDevInfo() {
        // Lets the next videoPlay actually start playback.
        isConnectFlag = true;
        // Start point for the 3000 ms guard that ignores early "call close" events in the
        // observer.
        this.call_time = System.currentTimeMillis();
        userName = brivaroPres.getUserName();
        TabBuddyInfo buddyInfo = BuddyInfoService.getInstance().queryByBid(devBid, userName);
        // If neither table has a row, devRole, uid and the stored userName keep their earlier
        // values.
        if (buddyInfo == null) {
            Log.d("====","initDevInfo.buddyInfo null");
            if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(devBid)) {
                TabSmartDevInfo tabSmartDevInfo = SmartDevInfoService.getInstance().queryByNameAndSid(userName, devBid);
                Log.d("====","initDevInfo.buddyInfo null--userName="+userName+"--devBid="+devBid);
                if (tabSmartDevInfo != null) {
                    this.devRole = tabSmartDevInfo.getRole();
                    this.userName = tabSmartDevInfo.getUserName();
                    this.uid = tabSmartDevInfo.getSid();
                    Log.d("====","initDevInfo.tabSmartDevInfo null --devRole="+devRole+"--userName="+userName+"--uid="+uid);
                }
            }
        } else {
            this.devRole = buddyInfo.getRole();
            this.userName = buddyInfo.getUserName();
            this.uid = buddyInfo.getUid();
            Log.d("====","initDevInfo.buddyInfo --devRole="+devRole+"--userName="+userName+"--uid="+uid);
        }

        getDevVersionInfo();
        // The device name is kept in MMKV under the devBid key. It is null when none was stored,
        // and the view receives it as is.
        String devName = MMKV.defaultMMKV().decodeString(devBid);
        v.showDevName(devName);
        Log.i(XXTAG, "initDevInfo: inComingCall=" + inComingCall);
        Log.i("====","initDevInfo: inComingCall=" + inComingCall);
        if (inComingCall) {
            videoAnswer();
        } else {
            brivaroPres.putBoolean("ring_call", false);
        }
    }

    /**
     * Does nothing unless both userName and devBid are non-blank. Roles 1011, 1008, 1006, 1010 and
     * 1009 read the general detail table and fall back to 1080x1920 when there is no row. Every
     * other role reads the R700 table, where a missing row leaves the size unchanged, which is 0x0
     * on a fresh presenter.
     */
    public void getDevVersionInfo() {
        if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(devBid)) {
            if (devRole == 1011 || devRole == 1008 || devRole == 1006 || devRole == 1010 || devRole == 1009) {
                TabDeviceDetailsInfo tabDeviceDetailsInfo = DeviceDetailsService.getInstance().queryByBidUname(devBid, userName);
                if (!ObjIsEmptyUtils.isEmpty(tabDeviceDetailsInfo)) {
                    camera_width = tabDeviceDetailsInfo.getVideocall_width();
                    camera_height = tabDeviceDetailsInfo.getVideocall_height();
                } else {
                    camera_width = 1080;
                    camera_height = 1920;
                }
            } else {
                TabR700DeviceDetailsInfo tabR700DeviceDetailsInfo = R700DeviceDetailsService.getInstance().queryByBidUname(devBid, userName);
                if (tabR700DeviceDetailsInfo != null ) {
                    camera_width = tabR700DeviceDetailsInfo.getCamera_width();
                    camera_height = tabR700DeviceDetailsInfo.getCamera_height();
                }
            }
        }

    }

    /**
     * Builds a new picker on each call. On confirm, the selected index options1 (0 to 3, matching
     * replyList) is sent as the voice reply, and nothing is sent while devBid is empty.
     */
    public void replyVoiceSelector(Activity activity) {
        pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            if (StringUtils.isNotEmpty(devBid)) {
                DoorBellService.icvss.brivaroVoiceReply(devBid, options1);
            }
        }).setTitleText("语音回复").setContentTextSize(20).setTitleSize(18).setSubCalSize(14)
                .setLineSpacingMultiplier(2).setDividerColor(BaseApp.getInstance().getResources().getColor(R.color.protocol_line_bg)).setSelectOptions(0).setBgColor(Color.WHITE).setTitleBgColor(Color.WHITE)
                .setCancelText("取消").setSubmitText("确定").setTitleColor(BaseApp.getInstance().getResources().getColor(R.color.settings_left_tv_color)).setCancelColor(BaseApp.getInstance().getResources().getColor(R.color.service_cloud_plan_three)).setSubmitColor(BaseApp.getInstance().getResources().getColor(R.color.settings_restart_btn_bg)).setTextColorCenter(BaseApp.getInstance().getResources().getColor(R.color.settings_left_tv_color)).isRestoreItem(true).isCenterLabel(false).build();
        pvOptions.setPicker(replyList);
        pvOptions.show();
    }


    /**
     * 接听视频
     */
    public void videoAnswer() {
        Activity activity = ActivityManager.getManager().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            cancelRingtone(activity);
        }
        if (devRole == 1011 || devRole == 1008 || devRole == 1010) {
            Log.i(XXTAG, "activeCall: channelId=" + channelId + " devBid=" + devBid + " iswake=" + isWakeUp);
            Log.d("====","videoAnswer activeCall: channelId=" + channelId + " devBid=" + devBid + " iswake=" + isWakeUp);
            DoorBellService.icvss.getIOT().activeCall();
        }
    }

    /**
     * Restarts the wake-up burst: the counter goes back to 0 and an operation marker is saved. The
     * REQUEST_AWAKEN loop then sends one wake-up per second, 21 at most.
     */
    public void openCallWakeUpEvent() {
        wakeupCount = 0;
        brivaroPres.putString("t1_about_operation",  "wake_up_alone");
        mHandler.sendEmptyMessage(REQUEST_AWAKEN);
    }

    /**
     * isHasCall blocks re-entry until a path resets it. If the user is not logged in, the view is
     * asked to log in. For roles 1011, 1008, 1010 and 1009 the wake-up loop is stopped and the
     * channelId decides the path; other roles leave isHasCall true. Example: role 1009 with
     * channelId -1 calls call(1009, uid, width, height) and clears isHasCall, so a later event can
     * run this again.
     */
    public void videoCallOpen() {
        isWakeUp = false;
        if (!isHasCall) {
            if (DoorBellService.icvss.brivaroIsLogin()) {
                isHasCall = true;
                Log.i(XXTAG, "videoCallOpen: role=" + devRole + " channelId=" + channelId);
                Log.d("====","videoCallOpen: role=" + devRole + " channelId=" + channelId);
                if (devRole == 1011 || devRole == 1008 || devRole == 1010 || devRole == 1009) {
                    mHandler.removeMessages(REQUEST_AWAKEN);
                    if (channelId >= 0) {
                        isHasCall = true;
                        Log.i(XXTAG, " videoPlay... ");
                        Log.d("====","videoCallOpen videoplay");
                        videoPlay();
                        // One second after playback starts, HANDLER_MSG_CLOSE_RECORD turns the
                        // microphone and speaker off, so talking has to be switched on through
                        // callSpeakerSetting.
                        mHandler.sendEmptyMessageDelayed(HANDLER_MSG_CLOSE_RECORD, 1000);
                    } else {
                        if (devRole == 1010) {
                            // On the call path, role 1010 always uses 320x480, whatever the detail
                            // tables held.
                            camera_width = 320;
                            camera_height = 480;
                        }
                        isHasCall = false;
                        Log.i(XXTAG, " call... devRole=" + devRole + ",uid= " + uid + " camera_width=" + camera_width + " camera_height=" + camera_height);
                        Log.d("====","videoCallOpen call... devRole=" + devRole + ",uid= " + uid + " camera_width=" + camera_width + " camera_height=" + camera_height);
                        if (DoorBellService.icvss.getIOT() != null) {
                            DoorBellService.icvss.getIOT().call(devRole, uid, camera_width, camera_height);
                        }
                    }
                }
            } else {
                Log.i(XXTAG, " isHasCall = false ");
                Log.i("====", "not login isHasCall = false ");
                isHasCall = false;
                v.loginBrivaro();
            }
        }
    }

    /**
     * May be reached both from videoCallOpen and from the videoplay_status_playing event, and each
     * run resets the call timer to zero. It starts the 15 s no-video countdown and schedules the
     * first timer tick after 100 ms.
     */
    private void videoPlay() {
        if (!isConnectFlag){
            isConnectFlag = true;
            return;
        }
        videoIsPlaying = true;
        v.videoPlayUI(devRole, channelId);
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        mHandler.post(() -> {
            second = 0;
            minute = 0;
            hour = 0;
            callTimeFalg = true;
            // Removing any queued tick first keeps a single tick chain, so the timer cannot
            // advance twice per second.
            mHandler.removeMessages(MSG_VIDEO_TIME);
            mHandler.sendEmptyMessageDelayed(MSG_VIDEO_TIME, 100);
        });
    }


    /**
     * Runs once per presenter. For roles 1011 and 1008 it closes the IOT call. It then releases
     * the view holder, restores the default sound if it was changed, stops the ring and frames,
     * and ends the wake-up operation. The activity is finished 200 ms later through
     * HANDLER_MSG_CLOSE_CALL, and the wake-up marker is cleared.
     */
    public void closeAllCall() {
        if (isHangUp) {
            return;
        }
        Log.i(XXTAG, "closeAllCall---- ");
        Log.d("====","closeAllCall---- ");
        isHangUp = true;
        // Set to false so a wake-up result arriving after hangup cannot reopen the call.
        isWaitingVideo = false;
        if (devRole == 1011 || devRole == 1008) {
            DoorBellService.icvss.getIOT().closeAllCall();
        }
        v.releaseCreateHolder();
        if (isChangeSound) {
            isChangeSound = false;
            relChangeSouRes();
        }
        Activity activity = ActivityManager.getManager().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            cancelRingtone(activity);
        }
        DoorBellService.getServiceInstance().setVideoCallActivtyCreateOk(false);
        BrivaroMytool.stopFrame();
        release();
        DoorBellService.getServiceInstance().doWakeUpOperation(false);
        mHandler.sendEmptyMessageDelayed(HANDLER_MSG_CLOSE_CALL, 200);
        brivaroPres.putString("t1_active_call_wake_up", null);
    }

    public void relChangeSouRes() {
        // Sends sound mode 0 for the five listed roles only.
        if (devRole == 1011 || devRole == 1008 || devRole == 1006 || devRole == 1010 || devRole == 1009) {
            DoorBellService.icvss.getIOT().changeSound(0);
        }
    }

    private void release() {
        // Runs stopStatusGc once, however many times closeAllCall paths reach it.
        if (isHasGc) {
            return;
        }
        isHasGc = true;
        stopStatusGc();
    }

    /**
     * Clears the ring flag, writes the mute flag back as it was read at construction, and stops
     * the call timer.
     */
    public void stopStatusGc() {
        brivaroPres.putBoolean("isRing",  false);
        userPres.putBoolean(AUDIO_MUTE_FALG, isMuteFlag);
        callTimeFalg = false;
    }

    /**
     * A role of 0 or less means no table row was found. The role is then read from preferences by
     * devBid and kept in devRole for later calls.
     */
    public int getRoleType() {
        if (devRole <= 0) {
            devRole = brivaroPres.getDeviceType(devBid);
        }
        return devRole;
    }

    /**
     * Starts the open-lock loop. It resends the request every 5 s until a lock result or response
     * event removes HANDLER_OPEN_LOCK_RESULT.
     */
    public void e1ProOpenLock() {
        mHandler.sendEmptyMessage(HANDLER_OPEN_LOCK_RESULT);
    }


    /**
     * Nothing happens when no capture path can be made, while video is not playing, or on a double
     * tap. For the five listed roles, a frame at the current video size is written to the path.
     * The image-unread tag is then set, and one second later the file size decides between a
     * failure toast and upload.
     */
    public void snapShot() {
        String picPath = getCapturePath();
        if (!TextUtils.isEmpty(picPath)) {
            if (!videoIsPlaying) {
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (devRole == 1011 || devRole == 1008 || devRole == 1006 || devRole == 1010 || devRole == 1009) {
                if (DoorBellService.icvss.getIOT() != null) {
                    DoorBellService.icvss.getIOT().capture(picPath, camera_width, camera_height);
                }
            }

            // Every attempted capture path is recorded here before its file has been checked.
            snapCaptureList.add(picPath);
            if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(devBid)) {
                // When the device has a smart-device row, every device sharing its mid gets the
                // unread-image tag. Otherwise only devBid is tagged.
                TabSmartDevInfo smartDevInfo = SmartDevInfoService.getInstance().queryByNameAndSid(userName, devBid);
                if (smartDevInfo != null) {
                    String mid = smartDevInfo.getMid();
                    List<TabSmartDevInfo> smartDevInfos = SmartDevInfoService.getInstance().queryByNameAndMid(userName, mid);
                    if (smartDevInfos != null && smartDevInfos.size() > 0) {
                        for (int i = 0; i < smartDevInfos.size(); i++) {
                            String devBid_new = smartDevInfos.get(i).getSid();
                            TabAlarmUnReadTagInfo alarmUnReadTagInfo = AlarmUnReadTagService.getInstance().queryByBidUname(devBid_new, userName);
                            // Rows whose flag is already 1 are skipped, so repeated captures do
                            // not rewrite them.
                            if (alarmUnReadTagInfo != null && alarmUnReadTagInfo.getImageInfoFlag() != 1) {
                                AlarmUnReadTagService.getInstance().updateImageCountTag(1, devBid_new, userName);
                            }
                        }
                    }
                } else {
                    TabAlarmUnReadTagInfo alarmUnReadTagInfo = AlarmUnReadTagService.getInstance().queryByBidUname(devBid, userName);
                    if (alarmUnReadTagInfo != null && alarmUnReadTagInfo.getImageInfoFlag() != 1) {
                        AlarmUnReadTagService.getInstance().updateImageCountTag(1, devBid, userName);
                    }
                }
            }
            mHandler.postDelayed(() -> {
                // The check runs one second later on the main looper. A size of 0 or less counts
                // as a failed capture and nothing is uploaded.
                long size = FileHelper.getFileSize(picPath);
                if (size <= 0) {
                    ToastUtils.show("抓拍失败");
                } else {
                    uploadToOss(picPath);
                }
            }, 1000);
        }
    }

    /**
     * Returns null when external storage is not mounted or the directory cannot be made. Otherwise
     * it creates the file and returns its path, for example files dir + "/doorbell/" + name +
     * ".jpg". StringUtils.join on an array concatenates the parts with no separator.
     */
    @Nullable
    private String getCapturePath() {
        // 检查外部存储的状态，看是否可读可写
        boolean externalStorageAvailable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (externalStorageAvailable) {
            String strPath = BaseApp.getInstance().getExternalFilesDir(null) + File.separator + "doorbell/";
            if (!FileHelper.fileIsExist(strPath)) {
                if (FileHelper.createDirectory(strPath)) {
                    String picPath = StringUtils.join(new String[]{strPath, DateHelper.createCapturePicName(), ".jpg"});
                    com.java.brivaro.util.FileHelper.createFile(picPath);
                    return picPath;
                }
                return null;
            }
            String picPath = StringUtils.join(new String[]{strPath, DateHelper.createCapturePicName(), ".jpg"});
            com.java.brivaro.util.FileHelper.createFile(picPath);
            return picPath;
        }
        return null;
    }

    /**
     * 压缩抓拍图片并上传到OSS，成功后添加抓拍记录
     */
    private void uploadToOss(String mFilePath) {
        // The object key is "app/" followed by the Date's toString text, the
        // StringUtil.getCharAndNum(15) value and the file suffix. Date.toString includes spaces
        // and colons, so these appear in the key.
        String fileName = "app/" + Calendar.getInstance().getTime() + StringUtil.getCharAndNum(15) + StringUtil.getSuffix(mFilePath);
        BitmapUtil.compressImage(mFilePath, path -> {
            // The loading view is shown only once compression hands back a path, and both upload
            // callbacks dismiss it.
            v.showLoading();
            OSSManager.getInstance().asyncPutImage(path, fileName, new OSSManager.IOSSListener() {
                @Override
                public void uploadFileSuccess(String ossFileUrl, String ossKey) {
                    v.dismissLoading();
                    // This local uid is the preference value stored under devBid, not the uid
                    // field found by initDevInfo. A snap record is added only when it is
                    // non-empty.
                    String uid = brivaroPres.getString(devBid);
                    if (!TextUtils.isEmpty(uid)) {
                        addSnapRecord(devBid, uid, ossFileUrl, "");
                    }
                }

                @Override
                public void uploadFileFailed(String error) {
                    ToastUtils.show(error);
                    v.dismissLoading();
                }
            });
        });
    }

    /**
     * The model request runs through the scheduler, loading-dialog and result-unwrapping
     * transformers. Note the argument mapping: devUid receives devBid and devId receives the
     * stored uid. A success toast appears only when the unwrapped result is true.
     */
    final void addSnapRecord(String devUid, String devId, String wrapImg, String tempImg) {
        mode.addSnapRecord(devUid, devId, wrapImg, tempImg)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bool) {
                        if (bool) {
                            ToastUtils.show("抓拍成功");
                            Log.d(TAG, "incomming capture succeed!");
                        }
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                        Log.d(TAG, "incomming capture failed:" + e.getMsg());
                    }
                }));
    }

    /**
     * Example: with isChangeSound false, the view is told true, the device gets 1 and the flag
     * becomes true. The next call sends 0 and flips it back. The flag flips even for roles that
     * send nothing.
     */
    public void changeSound() {
        int soundState = 0;
        if (isChangeSound) {
            v.changeSound(false);
        } else {
            v.changeSound(true);
            soundState = 1;
        }
        if (devRole == 1011 || devRole == 1008 || devRole == 1006 || devRole == 1010 || devRole == 1009) {
            DoorBellService.icvss.getIOT().changeSound(soundState);
        }
        isChangeSound ^= true;
    }

    public int getLockStatus() {
        // Defaults to 1 when the names are blank or there is no R700 row.
        int lock_state = 1;
        if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(devBid)) {
            TabR700DeviceDetailsInfo tabR700DeviceDetailsInfo = R700DeviceDetailsService.getInstance().queryByBidUname(devBid, userName);
            if (!ObjIsEmptyUtils.isEmpty(tabR700DeviceDetailsInfo)) {
                lock_state = tabR700DeviceDetailsInfo.getLock_state();
            }
        }
        Log.d(TAG,"getLockStatus="+lock_state);
        return lock_state;
    }

    public void callSpeakerSetting(boolean isF) {
        Log.d(TAG,"callSpeakerSetting="+isF);
        // Microphone and speaker are switched together, and only the four listed roles change
        // either the device or the view.
        if (devRole == 1011 || devRole == 1008 || devRole == 1010 || devRole == 1009) {
            if (isF) {
                DoorBellService.icvss.getIOT().audioRecordEnable(true);
                DoorBellService.icvss.getIOT().audioPlayEnable(true);
            } else {
                DoorBellService.icvss.getIOT().audioRecordEnable(false);
                DoorBellService.icvss.getIOT().audioPlayEnable(false);
            }
            v.isSupportTalked(isF);
        }
    }

    //更新设备影子设置，成功后上传日志
    public void updateBrivaroShadowSettings(String  devUid) {
        // Token and uid come from preferences. On success a log upload with argument 0 is
        // requested for the same device; on failure only a toast is shown.
        String uToken = brivaroPres.getString("userToken");
        String uUid = brivaroPres.getString("userUid");
        mode.updateBrivaroShadowSettings(uUid, uToken, devUid)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new BrivaroResponseTransformer.BrivaroSettingResultTransformer<>())
                .subscribe(new CommonObserver<>(mode, new ICallback<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        DoorBellService.icvss.brivaroT1UploadLog(devUid,0);
                    }
                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        ToastUtils.show(e.getMsg());
                    }
                }));
    }

    @Override
    protected BrivaroLockInComingModel createMode() {
        return new BrivaroLockInComingModel(this);
    }

    /**
     * Turns service JSON events into presenter actions, choosing by the "method" field. It holds
     * the presenter weakly, so the LiveData registration does not keep the presenter alive.
     */
    private static class BrivaroObserver implements Observer<JSONObject> {

        private LifecycleOwner lifecycleOwner;
        private WeakReference<BrivaroLockInComingPresenter> ref;

        public BrivaroObserver(LifecycleOwner owner, BrivaroLockInComingPresenter presenter) {
            this.lifecycleOwner = owner;
            this.ref = new WeakReference<>(presenter);
        }

        @Override
        public void onChanged(JSONObject jsonObject) {
            // For AppCompatActivity owners, events are dropped while that activity is not in the
            // foreground.
            if (lifecycleOwner instanceof AppCompatActivity) {
                //当前页面是否处于前台
                if (!ApplicationInfoUtil.isActivityForeground((AppCompatActivity) lifecycleOwner, lifecycleOwner.getClass().getName())) {
                    return;
                }
            }
            BrivaroLockInComingPresenter presenter = ref.get();
            if (presenter == null) {
                return;
            }
            String method = jsonObject.optString("method");
            // The channel value picks the action. 235 stores the new channelId and opens the call
            // 100 ms later on the handler. 234 shows a toast and hangs up. 236 marks the view
            // prepared and sets isVideoPlaying, which disarms the countdown hangup.
            if ("door_bell".equals(method)) {
                int channel = jsonObject.optInt("channel");
                Log.i(presenter.XXTAG, " DOOR_BELL_METHOD... channelId=" + jsonObject.toString());
                if (channel == 235) {
                    presenter.channelId = jsonObject.optInt("channelId");
                    Log.d("===="," DOOR_BELL_METHOD... channelId=CHANNEL_OPEN");
                    presenter.mHandler.sendEmptyMessageDelayed(MSG_VIDEO_CALL_OPEN, 100);
                } else if (channel == 234) {
                    Log.i(presenter.XXTAG, "DOOR_BELL_METHOD closeAllCall");
                    ToastUtils.show("门铃长时间未接听，设备已进入省电模式，无法接听！");
                    presenter.closeAllCall();
                } else if (channel == 236) {
                    Log.d("====","DOOR_BELL_METHOD CHANNEL_VIDEO");
                    Log.e(presenter.XXTAG, "视频流展示出来了-----------");
                    presenter.v.setPreparedStatus(true);
                    presenter.isVideoPlaying = true;
                }
            } else if ("open_d1_smart_lock_result".equals(method) || "open_smart_lock_result".equals(method)) {
                // Either lock-result method stops both the open-lock resend loop and the timeout.
                // ret 0 shows success only the first time, 1 shows a wrong-password toast, and
                // anything else shows a failure toast.
                int err = jsonObject.optInt("ret");
                presenter.mHandler.removeMessages(HANDLER_OPEN_LOCK_RESULT);
                presenter.mHandler.removeMessages(MSG_REQUES_TIMEOUT);
                switch (err) {
                    case 0:
                        if (!presenter.openLockFlag) {
                            ToastUtils.show("开锁成功");
                        }
                        presenter.openLockFlag = true;
                        break;
                    case 1:
                        ToastUtils.show("密码错误");
                        break;
                    default:
                        ToastUtils.show("开锁失败");
                        break;
                }

            } else if ("filetrans".equals(method)) {
                presenter.fromBid = jsonObject.optString("from");
            } else if ("bdylist".equals(method)) {
                // Clears the re-entry guard so videoCallOpen can run again.
                presenter.isHasCall = false;
            } else if ("videoplay_status_playing".equals(method)) {
                Log.i(presenter.XXTAG, "METHOD_VIDEOPLAY_STATUS_PLAYING: videoPlay--");
                Log.d("====","METHOD_VIDEOPLAY_STATUS_PLAYING: videoPlay--");
                presenter.videoPlay();
            } else if ("wake_up_t1_r700_result".equals(method)) {
                String wake_up_t1_r700_result = presenter.brivaroPres.getString("t1_active_call_wake_up", null);
                if (StringUtils.isNotBlank(wake_up_t1_r700_result) && presenter.fromBid.equals(wake_up_t1_r700_result)) {
                    Log.d("====","REQUEST_AWAKEN");
                    presenter.mHandler.removeMessages(REQUEST_AWAKEN);
                    JSONObject jsonValue = jsonObject.optJSONObject("value");
                    int reply = ObjIsEmptyUtils.isEmpty(jsonValue) ? -1 : jsonValue.optInt("val");
                    if (reply == 0 && presenter.v.getCreateHolder() != null) {
                        if (presenter.isWaitingVideo) {
                            presenter.isWaitingVideo = false;
                            presenter.mHandler.sendEmptyMessage(CALL_WAKE_UP);
                            Log.i(presenter.XXTAG, "METHOD_WAKE_UP_SCREEN_T1_RESULT: inComingCall=" + presenter.inComingCall);
                            Log.i("====","METHOD_WAKE_UP_SCREEN_T1_RESULT: inComingCall=" + presenter.inComingCall);
                            presenter.videoCallOpen();
                        }
                    }
                }
            } else if ("smart_lock_state".equals(method)) {
                // Role 28 takes its status from the R700 details, every other role from the buddy
                // row, and a status of 0 counts as no row. With no row and no wake-up the call
                // hangs up. Example: role 1011, status 1 and isWakeUp true open the call.
                // lockState is stored in every case.
                int buddyStatus = 0;
                boolean isTabExist = false;
                if (presenter.devRole != 28) {
                    TabBuddyInfo buddyInfo = TabBuddyUtil.getTabBuddyInfo(presenter.devBid, presenter.userName);
                    if (buddyInfo != null) {
                        buddyStatus = buddyInfo.getBuddyStatus();
                        isTabExist = true;
                    }
                } else {
                    TabR700DeviceDetailsInfo detailsInfo = TabBuddyUtil.getR700DetailsByService(presenter.devBid, presenter.userName);
                    if (detailsInfo != null) {
                        buddyStatus = detailsInfo.getStat();
                        isTabExist = true;
                    }
                }
                if (buddyStatus == 0) {
                    isTabExist = false;
                }
                if (!isTabExist && !presenter.isWakeUp) {
                    Log.i(presenter.XXTAG, "METHOD_SMART_LOCK_STATE_NITIFICATION closeAllCall");
                    presenter.closeAllCall();
                } else if (isTabExist && (presenter.devRole == 1011 || presenter.devRole == 1008) && presenter.isWakeUp) {
                    Log.i(presenter.XXTAG, "METHOD_SMART_LOCK_STATE_NITIFICATION: inComingCall=" + presenter.inComingCall);
                    Log.i("====","METHOD_SMART_LOCK_STATE_NITIFICATION: inComingCall=" + presenter.inComingCall);
                    presenter.videoCallOpen();
                }
                presenter.lockState = jsonObject.optString("lock_state");
            } else if ("call".equals(method)) {
                // A close with sid "video_interface_finish" hangs up only if more than 3000 ms
                // have passed since initDevInfo. Example: such an event 2 s in is ignored.
                if ("close".equals(jsonObject.optString("state"))) {
                    String sid = jsonObject.optString("sid");
                    if (!StringHandler.strIsEmpty(sid) && (System.currentTimeMillis() - presenter.call_time > 3000)) {
                        if (sid.equals("video_interface_finish")) {
                            Log.i(presenter.XXTAG, "METHOD_CALL closeAllCall");
                            presenter.closeAllCall();
                        }
                    }
                }
            } else if ("open_smart_lock_response".equals(method)) {
                // Stops the resend loop but leaves any queued MSG_REQUES_TIMEOUT in place.
                presenter.mHandler.removeMessages(HANDLER_OPEN_LOCK_RESULT);
            } else if ("open_d1_smart_lock_result".equals(method)) {
                int ret = jsonObject.optInt("ret");
                presenter.v.dismissLoading();
                presenter.mHandler.removeMessages(HANDLER_OPEN_LOCK_RESULT);
                presenter.mHandler.removeMessages(MSG_REQUES_TIMEOUT);
                switch (ret) {
                    case 0:
                        ToastUtils.show("开锁成功");
                        break;
                    case 1:
                        ToastUtils.show("密码错误");
                        break;
                    default:
                        ToastUtils.show("开锁失败");
                        break;
                }
            } else if ("devst".equals(method)) {
                // A missing stat defaults to -1 and is ignored; only 0 hangs up.
                int stat = jsonObject.optInt("stat", -1);
                if (stat == 0) {
                    Log.i(presenter.XXTAG, "METHOD_DEVST closeAllCall");
                    Log.d("====","stat == 0 offline closeAllCall");
                    presenter.closeAllCall();
                }
            } else if ("login".equals(method)) {
                // Completes the path fetchData started when login was missing, by running
                // initDevInfo once login reports CODE_OK.
                int code = jsonObject.optInt("code");
                if (code == ICVSSCore.CODE_OK) {
                    Log.d("====","initDevInfo()");
                    // 初始设备信息
                    presenter.initDevInfo();
                }
            }

        }
    }


    /**
     * Runs the presenter's timed loops on the main looper. It holds the presenter weakly and drops
     * every message once the presenter has been collected.
     */
    private static final class MyHandler extends Handler {
        private WeakReference<BrivaroLockInComingPresenter> ref;

        public MyHandler(BrivaroLockInComingPresenter presenter) {
            super(Looper.getMainLooper());
            ref = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BrivaroLockInComingPresenter presenter = ref.get();
            if (presenter == null) {
                return;
            }

            switch (msg.what) {
                // Sends a wake-up and reschedules itself every 5 s. In this class only onDestroy's
                // removeCallbacksAndMessages clears it.
                case CALL_WAKE_UP:
                    Log.d("====", "msg CALL_WAKE_UP");
                    DoorBellService.icvss.brivaroWakeUp(presenter.devBid);
                    sendEmptyMessageDelayed(CALL_WAKE_UP, 1000 * 5);
                    break;
                case REQUEST_AWAKEN:
                    Log.d("====", "msg REQUEST_AWAKEN");
                    // wakeupCount 0 through 20 each send one wake-up 1 s apart, 21 in total,
                    // before the loop stops.
                    if (presenter.wakeupCount <= 20) {
                        DoorBellService.icvss.brivaroWakeUp(presenter.devBid);
                        sendEmptyMessageDelayed(REQUEST_AWAKEN, 1000);
                        presenter.wakeupCount++;
                    } else {
                        removeMessages(REQUEST_AWAKEN);
                    }
                    break;
                case MSG_VIDEO_TIME:
                    Log.d("====", "msg MSG_VIDEO_TIME");
                    // Example: at 0:59:59 a tick makes second 60, which rolls to minute 60 and
                    // then to 1:00:00. The chain ends when callTimeFalg is false, and the view is
                    // updated only when it exists.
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
                        if (presenter.v != null) {
                            presenter.v.setCallTime(presenter.hour, presenter.minute, presenter.second);
                        }
                        sendEmptyMessageDelayed(MSG_VIDEO_TIME, 1000);
                    }
                    break;
                case HANDLER_OPEN_LOCK_RESULT:
                    Log.d("====", "msg HANDLER_OPEN_LOCK_RESULT");
                    // The first 10 digits of the current 13-digit millisecond value are the whole
                    // seconds. A new six-digit password is drawn on every resend.
                    String strLocalTime = String.valueOf(System.currentTimeMillis()).substring(0, 10);
                    String password = String.valueOf(StringUtil.get6LenPassword());
                    DoorBellService.icvss.brivaroE1ProOpenLock(presenter.devBid, password, presenter.userBid, Long.parseLong(strLocalTime));
                    sendEmptyMessageDelayed(HANDLER_OPEN_LOCK_RESULT, 5000);
                    break;
                case MSG_REQUES_TIMEOUT:
                    Log.d("====", "msg MSG_REQUES_TIMEOUT");
                    // Hides the loading view, stops the awaken loop and shows a failure toast.
                    presenter.v.dismissLoading();
                    removeMessages(REQUEST_AWAKEN);
                    ToastUtils.show("操作失败！");
                    break;
                case HANDLER_MSG_CLOSE_RECORD:
                    Log.d("====", "msg HANDLER_MSG_CLOSE_RECORD");
                    // Turns recording off directly, then callSpeakerSetting(false) also disables
                    // playback and updates the view for the four listed roles.
                    DoorBellService.icvss.getIOT().audioRecordEnable(false);
                    presenter.callSpeakerSetting(false);
                    break;
                case HANDLER_MSG_CLOSE_CALL:
                    Log.d("====", "msg HANDLER_MSG_CLOSE_CALL");
                    // This is the end of the hangup started in closeAllCall: loading is hidden and
                    // the activity is finished.
                    presenter.v.dismissLoading();
                    presenter.v.finishActivity();
                    break;
                case MSG_VIDEO_CALL_OPEN:
                    Log.d("====", "MSG_VIDEO_CALL_OPEN");
                    // Opens the call on the main thread after the 100 ms delay set by the channel
                    // 235 event.
                    presenter.videoCallOpen();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 计时器自动挂断操作，超过设定时间没有播放视频
     */
    private static class CounterDownTimer extends CountDownTimer {

        /**
         * Held weakly so a running countdown does not keep a finished presenter alive.
         */
        private WeakReference<BrivaroLockInComingPresenter> ref;

        /**
         * @param millisInFuture    从开始调用start()到倒计时完成并且调用onFinish()的毫秒数。
         * @param countDownInterval 接收onTick(long)回调的间隔毫秒数。
         */
        public CounterDownTimer(long millisInFuture, long countDownInterval, BrivaroLockInComingPresenter presenter) {
            super(millisInFuture, countDownInterval);
            this.ref = new WeakReference<>(presenter);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            BrivaroLockInComingPresenter presenter = ref.get();
            if (presenter != null) {
                if (!presenter.isVideoPlaying) {
                    Log.i(presenter.XXTAG, "onFinish: closeAllCall");
                    presenter.closeAllCall();
                }
            }
        }
    }

}
