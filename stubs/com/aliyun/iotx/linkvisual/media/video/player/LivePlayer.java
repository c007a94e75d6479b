// Stand-in for the Aliyun LinkVisual player (not served): a plain player with no media. States:
// 1 idle, 2 buffering, 3 ready, 4 ended. A live source (iotId) prepares and plays an empty black
// picture; snapshots save it; the volume is kept.
package com.aliyun.iotx.linkvisual.media.video.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.aliyun.iotx.linkvisual.media.video.PlayerException;
import com.aliyun.iotx.linkvisual.media.video.listener.OnErrorListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPlayerStateChangedListener;
import com.aliyun.iotx.linkvisual.media.video.listener.OnPreparedListener;

import java.io.File;
import java.io.FileOutputStream;

public class LivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnPlayerStateChangedListener stateListener;
    private String iotId;
    private int state = 1;
    private float volume = 1f;

    /**
     * The context is ignored.
     */
    public LivePlayer(Context context) {
    }

    public void setVideoScalingMode(int mode) {
    }

    /**
     * The view is ignored, so nothing is ever drawn on it, unlike the LinkVisual player, which
     * renders the stream there.
     */
    public void setSurfaceView(SurfaceView view) {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        errorListener = l;
    }

    public void setOnPlayerStateChangedListener(OnPlayerStateChangedListener l) {
        stateListener = l;
    }

    /**
     * The stream type is ignored; only whether an iotId is given decides what prepare does.
     */
    public void setIPCLiveDataSource(String iotId, int streamType) {
        this.iotId = iotId;
    }

    public void prepare() {
        if (TextUtils.isEmpty(iotId)) {
            main.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(new PlayerException(-1, "无播放源"));
                }
            });
            return;
        }
        setState(2);
        main.post(() -> {
            if (state == 2 && preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
    }

    public void start() {
        if (state == 2) {
            setState(3);
        }
    }

    public void stop() {
        setState(4);
    }

    public void release() {
        preparedListener = null;
        errorListener = null;
        stateListener = null;
    }

    public int getPlayState() {
        return state;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean snapShotToFile(File file) {
        if (state != 3 || file == null) {
            return false;
        }
        // Always a fixed black 640x360 frame, not the picture last shown.
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            return false;
        }
    }

    private void setState(int s) {
        state = s;
        OnPlayerStateChangedListener l = stateListener;
        if (l != null) {
            main.post(() -> l.onPlayerStateChange(s));
        }
    }
}
