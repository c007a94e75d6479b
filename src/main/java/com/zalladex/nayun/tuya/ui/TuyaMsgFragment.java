/*
 * Shows one device's messages for a fixed date range chosen at creation (TODAY, LAST_DAY or
 * RECENT_7_DAYS), fetched through the presenter 10 at a time. Loads start from lazyLoad,
 * pull-to-refresh, load-more, or a new type key arriving on the TUYA_MSG_TYPE bus channel. Refresh
 * and a type change both reset pageIndex to 1 and clear the list before requesting. getMsgList
 * recomputes the date strings on every call, so the range follows the current clock.
 * getMsgListSuccess replaces the rows for page 1 and appends them otherwise, advancing pageIndex
 * only after a full page.
 */
package com.zalladex.nayun.tuya.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaMsgContact;
import com.zalladex.nayun.tuya.databinding.FragmentTuyaMsgBinding;
import com.zalladex.nayun.tuya.presenter.TuyaMsgPresenter;
import com.zalladex.nayun.tuya.ui.adapter.TuyaMsgAdapter;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 涂鸦设备消息列表页
 */
public class TuyaMsgFragment extends BaseLazyMvpFragment<FragmentTuyaMsgBinding, TuyaMsgPresenter> implements ITuyaMsgContact.ITuyaMsgView {

    /**
     * Channel key shared with TuyaMsgActivity, which posts the selected type's dict key on it.
     */
    public static final String TUYA_MSG_TYPE = "tuyaMsgType";

    /**
     * Range selector passed through newInstance; any other value leaves startTime and endTime
     * unchanged (null on the first call).
     */
    public static final int TODAY = 1;
    public static final int LAST_DAY = 2;
    public static final int RECENT_7_DAYS = 3;
    private int type;
    private List<DeviceMsg> mDataList = new ArrayList<>();
    private TuyaMsgAdapter mAdapter;
    private DeviceInfo mDeviceInfo;

    /**
     * Type filter sent with each request; stays "all" until the activity posts a type.
     */
    private String msgType = "all";
    /**
     * 1-based page to request next; reset to 1 on refresh or type change, incremented only after a
     * full page.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 10;
    private String startTime;
    private String endTime;

    /**
     * Values go into the arguments bundle so the range and device are restored with the fragment;
     * onCreate reads them back under the same keys.
     */
    public static TuyaMsgFragment newInstance(int type, DeviceInfo deviceInfo) {
        TuyaMsgFragment tuyaMsgFragment = new TuyaMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("deviceInfo", deviceInfo);
        tuyaMsgFragment.setArguments(bundle);
        return tuyaMsgFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            mDeviceInfo = (DeviceInfo) getArguments().getSerializable("deviceInfo");
        }
    }

    @Override
    protected TuyaMsgPresenter createPresenter() {
        return new TuyaMsgPresenter(this);
    }

    @Override
    protected void initFragmentView() {
        mAdapter = new TuyaMsgAdapter(mDataList);
        mBinding.rvTuyaMsg.setLayoutManager(new XLinearLayoutManager(getActivity()));
        mBinding.rvTuyaMsg.setAdapter(mAdapter);
        View emptyLayout = getEmptyLayout("暂无消息~", R.mipmap.empty_msg_icon);
        mAdapter.setEmptyView(emptyLayout);
        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(mAdapter);

    }


    @Override
    protected void initFragmentData() {
        LiveDataBus.get().with(TUYA_MSG_TYPE, String.class).observe(this, msgType -> {
            this.msgType = msgType;
            // A new type restarts paging: page 1, empty list, then a fresh request.
            pageIndex = 1;
            mDataList.clear();
            getMsgList();
        });
    }


    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        pageIndex = 1;
        mDataList.clear();
        getMsgList();
    }

    @Override
    protected void loadMore() {
        // No reset here: it requests the current pageIndex, which getMsgListSuccess already
        // advanced after the last full page.
        super.loadMore();
        getMsgList();
    }

    @Override
    protected void lazyLoad() {
        getMsgList();
    }

    private void getMsgList() {
        if (type == TODAY) {
            // TODAY: start and end are both today's date from DateUtil.getCurrentYMD.
            startTime = DateUtil.getCurrentYMD();
            endTime = startTime;
        } else if (type == LAST_DAY) {
            // the whole date of the day before, so that the month and year turn with it
            startTime = DateUtil.formatYmdStamp(System.currentTimeMillis() - 24 * 3600 * 1000L);
            endTime = startTime;
        } else if (type == RECENT_7_DAYS) {
            // RECENT_7_DAYS: the start is the date of the instant 7 × 24 × 3600 × 1000 =
            // 604,800,000 ms before now, and the end is today.
            startTime = DateUtil.formatYmdStamp(System.currentTimeMillis() - 7 * 24 * 3600 * 1000L);
            endTime = DateUtil.getCurrentYMD();
        }
        // With no device from the arguments, no request is sent.
        if (mDeviceInfo != null) {
            presenter.getMsgList(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), msgType, startTime, endTime, pageIndex, PAGE_SIZE);
        }
    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> deviceMsgList) {
        mBinding.swipeLayout.setRefreshing(false);
        // Empty page: on page 1 the empty result is handed to the adapter so its empty view can
        // show; on later pages the rows already loaded stay. In both cases load-more is marked as
        // ended.
        if (deviceMsgList == null || deviceMsgList.size() == 0) {
            if (pageIndex == 1) {
                mAdapter.setNewData(deviceMsgList);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (pageIndex == 1) {
            mAdapter.setNewData(deviceMsgList);
        } else {
            mAdapter.addData(deviceMsgList);
        }

        // With PAGE_SIZE 10, a page of 7 rows ends load-more, while a page of 10 marks it complete
        // and moves pageIndex from 1 to 2 for the next loadMore.
        if (deviceMsgList.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable responseThrowable) {
        ToastUtils.show(responseThrowable.getMsg());
        mBinding.swipeLayout.setRefreshing(false);
        // The failed state lets the user retry load-more, which requests the same, unchanged
        // pageIndex.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void getMsgTypeSuccess(List<DeviceMsgType> typeList) {
    }

    @Override
    public void getMsgTypeError(ExceptionHandler.ResponseThrowable responseThrowable) {

    }

}
