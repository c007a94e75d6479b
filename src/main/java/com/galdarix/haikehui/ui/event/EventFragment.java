/*
 * Shows a paged list of community activities with pull-to-refresh and load-more, and opens the
 * apply, questionnaire or statistics screen for a tapped item, passing its id as the "id" extra.
 * Paging state lives in pageNum. refresh resets it to 1 and requests the first page, loadMore
 * requests its current value, and getEventListSuccess advances it after each non-empty page. A
 * first page replaces the adapter data and later pages are appended. An "event_refresh" message on
 * the "navigation" LiveDataBus channel reloads from page one.
 */
package com.galdarix.haikehui.ui.event;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseFragment;
import com.galdarix.haikehui.entity.event.EventBean;
import com.galdarix.haikehui.presenter.event.EventPresenter;
import com.galdarix.haikehui.ui.event.adapter.EventAdapter;
import com.galdarix.haikehui.view.event.IEventView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区活动列表
 */
public class EventFragment extends BaseFragment<EventPresenter> implements IEventView {
    /**
     * Page size sent to the presenter. It is also the test for the last page: a page with fewer
     * records ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_event)
    RecyclerView eventRv;
    private EventAdapter mAdapter;
    /**
     * Initial backing list handed to the adapter in bind.
     */
    private List<EventBean> mDataList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, refresh resets it to 1, and it is incremented only
     * after a non-empty page arrives, so an empty or failed response leaves it unchanged.
     */
    private Integer pageNum = 1;


    public static EventFragment newInstance() {
        return new EventFragment();
    }

    @Override
    protected void bind(View view) {
        // Sets up the list, its empty view and the item actions, then the base-class refresh and
        // load-more, then the first load, then the subscription to refresh messages.
        eventRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new EventAdapter(mDataList);
        eventRv.setAdapter(mAdapter);
        View emptyLayout = getEmptyLayout(getString(R.string.empty_house_address), R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyLayout);


        // Each callback looks up the item at the adapter position and starts the matching screen
        // with its id. toAnswer and toVote both open EventQuestionnaireActivity.
        mAdapter.setEventListener(new EventAdapter.IEventListener() {
            @Override
            public void toApply(int position) {
                EventBean item = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), EventApplyActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }

            @Override
            public void toAnswer(int position) {
                EventBean item = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), EventQuestionnaireActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }

            @Override
            public void toVote(int position) {
                EventBean item = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), EventQuestionnaireActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }

            @Override
            public void toStatistics(int position) {
                EventBean item = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), EventStatisticsActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });


        initRefreshLayout(mSwipeRefreshLayout);
        initLoadMore(mAdapter);
        // Loads page one as soon as the views are bound.
        refresh(mSwipeRefreshLayout);
        // Observed with the fragment's view as lifecycle owner, so the observer is removed when the
        // view is destroyed.
        LiveDataBus.get().with("navigation", String.class).observe(getViewLifecycleOwner(), s -> {
            if ("event_refresh".equals(s)) {
                refresh(mSwipeRefreshLayout);
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void lazyInit() {
        // Reloads from page one whenever the base class triggers lazy initialisation.
        refresh(mSwipeRefreshLayout);
    }

    @Override
    public void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Paging is reset before the request so the response is treated as a first page and
        // replaces the list.
        pageNum = 1;
        presenter.getEventList(pageNum, PAGE_SIZE, 2);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page in pageNum without changing it; the increment happens in
        // getEventListSuccess once that page has arrived.
        presenter.getEventList(pageNum, PAGE_SIZE, 2);
    }

    @Override
    protected EventPresenter initPresenter() {
        return new EventPresenter(this, this);

    }

    @Override
    public void getEventListSuccess(PageResult<EventBean> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty or missing page marks load-more as finished and returns before pageNum++, so a
        // later request asks for the same page again.
        if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Item types are set for every page; the first page replaces the list, later pages go to
        // addData.
        for (int i = 0; i < data.getRecords().size(); i++) {
            EventBean eventBean = data.getRecords().get(i);
            // Activity type 1 maps to item type 1, type 2 to 2, and any other value to 3; for
            // example types 1, 2 and 5 give item types 1, 2 and 3.
            if (eventBean.getActivityType() == 1) {
                eventBean.setItemType(1);
            } else if (eventBean.getActivityType() == 2) {
                eventBean.setItemType(2);
            } else {
                eventBean.setItemType(3);
            }
        }
        if (pageNum == 1) {
            mAdapter.setNewData(data.getRecords());
        } else {
            mAdapter.addData(data.getRecords());
        }
        // A short page is taken as the last. With PAGE_SIZE 10, a page of 7 records ends loading,
        // while 10 records allows another load-more.
        if (data.getRecords().size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advances only after data was shown; for example after page 1 arrives with 10 records,
        // the next loadMore requests page 2.
        pageNum++;
    }

    @Override
    public void showFailedMessage(String msg) {
        // Only stops the refresh spinner. pageNum and the shown list stay as they were, and no
        // message is shown.
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_society_event;
    }
}
