/*
 * Shows a paged list of feedback records for one type value, ten per request, through the
 * presenter. bind sends the request for page 1 and builds the list, refresh starts again from page
 * 1, and loadMore asks for the current page. gethistory fills or appends to recordsBeanList, moves
 * current forward and tells the load-more module whether to stop. setState must run before bind
 * for the first request to carry the type, because type starts at 0.
 */
package com.galdarix.haikehui.ui.feedback.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseFragment;
import com.galdarix.haikehui.entity.feedback.FeedbackBean;
import com.galdarix.haikehui.presenter.feedback.FeedBackHistoryPresenter;
import com.galdarix.haikehui.ui.feedback.activity.FeedbackHistoryInfoActivity;
import com.galdarix.haikehui.ui.feedback.adapter.FeedbackHistoryAdapter;
import com.galdarix.haikehui.view.feedback.IFeedBackHistoryView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackHistoryFragment extends BaseFragment<FeedBackHistoryPresenter> implements IFeedBackHistoryView {

    @BindView(R.id.rv_process)
    RecyclerView rv;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    /**
     * Rows shown by the adapter: gethistory changes this list and then calls notifyDataSetChanged,
     * and item clicks read from it by position.
     */
    List<FeedbackBean.RecordsBean> recordsBeanList;
    private FeedbackHistoryAdapter adapter;
    /**
     * Page to request next. gethistory raises it only after a non-empty page, so after a failure
     * or an empty page the same page number is asked for again.
     */
    int current = 1;
    int size = 10;
    int type;

    @Override
    protected int getContentViewId() {
        return R.layout.feedback_list;
    }

    @Override
    protected void lazyInit() {

    }

    @Override
    protected void bind(View view) {
        current = 1;
        presenter.getFeedBacklist(current, size,type);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        recordsBeanList=new ArrayList<>();
        adapter = new FeedbackHistoryAdapter(R.layout.feed_item, recordsBeanList);
        rv.setAdapter(adapter);
        View emptyLayout = getEmptyLayout(getResources().getString(R.string.empty_house_address),R.mipmap.empty_record);
        adapter.setEmptyView(emptyLayout);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String id = recordsBeanList.get(position).getId();
                Intent intent=new Intent(getActivity(), FeedbackHistoryInfoActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        initRefreshLayout(sw);
        initLoadMore(adapter);

    }

    @Override
    public void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        // Load-more is turned off while page 1 reloads, so scrolling cannot ask for a later page
        // meanwhile; gethistory turns it back on.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        current = 1;
        presenter.getFeedBacklist(current, size,type);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        presenter.getFeedBacklist(current, size,type);
    }

    @Override
    protected FeedBackHistoryPresenter initPresenter() {
        return new FeedBackHistoryPresenter(this, this);
    }

    public void setState(int state){
        this.type=state;
    }
    @Override
    public void gethistory(FeedbackBean beans) {
        sw.setRefreshing(false);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // With size 10, a first page of 10 records gives a list of 10, which is not below 10, so
        // loadMoreComplete runs and current becomes 2. A second page of 3 gives 13 and current 3,
        // and a later empty page reaches the else branch and ends load-more.
        if (beans != null && beans.getRecords().size() != 0) {
            if (current == 1) {
                recordsBeanList.clear();
                recordsBeanList.addAll(beans.getRecords());
            } else {
                recordsBeanList.addAll(beans.getRecords());
            }

            if (recordsBeanList.size() < size) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }

            adapter.notifyDataSetChanged();
            current++;
        } else {
            // An empty first page clears old rows so the empty view appears; an empty later page
            // keeps the rows already listed.
            if (current == 1) {
                recordsBeanList.clear();
            }
            adapter.getLoadMoreModule().loadMoreEnd();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog("加载中");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showFailedMessage(String message) {
        sw.setRefreshing(false);
        // current is not advanced here, so the next load asks for the same page again.
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
