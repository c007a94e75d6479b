/*
 * Declares the video call operations the engine drives: opening with the engine, user state,
 * listener and core, placing calls to one device or all, per-channel media and surfaces,
 * snapshots, audio switches, and call signalling passed in as a MethodMessage.
 */
package com.brivaro.icvss.core.iface;

import android.util.Size;
import android.view.Surface;

import com.brivaro.icvss.core.impl.ICVSSCore;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.MethodMessage;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.iot.api.IOTListener;

/**
 * The video call module of the engine.
 */
public interface IOTModule {
    /**
     * ICVSSEngineImpl calls an openIOT of this signature on its IOTCoreImpl once, in its
     * constructor, right after building the core it passes here.
     */
    void openIOT(ICVSSEngineImpl engine, UserManager userManager, IOTListener iotListener, ICVSSCore core);

    Size getVideoSize(String buddy);

    void call(int callType, String uid, int width, int height);

    void callAll(int width, int height);

    void closeChannel(int channelId);

    void closeAllCall();

    void sendVideoData(int channelId, byte[] data, int len);

    void sendAudioData(int channelId, byte[] data, int len);

    int getCallCount();

    void setSurface(int devType, int channelId, Surface surface);

    void capture(String path, int width, int height);

    void changeSound(int isMute);

    void audioRecordEnable(boolean enable);

    void audioPlayEnable(boolean enable);

    void handleMethod(MethodMessage msg);

    void close();

    void setRole(ICVSSRoleType roleType);
}
