/*
 * MVP contract for the vote list screen. The view receives a page of VoteRecordBean with the
 * server message, per-row vote status and statistics, and voter info, each paired with an error
 * callback taking a ResponseThrowable. The presenter adds nothing to IMvpPresenter.
 */
package com.zalladex.vote.contact;

import com.zalladex.nayun.base.IMvpPresenter;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.vote.entity.VoteRecordBean;
import com.zalladex.vote.entity.VoteStatisticBean;

import java.util.List;

public interface IVoteListContact {
    interface IVoteListView extends IMvpView {
        void getVoteListSuccess(PageResult<VoteRecordBean> data, String msg);

        void getVoteListError(ExceptionHandler.ResponseThrowable throwable);

        /**
         * position names the list row the request was made for, so the view can update that row;
         * the matching error callbacks carry no position.
         */
        void checkUserVoteStatusSuccess(Boolean data, int position);

        void checkUserVoteStatusError(ExceptionHandler.ResponseThrowable throwable);

        void getVoteStatisticSuccess(VoteStatisticBean data, int position);

        void getVoteStatisticError(ExceptionHandler.ResponseThrowable throwable);

        void getVoterInfoSuccess(List<VoterInfoBean> data);

        void getVoterInfoError(ExceptionHandler.ResponseThrowable throwable);
    }

    interface IVoteListPresenter extends IMvpPresenter {
    }
}
