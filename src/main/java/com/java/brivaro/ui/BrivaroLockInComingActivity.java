/*
 * Shows an incoming doorbell call over the lock screen and drives it through the presenter. On
 * start it reads the device bid, hang-up flag, channel, screen flag and wake-up flag from the
 * launching intent and asks the presenter for data. It ends the call at once if
 * AddDevTools.judgeDevOfflineRing reports false. A looping loading clip plays on surfaceTry until
 * the presenter reports the stream prepared, while the main surface's holder goes to the IOT
 * player in videoPlayUI. Buttons, the back key, Home or lock broadcasts and loss of network all
 * lead to presenter.closeAllCall, and the receivers and the service flag set in init are undone in
 * onDestroy.
 */
package com.java.brivaro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.WifiUtil;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroLockInComingContact;
import com.java.brivaro.presenter.BrivaroLockInComingPresenter;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.ui.callback.TouchSurfaceViewClickInterface;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.brivaro.util.BrivaroMytool;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityIncomingCallNewBinding;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class BrivaroLockInComingActivity extends BaseServiceMvpActivity<ActivityIncomingCallNewBinding, BrivaroLockInComingPresenter>
        implements IBrivaroLockInComingContact.IBrivaroLockInComingView, View.OnClickListener,
        TouchSurfaceViewClickInterface, SurfaceHolder.Callback {
    /**
     * Message codes handled by mDelayHandler below.
     */
    private static final int MSG_FETCH_DATA_LOGIN_CHECK = 0x01;//登录，获取数据
    private static final int MSG_LOGIN_CHECK = 0x02;//检测视频通话
    private static final int MSG_VIDEO_CALL_DELAY = 0x03;//打开视频通话

    private static final String TAG = BrivaroLockInComingActivity.class.getSimpleName();
    private HomeReceiver homeReceiver;
    private NetworkReceiver networkReceiver;
    /**
     * Stays -1 when the intent carries no "channelId" extra, and is passed unchanged to fetchData.
     */
    private int channelId = -1;
    /**
     * Replaced in init by getStringExtra, which yields null when the extra is missing. Every later
     * check uses TextUtils.isEmpty or StringUtils.isNotEmpty, and both treat null like "".
     */
    private String devBid = "";

    private boolean inComingCall;
    private boolean isWakeUp;            //是否提前唤醒
    private boolean isDimScreen;
    private boolean isSupportTalk;
    /**
     * Static, so the last value written by setPreparedStatus outlives this activity instance.
     */
    private static boolean isPrepared = false;

    private SurfaceHolder mCreateHolder = null;
    private MediaPlayer mMediaPlayer;
    private static int DELAY_TIME = 500;
    /**
     * A delay of 0 still queues MSG_VIDEO_CALL_DELAY, so videoCallOpen runs after the current
     * callback returns rather than inside it.
     */
    private static int VIDEO_DELAY_TIME = 0;
    private String XXTAG = "brivaro_r20 ZLD";

    /**
     * Built during construction, so it is bound to the main looper and every message below runs on
     * the UI thread.
     */
    private Handler  mDelayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case MSG_FETCH_DATA_LOGIN_CHECK://登录，获取数据
                    // The fetch runs only when the Brivaro session is logged in and a bid is known.
                    // Otherwise the message does nothing.
                    if (BrivaroDeviceManager.getInstance().brivaroIsLogin() && !TextUtils.isEmpty(devBid)){
                        Log.d("====","msg login check fetchData");
                        presenter.fetchData(devBid, channelId, inComingCall, isWakeUp);
                    }
                    break;
                // Repeats the same fetch and ringing check that init performs, for a later retry.
                case MSG_LOGIN_CHECK://检测视频通话
                    if (!TextUtils.isEmpty(devBid)){
                        Log.d("====","login check fetchData");
                        presenter.fetchData(devBid, channelId, inComingCall, isWakeUp);
                    }
                    // Defaults to false, so an empty or null bid counts as not ringing. For
                    // example, devBid "" gives isH5Online false, which shows the power-saving
                    // toast and closes the call.
                    boolean isH5Online = false;
                    if (StringUtils.isNotEmpty(devBid)){
                        isH5Online = AddDevTools.judgeDevOfflineRing(devBid);
                    }
                    Log.d("====", "init: isH5Online=" + isH5Online);
                    if (!isH5Online){
                        ToastUtils.show("门铃长时间未接听，设备已进入省电模式，无法接听！");
                        presenter.closeAllCall();
                    }
                    // Drops any further queued MSG_LOGIN_CHECK, so one pending check does not run
                    // again and repeat the toast.
                    mDelayHandler.removeMessages(MSG_LOGIN_CHECK);
                    break;
                case MSG_VIDEO_CALL_DELAY://打开视频通话
                    presenter.videoCallOpen();
                    break;
            }
            // Returns true for every code, unknown ones included, so no message falls through to
            // Handler.handleMessage.
            return true;
        }
    });

    @Override
    protected BrivaroLockInComingPresenter createPresenter() {
        return new BrivaroLockInComingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature throws once content has been added, so all window features and
        // flags are applied before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //================================================
        //当系统锁定状态下唤醒屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD//解锁键盘，解锁屏幕
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON//打开屏幕
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);//在锁屏前显示
        //================================================
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Unlocks the screen before any intent data is read or UI is built.
        BrivaroMytool.unLockScreen(BrivaroLockInComingActivity.this);

        if (getIntent() != null) {
            devBid = getIntent().getStringExtra("bid");
            // Read from the "inComingFlagHangupCall" extra and handed unchanged to every fetchData
            // call.
            inComingCall = getIntent().getBooleanExtra("inComingFlagHangupCall", false);
            channelId = getIntent().getIntExtra("channelId", -1);
            // Holds the "isScreenOn" extra. When it is false, videoPlayUI waits 1000 ms before
            // attaching the video surface.
            isDimScreen = getIntent().getBooleanExtra("isScreenOn", false);
            isWakeUp = getIntent().getBooleanExtra("isWakeUp", false);
            Log.d("====","BrivaroLockInComingActivity.devBid=" + devBid + "--inComingCall="+inComingCall + "--channelId=" + channelId + "--isWakeUp=" + isWakeUp);
        }
        // initUI runs first so mCreateHolder and mMediaPlayer exist before the presenter is asked
        // for data.
        initUI();
        initData();
        if (!TextUtils.isEmpty(devBid)) {
            Log.d("====","login check fetchData");
            presenter.fetchData(devBid, channelId, inComingCall, isWakeUp);
        }
        // Same rule as MSG_LOGIN_CHECK: a missing bid leaves this false, and the call is closed
        // right after the fetch.
        boolean isH5Online = false;
        if (StringUtils.isNotEmpty(devBid)){
            isH5Online = AddDevTools.judgeDevOfflineRing(devBid);
        }
        Log.i(XXTAG, "init: isH5Online=" + isH5Online);
        if (!isH5Online){
            ToastUtils.show("门铃长时间未接听，设备已进入省电模式，无法接听！");
            presenter.closeAllCall();
        }
    }

    private void initUI() {
        Log.d("====","BrivaroLockInComingActivity.initUI");
        Log.e(XXTAG, "init surfaceview------------");
        // Holder of the live-video surface. Its lifecycle callbacks come to this activity's
        // surfaceCreated, surfaceChanged and surfaceDestroyed.
        mCreateHolder = mBinding.surfaceView.getHolder();
        mCreateHolder.addCallback(this);
        mBinding.tvIncomingOpType.setText("有人按门铃，等待接听...");
        mMediaPlayer = new MediaPlayer();
        AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.loading_anim);

        try {
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // The loading clip gets its display only once surfaceTry's own surface has been
            // created.
            mBinding.surfaceTry.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    mMediaPlayer.setDisplay(mBinding.surfaceTry.getHolder());

                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

                }
            });
            // prepare is synchronous and throws IOException on failure. The onPrepared callback
            // starts the clip and loops it until setPreparedStatus stops it.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    mMediaPlayer.setLooping(true);
                }
            });
        } catch (IOException e) {
            // After a failure here the loading clip stays silent, but the click listeners below
            // are outside the try and are still registered.
            e.printStackTrace();
        }
        // Every button routes to onClick, which tells them apart by view id.
        mBinding.tvHangup.setOnClickListener(this);
        mBinding.tvCallTimeOutHangUp.setOnClickListener(this);
        mBinding.tvVideoCall.setOnClickListener(this);
        mBinding.tvReplyVoice.setOnClickListener(this);
        mBinding.tvReplyVoice2.setOnClickListener(this);
        mBinding.ivChangeSound.setOnClickListener(this);
        mBinding.tvChangeSound.setOnClickListener(this);
        mBinding.tvSnapshot.setOnClickListener(this);
        mBinding.tvOpenLock.setOnClickListener(this);
        mBinding.ivMuteSwitch.setOnClickListener(this);
        mBinding.tvMuteSwitch.setOnClickListener(this);
        mBinding.btnUpload.setOnClickListener(this);
    }

    private void initData() {
        // Registers both receivers and tells DoorBellService the incoming screen exists. onDestroy
        // reverses all three steps.
        registerHomeReceiver();
        networkBroadRegister();
        DoorBellService.getServiceInstance().setInComingActivtyCreateOk(true);
    }

    private void registerHomeReceiver() {
        homeReceiver = new HomeReceiver();
        // ACTION_CLOSE_SYSTEM_DIALOGS is broadcast for both the Home key and screen lock.
        // HomeReceiver separates them by the "reason" extra.
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeReceiver, homeFilter);
    }

    private void unRegisterHomeReceiver() {
        // The null check plus nulling means a second call does nothing, whereas unregistering the
        // same receiver twice would throw IllegalArgumentException.
        if (null != homeReceiver){
            unregisterReceiver(homeReceiver);
            homeReceiver = null;
        }
    }

    @Override
    public void showDevName(String devName) {
        if (mBinding != null){
            mBinding.tvIncomingDevName.setText(devName);
        }
    }

    @Override
    public void finishActivity() {
        // Navigates to the home route before finishing, so leaving the call lands on that screen.
        ARouter.getInstance().build("/zalladex/nayun/main/home").navigation();
        finish();
    }

    @Override
    public void setCallTime(int h, int m, int sec) {
        if (mBinding != null){
            // Each part is padded to two digits, for example setCallTime(0, 5, 9) shows
            // "00:05:09".
            mBinding.tvIncomingShowTime.setText(format(h)+":"+format(m)+":"+format(sec));
        }
    }

    /**
     * Pads only single-character results: 7 becomes "07" and 12 stays "12". A negative such as -5
     * is already two characters and stays "-5".
     */
    public String format(int num) {
        String str = num + "";
        return str.length() == 1 ? "0" + str : str;
    }

    @Override
    public void videoPlayUI(final int roleType, final int channelId) {
        if (mBinding != null){
            // Lock, snapshot and mute controls become fully opaque and clickable only once video
            // plays.
            mBinding.tvOpenLock.setAlpha(1.0f);
            mBinding.tvSnapshot.setAlpha(1.0f);
            mBinding.tvOpenLock.setClickable(true);
            mBinding.tvSnapshot.setClickable(true);
            mBinding.ivMuteSwitch.setAlpha(1.0f);
            mBinding.tvMuteSwitch.setAlpha(1.0f);
            mBinding.ivMuteSwitch.setClickable(true);
            mBinding.tvMuteSwitch.setClickable(true);
            mBinding.tvIncomingOpType.setText("通话中");
            Log.i(XXTAG, "videoPlayUI: devRole=" + roleType + " channelId=" + channelId + " isWakeUp="+isWakeUp);
            Log.d("====","videoPlayUI: devRole=" + roleType + " channelId=" + channelId + " isWakeUp="+isWakeUp);
            // With the "isScreenOn" extra false, the surface is attached after 1000 ms. Otherwise
            // it is attached at once. The Runnable reads mCreateHolder when it runs, so a holder
            // swapped in by the surface callbacks meanwhile is the one used.
            if (isDimScreen == false){
                Log.i(XXTAG, "------息屏状态下------" );
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DoorBellService.icvss.getIOT().setSurface(roleType, channelId, mCreateHolder.getSurface());
                    }
                }, 1000);
            }else {
                Log.i(XXTAG, "------亮屏中------" );
                DoorBellService.icvss.getIOT().setSurface(roleType, channelId, mCreateHolder.getSurface());
            }

        }
    }

    @Override
    public void releaseCreateHolder() {
        // Stops this activity from receiving further callbacks from the video surface.
        mCreateHolder.removeCallback(this);
    }

    @Override
    public SurfaceHolder getCreateHolder() {
        return mCreateHolder;
    }

    @Override
    public void onClick(View view) {
        // Defaults to true here, unlike init, so an empty bid does not block answering. The check
        // runs on every click, but only the video-call button uses it.
        boolean isH5Online = true;
        if (StringUtils.isNotEmpty(devBid)){
            isH5Online = AddDevTools.judgeDevOfflineRing(devBid);
        }
        int id = view.getId();
        // Both hang-up buttons end the call the same way.
        if (id == R.id.tv_Hangup || id == R.id.tv_callTimeOutHangUp) {
            presenter.closeAllCall();
        } else if (id == R.id.tv_VideoCall) {
            if (!isH5Online){
                ToastUtils.show("门铃长时间未接听，设备已进入省电模式，无法接听！");
                presenter.closeAllCall();
            } else {
                displayAnswerUI();
            }
        } else if (id == R.id.tv_reply_voice || id == R.id.tv_reply_voice_2) {
            presenter.replyVoiceSelector(this);
        } else if (id == R.id.tv_snapshot) {
            presenter.snapShot();
        } else if (id == R.id.tv_open_lock) {
            openLock();
        } else if (id == R.id.iv_change_sound || id == R.id.tv_change_sound) {//切换音效
            presenter.changeSound();
        } else if (id == R.id.iv_muteSwitch || id == R.id.tv_muteSwitch) {//静音切换
            // Sends the opposite of the value last reported through isSupportTalked, so each tap
            // toggles the speaker.
            presenter.callSpeakerSetting(!isSupportTalk);
        } else if (id == R.id.btn_upload) {
            presenter.updateBrivaroShadowSettings(devBid);
        }

    }

    /**
     * Answering hides the ringing layout and the reply button, shows the in-call controls, turns
     * the speaker on and stops the ringtone.
     */
    private void displayAnswerUI() {

        if(mBinding != null) {
            Log.d("====","displayAnswerUI");
            mBinding.llBottom.setVisibility(View.GONE);
            mBinding.tvReplyVoice.setVisibility(View.GONE);
            mBinding.clBottom.setVisibility(View.VISIBLE);
            presenter.callSpeakerSetting(true);
            presenter.cancelRingtone(BrivaroLockInComingActivity.this);
        }
    }

    private void openLock() {
        DialogManager.showContentWithConfirmAndCancelDialog(this, "确定要打开门",
                Color.parseColor("#334F80"),"*请确保门外不是陌生人员",Color.parseColor("#334F80"),this.getString(R.string.ok),Color.parseColor("#00EA99"),"取消",Color.parseColor("#A4ABC6"),new DialogManager.IConfirmAndCancelListener(){
            @Override
            public void confirm() {
                // Both lock values are read before deciding. The string state wins when it is "0"
                // (toast "门未关", door not closed) or "1" (open the lock). Any other string, null
                // included, falls back to the int status: 0 shows the toast, and any other value
                // opens the lock. For example, state null with status 1 calls e1ProOpenLock.
                int open = presenter.getLockStatus();
                String doorLockStatus = presenter.getLockState();
                if ("0".equals(doorLockStatus)){
                    ToastUtils.show("门未关");
                    Log.d("====","lockState is 0,the door is open");
                }else if ("1".equals(doorLockStatus)){
                    Log.d("====","lockState is 1");
                    presenter.e1ProOpenLock();
                } else if (open == 0){
                    ToastUtils.show("门未关");
                    Log.d("====","E1PRO_LOCK_OPEN_STATUS 0,the door is open");
                }else {
                    Log.d("====","E1PRO_LOCK_OPEN_STATUS 1");
                    presenter.e1ProOpenLock();
                 }
            }
            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void changeSound(boolean isChecked) {
        if (mBinding != null){
            if (mBinding.ivChangeSound != null && mBinding.tvChangeSound != null) {
                // false shows the original-voice label and icon with an "off" toast. true shows
                // the "大叔" voice label and icon with an "on" toast.
                if (isChecked == false){
                    mBinding.tvChangeSound.setText("原生");
                    mBinding.ivChangeSound.setBackgroundResource(R.mipmap.voice_original);
                    ToastUtils.show("已关闭");
                }else {
                    mBinding.tvChangeSound.setText("大叔");
                    mBinding.ivChangeSound.setBackgroundResource(R.mipmap.voice_dashu);
                    ToastUtils.show("已开启");
                }
            }
        }

    }

    @Override
    public void isSupportTalked(boolean isSupportTalk) {
        // Stored so the mute button can send its inverse. true shows the loudspeaker icon and
        // text, and false shows the highlighted mute icon.
        this.isSupportTalk = isSupportTalk;
        if (mBinding != null){
            if (mBinding.ivMuteSwitch != null && mBinding.tvMuteSwitch != null) {
                if (isSupportTalk){
                    mBinding.ivMuteSwitch.setBackgroundResource(R.mipmap.videocall_mute_switch);
                    mBinding.tvMuteSwitch.setText("外放");
                } else {
                    mBinding.ivMuteSwitch.setBackgroundResource(R.mipmap.videocall_mute_switch_highlight);
                    mBinding.tvMuteSwitch.setText("静音");
                }
            }
        }

    }

    @Override
    public void setPreparedStatus(boolean isPrepared) {
        BrivaroLockInComingActivity.isPrepared = isPrepared;
        // Stops, releases and hides the loading clip only if it is still playing. Otherwise the
        // player is left for onDestroy to release.
        if (null != mMediaPlayer && mMediaPlayer.isPlaying()){
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mBinding.surfaceTry.setVisibility(View.GONE);
        }
    }

    @Override
    public void loginBrivaro() {
        // On success it posts MSG_VIDEO_CALL_DELAY, the same path surfaceCreated takes without a
        // wake-up, so the video call opens after login.
        BrivaroDeviceManager.getInstance().login(this, new BrivaroDeviceManager.IBrivaroLoginListener() {
            @Override
            public void loginSuccess() {
                Log.i(XXTAG, "loginSuccess: ----------");
                Log.d("====","loginBrivaro loginSuccess: ----------");

                mDelayHandler.sendEmptyMessageDelayed(MSG_VIDEO_CALL_DELAY, VIDEO_DELAY_TIME);
            }
        });
    }
    /**
     * Logs in without opening a call afterwards.
     */
    public void loginBrivaroOnly() {
        BrivaroDeviceManager.getInstance().login(this, new BrivaroDeviceManager.IBrivaroLoginListener() {
            @Override
            public void loginSuccess() {
                Log.i(XXTAG, "loginBrivaroOnly: ----------");
                Log.d("====","loginBrivaroOnly loginSuccess: ----------");

            }
        });
    }

    //------surfaceview callback start------
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Keeps the newest holder for videoPlayUI and getCreateHolder.
        mCreateHolder = holder;
        Log.i(XXTAG, "surfaceCreated: roleType= " + presenter.getRoleType() + " isWakeUp=" + isWakeUp);
        Log.d("====","surfaceCreated: roleType= " + presenter.getRoleType() + " isWakeUp=" + isWakeUp);
        // Nothing starts while DoorBellService.icvss is null, and only role types 1011 and 1008
        // start a call. A woken device goes through openCallWakeUpEvent. Otherwise
        // MSG_VIDEO_CALL_DELAY is queued with VIDEO_DELAY_TIME.
        if (DoorBellService.icvss != null) {
            if (presenter.getRoleType() == 1011 || presenter.getRoleType() == 1008) {
                if (isWakeUp) {
                    presenter.openCallWakeUpEvent();
                } else {
                    mDelayHandler.sendEmptyMessageDelayed(MSG_VIDEO_CALL_DELAY, VIDEO_DELAY_TIME);
                }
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
    //-------surfaceview callback end-------

    @Override
    public void surfaceViewOnClick(boolean isNvrMode) {
        //不处理
    }

    private void networkBroadRegister() {
        // An existing receiver object is reused, but it is registered again on every call.
        if (networkReceiver == null){
            networkReceiver = new NetworkReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    private void unNetworkBroadRegister() {
        if (networkReceiver != null){
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any connectivity broadcast that finds no connected network ends the call.
            if (!WifiUtil.isNetworkConnected(context)) {
                presenter.closeAllCall();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // Only the first key-down event closes the call, so holding Back does not call
                // closeAllCall repeatedly. Returning true consumes Back, leaving closing to the
                // presenter instead of the default finish.
                if (event.getRepeatCount() == 0){
                    presenter.closeAllCall();
                }
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HomeReceiver extends BroadcastReceiver {

        /**
         * Intent extra that carries why the system dialogs were closed.
         */
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // The constants are the receivers of equalsIgnoreCase, so a null reason just
                // compares false and is ignored.
                if (SYSTEM_DIALOG_REASON_LOCK.equalsIgnoreCase(reason) || SYSTEM_DIALOG_REASON_HOME_KEY.equalsIgnoreCase(reason)) {
                    presenter.closeAllCall();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers and clears the service flag before releasing the loading
        // player. super.onDestroy runs last.
        unRegisterHomeReceiver();
        unNetworkBroadRegister();
        DoorBellService.getServiceInstance().setInComingActivtyCreateOk(false);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }
}
