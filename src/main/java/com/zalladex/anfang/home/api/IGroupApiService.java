/*
 * Declares Retrofit endpoints for managing device groups under iot-service/user/device/group,
 * where the HTTP verb picks the operation. POST creates a group, PUT updates it, DELETE removes
 * it, and GET lists groups or the devices in one group. Every call returns an Observable of
 * BaseResponse, and most carry a generic Object payload because only success or failure matters.
 */
package com.zalladex.anfang.home.api;

import com.zalladex.nayun.main.entity.GroupInfo;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface IGroupApiService {
    @POST("iot-service/user/device/group")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> addGroup(@Body RequestBody body);

    /**
     * Unlike the other group mutations, deletion identifies the group by a query parameter and
     * sends no body.
     */
    @DELETE("iot-service/user/device/group")
    Observable<BaseResponse<Object>> deleteGroup(@Query("groupId") String groupId);

    @PUT("iot-service/user/device/group")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> updateGroup(@Body RequestBody body);

    @GET("iot-service/user/device/group/list")
    Observable<BaseResponse<List<MyGroup>>> getGroupList(@Query("userId") String userId);

    /**
     * Device lists are paged, with the page index and page size passed as query parameters. These
     * are boxed Integers, so a null value leaves that parameter out of the URL.
     */
    @GET("iot-service/user/device/group/device/list")
    Observable<BaseResponse<List<GroupInfo>>> getGroupInfo(@Query("groupId") String groupId, @Query("pageIndex") Integer pageIndex, @Query("pageSize") Integer pageSize);

    @POST("iot-service/user/device/group/relation")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> addDeviceFromGroup(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "iot-service/user/device/group/relation", hasBody = true)
    Observable<BaseResponse<Object>> deleteDeviceFromGroup(@Body RequestBody body);

    /**
     * This call lives outside the group path; its Object result matches
     * IAddDeviceView.devicesharesuccess.
     */
    @POST("iot-service/device/basic/deviceShare")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Object>> deviceShare(@Body RequestBody body);
}
