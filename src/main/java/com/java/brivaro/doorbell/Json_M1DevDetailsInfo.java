/*
 * Reads a device-details message and stores it as one row per bid and user name through
 * M1DeviceDetailsService. The bid comes from "from" and the message type from "id", and the
 * settings fields come from the nested "value" object. A lookup on bid and user name decides the
 * action: with no row, a new one is inserted carrying user name and bid, and otherwise the
 * existing row has every other field overwritten and is updated. A missing "value" object throws
 * JSONException, which is printed, and nothing is stored; a null message is only logged.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabM1DeviceDetailsInfo;
import com.brivaro.doorbell.database.service.M1DeviceDetailsService;
import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Json_M1DevDetailsInfo {

	public static void setM1DevDetailsInfo(JSONObject jsonObject, String userName){

		String TAG = "Json_M1DevDetailsInfo";

		if (jsonObject != null){

			// optString gives an empty string when "from" is absent, and the isNotEmpty check
			// below then rejects it, so nothing is written.
			String bid      = jsonObject.optString("from");
			String msg_type = jsonObject.optString("id");
			int dev_type_id = 0;
			String datetime = "";
			String rev = "";
			int wifi_type = 0;
			int ring_tone = 0;
			int ring_vol = 0;
			int led_stat = 0;
			int r = 0;
			int g = 0;
			int b = 0;
			int w = 0;

			try {
				JSONObject valueObject = jsonObject.getJSONObject("value");
				// optInt yields 0, and optString an empty string, for a missing field, so on the
				// update path an absent field overwrites the stored value with 0 or "".
				dev_type_id = valueObject.optInt("id");
				datetime = valueObject.optString("datetime");
				rev = valueObject.optString("rev");
				wifi_type = valueObject.optInt("wifi_type");
				ring_tone = valueObject.optInt("ring_tone");
				ring_vol = valueObject.optInt("ring_vol");
				led_stat = valueObject.optInt("led_stat");
				r = valueObject.optInt("r");
				g = valueObject.optInt("g");
				b = valueObject.optInt("b");
				w = valueObject.optInt("w");

				// Bid and user name form the lookup key, so both must be non-empty; otherwise the
				// parsed values are dropped without logging.
				if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(bid)) {

					TabM1DeviceDetailsInfo details = M1DeviceDetailsService.getInstance().queryByBidUname(bid, userName);

					if (details == null) {
						details = new TabM1DeviceDetailsInfo();
						details.setUserName(userName);
						details.setBid(bid);
						details.setMsg_type_id(msg_type);
						details.setDev_type_id(dev_type_id);
						details.setDatetime(datetime);
						details.setRev(rev);
						details.setWifi_type(wifi_type);
						details.setRing_tone(ring_tone);
						details.setRing_vol(ring_vol);
						details.setLed_stat(led_stat);
						details.setR(r);
						details.setG(g);
						details.setB(b);
						details.setW(w);

						M1DeviceDetailsService.getInstance().insertDevDetails(details);

					} else {
						details.setId(details.getId());
						// User name and bid are not reset on update because they already matched
						// the query.
						details.setMsg_type_id(msg_type);
						details.setDev_type_id(dev_type_id);
						details.setDatetime(datetime);
						details.setRev(rev);
						details.setWifi_type(wifi_type);
						details.setRing_tone(ring_tone);
						details.setRing_vol(ring_vol);
						details.setLed_stat(led_stat);
						details.setR(r);
						details.setG(g);
						details.setB(b);
						details.setW(w);

						M1DeviceDetailsService.getInstance().updateDevDetails(details);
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
