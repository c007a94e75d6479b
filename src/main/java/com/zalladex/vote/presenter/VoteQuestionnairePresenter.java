/*
 * Presenter for a questionnaire voting screen. It loads house areas and the questionnaire, checks
 * whether the user has voted, and submits either a selfVote or a helpVote, which carries both
 * owner and helper details. Each method passes its arguments unchanged to the model method of the
 * same name, wraps the result in SchedulersTransformer and ResultTransformer, and subscribes a
 * CommonObserver that reports to one success and one error view method. Only getVoteQuestionnaire
 * shows the LoadingDialog. createMode builds the model with a reference back to this presenter.
 */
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

public class VoteQuestionnairePresenter extends BasePresenterImpl<VoteQuestionnaireModel, IVoteQuestionnaireContact.IVoteQuestionnaireView> implements IVoteQuestionnaireContact.IVoteQuestionnairePresenter {

    public VoteQuestionnairePresenter(IVoteQuestionnaireContact.IVoteQuestionnaireView view) {
        super(view);
    }

    @Override
    protected VoteQuestionnaireModel createMode() {
        return new VoteQuestionnaireModel(this);
    }

    /**
     * House areas are looked up by owner and residential estate and come back as VoterInfoBean entries.
     */
    public void getHouseArea(String ownerId, String residentialEstateId) {
        mode.getHouseArea(ownerId, residentialEstateId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<VoterInfoBean>>() {
                    @Override
                    public void onSuccess(List<VoterInfoBean> result) {
                        // Each entry reaches the view as a VoterInfoBean, the same type that
                        // HelpVotePresenter's checkIsHouseOwner and VoteListPresenter's
                        // getVoterInfo deliver.
                        v.getHouseAreaSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getHouseAreaError(e);
                    }
                }));
    }

    /**
     * type goes to the model as a plain String, and this presenter does not limit its values. The
     * loading dialog sits between SchedulersTransformer and ResultTransformer, in the same place
     * as in the other presenters that use it.
     */
    public void getVoteQuestionnaire(String userId, String voteId, String type) {
        mode.getVoteQuestionnaire(userId, voteId, type)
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
     * Unlike VoteListPresenter's version, this takes no position, so the Boolean reaches
     * checkUserVoteStatusSuccess on its own.
     */
    public void checkUserVoteStatus(String userId, String voteId, String idCard) {
        mode.checkUserVoteStatus(userId, voteId, idCard)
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
     * model. A reordered argument still compiles and sends values into the wrong fields. houseArea
     * is passed through unchanged, and the Integer result goes to selfVoteSuccess.
     */
    public void selfVote(String voteId, String votingResult, String publisherId, String facePic, String publisherName, String telephone, String idNumber, String type, String houseAddress, Integer houseArea) {
        mode.selfVote(voteId,votingResult, publisherId, facePic, publisherName, telephone, idNumber, type, houseAddress, houseArea)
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
     * All eighteen arguments, seventeen Strings followed by houseArea as an Integer, are passed to
     * the model's helpVote in the declared order. Reordering them here or there moves values into
     * other fields with no compile error. Where selfVote takes one houseAddress, this method
     * carries both helperHouseAddress and houseId, plus separate owner and helper telephone and ID
     * card fields.
     */
    public void helpVote(String voteId, String votingResult, String publisherId
            , String facePic, String publisherName, String ownerTelephone, String ownerName
            , String helperTelephone, String helperIdCard, String housePicture,String idCardBack,
                         String idCardFront,String helperHouseAddress,
                         String helperRole,String ownerIdCard,String type,
                         String houseId, Integer houseArea) {
        mode.helpVote(voteId, votingResult, publisherId, facePic, publisherName
                , ownerTelephone, ownerName, helperTelephone, helperIdCard, housePicture,idCardBack,
                idCardFront,helperHouseAddress,
                helperRole,ownerIdCard,type,
                houseId, houseArea)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Integer>() {
                    // The Integer from the model is passed to helpVoteSuccess without being read
                    // here, the same way selfVote handles its result.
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
