/*
 * Builds the network calls a device-list presenter needs and returns them as Observables without
 * subscribing, so the caller decides when each request runs. Every method asks a network singleton
 * for a service interface and forwards its arguments: CommonNetworkApi serves device listing,
 * unbinding, video URLs, user tokens, safe passwords and deletion, while DuoDuNetworkApi serves
 * the token, registration, face and user-lookup calls. The class keeps no state of its own beyond
 * the presenter handed to BaseModel. Only getUserList and deledata reshape their input before
 * forwarding it.
 */
package com.zalladex.nayun.main.ui.householdoperation.model;

import com.galdarix.duodu.entity.DuoDuResponse;
import com.galdarix.duodu.entity.TokenBean;
import com.galdarix.duodu.entity.UserInfoBean;
import com.galdarix.duodu.entity.UserInfoOpenBean;
import com.galdarix.duodu.entity.UserRegisterBean;
import com.galdarix.duodu.http.DuoDuNetworkApi;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.nayun.main.api.IHomeApiService;
import com.zalladex.nayun.main.ui.householdoperation.api.ISBApi;
import com.zalladex.nayun.main.ui.householdoperation.contanct.SBContant;
import com.zalladex.nayun.tuya.api.ITuYaApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SBModel extends BaseModel<SBContant.IAddDevicePresenter> {

    /**
     * The presenter is passed straight to BaseModel; none of the request methods here read it.
     */
    public SBModel(SBContant.IAddDevicePresenter iPresenter) {
        super(iPresenter);
    }

    /**
     * Paging arguments and familyId go through unchanged, so page numbering and size limits are
     * whatever the bind-device-list endpoint expects.
     */
    public Observable<BaseResponse<List<DeviceInfo>>> getSBData(int currentPage, int pagesize, String familyId) {
        return CommonNetworkApi.getInstance().createService(ISBApi.class).getBindDeviceList(currentPage, pagesize, familyId);
    }

    public Observable<BaseResponse<Boolean>> deviceUnbind(String deviceCode, String productSn) {
        return CommonNetworkApi.getInstance().createService(ISBApi.class).deviceUnbind(deviceCode, productSn);
    }

    public Observable<BaseResponse<String>> getPlayVideoUrl(String deviceCode, String dynamicParam){
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).getPlayVideoUrl(deviceCode, dynamicParam);
    }

    public Observable<BaseResponse<UserToken>> getUserToken(String mobileNo) {
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).getUserToken(mobileNo);
    }

    /**
     * IHomeApiService is also used with CommonNetworkApi elsewhere in this class, so the host a
     * call reaches is chosen by the network singleton, not by the interface.
     */
    public Observable<DuoDuResponse<TokenBean>> getDuoDuToken(String appId, String appSecret) {
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class).getToken(appId, appSecret);
    }

    /**
     * All fifteen arguments are passed positionally in the same order the service method declares,
     * so adding or reordering one here must match that signature exactly.
     */
    public Observable<DuoDuResponse<UserRegisterBean>> userRegisterThird(String token, String mobileNo, Integer platId, String depId, String unitId,
                                                                         String roomNumberId, String userName, Integer isUserAppFlag, Integer isForeign,
                                                                         String personCard, Integer zjzl, String cardIco,
                                                                         Integer userFaceFlag, String beginTimeStr, String endTimeStr) {
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class).userRegisterThird(token, mobileNo, platId, depId, unitId,
                roomNumberId, userName, isUserAppFlag, isForeign, personCard, zjzl, cardIco, userFaceFlag, beginTimeStr, endTimeStr);
    }

    /**
     * Uses the ITuYaApiService interface but the Common network singleton, unlike the other
     * DuoDu-style calls.
     */
    public Observable<BaseResponse<Boolean>> getSafePassword(String deviceCode, String productSn) {
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class).getSafePassword(deviceCode, productSn);
    }

    public Observable<DuoDuResponse<Object>> faceAuthOpen(String token, String roomNumberId, Integer type, Map<String, Object> params) {
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class).faceAuthOpen(token, roomNumberId, type, params);
    }

    public Observable<DuoDuResponse<List<UserInfoBean>>> getUserList(String token, String depId, Integer status, String mobileNo) {
        // mobileNo is sent inside a map under the key "mobileNo" rather than as its own argument;
        // a HashMap accepts a null value, so a null number is still put into the map.
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class).getUserList(token, depId, status, params);
    }

    public Observable<DuoDuResponse<UserInfoOpenBean>> getUserInfo(String token, Integer userId, Integer identifyCardId, Integer rzzt, Integer depId,
                                                                   String agentId, Integer roomNumberId) {
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class).getUserInfo(token, userId, identifyCardId, rzzt, depId,
                agentId, roomNumberId);
    }

    /**
     * Returns the raw ResponseBody rather than a wrapped response, so the caller must parse the
     * reply itself.
     */
    public Observable<ResponseBody> uploadAuthFaceImage(RequestBody requestBody, MultipartBody.Part file) {
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class).uploadAuthFaceImage(requestBody, file);
    }

    public Observable<BaseResponse<Boolean>> deledata(String familyId, String userDeviceId) {
        // Wraps the single device id in a one-element list; for familyId "f1" and userDeviceId
        // "d7" the body is {"familyId":"f1","userDeviceIdList":["d7"]}.
        JSONObject json=new JSONObject();
        try {
            JSONArray array=new JSONArray();
            array.put(userDeviceId);
            json.put("familyId",familyId);
            json.put("userDeviceIdList",array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as the raw request body with a UTF-8 JSON media type rather than
        // as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString());
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class).deletdata(body);
    }
}
