/*
 * Declares the Retrofit endpoints behind the home screen, each returning an RxJava Observable of a
 * BaseResponse. They are a form-encoded POST for banners by location and estate id, a paged GET
 * for notices, and a parameterless GET for the service score.
 */
package com.galdarix.haikehui.ui.original;

import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.home.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Notice paging uses the current and size query parameters; fromType is sent with them as given.
 */
public interface IOriginalHomeApiService {
    /**
     * 获取banner列表
     */
    @FormUrlEncoded
    @POST("estate-frontend/banners/location")
    Observable<BaseResponse<List<Banner>>> getBanners(@Field("location") Integer location, @Field("estateId") String estateId);

    /**
     * 获取社区通知列表
     */
    @GET("estate-frontend/notice/notices")
    Observable<BaseResponse<PageResult<NoticeBean>>> getNotices(@Query("current") Integer current, @Query("fromType") Integer fromType, @Query("size") Integer size);

    /**
     * 获取服务评分与评价
     */
    @GET("estate-frontend/estate/EstateEvaluation/estatecount")
    Observable<BaseResponse<ServiceEvaluationBean>> getEvaluation();
}
