/*
 * Parses incoming custom JSON messages. msgResolver maps the action string to a small code. For
 * the three shadow device actions, it reads the payload's deviceId, looks up that device's role
 * for the given user, and hands the settings object and the state object each to its own
 * single-thread executor. Each executor writes its data locally through a parser chosen by role
 * and then asks DoorBellService to refresh the device list. remindSwResult maps three reminder
 * result methods to type codes and passes the value object to sendResolverDataNotify, which logs
 * the type and the val field.
 */
package com.java.eques.tools;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.doorbell.Json_DevDetailsInfo;
import com.java.brivaro.doorbell.Json_DeviceAlarmSettings;
import com.java.brivaro.doorbell.Json_ShadowDevDetailsInfo;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroPreference;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:所有自定义接收消息解析入口
 */

public class AllCustomMsgEntrance {

	private static final String TAG = AllCustomMsgEntrance.class.getSimpleName();

	/**
	 * 解析透传数据
	 *
	 * @param jsonObject
	 */
	public static void msgResolver(JSONObject jsonObject, final String userName, final BrivaroPreference preference) {
		// The opt calls turn missing fields into empty strings or null, so a malformed message
		// falls through to a log line.
		ELog.d(TAG, " AllCustomMsgEntrance msgResolver() start... ");
		if (jsonObject != null) {
			String fromId = jsonObject.optString("from");
			String action = jsonObject.optString("action");
			if (StringUtils.isNotBlank(action)) {
				ELog.d(TAG, " AllCustomMsgEntrance msgResolver() action: ", action);
				int a = -1;
				int b = 0;
				int c = 1;
				int d = 2;
				// Unknown actions keep -1 and do nothing. For example, "init_shadow_device"
				// becomes 2 and takes the same path as the two update actions.
				int actionType = a;

				switch (action) {
					case "update_shadow_device"://整个影子设备更新
						actionType = b;
						break;
					case "update_shadow_settings"://影子设备设置更新
						actionType = c;
						break;
					case "init_shadow_device"://初始化影子设备
						actionType = d;
						break;
					case "clear_face_group"://清除当前设备的所有识别人脸组
						actionType = 3;
						break;
				}
				switch (actionType) {
					case 0:
					case 1:
					case 2:
						JSONObject payloadObject = jsonObject.optJSONObject("payload");
						// An absent or empty payload only logs.
						if (!ObjIsEmptyUtils.isEmpty(payloadObject)) {
							final String finalDevId = payloadObject.optString("deviceId");

							payloadObject.optLong("lastUpdate");

							// The role stays 0 when deviceId is empty or when no buddy row matches
							// this user, which sends the data down the default shadow parser
							// branches.
							int devType = 0;
							TabBuddyInfo tabBuddyInfo = null;

							boolean strIsEmpty = StringHandler.strIsEmpty(finalDevId);
							if (!strIsEmpty) {
								tabBuddyInfo = BuddyInfoService.getInstance().queryByBid(finalDevId, userName);
								boolean objIsEmpty = ObjIsEmptyUtils.isEmpty(tabBuddyInfo);
								if (!objIsEmpty) {
									devType = tabBuddyInfo.getRole();
								}
							}

							JSONObject settingsObject = payloadObject.optJSONObject("settings");
							if (!ObjIsEmptyUtils.isEmpty(settingsObject)) {
								final JSONObject finalSettingsObject = settingsObject;
								final int finalDevType = devType;
								// Each update runs on a new single-thread executor. Calling
								// shutdown right after submit lets the queued task finish and then
								// ends the thread, so the settings and state updates may run at
								// the same time and in either order.
								ExecutorService settingsService = Executors.newSingleThreadExecutor();
								settingsService.submit(new Runnable() {
									@Override
									public void run() {
										ELog.d(TAG, " 接收影子设置数据，更新本地数据...finalDevId: ", finalDevId, " finalDevType: ", finalDevType);
										// Roles listed in these cases use the alarm settings
										// parser; any other role, including 0, uses the shadow
										// details parser.
										switch (finalDevType) {
											case 44:
											case 55:
											case 59:
											case 1006:
											case 1009:
											case 1011:
											case 1008:
											case 53:
											case 54:
											case 50:
												Json_DeviceAlarmSettings.updateDevSettingsInfo(finalSettingsObject, finalDevId);
												preference.getBoolean("isUpgrade", false);
												break;
											default:
												Json_ShadowDevDetailsInfo.updateShadowDetailsData(finalSettingsObject, userName, finalDevId);
												break;
										}
										// The refresh runs after the local write because both
										// steps run in order on the same worker thread.
										DoorBellService.getServiceInstance().refreshDeviceList(200, false);
									}
								});
								settingsService.shutdown();
							} else {
								ELog.d(TAG, " AllCustomMsgEntrance msgResolver() settingsObj is null... ");
							}
							// The state object is handled separately from the settings object, so
							// a message may carry either one or both.
							JSONObject statusObject = payloadObject.optJSONObject("state");
							if (!ObjIsEmptyUtils.isEmpty(statusObject)) {
								final JSONObject finalStatusObject = statusObject;
								final int finalDevType = devType;
								ExecutorService statusService = Executors.newSingleThreadExecutor();
								statusService.submit(new Runnable() {
									@Override
									public void run() {
										ELog.d(TAG, " 接收影子状态数据，更新本地数据...finalDevId: ", finalDevId, " finalDevType: ", finalDevType);
										// This uses the same role split as the settings branch,
										// but with the status parsers, which also receive the
										// preference.
										switch (finalDevType) {
											case 44:
											case 55:
											case 59:
											case 1006:
											case 1009:
											case 1011:
											case 1008:
											case 53:
											case 54:
											case 50:
												Json_DevDetailsInfo.updateDevStatusInfo(finalStatusObject, userName, finalDevId, preference);
												break;
											default:
												Json_ShadowDevDetailsInfo.updateShadowStatusData(
														finalStatusObject, userName, finalDevId, preference);
												break;
										}
										DoorBellService.getServiceInstance().refreshDeviceList(0, true);
									}
								});
								statusService.shutdown();
							} else {
								ELog.d(TAG, " AllCustomMsgEntrance msgResolver() statusObj is null... ");
							}
						} else {
							ELog.d(TAG, " AllCustomMsgEntrance msgResolver() payloadObject is null... ");
						}
						break;
					case 3:
						String devSN = jsonObject.optString("dev_sn");
						if (StringUtils.isNotBlank(devSN) && devSN.contains("-")) {
							// With dev_sn "ABC-123", the text before the first hyphen gives "ABC",
							// and newDevSN becomes "ABC0000".
							String sourceID = devSN.substring(0, devSN.indexOf("-"));
							String newDevSN = sourceID + "0000";
							boolean notBlank = StringUtils.isNotBlank(newDevSN);
						}
						break;
					case -1:
					default:
						break;
				}
			} else {
				ELog.d(TAG, " AllCustomMsgEntrance msgResolver() action is null... ");
			}
		} else {
			ELog.e(TAG, " AllCustomMsgEntrance msgResolver() jsonObject is null... ");
		}
	}

	public static void sendResolverDataNotify(JSONObject jsonObject, JSONObject contentJSON, int type) {
		try {
			// optInt gives 0 when val is missing. A null contentJSON throws here and is caught, so
			// a message without a value object only prints a stack trace.
			int val = contentJSON.optInt("val");
			ELog.e(TAG, type, ": ", val);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void remindSwResult(JSONObject jsonObject) {
		if (jsonObject != null) {
			String fromId = jsonObject.optString("from");
			String method = jsonObject.optString("method");
			ELog.e("test_remind:", " method: ", method);
			JSONObject contentJSON = null;
			try {
				// getJSONObject throws when value is missing or is not an object, which leaves
				// contentJSON null for the notify call.
				contentJSON = jsonObject.getJSONObject("value");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Methods that don't match keep -1, and nothing is sent.
			int action = -1;
			switch (method) {
				case "ring_notify_tmall_r700_result":
					action = 0;
					break;
				case "not_identify_notify_tmall_r700_result":
					action = 1;
					break;
				case "first_identify_notify_tmall_r700_result":
					action = 2;
					break;
			}

			// Each result passes its own type code: ring 168, not-identify 169, first-identify
			// 170.
			switch (action) {
				case 0:
					ELog.w(TAG, " ring_remind_sw_result: ", jsonObject.toString());
					sendResolverDataNotify(jsonObject, contentJSON, 168);
					break;
				case 1:
					ELog.w(TAG, " not_identify_remind_sw_result: ", jsonObject.toString());
					sendResolverDataNotify(jsonObject, contentJSON, 169);
					break;

				case 2:
					ELog.w(TAG, " first_identify_remind_sw_result: ", jsonObject.toString());
					sendResolverDataNotify(jsonObject, contentJSON, 170);
					break;
			}
		}
	}
}
