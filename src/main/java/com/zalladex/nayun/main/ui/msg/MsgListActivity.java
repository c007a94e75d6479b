/*
 * Lists the messages of one category page by page, with pull-to-refresh and load-more, and opens
 * MsgDetailActivity for a tapped message. The category and message type come from the extras sent
 * by DeviceAlarmFragment or SystemMsgFragment. refresh resets pageIndex to 1 and loadMore keeps
 * it, and both request through getMessageList to MsgListPresenter. getMessageListSuccess replaces
 * or appends rows, ends or completes load-more and advances pageIndex. When a detail screen
 * reports its message read, that row is marked read in place.
 */
package com.zalladex.nayun.main.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.contact.IMsgListContact;
import com.zalladex.nayun.main.databinding.ActivityMsgListBinding;
import com.zalladex.nayun.main.entity.MsgBean;
import com.zalladex.nayun.main.presenter.MsgListPresenter;
import com.zalladex.nayun.main.ui.adapter.MsgListAdapter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseMvpActivity<ActivityMsgListBinding, MsgListPresenter> implements IMsgListContact.IMsgListView {
    /**
     * Number of rows asked for per page; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The 1-based page to request next; it advances only after a full page arrives, and refresh
     * sets it back to 1.
     */
    private int pageIndex = 1;

    private List<MsgBean> mDataList = new ArrayList<>();
    private MsgListAdapter mAdapter;
    private String groupCode;
    private String groupName;
    private String msgType;

    @Override
    protected MsgListPresenter createPresenter() {
        return new MsgListPresenter(this);
    }

    @Override
    protected void init(Bundle bundle) {
        Eyes.setStatusBarLightMode(MsgListActivity.this, Color.WHITE);

        if (getIntent() != null) {
            msgType = getIntent().getStringExtra("msgType");
            groupCode = getIntent().getStringExtra("groupCode");
            groupName = getIntent().getStringExtra("groupName");
        }

        ToolbarHelper toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
        toolbarHelper.setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(groupName == null ? "" : groupName);

        mAdapter = new MsgListAdapter(mDataList);
        mBinding.rvNotice.setLayoutManager(new XLinearLayoutManager(this, XLinearLayoutManager.VERTICAL, false));
        mBinding.rvNotice.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(MsgListActivity.this)
                .inflate(R.layout.empty_layout, null);
        ImageView emptyIV = emptyView.findViewById(R.id.iv_empty);
        emptyIV.setImageResource(R.mipmap.empty_msg_icon);
        TextView emptyIV2 = emptyView.findViewById(R.id.tv_empty_content);
        emptyIV2.setText(getString(R.string.empty_msg));
        mAdapter.setEmptyView(emptyView);

        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(mAdapter);
        // The refresh layout and load-more are set up before this first request, so its response
        // finds the load-more module ready.
        refresh(mBinding.swipeLayout);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgBean item = mAdapter.getItem(position);
            Intent intent = new Intent(MsgListActivity.this, MsgDetailActivity.class);
            intent.putExtra("title", item.getBizGroupName());
            intent.putExtra("createTime", item.getCreateTime());
            intent.putExtra("content", item.getContent());
            intent.putExtra("mid", item.getId());

            // ActivityStarter hands the detail screen's result code and intent to this callback;
            // item and position are those of the row that was tapped.
            ActivityStarter.with(MsgListActivity.this)
                    .setIntent(intent)
                    .startActivity((resultCode, result) -> {
                        if (resultCode != Activity.RESULT_OK) {
                            return;
                        }
                        if (result != null) {
                            boolean isRead = result.getBooleanExtra("isRead", false);
                            if (isRead) {
                                item.setMarkRead(true);
                                // A non-null payload asks RecyclerView to rebind just this row
                                // partly rather than in full.
                                mAdapter.notifyItemChanged(position, new Object());
                            }
                        }
                    });
        });
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);

        // Load-more is off while page 1 is fetched, so scrolling to the end cannot ask for another
        // page during a refresh; the success handler turns it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageIndex = 1;
        mDataList.clear();

        getMessageList();
    }

    @Override
    protected void loadMore() {
        // Requests pageIndex as the last full page left it, for example 2 after a first page of 10
        // rows.
        super.loadMore();
        getMessageList();
    }

    private void getMessageList() {
        presenter.getMessageList(pageIndex, PAGE_SIZE, groupCode, msgType);
    }

    @Override
    public void getMessageListSuccess(PageResult<MsgBean> data) {
        // Handles both refresh and load-more responses; at this point pageIndex is still the page
        // that was requested, so 1 means a first page.
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // A missing or empty page redraws the list, which shows the empty view after a refresh
        // (an empty first page clears the adapter's rows), and stops further load-more.
        if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
            if (pageIndex == 1) {
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        // Page 1 replaces all rows, and later pages are appended to them.
        if (pageIndex == 1) {
            mAdapter.setNewData(data.getRecords());
        } else {
            mAdapter.addData(data.getRecords());
        }

        // With 25 messages, pages 1 and 2 return 10 rows each and advance pageIndex to 2 and then
        // 3; page 3 returns 5 rows and ends load-more. With exactly 20 messages, page 3 is empty
        // and ends load-more through the branch above, keeping the 20 rows.
        if (data.getRecords().size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    public void getMessageListError(ExceptionHandler.ResponseThrowable e) {
        // The spinner stops and load-more is marked failed, so its footer offers a retry.
        // pageIndex is unchanged, so the next attempt asks for the same page again.
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}
