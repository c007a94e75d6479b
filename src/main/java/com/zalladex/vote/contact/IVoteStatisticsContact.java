/*
 * MVP contract for the statistics screen: the view gets one VoteStatisticBean or a
 * ResponseThrowable, and the presenter adds nothing to IMvpPresenter.
 */
package com.zalladex.vote.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.vote.entity.VoteStatisticBean;

public interface IVoteStatisticsContact {
    interface IVoteStatisticsView extends IMvpView {
        void getVoteStatisticSuccess(VoteStatisticBean data);

        void getVoteStatisticError(ExceptionHandler.ResponseThrowable throwable);
    }

    interface IVoteStatisticsPresenter extends IMvpPresenter {
    }
}
