/*
 * Lets the pending-grant presenter load house members, all members and the current user, then bind
 * a chosen user to a fingerprint, face, password or card on a device. The three reads take no
 * body. Each bind builds a flat JSON object of device, credential and user fields, serialises it
 * as a UTF-8 JSON request body and sends it through its own service call. Bind results come back
 * as Object-typed responses, so this model exposes no typed payload for them.
 */
package com.zalladex.nayun.tuya.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.zalladex.nayun.tuya.contact.ITuyaPendingGrantPersonContact;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TuyaPendingGrantPersonModel extends BaseModel<ITuyaPendingGrantPersonContact.ITuyaPendingGrantPersonPresenter> {


    public TuyaPendingGrantPersonModel(ITuyaPendingGrantPersonContact.ITuyaPendingGrantPersonPresenter presenter) {
        super(presenter);
    }


    /**
     * 获取 房屋成员 User
     */
    public Observable<BaseResponse<List<MemberBean>>> getMemberList() {
        // Takes no filter; it differs from getAllMemberList only in the service call it makes.
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getMemberList();
    }


    /**
     * 获取所有成员
     */
    public Observable<BaseResponse<List<MemberBean>>> getAllMemberList() {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getAllMemberList();
    }


    /**
     * One currentTimeMillis reading is passed as both arguments, so the two values are always
     * equal to each other.
     */
    public Observable<BaseResponse<PersonalInfo>> getUserInfo() {
        long nowTime = System.currentTimeMillis();
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getUserInfo(nowTime, nowTime);
    }


    /**
     * Sends seven string fields; any null one is dropped from the JSON instead of being sent as
     * null, so the request then lacks that key.
     */
    public Observable<BaseResponse<Object>> bindDeviceAndFingerprint(String deviceCode, String deviceName,
                                                                     String fingerprintCode, String fingerprintName,
                                                                     String productSn, String userId, String userName) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("deviceName", deviceName);
            parammeter.put("fingerprintCode", fingerprintCode);
            parammeter.put("fingerprintName", fingerprintName);
            parammeter.put("productSn", productSn);
            parammeter.put("userId", userId);
            parammeter.put("userName", userName);
        } catch (JSONException e) {
            // The catch only logs; the request still goes out with whatever keys were added before
            // the failure.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).bindDeviceAndFingerprint(requestBody);
    }

    /**
     * Follows bindDeviceAndFingerprint, with faceCode, faceName and facePic in place of the
     * fingerprint fields; facePic is stored as whatever string the caller holds.
     */
    public Observable<BaseResponse<Object>> bindDeviceAndFace(String deviceCode, String deviceName,
                                                              String faceCode, String faceName, String facePic,String productSn,
                                                              String userId,String userName) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("deviceName", deviceName);
            parammeter.put("faceCode",faceCode);
            parammeter.put("faceName",faceName);
            parammeter.put("facePic",facePic);
            parammeter.put("productSn",productSn);
            parammeter.put("userId", userId);
            parammeter.put("userName", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).bindDeviceAndUserFace(requestBody);
    }

    /**
     * duress is the only numeric field among these binds and is written as a JSON number, so
     * duress 0 gives "duress":0; phone is sent here and in bindCard but not in the fingerprint or
     * face binds.
     */
    public Observable<BaseResponse<Object>> bindMima(String deviceCode, String deviceName,int duress, String passwordCode, String passwordName
            , String phone, String productSn, String userId, String userName) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("deviceCode",deviceCode);
            parammeter.put("deviceName",deviceName);
            parammeter.put("duress",duress);
            parammeter.put("passwordCode", passwordCode);
            parammeter.put("passwordName", passwordName);
            parammeter.put("phone", phone);
            parammeter.put("productSn", productSn);
            parammeter.put("userId",userId);
            parammeter.put("userName",userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).bindmima(requestBody);
    }

    /**
     * Card fields are put first, but JSON object keys carry no order, so reordering these puts
     * leaves the request's meaning unchanged.
     */
    public Observable<BaseResponse<Object>> bindCard(String cardCode, String cardName,String deviceCode, String deviceName
            , String phone, String productSn, String userId, String userName) {
        JSONObject parammeter = new JSONObject();
        try {
            parammeter.put("cardCode", cardCode);
            parammeter.put("cardName", cardName);
            parammeter.put("deviceCode", deviceCode);
            parammeter.put("deviceName", deviceName);
            parammeter.put("phone", phone);
            parammeter.put("productSn", productSn);
            parammeter.put("userId",userId);
            parammeter.put("userName",userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), parammeter.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).bindcard(requestBody);
    }
    
    
}
