/*
 * Stores a lock's status JSON as an E1Pro details row keyed by callBackId and lock_id, inserting
 * when no row exists and updating it otherwise. Absent numeric fields read as -1, and vnum reads
 * as 100. updateDevLowBatteryData maps a battery level to a low-battery flag on a background
 * thread.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabE1ProDetailsInfo;
import com.brivaro.doorbell.database.service.E1ProDetialsInfoService;
import com.brivaro.icvss.utils.ELog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class Json_E1ProDetailsDataInfo {

	private static final String TAG = Json_E1ProDetailsDataInfo.class.getSimpleName();

	/**
	 * The executor has a single thread, so battery updates run one at a time in submission order.
	 */
	private static final ExecutorService LOW_BATTERY_EXECUTOR = Executors.newSingleThreadExecutor();

	/**
	 * callBackId, not name, is stored as the row's user name and used in the lookup.
	 */
	public static void getE1ProDetailsInfo(JSONObject jsonObject, String callBackId, String name) {

		if (jsonObject != null) {

			String lock_id = jsonObject.optString("lock_id");
			// -1 marks a field absent from the JSON, so the update branch can keep stored values
			// for some fields.
			int lock_state = jsonObject.optInt("lock_state", -1);        //锁状态  默认 -1
			int main_bolt_state = jsonObject.optInt("main_bolt_state", -1);      //主锁舌状态  默认 -1
			int back_lock_state = jsonObject.optInt("back_lock_state", -1);      //后锁舌状态    默认 -1
			int battery = jsonObject.optInt("battery", -1);
			int wifi_state = jsonObject.optInt("wifi_state", -1);
			// An absent wifi_name becomes null.
			String wifi_name = jsonObject.optString("wifi_name", null);
			int lock_off_remind = jsonObject.optInt("lock_off_remind", -1);
			int wifi_rssi = jsonObject.optInt("wifi_rssi", -1);
			/*用来标识门锁虚拟功能版本*/
			int vnum = jsonObject.optInt("vnum", 100);

			if (StringUtils.isNotBlank(callBackId) && StringUtils.isNotBlank(lock_id)) {
				TabE1ProDetailsInfo tab = E1ProDetialsInfoService.getInstance().queryByNameLockId(callBackId, lock_id);
				if (tab == null) {
					ELog.e(TAG," 插入数据 ");
					TabE1ProDetailsInfo info = new TabE1ProDetailsInfo();
					info.setUserName(callBackId);
					info.setLock_id(lock_id);
					info.setLock_off_remind(lock_off_remind);
					info.setWifi_state(wifi_state);
					info.setWifi_name(wifi_name);
					info.setBattery(battery);
					info.setBack_lock_state(back_lock_state);
					info.setMain_bolt_state(main_bolt_state);
					info.setLock_state(lock_state);
					// On insert, a missing wifi_rssi is stored as 1; every other absent field is
					// stored as its -1 default.
					info.setWifi_rssi(wifi_rssi==-1?1:wifi_rssi);
					info.setVnum(vnum);
					E1ProDetialsInfoService.getInstance().insertInfo(info);
				} else {
					ELog.e(TAG," 更新数据 ");
					tab.setId(tab.getId());
					tab.setUserName(callBackId);
					tab.setLock_id(lock_id);
					// lock_off_remind, wifi_state, wifi_name and main_bolt_state are overwritten
					// even when absent (with -1 or null). battery, back_lock_state, lock_state and
					// wifi_rssi keep their stored values when the JSON gives -1.
					tab.setLock_off_remind(lock_off_remind);
					tab.setWifi_state(wifi_state);
					tab.setWifi_name(wifi_name);
					if (-1 != (battery)){
						tab.setBattery((battery));
					}
					if (-1 != (back_lock_state)){
						tab.setBack_lock_state((back_lock_state));
					}
					tab.setMain_bolt_state((main_bolt_state));
					if (-1 != (lock_state)){
						tab.setLock_state((lock_state));
					}
					if (-1 != (wifi_rssi)){
						tab.setWifi_rssi((wifi_rssi));
					}
					// vnum is always overwritten, with 100 when the field is absent.
					tab.setVnum(vnum);

					E1ProDetialsInfoService.getInstance().updateInfo(tab);
				}
				ELog.e(TAG," Json_DevDetailsInfo-->battery: ", battery);
			} else {
				ELog.e(TAG," userName or lock_id is null... ");
			}

		} else {
			ELog.e(TAG," jsonObject is null... ");
		}
	}

	/**
	 * 记录设备低电状态
	 *
	 * @param name
	 * @param devId
	 * @param battery
	 */
	public static void updateDevLowBatteryData(final String name, final String devId, final int battery) {
		// Runs on a shared single-thread executor so the caller is not blocked by the write.
		LOW_BATTERY_EXECUTOR.submit(new Runnable() {

			@Override
			public void run() {

				int eBatteryFlag;
				// The threshold is inclusive: battery 15 gives flag 0, and 16 gives flag 1.
				if (battery <= 15) {
					eBatteryFlag = 0;
				} else {
					eBatteryFlag = 1;
				}
				Json_DevLowBatteryInfo.addOrUpdateDevLowBatteryInfo(devId, name, eBatteryFlag);
				ELog.e(TAG," Json_E1ProDevDetailsInfo send battery notify... ");
			}
		});
	}
}
