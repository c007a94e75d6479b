/*
 * Declares the Retrofit endpoint that fetches a paged list of events.
 */
package com.galdarix.haikehui.ui.event.api;

import com.galdarix.haikehui.entity.event.EventBean;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ISocietyEventApiService {

    /**
     * Sent as a form-encoded POST: current and size select the page, and publishStatus filters the
     * events.
     */
    @FormUrlEncoded
    @POST("estate-frontend/activity/client/list")
    Observable<BaseResponse<PageResult<EventBean>>> getEventList(@Field("current") Integer current, @Field("size") Integer size, @Field("publishStatus") Integer publishStatus);


}
