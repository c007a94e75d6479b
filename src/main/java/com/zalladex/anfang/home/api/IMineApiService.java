/*
 * Declares Retrofit endpoints for the "mine" screen: the estate list, the current user's profile,
 * the user's houses and switching the active workspace. Each call returns an Observable of
 * BaseResponse and is sent only on subscription.
 */
package com.zalladex.anfang.home.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.entity.PersonalInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMineApiService {

    /**
     * Unlike the bodyless call of the same path in IEGuardApiService, this one takes a JSON body
     * and parses the list as EstateWeb.
     */
    @POST("estate-frontend/getEstateList")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<List<EstateWeb>>> getEstateList(@Body RequestBody body);

    /**
     * The ts value fills both the path segment and the query parameter, as in
     * IEntranceGuardApiService.
     */
    @GET("estate-frontend/users/me/{ts}")
    Observable<BaseResponse<PersonalInfo>> getUserInfo(@Path("ts") Long path, @Query("ts") Long query);
    //查询我的房屋列表
    @GET("estate-frontend/owner/my/{ownerUserId}")
    Observable<BaseResponse<List<HouseProperty>>> getHouseList(@Path("ownerUserId") String userId);

    /**
     * The POST body selects the workspace. The returned HouseOwnerInfo is what
     * IMineView.changeWorkspaceSuccess and IHomeView.changeWorkspace receive.
     */
    @POST("estate-frontend/session/workspace")
    @Headers("Content-Type: application/json")
    Observable<BaseResponse<HouseOwnerInfo>> changeWorkspace(@Body RequestBody body);

}
