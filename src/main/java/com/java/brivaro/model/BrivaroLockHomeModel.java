/*
 * Supplies the lock home screen with message counts, door lock messages and the shadow device
 * state. It also reads, sets, verifies and resets a safe password. Every call returns the
 * service's Observable without subscribing. The shadow state goes through BrivaroNetworkApi and
 * all other calls through CommonNetworkApi. Reads and the verify call pass plain arguments, while
 * the count query and the two password writes send JSON bodies. The class holds no state, so any
 * ordering of calls is left to the presenter.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroLockHomeContact;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.entity.BrivaroStateResponse;
import com.java.brivaro.entity.LockCategoryCountBean;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroLockHomeModel extends BaseModel<IBrivaroLockHomeContact.IBrivaroLockHomePresenter> {
    public BrivaroLockHomeModel(IBrivaroLockHomeContact.IBrivaroLockHomePresenter presenter) {
        super(presenter);
    }

    /**
     * dateTime and the paging values go into the body next to the device keys. For example,
     * pageIndex 1 with pageSize 20 becomes "pageIndex":1,"pageSize":20.
     */
    public Observable<BaseResponse<LockCategoryCountBean>> getDeviceMsgCount(String deviceCode,
                                                                             String productSn,
                                                                             String dateTime,
                                                                             Integer pageIndex,
                                                                             Integer pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("productSn", productSn);
            jsonObject.put("dateTime", dateTime);
            // pageIndex and pageSize are Integer objects. A set value is written as a JSON number,
            // and a null one drops its key, because put with null removes the mapping.
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getDeviceMsgCount(requestBody);
    }

    public Observable<BaseResponse<List<DeviceMsg>>> getOnlyDoorLockMsgs(String deviceCode, String productSn, String msgType, String startTime, String endTime, Integer pageIndex, Integer pageSize) {
        // startTime comes before endTime in both this signature and the service call. Both are
        // Strings, so swapping either side compiles and silently reverses the range.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getOnlyDoorLockMsgs(deviceCode, productSn, msgType, startTime, endTime, pageIndex, pageSize);
    }

    /**
     * 查询设备状态
     */
    public Observable<BrivaroStateResponse<BrivaroShadowState>> getBrivaroShadowStateInfo(String uid, String token, String deviceId) {
        // This goes through BrivaroNetworkApi rather than CommonNetworkApi and is wrapped in
        // BrivaroStateResponse, not BaseResponse.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).getBrivaroShadowStateInfo(uid,  token, deviceId);
    }

    /**
     * Takes only the device keys as arguments, so no password travels in this call.
     */
    public Observable<BaseResponse<Boolean>> getSafePassword(String deviceCode, String productSn) {
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getSafePassword(deviceCode, productSn);
    }

    /**
     * Sends the password as the pwd field of the JSON body, next to deviceName, exactly as the
     * caller passed it; nothing here transforms it.
     */
    public Observable<BaseResponse<Boolean>> setSafePassword(String deviceCode, String deviceName, String productSn, String pwd) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("productSn", productSn);
            jsonObject.put("pwd", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).setSafePassword(requestBody);
    }

    /**
     * Here pwd travels as a service argument rather than in a body, so where it lands in the
     * request depends on the IBrivaroApiService declaration.
     */
    public Observable<BaseResponse<Boolean>> verifySafePassword(String deviceCode, String productSn, String pwd) {
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).verifySafePassword(deviceCode, productSn, pwd);
    }

    /**
     * Builds the same four-key body as setSafePassword, and only the service method differs. The
     * caller therefore chooses between set and reset by the method it calls, not by the payload.
     */
    public Observable<BaseResponse<Boolean>> resetSafePassword(String deviceCode, String deviceName, String productSn, String pwd) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("productSn", productSn);
            jsonObject.put("pwd", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).resetSafePassword(requestBody);
    }
}
