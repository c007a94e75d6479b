/*
 * Turns visitor call history JSON into TabVisitorRecordInfo objects, and keeps track of paging
 * progress for pulling those records. getCallHistoryList walks the "list" array and passes each
 * object to getCallHistoryByJson. That method returns null for any entry it cannot use, and those
 * entries are dropped. A record's device name and nick come from the buddy table or, failing that,
 * from the smart device table, and that choice sets the record type. setNotifyDownLoad works out
 * how many records remain after a page, then saves or deletes the stored paging row.
 */
package com.java.brivaro.doorbell;

import android.content.Context;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.database.bean.TabVisitorRecordDownLoadInfo;
import com.brivaro.doorbell.database.bean.TabVisitorRecordInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.SmartDevInfoService;
import com.brivaro.doorbell.database.service.VisitorRecordDownLoadInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.util.BrivaroMytool;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class Json_VisitorRecordInfo {
	private static final String TAG = "Json_VisitorRecordInfo";
	// 访客记录所属设备类型
	public static final int VISITOR_DEVICE_TYPE_DINGDONG = 0;
	/**
	 * These are the types getCallHistoryByJson writes: 0 when the device is found in the buddy
	 * table, and 1 when it is found only in the smart device table.
	 */
	public static final int VISITOR_DEVICE_TYPE_INTELLIGENT_DEV = 1;
	
	public void updateVistorData() {
		
	}
	
	/**
	 * 获取访客记录列表
	 */
	public static ArrayList<TabVisitorRecordInfo> getCallHistoryList(Context context, JSONObject jsonObject, String userName) {
		// The list is empty, never null, when "list" is missing or empty. A null jsonObject throws
		// NullPointerException at the next line.
		ArrayList<TabVisitorRecordInfo> logList = new ArrayList<TabVisitorRecordInfo>();
		String serContext = jsonObject.optString("context");
		JSONArray logArr = jsonObject.optJSONArray("list");
		if (null != logArr && logArr.length() > 0) {
			for (int i = 0; i < logArr.length(); i++) {
				JSONObject logJson = logArr.optJSONObject(i);
				if (null != logJson) {
					TabVisitorRecordInfo record = getCallHistoryByJson(context, logJson, userName);
					if (null != record) {
						// This replaces the "context" that getCallHistoryByJson read from the
						// entry with the reply's top-level "context".
						record.setServiceContext(serContext);
						logList.add(record);
					}
				}
			}
		}
		return logList;
	}
	
	/**
	 * 根据访客记录信息转存到数据库实体对象
	 * @param jsonObject 获取到的一条访客记录信息
	 * @param userName 当前登录用户名
	 * @return
	 */
	public static TabVisitorRecordInfo getCallHistoryByJson(Context mContext, JSONObject jsonObject, String userName) {
		if (ObjIsEmptyUtils.isEmpty(jsonObject)) {
			return null;
		}
		// optString with a null fallback gives null for absent keys, and the isBlank checks below
		// treat that as blank.
		String json_deviceNick = jsonObject.optString("from", null);
		String json_deviceId = jsonObject.optString("bid", null);
		long ringTime = jsonObject.optLong("ringtime", 0);
		// A missing or zero ringtime leaves time empty, which sends the entry to the filetime
		// fallback below.
		String time = ringTime != 0 ? String.valueOf(ringTime) : "";
		String json_fid = jsonObject.optString("fid", null);
		int json_hasPreview = jsonObject.optInt("has_preview", 0);
		int json_opType = jsonObject.optInt("op_type", 0);
		String serContext = jsonObject.optString("context");
		
		if (StringUtils.isBlank(json_fid)) {
			ELog.e(TAG, "get CallHistory error, not found fid");
			return null;
		}
		String deviceId = "";
		// bid is preferred as the device id. When it is blank, "from" is used instead, and when
		// both are blank the entry is dropped.
		if (!StringUtils.isBlank(json_deviceId)) {
			deviceId = json_deviceId;
		}else {
			ELog.e(TAG, "get CallHistory error, not found deviceId");
			if (!StringUtils.isBlank(json_deviceNick)) {
				deviceId = json_deviceNick;
			}else {
				return null;
			}
		}
		int deviceType = VISITOR_DEVICE_TYPE_DINGDONG;
		if (StringUtils.isBlank(time)) {
			ELog.e(TAG, "get CallHistory error, not found time");
			// String.valueOf on a long always gives digits, so a missing filetime stores time as
			// "0" rather than dropping the entry.
			String fileTime = String.valueOf(jsonObject.optLong("filetime", 0));
			if (StringUtils.isBlank(fileTime)) {
				ELog.e(TAG, "get CallHistory error, not found fileTime");
				return null;
			}else {
				ELog.e(TAG, " fileTime：", fileTime);
				time = fileTime;
			}
		}
		String deviceNick = "";
		String deviceName = "";
		// The buddy table is checked first, so a device present in both tables is given type 0.
		TabBuddyInfo buddyInfo = BuddyInfoService.getInstance().queryByBid(deviceId, userName);
		if (null != buddyInfo) {
			deviceName = buddyInfo.getName();
			deviceNick = buddyInfo.getNick();
		}else {
			TabSmartDevInfo tabDevInfo = SmartDevInfoService.getInstance().queryByNameAndSid(userName, deviceId);
			if (null != tabDevInfo) {
				deviceName = tabDevInfo.getName();
				deviceNick = tabDevInfo.getNick();
				deviceType = VISITOR_DEVICE_TYPE_INTELLIGENT_DEV;
			}
		}
		
		// An entry is dropped when its device is in neither table or its stored name is blank.
		if (StringUtils.isBlank(deviceName)) {
			ELog.e(TAG, "get CallHistory error, not found nameTemp");
			return null;
		}
		// The three parts are joined with no separator, so the fid is appended straight onto
		// whatever deviceBgLocalPath returns, followed by ".jpge".
		String path = StringUtils.join(new String[] {
				BrivaroMytool.deviceBgLocalPath(mContext, deviceName, userName), json_fid, ".jpge" });
				
		TabVisitorRecordInfo tabRecordInfo = new TabVisitorRecordInfo();
				tabRecordInfo.setDevNick(deviceNick);
				tabRecordInfo.setRingtime(time);
				tabRecordInfo.setPath(path);
				tabRecordInfo.setFid(json_fid);
				tabRecordInfo.setBid(deviceId);
				tabRecordInfo.setHasPreview(json_hasPreview);
				tabRecordInfo.setType(deviceType);
				tabRecordInfo.setOp_type(json_opType);
				tabRecordInfo.setUserName(userName);
				tabRecordInfo.setServiceContext(serContext);
		return tabRecordInfo;
	}

	/**
	 * 
	 * @param total 总数据条数
	 * @param limit 一次获取访客消息数量
	 * @param offset 
	 * @param id
	 * @param deviceId
	 * @param starttime
	 * @param endtime
	 * @param deviceType 设备类型：0: 钟声 1:智能设备
	 */
	public static void setNotifyDownLoad(int total, int limit, int offset, long id, 
			String deviceId, String starttime, String endtime, int deviceType, String userName) {
		TabVisitorRecordDownLoadInfo tabInfo = null;
		// An id below 0 skips the lookup. Then, when nothing remains, no row is deleted, and when
		// records remain, a new row is built.
		if (id > -1) {
			// 根据Id 查找当前访客记录下载信息
			tabInfo = VisitorRecordDownLoadInfoService.getInstance().queryById(id);
		}
		int max = total - (offset + limit);
		if (max <= 0) {
			max = 0;
		}
		if (max <= 0 && tabInfo != null) {
			VisitorRecordDownLoadInfoService.getInstance().deleteById(id);
		} else if (max > 0) {
			if (null == tabInfo) {
				tabInfo = new TabVisitorRecordDownLoadInfo();
			}
			// The given id is written even on a newly built row.
			tabInfo.setId(id);
			tabInfo.setBid(deviceId);
			tabInfo.setStartTime(starttime);
			tabInfo.setEndTime(endtime);
			tabInfo.setMax(max);
			tabInfo.setOffest(offset);
			tabInfo.setLimit(limit);
			tabInfo.setUserName(userName);
			tabInfo.setType(deviceType);
			// 添加当前访客记录的拉取信息
			VisitorRecordDownLoadInfoService.getInstance().checkMsgLoadInfoById(tabInfo);
		}
	}
}
