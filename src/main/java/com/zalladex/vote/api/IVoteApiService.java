/*
 * Declares the Retrofit endpoints for voting: listing votes, looking up houses and owners,
 * checking whether a user has voted, reading statistics, questionnaires and helper history, and
 * submitting a vote for oneself or for an owner. Every method returns an RxJava Observable
 * wrapping BaseResponse, so the request runs only once it is subscribed and the payload sits
 * inside BaseResponse. POST methods marked FormUrlEncoded send their arguments as form fields,
 * while GET methods put them in the query string. Three methods call the same assets/find path and
 * differ only in their query keys.
 */
package com.zalladex.vote.api;

import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.vote.entity.QuestionnaireBean;
import com.zalladex.vote.entity.VoteHistoryBean;
import com.zalladex.vote.entity.VoteRecordBean;
import com.zalladex.vote.entity.VoteStatisticBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IVoteApiService {

    /**
     * Paged: current is the page index and size is the page length. Retrofit leaves a null Integer
     * field out of the form instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("estate-frontend/szk/app/listVoteForUser")
    Observable<BaseResponse<PageResult<VoteRecordBean>>> getVoteList(@Field("communityId") String communityId,
                                                                     @Field("current") Integer current,
                                                                     @Field("size") Integer size,
                                                                     @Field("publishStatus") Integer publishStatus);

    /**
     * Returns the HouseInfo list for one residential estate; field is passed through unchanged as
     * a query parameter.
     */
    @GET("estate-frontend/subordinate")
    Observable<BaseResponse<List<HouseInfo>>> subordinate(@Query("field") String field, @Query("residentialEstateId") String residentialEstateId);

    /**
     * Same path as getVoterInfo and getHouseArea. The QueryMap lets the caller choose the filters,
     * with each entry becoming one query parameter, and Retrofit throws if a key or value is null.
     */
    @GET("estate-frontend/assets/find")
    Observable<BaseResponse<List<VoterInfoBean>>> checkIsHouseOwner(@QueryMap Map<String, Object> map);

    /**
     * Sends the same three fields as checkUserVoteStatus but goes to a different path, and its
     * result is a String rather than a Boolean.
     */
    @FormUrlEncoded
    @POST("estate-frontend/szk/app/checkVoteStatus")
    Observable<BaseResponse<String>> checkVoteStatus(@Field("userId") String userId,
                                                     @Field("voteId") String voteId,
                                                     @Field("idCard") String idCard);

    /**
     * The Boolean result is boxed, so it can be null when the body carries none, and unboxing it
     * directly would then throw.
     */
    @FormUrlEncoded
    @POST("estate-frontend/szk/app/checkUserVoteStatus")
    Observable<BaseResponse<Boolean>> checkUserVoteStatus(@Field("userId") String userId,
                                                          @Field("voteId") String voteId,
                                                          @Field("idCard") String idCard);

    /**
     * The statistics are looked up by the vote id, which is sent under the query key "id".
     */
    @GET("estate-frontend/szk/app/selectSzkVoteResultStatisticByVoteId")
    Observable<BaseResponse<VoteStatisticBean>> getVoteStatistic(@Query("id") String id);

    /**
     * Returns one QuestionnaireBean for a vote and user; type is passed through as a String and is
     * not checked here.
     */
    @FormUrlEncoded
    @POST("estate-frontend/szk/app/selectSzkVoteResultByVoteIdUserId")
    Observable<BaseResponse<QuestionnaireBean>> getQuestionnaireByVoteIdUserId(@Field("userId") String userId,
                                                                               @Field("voteId") String voteId,
                                                                               @Field("type") String type);

    /**
     * Returns the helper records for one user and vote as a list.
     */
    @FormUrlEncoded
    @POST("estate-frontend/szk/app/selectSzkVoteHelperRecordList")
    Observable<BaseResponse<List<VoteHistoryBean>>> getVoteHistory(@Field("userId") String userId,
                                                                   @Field("voteId") String voteId);

    /**
     * Same assets/find path as checkIsHouseOwner, filtered only by "id".
     */
    @GET("estate-frontend/assets/find")
    Observable<BaseResponse<List<VoterInfoBean>>> getVoterInfo(@Query("id") String id);

    /**
     * Several keys differ from their parameters. helperTelephone goes as "telephone", helperIdCard
     * as "idCard", helperHouseAddress as "address", ownerIdCard as "idNumber" and houseId as "house".
     * Swapping arguments of equal type compiles but sends wrong data.
     */
    @FormUrlEncoded
    @POST("estate-frontend/szk/app/addSzkVoteRecordHelper")
    Observable<BaseResponse<Integer>> helpVote(@Field("voteId") String voteId,
                                               @Field("votingResult") String votingResult,
                                               @Field("publisherId") String publisherId,
                                               @Field("facePic") String facePic,
                                               @Field("publisherName") String publisherName,
                                               @Field("ownerTelephone") String ownerTelephone,
                                               @Field("ownerName") String ownerName,
                                               @Field("telephone") String helperTelephone,
                                               @Field("idCard") String helperIdCard,
                                               @Field("housePicture") String housePicture,
                                               @Field("idBack") String idCardBack,
                                               @Field("idFront") String idCardFront,
                                               @Field("address") String helperHouseAddress,
                                               @Field("helperRole") String helperRole,
                                               @Field("idNumber") String ownerIdCard,
                                               @Field("type") String type,
                                               @Field("house") String houseId,
                                               @Field("houseArea") Integer houseArea);

    /**
     * Like helpVote, several keys differ from the parameter names: helperTelephone goes as
     * "telephone", helperIdNumber as "idNumber" and houseAddress as "house". Swapping String
     * arguments therefore compiles but sends wrong data.
     */
    @FormUrlEncoded
    @POST("estate-frontend/szk/app/addSzkVoteRecord")
    Observable<BaseResponse<Integer>> selfVote(@Field("voteId") String voteId,
                                               @Field("votingResult") String votingResult,
                                               @Field("publisherId") String publisherId,
                                               @Field("facePic") String facePic,
                                               @Field("publisherName") String publisherName,
                                               @Field("telephone") String helperTelephone,
                                               @Field("idNumber") String helperIdNumber,
                                               @Field("type") String type,
                                               @Field("house") String houseAddress,
                                               @Field("houseArea") Integer houseArea);

    /**
     * The key is sent as residentialEstateid with a lower-case i, which is not the same key as
     * residentialEstateId in subordinate.
     */
    @GET("estate-frontend/assets/find")
    Observable<BaseResponse<List<VoterInfoBean>>> getHouseArea(@Query("ownerId") String ownerId,
                                                               @Query("residentialEstateid") String residentialEstateId,
                                                               @Query("state") Integer state);
}
