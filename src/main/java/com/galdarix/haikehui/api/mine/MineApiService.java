/*
 * Retrofit endpoints for the user profile: fetching it as a UserInfoBean and updating it with a
 * caller-built JSON body.
 */
package com.galdarix.haikehui.api.mine;

import com.galdarix.haikehui.entity.mine.UserInfoBean;
import com.zalladex.nayun.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getUserInfo sends two values both named ts, one in the path and one in the query; a null path
 * value makes Retrofit throw.
 */
public interface MineApiService {

    /**
     * 获取用户信息
     *
     * @param data
     * @param data1
     * @return
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@Path("ts") Long data, @Query("ts") Long data1);

    /**
     * 更新用户信息
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/users/profile/update")
    Observable<BaseResponse<Object>> updateUser(@Body RequestBody body);

}
