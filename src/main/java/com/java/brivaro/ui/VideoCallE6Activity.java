/*
 * Runs the full-screen video call screen for a door device: it reads the call's extras from the
 * launching intent, wires every button and the push-to-talk pad to a VideoCallPresenter, and opens
 * the call channel once the SurfaceView's surface exists. The presenter calls back through the
 * view interface to draw video, update timers, mute state, speaker routing and the timeout screen.
 * The stored SurfaceHolder is shared between the surface callbacks and videoPlayUI, which hands
 * its surface to the device's IOT renderer. Home-key and screen-lock broadcasts, the back key and
 * the hang-up buttons all end the call through presenter.closeAllCall().
 */
package com.java.brivaro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.util.StringUtil;
import com.zalladex.nayun.util.DialogManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IVideoCallContact;
import com.java.brivaro.presenter.VideoCallPresenter;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.ui.callback.TouchSurfaceViewClickInterface;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.ScreenUtils;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityVideoCallBinding;
import com.tencent.mmkv.MMKV;

public class VideoCallE6Activity extends BaseServiceMvpActivity<ActivityVideoCallBinding, VideoCallPresenter> implements TouchSurfaceViewClickInterface, SurfaceHolder.Callback, View.OnClickListener, IVideoCallContact.IVideoCallView {

    /**
     * Screen width and height from ScreenUtils, refreshed by setVideoSize and read by
     * setVerticalPixel to size the video surface.
     */
    private int screenWidthDip, screenHeightDip;
    private AudioManager audioManager;

    /**
     * current is the music-stream volume read at start and on stop; muteVolume tracks the last
     * volume read after a mute or volume change.
     */
    private int current, muteVolume;
    /**
     * Set to false in initData and setVideoSize and passed into presenter calls (fetchData,
     * setDoubleTalk, callSpeakerSetting).
     */
    private boolean config;
    private boolean isSupportDoubleTalk = false;// 该设备是否支持双向语音(设备属性)
    private String devBid;
    private boolean useOnlyVoice;
    private int opType;
    /**
     * -1 means the intent carried no channel; a value of 0 or more hides the loading animation in
     * initUI.
     */
    private int channelId = -1;
    private boolean isWakeUp;
    /**
     * Written by every surface callback and read by videoPlayUI and the presenter through
     * getCreateHolder.
     */
    private SurfaceHolder mCreateHolder = null;
    private boolean isInCommingFlag;//是否是呼入来电
    @Override
    public void onClick(View v) {
        // Each button routes to a presenter action; the mute, sound and hang-up cases accept both
        // an icon and a text view so either can be tapped.
        int id = v.getId();
        if (id == R.id.iv_reply_voice) {
            presenter.replyVoiceSelector(this);
        } else if (v.getId() == R.id.tv_snapshot) {//截屏截图
            presenter.snapShot();
        } else if (v.getId() == R.id.tv_open_lock) {// 开锁

            openLock();
        } else if (v.getId() == R.id.iv_change_sound || v.getId() == R.id.tv_change_sound) {// 音色
            presenter.changeSound();
        } else if (id == R.id.tv_videoLoadingHangUp || id == R.id.tv_callTimeOutHangUp) { //任何呼叫状态--挂断
            presenter.closeAllCall();
        } else if (v.getId() == R.id.iv_muteSwitch || v.getId() == R.id.tv_muteSwitch) {//对方有操作，但本地麦克风是静音的，这时再点麦克风的话就给本地覆盖--》有声
            presenter.setAudioMuteStatus();
        } else if (v.getId() == R.id.relaylayout_mic) {//双向通话
            presenter.setDoubleTalk(config);
        }
    }

    /**
     * Asks the user to confirm before any unlock is sent; cancel does nothing, so the dialog is
     * the only path to e1ProOpenLock.
     */
    private void openLock() {

        DialogManager.showContentWithConfirmAndCancelDialog(this, "确定要打开门",
                Color.parseColor("#334F80"), "*请确保门外不是陌生人员", Color.parseColor("#334F80")
                , getString(R.string.ok), Color.parseColor("#00EA99"),
                "取消", Color.parseColor("#A4ABC6"),
                new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        // Lock status and state are read only for the log line; the unlock is sent
                        // whatever they hold.
                        int lockStatus = presenter.getLockStatus();
                        String lockState = presenter.getLockState();
                        Log.d(TAG, "openLock--lockStatus=" + lockStatus + "--lockState=" + lockState);
                        e1ProOpenLock();
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    private void e1ProOpenLock() {
        // 秒级时间戳
        String timestampMillis = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        String password = String.valueOf(StringUtil.get6LenPassword());
        // The request goes through the static DoorBellService.icvss instance with the device bid,
        // a fresh 6-length password from StringUtil and the user bid from the presenter.
        DoorBellService.icvss.brivaroE1ProOpenLock(devBid, password, presenter.getUserBid(), Long.parseLong(timestampMillis));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 无标题栏、全屏
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        // Window features must be requested before super.onCreate sets up the content view, or
        // requestWindowFeature throws.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected VideoCallPresenter createPresenter() {
        return new VideoCallPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Unlocks the screen first so an incoming call can show over the lock screen.
        BrivaroMytool.unLockScreen(this);
        // Missing extras fall back to defaults: no voice-only mode, not incoming, op type 0,
        // channel -1 and no wake-up.
        if (getIntent() != null) {
            devBid = getIntent().getStringExtra("bid");
            useOnlyVoice = getIntent().getBooleanExtra("useOnlyVoice", false);
            isInCommingFlag = getIntent().getBooleanExtra("inComingFlag", false);
            opType = getIntent().getIntExtra("op_type", 0);
            channelId = getIntent().getIntExtra("channelId", -1);
            isWakeUp = getIntent().getBooleanExtra("isWakeUp", false);
        }
        // initUI runs before initData and fetchData, so listeners and the holder callback are in
        // place before the presenter starts loading.
        initUI();
        initData();
        presenter.fetchData(devBid, channelId, isWakeUp, useOnlyVoice, opType, config);
    }

    private void initUI() {
        mCreateHolder = mBinding.surfaceView.getHolder();
        mCreateHolder.addCallback(this);
        setVideoSize();
        // Passing false for support shows the press-and-hold label until the presenter reports the
        // device's real capability.
        setDoubleTalkBtnStatus(isSupportDoubleTalk, false);//返回双向语音是否已经被选中
        // The device name is looked up in MMKV with the device bid as key.
        String devName = MMKV.defaultMMKV().decodeString(devBid);
        mBinding.tvDevName.setText(devName);
        mBinding.tvVideoLoadingDevName.setText(devName);
        mBinding.tvVideoLoadingHangUp.setOnClickListener(this);//超时取消【等待连接时】
        mBinding.tvCallTimeOutHangUp.setOnClickListener(this);//取消【展示无法接听界面】
        mBinding.ivChangeSound.setOnClickListener(this);
        mBinding.tvOpenLock.setOnClickListener(this);
        mBinding.ivMuteSwitch.setOnClickListener(this);
        mBinding.relaylayoutMic.setOnClickListener(this);
        mBinding.tvSnapshot.setOnClickListener(this);


        mBinding.tvOpenLock.setOnClickListener(this);
        mBinding.ivChangeSound.setOnClickListener(this);
        mBinding.tvChangeSound.setOnClickListener(this);
        mBinding.tvCallTimeOutHangUp.setOnClickListener(this);
        mBinding.tvMuteSwitch.setOnClickListener(this);
        mBinding.ivMuteSwitch.setOnClickListener(this);
        mBinding.ivReplyVoice.setOnClickListener(this);

        if (channelId >= 0) {//如果是续呼叫则因为channelID>=0 隐藏loading动画
            mBinding.realyVideoLoadingLayout.setVisibility(View.GONE);
        }
        startLoadingAm();//加载loading动画

        // Push-to-talk runs only while the presenter reports double talk as 0: pressing enables
        // speaking and swaps the label and background, lifting or cancelling the touch turns it
        // off again. Returning false lets the view's own touch handling run, so the click still
        // reaches onClick and setDoubleTalk.
        mBinding.relaylayoutMic.setOnTouchListener((v, event) -> {
            if (presenter.getDoubleTalk() == 0) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        presenter.callSpeakerSetting(config, true);
                        mBinding.tvMic.setText("松开结束");
                        mBinding.tvMic.setTextColor(Color.rgb(251, 248, 243));
                        mBinding.relaylayoutMic.setBackgroundResource(R.drawable.btn_two_way_voice_press_style);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        presenter.callSpeakerSetting(config, false);
                        mBinding.tvMic.setText("按住说话");
                        mBinding.tvMic.setTextColor(Color.rgb(117, 76, 36));
                        mBinding.relaylayoutMic.setBackgroundResource(R.drawable.btn_two_way_voice_style);
                        break;
                }
            }
            return false;
        });
    }

    private void initData() {
        config = false;
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Unmutes the music stream, then writes back its current volume with flag 0 so no volume
        // panel appears; muteVolume starts equal to it.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        muteVolume = current;
        // Tells the service the call screen has been created.
        DoorBellService.getServiceInstance().setVideoCallActivtyCreateOk(true);
        // Registered here and removed in onDestroy.
        registerHomeKeyReceiver(this);
    }


    /**
     * 加载Loading动画
     */
    private void startLoadingAm() {
        // RESOURCE caching keeps the decoded loading GIF on disk so later calls do not decode it
        // again.
        RequestOptions requestOptions =
                new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(this).load(R.drawable.video_loading).apply(requestOptions)
                .into(mBinding.gfVideoLoadingGif);
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is stored before opening the channel because videoPlayUI later takes its
        // surface.
        mCreateHolder = holder;
        // If the service connection is absent, no channel is opened at all.
        if (DoorBellService.icvss != null) {

            // roleType 1011 / 1008：唤醒时打开唤醒通道，否则直接开启视频通话
            if (presenter.getRoleType() == 1011 || presenter.getRoleType() == 1008) {
                if (isWakeUp) {
                    presenter.openCallWakeUpEvent();
                } else {
                    presenter.videoCallOpen();
                }
            } else {
                //打开通道
                presenter.openCallWakeUpEvent();
            }
        }


    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mCreateHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCreateHolder = holder;
    }


    @Override
    public void videoPlayUI(int width, int height) {
        // 重新开启关闭状态的控制按钮
        mBinding.tvOpenLock.setAlpha(1.0f);
        mBinding.tvSnapshot.setAlpha(1.0f);
        mBinding.tvOpenLock.setClickable(true);
        mBinding.tvSnapshot.setClickable(true);
        mBinding.ivMuteSwitch.setAlpha(1.0f);
        mBinding.tvMuteSwitch.setAlpha(1.0f);
        mBinding.ivMuteSwitch.setClickable(true);
        mBinding.tvMuteSwitch.setClickable(true);
        //开锁按钮展示、loading圈消失
        mBinding.linearCallTimeOutLayout.setVisibility(View.GONE);//等待接听，进入视频播放状态，隐藏 ‘无法接听视图’
        mBinding.realyVideoLoadingLayout.setVisibility(View.GONE);//等待接听，进入视频播放状态，隐藏 ‘loading加载视图’
        DoorBellService.icvss.getIOT().setSurface(width, height, mCreateHolder.getSurface());
        Log.d("====", "videoPlayUI.setSurface");

    }

    @Override
    public void stopAudioManager() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current, 0);
        closeSpeaker();
    }

    @Override
    public SurfaceHolder getCreateHolder() {
        return mCreateHolder;
    }

    @Override
    public void releaseCreateHolder() {
        // Detaches this activity from the holder so later surface events no longer reach these
        // callbacks.
        mCreateHolder.removeCallback(this);
    }

    @Override
    public void closeSpeaker() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openSpeaker() {
        try {
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDoubleTalkBtnStatus(boolean supportDoubleTalk, boolean doubleTalking) {
        if (supportDoubleTalk) {
            if (doubleTalking) {
                mBinding.tvMic.setText("取消 对讲");
                mBinding.tvMic.setTextColor(Color.rgb(251, 248, 243));
                mBinding.relaylayoutMic.setBackgroundResource(R.drawable.btn_two_way_voice_press_style);
            } else {
                mBinding.tvMic.setText("点击 对讲");
                mBinding.tvMic.setTextColor(Color.rgb(117, 76, 36));
                mBinding.relaylayoutMic.setBackgroundResource(R.drawable.btn_two_way_voice_style);
            }
        } else {
            mBinding.tvMic.setText("按住说话");
            mBinding.tvMic.setTextColor(Color.rgb(117, 76, 36));
            mBinding.relaylayoutMic.setBackgroundResource(R.drawable.btn_two_way_voice_style);
        }

    }

    @Override
    public void changeSound(boolean isSoundChanged) {
        if (!isSoundChanged) {
            mBinding.ivChangeSound.setBackgroundResource(R.mipmap.voice_original);
            ToastUtils.show("已关闭");
        } else {
            mBinding.ivChangeSound.setBackgroundResource(R.mipmap.voice_dashu);
            ToastUtils.show("已开启");
        }
    }

    @Override
    public void setVerticalPixel(int pixelWidth, int pixelHeight) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.surfaceView.getLayoutParams();
        // Role types 47, 1005, 1008, 1009 and 1011 fix the surface buffer to the full screen size;
        // 1010 makes the view full-width and 3/2 as tall as wide, centred, so a width of 1080
        // gives 1620; every other type is 4/3 as tall, so 1080 gives 1440 for both view and
        // buffer.
        switch (presenter.getRoleType()) {
            case 47:
            case 1005:
            case 1008:
            case 1009:
            case 1011:

                Log.i(TAG, "camera getVerticalPixel: " + pixelWidth + " height=" + screenHeightDip);
                mBinding.surfaceView.getHolder().setFixedSize(screenWidthDip, screenHeightDip);//setFixedSize
                break;
            case 1010:
                //竖屏，高为宽的3/2
                int height = (screenWidthDip * 3) / 2;
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, height);

                layoutParams1.gravity = Gravity.CENTER;
                mBinding.surfaceView.setLayoutParams(layoutParams1);
                break;

            default:
                int height1 = (screenWidthDip * 4) / 3;
                layoutParams.width = screenWidthDip;
                layoutParams.height = height1;
                mBinding.surfaceView.setLayoutParams(layoutParams);
                mBinding.surfaceView.getHolder().setFixedSize(screenWidthDip, height1);
                break;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape is refused by forcing portrait back; only a portrait change re-measures the
        // layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            setVideoSize();
        }
    }

    /**
     * Shows or hides the call time, device name and their container together.
     */
    private void setViewVisibility(boolean visibility) {
        if (visibility) {
            mBinding.tvCallTime.setVisibility(View.VISIBLE);
            mBinding.tvDevName.setVisibility(View.VISIBLE);
            mBinding.llNameCallDuration.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCallTime.setVisibility(View.GONE);
            mBinding.tvDevName.setVisibility(View.GONE);
            mBinding.llNameCallDuration.setVisibility(View.GONE);
        }
    }

    /**
     * Besides refreshing the screen size, this resets the presenter's default mute state and
     * config, so every portrait configuration change does the same.
     */
    private void setVideoSize() {
        screenWidthDip = ScreenUtils.getScreenWidth(this);
        screenHeightDip = ScreenUtils.getScreenHeight(this);

        presenter.setDefaultAudioMuteStatus();

        ViewGroup.LayoutParams layoutParams = mBinding.relaylayoutMic.getLayoutParams();
        // The talk pad is 50 dp tall and spans the full screen width.
        layoutParams.height = dip2px(50);
        layoutParams.width = screenWidthDip;


        setViewVisibility(true);

        config = false;

    }

    /**
     * Rounds to the nearest pixel: 50 dp at density 3.0 gives 150.5, which truncates to 150.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void setCallTime(int vHour, int vMin, int vSec) {
        // Each part is zero-padded to two digits, so 1, 5 and 9 show as 01:05:09.
        String vHourExplain = format(vHour), vMinExplain = format(vMin), vSecExplain = format(vSec);
        mBinding.tvCallTime.setText(vHourExplain + ":" + vMinExplain + ":" + vSecExplain);
    }

    public String format(int value) {
        // Only one-digit values get a leading zero; 12 stays "12" and 123 stays "123".
        String s = "" + value;
        if (s.length() == 1) {
            s = "0" + s;
        }
        return s;
    }

    @Override
    public void setHorizontalVisibility(boolean videoLight) {
        if (!config) {
        }
    }

    @Override
    public void setCallTimeVisible(int visibility) {
        mBinding.tvCallTime.setVisibility(visibility);
    }

    /**
     * Replaces the loading view with the can't-answer view on a white background and disables
     * snapshot until videoPlayUI turns it back on.
     */
    @Override
    public void setCallTimeOut() {
        mBinding.realyVideoLoadingLayout.setVisibility(View.GONE);//呼叫超时界面把video播放的loadingView隐藏
        mBinding.surfaceView.setBackgroundResource(R.color.color_FFFFFF);//切换到'无法接听视图'，把白色背景露出
        mBinding.linearCallTimeOutLayout.setVisibility(View.VISIBLE);//显示'无法接听视图'

        // Incoming calls suggest checking the doorbell manually after hanging up; outgoing calls
        // suggest retrying.
        if (this.isInCommingFlag) {
            mBinding.tvCallTimeOutText.setText("网络不太给力，挂断后可主动查看门铃");
        } else {
            mBinding.tvCallTimeOutText.setText("网络不太给力，挂断后再试");
        }

        mBinding.tvCallTime.setVisibility(View.GONE);
        mBinding.tvSnapshot.setAlpha(0.5f);
        mBinding.tvSnapshot.setClickable(false);
    }

    @Override
    public void operationFloadBtn(boolean hasOperationPermission) {

    }

    @Override
    public void setStreamMute(boolean mute, boolean user) {
        // Fetches the AudioManager again before muting or unmuting the music stream.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
        // user true shows the highlighted mute icon; otherwise the icon returns to speaker mode
        // and the current volume is read back into muteVolume and rewritten silently.
        if (user) {
            mBinding.ivMuteSwitch.setBackgroundResource(R.mipmap.videocall_mute_switch_highlight);
            mBinding.tvMuteSwitch.setText("静音");
        } else {
            mBinding.ivMuteSwitch.setBackgroundResource(R.mipmap.videocall_mute_switch);
            mBinding.tvMuteSwitch.setText("外放");
            muteVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, muteVolume, 0);
        }
    }

    @Override
    public void setStreamVolume(int amount) {
        // amount is the adjust direction; FLAG_SHOW_UI shows the system volume panel and
        // FLAG_PLAY_SOUND plays the feedback tone, after which the new level is stored in
        // muteVolume.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, amount, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        muteVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, muteVolume, 0);
    }


    @Override
    public void openSpeaker2() {
        // Leaves audio on a plugged-in wired headset instead of forcing the speakerphone.
        if (!audioManager.isWiredHeadsetOn()) {
            openSpeaker();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed and handed to the presenter's offMute with the key's direction.
        // Back ends the call only on its first event, ignoring auto-repeats, and is always
        // consumed so the default back handling does not run.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                presenter.offMute(true);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                presenter.offMute(false);
                return true;
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    presenter.closeAllCall();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceViewOnClick(boolean hasOperationPermission) {
        // Surface taps only show a not-yet-available toast.
        ToastUtils.show("暂未开放..");
    }

    /**
     * *****************************************按Home键或锁屏切换到后台*********************************
     */

    private HomeWatcherReceiver mHomeKeyReceiver = null;

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends with a reason when the home
     * key, recent apps or screen lock closes system dialogs.
     */
    private void registerHomeKeyReceiver(Context context) {
        mHomeKeyReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    private void unregisterHomeKeyReceiver(Context context) {
        // The null check covers a destroy that happens before initData registered the receiver.
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterHomeKeyReceiver(this);
        super.onDestroy();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    private class HomeWatcherReceiver extends BroadcastReceiver {

        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";


        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    //表示按了home键,程序直接进入到后台
                    presenter.closeAllCall();
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                    //表示长按home键,显示最近使用的程序列表
                } else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {
                    //屏幕锁定
                    presenter.closeAllCall();
                } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                }
            }
        }
    }

    @Override
    public String getInputPwd() {
        return null;
    }
}
