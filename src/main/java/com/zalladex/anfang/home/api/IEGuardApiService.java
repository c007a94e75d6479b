/*
 * Declares Retrofit endpoints for estates, houses and entrance-guard operations under the
 * estate-frontend path. Each method returns an RxJava Observable that carries the server's
 * BaseResponse wrapper around a typed payload. Retrofit builds the implementation, and a request
 * is sent only when the Observable is subscribed. Methods that take a body expect the caller to
 * have already serialized the JSON into a RequestBody, because the interface adds only the
 * Content-Type header.
 */
package com.zalladex.anfang.home.api;

import com.zalladex.anfang.home.entity.EntranceGuardInfo;
import com.zalladex.anfang.home.entity.EstateInfo;
import com.zalladex.anfang.home.entity.HouseInfo;
import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.entity.TempPwdInfo;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.HouseProperty;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IEGuardApiService {
    /**
     * This is a POST with a JSON header but no body parameter, so the request goes out with an
     * empty body.
     */
    @POST("estate-frontend/getEstateList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<EstateInfo>>> getEstateList();

    @POST("estate-frontend/users/my/houseList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<HouseInfo>>> getMyHouse(@Body RequestBody body);

    //查询我的名下房产
    @GET("estate-frontend/owner/my/{ownerUserId}")
    Observable<BaseResponse<List<HouseProperty>>> getHouseProperty(@Path("ownerUserId") String userId);

    /**
     * The same path is declared in IEntranceGuardApiService with an untyped map payload; this copy
     * parses the data into TempPwdInfo.
     */
    @POST("estate-frontend/entranceGuard/getTempPassword")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<TempPwdInfo>> getTempPassword(@Body RequestBody body);

    @POST("estate-frontend/entranceGuard/getQrCode")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<QrCodeInfo>> getQrCode(@Body RequestBody body);

    /**
     * The payload is a boxed Integer, while the view callback openDoorSuccess takes a primitive
     * int.
     */
    @POST("estate-frontend/entranceGuard/openDoor")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<Integer>> openDoor(@Body RequestBody body);

    /**
     * IHomeApiService uses the same path but parses the list as DeviceItem.
     */
    @POST("estate-frontend/users/my/deviceList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<EntranceGuardInfo>>> getEntranceGuard(@Body RequestBody body);
}
