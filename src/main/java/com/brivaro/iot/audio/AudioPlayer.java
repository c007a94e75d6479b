/*
 * Plays 16-bit mono PCM at 8000 Hz through a streaming AudioTrack. writeData() puts buffers into a
 * bounded queue. startPlayback() creates the track and runs a TaskExecutor task that drains the
 * queue into the track while playing is true. stopPlayback() clears that flag, waits 200 ms for
 * the task to leave its loop, then stops and releases the track. Buffers still queued at stop stay
 * in the queue.
 */
package com.brivaro.iot.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.brivaro.icvss.utils.ELog;
import com.brivaro.iot.media.TaskExecutor;

import java.util.Deque;
import java.util.concurrent.LinkedBlockingDeque;

public class AudioPlayer {
    private static final String TAG = AudioPlayer.class.getSimpleName();
    @SuppressWarnings("unused")
    private final int voiceStreamType = AudioManager.STREAM_VOICE_CALL;
    private final int monoChannelConfig = AudioFormat.CHANNEL_IN_MONO;
    private final int outChannelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    private AudioTrack audioTrack;
    private volatile boolean playing = false;
    /**
     * Holds at most 20 buffers; offer() fails when the queue is full, and that buffer is dropped.
     */
    private Deque<byte[]> queue = new LinkedBlockingDeque<byte[]>(20);
    private int bufferSize;

    /**
     * Does nothing if a track already exists; otherwise it creates one and sets playing to true.
     */
    private void initTrack() {
        if (null != audioTrack) return;
        bufferSize = AudioTrack.getMinBufferSize(8000, monoChannelConfig, audioFormat);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, outChannelConfig, audioFormat, bufferSize,
                AudioTrack.MODE_STREAM);

        playing = true;
    }

    /**
     * 周期性的从数据队列中读取数据并播放
     */
    public void startPlayback() {
        // startPlayback() needs this to have created the track; the playback task uses the
        // audioTrack field directly.
        initTrack();
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                audioTrack.play();
                try {
                    while (playing) {
                        // poll does not block. The loop sleeps 50 ms only when the queue is empty,
                        // and sees playing=false after the current write returns.
                        byte[] data = queue.poll();
                        if (data != null) {
                            audioTrack.write(data, 0, data.length);
                        } else {
                            Thread.sleep(50);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When playing is already false, it only logs a warning and returns.
     */
    public void stopPlayback() {
        if (!playing) {
            ELog.w(TAG, "track is already stoped.");
            return;
        }
        playing = false;
        try {
            // We must wait for the playback to stop before tearing down the player.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (audioTrack != null) {
            // Stop Playing the recording
            audioTrack.stop();
            //Release resources and memory
            audioTrack.release();
            audioTrack = null;
        }

    }

    /**
     * The whole array is queued by reference, so the caller must not refill it before it is
     * played. The size argument is not read.
     */
    public void writeData(byte[] data, int size) {
        if (!queue.offer(data)) {
            ELog.w("offer data error.");
        }
    }

}
