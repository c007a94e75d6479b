package com.java.brivaro;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.google.gson.Gson;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.TokenInterceptor;

import java.util.Map;

import stubserver.BackendServer;
import stubserver.HomeRoutes;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Shared steps of the Brivaro tests: a fresh call service with one bound device, the service
 * created the way HomeApp binds it, and a bounded wait on the engine threads and the main looper.
 */
public final class BrivaroTestSupport {
    public static final String PHONE = "13800000001";
    public static final String EYE = "eye01";

    private BrivaroTestSupport() {
    }

    public static AppCompatActivity start() {
        if (DoorBellService.icvss != null) {
            DoorBellService.icvss.logout();
        }
        CallCloud.reset();
        // a call screen an earlier test left undestroyed would keep rings from being notified
        DoorBellService.getServiceInstance().setInComingActivtyCreateOk(false);
        DoorBellService.getServiceInstance().setVideoCallActivtyCreateOk(false);
        MMKV.defaultMMKV().encode("mobilePhone", PHONE);
        CallCloud.get().bindDevice(PHONE, EYE, 1011, "门口猫眼");
        Robolectric.buildService(DoorBellService.class).create();
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Logs in and loads the device list the way the home screen's device tab does. */
    public static void loginAndLoadDevices(AppCompatActivity owner) {
        boolean[] listed = new boolean[1];
        BrivaroDeviceManager.getInstance().login(owner,
                () -> BrivaroDeviceManager.getInstance().getDeviceList(owner, list -> listed[0] = true));
        waitFor(() -> listed[0]);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The backend stand-in with the same user logged in to the app, owning the device of the product
     * under the given code; returns the device as the device list hands it to its screens.
     */
    public static DeviceInfo bindOnBackend(String productSn, String deviceCode, String name) {
        BackendServer server = BackendServer.startForTests();
        BackendServer.User user = server.findUser(PHONE) != null ? server.findUser(PHONE) : server.addUser(PHONE, "abc12345");
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, server.openSession(user));
        Map<String, Object> d = server.routes(HomeRoutes.class).addDevice(user.id, productSn, deviceCode, name);
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(d), DeviceInfo.class);
    }
}
