/*
 * Builds a 433 wireless device record from one JSON object, copying its sn, nick and enable values
 * and tagging the record with the bid and username passed in. A blank nick falls back to the sn,
 * and a missing enable value is logged and stored as 0.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabAlarmDevice433Info;
import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * @desc : 433无线设备生成数据
 */
public class Json_AlarmDevice433Info {

    public static TabAlarmDevice433Info get433DeviceForJson(JSONObject jsonObject, String bid, String username) {

        String sn = jsonObject.optString("sn");//只是外部设备ID
        int enable = jsonObject.optInt("enable", -1);
        String nick = jsonObject.optString("nick");

        TabAlarmDevice433Info tabAlarmDevice433Info = new TabAlarmDevice433Info();
        if (StringUtils.isBlank(nick)) {
            nick = sn;
        }
        tabAlarmDevice433Info.setBid(bid);
        tabAlarmDevice433Info.setSn(sn);
        tabAlarmDevice433Info.setNickName(nick);
        tabAlarmDevice433Info.setUsername(username);
        // -1 is the fallback optInt returns when enable is absent or not numeric, and it is
        // replaced here so it never reaches the record.
        if (enable == -1) {
            ELog.e("", " get433DeviceForJson enable == -1 !! ");
            enable = 0;
        }
        tabAlarmDevice433Info.setEnablemd(enable);

        return tabAlarmDevice433Info;
    }
}
