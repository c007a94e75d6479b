/*
 * Builds the group screen's requests: paged bound-device lists, playback URLs, DuoDu token, user
 * lookup, registration and face authorization, user tokens, safe-password set, verify and reset,
 * group info, device shadow reads and unbinding. Each method picks a singleton client, creates a
 * service interface from it and forwards its arguments. Three methods first pack arguments into a
 * body: getUserList into a map, setSafePassword and resetSarefePassword into JSON. Only the
 * presenter given to BaseModel is kept, and DuoDu tokens arrive as arguments on every call rather
 * than being cached here.
 */
package com.zalladex.nayun.main.model;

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
import com.zalladex.nayun.main.api.IGroupApiService;
import com.zalladex.nayun.main.api.IHomeApiService;
import com.zalladex.nayun.main.contact.IGroupContact;
import com.zalladex.nayun.main.entity.GroupInfo;
import com.zalladex.nayun.tuya.api.ITuYaApiService;
import com.java.brivaro.api.IBrivaroApiService;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.entity.BrivaroStateResponse;
import com.java.brivaro.util.BrivaroNetworkApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Group screen requests against three clients: the common API, the DuoDu open platform and Brivaro.
 * Every method returns an unsubscribed Observable.
 */
public class GroupModel extends BaseModel<IGroupContact.IGroupPresenter> {


    /**
     * The presenter is stored by BaseModel; GroupModel adds no fields of its own.
     */
    public GroupModel(IGroupContact.IGroupPresenter presenter) {
        super(presenter);
    }

    /**
     * 获取绑定设备信息
     */
    public Observable<BaseResponse<List<DeviceInfo>>> getBindDeviceList(int pageNum,int pageSize){
        // pageNum and pageSize are forwarded unchanged; no default, bound or base (zero or one) is
        // applied here.
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .getBindDeviceList(pageNum,pageSize);
    }

    /**
     * 获取播放地址
     */
    public Observable<BaseResponse<String>> getPlayVideoUrl(String deviceCode, String dynamicParam){
        // deviceCode and dynamicParam are forwarded as given; nothing here builds or validates the
        // dynamic parameter.
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .getPlayVideoUrl(deviceCode, dynamicParam);
    }


    /**
     * 多多开放平台：获取token
     */
    public Observable<DuoDuResponse<TokenBean>> getDuoDuToken(String app_id,String secret_key){
        // The DuoDu client is paired with IHomeApiService, the same interface the common calls
        // use, so endpoint declarations are shared while DuoDuNetworkApi decides where the request
        // goes.
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class)
                .getToken(app_id,secret_key);
    }

    /**
     * 多多开放平台：获取用户列表
     */
    public Observable<DuoDuResponse<List<UserInfoBean>>> getUserList(String token,
                                                                     String depId,
                                                                     Integer status,
                                                                     String mobileNo){
        // Only the phone number goes into the map, under the key mobileNo. The token, department
        // id and status are passed as separate arguments.
        Map<String, Object> params = new HashMap<>();
        // A null mobileNo is still stored, since HashMap accepts null values; a new map is built
        // for each call.
        params.put("mobileNo",mobileNo);
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class)
                .getUserList(token,depId,status,params);
    }

    /**
     * 多多开放平台：获取用户信息
     */
    public Observable<DuoDuResponse<UserInfoOpenBean>> getUserInfo(String token,
                                                                   Integer userId,
                                                                   Integer identifyCardId,
                                                                   Integer rzzt,
                                                                   Integer depId,
                                                                   String agentId,
                                                                   Integer roomNumberId){

        // Every id except the token and agentId is a boxed Integer, so any of them may be null and
        // is forwarded untouched.
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class)
                .getUserInfo(token,userId,identifyCardId,rzzt,depId,agentId,roomNumberId);

    }

    public Observable<ResponseBody> uploadAuthFaceImage(RequestBody requestBody,MultipartBody.Part part){
        // The caller builds both the plain body and the multipart file part; the response is a raw
        // ResponseBody left unparsed, so the caller has to read and close it.
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class)
                .uploadAuthFaceImage(requestBody,part);
    }

    public Observable<DuoDuResponse<Object>> faceAuthOpen(String token, String roomNumberId, Integer type, Map<String,Object> params){
        // Unlike getUserList, the caller supplies the whole params map; roomNumberId is a String
        // here but an Integer in getUserInfo.
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class)
                .faceAuthOpen(token,roomNumberId,type,params);

    }

    public Observable<DuoDuResponse<UserRegisterBean>> userRegisterThird(String token, String mobileNo,
                                                                         Integer platId, String depId,
                                                                         String unitId, String roomNumberId,
                                                                         String userName, Integer isUserAppFlag,
                                                                         Integer isForeign, String personCard,
                                                                         Integer zjzl, String cardIco,
                                                                         Integer userFaceFlag, String beginTimeStr,
                                                                         String endTimeStr){
        // The fifteen arguments are forwarded in declaration order; several neighbours share a
        // type, for example depId, unitId, roomNumberId and userName are all Strings, so swapping
        // two at a call site still compiles.
        return DuoDuNetworkApi.getInstance().createService(IHomeApiService.class)
                .userRegisterThird(token,mobileNo,platId,depId,unitId,roomNumberId,userName,isUserAppFlag,
                        isForeign,personCard,zjzl,cardIco,userFaceFlag,beginTimeStr,endTimeStr);

    }
    /**
     * 获取用户token
     */
    public Observable<BaseResponse<UserToken>> getUserToken(String phone) {
        // phone is the only input; the token type comes from the lechange entity.
        return CommonNetworkApi.getInstance().createService(IHomeApiService.class)
                .getUserToken(phone);
    }
    /**
     * 获取设置安全密码
     */
    public Observable<BaseResponse<Boolean>> getSafePassword(String deviceCode, String productSn) {
        // Goes through the TuYa service interface on the common client, not the Brivaro client.
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class)
                .getSafePassword(deviceCode, productSn);
    }

 /**
     * 获取群信息
     */
    public Observable<BaseResponse<List<GroupInfo>>> getGroupInfo(String groupId, Integer pageIndex, Integer pageSize) {
        // pageIndex and pageSize are boxed and may be null when passed on.
        return CommonNetworkApi.getInstance().createService(IGroupApiService.class)
                .getGroupInfo(groupId, pageIndex, pageSize);
    }
    /**
     * 设置安全密码
     */
    public Observable<BaseResponse<Boolean>> setSafePassword(String deviceCode,
                                                             String deviceName,
                                                             String productSn,
                                                             String pwd) {
        // Builds the same four-key body as resetSarefePassword; a null argument drops its key, so
        // a null deviceName sends only deviceCode, productSn and pwd.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("productSn",  productSn);
            jsonObject.put("pwd",  pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries the charset used to encode the compact JSON text.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class)
                .setSafePassword(requestBody);
    }
    /**
     * 验证安全密码
     */
    public Observable<BaseResponse<Boolean>> verifySafePassword(String deviceCode,
                                                                String productSn,
                                                                String pwd) {
        // Unlike set and reset, verification passes pwd as its own argument instead of inside a
        // JSON body, so its encoding is whatever the service method declares.
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class)
                .verifySafePassword(deviceCode, productSn, pwd);
    }
    /**
     * 重置安全密码
     */
    public Observable<BaseResponse<Boolean>> resetSarefePassword(String deviceCode,
                                                                 String deviceName,
                                                                 String productSn,
                                                                 String pwd) {
        // Same body as setSafePassword; only the endpoint it is posted to differs.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceCode", deviceCode);
            jsonObject.put("deviceName", deviceName);
            jsonObject.put("productSn", productSn);
            jsonObject.put("pwd",  pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        jsonObject.toString());
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class)
                .resetSafePassword(requestBody);
    }
    /**
     * 获取设备的最新配置信息
     */
    public Observable<BrivaroStateResponse<BrivaroShadowState>> getBrivaroShadowStateInfo(String uid,
                                                                                          String token,
                                                                                          String deviceId) {
        // Reads the current device shadow from Brivaro; the three identifiers are forwarded in
        // parameter order.
        return BrivaroNetworkApi.getInstance().createService(IBrivaroApiService.class)
                .getBrivaroShadowStateInfo(uid,
                        token,
                        deviceId);
    }
/**
     * 解绑设备
     */
    public Observable<BaseResponse<Boolean>> deviceUnbind(String deviceCode,String productSn){
        // Unbinding goes through the TuYa service interface with just the code and product sn.
        return CommonNetworkApi.getInstance().createService(ITuYaApiService.class)
                .deviceUnbind(deviceCode,productSn);
    }
}
