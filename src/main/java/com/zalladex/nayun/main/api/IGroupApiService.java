/*
 * Retrofit interface for device groups: listing, creating, editing and deleting groups, adding and
 * removing devices, paging through a group's devices, and sharing a device. Each call returns an
 * RxJava Observable that emits the server's response wrapper.
 */
package com.zalladex.nayun.main.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.main.entity.GroupInfo;
import com.zalladex.nayun.main.entity.MyGroup;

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
    /**
     * 查询家庭分组列表
     */
    @GET("iot-service/user/device/group/list")
    Observable<BaseResponse<List<MyGroup>>> getGroupList(@Query("userId") String userId);

    /**
     * 创建分组
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/user/device/group")
    Observable<BaseResponse<Object>> addGroup(@Body RequestBody requestBody);

    /**
     * 编辑分组
     */
    @Headers("Content-Type: application/json")
    @PUT("iot-service/user/device/group")
    Observable<BaseResponse<Object>> updateGroup(@Body RequestBody requestBody);

    /**
     * 删除分组
     */
    @DELETE("iot-service/user/device/group")
    Observable<BaseResponse<Object>> deleteGroup(@Query("groupId") String groupId);

    /**
     * 添加设备到分组
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/user/device/group/relation")
    Observable<BaseResponse<Object>> addDeviceFromGroup(@Body RequestBody requestBody);

    /**
     * 删除设备
     */
    @HTTP(method = "DELETE", path = "iot-service/user/device/group/relation", hasBody = true)
    Observable<BaseResponse<Object>> deleteDeviceFromGroup(@Body RequestBody requestBody);

    /**
     * 获取分组详情
     */
    @GET("iot-service/user/device/group/device/list")
    Observable<BaseResponse<List<GroupInfo>>> getGroupInfo(@Query("groupId") String groupId,
                                                           @Query("pageIndex") Integer pageIndex,
                                                           @Query("pageSize") Integer pageSize);

    /**
     * 设备分享
     */
    @Headers("Content-Type: application/json")
    @POST("iot-service/device/basic/deviceShare")
    Observable<BaseResponse<Object>> deviceShare(@Body RequestBody requestBody);
}
