/*
 * Shows a read-only, paged list of notices with pull-to-refresh and load-more, and a tap on a row
 * opens NoticeDetailActivity. Paging works as in NoticeListActivity: refresh disables load-more,
 * resets pageNum to 1 and asks the presenter for page 1. getNoticeSuccess replaces or appends
 * rows, ends load-more on a short or empty page, and advances pageNum only after rows arrive. This
 * screen has no edit mode and no read-state observer.
 */
package com.galdarix.haikehui.ui.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.notice.NoticeBean;
import com.galdarix.haikehui.presenter.notice.NoticeMessagePresenter;
import com.galdarix.haikehui.ui.notice.adapter.NoticeMessageListAdapter;
import com.galdarix.haikehui.view.notice.INoticeMessageListView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 红点消息列表
 */
public class NoticeMessageActivity extends BaseActivity<NoticeMessagePresenter> implements INoticeMessageListView {

    /**
     * Page size sent to the presenter and also the last-page test in getNoticeSuccess.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_notice)
    RecyclerView noticeRv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private NoticeMessageListAdapter noticeAdapter;
    private List<NoticeBean> noticeList = new ArrayList<>();

    /**
     * Next page to request; reset by refresh and advanced only after a non-empty page.
     */
    private Integer pageNum = 1;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.notice_msg));

        noticeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noticeAdapter = new NoticeMessageListAdapter(R.layout.item_notice_message, noticeList);
        noticeRv.setAdapter(noticeAdapter);

        View emptyView = getEmptyLayout(getResources().getString(R.string.empty_notice), R.mipmap.empty_record);
        noticeAdapter.setEmptyView(emptyView);

        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            NoticeBean noticeBean = noticeAdapter.getItem(position);
            Intent intent = new Intent(this, NoticeDetailActivity.class);
            // Here the notice title, not a group name, is passed as the "type" extra.
            intent.putExtra("type", noticeBean.getTitle());
            intent.putExtra("createTime", noticeBean.getCreateTime());
            intent.putExtra("content", noticeBean.getContent());
            intent.putExtra("mid", noticeBean.getId());
            intent.putExtra("position", position);
            startActivity(intent);
        });

        initRefreshLayout(mSwipeRefreshLayout);
        initLoadMore(noticeAdapter);
        // Page 1 is requested as soon as the views are ready.
        refresh();
    }

    @Override
    public void refresh() {
        // Load-more stays off while page 1 is in flight; showFailedMessage turns it back on.
        noticeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        presenter.getNotice(pageNum, PAGE_SIZE);
    }

    @Override
    public void loadMore() {
        // Reuses pageNum, so after a failure the same page is asked for again.
        presenter.getNotice(pageNum, PAGE_SIZE);
    }

    @Override
    protected NoticeMessagePresenter initPresenter() {
        return new NoticeMessagePresenter(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFailedMessage(String errMsg) {
        // The spinner is stopped and load-more (turned back on after a failed refresh) is marked
        // failed; RxManager has shown the message. pageNum is kept, so a retry asks for the same page.
        mSwipeRefreshLayout.setRefreshing(false);
        noticeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        noticeAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getNoticeSuccess(PageResult<NoticeBean> noticePageResult) {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty or missing page ends load-more without touching pageNum; on page 1 it also
        // clears the rows so the empty view shows.
        if (noticePageResult == null || noticePageResult.getRecords() == null || noticePageResult.getRecords().size() == 0) {
            if (pageNum == 1) {
                noticeAdapter.setNewData(new ArrayList<>());
            }
            noticeAdapter.notifyDataSetChanged();
            noticeAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // 设置是否完成加载
        if (pageNum == 1) {
            noticeAdapter.setNewData(noticePageResult.getRecords());
        } else {
            noticeAdapter.addData(noticePageResult.getRecords());
        }
        // Fewer than 10 records, e.g. 4, means there is no next page.
        if (noticePageResult.getRecords().size() < PAGE_SIZE) {
            noticeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            noticeAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced only after rows were added, so page 1 leads to a request for page 2.
        pageNum++;
    }

}
