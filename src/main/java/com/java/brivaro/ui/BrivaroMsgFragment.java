/*
 * Loads a device's messages one page at a time for a date range fixed by the "type" argument, and
 * shows them in a list with pull-to-refresh and load-more. Every load path (the first lazy load,
 * refresh, load more, and a category posted on TUYA_MSG_TYPE) goes through getMsgList. That method
 * recomputes startTime and endTime from the current clock and sends msgType, pageIndex and
 * PAGE_SIZE to the presenter. getMsgListSuccess replaces the rows when pageIndex is 1 and appends
 * them otherwise. It advances pageIndex only after a full page, and refresh or a category change
 * resets pageIndex to 1 before reloading.
 */
package com.java.brivaro.ui;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;
import com.zalladex.nayun.entity.DeviceMsgType;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DateUtil;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroMsgContact;
import com.java.brivaro.presenter.BrivaroMsgPresenter;
import com.java.brivaro.ui.adapter.BrivaroMsgAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.FragmentBrivaroMsgBinding;

import java.util.ArrayList;
import java.util.List;

public class BrivaroMsgFragment extends BaseLazyMvpFragment<FragmentBrivaroMsgBinding, BrivaroMsgPresenter>
        implements IBrivaroMsgContact.IBrivaroMsgView {
    /**
     * Stays 0 when no arguments were set; then no branch in getMsgList matches, and startTime and
     * endTime keep their previous values, initially null.
     */
    private int type; // 1 今日，2 昨天，3 最近7天
    public static final int TODAY = 1; // 今日
    public static final int LAST_DAY = 2; // 昨天
    public static final int RECENT_7_DAYS = 3; // 最近7天
    private BrivaroMsgAdapter mAdapter;
    /**
     * The same list instance is given to the adapter in initFragmentView.
     */
    private List<DeviceMsg> mDataList = new ArrayList<>();
    private String startTime;
    private String endTime;
    /**
     * "all" is sent until a category key arrives through TUYA_MSG_TYPE.
     */
    private String msgType = "all";
    /**
     * The next page to request, starting at 1; only a full page in getMsgListSuccess increments
     * it.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 10;
    public static final String TUYA_MSG_TYPE = "tuyaMsgType";

    private DeviceInfo mDeviceInfo;

    /**
     * Values go into the arguments Bundle rather than fields, because Android restores arguments
     * when it re-creates a fragment, and onCreate reads them back from there.
     */
    public static BrivaroMsgFragment newInstance(int type, DeviceInfo deviceInfo) {
        BrivaroMsgFragment fragment = new BrivaroMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("deviceInfo", deviceInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            mDeviceInfo = (DeviceInfo) getArguments().getSerializable("deviceInfo");
        }
    }

    /**
     * 创建 presenter
     */
    @Override
    protected BrivaroMsgPresenter createPresenter() {
        return new BrivaroMsgPresenter(this);
    }


    @Override
    protected void initFragmentView() {
        mAdapter = new BrivaroMsgAdapter(mDataList, mDeviceInfo);
        mBinding.rvBrivaroMsg.setLayoutManager(new XLinearLayoutManager(getActivity()));
        mBinding.rvBrivaroMsg.setAdapter(mAdapter);
        View empty = getEmptyLayout("暂无消息~", R.mipmap.empty_msg_icon);
        mAdapter.setEmptyView(empty);
        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(mAdapter);
    }

    @Override
    protected void initFragmentData() {
        LiveDataBus.get().with(TUYA_MSG_TYPE, String.class)
                .observe(this, (msgType) -> {
                    this.msgType = msgType;
                    // Resetting to 1 before the request makes getMsgListSuccess replace the rows
                    // with setList instead of appending them to the old category's list.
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
        super.loadMore();
        // pageIndex was already advanced by the last full-page success, so this requests the
        // following page; after a failure it is unchanged and the same page is retried.
        getMsgList();
    }

    @Override
    protected void lazyLoad() {
        getMsgList();
    }

    private void getMsgList() {
        if (type == TODAY) { // 今天
            // Today's range starts and ends on the same date string.
            startTime = DateUtil.getCurrentYMD();
            endTime = DateUtil.getCurrentYMD();
        } else if (type == LAST_DAY) { // 昨天
            // the whole date of the day before, so that the month and year turn with it
            startTime = DateUtil.formatYmdStamp(System.currentTimeMillis() - 24 * 3600 * 1000L);
            endTime = startTime;
        } else if (type == RECENT_7_DAYS) { // 最近7天
            // 7 × 24 × 3600 × 1000 = 604,800,000 ms back from now; for example, on the 10th this
            // gives a start on the 3rd and an end on the 10th.
            startTime = DateUtil.formatYmdStamp(System.currentTimeMillis() - 7 * 24 * 3600 * 1000L);
            endTime = DateUtil.getCurrentYMD();
        }
        // Without device info no request is sent.
        if (mDeviceInfo != null) {
            presenter.getMsgList(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), msgType,
                    startTime, endTime, pageIndex, PAGE_SIZE);
        }
    }

    @Override
    public void getMsgListSuccess(List<DeviceMsg> data) {
        mBinding.swipeLayout.setRefreshing(false);
        if (data != null && data.size() != 0) {
            if (pageIndex == 1) {
                mAdapter.setList(data);
            } else {
                mAdapter.addData(data);
            }
            // Example: 7 rows (< 10) marks the end of the list; exactly 10 rows completes the load
            // and moves pageIndex from 1 to 2 for the next loadMore.
            if (data.size() < PAGE_SIZE) {
                mAdapter.getLoadMoreModule()
                        .loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }
        } else {
            // An empty or null result adds nothing; the adapter is only redrawn and load-more is
            // marked finished.
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule()
                    .loadMoreEnd();
        }
    }

    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable ex) {
        mBinding.swipeLayout.setRefreshing(false);
        // Marking the load as failed lets the user retry, and since pageIndex was not advanced,
        // the retry asks for the same page.
        mAdapter.getLoadMoreModule().loadMoreFail();
        ToastUtils.show(ex.getMsg());
    }

    @Override
    public void getMsgTypeSuccess(List<DeviceMsgType> data) {

    }

    @Override
    public void getMsgTypeError(ExceptionHandler.ResponseThrowable ex) {

    }
}
