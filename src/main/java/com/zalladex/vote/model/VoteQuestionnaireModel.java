/*
 * Gathers the requests behind the vote questionnaire: the house area lookup, the questionnaire for
 * a user and vote, the user's vote status, and submitting a vote either by the owner or by a
 * helper on the owner's behalf. Every method creates IVoteApiService from the shared
 * CommonNetworkApi and returns the resulting Observable as it is, so the caller subscribes and
 * handles the results. The two submit methods only pass their arguments through by position, so
 * their parameter order must match the service signature exactly.
 */
package com.zalladex.vote.model;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.http.CommonNetworkApi;
import com.zalladex.vote.api.IVoteApiService;
import com.zalladex.vote.contact.IVoteQuestionnaireContact;
import com.zalladex.vote.entity.QuestionnaireBean;

import io.reactivex.Observable;

import java.util.List;

public class VoteQuestionnaireModel extends BaseModel<IVoteQuestionnaireContact.IVoteQuestionnairePresenter> {
    public VoteQuestionnaireModel(IVoteQuestionnaireContact.IVoteQuestionnairePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<VoterInfoBean>>> getHouseArea(String ownerId, String residentialEstateId) {
        // The third argument is fixed at 1, so callers of this model cannot request any other
        // value.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getHouseArea(ownerId, residentialEstateId, 1);
    }

    /**
     * 获取体改问卷调查
     */
    public Observable<BaseResponse<QuestionnaireBean>> getVoteQuestionnaire(String userId, String voteId, String type) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getQuestionnaireByVoteIdUserId(userId, voteId, type);
    }

    public Observable<BaseResponse<Boolean>> checkUserVoteStatus(String userId, String voteId, String idCard) {
        // The arguments are user, vote, then ID card, and the Boolean answer comes back wrapped in
        // BaseResponse.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).checkUserVoteStatus(userId, voteId, idCard);
    }

    /**
     * 本人申请投票
     *
     * @param voteId 投票ID
     */
    public Observable<BaseResponse<Integer>> selfVote(String voteId, String votingResult, String publisherId, String facePic, String publisherName, String
            telephone, String idNumber,
                                                      String type, String houseAddress, Integer houseArea) {
        // All ten arguments are forwarded in their declared order; houseArea is a boxed Integer,
        // so a null is passed on rather than replaced with a default.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).selfVote(voteId, votingResult, publisherId, facePic, publisherName,
                telephone, idNumber, type, houseAddress,
                houseArea);
    }

    /**
     * 他人代为申请投票
     *
     * @param voteId 投票ID
     */
    public Observable<BaseResponse<Integer>> helpVote(String voteId, String votingResult, String publisherId, String facePic,
                                                      String publisherName, String ownerTelephone, String ownerName, String helperTelephone, String helperIdCard, String housePicture,
                                                      String idCardBack, String idCardFront, String helperHouseAddress, String helperRole, String ownerIdCard,
                                                      String type, String houseId, Integer houseArea) {
        // There are eighteen positional arguments, most of them Strings. The owner* group and the
        // helper* group have the same shape, so check the order field by field when editing.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).helpVote(voteId, votingResult, publisherId, facePic, publisherName, ownerTelephone,
                ownerName, helperTelephone, helperIdCard, housePicture, idCardBack, idCardFront, helperHouseAddress, helperRole, ownerIdCard,
                type, houseId, houseArea);
    }
}
