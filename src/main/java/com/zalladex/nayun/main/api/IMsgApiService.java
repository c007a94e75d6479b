/*
 * Retrofit interface for inbox messages: marking one as read, paging the message list, and listing
 * message groups.
 */
package com.zalladex.nayun.main.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.main.entity.MsgBean;
import com.zalladex.nayun.main.entity.MsgCategory;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMsgApiService {

  /**
   * mid fills the path segment that picks the message. The body is sent as given.
   */
  @PUT("estate-frontend/inbox/message/{mid}")
  Observable<BaseResponse<Object>> isReadNotice(@Path("mid") String id,
      @Body RequestBody requestBody);


  /**
   * current and size page the results into a PageResult, and groupCode and msgType filter them. A
   * null filter is omitted from the URL.
   */
  @GET("estate-frontend/inbox/messages")
  Observable<BaseResponse<PageResult<MsgBean>>> getMessageList(
      @Query("current") Integer current, @Query("size") Integer size,
      @Query("groupCode") String groupCode, @Query("msgType") String msgType);

  @GET("estate-frontend/inbox/messages/messageBizGroup")
  Observable<BaseResponse<List<MsgCategory>>> getMessageCategory(@Query("msgType") String msgType);

}
