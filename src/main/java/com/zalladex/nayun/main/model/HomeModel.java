/*
 * Each request is built as an unsubscribed Observable. The group list reads the user id from
 * DbUtil at call time and queries IGroupApiService. The three setting updates wrap one shadow key
 * in a fresh JSON object and post it through the same updateBrivaroShadowSettings call with uid,
 * token and deviceId, so they differ only in the key they write.
 */
package com.zalladex.nayun.main.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IGroupApiService;
import com.zalladex.nayun.main.contact.IHomeContact;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.util.DbUtil;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests for the home screen: group list and Brivaro shadow settings.
 */
public class HomeModel extends BaseModel<IHomeContact.IHomePresenter> {


    public HomeModel(IHomeContact.IHomePresenter presenter) {
        super(presenter);
    }

    /**
     * 获取分群信息
     */
    public Observable<BaseResponse<List<MyGroup>>> getGroupList() {
        // Same lookup as GroupManageModel.getGroupList: the id is read on each call and passed
        // through, null included.
        String userId = DbUtil.getUserId();
        return CommonNetworkApi.getInstance().createService(IGroupApiService.class)
                .getGroupList(userId);

    }


    public Observable<BrivaroSettingResponse<Object>> updateNightWatcher(String uid,
                                                                       String token,
                                                                       String deviceId,
                                                                       int daynightSwitch){
        // The int is sent as a JSON string, not a number: daynightSwitch 1 gives
        // {"daynight_switch":"1"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("daynight_switch", String.valueOf(daynightSwitch));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries the charset used to encode the body text.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        jsonObject.toString());
        // This is the same shadow-settings endpoint that updatePir and updateWorkMode use; only
        // the key in the body differs.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class)
                .updateBrivaroShadowSettings(uid,
                        token,
                        deviceId,
                        requestBody);
    }
/**
     * 红外选择 EnableSwitch:入侵侦测开关
     */
    public Observable<BrivaroSettingResponse<Object>> updatePir(String uid,
                                                              String token,
                                                              String deviceId,
                                                              int enableSwitch){
        JSONObject jsonObject = new JSONObject();
        try {

            // No range check is made: enableSwitch 0 gives {"alarm_enable":"0"}, and any other int
            // such as 7 or -1 is sent as its decimal text.
            jsonObject.put("alarm_enable", String.valueOf(enableSwitch));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        jsonObject.toString());
        // Forwards uid, token, deviceId to the shadow settings call in that order.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class)
                .updateBrivaroShadowSettings(uid,
                        token,
                        deviceId,
                        requestBody);
    }
    /**
     * 更新工作模式
     */
    public Observable<BrivaroSettingResponse<Object>> updateWorkMode(String uid,
                                                                   String token,
                                                                   String deviceId,
                                                                   int mode){

        // A new object is built on every call, so keys written by earlier updates never carry into
        // this body.
        JSONObject jsonObject = new JSONObject();
        try {

            // mode is written under wifi_save_power as a decimal string, so 2 gives
            // {"wifi_save_power":"2"}.
            jsonObject.put("wifi_save_power", String.valueOf(mode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        jsonObject.toString());
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class)
                .updateBrivaroShadowSettings(uid,
                        token,
                        deviceId,
                        requestBody);
    }

}
