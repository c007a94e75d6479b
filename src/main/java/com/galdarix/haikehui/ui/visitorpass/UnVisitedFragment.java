/*
 * Shows a paged list of VisitRecordBean records fetched with VisitRecordsPresenter, and a tap on a
 * record opens VisitorPassQrCodeActivity with its details. bind sets up the list and adapter.
 * lazyInit, which uses that adapter, wires pull-to-refresh and load-more and loads the first page.
 * refresh, loadMore and getVisitRecordSuccess share pageNum: refresh resets it to 1, loadMore
 * requests it, and each non-empty result advances it.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseFragment;
import com.galdarix.haikehui.entity.visitorpass.VisitRecordBean;
import com.galdarix.haikehui.presenter.visitorpass.VisitRecordsPresenter;
import com.galdarix.haikehui.ui.visitorpass.adapter.UnVisitedAdapter;
import com.galdarix.haikehui.util.DateUtil;
import com.galdarix.haikehui.view.visitorpass.IVisitRecordsView;
import com.zalladex.nayun.base.PageResult;

import java.util.ArrayList;
import java.util.List;

public class UnVisitedFragment extends BaseFragment<VisitRecordsPresenter> implements IVisitRecordsView {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_visited)
    RecyclerView visitedRv;
    private UnVisitedAdapter mAdapter;
    private static final int PAGE_SIZE = 10;
    /**
     * The next page to request. It starts at 1 and goes up by one for each non-empty page.
     */
    private Integer pageNum = 1;
    private List<VisitRecordBean> visitRecordList = new ArrayList<>();


    public static UnVisitedFragment newInstance() {
        return new UnVisitedFragment();
    }

    @Override
    protected void bind(View view) {
        visitedRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is created here, so lazyInit must run after bind.
        mAdapter = new UnVisitedAdapter(R.layout.item_unvisited, visitRecordList);
        visitedRv.setAdapter(mAdapter);
        View emptyView = getEmptyLayout(getResources().getString(R.string.empty_house_address), R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The record comes from the adapter, which holds whatever setNewData and addData last
            // gave it.
            VisitRecordBean bean = mAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), VisitorPassQrCodeActivity.class);
            intent.putExtra("name", bean.getVisitorName());
            intent.putExtra("id", bean.getId());
            // An empty order time gives an empty date. Otherwise the time string is parsed to a
            // timestamp and formatted by formatYmdStamp.
            intent.putExtra("date", TextUtils.isEmpty(bean.getOrderTime()) ? "" : DateUtil.formatYmdStamp(DateUtil.parseTZ2TimeStamp(bean.getOrderTime())));
            intent.putExtra("address", bean.getAddress());
            // The record's estate id is passed under the key residentialEstateid.
            intent.putExtra("residentialEstateid", bean.getEstateId());
            startActivity(intent);
        });
    }


    @Override
    public void refresh(SwipeRefreshLayout mSwipeRefreshLayout) {
        super.refresh(mSwipeRefreshLayout);
        // Load-more stays off while page 1 is requested.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageNum = 1;
        // The third argument is 0 both here and in loadMore, so every page comes from the same
        // query.
        presenter.getVisitRecords(pageNum, PAGE_SIZE, 0);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        presenter.getVisitRecords(pageNum, PAGE_SIZE, 0);
    }

    @Override
    protected void lazyInit() {
        initRefreshLayout(mSwipeRefreshLayout);
        initLoadMore(mAdapter);
        refresh(mSwipeRefreshLayout);
    }

    @Override
    protected VisitRecordsPresenter initPresenter() {
        return new VisitRecordsPresenter(this, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_visited;
    }

    @Override
    public void getVisitRecordSuccess(PageResult<VisitRecordBean> bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null or empty result ends paging; after a refresh it also clears the existing rows.
        if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
            // An empty first page replaces the rows with an empty list so the empty view shows,
            // while an empty later page keeps the existing rows.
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
            // Fewer than 10 records ends paging, and exactly 10 leaves load-more open for the next
            // page.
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
        mSwipeRefreshLayout.setRefreshing(false);
        // Load-more is enabled again after refresh turned it off. pageNum is left unchanged, so a
        // retry asks for the same page.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }
}
