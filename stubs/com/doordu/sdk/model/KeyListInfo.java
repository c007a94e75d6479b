// Stand-in for the DoorDu intercom SDK (not served): plain in-memory replacement, see DoorduSDKManager.
package com.doordu.sdk.model;

import java.util.List;

public class KeyListInfo {
    private final List<KeyInfo> list;

    public KeyListInfo(List<KeyInfo> list) {
        this.list = list;
    }

    public List<KeyInfo> getList() {
        return list;
    }
}
