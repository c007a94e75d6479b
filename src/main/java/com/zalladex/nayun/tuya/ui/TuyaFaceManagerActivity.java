/*
 * Lists either a device's faces or its cards in one shared list and refresh layout, chosen by the
 * "type" extra. Each refresh clears the list for the active mode and asks the presenter to fetch
 * it using the device code and product serial. Results come back through the view callbacks, which
 * end the refresh spinner and replace the adapter data. Tapping an item opens the grant screen
 * with that face or card. A "bind" bus message of "face" triggers a refresh.
 */
package com.zalladex.nayun.tuya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.tuya.R;
import com.zalladex.nayun.tuya.contact.ITuyaFaceContact;
import com.zalladex.nayun.tuya.databinding.ActivityTuyaFaceManageBinding;
import com.zalladex.nayun.tuya.presenter.TuyaFacePresenter;
import com.zalladex.nayun.tuya.ui.adapter.TuyaCardManagerAdapter;
import com.zalladex.nayun.tuya.ui.adapter.TuyaFaceManagerAdapter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TuyaFaceManagerActivity extends BaseMvpActivity<ActivityTuyaFaceManageBinding, TuyaFacePresenter> implements ITuyaFaceContact.ITuyaFaceView {
    /**
     * Backing list for the face adapter. It is filled only in face mode.
     */
    private List<DeviceFace> mDataList = new ArrayList<>();
    private TuyaFaceManagerAdapter mAdapter;
    private TuyaCardManagerAdapter mCardAdapter;
    /**
     * When this is null, a refresh clears the list but fetches nothing.
     */
    private DeviceInfo mDeviceInfo;
    /**
     * Decides the mode once in `init`. `refresh` checks it again on every call to pick which list
     * to load.
     */
    private String type;
    /**
     * Backing list for the card adapter. It is filled only in card mode.
     */
    private List<CardBean> mcardBean = new ArrayList<>();

    @Override
    protected TuyaFacePresenter createPresenter() {
        return new TuyaFacePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        if (getIntent() != null) {
            // Both the device info and the type come from the launching intent. The type must be
            // set before the mode check below.
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            type = getIntent().getExtras().getString("type");
        }
        // type "1" manages faces, anything else manages cards
        if (type.equals("1")){
            new ToolbarHelper(mBinding.toolbar.getRoot())
                    .setLeftImgVisible(true)
                    .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                    .setTitleVisible(true)
                    .setTitle("人脸管理");

            mAdapter = new TuyaFaceManagerAdapter(mDataList);
            mBinding.rvTuyaFace.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvTuyaFace.setAdapter(mAdapter);


            // An empty result shows this placeholder instead of a blank list.
            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            mAdapter.setEmptyView(emptyLayout);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Ignores taps on positions past the adapter's item count.
                if (position >= mAdapter.getItemCount()) {
                    return;
                }
                DeviceFace face = mAdapter.getItem(position);
                Intent intent = new Intent(this, PendingGrantPersonActivity.class);
                // The grant screen receives the face under the "face" key. Card mode uses the
                // "card" key instead.
                intent.putExtra("face", face);
                startActivity(intent);
            });
            // Sets up pull-to-refresh and runs the first load right away.
            initRefreshLayout(mBinding.swipeLayout);
            refresh(mBinding.swipeLayout);
        }else {
            new ToolbarHelper(mBinding.toolbar.getRoot())
                    .setLeftImgVisible(true)
                    .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                    .setTitleVisible(true)
                    .setTitle("卡片管理");

            mCardAdapter = new TuyaCardManagerAdapter(mcardBean);
            mBinding.rvTuyaFace.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvTuyaFace.setAdapter(mCardAdapter);


            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            mCardAdapter.setEmptyView(emptyLayout);
            mCardAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position >= mCardAdapter.getItemCount()) {
                    return;
                }
                CardBean cardBean1 = mCardAdapter.getItem(position);
                Intent intent = new Intent(this, PendingGrantPersonActivity.class);
                intent.putExtra("card", cardBean1);
                startActivity(intent);
            });
            initRefreshLayout(mBinding.swipeLayout);
            refresh(mBinding.swipeLayout);
        }


        // Tied to this activity's lifecycle, so it stops when the screen is destroyed. Because
        // `refresh` branches on type, a "face" message also reloads cards when the screen is in
        // card mode.
        LiveDataBus.get().with("bind", String.class).observe(this, s -> {
            if ("face".equals(s)) {
                refresh(mBinding.swipeLayout);
            }
        });
    }

    @Override
    protected void refresh(SwipeRefreshLayout srlRefresh) {
        // The super call runs first, then the local list is cleared before the fetch, so stale
        // rows are not kept while the request is pending.
        super.refresh(srlRefresh);
        if (type.equals("1")){
            mDataList.clear();
            if (mDeviceInfo != null) {
                presenter.getAllFace(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn());
            }
        }else {
            mcardBean.clear();
            if (mDeviceInfo != null) {
                presenter.getAllCard(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn());
            }
        }

    }

    @Override
    public void getAllFaceSuccess(List<DeviceFace> data) {
        mBinding.swipeLayout.setRefreshing(false);
        // A null or empty response installs a fresh empty list, which shows the empty view. It
        // also marks load-more as ended so no further pages are requested.
        if(data == null|| data.size() == 0){
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            mAdapter.setNewData(data);
        }

    }

    @Override
    public void getAllFacetError(ExceptionHandler.ResponseThrowable responseThrowable) {
        // Stops the spinner and shows the error message. The list keeps whatever the adapter
        // already held.
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void getAllCardSuccess(List<CardBean> data) {
        mBinding.swipeLayout.setRefreshing(false);

        // Uses the same empty handling as faces: a new empty list and load-more ended. Otherwise
        // the adapter takes the response list directly.
        if(data == null|| data.size() == 0){
            mCardAdapter.setNewData(new ArrayList<>());
            mCardAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            mCardAdapter.setNewData(data);
        }
    }
}
