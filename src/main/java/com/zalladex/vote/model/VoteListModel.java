/*
 * Serves the vote list screen with four requests: voter info for a house, a page of vote records,
 * the user's vote status and a vote's statistics. Each method builds the service from the
 * CommonNetworkApi singleton on every call and returns the Observable without subscribing, so the
 * caller chooses schedulers and handles errors.
 */
package com.zalladex.vote.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.vote.api.IVoteApiService;
import com.zalladex.vote.contact.IVoteListContact;
import com.zalladex.vote.entity.VoteRecordBean;
import com.zalladex.vote.entity.VoteStatisticBean;

import io.reactivex.Observable;

import java.util.List;

public class VoteListModel extends BaseModel<IVoteListContact.IVoteListPresenter> {
    public VoteListModel(IVoteListContact.IVoteListPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<VoterInfoBean>>> getVoterInfo(String houseId) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getVoterInfo(houseId);
    }

    /**
     * The community, paging and status values are forwarded as given, and no defaults are filled
     * in when pageNo or pageSize is null.
     */
    public Observable<BaseResponse<PageResult<VoteRecordBean>>> getVoteList(String communityId, Integer pageNo, Integer pageSize, Integer status, String ownerCard) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getVoteList(communityId, pageNo, pageSize, status);
    }

    /**
     * This is the same request as VoteQuestionnaireModel.checkUserVoteStatus. The argument order
     * is user, vote, id card.
     */
    public Observable<BaseResponse<Boolean>> checkUserVoteStatus(String userId, String voteId, String idCard) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).checkUserVoteStatus(userId, voteId, idCard);
    }

    /**
     * This makes the same service call as VoteStatisticsModel.getVoteStatistic and yields the
     * totals and per-item counts in a VoteStatisticBean.
     */
    public Observable<BaseResponse<VoteStatisticBean>> getVoteStatistic(String voteId){
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getVoteStatistic(voteId);
    }
}
