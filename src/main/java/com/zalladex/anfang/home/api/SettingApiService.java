/*
 * Declares the logout call as a PUT with a body and no Content-Type header, so the RequestBody
 * sets the media type.
 */
package com.zalladex.anfang.home.api;

import com.zalladex.nayun.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface SettingApiService {
    @PUT("estate-frontend/loginOut")
    Observable<BaseResponse<Object>> loginOut(@Body RequestBody body);
}
