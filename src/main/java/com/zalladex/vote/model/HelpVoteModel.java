/*
 * Supplies the network requests for the help-vote flow: checking house ownership, checking vote
 * status and loading subordinate house entries. Each method creates IVoteApiService through the
 * shared CommonNetworkApi instance and returns its Observable unchanged. Subscribing, threading
 * and error handling are therefore left to the caller, and the presenter is only handed on to
 * BaseModel.
 */
package com.zalladex.vote.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.entity.HouseInfo;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.vote.api.IVoteApiService;
import com.zalladex.vote.contact.IHelpVoteContact;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HelpVoteModel extends BaseModel<IHelpVoteContact.IHelpVotePresenter> {
    public HelpVoteModel(IHelpVoteContact.IHelpVotePresenter presenter) {
        super(presenter);
    }

    /**
     * The param map is passed through unchanged; no keys are added or checked here.
     */
    public Observable<BaseResponse<List<VoterInfoBean>>> checkIsHouseOwner(Map<String, Object> param) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).checkIsHouseOwner(param);
    }

    public Observable<BaseResponse<String>> checkVoteStatus(String userId, String voteId, String idCard) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).checkVoteStatus(userId, voteId, idCard);
    }

    public Observable<BaseResponse<List<HouseInfo>>> subordinate(String field, String residentialEstateId) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).subordinate(field, residentialEstateId);
    }
}
