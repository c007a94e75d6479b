/*
 * Retrofit endpoints for owner feedback: a paged list filtered by state, one entry's detail by id,
 * and a save that posts a caller-built JSON body, each emitted through an RxJava Observable
 * wrapped in BaseResponse.
 */
package com.galdarix.haikehui.api.feedback;

import com.galdarix.haikehui.entity.feedback.FeedBackInfoBean;
import com.galdarix.haikehui.entity.feedback.FeedbackBean;
import com.zalladex.nayun.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getFeedList takes primitive ints, so all three query parameters are always sent; the status
 * argument goes out under the name state.
 */
public interface FeedbackService {
    /**
     * 意见反馈列表
     *
     * @param pageNum
     * @param pageSize
     * @param status
     * @return
     */
    @GET("estate-frontend/feed/back/feedBacks")
    Observable<BaseResponse<FeedbackBean>> getFeedList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("state") int status);

    /**
     * 意见列表详情
     *
     * @param id
     * @return
     */
    @GET("estate-frontend/feed/back/feedBack")
    Observable<BaseResponse<FeedBackInfoBean>> getFeedListinfo(@Query("id") String id);

    /**
     * 提交意见
     *
     * @param body
     * @return
     */

    @Headers("Content-Type: application/json")
    @POST("estate-frontend/feed/back/save")
    Observable<BaseResponse<Object>> postFeed(@Body RequestBody body);
}
