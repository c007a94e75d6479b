/*
 * Plays the RTSP address passed in the "rtspURL" intent extra onto a TextureView, and drives
 * play/pause, snapshot, sound and digital zoom controls. init creates the player and wires the
 * buttons. startRealPlay marks the state LOADING and starts the stream on a worker thread; the
 * player's status callback then hops back to the UI thread to record SUCCESS, FAILED or EXCEPTION.
 * mPlayerStatus and mUserPaused together decide whether the stream restarts when the surface comes
 * back. onPause and onResume reuse the surface callbacks, so going to the background stops
 * playback and returning restarts it.
 */
package com.zalladex.nayun.hk;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.hk.databinding.ActivityHkPreviewBinding;
import com.zalladex.nayun.hk.util.MyUtils;
import com.zalladex.nayun.hk.util.PlayerStatus;
import com.zalladex.nayun.hk.widget.PlayWindowContainer;
import com.zalladex.nayun.util.ThreadManager;
import com.hikvision.open.hikvideoplayer.CustomRect;
import com.hikvision.open.hikvideoplayer.HikVideoPlayer;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback;
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.hjq.toast.ToastUtils;

import java.text.DecimalFormat;
import java.text.MessageFormat;

public class HKPreviewActivity extends BaseBindingActivity<ActivityHkPreviewBinding>
        implements HikVideoPlayerCallback, TextureView.SurfaceTextureListener {
    /**
     * Created once in init and reused for every start, stop and pause of this screen.
     */
    private HikVideoPlayer mPlayer;
    /**
     * Read by every control handler. It is set to LOADING before a start, to STOPPING by the
     * surface teardown, and to the final result inside onPlayerStatus.
     */
    private PlayerStatus mPlayerStatus = PlayerStatus.IDLE;
    private DecimalFormat decimalFormat;
    private boolean mDigitalZooming = false;
    private boolean mSoundOpen = false;
    /**
     * Set only by the pause button and cleared by startRealPlay, so an explicit pause is not
     * undone when the surface becomes available again.
     */
    private boolean mUserPaused = false;

    private String playUrl;

    @Override
    protected void init(Bundle savedInstanceState) {
        playUrl = getIntent().getStringExtra("rtspURL");

        mBinding.textureView.setSurfaceTextureListener(this);
        // The library is initialised before the factory hands out a player.
        HikVideoPlayerFactory.initLib(null, true);
        // 创建播放器
        mPlayer = HikVideoPlayerFactory.provideHikVideoPlayer();

        mBinding.pwcHk.setOnClickListener(() -> {
            if (mBinding.autoHideView.isVisible()) {
                mBinding.autoHideView.hide();
            } else {
                mBinding.autoHideView.show();
            }
        });

        mBinding.pwcHk.setOnDigitalListener(() -> executeDigitalZoom());

        mBinding.llBack.setOnClickListener(v -> finish());
        mBinding.ivClose.setOnClickListener(v -> finish());
        mBinding.ivPlay.setOnClickListener(v -> {
            // Starting needs a valid address from getPreviewUri. When the state is not SUCCESS and
            // the address is invalid, neither branch runs and the tap does nothing.
            if (mPlayerStatus != PlayerStatus.SUCCESS && getPreviewUri()) {
                startRealPlay(mBinding.textureView.getSurfaceTexture());
            } else if (mPlayerStatus == PlayerStatus.SUCCESS) {
                mBinding.ivPlay.setImageResource(R.drawable.spn_bf_da);
                mPlayerStatus = PlayerStatus.IDLE;
                mUserPaused = true;
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.resultHintText.setVisibility(View.VISIBLE);
                mBinding.resultHintText.setText("");
                // Zoom and sound are switched off through their own toggles before pausing, so
                // their flags and icons match the player again.
                resetExecuteState();
                mPlayer.pause();
            }
        });

        mBinding.ivCapture.setOnClickListener(v -> executeCaptureEvent());
        mBinding.ivMute.setOnClickListener(v -> executeSoundEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复播放
        if (mBinding.textureView.isAvailable()) {
            // Resuming goes through the same rule as a new surface. Playback restarts only if
            // onPause stopped it (STOPPING), or if it is IDLE and the user did not pause it.
            onSurfaceTextureAvailable(mBinding.textureView.getSurfaceTexture(),
                    mBinding.textureView.getWidth(), mBinding.textureView.getHeight());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停播放
        if (mBinding.textureView.isAvailable()) {
            // The returned flag is ignored here; only the TextureView acts on it when it really
            // destroys the surface.
            onSurfaceTextureDestroyed(mBinding.textureView.getSurfaceTexture());
        }
    }

    private void startRealPlay(SurfaceTexture surfaceTexture) {
        mPlayerStatus = PlayerStatus.LOADING;
        mUserPaused = false;
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.resultHintText.setVisibility(View.GONE);
        mPlayer.setSurfaceTexture(surfaceTexture);
        mBinding.ivPlay.setImageResource(R.drawable.spn_zt);
        // The start call runs off the UI thread. Success is reported later through onPlayerStatus,
        // which is passed as the callback.
        ThreadManager.instance().getExeService().execute(() -> {
            // FAILED is posted here whenever the start returns false.
            if (!mPlayer.startRealPlay(playUrl, this)) {
                onPlayerStatus(Status.FAILED, mPlayer.getLastError());
            }
        });
    }

    /**
     * 验证Uri地址
     */
    private boolean getPreviewUri() {
        if (TextUtils.isEmpty(playUrl)) return false;
        if (!playUrl.contains("rtsp")) return false;

        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // 切回前台时继续播放
        if (mPlayerStatus == PlayerStatus.STOPPING
                || (mPlayerStatus == PlayerStatus.IDLE && !mUserPaused)) {
            startRealPlay(surfaceTexture);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // 切入后台时停止播放
        if (mPlayerStatus == PlayerStatus.SUCCESS) {
            mPlayerStatus = PlayerStatus.STOPPING;
            mPlayer.stopPlay();
        }
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onPlayerStatus(final Status status, final int errorCode) {
        runOnUiThread(() -> {
            // Skips the update when mBinding is null by the time the posted runnable runs.
            if (mBinding == null) {
                return;
            }
            mBinding.progressBar.setVisibility(View.GONE);
            // The zoom gesture is enabled only while a stream is playing successfully.
            mBinding.pwcHk.setAllowOpenDigitalZoom(status == Status.SUCCESS);
            switch (status) {
                case SUCCESS:
                    mPlayerStatus = PlayerStatus.SUCCESS;
                    mBinding.resultHintText.setVisibility(View.GONE);
                    mBinding.textureView.setKeepScreenOn(true);
                    break;
                case FAILED:
                    mPlayerStatus = PlayerStatus.FAILED;
                    mBinding.resultHintText.setVisibility(View.VISIBLE);
                    mBinding.resultHintText.setText(MessageFormat
                            .format("预览失败，错误码：{0}", Integer.toHexString(errorCode)));
                    break;
                case EXCEPTION:
                    mPlayerStatus = PlayerStatus.EXCEPTION;
                    // On a stream exception the player is stopped here. With the state set to
                    // EXCEPTION, surface callbacks will not restart it automatically.
                    mPlayer.stopPlay();
                    mBinding.resultHintText.setVisibility(View.VISIBLE);
                    mBinding.resultHintText.setText(MessageFormat
                            .format("取流发生异常，错误码：{0}", Integer.toHexString(errorCode)));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Each flag is turned off by calling its toggle, so toasts, icons and player calls stay
     * consistent. Sound is cleared only if the player accepts enableSound(false).
     */
    private void resetExecuteState() {
        if (mDigitalZooming) {
            executeDigitalZoom();
        }
        if (mSoundOpen) {
            executeSoundEvent();
        }
        mBinding.pwcHk.setAllowOpenDigitalZoom(false);
    }

    /**
     * 电子放大
     */
    private void executeDigitalZoom() {
        if (mPlayerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.show("没有视频在播放");
        }

        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("0.0");
        }
        // Toggles zoom. Turning it on installs the scale listener; turning it off removes the
        // listener and closes zoom on the player.
        if (!mDigitalZooming) {
            mBinding.pwcHk.setOnScaleChangeListener(new PlayWindowContainer.OnDigitalScaleChangeListener() {
                @Override
                public void onDigitalScaleChange(float scale) {
                    Log.i(TAG, "onDigitalScaleChange scale = " + scale);
                    // Pinching below 1x turns zoom off through this same method, which flips
                    // mDigitalZooming back to false.
                    if (scale < 1 && mDigitalZooming) {
                        executeDigitalZoom();
                    }
                    if (scale >= 1) {
                        // For example, a scale of 2.37 is shown as "2.4X" under the "0.0" pattern.
                        mBinding.digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(scale)));
                    }
                }

                @Override
                public void onDigitalRectChange(CustomRect oRect, CustomRect realRect) {
                    // The container computes the original and visible rectangles; the player
                    // applies them as its zoom region.
                    mPlayer.openDigitalZoom(oRect, realRect);
                }
            });
            ToastUtils.show("电子放大开启");
            mDigitalZooming = true;
            mBinding.digitalScaleText.setVisibility(View.VISIBLE);
            mBinding.digitalScaleText.setText(MessageFormat.format("{0}X", decimalFormat.format(1.0)));

        } else {
            ToastUtils.show("电子放大关闭");
            mDigitalZooming = false;
            mBinding.digitalScaleText.setVisibility(View.GONE);
            // The listener is detached before zoom is closed, so no further rectangles reach the
            // player.
            mBinding.pwcHk.setOnScaleChangeListener(null);
            mPlayer.closeDigitalZoom();
        }
    }

    /**
     * 声音开启、关闭
     */
    private void executeSoundEvent() {
        if (mPlayerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.show("没有视频在播放");
        }
        if (!mSoundOpen) {
            // The flag and icon change only when the player reports success, so a refused toggle
            // leaves the UI unchanged.
            if (mPlayer.enableSound(true)) {
                ToastUtils.show("声音开");
                mSoundOpen = true;
                mBinding.ivMute.setImageResource(R.drawable.spn_sy_kai);
            }
        } else {
            if (mPlayer.enableSound(false)) {
                ToastUtils.show("声音关");
                mSoundOpen = false;
                mBinding.ivMute.setImageResource(R.drawable.spn_sy_guan);
            }
        }
    }

    /**
     * 抓图
     */
    private void executeCaptureEvent() {
        if (mPlayerStatus != PlayerStatus.SUCCESS) {
            ToastUtils.show("没有视频在播放");
        }
        // The success toast appears only when the player reports that it wrote the image to the
        // path from MyUtils.
        if (mPlayer.capturePicture(MyUtils.getCaptureImagePath(this))) {
            ToastUtils.show("抓图成功");
        }
    }
}
