/*
 * Shows the user's parking bookings as a paged list with pull-to-refresh and load-more. refresh
 * resets pageNum to 1 and asks ParkingOrderHistoryPresenter for that page, while loadMore asks for
 * the current pageNum. getVisitOrderHistorySuccess replaces or appends the rows, decides whether
 * more pages exist and advances pageNum. pageNum is the state these three methods share.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.entity.visitorpass.CarOrderBean;
import com.galdarix.haikehui.presenter.visitorpass.ParkingOrderHistoryPresenter;
import com.galdarix.haikehui.ui.visitorpass.adapter.ParkingOrderHistoryAdapter;
import com.galdarix.haikehui.view.visitorpass.IParkingOrderHistoryView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

public class ParkingOrderHistoryActivity extends BaseActivity<ParkingOrderHistoryPresenter> implements IParkingOrderHistoryView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_parking_order_history)
    RecyclerView orderHistoryRv;

    private ParkingOrderHistoryAdapter mAdapter;
    /**
     * Passed to the adapter as its starting data. Later pages reach the adapter through setNewData
     * and addData.
     */
    private List<CarOrderBean> carOrderList = new ArrayList<>();
    private static final int PAGE_SIZE = 10;
    /**
     * The next page to request, starting at 1. It advances only after a non-empty page arrives.
     */
    private Integer pageNum = 1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, (view) -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.order_record));

        // Rows use R.layout.item_visitor_pass, and the empty view appears while the adapter holds
        // no rows.
        mAdapter = new ParkingOrderHistoryAdapter(R.layout.item_visitor_pass, carOrderList);
        orderHistoryRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        orderHistoryRv.setAdapter(mAdapter);
        View emptyView = getEmptyLayout(getResources().getString(R.string.empty_content), R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyView);

        initRefreshLayout(mSwipeRefreshLayout);
        initLoadMore(mAdapter);
        // initRefreshLayout and initLoadMore run before the first refresh, which loads page 1.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Load-more is switched off while page 1 is requested, so scrolling cannot ask for another
        // page at the same time.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        presenter.getVisitOrderHistory( pageNum, PAGE_SIZE);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // pageNum was already advanced by the last successful page, so this asks for the next one.
        presenter.getVisitOrderHistory( pageNum, PAGE_SIZE);
    }

    @Override
    protected ParkingOrderHistoryPresenter initPresenter() {
        return new ParkingOrderHistoryPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_parking_order_history;
    }

    @Override
    public void getVisitOrderHistorySuccess(PageResult<CarOrderBean> bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty result ends paging; after a refresh it also clears the earlier rows.
        if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
            // With pageNum 1 this is an empty first page, so the rows are replaced by an empty
            // list and the empty view shows. An empty later page keeps its rows.
            if (pageNum == 1) {
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.notifyDataSetChanged();
            //完成
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {

            if (pageNum == 1) {
                mAdapter.setNewData(bean.getRecords());
            } else {
                mAdapter.addData(bean.getRecords());
            }
            // A short page ends paging. For example, 10 rows give loadMoreComplete and pageNum
            // goes from 1 to 2, then 7 rows on page 2 give loadMoreEnd.
            if (bean.getRecords().size() < PAGE_SIZE) {
                //完成
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                //完成
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageNum++;
        }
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
        // Stops the spinner and marks load-more failed; RxManager has already shown the message.
        // pageNum is unchanged, so the next attempt asks for the same page.
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is enabled again after refresh had turned it off, so a failed page can be
        // retried.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}
