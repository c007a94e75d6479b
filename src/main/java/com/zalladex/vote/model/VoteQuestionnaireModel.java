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

/**
 * Calls for answering a vote: the house area lookup, loading the questionnaire, and submitting
 * either for oneself or for someone else.
 */
public class VoteQuestionnaireModel extends BaseModel<IVoteQuestionnaireContact.IVoteQuestionnairePresenter> {
    public VoteQuestionnaireModel(IVoteQuestionnaireContact.IVoteQuestionnairePresenter presenter) {
        super(presenter);
    }

    public Observable<BaseResponse<List<VoterInfoBean>>> getHouseArea(String userName, String userMobile) {
        // The third argument is fixed at 1, and callers cannot choose it.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getHouseArea(userName, userMobile, 1);
    }

    /**
     * 获取体改问卷调查
     */
    public Observable<BaseResponse<QuestionnaireBean>> getVoteQuestionnaire(String voteId, String voterId, String residentId) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).getQuestionnaireByVoteIdUserId(voteId, voterId, residentId);
    }

    public Observable<BaseResponse<Boolean>> checkUserVoteStatus(String projectId, String voteId, String voterId) {
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).checkUserVoteStatus(projectId, voteId, voterId);
    }

    /**
     * 本人申请投票
     *
     * @param voteId 投票ID
     */
    public Observable<BaseResponse<Integer>> selfVote(String projectId, String voteId, String voterId, String voterName, String residentId, String
            voterIdNum, String voterAddress,
                                                      String votingContent, String reason, Integer residentListType) {
        // Arguments are passed by position. With many adjacent Strings, a swapped pair still
        // compiles, so keep this order in step with the service method.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).selfVote(projectId, voteId, voterId, voterName, residentId,
                voterIdNum, voterAddress, votingContent, reason,
                residentListType);
    }

    /**
     * 他人代为申请投票
     *
     * @param votingId 投票ID
     */
    public Observable<BaseResponse<Integer>> helpVote(String projectId, String votingId, String voterId, String residentId,
                                                      String self_name, String self_id_no, String self_address, String self_mobile, String authorizer_name, String authorizer_id_no,
                                                      String authorizer_address, String authorizer_mobile, String relationship, String votingContent, String letter,
                                                      String letter_images, String reason, Integer residentListType) {
        // There are eighteen positional arguments, most of them Strings. The self_* group and the
        // authorizer_* group have the same shape, so check the order field by field when editing.
        return CommonNetworkApi.getInstance().createService(IVoteApiService.class).helpVote(projectId, votingId, voterId, residentId, self_name, self_id_no,
                self_address, self_mobile, authorizer_name, authorizer_id_no, authorizer_address, authorizer_mobile, relationship, votingContent, letter,
                letter_images, reason, residentListType);
    }
}
