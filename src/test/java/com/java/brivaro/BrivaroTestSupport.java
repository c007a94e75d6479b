package com.java.brivaro;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.ui.BrivaroLockSettingActivity;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.google.gson.Gson;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.http.TokenInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer;
import stubserver.HomeRoutes;
import stubserver.PropertyRoutes;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;
import org.robolectric.util.ReflectionHelpers;
import org.json.JSONObject;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
        // screens earlier tests left open still observe the service's replies: detach them
        MutableLiveData<JSONObject> replies = DoorBellService.getServiceInstance().getLiveData();
        List<Observer<? super JSONObject>> left = new ArrayList<>();
        for (Map.Entry<Observer<? super JSONObject>, ?> e
                : ReflectionHelpers.<SafeIterableMap<Observer<? super JSONObject>, ?>>getField(replies, "mObservers")) {
            left.add(e.getKey());
        }
        left.forEach(replies::removeObserver);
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

    /**
     * The lock settings as the dashboard's settings icon opens them, once the lock's state is shown.
     * Close them after: a settings screen left open would still answer the lock's replies in later tests.
     */
    public static ActivityController<BrivaroLockSettingActivity> lockSettings(DeviceInfo lock) {
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroLockSettingActivity.class).putExtra("deviceInfo", lock);
        ActivityController<BrivaroLockSettingActivity> c = Robolectric.buildActivity(BrivaroLockSettingActivity.class, intent).setup();
        TextView version = c.get().findViewById(R.id.tv_version);
        waitFor(() -> version.length() > 0);
        return c;
    }

    /** A bounded wait during which the main looper's clock moves on, as the call screens' timers need. */
    public static void waitTicking(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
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

    /** Leaves the app itself signed in as this user of the stand-in, as login does. */
    public static BackendServer.User signInToApp(BackendServer.User u) {
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, BackendServer.get().openSession(u));
        DbUtil.clearDb();
        LoginInfo info = new LoginInfo();
        info.setUserId(u.id);
        DbUtil.insertLoginInfo(info);
        return u;
    }

    /** A family of the proprietor {@code me} with one more member who has an account; returns that member. */
    public static BackendServer.User familyMember(BackendServer.User me, String name, String phone) {
        BackendServer server = BackendServer.get();
        BackendServer.User other = server.addUser(phone, "abc12345");
        other.nickName = name;
        PropertyRoutes.Member owner = new PropertyRoutes.Member();
        owner.id = "m-" + me.id;
        owner.userId = me.id;
        owner.name = "王五";
        owner.phone = me.phone;
        owner.memberType = "PROPRIETOR";
        PropertyRoutes.Member member = new PropertyRoutes.Member();
        member.id = "m-" + other.id;
        member.userId = other.id;
        member.name = name;
        member.phone = other.phone;
        member.memberType = "FAMILY_MEMBER";
        synchronized (server) {
            server.routes(PropertyRoutes.class).families.put("family-" + me.id, new ArrayList<>(List.of(owner, member)));
        }
        return other;
    }

    /** The screen the activity started last, created as the system would create it; the caller closes it. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }
}
