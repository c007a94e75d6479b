/*
 * Turns temporary-password arguments into JSON request bodies and passes them to the service
 * interface, returning the resulting Observable to the caller. Creating a password goes through
 * BrivaroNetworkApi with uid and token as extra call arguments. Sharing one goes through
 * CommonNetworkApi with the body alone. In both methods, if a put throws a JSONException, the
 * stack trace is printed and the request is still built from whatever keys were added before the
 * failure.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroSettingTmpPwdContact;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroSettingTmpPwdModel extends BaseModel<IBrivaroSettingTmpPwdContact.IBrivaroSettingTmpPwdPresenter> {

    public BrivaroSettingTmpPwdModel(IBrivaroSettingTmpPwdContact.IBrivaroSettingTmpPwdPresenter presenter) {
        super(presenter);
    }

    /**
     * Goes through BrivaroNetworkApi, with uid and token as separate arguments; the
     * device id travels inside the body under "deviceId".
     */
    public Observable<BrivaroSettingResponse<Object>> createBrivaroTmpPassword(String uid, String token, String devid,
                                                                           String name, String password, String period, int type,
                                                                           String startDate, String endDate) {
        // Keys are added in a fixed order inside one try block, so an exception on an early key
        // leaves every later key out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", devid);
            jsonObject.put("name", name);
            jsonObject.put("password", password);
            jsonObject.put("period", period);
            // The int type is sent as text, so type 2 goes out as "2" rather than as a JSON
            // number.
            jsonObject.put("type", String.valueOf(type));
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The whole object is serialised once into a JSON body tagged as UTF-8, and that body is
        // the only payload besides uid and token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).createBrivaroTmpPassword(uid,
                token, body);
    }
    /**
     * Two parameter names differ from the keys they are sent under: tmpPwd goes out as "tempPwd"
     * and validTime as "validityPeriod".
     */
    public Observable<BaseResponse<Object>> shareTempPwd(String deviceCode,
                                                         String deviceName,
                                                         String phone,
                                                         String productSn,
                                                        String recipient,
                                                        String tmpPwd,
                                                        String validTime){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("phone", phone);
            jsonObject.put("productSn", productSn);
            jsonObject.put("recipient", recipient);
            jsonObject.put("tempPwd", tmpPwd);
            jsonObject.put("validityPeriod", validTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // Unlike creation, this call passes no uid or token, so everything the request carries is
        // in the JSON body.
        return CommonNetworkApi.getInstance()
                .createService(IBrivaroApiService.class)
                .shareTempPwd(body);
    }
}
