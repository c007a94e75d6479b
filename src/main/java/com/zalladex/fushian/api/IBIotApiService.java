/*
 * Declares the Retrofit endpoints under iot-service for fetching an IoT auth code, binding a
 * device to the user, unbinding it and renaming it. Each call returns an RxJava Observable of a
 * BaseResponse. The models obtain an implementation through CommonNetworkApi.createService and
 * either subscribe themselves or hand the Observable on.
 */
package com.zalladex.fushian.api;

import com.zalladex.fushian.entity.AuthCode;
import com.zalladex.nayun.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IBIotApiService {

    @GET("iot-service/api/alibaba/authCode")
    Observable<BaseResponse<AuthCode>> getIotToken();


    @POST("iot-service/device/basic/deviceBindUser")
    Observable<BaseResponse<Boolean>> deviceBindUser(@Body RequestBody requestBody);

    /**
     * Unbind carries deviceCode and productSn as URL query parameters and sends no request body.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/deviceUnbind")
    Observable<BaseResponse<Boolean>> deviceUnbind(@Query("deviceCode") String deviceCode,
                                                         @Query("productSn") String productSn
    );

    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/uptDeviceName")
    Observable<BaseResponse<String>> updateDeviceName(@Body RequestBody body);


}
