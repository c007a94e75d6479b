/*
 * Wraps a door-intercom SDK behind static calls: init builds the SDK and caches its API manager,
 * and initUserInfo, quit, getDuoDuDoorInfo and openDoor check that cache and do nothing while it
 * is null. initUserInfo must succeed before the engine runs; it records the outcome in prefs under
 * "duodu_is_auth" and then starts the engine. Door data flows from getRoomList through getKeyList
 * for each room into a LiveData that emits one DoorInfo per door. Video calls use a separate media
 * API that is created lazily, and incoming-call broadcasts reach CallPhoneBroadcast once it is
 * registered.
 */
package com.galdarix.duodu;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.doordu.sdk.core.DoorduAPICallBack;
import com.doordu.sdk.core.DoorduSDKManager;
import com.doordu.sdk.core.IDoorduAPIManager;
import com.doordu.sdk.core.IDoorduMediaApi;
import com.doordu.sdk.core.exception.CustomerThrowable;
import com.doordu.sdk.model.KeyInfo;
import com.doordu.sdk.model.KeyListInfo;
import com.doordu.sdk.model.Room;
import com.galdarix.duodu.boardcast.CallPhoneBroadcast;
import com.zalladex.nayun.entity.DoorInfo;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.Constant;
import com.zalladex.nayun.util.Prefs;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class DuoDuHelper {

    private static final String TAG = "DuoDuHelper";
    /**
     * Set only by init, so init has to run before any method that reads this field.
     */
    private static IDoorduAPIManager mDoorDuApi;

    /**
     * Created on the first watchVideo call and reused after that; init never touches it.
     */
    private static IDoorduMediaApi mMediaApi;

    public interface IUserInitListener {
        void completed();

        void onFailed();
    }

    /**
     * Sets the connect, read and write timeouts to 5, 15 and 15, in the units the SDK defines, and
     * turns SDK debug output off before initSDK. It then caches the API manager for the other
     * methods, so call it once from the Application.
     */
    public static void init(Application application) {
        /**
         *  设置网络超时时间
         *  setTimeout (int connectTimeout, int readTimeout, int writeTimeout)
         *  connectTimeout : 连接超时时间
         *  readTimeout : 读取数据的超时时间
         *  writeTimeout : 写数据的超时时间
         */

        DoorduSDKManager.setTimeout(5, 15, 15);
        /**
         * 配置SDK内部测试日志输出
         */
        DoorduSDKManager.setDebug(false);
        /**
         * 在Application中完成对各个模块的初始化
         */
        DoorduSDKManager.initSDK(application);
        mDoorDuApi = DoorduSDKManager.getDoorduAPIManager();
    }

    /**
     * 初始化用户信息
     *
     * @param context
     * @param userId
     */
    public static void initUserInfo(Context context, String userId, IUserInitListener iUserInitListener) {
        // Without init this returns before the SDK is asked, so neither listener method is ever
        // called.
        if (mDoorDuApi == null) {
            return;
        }
        mDoorDuApi.initUserInfo("86", userId, null, new DoorduAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                // The flag is written before the engine starts and before the listener runs, so a
                // listener that reads prefs already sees the new value.
                Prefs.with(context).writeBoolean("duodu_is_auth", true);
                mDoorDuApi.startDoorDuEngine();

                if (iUserInitListener != null) {
                    iUserInitListener.completed();
                }
            }

            @Override
            public void onFailure(CustomerThrowable throwable) {
                // A failure writes false over any earlier success, does not start the engine and
                // reports only onFailed.
                Prefs.with(context).writeBoolean("duodu_is_auth", false);

                if (iUserInitListener != null) {
                    iUserInitListener.onFailed();
                }
            }
        });
    }

    /**
     * 注册多点通话广播
     *
     * @param context
     */
    public static void registerCallPhoneBroadcast(Context context) {
        CallPhoneBroadcast callPhoneBroadcast = new CallPhoneBroadcast();
        // A broadcast must carry both this app's package name as its category and the call-state
        // action to reach the receiver.
        IntentFilter callPhoneFliter = new IntentFilter();
        // SDK广播的category是以包名为标识
        callPhoneFliter.addCategory(ApplicationInfoUtil.getPackageName(context));
        // 通话任务的状态广播：
        callPhoneFliter.addAction("com.doordu.call.state");
        if (Build.VERSION.SDK_INT >= 33) { // androidx.core 1.5 has no RECEIVER_NOT_EXPORTED
            context.registerReceiver(callPhoneBroadcast, callPhoneFliter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 the two-argument overload is used, which registers without the
            // not-exported flag.
            context.registerReceiver(callPhoneBroadcast, callPhoneFliter);
        }
    }

    /**
     * 视频拨号
     *
     * @param room_number_id 房间id
     * @param door_id        门id
     * @param callNickName   接听人昵称
     * @param callingId      拨打人
     */
    public static void watchVideo(Context context, String room_number_id, String door_id, String callNickName, String callingId) {
        if (mMediaApi == null) {
            // Created lazily here rather than in init; the same instance serves every later call.
            mMediaApi = IDoorduMediaApi.Factory.create();
        }
        Log.i(TAG, "视频是否准备好 watchVideo: " + mMediaApi.isReady());
        // If the media API is not ready, the call is dropped with only this log line to show for
        // it.
        if (mMediaApi.isReady()) {
            if (TextUtils.isEmpty(room_number_id) || TextUtils.isEmpty(door_id)) {
                return;
            }
            // The ids go into Constant's static fields only when both are non-empty, just before
            // makeCall, so other code reading them sees the room and door of the latest call.
            Constant.room_number_id = room_number_id;
            Constant.door_id = door_id;
            mMediaApi.makeCall(context, callingId, room_number_id, door_id, callNickName);
        }
    }

    /**
     * 退出duodu
     */
    public static void quit() {
        if (mDoorDuApi == null) {
            return;
        }
        // The engine is stopped before quit is requested, and nothing is done on a failed quit, so
        // the caller gets no signal either way.
        mDoorDuApi.stopDoorDuEngine();
        mDoorDuApi.quit(new DoorduAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                Log.i(TAG, "quit s=" + s);
            }

            @Override
            public void onFailure(CustomerThrowable e) {

            }
        });
    }

    public static IDoorduAPIManager getDoorDuApi() {
        return mDoorDuApi;
    }


    /**
     * 获取房间及门信息，每扇门发出一次
     */
    public static LiveData<DoorInfo> getDuoDuDoorInfo() {
        // A new LiveData is made per call, and it stays empty if the SDK is not initialised, the
        // room list is null or empty, or a request fails.
        MutableLiveData<DoorInfo> result = new MutableLiveData<>();

        if (DuoDuHelper.getDoorDuApi() == null) {
            return result;
        }
        DuoDuHelper.getDoorDuApi().getRoomList(new DoorduAPICallBack<List<Room>>() {
            @Override
            public void onResponse(List<Room> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                for (Room room : list) {
                    /**
                     * 通过房间ID获取门
                     */
                    DuoDuHelper.getKeyList(DuoDuHelper.getDoorDuApi(), room, info -> {
                        if (info == null || info.getList() == null || info.getList().size() == 0) {
                            return;
                        }
                        for (KeyInfo keyInfo : info.getList()) {
                            DoorInfo doorInfo = new DoorInfo();
                            doorInfo.setDep_id(room.getDep_id());
                            doorInfo.setUnit_id(room.getUnit_id());
                            doorInfo.setRoom_full_name(room.getRoom_full_name());
                            doorInfo.setRoom_number_id(room.getRoom_number_id());
                            doorInfo.setDoor_id(keyInfo.getDoor_id());
                            doorInfo.setDoor_name(keyInfo.getDoor_name());
                            doorInfo.setDoor_sip_no(keyInfo.getDoor_sip_no());
                            // setValue is used rather than postValue, so this callback has to run
                            // on the main thread. Each door replaces the previous value: a room
                            // with 3 keys gives 3 values in a row, and an observer that attaches
                            // later sees only the last one.
                            result.setValue(doorInfo);
                        }
                    });
                }
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                // On failure the SDK message is shown as a toast and no value is emitted.
                ToastUtils.show(e.getMessage());
            }
        });
        return result;
    }


    /**
     * 通过房间ID获取门
     *
     * @param manager
     * @param room
     * @param callback
     */
    public static void getKeyList(IDoorduAPIManager manager, Room room, IDuoDuKeyInfoCallback callback) {
        // Uses the manager it is given rather than the cached one and does not check it for null.
        // The callback gets the raw KeyListInfo, which may be null or empty.
        manager.getKeyList(room.getRoom_number_id(), new DoorduAPICallBack<KeyListInfo>() {
            @Override
            public void onResponse(KeyListInfo keyListInfo) {
                // With a null callback a successful result is dropped, but a failure still shows a
                // toast.
                if (callback != null) {
                    callback.getKeyListInfo(keyListInfo);
                }
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * 获取门锁列表的监听
     */
    public interface IDuoDuKeyInfoCallback {

        void getKeyListInfo(KeyListInfo keyListInfo);
    }


    /**
     * 开门
     *
     * @param room_number_id
     * @param door_id
     */
    public static void openDoor(String room_number_id, String door_id, DoorduAPICallBack<String> back) {
        if (DuoDuHelper.getDoorDuApi() == null) {
            return;
        }

        // The third argument is passed as the fixed string "2". The caller's callback receives the
        // result directly and is never called when init has not run.
        DuoDuHelper.getDoorDuApi().appOpen(room_number_id, door_id, "2", back);
    }
}
