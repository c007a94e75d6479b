/*
 * Wraps the SDK calls for login, home loading, device watching and lock actions behind one lazily
 * created shared instance. Login stores the returned home id in the default MMKV store under
 * "homeId", and getHomeDetail reads it back, so home loads depend on an earlier successful login.
 * The remote unlock reply and temporary password creation first load the home detail and act only
 * in its success callback, while the dynamic password request goes straight to the lock. Device
 * listener registrations live in two maps on the instance, and every result goes back through a
 * small listener interface that is null-checked before each call.
 */
package com.zalladex.nayun.tuya.util;

import android.util.Log;

import com.zalladex.nayun.util.DbUtil;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.lock.api.TempPasswordBuilder;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuyaManager {
    /**
     * volatile makes a thread that skips the lock see a fully built instance, not a
     * half-constructed one, which the double-checked lock below relies on.
     */
    private static volatile TuyaManager mInstance;
    private TuyaManager() {}

    /**
     * 创建涂鸦管理类
     * @return TuyaManager
     */
    public static TuyaManager getInstance(){
        if (mInstance == null){
            synchronized (TuyaManager.class){
                // Checked again inside the lock because two threads can both pass the outer check
                // before either creates the instance.
                if (mInstance == null){
                    mInstance = new TuyaManager();
                }
            }
        }
        return mInstance;
    }

    public void loginOrRegisterTuya(IHomeDetailListener... listener){
        final MMKV mmkv = MMKV.defaultMMKV();
        // decodeLong yields 0 for a missing key, so login runs only when no positive home id is
        // stored. Otherwise the method returns without calling any listener.
        if (mmkv.decodeLong("homeId") <= 0){
            String userId = DbUtil.getUserId();
            TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", userId, "Haier_zalladex", true, new IUidLoginCallback() {
                @Override
                public void onSuccess(User user, long homeId) {
                    mmkv.encode("homeId",homeId);
                    // Only the first listener is used; any further varargs entries are ignored.
                    if (listener != null && listener.length > 0){
                        getHomeDetail(listener[0]);
                    } else {
                        // With no listener the home detail is still loaded, and its outcome is
                        // only logged.
                        getHomeDetail(null);
                    }
                }

                // A login failure is reported to the first listener as getHomeDetailFail, and the
                // stored home id stays as it was.
                @Override
                public void onError(String code, String error) {
                    if (listener != null && listener.length > 0 && listener[0] != null){
                        listener[0].getHomeDetailFail();
                    }
                }
            });
        }
    }

    /**
     * 独立出登录实现方法
     * @param listener
     */
    public void loginOrRegisterTuya2(IHomeDetailListener... listener){
        // Unlike loginOrRegisterTuya, this always logs in and overwrites any stored home id.
        final MMKV mmkv = MMKV.defaultMMKV();
        String userId = DbUtil.getUserId();
        TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid("86", userId, "Haier_zalladex", true, new IUidLoginCallback() {
            @Override
            public void onSuccess(User user, long homeId) {
                mmkv.encode("homeId",homeId);
                if (listener != null && listener.length > 0){
                    getHomeDetail(listener[0]);
                } else {
                    getHomeDetail(null);
                }
            }

            // Login errors end here: the listener is not told, and no home load follows.
            @Override
            public void onError(String code, String error) {
            }
        });
    }

    /**
     * 获取HomeBean实现类
     * @param listener
     */
    public void getHomeDetail(IHomeDetailListener listener){
        MMKV mmkv = MMKV.defaultMMKV();
        // Uses whatever id the last successful login stored, so it should run after login has
        // completed.
        TuyaHomeSdk.newHomeInstance(mmkv.decodeLong("homeId")).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                List deviceList = homeBean.getDeviceList();
                // The device count is only logged, and success is reported even when the list is
                // empty or null.
                if (deviceList != null && deviceList.size() > 0){
                    Log.i("TuyaManager", "onSuccess: " +deviceList.size());
                }
                if(listener != null){
                    listener.getHomeDetailSuccess();
                }
            }

            @Override
            public void onError(String s, String s1) {
                Log.i("TuyaManager", "onError: "+ s + " " + s1);
                if(listener != null){
                    listener.getHomeDetailFail();
                }
            }
        });
    }

    /**
     * Called once per home load with the outcome; neither method receives the HomeBean.
     */
    public interface IHomeDetailListener{
        public void getHomeDetailSuccess();
        public void getHomeDetailFail();
    }

    /**
     * 授权远程开锁
     * @param tuyaLockDevice
     * @param tuyaListener
     */
    public void replyRemoteUnlock(ITuyaWifiLock tuyaLockDevice, ITuyaLockListener tuyaListener){
        // The home detail is loaded before replying. If that load fails, tuyaListener gets
        // replyRemoteUnlockError.
        getHomeDetail(new IHomeDetailListener() {
            @Override
            public void getHomeDetailSuccess() {
                realReplyRemoteUnlock(tuyaLockDevice, tuyaListener);
            }

            @Override
            public void getHomeDetailFail() {
                if (tuyaListener != null){
                    tuyaListener.replyRemoteUnlockError("getHomeDetailFail", "home detail load failed");
                }
            }
        });
    }

    /**
     * Success carries the SDK's Boolean result. Error carries the SDK's code and message, or the
     * fixed pair from replyRemoteUnlock when the home load fails.
     */
    public interface ITuyaLockListener{
        public void replyRemoteUnlockSuccess(Boolean res);
        public void replyRemoteUnlockError(String code,String error);
    }

    /**
     * devId to deviceCode, filled by the first registration for a devId and cleared when that
     * device is reported removed.
     */
    private Map<String,String> mDeviceCodeMap = new HashMap<>();

    /**
     * Maps devId plus the listener's class (one per calling screen) to the device instance holding
     * that caller's listener.
     */
    private Map<String, ITuyaDevice> mDeviceMap = new HashMap<>();

    /**
     * 注册设备监听
     * @param devId
     * @param deviceCode
     * @param listener
     */
    public void registerDevListener(String devId,String deviceCode, ITuyaDevListener listener){
        // A later registration with a different deviceCode for the same devId keeps the first
        // code.
        if (mDeviceCodeMap.get(devId) == null){// 如果没有则添加
            mDeviceCodeMap.put(devId,deviceCode);
        }
        // Every call registers an IDevListener on a fresh device instance. A repeated call for
        // one devId from the same caller (same listener class) destroys that caller's previous
        // instance, so its listener is replaced; other callers' listeners stay.
        String key = devId + "/" + (listener == null ? null : listener.getClass().getName());
        ITuyaDevice oldDevice = mDeviceMap.remove(key);
        if (oldDevice != null){
            oldDevice.onDestroy();
        }
        ITuyaDevice device = TuyaHomeSdk.newDeviceInstance(devId);
        mDeviceMap.put(key, device);
        device.registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String prop) {
                if(listener != null){
                    listener.onDpUpdate(devId,prop);
                }
            }

            @Override
            public void onRemoved(String devId) {
                if(listener != null){
                    // The code map is shared, so the first listener notified of a removal takes
                    // the code and later listeners for that devId find null and get no onRemoved
                    // call.
                    String code = mDeviceCodeMap.get(devId);
                    if(code != null){
                        mDeviceCodeMap.remove(devId);
                        listener.onRemoved(devId,code);
                    }
                }
            }

            // Online, network and info changes are received but not forwarded.
            @Override
            public void onStatusChanged(String devId, boolean online) {
            }


            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
            }

            @Override
            public void onDevInfoUpdate(String devId) {
            }
        });
    }

    /**
     * onRemoved also gets the deviceCode stored at registration.
     */
    public interface ITuyaDevListener{
        public void onDpUpdate(String devId,String prop);
        public void onRemoved(String devId,String deviceCode);
    }

    /**
     * Always passes true to the lock's replyRemoteUnlock; no path here sends false.
     */
    private void realReplyRemoteUnlock(ITuyaWifiLock tuyaLockDevice, ITuyaLockListener tuyaListener) {
        tuyaLockDevice.replyRemoteUnlock(true, new ITuyaResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (tuyaListener != null){
                    tuyaListener.replyRemoteUnlockSuccess(aBoolean);
                }
            }

            @Override
            public void onError(String s, String s1) {
                if (tuyaListener != null){
                    tuyaListener.replyRemoteUnlockError(s,s1);
                }
            }
        });
    }

    /**
     * 创建临时密码
     * @param devId
     * @param name
     * @param effectiveTime 距离当前时间的有效时长
     * @param tuyaPwdListener
     */
    public void createTempPassword(String name,String pwd,long effectiveTime,String devId,ITuyaTempPwdListener tuyaPwdListener){
        // If the home load fails, the empty callback below means tuyaPwdListener is never called.
        getHomeDetail(new IHomeDetailListener() {
            @Override
            public void getHomeDetailSuccess() {
                realCreateTempPassword(name,pwd,effectiveTime,devId,tuyaPwdListener);
            }

            @Override
            public void getHomeDetailFail() {

            }
        });
    }

    /**
     * 创建临时密码
     * @param devId
     * @param name
     * @param effectiveTime 距离当前时间的有效时长
     * @param tuyaPwdListener
     */
    public void realCreateTempPassword(String name, String pwd, long effectiveTime, String devId, ITuyaTempPwdListener tuyaPwdListener){
        // The password is valid from now until now plus effectiveTime in milliseconds, so 3600000
        // gives one hour. The two clock reads are separate, so the end can land a few milliseconds
        // past start plus effectiveTime.
        TempPasswordBuilder builder=new TempPasswordBuilder().name(name).password(pwd)
                .effectiveTime(System.currentTimeMillis())
                .invalidTime(System.currentTimeMillis() + effectiveTime);
        // Being public, this can be called directly to skip the home load done by
        // createTempPassword.
        TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(devId).createTempPassword(builder, new ITuyaResultCallback<Boolean>() {

            @Override
            public void onError(String s, String s1) {
                if (tuyaPwdListener != null){
                    tuyaPwdListener.createTempPasswordError(s,s1);
                }
            }
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (tuyaPwdListener != null){
                    tuyaPwdListener.createTempPasswordSuccess(aBoolean);
                }
            }
        });
    }

    /**
     * Receives the outcome of a temporary password creation: the SDK's Boolean result, or its
     * error code and message.
     */
    public interface ITuyaTempPwdListener{
        public void createTempPasswordSuccess(Boolean res);
        public void createTempPasswordError(String code,String error);
    }
    
    /**
     * Unlike the unlock reply and temporary password paths, no home detail load happens first.
     */
    public void getDynamicPassword(String devId,ITuyaDynamicPwdListener tuyaDynamicPwdListener){
        TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(devId).getDynamicPassword(new ITuyaResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (tuyaDynamicPwdListener != null){
                    tuyaDynamicPwdListener.getDynamicPasswordSuccess(s);
                }
            }

            @Override
            public void onError(String s, String s1) {
                if (tuyaDynamicPwdListener != null){
                    tuyaDynamicPwdListener.getDynamicPasswordError(s,s1);
                }
            }
        });
    }

    /**
     * Success carries the password string returned by the lock SDK.
     */
    public interface ITuyaDynamicPwdListener{
        public void getDynamicPasswordSuccess(String res);
        public void getDynamicPasswordError(String code,String error);
    }
}
