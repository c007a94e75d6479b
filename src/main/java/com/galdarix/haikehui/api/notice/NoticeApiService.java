/*
 * Retrofit endpoints for the inbox: paging through messages, deleting chosen ones or all of them,
 * and marking one as read, each emitting a BaseResponse through an RxJava Observable.
 */
package com.galdarix.haikehui.api.notice;

import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NoticeApiService {

    /**
     * 获取消息列表
     * @param current
     * @param size
     * @return
     */
    @GET("estate-frontend/inbox/messages")
    Observable<BaseResponse<PageResult<NoticeBean>>> getMessages(@Query("current") Integer current,
                                                                 @Query("size") Integer size);

    /**
     * 删除消息
     * @param mids
     * @return
     */
    @HTTP(method = "DELETE", path = "estate-frontend/inbox/messages", hasBody = true)
    @FormUrlEncoded
    Observable<BaseResponse<Object>> deleteMessage(@Field("mids") String mids);

    /**
     * 删除全部消息
     * @return
     */
    @HTTP(method = "DELETE", path = "estate-frontend/inbox/messages/all", hasBody = true)
    Observable<BaseResponse<Object>> deleteAllMessage();

    /**
     * 设为已读状态
     * @param mid
     * @return
     */
    @PUT("estate-frontend/inbox/message/{mid}")
    Observable<BaseResponse<Object>> isReadNotice(@Path("mid") String mid, @Body RequestBody body);
}
