/*
 * Turns a device state-sync JSON message into a stored TabR700DeviceDetailsInfo record for one
 * user. The single static method first rejects empty input and two type codes. It then reads the
 * nested "value" object field by field, using defaults when a key is absent or when the type code
 * is outside a fixed set. Next it looks up an existing record by the "from" identifier and the
 * username. If there is none, it builds and inserts a new record; otherwise it overwrites the
 * fetched record and updates it, returning the record in both cases.
 */
package com.java.brivaro.doorbell;

import com.brivaro.doorbell.database.bean.TabR700DeviceDetailsInfo;
import com.brivaro.doorbell.database.service.R700DeviceDetailsService;
import com.brivaro.doorbell.tools.ObjIsEmptyUtils;
import com.brivaro.icvss.utils.ELog;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; everything goes through the static method, and persistence goes through
 * the shared R700DeviceDetailsService instance.
 */
public class Json_R700DevDetailsInfo {

    /**
     * Equals the literal class name that the empty-input log passes, so every log line from this
     * class carries the same tag.
     */
    private static final String TAG = Json_R700DevDetailsInfo.class.getSimpleName();

    /**
     * Parses a device state message and inserts or updates the stored device details.
     */
    public static TabR700DeviceDetailsInfo setR700DevDetailsInfo(JSONObject jsonObject, String username, int type) {
        // Stays null unless "from" is non-blank and the lookup runs, so every early exit and every
        // blank "from" gives the caller null.
        TabR700DeviceDetailsInfo mDevDetails = null;

        // When ObjIsEmptyUtils reports the input empty, nothing is parsed or stored.
        if (ObjIsEmptyUtils.isEmpty(jsonObject)) {
            ELog.i("Json_R700DevDetailsInfo", " Json_R700DevDetailsInfo jsonObject is null... ");
            return null;
        }

        // ｛"from":"82000200ad08","id":"state_sync","value":{"id":82000200,"stat":1,"datetime":"20160401080311","rev":"0004","pir_stat":1,"alm_dly":0,"alm_sens":1,"alm_mod":2,"alm_tone":0,"alm_vol":5,"ring_tone":3,"ring_vol":5,"ring_led":0,"no_disturb":3,"bat_lvl":3,"chg_stat":1,"sig_lvl":0,"resol":1},"code":0｝

        // ｛"from":"82000200ad08","id":"state_sync","value":{"id":82000200,"stat":1,"datetime":"20160401075231","rev":"0004","pir_stat":1,"alm_dly":0,"alm_sens":1,"alm_mod":2,"alm_tone":0,"alm_vol":5,"ring_tone":3,"ring_vol":5,"ring_led":0,"no_disturb":3,"bat_lvl":2,"chg_stat":1,"sig_lvl":0,"resol":1},"code":0｝

        if (type == 1005 || type == 47) {
            // Messages with type code 1005 or 47 are dropped before logging or parsing, so they
            // never change the stored record.
            ELog.e(TAG, " setR700DevDetailsInfo() E6 intercept... ");
            return null;
        }

        // Logs the whole raw message at error level before any field is read, including messages
        // that later fail to parse.
        ELog.e(TAG, " setR700DevDetailsInfo() jsonObject: ", jsonObject.toString());
        try {
            // optString yields an empty string for a missing key, and an empty "from" later fails
            // the isNotBlank check, so nothing is looked up or stored.
            String bid = jsonObject.optString("from");
            String msg_type_id = jsonObject.optString("id");

            // Unlike the opt calls, getJSONObject throws when "value" is missing or not an object;
            // the catch below then leaves the result null with nothing stored.
            JSONObject value = jsonObject.getJSONObject("value");

            // optInt yields 0 for a missing or non-numeric key, so an absent base field such as
            // bat_lvl is stored as 0.
            int dev_type_id = value.optInt("id");
            int stat = value.optInt("stat");
            String datetime = value.optString("datetime");
            String rev = value.optString("rev");
            int pir_stat = value.optInt("pir_stat");
            int alm_dly = value.optInt("alm_dly");
            int alm_sens = value.optInt("alm_sens");
            int alm_mod = value.optInt("alm_mod");
            int alm_tone = value.optInt("alm_tone");
            int alm_vol = value.optInt("alm_vol");
            int ring_tone = value.optInt("ring_tone");
            int ring_vol = value.optInt("ring_vol");
            int ring_led = value.optInt("ring_led");
            int no_disturb = value.optInt("no_disturb");
            int bat_lvl = value.optInt("bat_lvl");
            int chg_stat = value.optInt("chg_stat");
            int sig_lvl = value.optInt("sig_lvl");
            int resol = value.optInt("resol");
            int angle = value.optInt("angle");
            // Defaults for the extended fields, kept only when the type code is outside the set
            // below; for example, framerate stays 15, lcd_timeout stays 10, productkey stays null
            // and both support flags stay -1.
            int alm_pic_num = 1;
            int linger_alm_time = 5;
            int lcd_lum = 1;
            int lcd_timeout = 10;
            int sd_stat = 0;
            int sd_total = 0;
            int sd_rem = 0;
            int ps_stat = 0;
            int pir_ps_stat = 0;
            int framerate = 15;
            String productkey = null;
            String devicename = null;
            int wifi_save_power = -1;
            int ring_tone_v = 0;
            int pic_support = -1;
            int mp4_support = -1;
            int daynight_switch = -1;

            // Only these device types report the extended fields
            if (type == 37 || type == 57 || type == 49 || type == 56
                    || type == 43 || type == 45 || type == 51 || type == 52 || type == 48
                    || type == 46 || type == 39 || type == 41) {

                // Inside the set these defaults are replaced even when a key is absent. A missing
                // framerate becomes 0 rather than 15, a missing productkey becomes an empty string
                // rather than null, and wifi_save_power falls back to 0 rather than -1.
                alm_pic_num = value.optInt("alm_pic_num");
                linger_alm_time = value.optInt("linger_alm_time");
                lcd_lum = value.optInt("lcd_lum");
                lcd_timeout = value.optInt("lcd_timeout");
                sd_stat = value.optInt("sd_stat");
                sd_total = value.optInt("sd_total");
                sd_rem = value.optInt("sd_rem");
                ps_stat = value.optInt("ps_stat");
                pir_ps_stat = value.optInt("pir_ps_stat");
                framerate = value.optInt("framerate");
                productkey = value.optString("productkey");
                devicename = value.optString("devicename");
                wifi_save_power = value.optInt("wifi_save_power", 0);
                // Reads the key "ringtone_v", spelled without the underscore, into ring_tone_v.
                ring_tone_v = value.optInt("ringtone_v", 0);
                // The explicit -1 fallback keeps the same value as the outer default, so a missing
                // support flag reads -1 whatever the type code.
                pic_support = value.optInt("pic_support", -1);
                mp4_support = value.optInt("mp4_support", -1);
            }

            int camera_effect = -1;
            // isNull is true for a missing key and for JSON null, so both keep -1; the -1 fallback
            // in optInt also covers a value that cannot be read as a number.
            if (!value.isNull("camera_effect")) {
                camera_effect = value.optInt("camera_effect", -1);
            }

            // These optional fields are read for every type code and default to 0 when absent or
            // null.
            int camera_width = 0;
            if (!value.isNull("camera_width")) {
                camera_width = value.optInt("camera_width");
            }

            int camera_height = 0;
            if (!value.isNull("camera_height")) {
                camera_height = value.optInt("camera_height");
            }

            int ring_notify_tmall = 0;
            if (!value.isNull("ring_notify_tmall")) {
                ring_notify_tmall = value.optInt("ring_notify_tmall");
            }

            int not_identify_notify_tmall = 0;
            if (!value.isNull("not_identify_notify_tmall")) {
                not_identify_notify_tmall = value.optInt("not_identify_notify_tmall");
            }

            int first_identify_notify_tmall = 0;
            if (!value.isNull("first_identify_notify_tmall")) {
                first_identify_notify_tmall = value.optInt("first_identify_notify_tmall");
            }

            int tmall_bind = 0;
            int tmall_bind_stat = 0;
            // Derived, not read: a tmall_bind of exactly 1 sets isT1ZeroDev to 1, while 0, 2 or an
            // absent key leaves it 0.
            int isT1ZeroDev = 0;
            if (!value.isNull("tmall_bind")) {
                tmall_bind = value.optInt("tmall_bind");
                if (tmall_bind == 1)
                    isT1ZeroDev = 1;
            }
            if (!value.isNull("tmall_bind_stat")) {
                tmall_bind_stat = value.optInt("tmall_bind_stat");
            }

            // The extended block never sets daynight_switch, so it stays -1 for every type code
            // unless the message carries it.
            if (!value.isNull("daynight_switch")) {
                daynight_switch = value.optInt("daynight_switch", -1);
            }

            // A blank identifier skips both lookup and storage even though all fields were parsed,
            // and the method returns null.
            if (StringUtils.isNotBlank(bid)) {
                // The lookup is keyed by identifier and username together, so the same device seen
                // under two users gets two separate records.
                mDevDetails = R700DeviceDetailsService.getInstance().queryByBidUname(bid, username);

                // 建立新的设备模型
                if (mDevDetails == null) {
                    // The username is set only on a new record; the update branch relies on the
                    // fetched record already matching it through the lookup.
                    mDevDetails = new TabR700DeviceDetailsInfo();

                    mDevDetails.setUserName(username);
                    mDevDetails.setBid(bid);
                    mDevDetails.setMsg_type_id(msg_type_id);
                    mDevDetails.setDev_type_id(dev_type_id);
                    mDevDetails.setStat(stat);
                    mDevDetails.setDatetime(datetime);
                    mDevDetails.setRev(rev);
                    mDevDetails.setPir_stat(pir_stat);
                    mDevDetails.setAlm_dly(alm_dly);
                    mDevDetails.setAlm_sens(alm_sens);
                    mDevDetails.setAlm_mod(alm_mod);
                    mDevDetails.setAlm_tone(alm_tone);
                    mDevDetails.setAlm_vol(alm_vol);
                    mDevDetails.setRing_tone(ring_tone);
                    mDevDetails.setRing_vol(ring_vol);
                    mDevDetails.setRing_led(ring_led);
                    mDevDetails.setNo_disturb(no_disturb);
                    mDevDetails.setBat_lvl(bat_lvl);
                    mDevDetails.setChg_stat(chg_stat);
                    mDevDetails.setSig_lvl(sig_lvl);
                    mDevDetails.setResol(resol);
                    mDevDetails.setAngle(angle);
                    mDevDetails.setAlm_pic_num(alm_pic_num);
                    mDevDetails.setLinger_alm_time(linger_alm_time);
                    mDevDetails.setLcd_lum(lcd_lum);
                    mDevDetails.setLcd_timeout(lcd_timeout);
                    mDevDetails.setSd_stat(sd_stat);
                    mDevDetails.setSd_total(sd_total);
                    mDevDetails.setSd_rem(sd_rem);
                    mDevDetails.setPs_stat(ps_stat);
                    mDevDetails.setPir_ps_stat(pir_ps_stat);
                    mDevDetails.setFramerate(framerate);
                    mDevDetails.setProductkey(productkey);
                    mDevDetails.setDevicename(devicename);
                    mDevDetails.setWifi_save_power(wifi_save_power);
                    mDevDetails.setCamera_width(camera_width);
                    mDevDetails.setCamera_height(camera_height);
                    mDevDetails.setRing_notify_tmall(ring_notify_tmall);
                    mDevDetails.setNot_identify_notify_tmall(not_identify_notify_tmall);
                    mDevDetails.setFirst_identify_notify_tmall(first_identify_notify_tmall);
                    mDevDetails.setTmall_bind(tmall_bind);//天猫精灵绑定状态
                    mDevDetails.setTmall_bind_stat(tmall_bind_stat);
                    mDevDetails.setIsT1ZeroDev(isT1ZeroDev); // 是否 T1-0 设备 0 否 1 是
                    mDevDetails.setRingtone_v(ring_tone_v);
                    mDevDetails.setDaynight_switch(daynight_switch);
                    mDevDetails.setPic_support(pic_support);
                    mDevDetails.setMp4_support(mp4_support);

                    // 智能锁
                    mDevDetails.setLock_state(0);
                    // These lock fields, together with lock_state just above, take fixed values
                    // rather than anything in the message: battery 0, lock_off_remind 30 and both
                    // bolt states 0.
                    mDevDetails.setBattery(0);
                    mDevDetails.setLock_off_remind(30);
                    mDevDetails.setMain_bolt_state(0);
                    mDevDetails.setBack_lock_state(0);

                    // Vnum is fixed at 10001 in both branches.
                    mDevDetails.setVnum(10001);
                    mDevDetails.setCamera_effect(camera_effect);

                    // The object that is inserted is the same instance the method returns.
                    R700DeviceDetailsService.getInstance().insertDevDetails(mDevDetails);

                    /**更新详细的 设备信息数据*/
                } else {
                    // The fetched record keeps the id it was loaded with, and the setters below
                    // overwrite its other fields in place.
                    mDevDetails.setId(mDevDetails.getId());  // 记得设置_id 非常重要
                    mDevDetails.setBid(bid);
                    mDevDetails.setMsg_type_id(msg_type_id);
                    mDevDetails.setDev_type_id(dev_type_id);
                    mDevDetails.setStat(stat);
                    // Every parsed field is written over the stored one, including defaults. A
                    // message from a type code outside the extended set therefore resets stored
                    // extended values, for example framerate back to 15.
                    mDevDetails.setDatetime(datetime);

                    mDevDetails.setRev(rev);
                    mDevDetails.setPir_stat(pir_stat);
                    mDevDetails.setAlm_dly(alm_dly);
                    mDevDetails.setAlm_sens(alm_sens);
                    mDevDetails.setAlm_mod(alm_mod);
                    mDevDetails.setAlm_tone(alm_tone);
                    mDevDetails.setAlm_vol(alm_vol);
                    mDevDetails.setRing_tone(ring_tone);
                    mDevDetails.setRing_vol(ring_vol);
                    mDevDetails.setRing_led(ring_led);
                    mDevDetails.setNo_disturb(no_disturb);
                    mDevDetails.setBat_lvl(bat_lvl);
                    mDevDetails.setChg_stat(chg_stat);
                    mDevDetails.setSig_lvl(sig_lvl);
                    mDevDetails.setResol(resol);
                    mDevDetails.setAngle(angle);
                    mDevDetails.setAlm_pic_num(alm_pic_num);
                    mDevDetails.setLinger_alm_time(linger_alm_time);
                    mDevDetails.setLcd_lum(lcd_lum);
                    mDevDetails.setLcd_timeout(lcd_timeout);
                    mDevDetails.setSd_stat(sd_stat);
                    mDevDetails.setSd_total(sd_total);
                    mDevDetails.setSd_rem(sd_rem);
                    mDevDetails.setPs_stat(ps_stat);
                    mDevDetails.setPir_ps_stat(pir_ps_stat);
                    mDevDetails.setFramerate(framerate);
                    mDevDetails.setProductkey(productkey);
                    mDevDetails.setDevicename(devicename);
                    mDevDetails.setWifi_save_power(wifi_save_power);
                    mDevDetails.setCamera_width(camera_width);
                    mDevDetails.setCamera_height(camera_height);
                    // The lock fields are reset to the same constants on every update, so values
                    // stored by earlier writes do not survive a state sync.
                    mDevDetails.setLock_state(0);
                    mDevDetails.setBattery(0);
                    mDevDetails.setLock_off_remind(30);
                    mDevDetails.setMain_bolt_state(0);
                    mDevDetails.setBack_lock_state(0);
                    mDevDetails.setVnum(10001);
                    mDevDetails.setPic_support(pic_support);
                    mDevDetails.setMp4_support(mp4_support);
                    mDevDetails.setRing_notify_tmall(ring_notify_tmall);
                    mDevDetails.setNot_identify_notify_tmall(not_identify_notify_tmall);
                    mDevDetails.setFirst_identify_notify_tmall(first_identify_notify_tmall);
                    mDevDetails.setTmall_bind(tmall_bind);//天猫精灵绑定状态
                    mDevDetails.setTmall_bind_stat(tmall_bind_stat);
                    mDevDetails.setIsT1ZeroDev(isT1ZeroDev);
                    mDevDetails.setRingtone_v(ring_tone_v);
                    mDevDetails.setDaynight_switch(daynight_switch);
                    mDevDetails.setCamera_effect(camera_effect);

                    // The updated instance is the one returned, so the caller sees exactly what
                    // was written.
                    R700DeviceDetailsService.getInstance().updateDevDetails(mDevDetails);
                }
            }
        } catch (JSONException e) {
            // Only the stack trace is printed; the one throwing call comes before the lookup, so
            // the method then returns null.
            e.printStackTrace();
        }

        // Null means the message was rejected, unparsable or had no identifier; otherwise it is
        // the inserted or updated record.
        return mDevDetails;
    }
}
