// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.contract;

import android.content.Context;

import com.cloudwebrtc.voip.mediaengine.StreamType;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;

public interface DoorDuPhoneContract {
    interface InCallStateListener {
        void OnCallStateChange(Context context, long time, Call call, CallState state);

        void OnMediaStreamReady(Call call, StreamType streamType);

        void OnDtmfMessageLListner(Call call, String msg);

        void OnPushCallStateChange(Context context, CallState state);
    }
}
