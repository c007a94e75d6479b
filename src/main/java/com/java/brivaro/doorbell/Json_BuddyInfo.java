/*
 * Turns server JSON about buddy devices into TabBuddyInfo records. checkBuddyList is the entry
 * point: it builds one full record per device from the list entries with
 * createBuddyFromBdyListJson and a partial record per online entry with
 * createBuddyFromOnLinesJson. It then copies uid, status and upgrade status from each online
 * record onto the list record with the same bid. buddyInfoStatusUpdate instead merges a status
 * update into a record the caller already holds. Status is resolved the same way in both places:
 * "stat" first, then "status", then 0.
 */
package com.java.brivaro.doorbell;

import android.content.Context;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Json_BuddyInfo {
    public static final String ALARM_READ_DAY = "default_rollover_day";
    /**
     * Key of the nested object that holds the share and faceapi values read in
     * createBuddyFromBdyListJson.
     */
    public static final String CAPABILITY = "capability";
    public static final String SHARE = "share";
    public static final String IS_SHARE = "is_share";
    private static final String TAG = Json_BuddyInfo.class.getSimpleName();


    /**
     * 更新设备状态
     */
    public static TabBuddyInfo buddyInfoStatusUpdate(JSONObject basicObject,
                                                     Context context,
                                                     TabBuddyInfo localTabBuddyInfo,
                                                     String user) {
        //服务器
        String bid = basicObject.optString("bid", null);
        String uid = basicObject.optString("uid", null);
        String name = basicObject.optString("name", null);
        String nick = basicObject.optString("nick", null);
        String m1Bid = basicObject.optString("m1_bid", null);
        int remoteupg = basicObject.optInt("remoteupg");
        int role = basicObject.optInt("role");

        // Both keys default to -1 so a missing key can be told apart from a real 0; e.g. stat
        // absent and status 1 gives 1, both absent gives 0, stat 2 gives 2 whatever status says.
        int status = basicObject.optInt("status", -1);
        int stat = basicObject.optInt("stat", -1);
        if (stat == -1) {
            stat = status == -1 ? 0 : status;
        }

        //本地数据
        String oldNick = localTabBuddyInfo.getNick();
        // Nick priority is a non-blank server nick, then the stored nick, then a fixed default
        // name, so an empty nick in an update never clears a stored one.
        if (StringUtils.isNotBlank(nick)) {
            oldNick = nick;
        } else {
            if (StringUtils.isBlank(oldNick)) {
                oldNick = "智能门锁";
            }
        }

        //状态基础信息更改
        localTabBuddyInfo.setNick(oldNick);
        // Identity fields are only overwritten when the server sends a non-blank value, while
        // status, upgrade status and user are always written.
        if (StringUtils.isNotBlank(uid)) {
            localTabBuddyInfo.setUid(uid);
        }
        if (StringUtils.isNotBlank(bid)) {
            localTabBuddyInfo.setBid(bid);
        }
        if (StringUtils.isNotBlank(name)) {
            localTabBuddyInfo.setName(name);
        }
        if (StringUtils.isNotBlank(m1Bid)) {
            localTabBuddyInfo.setM1_bid(m1Bid);
        }
        localTabBuddyInfo.setBuddyStatus(stat);
        localTabBuddyInfo.setDevUpgradeStatus(remoteupg);
        localTabBuddyInfo.setUserName(user);
        // The same instance the caller passed in is mutated and returned.
        return localTabBuddyInfo;
    }


    /**
     * Builds a full record from one device list entry. Missing ints default to 0 except
     * is_standalone, which defaults to -1, and every record gets default_rollover_day 15.
     */
    public static TabBuddyInfo createBuddyFromBdyListJson(JSONObject basicObject,
                                                          Context context,
                                                          String user) {

        TabBuddyInfo tabBuddyInfo = new TabBuddyInfo();
        String name = basicObject.optString("name", null);
        String nick = basicObject.optString("nick", null);
        String bid = basicObject.optString("bid", null);
        int is_standalone = basicObject.optInt("is_standalone", -1);
        String m1_bid = basicObject.optString("m1_bid", null);

        int role = basicObject.optInt("role");
        int is_share = basicObject.optInt("is_share");
        JSONObject capabilityJson = basicObject.optJSONObject(CAPABILITY);
        int share = 0;
        String faceapi = null;
        // Without a capability object, share stays 0 and faceapi stays null.
        if (capabilityJson != null) {
            share = capabilityJson.optInt(SHARE);
            faceapi = capabilityJson.optString("faceapi", null);
        }

        // Only a missing nick gets the default name here; an empty string is kept as is, unlike
        // buddyInfoStatusUpdate, which also replaces blank nicks.
        if (nick != null) {
            tabBuddyInfo.setNick(nick);
        } else {
            tabBuddyInfo.setNick("智能门锁");
        }
        tabBuddyInfo.setBid(bid);
        tabBuddyInfo.setName(name);
        tabBuddyInfo.setRole(role);
        tabBuddyInfo.setUserName(user);
        tabBuddyInfo.setIsShare(is_share);
        tabBuddyInfo.setShare(share);
        tabBuddyInfo.setM1_bid(m1_bid);
        tabBuddyInfo.setIs_standalone(is_standalone);
        tabBuddyInfo.setDefault_rollover_day(15);
        tabBuddyInfo.setFaceapi(faceapi);

        return tabBuddyInfo;
    }

    /**
     * Carries only bid, m1_bid, uid, upgrade status and the resolved status, for matching by bid
     * in checkBuddyList.
     */
    public static TabBuddyInfo createBuddyFromOnLinesJson(JSONObject basicObject) {
        TabBuddyInfo tabBuddyInfo = new TabBuddyInfo();
        String uid = basicObject.optString("uid", null);
        String bid = basicObject.optString("bid", null);
        String m1_bid = basicObject.optString("m1_bid", null);

        int remoteupg = basicObject.optInt("remoteupg");
        int status = basicObject.optInt("status", -1);
        int stat = basicObject.optInt("stat", -1);
        if (stat == -1) {
            stat = status == -1 ? 0 : status;
        }

        tabBuddyInfo.setBid(bid);
        tabBuddyInfo.setM1_bid(m1_bid);
        tabBuddyInfo.setUid(uid);
        tabBuddyInfo.setDevUpgradeStatus(remoteupg);
        tabBuddyInfo.setBuddyStatus(stat);
        return tabBuddyInfo;
    }


    /**
     * type names the key to read: "added_bdy" holds a single object, and any other value names an
     * array of entries. mJson is also expected to carry an "onlines" array, whose length is read
     * directly.
     */
    public static ArrayList<TabBuddyInfo> checkBuddyList(String type,
                                                         JSONObject mJson,
                                                         Context context,
                                                         String user) {

        JSONArray bdyJsonArray;
        List<TabBuddyInfo> tabBuddyInfoList;
        JSONObject addedBdyJson;
        TabBuddyInfo tabBuddyInfo;

        if ("added_bdy".equals(type)) {
            addedBdyJson = mJson.optJSONObject(type);
            tabBuddyInfoList = new ArrayList<>(1);
            tabBuddyInfo = createBuddyFromBdyListJson(addedBdyJson, context, user);
            tabBuddyInfoList.add(tabBuddyInfo);
        } else {
            bdyJsonArray = mJson.optJSONArray(type);
            int bdySize = bdyJsonArray.length();
            tabBuddyInfoList = new ArrayList<>(bdySize);
            for (int i = 0; i < bdySize; i++) {
                JSONObject basicObject = bdyJsonArray.optJSONObject(i);
                tabBuddyInfo = createBuddyFromBdyListJson(basicObject, context, user);
                tabBuddyInfoList.add(tabBuddyInfo);
            }
        }

        JSONArray onLineJsonArray = mJson.optJSONArray("onlines");
        int onLineSize = onLineJsonArray.length();

        List<TabBuddyInfo> onLineTabBuddyInfoList = new ArrayList<>(onLineSize);
        for (int i = 0; i < onLineSize; i++) {
            JSONObject basicObject = onLineJsonArray.optJSONObject(i);
            TabBuddyInfo onLineTabBuddyInfo = createBuddyFromOnLinesJson(basicObject);
            onLineTabBuddyInfoList.add(onLineTabBuddyInfo);
        }

        ArrayList<TabBuddyInfo> newBdyList = new ArrayList<>();

        // Nested scan over both lists. If several online entries share a bid, the last one's
        // values win; devices with no online entry keep the uid and status that
        // createBuddyFromBdyListJson gave them.
        for (int i = 0; i < tabBuddyInfoList.size(); i++) {
            //设备列表
            TabBuddyInfo tabBuddyInfo1 = tabBuddyInfoList.get(i);

            //在线设备列表
            for (int j = 0; j < onLineTabBuddyInfoList.size(); j++) {
                TabBuddyInfo tabBuddyInfo2 = onLineTabBuddyInfoList.get(j);
                if (tabBuddyInfo1.getBid().equals(tabBuddyInfo2.getBid())) {
                    // 同步在线列表中的buddy状态
                    String bdyUid = tabBuddyInfo2.getUid();
                    int buddyStatus = tabBuddyInfo2.getBuddyStatus();
                    int devUpgradeStatus = tabBuddyInfo2.getDevUpgradeStatus();
                    tabBuddyInfo1.setUid(bdyUid);
                    tabBuddyInfo1.setBuddyStatus(buddyStatus);
                    tabBuddyInfo1.setDevUpgradeStatus(devUpgradeStatus);
                }
            }

            // Every list record is returned, matched or not, in list order.
            newBdyList.add(tabBuddyInfo1);
        }

        return newBdyList;

    }

}
