package com.java.brivaro.service;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Shared steps of the Brivaro tests: a fresh call service with one bound device, the service
 * created the way HomeApp binds it, and a bounded wait on the engine threads and the main looper.
 */
final class BrivaroTestSupport {
    static final String PHONE = "13800000001";
    static final String EYE = "eye01";

    private BrivaroTestSupport() {
    }

    static AppCompatActivity start() {
        if (DoorBellService.icvss != null) {
            DoorBellService.icvss.logout();
        }
        CallCloud.reset();
        MMKV.defaultMMKV().encode("mobilePhone", PHONE);
        CallCloud.get().bindDevice(PHONE, EYE, 1011, "门口猫眼");
        Robolectric.buildService(DoorBellService.class).create();
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Logs in and loads the device list the way the home screen's device tab does. */
    static void loginAndLoadDevices(AppCompatActivity owner) {
        boolean[] listed = new boolean[1];
        BrivaroDeviceManager.getInstance().login(owner,
                () -> BrivaroDeviceManager.getInstance().getDeviceList(owner, list -> listed[0] = true));
        waitFor(() -> listed[0]);
    }

    static void waitFor(BooleanSupplier condition) {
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
}
