// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.core;

import android.content.Context;
import android.view.SurfaceView;

import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.doordu.sdk.contract.DoorDuPhoneContract;
import com.doordu.sdk.model.DoorCallInfo;

public interface IDoorduMediaApi {
    class Factory {
        public static IDoorduMediaApi create() {
            return DoorduSDKManager.media();
        }
    }

    boolean isReady();

    void makeCall(Context context, String callingId, String roomNumberId, String doorId, String callNickName);

    void answerCall();

    void hangup();

    int getIncomingType();

    void initCamera(Context context, SurfaceView remote, SurfaceView local);

    void swapCamera(Context context, SurfaceView local);

    void muteMic(boolean mute);

    void setLoudspeakerStatus(boolean on);

    void startVideoChannel(Context context);

    void stopVideoChannel();

    void refreshVideo(Context context);

    VideoFrameInfo getVideoFrameInfo();

    long getConnectionTime();

    DoorCallInfo getDoorCallInfo();

    void addCallStateListener(DoorDuPhoneContract.InCallStateListener listener);

    void removeCallStateListener(DoorDuPhoneContract.InCallStateListener listener);

    void destroyMedia();
}
