/*
 * Shows the system ("SYS") message categories in a pull-to-refresh list and opens MsgListActivity
 * for a tapped category. refresh empties mDataList and asks MsgCategoryPresenter for the
 * categories, and the reply comes back through getMsgCategorySuccess or getMsgCategoryError.
 * Unlike DeviceAlarmFragment, the first request is made at the end of initFragmentView, and
 * lazyLoad does nothing.
 */
package com.zalladex.nayun.main.ui.msg;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.contact.IMsgCategoryContact;
import com.zalladex.nayun.main.databinding.FragmentMainMsgBinding;
import com.zalladex.nayun.main.entity.MsgCategory;
import com.zalladex.nayun.main.presenter.MsgCategoryPresenter;
import com.zalladex.nayun.main.ui.adapter.MsgCategoryAdapter;
import com.zalladex.nayun.util.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgFragment extends BaseLazyMvpFragment<FragmentMainMsgBinding, MsgCategoryPresenter> implements IMsgCategoryContact.IMsgCategoryView {

    private List<MsgCategory> mDataList = new ArrayList<>();
    private MsgCategoryAdapter mAdapter;

    public static SystemMsgFragment newFragment() {
        return new SystemMsgFragment();
    }

    @Override
    protected MsgCategoryPresenter createPresenter() {
        return new MsgCategoryPresenter(this);
    }

    @Override
    protected void initFragmentView() {
        mBinding.rvCategory.setLayoutManager(new XLinearLayoutManager(getActivity(), XLinearLayoutManager.VERTICAL, false));
        mAdapter = new MsgCategoryAdapter(mDataList);
        mBinding.rvCategory.setAdapter(mAdapter);

        View emptyView = getEmptyLayout(getString(R.string.empty_msg), R.mipmap.empty_msg_icon);
        mAdapter.setEmptyView(emptyView);

        initRefreshLayout(mBinding.swipeLayout);
        // Sends msgType "SYS" with the category's group code and name, so the opened list shows
        // this category's system messages.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgCategory item = mAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), MsgListActivity.class);
            intent.putExtra("groupCode", item.getBizGroupCode());
            intent.putExtra("groupName", item.getBizGroupName());
            intent.putExtra("msgType", "SYS");
            startActivity(intent);
        });

        // The categories are requested as soon as the view is set up, so they load even while this
        // page is not the visible tab.
        refresh(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);

        // Load-more stays disabled because the categories arrive in one response with no paging.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mDataList.clear();

        getMessageCategory();
    }

    private void getMessageCategory() {
        presenter.getMessageCategory("SYS");
    }

    @Override
    public void getMsgCategorySuccess(List<MsgCategory> data) {
        mBinding.swipeLayout.setRefreshing(false);

        // A null or empty reply only redraws, so the empty view can show over the list that
        // refresh cleared; otherwise the categories are appended.
        if (data == null || data.size() == 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void getMsgCategoryError(ExceptionHandler.ResponseThrowable e) {
        mBinding.swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initFragmentData() {
    }

    /**
     * Nothing is done when the page becomes visible, because the load already ran from
     * initFragmentView.
     */
    @Override
    protected void lazyLoad() {
    }
}
