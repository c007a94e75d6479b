/*
 * Fetches the vote history for a user and a vote by getting an IVoteApiService from the shared
 * CommonNetworkApi and returning its Observable. Nothing is requested until a caller subscribes,
 * and the presenter is only passed up to BaseModel.
 */
package com.zalladex.vote.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.vote.api.IVoteApiService;
import com.zalladex.vote.contact.IVoteHistoryContact;
import com.zalladex.vote.entity.VoteHistoryBean;

import io.reactivex.Observable;

import java.util.List;

public class VoteHistoryModel extends BaseModel<IVoteHistoryContact.IVoteHistoryPresenter> {
    public VoteHistoryModel(IVoteHistoryContact.IVoteHistoryPresenter presenter) {
        super(presenter);
    }

    /**
     * The arguments are forwarded in the same order, user first, then vote.
     */
    public Observable<BaseResponse<List<VoteHistoryBean>>> getVoteHistory(String userId, String voteId) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getVoteHistory(userId, voteId);
    }
}
