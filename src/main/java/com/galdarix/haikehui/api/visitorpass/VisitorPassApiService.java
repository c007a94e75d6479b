/*
 * Declares the Retrofit endpoints for visitor passes, visitor parking and the owner's property
 * list, each returning an RxJava Observable of a BaseResponse envelope. The PUT calls take a
 * ready-made okhttp3 RequestBody, so the caller picks the content type and builds the payload.
 */
package com.galdarix.haikehui.api.visitorpass;

import com.galdarix.haikehui.entity.visitorpass.CarOrderBean;
import com.galdarix.haikehui.entity.visitorpass.ParkingBean;
import com.galdarix.haikehui.entity.visitorpass.VisitRecordBean;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.base.VoterInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VisitorPassApiService {

    /**
     * The history is fetched with PUT and a body, so paging and filters travel in the payload, not
     * the URL.
     */
    @PUT("estate-frontend/smart/park/visit/get")
    Observable<BaseResponse<PageResult<CarOrderBean>>> getVisitOrderHistory(@Body RequestBody body);

    /**
     * Pages with pageNum and pageSize rather than current and size; a null status is left out of
     * the query.
     */
    @GET("estate-frontend/visitor/queryVisitRecord")
    Observable<BaseResponse<PageResult<VisitRecordBean>>> getVisitRecords(@Query("pageNum") Integer pageNum,
                                                                         @Query("pageSize") Integer pageSize,
                                                                         @Query("status") Integer status);

    /**
     *获取房产列表
     */
    @GET("estate-frontend/assets/family/{ownerId}")
    Observable<BaseResponse<List<VoterInfoBean>>> getAssets(@Path("ownerId") String ownerId);

    /**
     * 新建访客通行
     */
    @PUT("estate-frontend/visitor")
    Observable<BaseResponse<String>> visitorPass(@Body RequestBody body);

    /**
     * 查询车型
     */
    @GET("estate-frontend/message/getList")
    Observable<BaseResponse<List<ParkingBean>>> getParkingList(@Query("estateId") String estateId);

    /**
     * 车辆预定
     */
    @PUT("estate-frontend/smart/park/visit")
    Observable<BaseResponse<Object>> orderParking(@Body RequestBody body);
}
