/*
 * Keeps the signed-in user's name, token, uid and bid, the distribute address strings, two boolean
 * flags and a device type per product in one SharedPreferences file. Every put method opens its
 * own Editor and commits it at once, so the value is written before the method returns. Every read
 * falls back to "", 0 or false for an absent key unless a default is passed.
 */
package com.java.brivaro.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper over the private SharedPreferences file brivaro_prefs. Every instance opens the same file,
 * so creating one per call, as callers here do, reads and writes the same values.
 */
public class BrivaroPreference {
    public static final String PREFS_NAME = "brivaro_prefs";

    /**
     * Other classes can also use the public constants with the generic getString and putString.
     * The private keys below are reachable only through this class's typed methods.
     */
    public static final String USER_NAME = "userName";
    public static final String USER_TOKEN = "userToken";
    public static final String USER_UID = "userUid";
    private final String USER_BID = "userBid";
    private final String DISTRIBUTE_DEF_IP = "distributeDefIp";
    public static final String DISTRIBUTE_CORE_IP = "distributeCoreIp";
    public static final String  DISTRIBUTE_NO_CORE_ID= "distributeNoCoreIp";
    private final String IS_MAIN_LAND = "mainLand";
    private final String IS_SUPPORT_PHONE_REGIS = "isSupportPhoneRegis";

    private SharedPreferences setting;

    /**
     * Any Context of the app opens the same file, since the name and mode are fixed here.
     */
    public BrivaroPreference(Context context) {
        setting = context
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Despite the name, this returns the underlying SharedPreferences rather than a singleton, for
     * uses the typed methods lack, such as change listeners.
     */
    public SharedPreferences getInstance() {
        return setting;
    }

    /**
     * Each call returns a new Editor, and changes made through it take effect only when the caller
     * commits or applies it.
     */
    public SharedPreferences.Editor getEditor() {
        return setting.edit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        // commit writes synchronously on the calling thread and returns only after the write.
        editor.putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value).commit();
    }

    /**
     * A missing key reads as false; use the two-argument form when absence should read as true.
     */
    public boolean getBoolean(String key) {
        return setting.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return setting.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value).commit();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putFloat(key, value).commit();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(key).commit();
    }

    /**
     * A missing key reads as an empty string, so it cannot be told apart from a stored empty
     * string.
     */
    public String getString(String key) {
        return setting.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return setting.getString(key, defValue);
    }

    public int getInt(String key) {
        return setting.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return setting.getInt(key, defValue);
    }

    /**
     * The stored float is boxed into a Float, with 0 for a missing key.
     */
    public Float getFloat(String key) {
        return setting.getFloat(key, 0);
    }

    public void putUserName(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(USER_NAME, id).commit();
    }

    /**
     * @return user name
     */
    public String getUserName() {
        return setting.getString(USER_NAME, "");
    }

    public void putUserToken(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(USER_TOKEN, id).commit();
    }

    public String getUserToken() {
        return setting.getString(USER_TOKEN, "");
    }

    public void putUserUid(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(USER_UID, id).commit();
    }

    public String getUserUid() {
        return setting.getString(USER_UID, "");
    }

    public void putUserBid(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(USER_BID, id).commit();
    }

    public String getUserBid() {
        return setting.getString(USER_BID, "");
    }

    public void putGetDistributeDefIp(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(DISTRIBUTE_DEF_IP, id).commit();
    }

    public void putDistributeCoreIp(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(DISTRIBUTE_CORE_IP, id).commit();
    }

    public String getDistributeCoreIp() {
        return setting.getString(DISTRIBUTE_CORE_IP, "");
    }
    /**
     * The constant is named DISTRIBUTE_NO_CORE_ID but holds distributeNoCoreIp. Both this method
     * and its getter use the constant, so they read and write the same key.
     */
    public void putDistributeNoCoreIp(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(DISTRIBUTE_NO_CORE_ID, id).commit();
    }

    public String getDistributeNoCoreIp() {
        return setting.getString(DISTRIBUTE_NO_CORE_ID, "");
    }

    //是否是大陆
    public void putIsMainLand(boolean flag) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IS_MAIN_LAND, flag).commit();
    }

    /**
     * @param flag true 则当前区支持手机号注册
     */
    public void putSupportPhoneRegisState( boolean flag) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IS_SUPPORT_PHONE_REGIS, flag).commit();
    }

    /**
     * 获取设备型号
     */
    public int getDeviceType(String productValue){
        // The key is the product value plus a dash, the same as in putDeviceType, so product "abc"
        // is stored under "abc-". An unknown product reads as 0.
        return setting.getInt(productValue+"-", 0);
    }

    /**
     * 存储设备-型号
     */
    public void putDeviceType(String productValue, int deviceTypeValue){
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(productValue+"-", deviceTypeValue).commit();
    }

}
