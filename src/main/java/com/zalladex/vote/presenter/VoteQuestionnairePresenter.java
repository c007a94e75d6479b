package com.zalladex.vote.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.vote.contact.IVoteQuestionnaireContact;
import com.zalladex.vote.entity.QuestionnaireBean;
import com.zalladex.vote.model.VoteQuestionnaireModel;

import java.util.List;

/**
 * Loads a questionnaire and submits answers either through selfVote or, with proxy details,
 * through helpVote.
 */
public class VoteQuestionnairePresenter extends BasePresenterImpl<VoteQuestionnaireModel, IVoteQuestionnaireContact.IVoteQuestionnaireView> implements IVoteQuestionnaireContact.IVoteQuestionnairePresenter {

    public VoteQuestionnairePresenter(IVoteQuestionnaireContact.IVoteQuestionnaireView view) {
        super(view);
    }

    @Override
    protected VoteQuestionnaireModel createMode() {
        return new VoteQuestionnaireModel(this);
    }

    /**
     * House areas are looked up by community and building and come back as VoterInfoBean entries.
     */
    public void getHouseArea(String communityId, String buildingId) {
        mode.getHouseArea(communityId, buildingId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<VoterInfoBean>>() {
                    @Override
                    public void onSuccess(List<VoterInfoBean> result) {
                        v.getHouseAreaSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getHouseAreaError(e);
                    }
                }));
    }

    /**
     * Only the questionnaire load shows a loading dialog. The status check and both submissions
     * compose none.
     */
    public void getVoteQuestionnaire(String voteId, String userId, String houseId) {
        mode.getVoteQuestionnaire(voteId, userId, houseId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<QuestionnaireBean>() {
                    @Override
                    public void onSuccess(QuestionnaireBean result) {
                        v.getVoteQuestionnaireSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVoteQuestionnaireError(e);
                    }
                }));
    }

    /**
     * The Boolean result is passed to the view as received.
     */
    public void checkUserVoteStatus(String voteId, String userId, String houseId) {
        mode.checkUserVoteStatus(voteId, userId, houseId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.checkUserVoteStatusSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.checkUserVoteStatusError(e);
                    }
                }));
    }

    /**
     * Ten positional parameters, nine of them Strings, are forwarded in the same order to the
     * model. A reordered argument still compiles and sends values into the wrong fields. version
     * is passed through unchanged, and the Integer result goes to selfVoteSuccess.
     */
    public void selfVote(String voteId, String presentSituationAnswer, String houseAddress, String houseId, String ownerName, String ownerCard, String phone, String talentAnswer, String userId, Integer version) {
        mode.selfVote(voteId,presentSituationAnswer, houseAddress, houseId, ownerName, ownerCard, phone, talentAnswer, userId, version)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        v.selfVoteSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.selfVoteError(e);
                    }
                }));
    }

    /**
     * Eighteen parameters, seventeen of them Strings, are forwarded in declaration order to
     * mode.helpVote. Keep both lists aligned when an answer field is added or removed, because the
     * compiler cannot catch a mismatch between same-typed neighbours.
     */
    public void helpVote(String voteId, String adoptionMeasuresAnswer, String areaAddress
            , String authorizedAddress, String houseAddressAnswer, String houseId, String proxyCard
            , String proxyName, String proxyPhone, String proxyRelationAnswer,String syuAnswer,
                         String talentAnswer,String talentPILAnswer,
                         String homesteadStageAnswer,String homesteadAreaAnswer,String homesteadAuditAnswer,
                         String userId, Integer version) {
        mode.helpVote(voteId, adoptionMeasuresAnswer, areaAddress, authorizedAddress, houseAddressAnswer
                , houseId, proxyCard, proxyName, proxyPhone, proxyRelationAnswer,syuAnswer,
                talentAnswer,talentPILAnswer,
                homesteadStageAnswer,homesteadAreaAnswer,homesteadAuditAnswer,
                userId, version)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        v.helpVoteSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.helpVoteError(e);
                    }
                }));
    }
}
