/*
 * Declares Retrofit endpoints for user and family-member lookups and for device management:
 * binding, renaming, fingerprints, cards, faces, passwords, temporary password sharing and lock
 * messages. Each method returns an RxJava Observable of BaseResponse wrapping the typed result.
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface. Endpoints differ in whether they take a JSON RequestBody or query parameters, so
 * callers must match each signature.
 */
package com.zalladex.nayun.tuya.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.entity.DeviceFinger;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.entity.MemberBean;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.entity.TempPwdBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ITuYaApiService {

    /**
     * The path segment and the ts query parameter are filled from two separate arguments; Retrofit
     * rejects a null path value, while a null query value is left out.
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long cts, @Query("ts") Long qts);

    @GET("estate-frontend/families/members")
    Observable<BaseResponse<List<MemberBean>>> getMemberList();

    @POST("iot-service/device/basic/deviceBindUser")
    Observable<BaseResponse<Boolean>> deviceBindUser(@Body RequestBody body);

    @GET("estate-frontend/families/allMembers")
    Observable<BaseResponse<List<MemberBean>>> getAllMemberList();

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/basic/deviceUnbind")
    Observable<BaseResponse<Boolean>> deviceUnbind(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/basic/uptDeviceName")
    Observable<BaseResponse<String>> updateDeviceName(@Body RequestBody v);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/fingerprint/duressFingerprint")
    Observable<BaseResponse<Boolean>> duressFingerprint(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/fingerprint/getAllFingerprint")
    Observable<BaseResponse<List<DeviceFinger>>> getAllFingerprint(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/duressPassword")
    Observable<BaseResponse<Boolean>> duressPassword(@Body RequestBody v);

    /**
     * Unlike getAllFingerprint and getAllUserFace, which take query parameters, this listing
     * expects its filters in a JSON body.
     */
    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/getAllPassword")
    Observable<BaseResponse<List<Pwd>>> getpwdlist(@Body RequestBody v);

    /**
     * The result's data is typed Object, so callers must cast or ignore it; the same holds for
     * bindmima, shareTempPwd, bindDeviceAndFingerprint and bindDeviceAndUserFace.
     */
    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/card/bindDeviceAndUserCard")
    Observable<BaseResponse<Object>> bindcard(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/bindDeviceAndUserPassword")
    Observable<BaseResponse<Object>> bindmima(@Body RequestBody requestBody);

    /**
     * Checked with query parameters only, while setSafePassword and resetSafePassword send a JSON
     * body and verifySafePassword adds the candidate value as a verifyPwd query parameter.
     */
    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/haveSafePassword")
    Observable<BaseResponse<Boolean>> getSafePassword(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/addSafePassword")
    Observable<BaseResponse<Boolean>> setSafePassword(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/verifySafePassword")
    Observable<BaseResponse<Boolean>> verifySafePassword(@Query("deviceCode") String deviceCode, @Query("productSn") String productSn, @Query("verifyPwd") String verifyPwd);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/resetSafePassword")
    Observable<BaseResponse<Boolean>> resetSafePassword(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/tempPwdShare")
    Observable<BaseResponse<Object>> shareTempPwd(@Body RequestBody requestBody);

    /**
     * Filters through a JSON body and returns TempPwdBean entries, unlike shareTempPwd whose
     * result is untyped.
     */
    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/pwd/tempPwdShareList")
    Observable<BaseResponse<List<TempPwdBean>>> getTempPwdList(@Body RequestBody requestBody);

    /**
     * Takes no arguments, so the JSON Content-Type header accompanies a request with no payload.
     */
    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/smarthome/doorlock/getMsgType")
    Observable<BaseResponse<List<DeviceMsgType>>> getMsgType();

    /**
     * The Java parameter productCode is sent under the query name productSn; any null argument,
     * such as an unset msgType or time bound, is dropped from the URL, and pageIndex with pageSize
     * select the page.
     */
    @Headers({"Content-Type: application/json"})
    @POST("iot-service/smarthome/doorlock/getDoorLockMsgs")
    Observable<BaseResponse<List<DeviceMsg>>> getDoorLockMsg(@Query("deviceCode") String deviceCode,@Query("productSn") String productCode,@Query("msgType") String msgType,@Query("startTime") String startTime,@Query("endTime") String endTime,@Query("pageIndex") Integer pageIndex,@Query("pageSize") Integer pageSize);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/card/getAllCard")
    Observable<BaseResponse<List<CardBean>>> getAllCard(@Body RequestBody requestBody);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/fingerprint/bindDeviceAndFingerprint")
    Observable<BaseResponse<Object>> bindDeviceAndFingerprint(@Body RequestBody requestBody);

    /**
     * Same query-parameter form as getAllFingerprint, returning DeviceFace entries for the device.
     */
    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/face/getAllUserFace")
    Observable<BaseResponse<List<DeviceFace>>> getAllUserFace(@Query("deviceCode") String deviceCode,@Query("productSn") String productSn);

    @Headers({"Content-Type: application/json"})//需要添加头
    @POST("iot-service/device/face/bindDeviceAndUserFace")
    Observable<BaseResponse<Object>> bindDeviceAndUserFace(@Body RequestBody requestBody);

}
