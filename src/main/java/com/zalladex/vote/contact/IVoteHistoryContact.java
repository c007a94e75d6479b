/*
 * MVP contract for the vote history screen: the view gets either the list of VoteHistoryBean
 * records or a ResponseThrowable, and the presenter adds nothing to IMvpPresenter.
 */
package com.zalladex.vote.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.vote.entity.VoteHistoryBean;

import java.util.List;

public interface IVoteHistoryContact {
    interface IVoteHistoryView extends IMvpView {
        void getVoteHistorySuccess(List<VoteHistoryBean> data);

        void getVoteHistoryError(ExceptionHandler.ResponseThrowable throwable);
    }

    interface IVoteHistoryPresenter extends IMvpPresenter {
    }
}
