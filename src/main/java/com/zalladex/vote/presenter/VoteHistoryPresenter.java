/*
 * Presenter with a single request: it fetches the vote history for a user and a vote through its
 * model and forwards the list to the view. createMode builds the model with a reference back to
 * this presenter. The inherited mode and v fields carry the model and view into getVoteHistory,
 * where a CommonObserver sends success to getVoteHistorySuccess and failure to
 * getVoteHistoryError.
 */
package com.zalladex.vote.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.vote.contact.IVoteHistoryContact;
import com.zalladex.vote.entity.VoteHistoryBean;
import com.zalladex.vote.model.VoteHistoryModel;

import java.util.List;

public class VoteHistoryPresenter extends BasePresenterImpl<VoteHistoryModel, IVoteHistoryContact.IVoteHistoryView> implements IVoteHistoryContact.IVoteHistoryPresenter {

    public VoteHistoryPresenter(IVoteHistoryContact.IVoteHistoryView view) {
        super(view);
    }

    @Override
    protected VoteHistoryModel createMode() {
        return new VoteHistoryModel(this);
    }

    /**
     * The order is userId then voteId. Both are
     * Strings, so swapped arguments still compile. The loading dialog is composed before the
     * result is unwrapped.
     */
    public void getVoteHistory(String userId, String voteId) {
        mode.getVoteHistory(userId, voteId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<VoteHistoryBean>>() {
                    // The list reaches the view exactly as it comes out of ResultTransformer, and
                    // this presenter does no filtering or sorting.
                    @Override
                    public void onSuccess(List<VoteHistoryBean> result) {
                        v.getVoteHistorySuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVoteHistoryError(e);
                    }
                }));
    }
}
