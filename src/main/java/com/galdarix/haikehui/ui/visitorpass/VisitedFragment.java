/*
 * Shows a paged, pull-to-refresh list of visit records fetched through VisitRecordsPresenter. bind
 * sets up the list, adapter and empty view, and lazyInit then wires refresh and load-more and
 * starts the first refresh. refresh resets pageNum to 1, and loadMore asks for the current
 * pageNum. The presenter answers through getVisitRecordSuccess or showFailedMessage, and only a
 * non-empty page advances pageNum.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseFragment;
import com.galdarix.haikehui.entity.visitorpass.VisitRecordBean;
import com.galdarix.haikehui.presenter.visitorpass.VisitRecordsPresenter;
import com.galdarix.haikehui.ui.visitorpass.adapter.VisitedAdapter;
import com.galdarix.haikehui.view.visitorpass.IVisitRecordsView;
import com.zalladex.nayun.base.PageResult;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 已访类
 */
public class VisitedFragment extends BaseFragment<VisitRecordsPresenter> implements IVisitRecordsView {
    /**
     * Records requested per page; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rv_visited)
    RecyclerView visitedRv;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private VisitedAdapter mAdapter;
    /**
     * Next page to request, 1-based; refresh sets it to 1 and each non-empty page raises it by
     * one.
     */
    private Integer pageNum = 1;
    private List<VisitRecordBean> visitRecordList = new ArrayList<>();

    public static VisitedFragment newInstance() {
        return new VisitedFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_visited;
    }

    @Override
    protected void bind(View view) {
        visitedRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new VisitedAdapter(R.layout.item_visited, visitRecordList);
        visitedRv.setAdapter(mAdapter);
        View v = getEmptyLayout(getResources().getString(R.string.empty_house_address), R.mipmap.empty_record);
        mAdapter.setEmptyView(v);
    }

    @Override
    protected void lazyInit() {
        // Relies on bind having already created mAdapter; load-more is set up before the first
        // refresh is triggered.
        initRefreshLayout(mSwipeRefreshLayout);
        initLoadMore(mAdapter);
        refresh(mSwipeRefreshLayout);
    }

    @Override
    public void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.refresh(swipeRefreshLayout);
        // Load-more is off while page 1 loads, so reaching the list end cannot request another
        // page meanwhile.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        presenter.getVisitRecords(pageNum, PAGE_SIZE, 1);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // No increment here, because getVisitRecordSuccess already moved pageNum to the next page.
        presenter.getVisitRecords(pageNum, PAGE_SIZE, 1);
    }


    @Override
    protected VisitRecordsPresenter initPresenter() {
        return new VisitRecordsPresenter(this, this);
    }

    @Override
    public void getVisitRecordSuccess(PageResult<VisitRecordBean> pageResult) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null result, null records and an empty list are handled alike. Page 1 clears the list
        // so the empty view shows, while a later page keeps what is loaded. In every case
        // load-more ends and pageNum stays put.
        if (pageResult == null
                || pageResult.getRecords() == null
                || pageResult.getRecords().size() == 0) {
            if (pageNum == 1) {
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (pageNum == 1) {
            mAdapter.setNewData(pageResult.getRecords());
        } else {
            mAdapter.addData(pageResult.getRecords());
        }
        // Example: 10 records complete the load and keep load-more open, and pageNum goes from 1
        // to 2; 7 records end load-more.
        if (pageResult.getRecords().size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        pageNum += 1;
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {
        // The refresh spinner is stopped and load-more, off during a failed refresh, is on again
        // and marked failed. pageNum is unchanged, so the retry asks for the same page again.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}
