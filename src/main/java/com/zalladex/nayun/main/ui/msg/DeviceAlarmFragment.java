/*
 * Shows the device-alarm ("EQP") message categories in a pull-to-refresh list and opens
 * MsgListActivity for a tapped category. The first load waits for lazyLoad. refresh then empties
 * the list and asks MsgCategoryPresenter for the categories. The presenter answers through
 * getMsgCategorySuccess or getMsgCategoryError, and both stop the spinner; only the success
 * callback fills the adapter.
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

public class DeviceAlarmFragment extends BaseLazyMvpFragment<FragmentMainMsgBinding, MsgCategoryPresenter> implements IMsgCategoryContact.IMsgCategoryView {
    /**
     * The adapter is built from this list, and refresh empties it before each new request.
     */
    private List<MsgCategory> mDataList = new ArrayList<>();
    private MsgCategoryAdapter mAdapter;

    public static DeviceAlarmFragment newFragment() {
        return new DeviceAlarmFragment();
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

        // Sends msgType "EQP" with the category's group code and name under the keys
        // MsgListActivity reads, so the opened list shows this category's messages.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MsgCategory item = mAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), MsgListActivity.class);
            intent.putExtra("msgType", "EQP");
            intent.putExtra("groupCode", item.getBizGroupCode());
            intent.putExtra("groupName", item.getBizGroupName());
            startActivity(intent);
        });
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);

        // The categories arrive in one response with no paging, so load-more is switched off here
        // and nothing in this class turns it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mDataList.clear();

        getMessageCategory();
    }

    private void getMessageCategory() {
        presenter.getMessageCategory("EQP");
    }

    @Override
    public void getMsgCategorySuccess(List<MsgCategory> data) {
        // A response that arrives while the binding is null does nothing, so a late callback never
        // touches the views.
        if (mBinding == null) {
            return;
        }
        mBinding.swipeLayout.setRefreshing(false);
        // A null or empty result only redraws the adapter, so the empty view can show over the
        // list that refresh cleared; otherwise the categories are appended.
        if (data == null || data.size() == 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void getMsgCategoryError(ExceptionHandler.ResponseThrowable e) {
        if (mBinding == null) {
            return;
        }
        mBinding.swipeLayout.setRefreshing(false);
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void lazyLoad() {
        refresh(mBinding.swipeLayout);
    }
}
