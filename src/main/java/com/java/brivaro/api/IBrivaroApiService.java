/*
 * Declares the HTTP endpoints that a smart door lock app calls, as a Retrofit service interface.
 * The calls fall into two groups. Endpoints under v2/app and api/ take uid and token as query
 * parameters and return Brivaro or Yikang response types. Endpoints under estate-frontend and
 * iot-service carry no such credential parameters and return the BaseResponse envelope. These
 * cover binding and sharing devices, door lock messages, password, card, face and fingerprint
 * lists, safe and duress passwords, and temporary passwords. Most methods return RxJava
 * Observables, while the two @Url methods return raw Calls.
 */
package com.java.brivaro.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.entity.TempPwdBean;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.entity.BrivaroShadowSettingInfo;
import com.java.brivaro.entity.BrivaroShadowState;
import com.java.brivaro.entity.BrivaroStateResponse;
import com.java.brivaro.entity.LockCategoryCountBean;
import com.java.brivaro.entity.Sbshareuser;
import com.java.brivaro.entity.YikangacceptSB;
import com.java.brivaro.entity.YikangshareBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IBrivaroApiService {
    /**
     * 获取门锁设置信息
     */
    @GET("v2/app/get_shadow_settings")
    Observable<BrivaroSettingResponse<BrivaroShadowSettingInfo>> getBrivaroShadowSettingInfo(@Query("uid") String uid,
                                                                                       @Query("token") String token,
                                                                                       @Query("deviceId") String deviceId,
                                                                                       @Query("lastUpdate") String lastUpdate);

    @GET
    Call<ResponseBody> getShadowSetting(@Url String str);

    /**
     * Works like getShadowSetting. The caller passes the full URL, and the result is an unparsed
     * ResponseBody inside a Call, which must be executed or enqueued and then closed.
     * getBrivaroShadowStateInfo is the typed alternative: it builds v2/app/get_shadow_state from
     * uid, token and deviceId and parses the reply into BrivaroStateResponse.
     */
    @GET
    Call<ResponseBody> getShadowState(@Url String str);

    /**
     * 获取门锁所有状态信息
     */
    @GET("v2/app/get_shadow_state")
    Observable<BrivaroStateResponse<BrivaroShadowState>> getBrivaroShadowStateInfo(@Query("uid") String uid,
                                                                             @Query("token") String token,
                                                                             @Query("deviceId") String deviceId);

    /**
     * 创建门锁临时密码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("api/v1/temporary/create")
    Observable<BrivaroSettingResponse<Object>> createBrivaroTmpPassword(@Query("uid") String uid,
                                                                    @Query("token") String token,
                                                                    @Body RequestBody content);

    /**
     * 更新设置项状态
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("v2/app/update_shadow_settings")
    Observable<BrivaroSettingResponse<Object>> updateBrivaroShadowSettings(@Query("uid") String uid,
                                                                       @Query("token") String token,
                                                                       @Query("deviceId") String deviceId,
                                                                       @Body RequestBody content);

    /**
     * 创建分享令牌
     */
    @GET("api/create_share_token")
    Observable<YikangshareBean> getshartoken(@Query("uid") String uid,
                                             @Query("token") String token,
                                             @Query("device_id") String device_id);

    /**
     * 获取所有地址的所有成员
     */
    @GET("estate-frontend/families/allMembers")
    Observable<BaseResponse<List<MemberBean>>> getAllMemberList();


    /**
     * 获取当前地址的所有成员
     */
    @GET("estate-frontend/families/members")
    Observable<BaseResponse<List<MemberBean>>> getMemberList();

    /**
     * 获取个人信息
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long ts, @Query("ts") Long ts1);

    /**
     * 接受分享设备
     */
    @GET("api/accept_share_device")
    Observable<YikangacceptSB> acceptsb(@Query("uid") String uid,
                                        @Query("token") String token,
                                        @Query("share_token") String share_token);

    /**
     * 获取分享用户列表
     */
    @POST("iot-service/device/basic/shareUsers")
    Observable<BaseResponse<List<Sbshareuser>>> shareuser(@Query("deviceCode") String deviceCode,
                                                          @Query("productSn") String productSn);


    /**
     * 绑定设备到用户
     */
    @POST("iot-service/device/basic/deviceBindUser")
    Observable<BaseResponse<Boolean>> deviceBindUser(@Body RequestBody body);


    /**
     * 解绑设备
     * iot-service/device/basic/deviceUnbind
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/basic/deviceUnbind")
    Observable<BaseResponse<Boolean>> deviceUnbind(@Query("deviceCode") String deviceCode,
                                                   @Query("productSn") String productSn);


    /**
     * Posts a caller-built RequestBody to the shareDelete endpoint and returns the server's
     * Boolean inside BaseResponse. The body goes out as given, so the caller must serialize the
     * JSON fields the server expects. Its sibling calls deviceUnbind and shareuser pass deviceCode
     * and productSn as query parameters instead, so the two styles cannot be swapped without
     * changing how arguments are sent.
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/basic/shareDelete")
    Observable<BaseResponse<Boolean>> deletesb(@Body RequestBody body);


    /**
     * 修改设备名字
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/basic/uptDeviceName")
    Observable<BaseResponse<String>> updateDeviceName(@Body RequestBody body);

    /**
     * 获取门锁消息类型
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/getMsgType")
    Observable<BaseResponse<List<DeviceMsgType>>> getMsgType();

    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/addSnapRecord")
    Observable<BaseResponse<Boolean>> addSnapRecord(@Body RequestBody body);

    /**
     * 全量获取门锁消息列表
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/getDoorLockMsgs")
    Observable<BaseResponse<List<DeviceMsg>>> getDoorLockMsg(@Query("deviceCode") String deviceCode,
                                                             @Query("productSn") String productSn,
                                                             @Query("msgType") String msgType,
                                                             @Query("startTime") String startTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("pageIndex") Integer pageIndex,
                                                             @Query("pageSize") Integer pageSize);

    /**
     * 只获取门锁消息
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/getOnlyDoorLockMsgs")
    Observable<BaseResponse<List<DeviceMsg>>> getOnlyDoorLockMsgs(@Query("deviceCode") String deviceCode,
                                                                  @Query("productSn") String productSn,
                                                                  @Query("msgType") String msgType,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime,
                                                                  @Query("pageIndex") Integer pageIndex,
                                                                  @Query("pageSize") Integer pageSize);


    /**
     * 获取抓拍消息
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/getSnapMsgs")
    Observable<BaseResponse<List<DeviceMsg>>> getSnapMsg(@Body RequestBody body);

    /**
     * 获取访客消息
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/getVisitMsgs")
    Observable<BaseResponse<List<DeviceMsg>>> getVisitMsg(@Body RequestBody body);

    /**
     * 修改低电量推送设置
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/changePushLowBattery")
    Observable<BaseResponse<Object>> changePushLowBattery(@Body RequestBody body);

    /**
     * 获取门锁消息数量
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/smarthome/doorlock/getDeviceMsgCount")
    Observable<BaseResponse<LockCategoryCountBean>> getDeviceMsgCount(@Body RequestBody body);

    /**
     * 用户绑定密码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/bindDeviceAndUserPassword")
    Observable<BaseResponse<Object>> bindmima(@Body RequestBody body);

    /**
     * 用户绑定卡片
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/card/bindDeviceAndUserCard")
    Observable<BaseResponse<Object>> bindcard(@Body RequestBody body);


    /**
     * 用户绑定人脸
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/face/bindDeviceAndUserFace")
    Observable<BaseResponse<Object>> bindDeviceAndUserFace(@Body RequestBody body);


    /**
     * 用户绑定指纹
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/fingerprint/bindDeviceAndFingerprint")
    Observable<BaseResponse<Object>> bindDeviceAndFingerprint(@Body RequestBody body);

    /**
     * 获取密码列表
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/getAllPassword")
    Observable<BaseResponse<List<Pwd>>> getpwdlist(@Body RequestBody body);

    /**
     * 获取卡列表
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/card/getAllCard")
    Observable<BaseResponse<List<CardBean>>> getAllCard(@Body RequestBody body);

    /**
     * 获取指纹列表
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/fingerprint/getAllFingerprint")
    Observable<BaseResponse<List<DeviceFinger>>> getAllFingerprint(@Query("deviceCode") String deviceCode,
                                                                   @Query("productSn") String productSn);

    /**
     * 获取人脸列表
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/face/getAllUserFace")
    Observable<BaseResponse<List<DeviceFace>>> getAllUserFace(@Query("deviceCode") String deviceCode,
                                                              @Query("productSn") String productSn);

    /**
     * 获取是否设置安全密码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/haveSafePassword")
    Observable<BaseResponse<Boolean>> getSafePassword(@Query("deviceCode") String deviceCode,
                                                      @Query("productSn") String productSn);

    /**
     * 校验安全密码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/verifySafePassword")
    Observable<BaseResponse<Boolean>> verifySafePassword(@Query("deviceCode") String deviceCode,
                                                         @Query("productSn") String productSn,
                                                         @Query("verifyPwd") String verifyPwd);

    /**
     * 重置安全密码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/resetSafePassword")
    Observable<BaseResponse<Boolean>> resetSafePassword(@Body RequestBody body);

    /**
     * 设置安全密码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/addSafePassword")
    Observable<BaseResponse<Boolean>> setSafePassword(@Body RequestBody body);

    /**
     * 设置胁迫码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/duressPassword")
    Observable<BaseResponse<Boolean>> duressPassword(@Body RequestBody body);

    /**
     * 添加胁迫指纹
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/fingerprint/duressFingerprint")
    Observable<BaseResponse<Boolean>> duressFingerprint(@Body RequestBody body);

    /**
     * 创建临时密码
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/tempPwdShare")
    Observable<BaseResponse<Object>> shareTempPwd(@Body RequestBody body);

    /**
     * 获取临时密码列表
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("iot-service/device/pwd/tempPwdShareList")
    Observable<BaseResponse<List<TempPwdBean>>> getTempPwdList(@Body RequestBody body);

}
