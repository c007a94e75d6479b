/*
 * Declares Retrofit endpoints, returned as RxJava Observables, for listing devices by family or by
 * user, binding a device to a family, and unbinding one.
 */
package com.zalladex.nayun.main.ui.householdoperation.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ISBApi {
    /**
     * pageIndex and pageSize page the results; familyId picks the family.
     */
    @GET("iot-service/device/basic/family/device/list")
    Observable<BaseResponse<List<DeviceInfo>>> getBindDeviceList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("familyId") String familyId);
    /**
     * 家庭设备绑定
     */
    @POST("iot-service/device/basic/family/device")
    Observable<BaseResponse<Boolean>> postfamily(@Body RequestBody requestBody);

    /**
     * Same paging as the family list, filtered by userId instead.
     */
    @GET("iot-service/device/basic/userSelf/device/list")
    Observable<BaseResponse<List<DeviceInfo>>> getBindWeihuDeviceList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userId") String userId);

    /**
     * Sends deviceCode and productSn as query parameters; no body is declared despite the JSON
     * content type header.
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/deviceUnbind")
    Observable<BaseResponse<Boolean>> deviceUnbind(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);
}
