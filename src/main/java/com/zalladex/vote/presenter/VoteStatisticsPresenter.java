/*
 * Presenter with one request: it loads the statistics of a single vote through its model and
 * passes the VoteStatisticBean to the view. The observable goes through SchedulersTransformer,
 * LoadingDialog and ResultTransformer in that order. It is then subscribed with a CommonObserver
 * that calls getVoteStatisticSuccess or getVoteStatisticError.
 */
package com.zalladex.vote.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.vote.contact.IVoteStatisticsContact;
import com.zalladex.vote.entity.VoteStatisticBean;
import com.zalladex.vote.model.VoteStatisticsModel;

public class VoteStatisticsPresenter extends BasePresenterImpl<VoteStatisticsModel, IVoteStatisticsContact.IVoteStatisticsView> implements IVoteStatisticsContact.IVoteStatisticsPresenter {

    public VoteStatisticsPresenter(IVoteStatisticsContact.IVoteStatisticsView view) {
        super(view);
    }

    @Override
    protected VoteStatisticsModel createMode() {
        return new VoteStatisticsModel(this);
    }

    public void getVoteStatistic(String voteId) {
        // The LoadingDialog receives true along with the model and view, the same arguments passed
        // by every presenter in this package that shows the dialog.
        mode.getVoteStatistic(voteId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<VoteStatisticBean>() {
                    @Override
                    public void onSuccess(VoteStatisticBean result) {
                        v.getVoteStatisticSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVoteStatisticError(e);
                    }
                }));
    }
}
