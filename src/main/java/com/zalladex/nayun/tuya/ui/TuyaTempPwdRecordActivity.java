/*
 * Shows a paged list of temporary-password share records for the device in the "deviceInfo" extra,
 * fetched through TuyaSettingTempPwdPresenter and displayed by TuyaSettingTempPwdAdapter. Opening
 * the screen or pulling down calls refresh, which restarts at page 1. Reaching the end of the list
 * calls loadMore for the page held in pageIndex. The presenter answers through getMsgListSuccess
 * or getMsgListError, which stop the spinner, replace or append rows, and tell the adapter's
 * load-more module whether more pages remain.
 */
package com.zalladex.nayun.tuya.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.TempPwdBean;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaSettingTempPwdContact;
import com.zalladex.nayun.tuya.databinding.ActivityTempPwdRecordBinding;
import com.zalladex.nayun.tuya.presenter.TuyaSettingTempPwdPresenter;
import com.zalladex.nayun.tuya.ui.adapter.TuyaSettingTempPwdAdapter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 临时密码下发记录
 */
public class TuyaTempPwdRecordActivity extends BaseMvpActivity<ActivityTempPwdRecordBinding, TuyaSettingTempPwdPresenter> implements ITuyaSettingTempPwdContact.TuyaSettingTempPwdView{
    private DeviceInfo mDeviceInfo;
    private TuyaSettingTempPwdAdapter mAdapter;
    private int selectedPosition = -1;
    /**
     * Backing list handed to the adapter; later loads reach the adapter through setNewData and
     * addData.
     */
    private List<TempPwdBean> tempPwdData = new ArrayList<>();
    /**
     * Next page to request, counted from 1; it only advances after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * Rows per request, sent as the string "10"; a shorter page marks the end of the list.
     */
    private final int PAGE_SIZE = 10;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTitleVisible(true).setTitle("临时密码下发记录");
        mBinding.recyclerList.setLayoutManager(new XLinearLayoutManager(this));
        mAdapter = new TuyaSettingTempPwdAdapter(tempPwdData);
        mBinding.recyclerList.setAdapter(mAdapter);
        initRefreshLayout(mBinding.swipeLayout);
        View emptyView = getEmptyView("暂无数据~", R.mipmap.empty_data);
        mAdapter.setEmptyView(emptyView);
        initLoadMore(mAdapter);
        // The first request happens here, and refresh is also where mDeviceInfo gets set, which
        // loadMore needs.
        refresh(mBinding.swipeLayout);
    }
    protected View getEmptyView(String content, int resourceId) {
        // Inflated without a parent and then handed to the adapter as its empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout_1, null);
        TextView tvText = emptyView.findViewById(R.id.tv_empty_content);
        tvText.setText(content);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(resourceId);
        return emptyView;
    }

    @Override
    public void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        // Reset before the request so that getMsgListSuccess treats the answer as page 1 and
        // replaces the rows.
        pageIndex = 1;
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            if (mDeviceInfo != null) {
                // Page number and page size go as decimal strings, for example "1" and "10".
                presenter.getMsgList(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn(),"",""+pageIndex, PAGE_SIZE+"");
            }
        }
    }
    @Override
    protected void initRefreshLayout(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeLayout.setOnRefreshListener(() -> refresh(swipeLayout));
    }

    @Override
    public void getMsgListSuccess(List<TempPwdBean> list) {
        mBinding.swipeLayout.setRefreshing(false);
        if (list != null && list.size() != 0) {
            // pageIndex has not advanced yet for this answer, so a value of 1 means the answer
            // belongs to a refresh.
            if (pageIndex == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
            // Example: an answer of 10 rows calls loadMoreComplete and sets pageIndex to 2. A
            // later answer of 4 rows is appended, ends paging and leaves pageIndex at 2.
            if(list.size() < PAGE_SIZE){
                //数量不足一页，不再下拉加载更多
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }else{
                mAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }
        } else {
            // An empty or null page 1 replaces the old rows so the empty view shows; an empty
            // later page keeps the rows and only ends paging.
            if (pageIndex == 1) {
                mAdapter.setNewData(list);
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * A failed request shows its message and keeps the rows shown; a failed load-more can be
     * retried.
     */
    @Override
    public void getMsgListError(ExceptionHandler.ResponseThrowable responseThrowable) {
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreFail();
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    protected TuyaSettingTempPwdPresenter createPresenter() {
        return new TuyaSettingTempPwdPresenter(this);
    }
    @Override
    public void shareTempPwdSuccess(Object object) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void loadMore(){
        super.loadMore();
        // Uses the device set by the last refresh and the current pageIndex. A failed load-more
        // leaves pageIndex unchanged, so a retry asks for the same page.
        if (mDeviceInfo != null) {
            presenter.getMsgList(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn(),"",""+pageIndex, PAGE_SIZE+"");
        }
    }
}
