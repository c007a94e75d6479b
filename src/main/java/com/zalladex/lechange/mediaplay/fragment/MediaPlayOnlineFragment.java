/*
 * Shows one device's live stream in a 16:9 window and drives the toolbar around it: stream
 * switching, sound, snapshots, recording, two-way talk and directional camera moves. onAttach
 * reads the device id and user token from the hosting activity's intent. onResume calls play and
 * onPause calls stop, and onPause also ends any talk that is not closed. play always tears down
 * first and then asks the player window for the real-time stream; MyBaseWindowListener reports
 * back, setting isPlaying when playback begins and posting stop with an error tip on failure
 * results. The flags isPlaying, isOpenSound, isRecord and mOpenTalk are shared by the click
 * handler, both listeners and stop/pausePlay, and most toolbar actions check isPlaying before
 * acting.
 */
package com.zalladex.lechange.mediaplay.fragment;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zalladex.lechange.R;
import com.zalladex.lechange.business.entity.ChannelInfo;
import com.zalladex.lechange.business.entity.ChannelPTZInfo;
import com.zalladex.lechange.business.util.MediaPlayHelper;
import com.zalladex.lechange.contact.ILeChangeMoveContact;
import com.zalladex.lechange.mediaplay.MediaPlayActivity;
import com.zalladex.lechange.mediaplay.common.ProgressDialog;
import com.zalladex.lechange.presenter.LeChangeMovePresenter;
import com.zalladex.lechange.utils.ToastHelper;
import com.zalladex.lechange.view.ShadeLayout;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.BitmapUtil;
import com.zalladex.nayun.util.DensityUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.lechange.common.log.Logger;
import com.lechange.opensdk.listener.LCOpenSDK_EventListener;
import com.lechange.opensdk.listener.LCOpenSDK_TalkerListener;
import com.lechange.opensdk.media.LCOpenSDK_Talk;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 设备实时流播放界面
 */

public class MediaPlayOnlineFragment extends MediaPlayFragment implements View.OnClickListener {
    private static final String TAG = "LCopen_MediaPlayOnlineFragment";

    /**
     * Values of bateMode, passed as the stream type to playRtspReal; the mode button toggles
     * between the two and restarts playback.
     */
    protected static final int MediaMain = 0;
    protected static final int MediaAssist = 1;
    /**
     * Created in onCreate. Its view ignores loading and success callbacks, so only a failed move
     * is visible to the user, as a toast of the error message.
     */
    private LeChangeMovePresenter mPresenter;
    /**
     * Camera commands built from gestures: direction2Cloud maps swipe and long-press directions
     * onto the eight directional values, onZoomEnd yields zoomin or zoomout, and
     * onWindowLongPressEnd yields stop.
     */
    public enum Cloud {
        up, down, left, right,
        leftUp, rightUp, leftDown, RightDown,
        zoomin, zoomout, stop
    }
    /**
     * Talk moves talk_close to talk_opening in startTalk, reaches talk_open only when the talk
     * listener reports id "4" while still opening, and returns to talk_close in stopTalk.
     */
    private enum AudioTalkStatus{
        talk_close, 	//对讲关闭
        talk_opening,	//对讲正在打开
        talk_open		//对讲打开
    }

    /**
     * Set in onAttach by casting the context, so the fragment must be hosted by a
     * MediaPlayActivity or the cast throws ClassCastException.
     */
    private MediaPlayActivity mediaPlayActivity;
    /**
     * Read from the "userToken" intent extra; play requests the stream only when both this and
     * deviceId are non-empty.
     */
    private String userToken;

    private LinearLayout mLiveUseLayout; //工具栏
    private ImageView mLiveMode; //码流切换
    private TextView mLiveModeTv;
    private ImageView mLiveSound; //静音
    private TextView mLiveSoundTv;
    private ImageView mLiveScreenshot; //截图
    private ImageView mLiveTalk; //对讲
    private TextView mLiveTalkTv;

    private ImageView mLeftCtr; //左控制
    private ImageView mTopCtr; //上控制
    private ImageView mRightCtr; //右控制
    private ImageView mBottomCtr; //下控制
    private ImageView mShotScreen;//截图展示
    private ImageView mLiveCenterPlay; //中间播放键

    /**
     * Starts at MediaMain and is changed only by the mode button, which then calls play so the new
     * value reaches playRtspReal.
     */
    private int bateMode = MediaMain; //码流
    /**
     * Set true in onPlayBegan and false in stop and pausePlay; it gates the arrow keys, recording,
     * talk, the sound button and camera commands.
     */
    private boolean isPlaying;
    /**
     * True only after startRecord succeeds; stop and pausePlay call stopRecord when it is set, so
     * leaving playback also finishes the file.
     */
    private boolean isRecord;
    /**
     * Whether the user has live sound on. startTalk closes the audio but leaves this flag set, so
     * stopTalk can reopen sound afterwards.
     */
    private boolean isOpenSound;
    private AudioTalkStatus mOpenTalk = AudioTalkStatus.talk_close;	//对讲状态

    private ShadeLayout mShadeLayout;

    /**
     * When false, pinch and drag gestures scale and pan the picture locally; when true, zoom
     * gestures are turned into camera commands through sendCloudOrder.
     */
    private boolean IsPTZOpen = false;
    private String deviceId;
    private ChannelInfo channelInfo;
    /**
     * A single listener instance, registered with LCOpenSDK_Talk in startTalk and unregistered in
     * stopTalk.
     */
    private AudioTalkerListener audioTalkerListener = new AudioTalkerListener(); // 对讲监听

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new LeChangeMovePresenter(new ILeChangeMoveContact.ILeChangeMoveView() {

            @Override
            public void showLoading() {

            }

            @Override
            public void dismissLoading() {

            }

            @Override
            public void controlMovePTZSuccess(Object beans) {


            }

            @Override
            public void controlMovePTZError(ExceptionHandler.ResponseThrowable responseThrowable) {
                ToastUtils.show(responseThrowable.getMsg());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_live, container, false);

        // The parent's layout params are cast to RelativeLayout.LayoutParams, so the layout must
        // place live_window inside a RelativeLayout.
        mSurfaceParentView = (ViewGroup) view.findViewById(R.id.live_window);
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mSurfaceParentView.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The window takes the full display width and a 16:9 height with integer division; e.g. a
        // 1080-pixel-wide display gives 1080*9/16 = 607 pixels, plus a 10-pixel top margin.
        params.width = displayMetrics.widthPixels;
        params.height = (displayMetrics.widthPixels * 9)/16;
        params.setMargins(0,10,0,0);
        mSurfaceParentView.setLayoutParams(params);

        // mediaPlayActivity is already set here because onAttach runs before onCreateView in the
        // fragment lifecycle.
        mPlayWin.initPlayWindow(mediaPlayActivity, (ViewGroup) view.findViewById(R.id.live_window_content), 0);

        mProgressDialog = (ProgressDialog)view.findViewById(R.id.live_play_load);
        mLiveMode = (ImageView)view.findViewById(R.id.live_mode);
        mLiveModeTv = (TextView)view.findViewById(R.id.tv_live_mode);
        mLiveSound = (ImageView)view.findViewById(R.id.live_sound);
        mLiveSoundTv = (TextView)view.findViewById(R.id.tv_live_sound);
        mLiveUseLayout = (LinearLayout)view.findViewById(R.id.live_use_layout);
        mLiveScreenshot = (ImageView)view.findViewById(R.id.live_screenshot);
        mLiveTalk = (ImageView)view.findViewById(R.id.live_talk);
        mLiveTalkTv = (TextView)view.findViewById(R.id.tv_live_talk);
        mLeftCtr = (ImageView)view.findViewById(R.id.iv_ctr_left);
        mTopCtr = (ImageView)view.findViewById(R.id.iv_ctr_top);
        mRightCtr = (ImageView)view.findViewById(R.id.iv_ctr_right);
        mBottomCtr = (ImageView)view.findViewById(R.id.iv_ctr_bottom);
        mShotScreen = (ImageView)view.findViewById(R.id.iv_shot_screen);
        mLiveCenterPlay = (ImageView)view.findViewById(R.id.iv_live_play_center);
        mShadeLayout = (ShadeLayout)view.findViewById(R.id.shade_layout);

        // Every control routes to onClick, which tells them apart by view id.
        mLiveMode.setOnClickListener(this);
        mLiveSound.setOnClickListener(this);
        mLiveUseLayout.setOnClickListener(this);
        mLiveScreenshot.setOnClickListener(this);
        mLiveTalk.setOnClickListener(this);
        mLeftCtr.setOnClickListener(this);
        mTopCtr.setOnClickListener(this);
        mRightCtr.setOnClickListener(this);
        mBottomCtr.setOnClickListener(this);
        mLiveCenterPlay.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is attached after onCreateView has initialised the play window; it receives
        // both player results and touch gestures (see MyBaseWindowListener).
        listener = new MyBaseWindowListener();
        mPlayWin.setWindowListener(listener);
        mPlayWin.openTouchListener();

        startListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mediaPlayActivity = (MediaPlayActivity) context;
        // Without an intent both ids stay null and play shows loading but never requests a stream.
        if(mediaPlayActivity.getIntent() != null){
            userToken = mediaPlayActivity.getIntent().getStringExtra("userToken");
            deviceId = mediaPlayActivity.getIntent().getStringExtra("deviceId");
        }

    }

    /**
     * 播放器所在的activity resume的时候，调用该函数进行播放
     */
    @Override
    public void onResume() {
        super.onResume();
        // An errorTip of 0 is not positive, so play shows the generic loading text.
        play(0);
    }

    /**
     * activity pause的时候，调用该函数停止播放，释放资源
     */
    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped without an error tip; a talk that is open or still opening is stopped here.
        stop(-1);
        if(mOpenTalk != AudioTalkStatus.talk_close) {
            stopTalk();
        }
    }

    //清理
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with initPlayWindow in onCreateView, so a recreated view initialises the window
        // again.
        mPlayWin.uninitPlayWindow();
    }

    @Override
    protected void resetViews(Configuration newConfig) {
        super.resetViews(newConfig);

        // Only portrait restores the toolbar, and the center play button only when nothing plays;
        // other orientations leave these views unchanged here.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            mLiveUseLayout.setVisibility(View.VISIBLE);
            if(!isPlaying){
                mLiveCenterPlay.setVisibility(View.VISIBLE);
            }
        }

    }

    private void controlMove(int direction) {
        // Passes the direction as a string together with the fixed values "0" and 2000; a failure
        // comes back through controlMovePTZError as a toast.
        mPresenter.controlMovePTZ("0", deviceId, 2000, String.valueOf(direction), userToken);
    }

    //监听云台控制
    private void sendCloudOrder(Cloud cloud, boolean isLongClick){
        // Acts only while PTZ is open and the stream plays. The diagonal values have no case here,
        // so they keep operation Move with a null direction; stop switches the operation to Stop
        // and also leaves the direction null.
        if(IsPTZOpen && isPlaying){
            Logger.d(TAG, "-----is longclick:" + isLongClick);
            ChannelPTZInfo.Operation operation = ChannelPTZInfo.Operation.Move;
            ChannelPTZInfo.Direction direction = null;
            switch (cloud) {
                case up:
                    direction = ChannelPTZInfo.Direction.Up;
                    Logger.d(TAG, "-----Up");
                    break;
                case down:
                    direction = ChannelPTZInfo.Direction.Down;
                    Logger.d(TAG, "-----Down");
                    break;
                case left:
                    direction = ChannelPTZInfo.Direction.Left;
                    Logger.d(TAG, "-----case left");
                    break;
                case right:
                    direction = ChannelPTZInfo.Direction.Right;
                    Logger.d(TAG, "-----case right");
                    break;
                case zoomin:
                    direction = ChannelPTZInfo.Direction.ZoomIn;
                    Logger.d(TAG, "-----ZoomIn");
                    break;
                case zoomout:
                    direction = ChannelPTZInfo.Direction.ZoomOut;
                    Logger.d(TAG, "-----ZoomOut");
                    break;
                case stop:
                    Logger.d(TAG, "-----stop");
                    operation = ChannelPTZInfo.Operation.Stop;
                    break;
            }
            ChannelPTZInfo info = new ChannelPTZInfo(operation, direction);
            // Duration is Short by default and raised to Long for long presses, which come from
            // onWindowLongPressBegin.
            info.setDuration(ChannelPTZInfo.Duration.Short);
            if(isLongClick) {
                info.setDuration(ChannelPTZInfo.Duration.Long);
            }
        }

    }

    /**
     * Calls stop(-1) first so a running stream, recording and sound are torn down without an error
     * tip. A positive errorTip picks the loading text, e.g. the stream-switch messages from the
     * mode button; 0 or less shows the generic loading text.
     */
    public void play(int errorTip) {
        Logger.e(TAG, "startplay: --------------");
        stop(-1);
        if(errorTip > 0){
            showLoading(errorTip);
        }else{
            showLoading(R.string.common_loading);
        }
        mLiveCenterPlay.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(deviceId)
                && !TextUtils.isEmpty(userToken)) {
            Log.i("Mediaplayonline", "play: deviceId="+deviceId);
            // bateMode is read at this call, so a mode change made just before play takes effect
            // on the new stream.
            mPlayWin.playRtspReal(userToken, deviceId, null,
                    0, bateMode, true);
        }
    }

    /**
     * Order matters: the loading view stops, an active recording is finished and scanned, open
     * sound is closed and its icon reset, the center play button is shown, then the stream stops
     * and isPlaying is cleared. The error tip is posted through mHander and shown only if the
     * fragment is still added and errorTip is positive, so -1 stops silently.
     */
    public void stop(int errorTip) {
        mProgressDialog.setStop();
        if (isRecord) {
            stopRecord();
        }
        if (isOpenSound) {
            closeAudio();
            isOpenSound = false;
            mLiveSound.setImageResource(R.drawable.lechange_mute_icon);
            mLiveSoundTv.setText(getString(R.string.voice_mute));
        }
        mLiveCenterPlay.setVisibility(View.VISIBLE);
        mPlayWin.stopRtspReal();
        isPlaying = false;
        if (mHander != null) {
            mHander.post(new Runnable() {
                @Override
                public void run() {
                    if(isAdded() && errorTip > 0){
                        showErrorTip(errorTip);
                    }
                }
            });
        }
    }

    /**
     * Same teardown as stop except that the center play button is hidden rather than shown.
     */
    private void pausePlay(int errorTip) {
        mProgressDialog.setStop();
        if (isRecord) {
            stopRecord();
        }
        if (isOpenSound) {
            closeAudio();
            isOpenSound = false;
            mLiveSound.setImageResource(R.drawable.lechange_mute_icon);
            mLiveSoundTv.setText(getString(R.string.voice_mute));
        }
        mLiveCenterPlay.setVisibility(View.GONE);
        mPlayWin.stopRtspReal();
        isPlaying = false;
        if (mHander != null) {
            mHander.post(new Runnable() {
                @Override
                public void run() {
                    if(isAdded() && errorTip > 0){
                        showErrorTip(errorTip);
                    }
                }
            });
        }
    }


    /**
     * 该方法可用来截图
     *
     * @return 返回截图路径，失败时为null
     */
    public String capture() {
        // With no channelInfo an empty channel name is used; dashes are removed before
        // MediaPlayHelper builds the image path.
        String channelName = channelInfo != null ? channelInfo.getChannelName() : "";
        channelName = channelName.replace("-", "");
        String fileName = MediaPlayHelper.getCaptureAndVideoPath(MediaPlayHelper.DHFilesType.DHImage,
                channelName);
        Logger.d(TAG, "capture: path=" + fileName);

        // A non-zero result from snapShot means failure: the path is dropped, a failure toast is
        // shown and null is returned, which onClick checks before showing the thumbnail.
        if (mPlayWin.snapShot(fileName) != 0) {
            fileName = null;
            Toast.makeText(this.getActivity(), R.string
                    .video_monitor_image_capture_failed, Toast.LENGTH_SHORT).show();

        }
        return fileName;
    }

    /**
     * Kept from startRecord to stopRecord so the finished file can be handed to the media scanner.
     */
    String path = null;

    /**
     * 录像并保存本地
     */
    public boolean startRecord() {
        // Recording needs a playing stream; otherwise, or when the player returns non-zero, a
        // failure toast is shown and isRecord stays false.
        if (!isPlaying) {
            toast(R.string.video_monitor_video_record_failed);
            return false;
        }
        String channelName = channelInfo != null ? channelInfo.getChannelName() : "";
        channelName = channelName.replace("-", "");
        path = MediaPlayHelper.getCaptureAndVideoPath(MediaPlayHelper.DHFilesType.DHVideo, channelName);

        if (mPlayWin.startRecord(path, 1, Integer.MAX_VALUE) != 0) {
            toast(R.string.video_monitor_video_record_failed);
            return false;
        }
        isRecord = true;
        return true;
    }

    public void stopRecord() {
        // The success toast and the media scan run whatever mPlayWin.stopRecord returns; stop and
        // pausePlay call this only when isRecord is set.
        mPlayWin.stopRecord();
        isRecord = false;
        toast(getString(R.string.video_monitor_video_record_success));
        MediaScannerConnection.scanFile(getActivity(), new String[]{path}, null, null);
    }

    public boolean openAudio() {
        // Zero from the player means success; callers change the icons and isOpenSound only on
        // true.
        return mPlayWin.playAudio() == 0;
    }

    public boolean closeAudio() {
        return mPlayWin.stopAudio() == 0;
    }

    /**
     * Refuses with a toast unless playing. mOpenTalk is set to talk_opening before the SDK call,
     * so a tap on the talk button during setup goes to stopTalk. The sound button is made
     * unclickable until stopTalk re-enables it.
     */
    public void startTalk(){
        if(!isPlaying) {
            toast(R.string.video_monitor_talk_open_error);
            return;
        }

        ToastHelper.toastImg2Text(getActivity(), R.drawable.sp_tx_dj, getString(R.string.record_start));
        mLiveTalk.setImageResource(R.drawable.lecheng_speak_close);
        mLiveTalkTv.setText(getString(R.string.speak_close));
        mOpenTalk = AudioTalkStatus.talk_opening;
        if(isOpenSound) {
            closeAudio();
            mLiveSound.setImageResource(R.drawable.lechange_mute_icon);
            mLiveSoundTv.setText(getString(R.string.voice_mute));
        }
        mLiveSound.setClickable(false);
        // 设置监听
        LCOpenSDK_Talk.setListener(audioTalkerListener);
        // The listener is registered just before playTalk so results of this request reach it.
        LCOpenSDK_Talk.playTalk(userToken, deviceId, "0", true);
    }

    /**
     * Reverses startTalk: it restores the talk icon and text, stops the SDK talk, unregisters the
     * listener and resets the state. Sound is reopened only if the user had it on and the stream
     * still plays, and the sound button becomes clickable again. It runs from the talk button,
     * from onPause, from the mode button while opening, and on a talk failure.
     */
    public void stopTalk() {

        ToastHelper.toastImg2Text(getActivity(),R.drawable.sp_tx_djgb,getString(R.string.record_close));
        mLiveTalk.setImageResource(R.drawable.lechange_speak_icon);
        mLiveTalkTv.setText(getString(R.string.speak_start));
        LCOpenSDK_Talk.stopTalk();
        LCOpenSDK_Talk.setListener(null);
        mOpenTalk = AudioTalkStatus.talk_close;
        if(isOpenSound && isPlaying) {//开启过声音并成功播放
            openAudio();
            mLiveSound.setImageResource(R.drawable.lechange_sound_icon);
            mLiveSoundTv.setText(getString(R.string.voice_open));
        }
        mLiveSound.setClickable(true);
    }

    /**
     * Results are posted through mHander so state and view changes happen on the handler's thread,
     * and isAdded skips them once the fragment is detached.
     */
    class AudioTalkerListener extends LCOpenSDK_TalkerListener {

        @Override
        public void onTalkResult(String id, int code) {
            // Code 99, or id "-1000", "0", "1" or "3", is treated as a failed talk: a toast, then
            // stopTalk. Id "4" marks the talk as open. Any other result is ignored.
            if(code == 99 || id.equals("-1000") || id.equals("0") || id.equals("1") || id.equals("3")) {
                //退出对讲，关闭语音
                if(mHander != null) {
                    mHander.post(new Runnable() {

                        @Override
                        public void run() {
                            if(isAdded()) {
                                toast(R.string.video_monitor_talk_open_error);
                                stopTalk();
                            }
                        }
                    });
                }
            } else if(id.equals("4")) {
                if(mHander != null) {
                    mHander.post(new Runnable() {

                        @Override
                        public void run() {
                            // Set on the main thread, and only while the talk is still opening.
                            if(mOpenTalk == AudioTalkStatus.talk_opening) {
                                mOpenTalk = AudioTalkStatus.talk_open;
                            }
                            if(isAdded()) {
                                toast("对讲打开成功");
                            }
                        }
                    });
                }
            }
        }
        @Override
        public void onTalkPlayReady() {
        }
        @Override
        public void onAudioReceive(byte[] audio,int size,int playLen,int leftLen,int timeStamp) {
            super.onAudioReceive(audio, size, playLen, leftLen, timeStamp);
        }

        @Override
        public void onAudioRecord(byte[] audio,int size,int playLen,int leftLen,int timeStamp){

        }

    }

    /**
     * 监听播放器的状态，
     */
    class MyBaseWindowListener extends LCOpenSDK_EventListener {

        // 该回调提示视频播放状态
        @Override
        public void onPlayerResult(int wndId, final String id, final int code) {
            // Three cases post stop with the play-error tip: code 99; code 5 with any id other
            // than "1000" or "0"; and code 0 with id "0", "1", "3" or "7". Every other result is
            // ignored, and the posted stop is skipped if the fragment is no longer added.
            Logger.d(TAG, "index : "+wndId + "  code : "+id + " type : "+code);
            if (code == 99) { // 播放出错
                if(mHander != null) {
                    mHander.post(new Runnable() {

                        @Override
                        public void run() {
                            if(isAdded()) {
                                stop(R.string.video_monitor_play_error);
                            }
                        }
                    });
                }
            } else if (code == 5) {
                if (id.equals("1000") || id.equals("0")) {

                } else {
                    if(mHander != null) {
                        mHander.post(new Runnable() {

                            @Override
                            public void run() {
                                if(isAdded()) {
                                    stop(R.string.video_monitor_play_error);
                                }
                            }
                        });
                    }

                }
            } else if (code == 0) {
                if (id.equals("0") || id.equals("1") || id.equals("3")
                        || id.equals("7")) {
                    if(mHander != null) {
                        mHander.post(new Runnable() {

                            @Override
                            public void run() {
                                if(isAdded()) {
                                    stop(R.string.video_monitor_play_error);
                                }
                            }
                        });
                    }
                }
            }
        }

        // 播放开始后回调
        @Override
        public void onPlayBegan(int wndId) {
            Logger.d(TAG, "index : "+wndId +"onPlayBegan --------");
            // isPlaying is set before the posted work runs. The posted onClick(mLiveSound) toggles
            // sound: stop cleared isOpenSound before this start, so it normally turns sound on,
            // unless a talk is active, in which case it only shows a toast.
            isPlaying = true;
            if(mHander != null) {
                mHander.post(new Runnable() {

                    @Override
                    public void run() {
                        if(isAdded()) {
                            onClick(mLiveSound);
                        }
                    }
                });
            }

            mProgressDialog.setStop();
        }

        @Override
        public void onStreamCallback(int wndId, byte[] buffer, int nLen) {
            // Each stream buffer is appended to streamCallback.ts at the root of external storage,
            // opening and closing the file on every call. Exceptions are printed and dropped, so
            // the callback does not throw.
            FileOutputStream fs = null;
            try {
                String svFile1 = Environment.getExternalStorageDirectory().getPath()+"/streamCallback.ts";
                fs = new FileOutputStream(svFile1, true);
                fs.write(buffer);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fs != null) {
                    try {
                        fs.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        //双击
        @Override
        public void onWindowDBClick(int wndId, float x, float y) {
        }
        //长按
        @Override
        public void onWindowLongPressBegin(int wndId, Direction dir,
                                           float x, float y) {
            // The press direction becomes a Cloud value and is sent as a long command;
            // onWindowLongPressEnd follows with a stop command.
            sendCloudOrder(direction2Cloud(dir), true);

        }

        // 长按结束
        @Override
        public void onWindowLongPressEnd(int wndId) {
            sendCloudOrder(Cloud.stop, false);

        }

        @Override
        public void onZooming(int wndId, float scaleFactor) {
            // 缩放
            if (!IsPTZOpen) {
                // With PTZ closed, pinching scales the picture locally; with PTZ open, nothing
                // happens until onZoomEnd sends a camera zoom.
                mPlayWin.doScale(scaleFactor);
            }

        }

        @Override
        public void onZoomEnd(int wndId, ZoomType zoomType) {
            Logger.d(TAG, "onZoomEnd"+zoomType);

            if (!IsPTZOpen) {
                return;
            }

            // ZOOM_IN maps to zoomin and every other zoom type to zoomout.
            sendCloudOrder( zoomType == ZoomType.ZOOM_IN ? Cloud.zoomin : Cloud.zoomout, false);
        }

        @Override
        public boolean onSlipBegin(int wndId, Direction dir, final float x,
                                   final float y) {
            // The local branch only logs. The direction is passed to sendCloudOrder in every case,
            // and that method applies its own PTZ and playing check.
            if (!IsPTZOpen){
                if(mPlayWin.getScale() > 1f){
                    Logger.d(TAG, "onflingBegin ");
                }
            }
            sendCloudOrder(direction2Cloud(dir), false);
            return true;
        }

        @Override
        public void onSlipping(int wndId, Direction dir,
                               float firstMoveDirX, float firstMoveDirY, float dx, float dy) {
            if (!IsPTZOpen){
                // Local panning applies only when zoomed past 1x, e.g. after a pinch; at scale 1
                // drags do nothing here.
                if(mPlayWin.getScale() > 1f){
                    Logger.d(TAG, "onflingBegin onFlinging");
                    mPlayWin.doTranslate (dx, dy);
                }
            }


        }

        @Override
        public void onSlipEnd(int wndId, Direction dir, float x, float y) {

            if (!IsPTZOpen){
                if(mPlayWin.getScale() > 1f){
                    Logger.d(TAG, "onflingBegin onFlingEnd");
                }
            }
        }

        /**
         * Covers the eight swipe directions; any other value returns null.
         */
        private Cloud direction2Cloud(Direction dir) {
            Cloud cloudOrder = null;
            switch (dir) {
                case Up:
                    cloudOrder = Cloud.up;
                    break;
                case Down:
                    cloudOrder = Cloud.down;
                    break;
                case Left:
                    cloudOrder = Cloud.left;
                    break;
                case Right:
                    cloudOrder = Cloud.right;
                    break;
                case Left_up:
                    cloudOrder = Cloud.leftUp;
                    break;
                case Left_down:
                    cloudOrder = Cloud.leftDown;
                    break;
                case Right_up:
                    cloudOrder = Cloud.rightUp;
                    break;
                case Right_down:
                    cloudOrder = Cloud.RightDown;
                    break;
            }
            return cloudOrder;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each arrow key does nothing unless playing. Left, up, right and down pass 2, 0, 3 and 1
        // to controlMove, and the shade animation of their own side.
        if (id == R.id.iv_ctr_left) {
            if(!isPlaying) {
                return;
            }
            mShadeLayout.startAnim(ShadeLayout.CTR_LEFT);
            setCtrReleaseDelay(mLeftCtr,R.drawable.sp_zuo_xz,R.drawable.sp_zuo);
            controlMove(2);

        } else if (id == R.id.iv_ctr_top) {
            if(!isPlaying) {
                return;
            }
            mShadeLayout.startAnim(ShadeLayout.CTR_TOP);
            setCtrReleaseDelay(mTopCtr,R.drawable.sp_shang_xz,R.drawable.sp_shang);
            controlMove(0);

        } else if (id == R.id.iv_ctr_right) {
            if(!isPlaying) {
                return;
            }
            mShadeLayout.startAnim(ShadeLayout.CTR_RIGHT);
            setCtrReleaseDelay(mRightCtr,R.drawable.sp_you_xz,R.drawable.sp_you);
            controlMove(3);

        } else if (id == R.id.iv_ctr_bottom) {
            if(!isPlaying) {
                return;
            }
            mShadeLayout.startAnim(ShadeLayout.CTR_BOTTOM);
            setCtrReleaseDelay(mBottomCtr,R.drawable.sp_xia_xz,R.drawable.sp_xia);
            controlMove(1);
        } else if (id == R.id.iv_live_play_center) {
            // While playing, the center button pauses through pausePlay without an error tip;
            // otherwise it starts playback with the generic loading text.
            if(isPlaying){
                pausePlay(-1);
            }else{
                play(0);
            }
        } else if (id == R.id.live_mode) { // 切换分辨率
            // A talk still opening is stopped first; an open talk is left running. The toggle then
            // restarts via play with a switch message, e.g. from MediaMain it sets MediaAssist and
            // shows the normal-stream loading text.
            if(mOpenTalk == AudioTalkStatus.talk_opening) {
                stopTalk();
            }
            // 切换视频分辨率
            if (bateMode == MediaMain) {
                bateMode = MediaAssist;
                mLiveMode.setImageResource(R.drawable.lechange_biao_screen);
                mLiveModeTv.setText(getString(R.string.video_bq));
                play(R.string.video_monitor_change_stream_normal);
            } else if (bateMode == MediaAssist) {
                bateMode = MediaMain;
                mLiveMode.setImageResource(R.drawable.lechange_high_screen);
                mLiveModeTv.setText(getString(R.string.video_gq));
                play(R.string.video_monitor_change_stream_hd);
            }

        } else if (id == R.id.live_talk) { // 对讲
            // From talk_close, openTalk asks for RECORD_AUDIO before startTalk; from opening or
            // open, stopTalk ends the talk.
            switch (mOpenTalk) {
                case talk_close:
                    //打开对讲
                    openTalk();
                    break;

                case talk_open:
                case talk_opening:
                    //关闭对讲
                    stopTalk();
                    break;

            }

        } else if (id == R.id.live_sound) {	//音量
            // Sound cannot be toggled during any talk state or when not playing, since startTalk
            // and stopTalk manage the audio then.
            if(mOpenTalk != AudioTalkStatus.talk_close || !isPlaying) {//正在对讲或非播放状态
                toast(R.string.video_monitor_load_talk_sound_error);
                return;
            }

            if (isOpenSound) { // 如果音量开启，点击后，则关闭音量
                // Icon, toast and flag change only when the player call succeeds; a failed call
                // leaves the previous state shown.
                if (closeAudio()) {
                    mLiveSound.setImageResource(R.drawable.lechange_mute_icon);
                    mLiveSoundTv.setText(getString(R.string.voice_mute));
                    toast(R.string.video_monitor_sound_close);
                    isOpenSound = false;
                }
            } else { // 如果音量被关闭，点击后，则开启音量
                if (openAudio()) {
                    mLiveSound.setImageResource(R.drawable.lechange_sound_icon);
                    mLiveSoundTv.setText(getString(R.string.voice_open));
                    toast(R.string.video_monitor_sound_open);
                    isOpenSound = true;
                }
            }

        } else if (id == R.id.live_screenshot) { // 截图
            // The thumbnail is sized 140 by 79 dp at the bottom and shown before capture. On
            // success the file is announced to the media store through BitmapUtil, loaded into the
            // thumbnail with Glide, and hidden after 3000 ms.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(getActivity(),140),
                    DensityUtil.dpToPx(getActivity(),79));
            layoutParams.gravity = Gravity.BOTTOM;
            mShotScreen.setLayoutParams(layoutParams);
            mShotScreen.setVisibility(View.VISIBLE);
            String fileName = capture();
            if(fileName != null) {
                BitmapUtil.sendBroadcast(new File(fileName));
                Glide.with(this).load(fileName).into(mShotScreen);
                mShotScreen.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mShotScreen.setVisibility(View.GONE);
                    }
                }, 3000);

            }
        }
    }

    /**
     * Shows the pressed image at once and restores the released image 200 ms later, giving visible
     * feedback for a single tap.
     */
    private void setCtrReleaseDelay(ImageView ctrIv,int PressedRid,int releaseRid){
        ctrIv.setImageResource(PressedRid);
        ctrIv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ctrIv.setImageResource(releaseRid);
            }
        },200);
    }


    public void openTalk(){
        // startTalk runs only from allGranted; a denial does nothing, so the talk state stays
        // talk_close.
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {

            @Override
            public void allGranted() {
                //开启麦克风对讲
                startTalk();
            }
            @Override
            public void isDenied() {
            }
        }, Manifest.permission.RECORD_AUDIO);
    }
}
