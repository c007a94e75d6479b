/*
 * Runs the door-intercom call screen. It reads the starting call state from the intent and
 * registers with the media API for call and push state callbacks. Outgoing calls show live video
 * at once, while an incoming push rings and shows an answer panel. When the call is answered or
 * updated, the callbacks stop the ring and switch to video, and a once-per-second handler loop
 * asks the API to refresh video until a received bitrate appears. Buttons open the door, answer or
 * hang up, and onDestroy releases the ringtone and media and clears the static handle behind
 * isInitCall.
 */
package com.galdarix.duodu.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cloudwebrtc.util.UIUtils;
import com.cloudwebrtc.voip.mediaengine.StreamType;
import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.doordu.sdk.contract.DoorDuPhoneContract;
import com.doordu.sdk.core.DoorduAPICallBack;
import com.doordu.sdk.core.IDoorduMediaApi;
import com.doordu.sdk.core.exception.CustomerThrowable;
import com.doordu.sdk.model.DoorCallInfo;
import com.galdarix.duodu.DuoDuHelper;
import com.galdarix.duodu.R;
import com.galdarix.duodu.databinding.ActivityCallBinding;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.Constant;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.flyn.Eyes;

public class CallActivity extends BaseBindingActivity<ActivityCallBinding> implements DoorDuPhoneContract.InCallStateListener {


    /**
     * Starting state from the launching intent's "call_state" extra; init and onStart branch on
     * it, while later states arrive as callback parameters instead.
     */
    private CallState state;

    protected IDoorduMediaApi mMediaApi;



    /**
     * Set once any refresh check sees a non-zero received bitrate; after that updateVideoState
     * stops asking for video refreshes.
     */
    private boolean rxBitrate;

    /**
     * Zero until showTalkTime first runs, then fixed to the media API's connection time or,
     * failing that, the wall clock in milliseconds.
     */
    private long mStartTime;

    /**
     * Count of one-second ticks of the video refresh loop, incremented in updateVideoState.
     */
    private int talkTime;

    /**
     * Main-thread handler that runs the once-per-second video state loop posted by watchVideo.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Ringtone started only for an incoming push call; it is stopped on hangup or answer and
     * released in onDestroy.
     */
    private MediaPlayer mediaPlayer;


    /**
     * Static handle to the current call screen, read by isInitCall() and cleared in that screen's
     * onDestroy. A second CallActivity overwrites it.
     */
    private static CallActivity initCallActivity;

    public static boolean isInitCall() {
        // Returns false once the screen has begun finishing, even before onDestroy clears the
        // handle.
        return initCallActivity != null && !initCallActivity.isFinishing();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Stored before the extra is checked; if the screen finishes at once, isInitCall still
        // returns false because isFinishing is already true.
        initCallActivity = this;
        int callState = getIntent().getIntExtra("call_state",-1);
       // A missing extra leaves mMediaApi null and no listeners or buttons wired, so the screen
       // closes before touching the media API.
       if(callState==-1){
           finish();
           return;
       }
        state= CallState.fromInt(callState);
        Log.i(TAG, "------CallActivity-------CallState:" + state.toString());
        mMediaApi = IDoorduMediaApi.Factory.create();
        // Registering here routes OnCallStateChange and OnPushCallStateChange to this screen until
        // onDestroy removes it.
        mMediaApi.addCallStateListener(this);

        // Outgoing and pushed new calls go straight to video, and an incoming push shows the
        // answer panel and rings; other states keep the inflated layout until a callback changes
        // it.
        if (state == CallState.PushNewCall || state == CallState.NewCall) {//呼出
            watchVideo();
        } else if (state == CallState.PushInconnimg) {
            //先隐藏观看布局,然后显示
            mBinding.llAnswer.setVisibility(View.VISIBLE);
            mBinding.llWatchVideo.setVisibility(View.GONE);
            mBinding.remoteVideoSv.setVisibility(View.GONE);
            mBinding.localVideoSv.setVisibility(View.GONE);
            mediaPlayer = UIUtils.playCallRing(this);
            mediaPlayer.start();
        }



        //开门
        mBinding.openBtn.setOnClickListener(v -> {
            openDoor();
        });

        //呼叫状态取消
        mBinding.hangupCall.setOnClickListener(v->{
            // Hangup is only sent when the media API is ready; the screen closes either way and
            // onDestroy hangs up as well.
            if (mMediaApi.isReady()){
                mMediaApi.hangup();
            }
            if(mediaPlayer!=null){
                mediaPlayer.stop();
            }
            finish();

        });

        mBinding.videoHangupCall.setOnClickListener(v->{
            if (mMediaApi.isReady()){
                mMediaApi.hangup();
            }
            if(mediaPlayer!=null){
                mediaPlayer.stop();
            }
            finish();
        });

        //接听
        mBinding.answerBtn.setOnClickListener(v -> {
            // Answering does not switch the layout itself; that happens when OnCallStateChange
            // reports Answered or a later in-call state.
            if (mMediaApi.isReady()){
                mMediaApi.answerCall();
            }
        });

    }


    private void watchVideo() {
        //先隐藏接听布局,然后显示
        mBinding.llAnswer.setVisibility(View.GONE);
        mBinding.llWatchVideo.setVisibility(View.VISIBLE);
        mBinding.remoteVideoSv.setVisibility(View.VISIBLE);
        mBinding.localVideoSv.setVisibility(View.VISIBLE);
        // Binds the remote and local surfaces to the media API's camera and video pipeline.
        mMediaApi.initCamera(this, mBinding.remoteVideoSv, mBinding.localVideoSv);

        if (mMediaApi.isReady()) {
            mMediaApi.muteMic(false);
            mMediaApi.setLoudspeakerStatus(true);
        }

        // 每秒刷新一次视频状态,直到界面结束
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable drops its own pending copy, then reposts itself after 1000 ms, so
                // it ticks once per second until isFinishing is true.
                uiHandler.removeCallbacks(this);
                if (isFinishing()) {
                    return;
                }
                updateVideoState();
                uiHandler.postDelayed(this, 1000);
            }
        }, 1000);

    }


    /**
     * 当 activity 由不可见变为可见时调用
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (state == CallState.PushNewCall || state == CallState.NewCall) {//呼出
            // Starts the video channel for outgoing calls on each return to the foreground; onStop
            // stops it again.
            mMediaApi.startVideoChannel(this);
        }
    }


    /**
     * 停止视频
     */
    @Override
    public void onStop() {
        super.onStop();
        mMediaApi.stopVideoChannel();
    }

    /**
     * 更新通话状态,刷新数据
     */
    public void updateVideoState() {
        VideoFrameInfo info = mMediaApi.getVideoFrameInfo();
        // Checks run on odd ticks above 2, that is ticks 3, 5, 7 and so on. At tick 3 with
        // rx_bitrate 0 the video is refreshed, and at tick 5 with a non-zero rate rxBitrate
        // becomes true, so refreshing stops for good.
        if (talkTime > 2 && (talkTime % 2 == 1)) {
            if (!rxBitrate && info.rx_bitrate == 0) {
                if (mMediaApi != null) {
                    mMediaApi.refreshVideo(this);
                }
            } else {
                rxBitrate = true;
            }
        }
        ++talkTime;
        showTalkTime();
    }

    public void showTalkTime() {
        // Start time is captured once: the connection time if the API is ready and returns
        // non-zero, else System.currentTimeMillis().
        if (mStartTime == 0) {
            if (mMediaApi.isReady()) {
                mStartTime = mMediaApi.getConnectionTime();
            }
            if (mStartTime == 0) {
                mStartTime = System.currentTimeMillis();
            }
        }
    }


    private void openDoor() {
        showLoadingDialog(getString(R.string.in_open_door));
        // Door info from the active call is preferred with way "3"; otherwise the room and door
        // ids held in Constant are used with way "2".
        DoorCallInfo callInfo = mMediaApi.getDoorCallInfo();
        if (callInfo != null) {
            appOpen(callInfo.getAppRoomId(), callInfo.getDoorId(),"3");
        } else {

            if (DuoDuHelper.getDoorDuApi() != null && !TextUtils.isEmpty(Constant.room_number_id) && !TextUtils.isEmpty(Constant.door_id)) {
                appOpen(Constant.room_number_id, Constant.door_id,"2");
            } else {
                // With no door to open, the loading dialog is closed here, since no callback will
                // close it.
                dismissDialog();
            }
        }
    }


    private void appOpen(String appRoomId, String deviceId,String way) {
        // Both callbacks close the loading dialog opened by openDoor and show a success or failure
        // toast dialog.
        DuoDuHelper.getDoorDuApi().appOpen(appRoomId, deviceId, way, new DoorduAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                dismissDialog();
                DialogManager.toastSuccessDialog(CallActivity.this, getString(R.string.open_door_success));
            }

            @Override
            public void onFailure(CustomerThrowable t) {
                dismissDialog();
                DialogManager.toastFailedDialog(CallActivity.this, getString(R.string.open_door_failed));
            }
        });
    }

    @Override
    public void OnDtmfMessageLListner(Call call, String msg) {

    }

    @Override
    public void OnPushCallStateChange(Context context, CallState state) {
        // Only PushHangUp closes the screen; other push states are ignored.
        if (state == CallState.PushHangUp) {
            finish();
        }
    }


    @Override
    public void OnCallStateChange(Context context, long time, Call call, CallState state) {

        // A null call is treated as the end of the call.
        if (call == null) {
            finish();
            return;
        }

        //终止接听,所有终止,失败都可以立即调用
        if (state == CallState.Failed || state == CallState.Hangup || state == CallState.Unknown ||
                state == CallState.Cancel || state == CallState.Rejected) {
            // finish only schedules teardown, so hangup still runs right after it for each
            // terminal state.
            finish();
            //关闭视频 and 麦克风
            mMediaApi.hangup();
        }

        // Answered and every pause, resume or update state stop the ringtone and show video, so
        // repeated in-call updates rebuild the video view each time.
        if (state == CallState.Answered  || state== CallState.Resuming || state == CallState.Resumed
                || state == CallState.Paused || state == CallState.Pausing ||
                state == CallState.Updated || state == CallState.Updating) {
            if(mediaPlayer!=null){
                mediaPlayer.stop();
            }
            // Incoming type 0 shows both surfaces, initialises the camera and swaps camera when
            // ready; type 1 and any other value take the full watchVideo path with its refresh
            // loop.
            if(mMediaApi.getIncomingType()==1) {
                Log.i(TAG, "OnCallStateChange: 1-----------");
                watchVideo();
            }else if(mMediaApi.getIncomingType()==0){
                Log.i(TAG, "OnCallStateChange: 0-----------");
                mBinding.remoteVideoSv.setVisibility(View.VISIBLE);
                mBinding.localVideoSv.setVisibility(View.VISIBLE);
                mMediaApi.initCamera(this, mBinding.remoteVideoSv, mBinding.localVideoSv);
                if (mMediaApi.isReady()){
                    mMediaApi.swapCamera(this,mBinding.localVideoSv);
                }
            }else{
                Log.i(TAG, "OnCallStateChange: else-----------");
                watchVideo();
            }
        }
    }


    @Override
    public void OnMediaStreamReady(Call call, StreamType streamType) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Clears the static handle only if it still points to this screen, so closing an older
        // screen does not wipe a newer one's handle.
        if(initCallActivity==this){
            initCallActivity = null;
        }
        // Null when init returned early on a missing extra, in which case nothing was registered.
        if (mMediaApi == null) {
            return;
        }
        // Removing the listener before hangup and destroyMedia means this screen stops receiving
        // call states before the media session is ended.
        mMediaApi.removeCallStateListener(this);

        mMediaApi.hangup();
        mMediaApi.destroyMedia();
    }
}
