/*
 * Retrofit interface for the login module's endpoints under "estate-frontend/": verification
 * codes, registration, login, password reset and update, user info, and phone rebinding. Each
 * method returns an RxJava Observable of BaseResponse wrapping its payload type, so the request
 * runs when a caller subscribes. Most send a JSON RequestBody. getUserInfo uses path and query
 * values instead, and checkOldPhone uses form fields.
 */
package com.zalladex.anfang.login.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ILoginApiService {
    /**
     * 获取验证码
     */
    @PUT("estate-frontend/verification")
    Observable<BaseResponse<String>> getCode(@Body RequestBody content);

    @PUT("estate-frontend/users/")
    Observable<BaseResponse<Object>> register(@Body RequestBody json);

    /**
     * 登录
     */
    @PUT("estate-frontend/session")
    Observable<BaseResponse<LoginInfo>> login(@Body RequestBody content);

    @Headers("Content-Type: application/json")
    @POST("estate-frontend/users/pwd/reset")
    Observable<BaseResponse<Object>> reset(@Body RequestBody json);

    /**
     * 获取用户信息
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long timestamp, @Query("ts") Long qts);

    @Headers("Content-Type: application/json")
    @POST("estate-frontend/users/pwd/update")
    Observable<BaseResponse<Object>> updatePwd(@Body RequestBody json);

    @FormUrlEncoded
    @POST("estate-frontend/users/mobile/checkOldPhone")
    Observable<BaseResponse<Boolean>> checkOldPhone(@Field("verificationCode") String verificationCode, @Field("verificationId") String verificationId);

    @Headers("Content-Type: application/json")
    @POST("estate-frontend/users/mobile/rebind")
    Observable<BaseResponse<Object>> rebind(@Body RequestBody json);
}
