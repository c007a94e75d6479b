/*
 * Shows a paged list of repair history records of one type and lets the user open, recall, redo or
 * evaluate a record. newInstance stores the type in the arguments and onCreate reads it back. bind
 * builds the adapter and its listeners, and lazyInit sets up refresh and load-more before it asks
 * the presenter for page one. Results come back through getRepairHistorySuccess, showFailedMessage
 * and recallSuccess, which update the adapter. currentPage is the shared cursor: refresh resets it
 * and a full page advances it.
 */
package com.galdarix.haikehui.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseFragment;
import com.galdarix.haikehui.entity.repair.RepairHistoryBean;
import com.galdarix.haikehui.presenter.repair.RepairTypeHistoryPresenter;
import com.galdarix.haikehui.ui.repair.adapter.RepairHistoryAdapter;
import com.galdarix.haikehui.view.repair.IRepairHistoryView;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryFragment extends BaseFragment<RepairTypeHistoryPresenter> implements IRepairHistoryView {

    /**
     * This is the page size sent with each request and also the last-page test: a response shorter
     * than this ends loading more.
     */
    private static final int PAGE_SIZE = 10;
    private String type;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private RepairHistoryAdapter mAdapter;
    @BindView(R.id.rv_history)
    RecyclerView mRv;
    private List<RepairHistoryBean> mDataList = new ArrayList<>();
    /**
     * 当前页码
     */
    private int currentPage = 1;

    public RepairHistoryFragment() {
    }

    public static RepairHistoryFragment newInstance(String type) {
        RepairHistoryFragment fragment = new RepairHistoryFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are filled only when the fragment is built through newInstance. The type read
        // here is sent unchanged with every list request.
        type = getArguments().getString("type");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.repaor_history_list;
    }

    @Override
    protected RepairTypeHistoryPresenter initPresenter() {
        return new RepairTypeHistoryPresenter(this, this);
    }

    @Override
    protected void bind(View view) {
        mDataList = new ArrayList<>();
        mAdapter = new RepairHistoryAdapter(R.layout.item_repair_history, mDataList);
        mRv.setLayoutManager(new XLinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);

        // The adapter shows this view whenever its data list is empty, for example after an empty
        // first page.
        View empty = getEmptyLayout(getResources().getString(R.string.empty_house_address), R.mipmap.empty_record);
        mAdapter.setEmptyView(empty);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RepairHistoryBean repairHistoryBean = mAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
            intent.putExtra("id", repairHistoryBean.getId());
            intent.putExtra("position", position);
            // Opens the detail screen with the row's id and index. The index comes back in the
            // result so the matching row can be removed.
            ActivityStarter.with(getActivity())
                    .setIntent(intent)
                    .startActivity((resultCode, data) -> {
                        if (null == data) {
                            return;
                        }
                        ToastUtils.show(getString(R.string.recall_order_success));
                        int pos = data.getIntExtra("position", -1);
                        // A missing position extra gives -1 and is ignored. Otherwise that row is
                        // dropped from the adapter and only its slot is animated out.
                        if (pos >= 0) {
                            mAdapter.getData().remove(pos);
                            mAdapter.notifyItemRangeRemoved(pos, 1);
                        }
                    });
        });

        mAdapter.setRepairListener(new RepairHistoryAdapter.IRepairListener() {
            @Override
            public void recall(int position) {
                RepairHistoryBean repairHistoryBean = mAdapter.getItem(position);
                // Only the confirm button sends the recall to the presenter, with the record id
                // and the row position. Cancel does nothing.
                DialogManager.showConfirmAndCancelDialog(getActivity(),
                        getString(R.string.recall_order),
                        ContextCompat.getColor(App.getInstance(), R.color.color_1A1003),
                        getString(R.string.ok),
                        ContextCompat.getColor(App.getInstance(), R.color.color_FA5A5C),
                        getString(R.string.no),
                        ContextCompat.getColor(App.getInstance(), R.color.color_FA5A5C),
                        new DialogManager.IConfirmAndCancelListener() {
                            @Override
                            public void confirm() {
                                presenter.recall(repairHistoryBean.getId(), position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
            }

            @Override
            public void repairAgain(int position) {
                RepairHistoryBean repairHistoryBean = mAdapter.getItem(position);
                // Redoing a repair opens the repair form with this record's id, type and location,
                // and reads no result back.
                Intent intent = new Intent(getActivity(), RepairActivity.class);
                intent.putExtra("id", repairHistoryBean.getId());
                intent.putExtra("type", repairHistoryBean.getType());
                intent.putExtra("location", repairHistoryBean.getLocation());
                startActivity(intent);
            }

            @Override
            public void evaluate(int position) {
                RepairHistoryBean repairHistoryBean = mAdapter.getItem(position);
                // Unlike a row click, no result is read back here, so the list does not change
                // after evaluating.
                Intent intent = new Intent(getActivity(), RepairDetailActivity.class);
                intent.putExtra("id", repairHistoryBean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void lazyInit() {
        initRefreshLayout(swipeLayout);
        initLoadMore(mAdapter);
        getRepairHistoryList();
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
    public void showFailedMessage(String msg) {
        // RxManager has already shown the message; the list only stops loading and offers a retry.
        swipeLayout.setRefreshing(false);
        // Load-more is switched back on here because refresh turns it off while the first page is
        // loading.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void refresh(SwipeRefreshLayout view) {
        super.refresh(view);
        // Load-more is turned off during a refresh so a scroll cannot ask for a later page while
        // currentPage goes back to 1.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        currentPage = 1;
        mDataList.clear();
        getRepairHistoryList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getRepairHistoryList();
    }

    /**
     * 获取报修历史列表
     */
    private void getRepairHistoryList() {
        // Each request uses the current type, currentPage and PAGE_SIZE. The page number only
        // advances in getRepairHistorySuccess.
        presenter.getRepairHistoryList(type, currentPage, PAGE_SIZE);
    }

    @Override
    public void getRepairHistorySuccess(PageResult<RepairHistoryBean> result) {
        swipeLayout.setRefreshing(false);
        // A null result, null records or an empty page all count as no more data. On page 1 the
        // list is replaced with an empty one, so old rows disappear and the empty view shows. On
        // later pages the rows already loaded stay.
        if (result == null || result.getRecords() == null || result.getRecords().size() == 0) {
            if (currentPage == 1) {
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Page 1 replaces the adapter's data, which is what a refresh relies on. Later pages are
        // appended.
        if (currentPage == 1) {
            mAdapter.setNewData(result.getRecords());
        } else {
            mAdapter.addData(result.getRecords());
        }
        // Example with PAGE_SIZE 10: page 1 returns 10 records, so load-more completes and
        // currentPage becomes 2. Page 2 then returns 4, so they are appended, loading more ends
        // and currentPage stays 2.
        if (result.getRecords().size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            currentPage++;
        }
    }

    @Override
    public void recallSuccess(Object data, int position) {
        ToastUtils.show(getString(R.string.recall_order_success));
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRangeRemoved(position, 1);
    }

}
