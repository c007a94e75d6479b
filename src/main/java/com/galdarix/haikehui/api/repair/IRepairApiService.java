/*
 * Retrofit endpoints for repair reports: listing repair types, filing a report, viewing one,
 * paging through history, rating and following up a report, and revoking it.
 */
package com.galdarix.haikehui.api.repair;

import com.galdarix.haikehui.entity.repair.RepairHistoryBean;
import com.galdarix.haikehui.entity.repair.RepairInfoBean;
import com.galdarix.haikehui.entity.repair.RepairType;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IRepairApiService {

    /**
     * A POST with a JSON header but no body parameter, so the request body is empty; the reply is
     * a list of RepairType.
     */
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/repair/options")
    Observable<BaseResponse<List<RepairType>>> getRepairTypeList();

    @Headers("Content-Type: application/json")
    @POST("estate-frontend/repair/reports")
    Observable<BaseResponse<Object>> postRepair(@Body RequestBody body);

    /**
     * The report id goes into the path, so it must not be null.
     */
    @GET("estate-frontend/repair/reports/{id}")
    Observable<BaseResponse<RepairInfoBean>> getRepairInfo(@Path("id") String id);


    /**
     * compositeStatus is a String filter, and a null one is left off the query string.
     */
    @GET("estate-frontend/repair/reports")
    Observable<BaseResponse<PageResult<RepairHistoryBean>>> getRepairHistoryList(@Query("compositeStatus") String compositeStatus,
                                                                                 @Query("current") Integer current,
                                                                                 @Query("size") Integer size);

    @Headers("Content-Type: application/json")
    @POST("estate-frontend/repair/reports/feedback")
    Observable<BaseResponse<Object>> postPingjia(@Body RequestBody body);

    /**
     * The follow-up to an earlier rating, posted to a separate path from postPingjia's.
     */
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/repair/reports/additional-feedback")
    Observable<BaseResponse<Object>> postZhuiPing(@Body RequestBody body);


    /**
     * Revokes by id in the path and, like the type list, posts an empty body.
     */
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/repair/reports/{id}/revoke")
    Observable<BaseResponse<Object>> postReturn(@Path("id") String id);

}
