/*
 * Stores a device's Wi-Fi scan list from "value.devlist", writing one row per entry keyed by bid
 * ("from"), user name and ssid. Each row is inserted when the lookup finds none and updated
 * otherwise. The list-level model and type are copied into every row. The outer fields are read
 * with getString, getInt and getJSONArray, so if any one is missing a JSONException is thrown,
 * printed, and stops the method before any row is written. Entries absent from a later list are
 * left in storage untouched.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabM1DeviceNetworkInfo;
import com.brivaro.doorbell.database.service.M1DeviceNetworkService;
import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Json_M1DevWifiListInfo {

	public static void setM1DevWifiListInfo(JSONObject jsonObject, String userName){

		String TAG = "Json_M1DevWifiListInfo";

		if (jsonObject != null){

			ELog.i("test_m1About:", " "+TAG+" setM1DevWifiListInfo... ");

			try {
				String bid = jsonObject.getString("from");
				JSONObject valueObject = jsonObject.getJSONObject("value");
				int model = valueObject.getInt("model");
				int type  = valueObject.getInt("type");
				JSONArray devlist = valueObject.getJSONArray("devlist");

				// An empty devlist writes nothing.
				if (devlist!=null && devlist.length()>0){

					for (int i = 0; i < devlist.length(); i++) {

						// The cast throws ClassCastException when an entry is not a JSON object,
						// and the JSONException handler does not catch it.
						JSONObject wifiDetails  = (JSONObject)devlist.get(i);

						String ssid = wifiDetails.optString("ssid");
						int stat = wifiDetails.optInt("stat");
						int rssi = wifiDetails.optInt("rssi");

						// An entry with an empty ssid is skipped on its own, and the loop goes on
						// with the next entry.
						if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(bid) && StringUtils.isNotEmpty(ssid)) {

							TabM1DeviceNetworkInfo wifiInfo = M1DeviceNetworkService.getInstance().queryWifiInfoByBidUnameSsid(bid, userName, ssid);

							if (wifiInfo == null) {
								wifiInfo = new TabM1DeviceNetworkInfo();
								wifiInfo.setUserName(userName);
								wifiInfo.setBid(bid);
								wifiInfo.setModel(model);
								wifiInfo.setType(type);
								wifiInfo.setSsid(ssid);
								wifiInfo.setStat(stat);
								wifiInfo.setRssi(rssi);

								M1DeviceNetworkService.getInstance().insertDevDetails(wifiInfo);

							} else {
								wifiInfo.setId(wifiInfo.getId());
								wifiInfo.setUserName(userName);
								wifiInfo.setBid(bid);
								wifiInfo.setModel(model);
								wifiInfo.setType(type);
								wifiInfo.setSsid(ssid);
								wifiInfo.setStat(stat);
								wifiInfo.setRssi(rssi);

								M1DeviceNetworkService.getInstance().updateDevDetails(wifiInfo);
							}
						}
					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else {
			ELog.i(TAG," " + TAG + " jsonObject is null... ");
		}
	}
}
