// Stand-in for the Tuya smart-home SDK (not served). A plain replacement that keeps the cloud in
// memory: users (by uid) with one home each, pairing tokens, devices and their data points, device
// listeners, temporary passwords and shares. A pairing with a valid token makes a device in the
// token's home that getHomeDetail then lists. Callbacks arrive on the main thread, as the SDK's do.
// expireSession() is the cloud ending the session: the need-login listener is raised.
package com.tuya.smart.home.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.TempPasswordBuilder;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Unlike the Tuya SDK, which works against its cloud over the network, this keeps users, homes,
 * pairing tokens, devices, listeners, temporary passwords and shares in static maps in this
 * process, all read and written under one lock and lost when the process ends. Each call first
 * settles its outcome under the lock, then posts the callback to the main looper, so callers
 * always get the answer asynchronously. Logging in selects the user's home, a token is valid only
 * for that home, and a pairing with a token adds a device to it at once. Devices and homes are
 * visible only while their owner is the current user.
 */
public class TuyaHomeSdk {

    public interface NeedLoginListener {
        void onNeedLogin(Context context);
    }

    private static final Object LOCK = new Object();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, Long> homeOfUser = new HashMap<>();
    private static final Map<String, Long> tokens = new HashMap<>();
    private static final Map<String, DeviceBean> devices = new HashMap<>();
    private static final Map<String, List<IDevListener>> listeners = new HashMap<>();
    private static final Map<String, List<TempPasswordBuilder>> tempPasswords = new HashMap<>();
    private static final Set<String> shares = new HashSet<>();
    private static long nextId = 1000;
    private static String currentUid;
    private static Context appContext;
    private static NeedLoginListener needLoginListener;

    public static void init(Application application) {
        appContext = application;
    }

    /**
     * The flag is ignored in this stub, whereas in the Tuya SDK it turns on debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void setOnNeedLoginListener(NeedLoginListener listener) {
        needLoginListener = listener;
    }

    /** Logs the local session out; the cloud keeps its data. */
    public static void onDestroy() {
        synchronized (LOCK) {
            currentUid = null;
            listeners.clear();
        }
    }

    /** The cloud ends the current session: the session is dropped and the need-login listener raised. */
    public static void expireSession() {
        synchronized (LOCK) {
            currentUid = null;
        }
        NeedLoginListener l = needLoginListener;
        if (l != null) {
            post(() -> l.onNeedLogin(appContext));
        }
    }

    public static UserApi getUserInstance() {
        return new UserApi();
    }

    public static HomeManager getHomeManagerInstance() {
        return new HomeManager();
    }

    public static Home newHomeInstance(long homeId) {
        return new Home(homeId);
    }

    public static Activators getActivatorInstance() {
        return new Activators();
    }

    public static DataCache getDataInstance() {
        return new DataCache();
    }

    public static DeviceShare getDeviceShareInstance() {
        return new DeviceShare();
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new Device(devId);
    }

    // ---- stand-in cloud helpers, also used by the lock stand-in (TuyaOptimusSdk) ----

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The device if it is in the current user's home, else null. */
    public static DeviceBean ownedDevice(String devId) {
        synchronized (LOCK) {
            DeviceBean d = devices.get(devId);
            Long home = currentUid == null ? null : homeOfUser.get(currentUid);
            return d != null && home != null && d.getHomeId() == home ? d : null;
        }
    }

    /** A device reports changed data points: they are stored and sent to its listeners as JSON. */
    public static void reportDps(String devId, Map<String, Object> changed) {
        List<IDevListener> ls;
        synchronized (LOCK) {
            DeviceBean d = devices.get(devId);
            if (d == null) {
                return;
            }
            d.getDps().putAll(changed);
            ls = new ArrayList<>(listeners.getOrDefault(devId, Collections.emptyList()));
        }
        String json = new JSONObject(changed).toString();
        for (IDevListener l : ls) {
            post(() -> l.onDpUpdate(devId, json));
        }
    }

    public static void addTempPassword(String devId, TempPasswordBuilder pwd) {
        synchronized (LOCK) {
            tempPasswords.computeIfAbsent(devId, k -> new ArrayList<>()).add(pwd);
        }
    }

    public static List<TempPasswordBuilder> getTempPasswords(String devId) {
        synchronized (LOCK) {
            return new ArrayList<>(tempPasswords.getOrDefault(devId, Collections.emptyList()));
        }
    }

    private static Long currentHome() {
        return currentUid == null ? null : homeOfUser.get(currentUid);
    }

    private static List<DeviceBean> devicesOf(long homeId) {
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean d : devices.values()) {
            if (d.getHomeId() == homeId) {
                list.add(d);
            }
        }
        return list;
    }

    public static class UserApi {
        /**
         * The country code is ignored. The first login for an unknown uid registers it with
         * whatever password is given. A later login with a different password gets
         * USER_PASSWD_WRONG. Without createHome, a user with no home gets home id 0.
         */
        public void loginOrRegisterWithUid(String countryCode, String uid, String passwd, boolean createHome,
                                           IUidLoginCallback callback) {
            String code = null;
            String msg = null;
            long homeId = 0;
            synchronized (LOCK) {
                if (TextUtils.isEmpty(uid)) {
                    code = "USER_NAME_IS_EMPTY";
                    msg = "uid is empty";
                } else if (passwords.containsKey(uid) && !passwords.get(uid).equals(passwd)) {
                    code = "USER_PASSWD_WRONG";
                    msg = "wrong password";
                } else {
                    passwords.put(uid, passwd);
                    if (!homeOfUser.containsKey(uid) && createHome) {
                        homeOfUser.put(uid, ++nextId);
                    }
                    currentUid = uid;
                    homeId = homeOfUser.containsKey(uid) ? homeOfUser.get(uid) : 0;
                }
            }
            final String c = code, m = msg;
            final long h = homeId;
            post(() -> {
                if (c == null) {
                    callback.onSuccess(new User(uid), h);
                } else {
                    callback.onError(c, m);
                }
            });
        }
    }

    public static class HomeManager {
        public void queryHomeList(ITuyaGetHomeListCallback callback) {
            List<HomeBean> list = new ArrayList<>();
            boolean loggedIn;
            synchronized (LOCK) {
                loggedIn = currentUid != null;
                Long home = currentHome();
                if (home != null) {
                    list.add(new HomeBean(home, devicesOf(home)));
                }
            }
            post(() -> {
                if (loggedIn) {
                    callback.onSuccess(list);
                } else {
                    callback.onError("USER_SESSION_INVALID", "未登录");
                }
            });
        }
    }

    public static class Home {
        private final long homeId;

        Home(long homeId) {
            this.homeId = homeId;
        }

        public void getHomeDetail(ITuyaHomeResultCallback callback) {
            HomeBean bean = null;
            synchronized (LOCK) {
                Long home = currentHome();
                if (home != null && home == homeId) {
                    bean = new HomeBean(homeId, devicesOf(homeId));
                }
            }
            final HomeBean b = bean;
            post(() -> {
                if (b != null) {
                    callback.onSuccess(b);
                } else {
                    callback.onError("HOME_NOT_EXIST", "家庭不存在");
                }
            });
        }
    }

    public static class Activators {
        public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
            String token = null;
            synchronized (LOCK) {
                Long home = currentHome();
                if (home != null && home == homeId) {
                    // The token is made locally from a random UUID, so it is 16 hex characters,
                    // rather than being issued by the cloud. It is valid only until one pairing
                    // uses it.
                    token = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                    tokens.put(token, homeId);
                }
            }
            final String t = token;
            post(() -> {
                if (t != null) {
                    callback.onSuccess(t);
                } else {
                    callback.onFailure("HOME_NOT_EXIST", "家庭不存在");
                }
            });
        }

        public ITuyaActivator newActivator(ActivatorBuilder builder) {
            return new Activator(builder);
        }
    }

    /** One pairing: the device in pairing mode joins the given Wi-Fi and registers with the token's home. */
    private static class Activator implements ITuyaActivator {
        private final ActivatorBuilder b;
        private volatile boolean running;

        Activator(ActivatorBuilder b) {
            this.b = b;
        }

        @Override
        public void start() {
            running = true;
            Long home;
            synchronized (LOCK) {
                home = b.token == null ? null : tokens.get(b.token);
            }
            if (b.listener == null) {
                return;
            }
            if (home == null) {
                post(() -> b.listener.onError("TOKEN_INVALID", "配网令牌无效"));
                return;
            }
            if (TextUtils.isEmpty(b.ssid)) {
                post(() -> b.listener.onError("SSID_EMPTY", "Wi-Fi 名称为空"));
                return;
            }
            DeviceBean device;
            synchronized (LOCK) {
                tokens.remove(b.token);
                device = new DeviceBean("ty" + (++nextId), home);
                device.getDps().put("12", 100);
                device.getDps().put("18", "closed");
                devices.put(device.getDevId(), device);
            }
            post(() -> {
                // A stop() or onDestroy() called before this posted task runs suppresses the
                // callbacks. The device stays created in its home all the same.
                if (running) {
                    b.listener.onStep("device_find", device.getDevId());
                    b.listener.onActiveSuccess(device);
                }
            });
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public void onDestroy() {
            running = false;
        }
    }

    public static class DataCache {
        public DeviceBean getDeviceBean(String devId) {
            return ownedDevice(devId);
        }
    }

    public static class DeviceShare {
        public void addShareWithHomeId(long homeId, String countryCode, String userAccount, List<String> devIds,
                                       ITuyaResultCallback<SharedUserInfoBean> callback) {
            String code = null;
            synchronized (LOCK) {
                Long home = currentHome();
                if (home == null || home != homeId) {
                    code = "HOME_NOT_EXIST";
                } else if (TextUtils.isEmpty(userAccount) || devIds == null || devIds.isEmpty()) {
                    code = "PARAM_ERROR";
                } else {
                    boolean added = false;
                    for (String devId : devIds) {
                        DeviceBean d = devices.get(devId);
                        if (d == null || d.getHomeId() != homeId) {
                            code = "DEVICE_NOT_EXIST";
                            break;
                        }
                        added |= shares.add(devId + "/" + userAccount);
                    }
                    if (code == null && !added) {
                        code = "REPETITION_SHARE";
                    }
                }
            }
            final String c = code;
            post(() -> {
                if (c == null) {
                    callback.onSuccess(new SharedUserInfoBean(userAccount));
                } else {
                    callback.onError(c, c);
                }
            });
        }
    }

    private static class Device implements ITuyaDevice {
        private final String devId;
        private final List<IDevListener> own = new ArrayList<>();

        Device(String devId) {
            this.devId = devId;
        }

        @Override
        public void registerDevListener(IDevListener listener) {
            synchronized (LOCK) {
                listeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
                own.add(listener);
            }
        }

        /** The listeners this instance registered stop hearing the device. */
        @Override
        public void onDestroy() {
            synchronized (LOCK) {
                List<IDevListener> ls = listeners.get(devId);
                if (ls != null) {
                    ls.removeAll(own);
                }
                own.clear();
            }
        }

        @Override
        public void removeDevice(IResultCallback callback) {
            List<IDevListener> ls = null;
            synchronized (LOCK) {
                if (ownedDevice(devId) != null) {
                    devices.remove(devId);
                    tempPasswords.remove(devId);
                    ls = listeners.remove(devId);
                    if (ls == null) {
                        ls = new ArrayList<>();
                    }
                }
            }
            final List<IDevListener> removed = ls;
            post(() -> {
                if (removed == null) {
                    callback.onError("11002", "设备不存在");
                    return;
                }
                for (IDevListener l : removed) {
                    l.onRemoved(devId);
                }
                callback.onSuccess();
            });
        }
    }
}
