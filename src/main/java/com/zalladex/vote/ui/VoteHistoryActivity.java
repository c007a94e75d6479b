/*
 * Lists the current user's past votes for one vote. init sets up the toolbar and a list backed by
 * mVoteHistoryList, then asks the presenter for history using the stored user id and the voteId
 * extra. The presenter answers through getVoteHistorySuccess or getVoteHistoryError, which refill
 * the list or show a toast.
 */
package com.zalladex.vote.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.vote.R;
import com.zalladex.vote.contact.IVoteHistoryContact;
import com.zalladex.vote.databinding.ActivityVoteHistoryBinding;
import com.zalladex.vote.entity.VoteHistoryBean;
import com.zalladex.vote.presenter.VoteHistoryPresenter;
import com.zalladex.vote.ui.adapter.VoteHistoryAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteHistoryActivity extends BaseMvpActivity<ActivityVoteHistoryBinding, VoteHistoryPresenter>
        implements IVoteHistoryContact.IVoteHistoryView{

    /**
     * Owned by the adapter from init onward; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<VoteHistoryBean> mVoteHistoryList = new ArrayList<>();
    private VoteHistoryAdapter mAdapter;

    @Override
    protected VoteHistoryPresenter createPresenter() {
        return new VoteHistoryPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.vote_history));

        mAdapter = new VoteHistoryAdapter(mVoteHistoryList);
        mBinding.rvVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvVoteHistory.setAdapter(mAdapter);

        View emptyLayout = getEmptyLayout(getResources().getString(R.string.empty_content), R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyLayout);

        String userId = DbUtil.getUserId();
        // The request is made only when an intent exists; a missing voteId extra is passed on as
        // null.
        if(getIntent() != null) {
            String voteId = getIntent().getStringExtra("voteId");
            presenter.getVoteHistory(userId, voteId);
        }
    }

    @Override
    public void getVoteHistorySuccess(List<VoteHistoryBean> data) {
        // Clearing first means a null or empty reply leaves no stale rows, and the redraw shows
        // the empty view set in init.
        mVoteHistoryList.clear();
        if(data == null || data.size() == 0) {
            mAdapter.notifyDataSetChanged();
            return;
        }
        mVoteHistoryList.addAll(data);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVoteHistoryError(ExceptionHandler.ResponseThrowable e) {
        // On failure the list keeps whatever it showed before; only the message is shown.
        ToastUtils.show(e.getMsg());
    }
}
