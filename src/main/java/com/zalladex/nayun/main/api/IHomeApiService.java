/*
 * Retrofit interface for several services, told apart by path prefix: device categories and bound
 * devices under iot-service, then face authorisation, face image upload, open_api token, user
 * registration and user lookup. After those come the camera play URL, app version check, APK
 * download and a mall visibility flag. The open_api, upload and face-auth calls use a different
 * response wrapper from the rest. Each path resolves against the base URL of the Retrofit instance
 * that creates the service.
 */
package com.zalladex.nayun.main.api;

import com.galdarix.duodu.entity.DuoDuResponse;
import com.galdarix.duodu.entity.TokenBean;
import com.galdarix.duodu.entity.UserInfoBean;
import com.galdarix.duodu.entity.UserInfoOpenBean;
import com.galdarix.duodu.entity.UserRegisterBean;
import com.zalladex.apkupdate.entity.AppVersion;
import com.zalladex.lechange.business.entity.UserToken;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.nayun.main.entity.DeviceCategoryInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IHomeApiService {
    /**
     * 获取所有设备大类
     */
    @GET("iot-service/device/basic/getMajorCatatoryList")
    Observable<BaseResponse<List<DeviceCategory>>> getMajorCategoryList();

    /**
     * 类别筛选设备
     */
    @POST("iot-service/device/basic/getProductByCatagory")
    @Headers({"Content-Type: application/json"})
    Observable<BaseResponse<List<DeviceCategoryInfo>>> getProductByCategory(@Query("catagoryFirstCode") String catagoryFirstCode);

    /**
     * 获取用户绑定设备列表
     */
    @FormUrlEncoded
    @POST("iot-service/device/basic/userDeviceList")
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    Observable<BaseResponse<List<DeviceInfo>>> getBindDeviceList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);


    /**
     * 删除绑定设备
     */
    @HTTP(method = "DELETE", path = "iot-service/device/basic/family/device", hasBody = true)
    Observable<BaseResponse<Boolean>> deletdata(@Body RequestBody requestBody);


    /**
     * The named fields are form-encoded together with every entry of map. A null named field is
     * skipped, but a null value inside map makes Retrofit throw IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("pf/auth/v1")
    Observable<DuoDuResponse<Object>> faceAuthOpen(@Field("token") String token,
                                                   @Field("roomNumberId") String roomNumberId,
                                                   @Field("type") Integer type,
                                                   @FieldMap Map<String, Object> map);

    /**
     * token is sent as a multipart part named "token". The file part has no name in the
     * annotation, so it must be a MultipartBody.Part that carries its own part name and file name.
     */
    @Multipart
    @POST("tokenUploadFile/v1")
    Observable<ResponseBody> uploadAuthFaceImage(@Part("token") RequestBody token,
                                                 @Part MultipartBody.Part file);

    /**
     * Both appId and secretKey travel as query parameters in the URL of a GET.
     */
    @GET("open_api/auth/getToken/v1")
    Observable<DuoDuResponse<TokenBean>> getToken(@Query("appId") String appId,
                                                  @Query("secretKey") String secretKey);

    /**
     * Fifteen form fields are sent in the body. Any String or Integer argument passed as null is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("open_api/u_o_c/userRegistThird/v1")
    Observable<DuoDuResponse<UserRegisterBean>> userRegisterThird(@Field("token") String token,
                                                                  @Field("mobileNo") String mobileNo,
                                                                  @Field("platId") Integer platId,
                                                                  @Field("depId") String depId,
                                                                  @Field("unitId") String unitId,
                                                                  @Field("roomNumberId") String roomNumberId,
                                                                  @Field("userName") String userName,
                                                                  @Field("isUserAppFlag") Integer isUserAppFlag,
                                                                  @Field("isForeign") Integer isForeign,
                                                                  @Field("personCard") String personCard,
                                                                  @Field("zjzl") Integer zjzl,
                                                                  @Field("cardIco") String cardIco,
                                                                  @Field("userFaceFlag") Integer userFaceFlag,
                                                                  @Field("beginTimeStr") String beginTimeStr,
                                                                  @Field("endTimeStr") String endTimeStr);

    /**
     * The fixed query parameters are joined by one extra query name per map entry. A null map
     * value makes Retrofit throw, while a null fixed parameter is dropped.
     */
    @GET("open_api/a_u_a/list/v1")
    Observable<DuoDuResponse<List<UserInfoBean>>> getUserList(@Query("token") String token,
                                                              @Query("depId") String depId,
                                                              @Query("status") Integer status,
                                                              @QueryMap Map<String, Object> map);

    /**
     * Each of the seven query parameters is optional in the URL: a null argument is omitted.
     */
    @GET("open_api/u_o_c/userinfoOpen/v1")
    Observable<DuoDuResponse<UserInfoOpenBean>> getUserInfo(@Query("token") String token,
                                                            @Query("userId") Integer userId,
                                                            @Query("identifyCardId") Integer identifyCardId,
                                                            @Query("rzzt") Integer rzzt,
                                                            @Query("depId") Integer depId,
                                                            @Query("agentId") String agentId,
                                                            @Query("roomNumberId") Integer roomNumberId);

    /**
     * The argument is named name, but it is sent under the form field "phone".
     */
    @FormUrlEncoded
    @POST("iot-service/api/imoulife/userToken")
    Observable<BaseResponse<UserToken>> getUserToken(@Field("phone") String name);

    /**
     * deviceCode replaces the path segment and is URL-encoded by Retrofit, and must not be null.
     * dynamicParam is added as a query parameter.
     */
    @GET("estate-frontend/monitor/get/{deviceCode}")
    Observable<BaseResponse<String>> getPlayVideoUrl(@Path("deviceCode") String deviceCode, @Query("dynamicParam") String dynamicParam);

    /**
     * App版本检测更新
     */
    @GET("estate-frontend/version")
    Observable<BaseResponse<AppVersion>> checkAppVersion(@Query("currentVersion") String currentVersion,
                                                         @Query("appType") String appType,
                                                         @Query("clientPlatform") String clientPlatform);

    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String url);

    /**
     * Takes no parameters and emits a single Boolean flag.
     */
    @GET("estate-frontend/version/hidden")
    Observable<BaseResponse<Boolean>> hiddenMall();

}
