package com.java.brivaro.util;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.service.DoorBellService;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 encoder of the phone camera for a two-way video call: a thread takes each encoded frame
 * from the codec and sends it into the call.
 */
public class AvcEncoder {
    private static final String TAG = "AvcEncoder";
    private static final long TIMEOUT_US = 12000;

    private final MediaCodec codec;
    private volatile boolean running;

    public AvcEncoder(int width, int height, int framerate, int bitrate) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, framerate);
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
                int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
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
            ELog.i(TAG, "encoder thread ends");
        }, TAG).start();
    }
}
