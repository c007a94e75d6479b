/*
 * MVP contract for the questionnaire screen. The view receives the questionnaire, the user's vote
 * status, the result of a helped or own vote submission, and house area records, each with a
 * matching error callback taking a ResponseThrowable. The presenter adds nothing to IMvpPresenter.
 */
package com.zalladex.vote.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.vote.entity.QuestionnaireBean;

import java.util.List;

public interface IVoteQuestionnaireContact {
    interface IVoteQuestionnaireView extends IMvpView {
        void getVoteQuestionnaireSuccess(QuestionnaireBean data);

        void getVoteQuestionnaireError(ExceptionHandler.ResponseThrowable throwable);

        /**
         * Unlike the vote list contract, the status arrives without a row position.
         */
        void checkUserVoteStatusSuccess(Boolean data);

        void checkUserVoteStatusError(ExceptionHandler.ResponseThrowable throwable);

        void helpVoteSuccess(Integer data);

        void helpVoteError(ExceptionHandler.ResponseThrowable throwable);

        void selfVoteSuccess(Integer data);

        void selfVoteError(ExceptionHandler.ResponseThrowable throwable);

        void getHouseAreaSuccess(List<VoterInfoBean> data);

        void getHouseAreaError(ExceptionHandler.ResponseThrowable throwable);
    }

    interface IVoteQuestionnairePresenter extends IMvpPresenter {
    }
}
