/*
 * Retrofit declarations for the app server's device endpoints: the imoulife camera token, binding,
 * online state, restart, pan-tilt control and unbinding, plus general device bind, unbind and
 * rename. Each call returns an RxJava Observable of BaseResponse, so no request is sent until it
 * is subscribed.
 */
package com.zalladex.lechange.api;

import com.zalladex.lechange.business.entity.PhoneEntity;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.lechange.entity.DeviceOnlineBean;
import com.zalladex.nayun.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so they resolve relative to the Retrofit base URL. Form-encoded
 * methods send their arguments in the body. Methods with the JSON Content-Type header send theirs
 * as URL query parameters and have no body.
 */
public interface ILeChangeApiService {

    // 获取 token
    @FormUrlEncoded
    @POST("iot-service/api/imoulife/userToken")
    Observable<BaseResponse<UserToken>> getUserToken(@Field("phone") String openId);

    /**
     * The openId argument is sent as the form field phone, as in getUserToken.
     */
    @FormUrlEncoded
    @POST("iot-service/api/imoulife/userBindNoSms")
    Observable<BaseResponse<PhoneEntity>> userBindNoSms(@Field("phone") String openId);

    /**
     * Takes a RequestBody built by the caller, so the caller sets its content type and fields;
     * updateDeviceName works the same way.
     */
    @POST("iot-service/device/basic/deviceBindUser")
    Observable<BaseResponse<Boolean>> deviceBindUser(@Body RequestBody requestBody);

    // 绑定设备
    @FormUrlEncoded
    @POST("iot-service/api/imoulife/bindDevice")
    Observable<BaseResponse<Boolean>> bindDevice(@Field("token") String token,
                                                 @Field("deviceId") String deviceId,
                                                 @Field("code") String code);

    // 查询状态
    @FormUrlEncoded
    @POST("iot-service/api/imoulife/deviceOnline")
    Observable<BaseResponse<DeviceOnlineBean>> getDeviceOnlineState(@Field("deviceId") String deviceId, @Field("token") String token);

    // 重启
    @Headers("Content-Type: application/json")
    @POST("iot-service/api/imoulife/restartDevice")
    Observable<BaseResponse<Boolean>> restartDevice(@Query("deviceId") String deviceId, @Query("token") String token);

    //解绑 乐橙
    @Headers("Content-Type: application/json")
    @POST("iot-service/api/imoulife/unBindDevice")
    Observable<BaseResponse<Boolean>> unBindLeChange(@Query("deviceId") String deviceId, @Query("token") String token);

    // 控制云台
    @Headers("Content-Type: application/json")
    @POST("iot-service/api/imoulife/controlMovePTZ")
    Observable<BaseResponse<Object>> controlMovePTZ(@Query("channelId") String channelId,
                                                    @Query("deviceId") String deviceId,
                                                    @Query("duration") Integer duration,
                                                    @Query("operation") String operation,
                                                    @Query("token") String token);

    //解绑
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/deviceUnbind")
    Observable<BaseResponse<Boolean>> deviceUnbind(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    //修改设备名称
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/uptDeviceName")
    Observable<BaseResponse<String>> updateDeviceName(@Body RequestBody requestBody);

}
