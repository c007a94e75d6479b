// Stand-in for the DoorDu intercom SDK (not served). A plain replacement that keeps the intercom
// cloud in memory: each user's rooms and each room's door keys (given with addRoom/addKey, as the
// estate's intercom administration would), door openings (openedDoors), and one call at a time with
// a door station. Opening a door answers from those tables. A call reports its state changes to
// the call-state listeners and, as the SDK does, by the "com.doordu.call.state" broadcast
// (category = package name, extra call_state); ring() is a door station calling in. No media: a
// call keeps only whether the mic is muted and the loudspeaker on. reset() forgets everything.
package com.doordu.sdk.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.doordu.sdk.contract.DoorDuPhoneContract;
import com.doordu.sdk.core.exception.CustomerThrowable;
import com.doordu.sdk.model.DoorCallInfo;
import com.doordu.sdk.model.KeyInfo;
import com.doordu.sdk.model.KeyListInfo;
import com.doordu.sdk.model.Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DoorduSDKManager {
    private static final Object LOCK = new Object();
    private static final Map<String, List<Room>> roomsOfUser = new HashMap<>();
    private static final Map<String, List<KeyInfo>> keysOfRoom = new HashMap<>();
    private static final List<String> openedDoors = new ArrayList<>();
    private static Context appContext;
    private static String currentUser;
    private static boolean engineStarted;
    private static final ApiManager API = new ApiManager();
    private static final Media MEDIA = new Media();

    public static void setTimeout(int connectTimeout, int readTimeout, int writeTimeout) {
    }

    public static void setDebug(boolean debug) {
    }

    public static void initSDK(Application application) {
        appContext = application;
    }

    public static IDoorduAPIManager getDoorduAPIManager() {
        return appContext == null ? null : API;
    }

    static IDoorduMediaApi media() {
        return MEDIA;
    }

    // ---- intercom administration and door stations ----

    public static void addRoom(String userId, Room room) {
        synchronized (LOCK) {
            roomsOfUser.computeIfAbsent(userId, k -> new ArrayList<>()).add(room);
        }
    }

    public static void addKey(String roomNumberId, KeyInfo key) {
        synchronized (LOCK) {
            keysOfRoom.computeIfAbsent(roomNumberId, k -> new ArrayList<>()).add(key);
        }
    }

    /** "roomNumberId/doorId/way" of each door opened, oldest first. */
    public static List<String> openedDoors() {
        synchronized (LOCK) {
            return new ArrayList<>(openedDoors);
        }
    }

    public static boolean isMicMuted() {
        synchronized (LOCK) {
            return MEDIA.micMuted;
        }
    }

    public static boolean isLoudspeakerOn() {
        synchronized (LOCK) {
            return MEDIA.loudspeaker;
        }
    }

    /** Ends the call and forgets users, rooms, keys and openings (a fresh intercom cloud). */
    public static void reset() {
        MEDIA.hangup();
        synchronized (LOCK) {
            roomsOfUser.clear();
            keysOfRoom.clear();
            openedDoors.clear();
            currentUser = null;
            engineStarted = false;
        }
    }

    /** The door station doorId calls room roomNumberId; false when the signed-in user can't take it. */
    public static boolean ring(String roomNumberId, String doorId) {
        if (!MEDIA.isReady() || !hasKey(roomNumberId, doorId)) {
            return false;
        }
        return MEDIA.begin(new DoorCallInfo(roomNumberId, doorId), true);
    }

    private static boolean hasKey(String roomNumberId, String doorId) {
        synchronized (LOCK) {
            if (currentUser == null) {
                return false;
            }
            boolean mine = false;
            for (Room r : roomsOfUser.getOrDefault(currentUser, Collections.emptyList())) {
                mine |= r.getRoom_number_id().equals(roomNumberId);
            }
            if (!mine) {
                return false;
            }
            for (KeyInfo k : keysOfRoom.getOrDefault(roomNumberId, Collections.emptyList())) {
                if (k.getDoor_id().equals(doorId)) {
                    return true;
                }
            }
            return false;
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static class ApiManager implements IDoorduAPIManager {
        @Override
        public void initUserInfo(String nationCode, String userId, String token, DoorduAPICallBack<String> callBack) {
            boolean ok = !TextUtils.isEmpty(userId);
            synchronized (LOCK) {
                if (ok) {
                    currentUser = userId;
                    roomsOfUser.computeIfAbsent(userId, k -> new ArrayList<>());
                }
            }
            post(() -> {
                if (ok) {
                    callBack.onResponse(userId);
                } else {
                    callBack.onFailure(new CustomerThrowable("用户ID为空"));
                }
            });
        }

        @Override
        public void getRoomList(DoorduAPICallBack<List<Room>> callBack) {
            List<Room> rooms;
            synchronized (LOCK) {
                rooms = currentUser == null ? null : new ArrayList<>(roomsOfUser.get(currentUser));
            }
            post(() -> {
                if (rooms == null) {
                    callBack.onFailure(new CustomerThrowable("用户未登录"));
                } else {
                    callBack.onResponse(rooms);
                }
            });
        }

        @Override
        public void getKeyList(String roomNumberId, DoorduAPICallBack<KeyListInfo> callBack) {
            List<KeyInfo> keys = null;
            synchronized (LOCK) {
                if (currentUser != null) {
                    for (Room r : roomsOfUser.get(currentUser)) {
                        if (r.getRoom_number_id().equals(roomNumberId)) {
                            keys = new ArrayList<>(keysOfRoom.getOrDefault(roomNumberId, Collections.emptyList()));
                        }
                    }
                }
            }
            final List<KeyInfo> k = keys;
            post(() -> {
                if (k == null) {
                    callBack.onFailure(new CustomerThrowable("房间不存在"));
                } else {
                    callBack.onResponse(new KeyListInfo(k));
                }
            });
        }

        @Override
        public void appOpen(String roomNumberId, String doorId, String way, DoorduAPICallBack<String> callBack) {
            boolean ok = hasKey(roomNumberId, doorId);
            if (ok) {
                synchronized (LOCK) {
                    openedDoors.add(roomNumberId + "/" + doorId + "/" + way);
                }
            }
            post(() -> {
                if (ok) {
                    callBack.onResponse(doorId);
                } else {
                    callBack.onFailure(new CustomerThrowable("无开门权限"));
                }
            });
        }

        @Override
        public void startDoorDuEngine() {
            synchronized (LOCK) {
                engineStarted = currentUser != null;
            }
        }

        @Override
        public void stopDoorDuEngine() {
            synchronized (LOCK) {
                engineStarted = false;
            }
            MEDIA.hangup();
        }

        @Override
        public void quit(DoorduAPICallBack<String> callBack) {
            String user;
            synchronized (LOCK) {
                user = currentUser;
                currentUser = null;
                engineStarted = false;
            }
            post(() -> {
                if (user != null) {
                    callBack.onResponse(user);
                } else {
                    callBack.onFailure(new CustomerThrowable("用户未登录"));
                }
            });
        }
    }

    /** The call engine: one call at a time; door stations take watch calls at once. */
    private static class Media implements IDoorduMediaApi {
        private final List<DoorDuPhoneContract.InCallStateListener> listeners = new CopyOnWriteArrayList<>();
        private Call call;
        private DoorCallInfo info;
        private CallState state;
        private long connectedAt;
        private long nextCallId = 1;
        private boolean micMuted;
        private boolean loudspeaker;

        @Override
        public boolean isReady() {
            synchronized (LOCK) {
                return engineStarted;
            }
        }

        boolean begin(DoorCallInfo callInfo, boolean incoming) {
            synchronized (LOCK) {
                if (call != null) {
                    return false;
                }
                call = new Call(nextCallId++, incoming);
                info = callInfo;
                state = incoming ? CallState.PushInconnimg : CallState.NewCall;
                connectedAt = 0;
                micMuted = false;
                loudspeaker = false;
            }
            Intent intent = new Intent("com.doordu.call.state");
            intent.addCategory(appContext.getPackageName());
            intent.setPackage(appContext.getPackageName());
            intent.putExtra("call_state", state.intValue());
            appContext.sendBroadcast(intent);
            if (!incoming) {
                change(CallState.Answered);
            }
            return true;
        }

        private void change(CallState newState) {
            Call c;
            synchronized (LOCK) {
                if (call == null) {
                    return;
                }
                c = call;
                state = newState;
                if (newState == CallState.Answered) {
                    connectedAt = System.currentTimeMillis();
                }
                if (newState == CallState.Hangup) {
                    call = null;
                    info = null;
                }
            }
            long time = System.currentTimeMillis();
            post(() -> {
                for (DoorDuPhoneContract.InCallStateListener l : listeners) {
                    l.OnCallStateChange(appContext, time, c, newState);
                }
            });
        }

        @Override
        public void makeCall(Context context, String callingId, String roomNumberId, String doorId, String callNickName) {
            if (isReady() && hasKey(roomNumberId, doorId)) {
                begin(new DoorCallInfo(roomNumberId, doorId), false);
            }
        }

        @Override
        public void answerCall() {
            synchronized (LOCK) {
                if (call == null || state != CallState.PushInconnimg) {
                    return;
                }
            }
            change(CallState.Answered);
        }

        @Override
        public void hangup() {
            change(CallState.Hangup);
        }

        @Override
        public int getIncomingType() {
            return 1;
        }

        @Override
        public void initCamera(Context context, SurfaceView remote, SurfaceView local) {
        }

        @Override
        public void swapCamera(Context context, SurfaceView local) {
        }

        @Override
        public void muteMic(boolean mute) {
            synchronized (LOCK) {
                micMuted = mute;
            }
        }

        @Override
        public void setLoudspeakerStatus(boolean on) {
            synchronized (LOCK) {
                loudspeaker = on;
            }
        }

        @Override
        public void startVideoChannel(Context context) {
        }

        @Override
        public void stopVideoChannel() {
        }

        @Override
        public void refreshVideo(Context context) {
        }

        @Override
        public VideoFrameInfo getVideoFrameInfo() {
            return new VideoFrameInfo();
        }

        @Override
        public long getConnectionTime() {
            synchronized (LOCK) {
                return connectedAt;
            }
        }

        @Override
        public DoorCallInfo getDoorCallInfo() {
            synchronized (LOCK) {
                return info;
            }
        }

        /** A listener added during a call is told the call's current state. */
        @Override
        public void addCallStateListener(DoorDuPhoneContract.InCallStateListener listener) {
            listeners.add(listener);
            Call c;
            CallState s;
            synchronized (LOCK) {
                c = call;
                s = state;
            }
            if (c != null && s == CallState.Answered) {
                long time = System.currentTimeMillis();
                post(() -> listener.OnCallStateChange(appContext, time, c, s));
            }
        }

        @Override
        public void removeCallStateListener(DoorDuPhoneContract.InCallStateListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void destroyMedia() {
        }
    }
}
