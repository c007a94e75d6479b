/*
 * Plays a camera's live stream with the LinkVisual LivePlayer for the device id passed in the
 * intent, and offers snapshot, mute and close. init builds the player, attaches the surface and
 * listeners, sets the source and calls prepare; playback begins only when the prepared listener
 * fires. The player field is the shared state: stop releases it and sets it to null. stop is
 * called from the close button, back press and onDestroy, and its null check makes the later calls
 * do nothing.
 */
package com.zalladex.fushian.ui;

import android.os.Bundle;
import android.util.Log;

import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;
import com.aliyun.iotx.linkvisual.media.video.player.LivePlayer;
import com.zalladex.fushian.R;
import com.zalladex.fushian.databinding.ActivityFslinkPlayerBinding;
import com.zalladex.fushian.util.FSLinkUtil;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.util.BitmapUtil;
import com.hjq.toast.ToastUtils;

import java.io.File;

public class FSLinkPlayerActivity extends BaseBindingActivity<ActivityFslinkPlayerBinding> {
    private LivePlayer player;
    private String deviceId;

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            deviceId = getIntent().getStringExtra("deviceId");
            getIntent().getStringExtra("deviceName");
        }
        // 初始化播放器
        player = new LivePlayer(BaseApp.getInstance());
        player.setVideoScalingMode(1);
        // 设置TextureView
        player.setSurfaceView(mBinding.textureView);
        // 设置播放器状态变化的监听
        player.setOnPlayerStateChangedListener(playerState -> {
            // State changes are only logged; values other than 1 to 4 are ignored, and none of
            // them changes the UI.
            switch (playerState) {
                case 1:
                    Log.i(TAG, "onPlayerStateChange: STATE_IDLE");
                    break;
                case 2:
                    Log.i(TAG, "onPlayerStateChange: STATE_BUFFERING");
                    break;
                case 3:
                    Log.i(TAG, "onPlayerStateChange: STATE_READY");
                    break;
                case 4:
                    Log.i(TAG, "onPlayerStateChange: STATE_ENDED");
                    break;
                default:
                    break;
            }
        });
        // 设置播放器失败的监听
        player.setOnErrorListener(e -> ToastUtils.show("errorCode: " + e.getCode() + "\n" + e.getMessage()));
        //设置播放源
        player.setIPCLiveDataSource(deviceId, 0);
        // 设置播放器prepare完成后的监听
        player.setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                //播放器prepare成功后，就可以执行start方法开播视频
                player.start();
            }
        });
        //开始视频流解析
        player.prepare();
        mBinding.ivClose.setOnClickListener(v -> {
            stop();
            finish();
        });
        mBinding.ivCapture.setOnClickListener(v -> {
            // The broadcast and toast happen only when snapShotToFile returns true; a failed
            // snapshot gives no feedback.
            File file = FSLinkUtil.getCaptureImagePath(BaseApp.getInstance());
            if (player.snapShotToFile(file)) {
                BitmapUtil.sendBroadcast(file);
                ToastUtils.show("已截图");
            }
        });
        // 声音播放控制
        mBinding.ivMute.setOnClickListener(v -> {
            // Only a volume of exactly 0 counts as muted, and unmuting restores it to 1.0. Any
            // other level, even a partial one, is treated as on and muted by the next tap.
            if (player.getVolume() == 0f) {
                ToastUtils.show("声音已开启");
                mBinding.ivMute.setImageResource(R.drawable.spn_sy_kai);
                player.setVolume(1.0f);
            } else {
                ToastUtils.show("已静音");
                player.setVolume(0f);
                mBinding.ivMute.setImageResource(R.drawable.spn_sy_guan);
            }
        });
    }

    /**
     * 释放播放器资源
     */
    private void stop() {
        if (player != null) {
            // stop() is skipped when the play state is 4, which the state listener logs as ENDED.
            // release() and clearing the field always follow, so a second call finds null and does
            // nothing.
            if (player.getPlayState() != 4) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        stop();
        super.onBackPressed();
    }

}
