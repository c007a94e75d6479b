/*
 * Provides the single request the statistics screen needs: fetching a vote's VoteStatisticBean by
 * ID through an IVoteApiService built from the shared CommonNetworkApi. The Observable is returned
 * unsubscribed, so the caller handles threading and errors.
 */
package com.zalladex.vote.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.vote.api.IVoteApiService;
import com.zalladex.vote.contact.IVoteStatisticsContact;
import com.zalladex.vote.entity.VoteStatisticBean;

import io.reactivex.Observable;

public class VoteStatisticsModel extends BaseModel<IVoteStatisticsContact.IVoteStatisticsPresenter> {
    public VoteStatisticsModel(IVoteStatisticsContact.IVoteStatisticsPresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<VoteStatisticBean>> getVoteStatistic(String id){
        // id is passed unchanged as the vote ID that the service's getVoteStatistic takes.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getVoteStatistic(id);
    }
}
