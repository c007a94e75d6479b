/*
 * Takes a server JSON reply about smart devices and saves each device in two places: as a Buddy
 * handed to DoorBellService.icvss, and as a TabSmartDevInfo row. The row is inserted, or
 * overwritten when one already exists for the same user name and sid. getSmartDevInfo reads one of
 * two shapes: a full list under "smart_devices" with a shared "onlines" array, or a single device
 * under "added_bdy". Every parsed device goes through addSmartDevData. A JSONException ends
 * parsing, but devices saved before it stay saved.
 */
package com.java.brivaro.doorbell;

import android.content.Context;

import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.database.service.SmartDevInfoService;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.BuddyStatus;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.service.DoorBellService;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Json_SmartDevInfo {
	private static final String TAG = "Json_SmartDevInfo";
	public Json_SmartDevInfo() {
	}
	
	/**
	 * 获取智能设备列表
	 * @param context
	 * @param jsonObject
	 * @param userName
	 * @param isHasDevList 是否有设备列表
	 */
	public static void  getSmartDevInfo(Context context ,JSONObject jsonObject, String userName
			, boolean isHasDevList) {
		// A null reply is only logged, and nothing is saved.
		if(jsonObject != null){
			if (isHasDevList) {
				try {
					String mid = jsonObject.optString("mid");
					// getJSONArray throws when "smart_devices" is absent or not an array, and the
					// catch below then ends parsing with nothing saved.
					JSONArray jsonArray = jsonObject.getJSONArray("smart_devices");
					for (int i = 0; i < jsonArray.length(); i++) {
						// If an element is not an object, the cast throws ClassCastException,
						// which the catch below does not handle.
						JSONObject deviceListJson = (JSONObject)jsonArray.get(i);
						String sid = deviceListJson.optString("sid");
						String nick = deviceListJson.optString("nick");
						int categoryId = deviceListJson.optInt("categoryId");
						String name = deviceListJson.optString("name");
						String create = deviceListJson.optString("create");
						String addStr = deviceListJson.optString("addStr");
						// Missing dev_role or type become -1 in this branch, while the "added_bdy"
						// branch uses 0 instead.
						int role = deviceListJson.optInt("dev_role", - 1);
						int type = deviceListJson.optInt("type", - 1);
						// A device with role 1002 is saved at once with remoteupg -1 and status 1.
						// Its nick is kept even when blank, and "onlines" is not read.
						if (role == 1002) {
							ELog.i(TAG, " The lock device is added online... ", sid);
							addSmartDevData(userName, mid, sid, nick, categoryId, name, create, addStr, role, type, -1, 1);
						} else {
//							检查名字为空 或者 null 则设置一个昵称
							if (!StringUtils.isNotBlank(nick)) {
								nick = "战神门铃";
							}

							// getJSONArray throws when "onlines" is absent. In that case the first
							// device that is not role 1002 stops the loop, and the devices after
							// it are not saved.
							JSONArray onlines = jsonObject.getJSONArray("onlines");
							if (onlines != null && onlines.length() > 0) {
								// The online entry with this device's sid supplies remoteupg and
								// status. Without one, status 0 and remoteupg -1 are stored.
								int remoteupg = -1;
								int status = 0;
								for (int j = 0; j < onlines.length(); j++) {
									JSONObject onlineObj = (JSONObject)onlines.get(j);
									// The loop does not stop at a match, so if two entries share
									// one sid, the values of the later entry are stored.
									if (sid.equals(onlineObj.optString("sid"))) {
										remoteupg = onlineObj.optInt("remoteupg", -1);
										status = onlineObj.optInt("status", 0);
									}
								}
								ELog.i(TAG, " -------------------------------- ");
								addSmartDevData(userName, mid, sid, nick, categoryId, name, create, addStr
										, role, type, remoteupg, status);
							} else {
								int remoteupg = -1;
								int status = 0;
								addSmartDevData(userName, mid, sid, nick, categoryId, name, create, addStr
										, role, type, remoteupg, status);
							}
						}

					}
				}catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				try {
					// In this shape mid is read from inside the "added_bdy" object, not from the
					// top level as in the list shape.
					JSONObject deviceListJson = jsonObject.getJSONObject("added_bdy");
					String mid = deviceListJson.optString("mid");
					String sid = deviceListJson.optString("sid");
					String nick = deviceListJson.optString("nick");
					int categoryId = deviceListJson.optInt("categoryId");
					String name = deviceListJson.optString("name");
					String create = deviceListJson.optString("create");
					String addStr = deviceListJson.optString("addStr");
					// Because missing keys give 0 here, the next branch is taken only when the
					// reply sends dev_role -1 outright. For example, dev_role -1 with type 3 saves
					// status 1 and remoteupg -1 without reading "onlines".
					int role = deviceListJson.optInt("dev_role", 0);
					int type = deviceListJson.optInt("type", 0);

					int remoteupg = -1;
					int status = 0;
					if (type != -1 && role == -1) {
						status = 1;
						addSmartDevData(userName, mid, sid, nick, categoryId, name, create, addStr
								, role, type, remoteupg, status);
					} else {
//						检查名字为空 或者 null 则设置一个昵称
						if (!StringUtils.isNotBlank(nick)) {
							nick = "战神门铃";
						}
						// Only the first "onlines" entry is used, whatever its sid. An empty array
						// keeps status 0 and remoteupg -1, and a missing key throws into the catch
						// below.
						JSONArray onlineArray = jsonObject.getJSONArray("onlines");
						if(onlineArray.length() > 0) {
							deviceListJson = (JSONObject) onlineArray.get(0);
							remoteupg = deviceListJson.optInt("remoteupg", -1);
							status = deviceListJson.optInt("status", 0);
						}

						addSmartDevData(userName, mid, sid, nick, categoryId, name, create, addStr
								, role, type, remoteupg, status);
					}


				}catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}else {
			ELog.i(TAG, " Json_SmartDevInfo jsonObject is null... ");
		}
	}

	/**
	 * Does nothing, not even the Buddy update, when userName is blank. Otherwise it looks up the
	 * row for userName and sid, then pushes a Buddy whose uid and bid are both the sid and whose
	 * type is the role. Last, it writes every field either into a new row or into the row it
	 * found.
	 */
	public static void addSmartDevData(String userName, String mid, String sid, String nick, int categoryId
			, String name, String create, String addStr ,int role, int type,int remoteupg, int status) {
		if (StringUtils.isNotBlank(userName)) {
			// 将数据存入数据库
			TabSmartDevInfo smartDevInfo = SmartDevInfoService.getInstance().queryByNameAndSid(userName, sid);

			Buddy buddy = new Buddy();
			buddy.setUid(sid);
			buddy.setBid(sid);
			buddy.setType(role);
			buddy.setNickname(nick);
			buddy.setName(name);
			buddy.setStatus(BuddyStatus.code(status));
			buddy.setRemoteupg(remoteupg);
			// The Buddy is handed over whether or not a row exists, and before the database is
			// written.
			DoorBellService.icvss.setBuddy(buddy);

			if (null == smartDevInfo) {
				ELog.i(TAG, " There is no such device... ");
				TabSmartDevInfo tabSmartDevInfo = new TabSmartDevInfo();
				tabSmartDevInfo.setUserName(userName);
				tabSmartDevInfo.setMid(mid);
				tabSmartDevInfo.setSid(sid);
				tabSmartDevInfo.setNick(nick);
				tabSmartDevInfo.setCategoryId(categoryId);
				tabSmartDevInfo.setName(name);
				tabSmartDevInfo.setCreate(create);
				tabSmartDevInfo.setAddStr(addStr);
				tabSmartDevInfo.setRole(role);
				tabSmartDevInfo.setType(type);
				tabSmartDevInfo.setRemoteupg(remoteupg);
				tabSmartDevInfo.setStatus(status);
				SmartDevInfoService.getInstance().insertSmartDevInfo(tabSmartDevInfo);
			}else {
				ELog.i(TAG, " Find the device... ");
				smartDevInfo.setId(smartDevInfo.getId());
				smartDevInfo.setUserName(userName);
				smartDevInfo.setMid(mid);
				smartDevInfo.setSid(sid);
				smartDevInfo.setNick(nick);
				smartDevInfo.setCategoryId(categoryId);
				smartDevInfo.setName(name);
				smartDevInfo.setCreate(create);
				smartDevInfo.setAddStr(addStr);
				smartDevInfo.setRole(role);
				smartDevInfo.setType(type);
				smartDevInfo.setRemoteupg(remoteupg);
				smartDevInfo.setStatus(status);
				SmartDevInfoService.getInstance().updateSmartDevInfo(smartDevInfo);
			}
		}
	}
}
