package com.java.brivaro.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.icvss.core.impl.ICVSSCore;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.service.DoorBellService;
import com.zalladex.nayun.base.BaseApp;

import java.util.List;

import org.json.JSONObject;

/**
 * The screens' way to the call service: whether the user is logged in, a login that reports its
 * success, and a device-list fetch that reports the stored list once the reply is in.
 */
public class BrivaroDeviceManager {
    public static final String SERVER = "thirdparty.ecamzone.cc:8443";
    public static final String APP_KEY = "YOUR_BRIVARO_APP_KEY";

    private static final BrivaroDeviceManager INSTANCE = new BrivaroDeviceManager();

    public interface IBrivaroLoginListener {
        void loginSuccess();
    }

    public interface IBrivaroDeviceListListener {
        void onDeviceList(List<TabBuddyInfo> list);
    }

    public static BrivaroDeviceManager getInstance() {
        return INSTANCE;
    }

    public boolean brivaroIsLogin() {
        return DoorBellService.icvss != null && DoorBellService.icvss.brivaroIsLogin();
    }

    /**
     * Whether the user is logged in; when not and tip is set, says so and logs in again.
     */
    public boolean brivaroIsLogin(boolean tip) {
        boolean login = brivaroIsLogin();
        if (!login && tip) {
            ToastUtils.show("设备服务未连接，正在重新连接");
            DoorBellService.getServiceInstance().login(BaseApp.getInstance(), SERVER, APP_KEY);
        }
        return login;
    }

    public void login(LifecycleOwner owner, IBrivaroLoginListener listener) {
        if (brivaroIsLogin()) {
            listener.loginSuccess();
            return;
        }
        awaitReply(owner, "login", () -> listener.loginSuccess());
        DoorBellService.getServiceInstance().login(BaseApp.getInstance(), SERVER, APP_KEY);
    }

    public void getDeviceList(LifecycleOwner owner, IBrivaroDeviceListListener listener) {
        awaitReply(owner, "bdylist", () -> {
            String userName = new BrivaroPreference(BaseApp.getInstance()).getUserName();
            listener.onDeviceList(BuddyInfoService.getInstance().queryByUserName(userName));
        });
        DoorBellService.getServiceInstance().getDeviceList();
    }

    /**
     * Runs onReply once, on the next successful reply of the method (a login counts with code
     * 4000); the message already held by the LiveData when observing starts is not a reply.
     */
    private void awaitReply(LifecycleOwner owner, String method, Runnable onReply) {
        final JSONObject stale = DoorBellService.getServiceInstance().getLiveData().getValue();
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onChanged(JSONObject json) {
                if (json == stale || !method.equals(json.optString("method"))) {
                    return;
                }
                if ("login".equals(method) && json.optInt("code") != ICVSSCore.CODE_OK) {
                    return;
                }
                DoorBellService.getServiceInstance().getLiveData().removeObserver(this);
                onReply.run();
            }
        };
        DoorBellService.getServiceInstance().getLiveData().observe(owner, observer);
    }
}
