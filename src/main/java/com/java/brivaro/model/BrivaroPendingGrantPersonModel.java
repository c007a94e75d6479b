/*
 * Lists members, reads user info, gets a share token, and binds a user's fingerprint, face,
 * password or card to a device. Member and user lookups and the four bind calls use
 * CommonNetworkApi, and only the share token uses BrivaroNetworkApi. Each bind method copies its
 * arguments into a JSON body keyed by the parameter names and returns the service's Observable
 * without subscribing. All four bodies share deviceCode, deviceName, productSn, userId and
 * userName, and they differ in the credential fields they add.
 */
package com.java.brivaro.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.contact.IBrivaroPendingGrantPersonContact;
import com.java.brivaro.entity.YikangshareBean;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BrivaroPendingGrantPersonModel extends BaseModel<IBrivaroPendingGrantPersonContact.IBrivaroPendingGrantPersonPresenter> {
    public BrivaroPendingGrantPersonModel(IBrivaroPendingGrantPersonContact.IBrivaroPendingGrantPersonPresenter presenter) {
        super(presenter);
    }

    /**
     * getMemberList and getAllMemberList both take no arguments and differ only in the service
     * method they reach; which members each returns is decided by that service.
     */
    public Observable<BaseResponse<List<MemberBean>>> getMemberList() {
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getMemberList();
    }

    public Observable<BaseResponse<List<MemberBean>>> getAllMemberList() {
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getAllMemberList();
    }

    public Observable<BaseResponse<PersonalInfo>> getUserInfo() {
        // One millisecond timestamp is read once and passed as both arguments, so the two values
        // are always equal within a call.
        long dateTime = System.currentTimeMillis();
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).getUserInfo(dateTime, dateTime);
    }

    /**
     * 设备绑定指纹
     */
    public Observable<BaseResponse<Object>> bindDeviceAndFingerprint(String deviceCode,
                                                                     String deviceName,
                                                                     String fingerprintCode,
                                                                     String fingerprintName,
                                                                     String productSn,
                                                                     String userId,
                                                                     String userName) {
        // Seven keys go into the body. Since every value is a String, a null one is dropped from
        // the JSON rather than sent as null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("fingerprintCode", fingerprintCode);
            jsonObject.put("fingerprintName", fingerprintName);
            jsonObject.put("productSn", productSn);
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).bindDeviceAndFingerprint(requestBody);
    }

    /**
     * 设备绑定人脸
     */
    public Observable<BaseResponse<Object>> bindDeviceAndFace(String deviceCode,
                                                              String deviceName,
                                                              String faceCode,
                                                              String faceName,
                                                              String facePic,
                                                              String productSn,
                                                              String userId,
                                                              String userName) {
        // facePic is sent as whatever String the caller holds, with nothing done to it here, so a
        // large value makes the body equally large.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("faceCode", faceCode);
            jsonObject.put("faceName", faceName);
            jsonObject.put("facePic", facePic);
            jsonObject.put("productSn", productSn);
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // Posts to bindDeviceAndUserFace, whose name differs from this method's.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).bindDeviceAndUserFace(requestBody);
    }

    /**
     * 获取分享token
     */
    public Observable<YikangshareBean> getshartoken(String uid, String token, String deviceId) {
        // This goes through BrivaroNetworkApi, and the result is a YikangshareBean itself, not
        // wrapped in BaseResponse.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class).getshartoken(uid, token, deviceId);
    }

    /**
     * 设备绑定密码
     */
    public Observable<BaseResponse<Object>> bindMima(String deviceCode,
                                                              String deviceName,
                                                              int duress,
                                                              String passwordCode,
                                                              String passwordName,
                                                              String phone,
                                                              String productSn,
                                                              String userId,
                                                              String userName) {
        // Unlike the fingerprint and face binds, this body also carries duress and phone, for nine
        // keys in all.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            // duress is a primitive int, so it is always present as a JSON number, while a null
            // String field is left out.
            jsonObject.put("duress", duress);
            jsonObject.put("passwordCode", passwordCode);
            jsonObject.put("passwordName", passwordName);
            jsonObject.put("phone", phone);
            jsonObject.put("productSn", productSn);
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).bindmima(requestBody);
    }

    /**
     * 设备绑定卡片
     */
    public Observable<BaseResponse<Object>> bindCard(String cardCode,
                                                     String cardName,
                                                     String deviceCode,
                                                     String deviceName,
                                                     String phone,
                                                     String productSn,
                                                     String userId,
                                                     String userName) {
        // The card body carries phone like bindMima but has no duress, for eight keys in all.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cardCode", cardCode);
            jsonObject.put("cardName", cardName);
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("phone", phone);
            jsonObject.put("productSn", productSn);
            jsonObject.put("userId", userId);
            jsonObject.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // Posts to bindcard, and the matching password call is bindmima.
        return CommonNetworkApi.getInstance().createService(IBrivaroApiService.class).bindcard(requestBody);
    }
}
