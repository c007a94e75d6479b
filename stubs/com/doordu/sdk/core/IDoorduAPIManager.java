// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.core;

import com.doordu.sdk.model.KeyListInfo;
import com.doordu.sdk.model.Room;

import java.util.List;

public interface IDoorduAPIManager {
    void initUserInfo(String nationCode, String userId, String token, DoorduAPICallBack<String> callBack);

    void getRoomList(DoorduAPICallBack<List<Room>> callBack);

    void getKeyList(String roomNumberId, DoorduAPICallBack<KeyListInfo> callBack);

    void appOpen(String roomNumberId, String doorId, String way, DoorduAPICallBack<String> callBack);

    void startDoorDuEngine();

    void stopDoorDuEngine();

    void quit(DoorduAPICallBack<String> callBack);
}
