package com.zalladex.member.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.MemberBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * @Description: 纳城用户api
 */
public interface IMemberApiService {

    /**
     * 家庭成员列表
     */
    @GET("estate-frontend/families/members")
    Observable<BaseResponse<List<MemberBean>>> getMemberList();


    /**
     * 删除家庭成员
     */
    @POST("estate-frontend/families/members/delete")
    Observable<BaseResponse<Object>> deleteMember(@Body RequestBody body);


    /**
     *添加家庭成员
     */
    @PUT("estate-frontend/families/members")
    Observable<BaseResponse<Object>> addMember(@Body RequestBody body);
}
