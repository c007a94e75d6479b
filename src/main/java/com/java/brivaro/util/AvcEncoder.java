/*
 * Encodes camera frames to H.264 and sends them into the current call. StartEncoderThread starts
 * the codec and a worker thread that runs until StopEncoderThread clears the running flag. The
 * worker takes frames from VideoCallActivity.YUVQueue, queues them to the codec, and pushes each
 * encoded buffer to the engine held by DoorBellService. The worker itself stops and releases the
 * codec, so one instance runs one start–stop cycle.
 */
package com.java.brivaro.util;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.ui.VideoCallActivity;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 encoder of the phone camera for a two-way video call: a thread feeds each camera frame
 * that VideoCallActivity queues into the codec, sends each encoded frame into the call, and
 * stops and releases the codec once StopEncoderThread is called.
 */
public class AvcEncoder {
    private static final String TAG = "AvcEncoder";
    /**
     * Longest wait, in microseconds (12 ms), for a free input buffer or a finished output buffer;
     * the output wait also paces the loop when no frames are queued.
     */
    private static final long TIMEOUT_US = 12000;

    private final MediaCodec codec;
    /**
     * Volatile so the worker sees the flag cleared by StopEncoderThread from another thread.
     */
    private volatile boolean running;

    public AvcEncoder(int width, int height, int framerate, int bitrate) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
        // A key frame every second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void StartEncoderThread() {
        codec.start();
        running = true;
        new Thread(() -> {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (running) {
                byte[] input = VideoCallActivity.YUVQueue.poll();
                if (input != null) {
                    int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    // If no input buffer frees up within the timeout, the polled frame is dropped.
                    if (inIndex >= 0) {
                        ByteBuffer in = codec.getInputBuffer(inIndex);
                        in.clear();
                        in.put(input);
                        // Presentation time in microseconds, taken from the clock at queueing.
                        codec.queueInputBuffer(inIndex, 0, input.length, System.nanoTime() / 1000, 0);
                    }
                }
                int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                // Negative indices (no output yet or a format change) are skipped.
                if (index >= 0) {
                    ByteBuffer buf = codec.getOutputBuffer(index);
                    byte[] frame = new byte[info.size];
                    if (buf != null) {
                        buf.get(frame);
                    }
                    if (DoorBellService.icvss != null) {
                        DoorBellService.icvss.getIOT().sendVideoData(0, frame, frame.length);
                    }
                    codec.releaseOutputBuffer(index, false);
                }
            }
            codec.stop();
            codec.release();
            ELog.i(TAG, "encoder thread ends");
        }, TAG).start();
    }

    public void StopEncoderThread() {
        running = false;
    }
}
