/*
 * Retrofit endpoints behind the home screen: banners, notices, the NIM account for a user id,
 * weather, the version check and package download, service ratings, housekeepers, whether the mall
 * is hidden, the unread message count and an activity report. Most calls resolve against the
 * Retrofit base URL and emit a BaseResponse through an RxJava Observable; downloadApk alone skips
 * that wrapper and emits the raw ResponseBody from whatever absolute URL it is given. The
 * form-encoded POSTs send their arguments as body fields, the GETs as query parameters.
 */
package com.galdarix.haikehui.api.home;

import com.galdarix.haikehui.entity.home.AppVersionBean;
import com.galdarix.haikehui.entity.home.Banner;
import com.galdarix.haikehui.entity.home.MyHouseKeeperBean;
import com.galdarix.haikehui.entity.home.NimLoginBean;
import com.galdarix.haikehui.entity.home.ServiceEvaluationBean;
import com.galdarix.haikehui.entity.home.WeatherBean;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HomeApiService {

    /**
     * 获取首页Banner
     *
     * @param location
     * @param estatedId
     * @return
     */
    @FormUrlEncoded
    @POST("estate-frontend/banners/location")
    Observable<BaseResponse<List<Banner>>> getBanners(@Field("location") Integer location, @Field("estateId") String estatedId);

    /**
     * 获取公告列表
     *
     * @param current
     * @param fromType
     * @param size
     * @return
     */
    @GET("estate-frontend/notice/notices")
    Observable<BaseResponse<PageResult<NoticeBean>>> getNotices(@Query("current") Integer current, @Query("fromType") Integer fromType, @Query("size") Integer size);

    /**
     * 获取云信Id和Token
     *
     * @param userId
     * @return
     */
    @GET("estate-frontend/nim/account")
    Observable<BaseResponse<NimLoginBean>> getNimLoginInfo(@Query("userId") String userId);

    /**
     * getWeather is a form-encoded POST carrying only the city field, and its reply is parsed as a
     * WeatherBean inside BaseResponse.
     */
    @FormUrlEncoded
    @POST("estate-frontend/weather/getWeather")
    Observable<BaseResponse<WeatherBean>> getWeather(@Field("city") String city);

    /**
     * 检查app版本
     *
     * @param currentVersion
     * @param appType
     * @param clientPlatform
     * @return
     */
    @GET("estate-frontend/version")
    Observable<BaseResponse<AppVersionBean>> checkAppVersion(@Query("currentVersion") String currentVersion, @Query("appType") String appType, @Query("clientPlatform") String clientPlatform);

    /**
     * 下载apk文件
     *
     * @return
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String downloadUrl);

    /**
     * 获取服务评价
     */
    @GET("estate-frontend/estate/EstateEvaluation/estatecount")
    Observable<BaseResponse<ServiceEvaluationBean>> getEvaluation();


    /**
     * 获取房管家列表
     *
     * @return
     */
    @GET("estate-frontend/steward/evaluation/ownerBySteward")
    Observable<BaseResponse<List<MyHouseKeeperBean>>> getHouseKeeper();


    /**
     * 获取商场是否显示
     * @return
     */
    @GET("estate-frontend/version/hidden")
    Observable<BaseResponse<Boolean>> hiddenMall();

    /**
     * 获取用户消息未读数量
     * @return
     */
    @GET("estate-frontend/inbox/messages/unread")
    Observable<BaseResponse<Integer>> unread();

    /**
     * 上报活跃
     * @return
     */
    @FormUrlEncoded
    @POST("estate-frontend/active/addActive")
    Observable<BaseResponse<Object>> huoyue(@Field("platform") String platform);
}
