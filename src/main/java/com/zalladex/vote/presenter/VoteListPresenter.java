/*
 * Presenter for a vote list screen that makes four separate requests through its model: voter info
 * for a house, a page of vote records, a user's vote status and one vote's statistics. Each method
 * wraps the model's observable in SchedulersTransformer and ResultTransformer and subscribes a
 * CommonObserver that sends success or failure to a matching view method. Only getVoteList adds
 * the LoadingDialog, and the per-item checks run without it. Nothing in this class links the
 * calls, so this code needs no particular call order.
 */
package com.zalladex.vote.presenter;

import com.zalladex.nayun.base.BasePresenterImpl;
import com.zalladex.nayun.base.CommonObserver;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.base.VoterInfoBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.vote.contact.IVoteListContact;
import com.zalladex.vote.entity.VoteRecordBean;
import com.zalladex.vote.entity.VoteStatisticBean;
import com.zalladex.vote.model.VoteListModel;

import java.util.List;

public class VoteListPresenter extends BasePresenterImpl<VoteListModel, IVoteListContact.IVoteListView> implements IVoteListContact.IVoteListPresenter {

    public VoteListPresenter(IVoteListContact.IVoteListView view) {
        super(view);
    }

    @Override
    protected VoteListModel createMode() {
        return new VoteListModel(this);
    }

    public void getVoterInfo(String houseId) {
        mode.getVoterInfo(houseId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<List<VoterInfoBean>>() {
                    @Override
                    public void onSuccess(List<VoterInfoBean> result) {
                        v.getVoterInfoSuccess(result);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVoterInfoError(e);
                    }
                }));
    }

    /**
     * ownerCard is sent with the request and is also captured by the callback, then handed back to
     * getVoteListSuccess with the page. That way the view gets the same card value the query used.
     * pageNum, pageSize and publishStatus are passed on as Integer objects with no checks here.
     */
    public void getVoteList(String communityId, Integer pageNum, Integer pageSize, Integer publishStatus, String ownerCard) {
        mode.getVoteList(communityId, pageNum, pageSize, publishStatus, ownerCard)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.LoadingDialog<>(true, mode, v))
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<PageResult<VoteRecordBean>>() {
                    @Override
                    public void onSuccess(PageResult<VoteRecordBean> result) {
                        v.getVoteListSuccess(result, ownerCard);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVoteListError(e);
                    }
                }));
    }

    /**
     * position is not sent to the model. The anonymous callback captures it and returns it with
     * the Boolean so the view can match the answer to the entry that asked. The error path passes
     * only the exception, without the position.
     */
    public void checkUserVoteStatus(String userId, String voteId, String idCard, int position) {
        mode.checkUserVoteStatus(userId, voteId, idCard)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        v.checkUserVoteStatusSuccess(result, position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.checkUserVoteStatusError(e);
                    }
                }));
    }

    /**
     * This uses the same position hand-back as checkUserVoteStatus. VoteStatisticsPresenter makes
     * the same model call for one vote, but it shows the loading dialog and has no position.
     */
    public void getVoteStatistic(String voteId, int position) {
        mode.getVoteStatistic(voteId)
                .compose(new ResponseTransformer.SchedulersTransformer<>())
                .compose(new ResponseTransformer.ResultTransformer<>())
                .subscribe(new CommonObserver(mode, new ICallback<VoteStatisticBean>() {
                    @Override
                    public void onSuccess(VoteStatisticBean result) {
                        v.getVoteStatisticSuccess(result, position);
                    }

                    @Override
                    public void onFailed(ExceptionHandler.ResponseThrowable e) {
                        v.getVoteStatisticError(e);
                    }
                }));
    }
}
