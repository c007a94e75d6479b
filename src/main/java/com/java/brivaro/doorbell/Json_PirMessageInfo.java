/*
 * Turns an alarm list response into TabPirMessageInfo objects. getDevAlarmInfoList walks the
 * "alarms" array and passes each entry to getDevAlarmInfoByJson, which looks up the entry's "aid"
 * among the user's stored messages. Only when no stored message exists does updateLocalPirData
 * build a fresh object from the JSON, owner and name lookups, and a normalized face name. Nothing
 * here inserts into the database; the caller receives the list with every element tagged with the
 * outer serviceContext. Entries lacking aid or bid are dropped.
 */
package com.java.brivaro.doorbell;

import android.content.Context;
import android.text.TextUtils;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabPirMessageInfo;
import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.PirMessageService;
import com.brivaro.doorbell.database.service.SmartDevInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.file.DateTimeUtil;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BrivaroMytool;

import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Json_PirMessageInfo {

	public static final String TAG = "Json_PirMessageInfo";

	/**
	 * Returns an empty list, never null, when "alarms" is missing. Non-object entries and entries
	 * that resolve to null are skipped, so the list can be shorter than the array.
	 */
	public static ArrayList<TabPirMessageInfo> getDevAlarmInfoList(Context mContext,
			JSONObject json, String serviceContext,String userName) {
		ELog.i(TAG, "alarmInfo, getDevAlarmInfoList start");
		TabPirMessageInfo devAlarmInfo = null;
		ArrayList<TabPirMessageInfo> devAlarmInfoList = new ArrayList<TabPirMessageInfo>();
		JSONArray alarmArray = json.optJSONArray("alarms");
		if (alarmArray == null) {
			ELog.e(TAG, "alarmInfo, getDevAlarmInfoByJson alarmArray is Null!!!");
		} else {
			JSONObject alarm = null;
			int arraySize = alarmArray.length();
			for (int i = 0; i < arraySize; i++) {
				ELog.i(TAG, "alarmInfo, getDevAlarmInfoList for i: " + i);
				alarm = alarmArray.optJSONObject(i);
				if (alarm != null) {
					ELog.i(TAG,
							"alarmInfo, getDevAlarmInfoList alarm is not null ");
					devAlarmInfo = getDevAlarmInfoByJson(mContext, alarm,
							userName);
					if (devAlarmInfo != null) {
						ELog.i(TAG, "alarmInfo, devAlarmInfo: ",
								devAlarmInfo.toString());
						// Replaces the per-entry context set in updateLocalPirData with the
						// caller's value, and does so for stored objects too.
						devAlarmInfo.setServiceContext(serviceContext);
						devAlarmInfoList.add(devAlarmInfo);
					} else {
						ELog.i(TAG,
								"alarmInfo, devAlarmInfo is null ");
					}
				}
			}
			ELog.i(TAG, "alarmInfo, getDevAlarmInfoByJson alarmArray.length(): ",
					arraySize);
		}
		return devAlarmInfoList;
	}

	public static TabPirMessageInfo getDevAlarmInfoByJson(Context mContext,
			JSONObject jsonObj, String userName) {
		ELog.i(TAG, " getDevAlarmInfoByJson() start... ");
		if(ObjIsEmptyUtils.isEmpty(jsonObj)){
			ELog.i(TAG, " getDevAlarmInfoByJson() json is null... ");
			return null;
		}
		// The null default keeps a missing aid as null; the stored lookup still runs with it, and
		// updateLocalPirData then rejects it.
		String aid = jsonObj.optString("aid", null);

		PirMessageService infoService = PirMessageService.getInstance();
		// A stored record for this user and aid is returned as is, without refreshing any field
		// from the JSON.
		TabPirMessageInfo localPirData = infoService.queryByAlarmTime(userName, aid);
		if(ObjIsEmptyUtils.isEmpty(localPirData)){
			ELog.i(TAG, " getDevAlarmInfoByJson() add new alarm info... ");
			// The passed localPirData is empty here; updateLocalPirData ignores it and builds a
			// new object.
			localPirData = updateLocalPirData(mContext, localPirData, jsonObj, aid, userName);
		}else{
			ELog.i(TAG, " getDevAlarmInfoByJson() get old alarm info... ");
		}
		return localPirData;
	}

	public static TabPirMessageInfo updateLocalPirData(Context mContext,
			TabPirMessageInfo localPirData, JSONObject json, String aid,
			String userName) {

		ELog.i(TAG, " updateLocalPirData() start... ");
		String bid = json.optString("bid", null);
		String uid = json.optString("uid", null);
		String faceUid = json.optString("face_uid", "");
		String faceName = json.optString("face_name", "");
		int faceScore = json.optInt("face_score", 0);
		String alarmDevSn = json.optString("alarmDevSn", null);
		// time and create fall back to the current clock, so an entry without "time" is stamped
		// with the moment of parsing.
		long atime = json.optLong("time", System.currentTimeMillis());
		long create = json.optLong("create", System.currentTimeMillis());
		json.optInt("mute", 1);
		int messageType = json.optInt("type", 0);
		String serviceContext = json.optString("context");

		// "class" defaults to 1 whether it is absent, JSON null or not a number.
		int classType = 1;
		if(!json.isNull("class")){
			classType = json.optInt("class", 1);
		}
		JSONArray fidArray = null;
		JSONArray pvidArray = null;
		String buddy_fid = null;
		String pvid = null;
		String name = null;
		String nick = null;

		// A null aid or bid drops the entry before any owner lookup is made.
		if (aid == null) {
			ELog.e(TAG, " updateLocalPirData() aid is null... ");
			return null;
		}

		if (bid == null) {
			ELog.e(TAG, " updateLocalPirData() bid is null... ");
			return null;
		}

		if (StringUtils.isBlank(serviceContext)) {
			ELog.e(TAG, " updateLocalPirData() serviceContext is null... ");
			// A blank context falls back to this fixed value.
			serviceContext =  "cid=102";
		}
		

		 localPirData = new TabPirMessageInfo();
		
		 fidArray = json.optJSONArray("fid");
		if (!ObjIsEmptyUtils.isEmpty(fidArray)) {
			// Only the first element of fid and pvid is kept. The String cast throws
			// ClassCastException when that element is not a string.
			buddy_fid = (String) fidArray.opt(0);
		}

		 pvidArray = json.optJSONArray("pvid");
		if (!ObjIsEmptyUtils.isEmpty(pvidArray)) {
			pvid = (String) pvidArray.opt(0);
		}
		
		// Owner and names come from the buddy table first and the smart device table second.
		// userName is replaced by the stored owner, and that owner feeds the image path and the
		// saved user name. When both lookups miss, name and nick stay null and the caller's
		// userName is kept.
		TabBuddyInfo buddy = BuddyInfoService.getInstance().queryByBid(bid, userName);
		 
		if (buddy != null) {
			userName = buddy.getUserName();
			name = buddy.getName();
			nick = buddy.getNick();
		} else {
			SmartDevInfoService smartDevInfoService = SmartDevInfoService.getInstance();
			TabSmartDevInfo smartDevInfo = smartDevInfoService.queryByNameAndSid(userName, bid);
			
			if(smartDevInfo != null){
				userName = smartDevInfo.getUserName();
				name = smartDevInfo.getName();
				nick = smartDevInfo.getNick();
			}
		}
		
		String alarmTime = String.valueOf(atime);
		localPirData.setServiceContext(serviceContext);
		localPirData.setBid(bid);
		localPirData.setUid(uid);
		localPirData.setAid(aid);
		localPirData.setType(messageType);
		localPirData.setTime(alarmTime);
		localPirData.setCreate(String.valueOf(create));
		localPirData.setFid(buddy_fid);
		localPirData.setPvid(pvid);
		localPirData.setClassType(classType);
		// The image path is the alarm folder for this name and user with the raw millisecond time
		// appended; for example, a time of 12345 gives the folder path followed by 12345.
		String alarmPathName = BrivaroMytool.alarmLocalPath(mContext, name,
				userName)
				+ atime;
		// The alarm time is passed through DateTimeUtil.getFormatDateToDate and then converted
		// back to milliseconds.
		String alarmDateTime = String.valueOf(DateTimeUtil.getFormatDateToDate(new Date(atime)).getTime());
		
		
		// The face name is normalized to a '^'-separated "number^name^1" form. The literal string
		// "null" counts as no name, and the name is then left untouched.
		if(StringUtils.isNotBlank(faceName) && !faceName.equals("null")){
			
			if (faceName.indexOf("^") == -1){
				 // A plain name such as Ann becomes "N^Ann^1" when the lookup returns N, and
				 // "^Ann^1" when it returns blank.
				 String faceNameNumStr = AddDevTools.getFaceNameNumStr(mContext, faceName);
				
				 if(StringUtils.isNotBlank(faceNameNumStr)){
						faceName = faceNameNumStr + "^" + faceName + "^1";
				 }else {
					 faceName = "^" + faceName + "^1";
				}
				
			}else{
				// An already split name keeps its form, unless its part 0 is empty or a single
				// space.
				String faceNameBreakUpName = AddDevTools.getFaceNameBreakUpData(faceName, 0);
				String faceNameBreakUpNumber = AddDevTools.getFaceNameBreakUpData(faceName, 1);
				
				ELog.e("test_face_name_spilt:"," json-->old-->face_name: ", faceName);
				
				// Name part empty or a single space: prefix the number string looked up from the second part
				if ((TextUtils.isEmpty(faceNameBreakUpName)) || (faceNameBreakUpName.equals(" "))){
					// For example, if part 0 comes back empty and part 1 as Ann, a lookup result N
					// gives "N^" + faceName, and the collapse below then tidies the separators.
					if (StringUtils.isNotBlank(faceNameBreakUpNumber)){
						String faceNameNumStr = AddDevTools.getFaceNameNumStr(mContext, faceNameBreakUpNumber);
						if (StringUtils.isNotBlank(faceNameNumStr)){
							faceName = faceNameNumStr+"^" +faceName;
						}
					}

				}
			}

			ELog.e("test_face_name_spilt:"," json-->new-old->face_name: ", faceName);
			// Collapses doubled separators, so "N^^Ann^1" becomes "N^Ann^1". Pairs are replaced
			// without overlap, so "^^^" becomes "^^".
			faceName = faceName.replace("^^","^");
			ELog.e("test_face_name_spilt:"," json-->new-->face_name: ", faceName);

		}
		
		localPirData.setImagePath(alarmPathName);
		// Every newly built object starts with status 0.
		localPirData.setStatus(0);
		localPirData.setUserName(userName);
		localPirData.setNick(nick);
		localPirData.setAlarmDevSn(alarmDevSn);
		localPirData.setAlarmDateTime(alarmDateTime);
		
		localPirData.setFace_uid(faceUid);
		localPirData.setFace_name(faceName);
		localPirData.setFace_score(faceScore);
		return localPirData;
	}

}
