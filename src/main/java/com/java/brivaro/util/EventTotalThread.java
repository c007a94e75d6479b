/*
 * Holds one event's values and nothing else: it runs no thread and has no logic beyond its
 * constructors and accessors. Each constructor stores refresh plus one mix of payload fields and
 * leaves the rest at Java defaults (null, 0, false). Nothing in the class records which fields
 * were filled, so whoever reads an instance must know which constructor or setters the sender
 * used.
 */
package com.java.brivaro.util;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.entity.DeviceAlarmSettings;
import com.brivaro.doorbell.entity.ShareUserInfo;

import java.util.ArrayList;
import java.util.List;

public class EventTotalThread {

    /**
     * This is 0 when built by the no-argument constructor or when a caller passes 0; the class
     * attaches no meaning to any value.
     */
    private int refresh = 0;
    private String stringMsg;
    private int intMsg;
    private int intOneMsg;
    private boolean booleanMsg;
    private String stringMsgParam_one;
    private String stringMsgParam_two;
    private String stringMsgParam_three;
    private DeviceAlarmSettings deviceAlarmSettings;
    /**
     * No constructor sets this field, nor openCall_code, openCall_SessionType or call_sid below;
     * they are filled only through their setters.
     */
    private String stringMsgParam_four;
    private ShareUserInfo shareUserInfo;
    private List<String> snapCaptureList;
    private TabBuddyInfo tabBuddyInfo;
    private int openCall_code;
    private String openCall_SessionType;
    private String call_sid;
    /**
     * One constructor sets these three lists together and another sets only the first, so any of
     * them may stay null.
     */
    private ArrayList<String> temPassOrOffRemindList;
    private ArrayList<String> temPassTagList;
    private ArrayList<String> temPassUseLimit;

    /**
     * Leaves every field at its default, refresh included, so the values must then come from
     * setters.
     */
    public EventTotalThread() {
    }

    public EventTotalThread(int refresh) {
        this.refresh = refresh;
    }

    /**
     * Several two-argument constructors take an int and a reference type (String,
     * DeviceAlarmSettings, ShareUserInfo, List, ArrayList, TabBuddyInfo). A bare null as the
     * second argument therefore does not compile and needs a cast to pick one.
     */
    public EventTotalThread(int refresh, String stringMsg) {
        this.refresh = refresh;
        this.stringMsg = stringMsg;
    }

    public EventTotalThread(int refresh, int intMsg) {
        this.refresh = refresh;
        this.intMsg = intMsg;
    }

    /**
     * intOneMsg is set only by this constructor, by the one below that adds a String, and by
     * setIntOneMsg.
     */
    public EventTotalThread(int refresh, int intMsg, int intOneMsg) {
        this.refresh = refresh;
        this.intMsg = intMsg;
        this.intOneMsg = intOneMsg;
    }

    /**
     * This constructor and the next take the same types in swapped order. Argument order alone
     * decides the overload, and both fill the same two fields.
     */
    public EventTotalThread(int refresh, String stringMsg, int intMsg) {
        this.refresh = refresh;
        this.stringMsg = stringMsg;
        this.intMsg = intMsg;
    }

    public EventTotalThread(int refresh, int intMsg, String stringMsg) {
        this.refresh = refresh;
        this.intMsg = intMsg;
        this.stringMsg = stringMsg;
    }

    public EventTotalThread(int refresh, int intMsg, int intOneMsg, String stringMsg) {
        this.refresh = refresh;
        this.intMsg = intMsg;
        this.intOneMsg = intOneMsg;
        this.stringMsg = stringMsg;
    }

    public EventTotalThread(int refresh, boolean booleanMsg) {
        this.refresh = refresh;
        this.booleanMsg = booleanMsg;
    }

    public EventTotalThread(int refresh, String stringMsg, boolean booleanMsg) {
        this.refresh = refresh;
        this.stringMsg = stringMsg;
        this.booleanMsg = booleanMsg;
    }

    public EventTotalThread(int refresh, int intMsg, boolean booleanMsg) {
        this.refresh = refresh;
        this.intMsg = intMsg;
        this.booleanMsg = booleanMsg;
    }

    /**
     * Two strings go to stringMsgParam_one and stringMsgParam_two, not to stringMsg, while a
     * single String after refresh goes to stringMsg.
     */
    public EventTotalThread(int refresh, String stringMsgParam_one, String stringMsgParam_two) {
        this.refresh = refresh;
        this.stringMsgParam_one = stringMsgParam_one;
        this.stringMsgParam_two = stringMsgParam_two;
    }
    public EventTotalThread(int refresh, String stringMsgParam_one, String stringMsgParam_two, String stringMsgParam_three) {
        this.refresh = refresh;
        this.stringMsgParam_one = stringMsgParam_one;
        this.stringMsgParam_two = stringMsgParam_two;
        this.stringMsgParam_three = stringMsgParam_three;

    }

    public EventTotalThread(int refresh, DeviceAlarmSettings deviceAlarmSettings) {
        this.refresh = refresh;
        this.deviceAlarmSettings = deviceAlarmSettings;
    }

    public EventTotalThread(int refresh, ShareUserInfo mshareUserInfo) {
        this.refresh = refresh;
        this.shareUserInfo = mshareUserInfo;
    }

    /**
     * The first String goes to stringMsg and the second to stringMsgParam_one. Example: (5, 1,
     * "a", "b") gives intMsg 1, stringMsg "a" and stringMsgParam_one "b".
     */
    public EventTotalThread(int refresh, int intMsg,String stringMsg, String stringMsgParam_one) {
        this.refresh = refresh;
        this.stringMsg = stringMsg;
        this.stringMsgParam_one = stringMsgParam_one;
        this.intMsg = intMsg;
    }

    public EventTotalThread(int refresh, String stringMsgParam_one, String stringMsgParam_two, int intMsg) {
        this.refresh = refresh;
        this.stringMsgParam_one = stringMsgParam_one;
        this.stringMsgParam_two = stringMsgParam_two;
        this.intMsg = intMsg;
    }


    /**
     * The list is stored as given, not copied, so later changes by the sender show through
     * getSnapCaptureList.
     */
    public EventTotalThread(int refresh, String stringMsgParam_one, String stringMsgParam_two, List<String> list) {
        this.refresh = refresh;
        this.stringMsgParam_one = stringMsgParam_one;
        this.stringMsgParam_two = stringMsgParam_two;
        this.snapCaptureList = list;
    }

    /**
     * An argument whose static type is ArrayList<String> selects the more specific ArrayList
     * constructor below and fills temPassOrOffRemindList instead. This constructor is chosen only
     * when the static type is some other List, such as List<String>.
     */
    public EventTotalThread(int refresh, List<String> list) {
        this.refresh = refresh;
        this.snapCaptureList = list;
    }

    public EventTotalThread(int refresh, String stringMsgParam_one, String stringMsgParam_two, boolean booleanMsg) {
        this.refresh = refresh;
        this.stringMsgParam_one = stringMsgParam_one;
        this.stringMsgParam_two = stringMsgParam_two;
        this.booleanMsg = booleanMsg;
    }
    public EventTotalThread(int refresh, TabBuddyInfo tabBuddyInfo) {
        this.refresh = refresh;
        this.tabBuddyInfo = tabBuddyInfo;
    }
    public ArrayList<String> getTemPassOrOffRemindList() {
        return temPassOrOffRemindList;
    }
    public EventTotalThread(int refresh, ArrayList<String> temPassOrOffRemindList) {
        this.refresh = refresh;
        this.temPassOrOffRemindList = temPassOrOffRemindList;
    }

    /**
     * Sets all three lists, while the single-list constructor above leaves temPassTagList and
     * temPassUseLimit null.
     */
    public EventTotalThread(int refresh, ArrayList<String> temPassOrOffRemindList, ArrayList<String> temPassTagList, ArrayList<String> temPassUseLimit) {
        this.refresh = refresh;
        this.temPassOrOffRemindList = temPassOrOffRemindList;
        this.temPassTagList = temPassTagList;
        this.temPassUseLimit = temPassUseLimit;
    }

    /**
     * Setters replace a field outright; none of them validates, copies or clears the other fields.
     */
    public void setTemPassOrOffRemindList(ArrayList<String> temPassOrOffRemindList) {
        this.temPassOrOffRemindList = temPassOrOffRemindList;
    }

    public ArrayList<String> getTemPassTagList() {
        return temPassTagList;
    }

    public void setTemPassTagList(ArrayList<String> temPassTagList) {
        this.temPassTagList = temPassTagList;
    }

    public int getIntOneMsg() {
        return intOneMsg;
    }

    public void setIntOneMsg(int intOneMsg) {
        this.intOneMsg = intOneMsg;
    }

    public int getRefresh() {
        return refresh;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public String getStringMsg() {
        return stringMsg;
    }

    public void setStringMsg(String stringMsg) {
        this.stringMsg = stringMsg;
    }

    public int getIntMsg() {
        return intMsg;
    }

    public void setIntMsg(int intMsg) {
        this.intMsg = intMsg;
    }

    /**
     * This is false unless a constructor that takes a boolean or setBooleanMsg set it.
     */
    public boolean isBooleanMsg() {
        return booleanMsg;
    }

    public void setBooleanMsg(boolean booleanMsg) {
        this.booleanMsg = booleanMsg;
    }

    public String getStringMsgParam_one() {
        return stringMsgParam_one;
    }

    public void setStringMsgParam_one(String stringMsgParam_one) {
        this.stringMsgParam_one = stringMsgParam_one;
    }

    public String getStringMsgParam_two() {
        return stringMsgParam_two;
    }

    public void setStringMsgParam_two(String stringMsgParam_two) {
        this.stringMsgParam_two = stringMsgParam_two;
    }

    public String getStringMsgParam_three() {
        return stringMsgParam_three;
    }

    public void setStringMsgParam_three(String stringMsgParam_three) {
        this.stringMsgParam_three = stringMsgParam_three;
    }

    public String getStringMsgParam_four() {
        return stringMsgParam_four;
    }

    public void setStringMsgParam_four(String stringMsgParam_four) {
        this.stringMsgParam_four = stringMsgParam_four;
    }

    public DeviceAlarmSettings getDeviceAlarmSettings() {
        return deviceAlarmSettings;
    }

    public void setDeviceAlarmSettings(DeviceAlarmSettings alarmSettings) {
        this.deviceAlarmSettings = alarmSettings;
    }

    public ShareUserInfo getShareUserInfo() {
        return shareUserInfo;
    }

    public void setShareUserInfo(ShareUserInfo shareUserInfo) {
        this.shareUserInfo = shareUserInfo;
    } 
    /**
     * Returns the stored list itself, so a receiver that modifies it also changes what every other
     * holder of that list sees.
     */
    public List<String> getSnapCaptureList() {
        return snapCaptureList;
    }

    public void setSnapCaptureList(List<String> snapCaptureList) {
        this.snapCaptureList = snapCaptureList;
    }

    public TabBuddyInfo getTabBuddyInfo() {
        return tabBuddyInfo;
    }

    public void setTabBuddyInfo(TabBuddyInfo tabBuddyInfo) {
        this.tabBuddyInfo = tabBuddyInfo;
    }

    /**
     * This stays 0 until setOpenCall_code runs, so a zero here may also mean the value was never
     * set.
     */
    public int getOpenCall_code() {
        return openCall_code;
    }

    public void setOpenCall_code(int openCall_code) {
        this.openCall_code = openCall_code;
    }

    public String getOpenCall_SessionType() {
        return openCall_SessionType;
    }

    public void setOpenCall_SessionType(String openCall_SessionType) {
        this.openCall_SessionType = openCall_SessionType;
    }

    public String getCall_sid() {
        return call_sid;
    }

    public void setCall_sid(String call_sid) {
        this.call_sid = call_sid;
    }

    /**
     * This is null unless the three-list constructor or setTemPassUseLimit set it.
     */
    public ArrayList<String> getTemPassUseLimit() {
        return temPassUseLimit;
    }

    public void setTemPassUseLimit(ArrayList<String> temPassUseLimit) {
        this.temPassUseLimit = temPassUseLimit;
    }


}
