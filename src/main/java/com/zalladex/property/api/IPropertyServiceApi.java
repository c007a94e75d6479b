package com.zalladex.property.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.entity.CityCategoryBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.property.entity.CarProperty;
import com.zalladex.property.entity.ParkPropertyBean;
import com.zalladex.property.entity.ParkingBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 房产、车辆与车位接口
 */
public interface IPropertyServiceApi {

    //查询我的名下房产
    @GET("estate-frontend/owner/my/{ownerUserId}")
    Observable<BaseResponse<List<HouseProperty>>> getHouseProperty(@Path("ownerUserId") String userId);

    //切换工作空间
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/session/workspace")
    Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(@Body RequestBody requestBody);

    //删除被驳回的房产申请
    @POST("estate-frontend/owner/reject/delete")
    Observable<BaseResponse<Object>> rejectHouse(@Body HouseProperty house);

    //按城市分组的小区列表
    @GET("estate-frontend/estates")
    Observable<BaseResponse<List<CityCategoryBean>>> getEstates(@Query("type") String type);

    //小区下一级房屋地址
    @GET("estate-frontend/subordinate")
    Observable<BaseResponse<List<HouseInfo>>> subordinate(@Query("field") String field, @Query("residentialEstateId") String residentialEstateId);

    //房屋是否可认证(false: 已被认证)
    @GET("estate-frontend/owner/certificated")
    Observable<BaseResponse<Boolean>> isHouseCertificated(@Query("assetsId") String houseId);

    //业主匹配 0:直接认证 1:需上传资料 2:匹配失败
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/owner/matching")
    Observable<BaseResponse<Integer>> ownerMatching(@Body RequestBody requestBody);

    //添加房屋
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/owner/house")
    Observable<BaseResponse<Object>> addHouse(@Body RequestBody requestBody);

    //补充业主资料
    @Headers("Content-Type: application/json")
    @POST("estate-frontend/owner/info")
    Observable<BaseResponse<Object>> saveOwnerInfo(@Body RequestBody requestBody);

    //我的车辆
    @GET("estate-frontend/car/my")
    Observable<BaseResponse<PageResult<CarProperty>>> getCarProperty(@Query("current") Integer pn, @Query("size") Integer ps);

    //我的车位
    @GET("estate-frontend/parking/my/{userId}")
    Observable<BaseResponse<List<ParkPropertyBean>>> getParkProperty(@Path("userId") String userId);

    //可绑定的车位
    @GET("estate-frontend/parking/list")
    Observable<BaseResponse<List<ParkingBean>>> addParking(@Query("idCard") String idCard, @Query("estateId") String estateId, @Query("name") String name);

    //绑定车位
    @FormUrlEncoded
    @POST("estate-frontend/parking/bind")
    Observable<BaseResponse<Object>> bindParking(@Field("parkingId") String parkingId);
}
