// Stand-in for the Tuya smart-home SDK (not served): plain in-memory replacement, see TuyaHomeSdk.
package com.tuya.smart.home.sdk.callback;

import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.List;

public interface ITuyaGetHomeListCallback {
    void onSuccess(List<HomeBean> homeBeans);

    void onError(String errorCode, String error);
}
