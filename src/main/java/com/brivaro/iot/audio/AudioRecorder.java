/*
 * Captures mono 16-bit PCM at 8000 Hz from the microphone. startRecord() runs a TaskExecutor task
 * that fills one buffer per read and hands it to the callback while recording is true.
 * stopRecord() clears recording and polls the stopped flag until that task ends, then stops and
 * releases the AudioRecord. The two volatile flags are the only link between the caller's thread
 * and the capture thread.
 */
package com.brivaro.iot.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.brivaro.icvss.utils.ELog;
import com.brivaro.iot.media.TaskExecutor;

public class AudioRecorder {
    private static final String TAG = "AudioRecordUtils";
    private final int audioSource;
    private final int channelConfig;
    private final int audioFormat;
    private AudioRecord audioRecord;
    /**
     * While true, the capture loop keeps reading.
     */
    private volatile boolean recording;
    private int bufferSize;
    /**
     * True whenever no capture loop is running; stopRecord() waits on it before releasing the
     * recorder.
     */
    private volatile boolean stopped = true;

    public AudioRecorder() {
        // 指定音频来源，麦克风
        audioSource = MediaRecorder.AudioSource.MIC;
        // 指定频道为单声道
        channelConfig = AudioFormat.CHANNEL_IN_MONO;
        // 指定音频量化位数, 在AudioFormaat类中指定了以下各种可能的常量。通常我们选择ENCODING_PCM_16BIT和ENCODING_PCM_8BIT
        audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    }

    private void initRecorder() {
        if (null != audioRecord) return;
        stopped = true;
        // 指定最小缓冲区大小
        bufferSize = AudioRecord.getMinBufferSize(8000, channelConfig, audioFormat);
        // 创建AudioRecord对象
        audioRecord = new AudioRecord(audioSource, 8000, channelConfig, audioFormat, bufferSize);
    }

    /**
     * The same frame array is reused for every read, so the callback must use or copy the data
     * before it returns.
     */
    public void startRecord(final RecordCallback callback) {
        ELog.e(TAG, "startRecord----->>");
        initRecorder();
        recording = true;
        stopped = false;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] frame = new byte[bufferSize];
                    // 音频采集开始
                    audioRecord.startRecording();
                    while (recording) {
                        audioRecord.read(frame, 0, bufferSize);
                        if (null != callback) {
                            callback.onData(frame);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ELog.e(TAG, "startRecord while end");
                // Set after an exception too, so stopRecord()'s wait always ends once the loop
                // exits.
                stopped = true;
            }
        });
    }

    /**
     * Polls every 50 ms until the capture task has finished. If no recording was started, stopped
     * is already true and there is no wait. The recorder is recreated on the next startRecord().
     */
    public void stopRecord() {
        try {
            ELog.e(TAG, "Audio stopRecord");
            recording = false;
            while (!stopped) {
                Thread.sleep(50);
            }
            if (null != audioRecord) {
                // 停止采集
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                // audioRecord 释放资源
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ELog.e(TAG, "Audio stopRecord ok");
    }
}
