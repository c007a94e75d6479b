/*
 * Retrofit interface for the user's own data: the estate list, the houses of an owner, personal
 * profile and workspace switching. Each call emits a response wrapper through an RxJava
 * Observable.
 */
package com.zalladex.nayun.main.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getUserInfo sends a timestamp twice, as a path segment and as query "ts". A null path value
 * makes Retrofit throw, while a null query value is just dropped.
 */
public interface IMineApiService {

    //获取小区列表
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/getEstateList")
    Observable<BaseResponse<List<EstateWeb>>> getEstateListSingle(@Body RequestBody requestBody);

    /**
     * 获取房屋信息
     */
    @GET("estate-frontend/owner/my/{ownerUserId}")
    Observable<BaseResponse<List<HouseProperty>>> getHouseList(@Path("ownerUserId") String ownerUserId);

    /**
     * 获取个人信息
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long ts, @Query("ts") Long ts1);



    /**
     * 切换工作空间
     */
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/session/workspace")
    Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(@Body RequestBody requestBody);
}
