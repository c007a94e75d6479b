/*
 * A second Retrofit interface for user info and temporary passwords, sharing one endpoint with
 * IEGuardApiService but with looser payload types.
 */
package com.zalladex.anfang.home.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.PersonalInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IEntranceGuardApiService {

    /**
     * The single ts value is sent twice, once as a path segment and once as a query parameter, so
     * callers pass it to both arguments.
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long path, @Query("ts") Long query);

    /**
     * The payload is a raw String-to-Object map, so callers read the fields by key.
     */
    @POST("estate-frontend/entranceGuard/getTempPassword")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<HashMap<String, Object>>> getTempPassword(@Body RequestBody body);
}
