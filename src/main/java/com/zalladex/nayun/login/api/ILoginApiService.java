package com.zalladex.nayun.login.api;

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

// 关于登录的接口
public interface ILoginApiService {

    // 获取验证码--PUT
    @PUT("estate-frontend/verification")
    Observable<BaseResponse<String>>  getCode(@Body RequestBody data);

    // 短信验证码登录--PUT
    @PUT("estate-frontend/session")
    Observable<BaseResponse<LoginInfo>>  login(@Body RequestBody data);

    // 注册用户--PUT
    @PUT("estate-frontend/users/")
    Observable<BaseResponse<Object>>  register(@Body RequestBody data);

    // 验证码重置密码/pwd/reset--POST
    @Headers({"Content-Type: application/json"})
    @POST("estate-frontend/users/pwd/reset")
    Observable<BaseResponse<Object>>  reset(@Body RequestBody data);

    // 获取当前用户信息
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long ts, @Query("ts") Long ts1);

    // 验证老手机号--POST /users/mobile/checkOldPhone
    @FormUrlEncoded
    @POST("estate-frontend/users/mobile/checkOldPhone")
    Observable<BaseResponse<Boolean>>  checkOldPhone(@Field("verificationCode") String verificationCode, @Field("verificationId") String verificationId);

    // 绑定新手机号--POST /users/mobile/rebind
    @Headers({"Content-Type: application/json"})
    @POST("estate-frontend/users/mobile/rebind")
    Observable<BaseResponse<Object>>  rebind(@Body RequestBody data);

    // 修改密码--POST
    @Headers({"Content-Type: application/json"})
    @POST("estate-frontend/users/pwd/update")
    Observable<BaseResponse<Object>>  updatePwd(@Body RequestBody data);
}
