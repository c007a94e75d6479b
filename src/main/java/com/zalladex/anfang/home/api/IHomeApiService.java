/*
 * Declares the Retrofit endpoints for the home module: bound devices, houses, family members,
 * device categories and products, face-image upload, APK download, the mall-visibility flag and
 * video playback URLs. It mixes JSON bodies, form fields, multipart parts, query and path
 * parameters, and absolute URLs. Every call returns a cold RxJava Observable. Most results come
 * wrapped in BaseResponse, but the upload and download calls return a raw ResponseBody that the
 * caller must read and parse itself.
 */
package com.zalladex.anfang.home.api;

import com.zalladex.nayun.main.entity.DeviceCategory;
import com.zalladex.anfang.home.entity.DeviceCategoryInfo;
import com.zalladex.anfang.home.entity.DeviceItem;
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IHomeApiService {

    //获取当前用户的所有设备列表
    @FormUrlEncoded
    @POST("iot-service/device/basic/userDeviceList")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BaseResponse<List<DeviceInfo>>>getBindDeviceList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * The path matches IEGuardApiService.getMyHouse, but here the result is parsed as HouseItem.
     */
    @POST("estate-frontend/users/my/houseList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<HouseItem>>> getHouseList(@Body RequestBody body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadApk(@Url String url);

    @POST("estate-frontend/users/my/deviceList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<DeviceItem>>> getDeviceList(@Body RequestBody body);

    /**
     * Family members come back as HouseItem objects, the same type used by the house list.
     */
    @POST("estate-frontend/users/my/FamilyMembers")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<HouseItem>>> getFamilyMembersList(@Body RequestBody body);

    @HTTP(method = "DELETE", path = "iot-service/device/basic/family/device", hasBody = true)
    Observable<BaseResponse<Boolean>> deletdata(@Body RequestBody body);

    /**
     * The category code goes in the query under the key spelled exactly as "catagoryFirstCode".
     * The POST sends no body even though it declares a JSON header.
     */
    @POST("iot-service/device/basic/getProductByCatagory")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<DeviceCategoryInfo>>> getProductByCategory(@Query("catagoryFirstCode") String code);

    /**
     * A multipart request with two parts: the token as a named part and the file as a prebuilt
     * MultipartBody.Part, which must carry its own name and filename. The response is left
     * unparsed.
     */
    @Multipart
    @POST("tokenUploadFile/v1")
    Observable<ResponseBody>uploadAuthFaceImage(@Part("token") RequestBody token, @Part MultipartBody.Part file);

    @GET("estate-frontend/version/hidden")
    Observable<BaseResponse<Boolean>> hiddenMall();

    /**
     * The device code fills the path segment, and dynamicParam is added as a query string. The
     * payload is the playable URL as a String.
     */
    @GET("estate-frontend/monitor/get/{deviceCode}")
    Observable<BaseResponse<String>> getPlayVideoUrl(@Path("deviceCode") String path, @Query("dynamicParam") String query);
    /**
     * Returns DeviceCategory, the same type that IAddDeviceView.getMessageCategorySuccess
     * receives.
     */
    @GET("iot-service/device/basic/getMajorCatatoryList")
    Observable<BaseResponse<List<DeviceCategory>>>getMajorCategoryList();
}
