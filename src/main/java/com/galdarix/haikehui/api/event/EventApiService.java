/*
 * Declares the Retrofit endpoints for community activities: a paged list, an activity's detail, a
 * questionnaire's detail and vote tally, and the two submissions for signing up and voting. Each
 * call returns an RxJava Observable that emits the server's BaseResponse wrapper, and no request
 * is made until it is subscribed. Read calls take the activity id as a query parameter, while the
 * two write calls take a JSON RequestBody the caller has already built.
 */
package com.galdarix.haikehui.api.event;

import com.galdarix.haikehui.entity.event.EventApplyBean;
import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.entity.event.EventQuestionnaireBean;
import com.galdarix.haikehui.entity.event.EventStatisticsBean;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getEventList is a form-encoded POST rather than a GET, so current, size and publishStatus travel
 * as body fields; because they are Integer, a null one is left out of the form instead of being
 * sent.
 */
public interface EventApiService {
    /**
     * 获取活动列表
     */
    @FormUrlEncoded
    @POST("estate-frontend/activity/client/list")
    Observable<BaseResponse<PageResult<EventBean>>> getEventList(@Field("current") Integer current,
                                                                 @Field("size") Integer size,
                                                                 @Field("publishStatus") Integer publishStatus);

    /**
     * 获取活动详情
     *
     * @param id
     * @return
     */
    @GET("estate-frontend/activity/client/detail")
    Observable<BaseResponse<EventApplyBean>> getEventApplyInfo(@Query("id") String id);

    /**
     * 获取问卷详情
     *
     * @param id
     * @return
     */
    @GET("estate-frontend/activity/client/detailVote")
    Observable<BaseResponse<EventQuestionnaireBean>> getQuestionnaireInfo(@Query("id") String id);

    /**
     * 获取问卷投票数据
     *
     * @param id
     * @return
     */
    @GET("estate-frontend/activity/client/activityVoteList")
    Observable<BaseResponse<EventStatisticsBean>> getActivityVoteList(@Query("id") String id);

    /**
     * 活动报名
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/activity/client/insert")
    Observable<BaseResponse<Object>> commitEventApply(@Body RequestBody body);

    /**
     * 提交问卷投票
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/activity/client/insertVote")
    Observable<BaseResponse<Object>> commitQuestionnaire(@Body RequestBody body);

}
