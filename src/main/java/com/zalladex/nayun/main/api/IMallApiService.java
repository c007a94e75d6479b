/*
 * Retrofit interface with one call that fetches a mall token for a user id through an RxJava
 * Observable.
 */
package com.zalladex.nayun.main.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.main.entity.MallToken;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 商城相关
 */
public interface IMallApiService {
    @GET("estate-frontend/mall/auth/token")
    Observable<BaseResponse<MallToken>> getMallToken(@Query("userId") String userId);
}
