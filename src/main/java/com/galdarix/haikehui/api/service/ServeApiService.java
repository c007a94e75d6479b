/*
 * Declares the Retrofit endpoints for steward and property evaluations, plus the steward IM
 * account. Each call returns an RxJava Observable of a BaseResponse envelope. GET calls send their
 * arguments as query parameters, while the two evaluation submissions are form-encoded POSTs whose
 * arguments become form fields. The two list calls both page with current and size, but only the
 * property list comes back wrapped in a PageResult; the steward list is a plain List.
 */
package com.galdarix.haikehui.api.service;

import com.galdarix.haikehui.entity.home.NimLoginBean;
import com.galdarix.haikehui.entity.service.CommunityEvaluateStatusBean;
import com.galdarix.haikehui.entity.service.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.service.ServiceLabelBean;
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
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface. The server sees the wire names in the annotations, not the Java parameter names:
 * community goes out as estateGroupId and safety as safet. Retrofit leaves out any query parameter
 * or form field whose value is null, so passing null for labelId or a grade drops that key from
 * the request instead of sending an empty one.
 */
public interface ServeApiService {
    /**
     * 获取IM账号密码
     */
    @GET("estate-manager/steward/nim/account")
    Observable<BaseResponse<NimLoginBean>> getNimAccount(
            @Query("stewardId") String stewardId
    );


    /**
     * 管家评价
     */
    @FormUrlEncoded
    @POST("estate-frontend/steward/evaluation")
    Observable<BaseResponse<Object>> commitEvaluation(@Field("estateGroupId") String community,
                                                      @Field("evaluationDescription") String evaluationDetail,
                                                      @Field("labelId") String labelId,
                                                      @Field("satisfactionType") Integer satisfactionType);

    /**
     *管家评价列表
     */
    @GET("estate-frontend/steward/evaluation/findEvaluations")
    Observable<BaseResponse<List<ServiceEvaluationBean>>> getEvaluationList(@Query("current") Integer current,
                                                                            @Query("size") Integer size,
                                                                            @Query("estateGroupId") String communityId
    );


    /**
     *获取管家评论标签
     */
    @GET("estate-frontend/steward/evaluation/findlabels")
    Observable<BaseResponse<PageResult<ServiceLabelBean>>> getEvaluationLabel();

    /**
     * 物业评价
     */
    @FormUrlEncoded
    @POST("estate-frontend/estate/EstateEvaluation")
    Observable<BaseResponse<Object>> commitCommunityEvaluation(@Field("evaluationGrade") Integer evaluationGrade,
                                                               @Field("environmental") Integer environment,
                                                               @Field("safet") Integer safety,
                                                               @Field("serviceManagement") Integer management,
                                                               @Field("erquipmentRepair") Integer repair,
                                                               @Field("evaluationDescription") String describe);

    /**
     *是否评价物业评价
     */
    @GET("estate-frontend/estate/EstateEvaluation/estate/esta")
    Observable<BaseResponse<CommunityEvaluateStatusBean>> getCommunityEvaluationStatus();

    /**
     *物业评价列表
     */
    @GET("estate-frontend/estate/EstateEvaluation/estate/detailsList")
    Observable<BaseResponse<PageResult<CommunityEvaluateStatusBean>>> getCommunityEvaluationList(@Query("current") Integer current,
                                                                                                 @Query("size") Integer size
    );

}
