/*
 * Retrofit declarations for logout and account removal. Each sends a JSON RequestBody built by the
 * caller and emits the server's BaseResponse wrapper as an RxJava Observable. The paths resolve
 * against the base URL of the service creator.
 */
package com.galdarix.haikehui.ui.mine.api;

import com.zalladex.nayun.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface SettingApiService {
    //退出登录
    @PUT("estate-frontend/loginOut")
    Observable<BaseResponse<Object>> loginOut(
            @Body RequestBody requestBody
    );

    //注销账号
    @POST("iot-service/users/unregister")
    Observable<BaseResponse<Object>> deleteAccount(
            @Body RequestBody requestBody
    );

}
