/*
 * Requests device info through the static DoorBellService.icvss field, and sends motion-alarm
 * settings as a JSON body through BrivaroNetworkApi. uid, token and the device id are passed as
 * separate arguments. Which keys the body holds depends on alarmEnable and format.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.ISmartBodyWatcherContact;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartBodyWatcherModel extends BaseModel<ISmartBodyWatcherContact.ISmartBodyWatcherPresenter> {

    public SmartBodyWatcherModel(ISmartBodyWatcherContact.ISmartBodyWatcherPresenter presenter) {
        super(presenter);
    }

    /**
     * The call passes a fixed 0 as its second argument and returns nothing, so any result is not
     * handed back through this model.
     */
    public void brivaroDevInfo(String deviceId) {
        DoorBellService.icvss.brivaroDevInfo(deviceId, 0);
    }

    public Observable<BrivaroSettingResponse<Object>> updateBrivaroShadowSettings(String uid, String token, String devid,
                                                                              String alarmEnable, String format, String captureNum,
                                                                              String videoTime, String senseTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            // alarm_enable is always present. String.valueOf on a null String gives "null", which
            // is what would then be sent.
            jsonObject.put("alarm_enable", String.valueOf(alarmEnable));
            // Only the exact text "1" adds the other keys. With alarmEnable "0" the body is just
            // {"alarm_enable":"0"}, and the format, count, video and sense values are ignored.
            if ("1".equals(alarmEnable)) {
                jsonObject.put("sense_time", senseTime);
                // format "0": photo capture, "1": video recording
                if ("0".equals(format)) {
                    // With alarmEnable "1" and format "0", the body holds alarm_enable,
                    // sense_time, capture_num and format, and videoTime is dropped. With format
                    // "1", video_time replaces capture_num. Any other format sends sense_time and
                    // format only.
                    jsonObject.put("capture_num", captureNum);
                } else if ("1".equals(format)) {

                    jsonObject.put("video_time", videoTime);
                }
                jsonObject.put("format", format);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).updateBrivaroShadowSettings(uid,
                token,
                devid,
                body);
    }

}
