/*
 * Shows a paged list of the temporary passwords sent to the device passed in the intent. init
 * builds the adapter, the pull-to-refresh layout, the empty view and load-more, and then calls
 * refresh(), which reads the device again and asks the presenter for page 1. loadMore() asks for
 * the current pageIndex. getMsgListSuccess replaces or appends rows and moves pageIndex forward
 * only when a full page of PAGE_SIZE rows arrives, so a short page ends loading.
 */
package com.java.brivaro.ui;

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
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.java.brivaro.contact.IBrivaroSettingTempPwdContact;
import com.java.brivaro.presenter.BrivaroSettingTempPwdPresenter;
import com.java.brivaro.ui.adapter.BrivaroSettingTempPwdAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroTempPwdRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class BrivaroTempPwdRecordActivity extends BaseMvpActivity<ActivityBrivaroTempPwdRecordBinding, BrivaroSettingTempPwdPresenter> implements IBrivaroSettingTempPwdContact.TuyaSettingTempPwdView {


    private BrivaroSettingTempPwdAdapter mAdapter;
    private DeviceInfo mDeviceInfo;
    private int selectedPosition = -1;
    /**
     * Starting list given to the adapter; it stays empty until the first reply replaces it.
     */
    private List<TempPwdBean> tempPwdData =new ArrayList<>();
    /**
     * One-based page number for the next request; refresh resets it to 1, and only a full reply
     * moves it forward.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page; a shorter reply ends loading.
     */
    private final int PAGE_SIZE = 10;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setTitleVisible(true).setTitle("临时密码下发记录");
        mBinding.recyclerList.setLayoutManager(new XLinearLayoutManager(this));
        mAdapter = new BrivaroSettingTempPwdAdapter(tempPwdData);
        mBinding.recyclerList.setAdapter(mAdapter);
        initRefreshLayout(mBinding.swipeLayout);
        View emptyView = getEmptyView("暂无数据~", R.mipmap.empty_data);
        mAdapter.setEmptyView(emptyView);
        initLoadMore(mAdapter);
        // refresh runs last, so the adapter it fills already exists.
        refresh(mBinding.swipeLayout);
    }

    protected View getEmptyView(String content, int resId) {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout_1, null);
        TextView tvEmptyContent = view.findViewById(R.id.tv_empty_content);
        tvEmptyContent.setText(content);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(resId);
        return view;
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void shareTempPwdSuccess(Object bean) {

    }

    @Override
    public void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        pageIndex = 1;
        // The device is read here, not in init, so it is read again on every refresh; with no
        // device, no request is sent.
        if(getIntent() != null){
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            if(mDeviceInfo != null){
                // The page number and size go as strings, for example "1" and "10", with an empty
                // third argument.
                presenter.getMsgList(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), "","" + pageIndex, "" + PAGE_SIZE);
            }
        }
    }

    @Override
    protected void initRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // Replaces the base setup so that pulling down calls this class's refresh, which resets
        // the page and requests it again.
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh(swipeRefreshLayout);
        });
    }

    @Override
    public void getMsgListSuccess(List<TempPwdBean> bean) {
        mBinding.swipeLayout.setRefreshing(false);

        // An empty first page clears the list so the empty view shows; an empty later page keeps
        // the rows and ends loading.
        if (bean == null || bean.size() == 0) {
            if (pageIndex == 1) {
                mAdapter.setNewData(bean);
            }
            mAdapter.notifyDataSetChanged();
            //没有更多数据了
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (pageIndex == 1) {
                mAdapter.setNewData(bean);
            } else {
                mAdapter.addData(bean);
            }
            // Example: 10 rows on page 1 complete loading and set pageIndex to 2; 4 rows end
            // loading with pageIndex still 1.
            if (bean.size() < PAGE_SIZE) {
                //没有更多数据了
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                pageIndex++;
            }

        }
    }

    @Override
    protected BrivaroSettingTempPwdPresenter createPresenter() {
        return new BrivaroSettingTempPwdPresenter(this);
    }
    @Override
    public void loadMore() {
        super.loadMore();
        // mDeviceInfo is set by refresh; while it is null, nothing is requested.
        if(mDeviceInfo != null){
            presenter.getMsgList(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn(), "","" + pageIndex, "" + PAGE_SIZE);
        }
    }

    @Override
    public void showLoading() {

    }
}
