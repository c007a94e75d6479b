/*
 * Retrofit definitions for the lock and device calls: sharing, binding, naming and unbinding
 * devices, family members and user info, door lock messages, and face and fingerprint records.
 * Most calls return an RxJava Observable of BaseResponse for presenters to compose with
 * transformers. The three shadow calls instead return a raw Call of ResponseBody against a full
 * URL given by the caller, so they bypass the BaseResponse wrapper.
 */
package com.zalladex.nayun.tuya.ui.tuyanshare;

import com.java.brivaro.entity.Sbshareuser;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;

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
     * Lists the users a device is shared with; both identifiers travel as query parameters of a
     * POST with no body.
     */
    @POST("iot-service/device/basic/shareUsers")
    Observable<BaseResponse<List<Sbshareuser>>> shareuser(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    /**
     * Expects the JSON body built by SBshareModel.deletesb, holding deviceCode, productSn and a
     * sharedUserIds array.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/shareDelete")
    Observable<BaseResponse<Boolean>> deletesb(@Body RequestBody json);




    /**
     * Unlike its neighbours it declares no Content-Type header, so the content type comes from the
     * RequestBody itself.
     */
    @POST("iot-service/device/basic/deviceBindUser")
    Observable<BaseResponse<Boolean>> deviceBindUser(@Body RequestBody jsonStr);

    /**
     * 设置门锁名称
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/uptDeviceName")
    Observable<BaseResponse<String>> updateDeviceName(@Body RequestBody devName);

    /**
     * Carries both identifiers only in the query string, even though it declares a JSON header.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/deviceUnbind")
    Observable<BaseResponse<Boolean>> deviceUnbind(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    @GET("estate-frontend/families/members")
    Observable<BaseResponse<List<MemberBean>>> getMemberList();

    /**
     * Takes the timestamp twice, once as the path segment and once as the ts query parameter, so
     * each value yields a distinct URL.
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long currentTimeMillis, @Query("ts") Long currentTimeMillis1);

    @Headers("Content-Type: application/json")
    @POST("iot-service/smarthome/doorlock/getMsgType")
    Observable<BaseResponse<List<DeviceMsgType>>> getMsgType();

    /**
     * Pages through messages by pageIndex and pageSize. Retrofit leaves out any query parameter
     * passed as null, so a null msgType or time bound is simply not sent.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/smarthome/doorlock/getDoorLockMsgs")
    Observable<BaseResponse<List<DeviceMsg>>> getDoorLockMsg(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn, @Query("msgType") String msgType, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);


    @Headers("Content-Type: application/json")
    @POST("iot-service/device/face/getAllUserFace")
    Observable<BaseResponse<List<DeviceFace>>> getAllUserFace(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    /**
     * The bind result comes back as untyped Object data.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/face/bindDeviceAndUserFace")
    Observable<BaseResponse<Object>> bindDeviceAndUserFace(@Body RequestBody json);

    @Headers("Content-Type: application/json")
    @POST("iot-service/device/fingerprint/getAllFingerprint")
    Observable<BaseResponse<List<DeviceFinger>>> getAllFingerprint(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    /**
     * Like the face binding, the result data is typed only as Object.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/fingerprint/bindDeviceAndFingerprint")
    Observable<BaseResponse<Object>> bindDeviceAndFingerprint(@Body RequestBody json);

    /**
     * Sets the duress flag of a fingerprint from a JSON body and returns a Boolean result.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/fingerprint/duressFingerprint")
    Observable<BaseResponse<Boolean>> duressFingerprint(@Body RequestBody json);





    //获取设备状态
    @GET
    Call<ResponseBody> getShadowState(@Url String url);

    //获取设备设置
    @GET
    Call<ResponseBody> getShadowSetting(@Url String url);

    //更新设备指令
    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> updateShadowSetting(@Url String url, @Body RequestBody json);


}
