/*
 * Lists either the faces or the cards stored for a device, chosen by the "type" extra: "1" means
 * faces, and any other value means cards. Both modes share one RecyclerView and swipe layout, but
 * each has its own adapter and backing list. refresh clears the list for the current mode and asks
 * the presenter to load it. The success callbacks stop the spinner and give the adapter the new
 * data. Tapping an entry opens PendingGrantPersonActivity with that entry, and a "bind" event
 * carrying "face" reloads the list.
 */
package com.java.brivaro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceFace;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.contact.IBrivaroFaceContact;
import com.java.brivaro.presenter.BrivaroFacePresenter;
import com.java.brivaro.ui.adapter.BrivaroCardManagerAdapter;
import com.java.brivaro.ui.adapter.BrivaroFaceManagerAdapter;
import com.java.eques_eye.R;
import com.java.eques_eye.databinding.ActivityBrivaroFaceManageBinding;

import java.util.ArrayList;
import java.util.List;

public class BrivaroFaceManagerActivity extends BaseMvpActivity<ActivityBrivaroFaceManageBinding, BrivaroFacePresenter> implements IBrivaroFaceContact.IBrivaroFaceView {
    /**
     * Backing list for face mode. It is cleared on each refresh and given back to the adapter when
     * a load returns nothing.
     */
    private List<DeviceFace> mDataList = new ArrayList<DeviceFace>();
    /**
     * The card-mode counterpart of mDataList.
     */
    private List<CardBean> mcardBean = new ArrayList<CardBean>();
    /**
     * Only the adapter for the chosen type is created in init.
     */
    private BrivaroFaceManagerAdapter mAdapter;


    private DeviceInfo mDeviceInfo;
    private String type;
    private BrivaroCardManagerAdapter mCardAdapter;

    @Override
    protected BrivaroFacePresenter createPresenter() {
        return new BrivaroFacePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, -1);
        if (getIntent() != null) {
            mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra("deviceInfo");
            // The caller must supply "type": type.equals is called on it directly below and in
            // refresh.
            type =  getIntent().getExtras().getString("type");
        }
        if (type.equals("1")){
//            人脸
            ToolbarHelper faceToolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
            faceToolbarHelper.setLeftImgVisible(true)
                    .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                    .setTitleVisible(true)
                    .setTitle("人脸管理");
            mAdapter = new BrivaroFaceManagerAdapter(mDataList);
            mBinding.rvBrivaroFace.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvBrivaroFace.setAdapter(mAdapter);
            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            mAdapter.setEmptyView(emptyLayout);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Ignores positions past the adapter's item count.
                if (position >= mAdapter.getItemCount()) {
                    return;
                }
                DeviceFace face = mAdapter.getItem(position);
                Intent intent = new Intent(this, PendingGrantPersonActivity.class);
                // The face goes to the next screen as an Intent extra; the card branch does the
                // same under "card".
                intent.putExtra("face", face);
                startActivity(intent);
            });
            initRefreshLayout(mBinding.swipeLayout);
        }else{
//            卡片
            ToolbarHelper cardToolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot());
            cardToolbarHelper.setLeftImgVisible(true)
                    .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                    .setTitleVisible(true)
                    .setTitle("卡片管理");
            mCardAdapter = new BrivaroCardManagerAdapter(mcardBean);
            mBinding.rvBrivaroFace.setLayoutManager(new XLinearLayoutManager(this));
            mBinding.rvBrivaroFace.setAdapter(mCardAdapter);
            View emptyLayout = getEmptyLayout("暂无记录~", R.mipmap.empty_record);
            mCardAdapter.setEmptyView(emptyLayout);
            mCardAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (position >= mCardAdapter.getItemCount()) {
                    return;
                }
                CardBean card = mCardAdapter.getItem(position);
                Intent intent = new Intent(this, PendingGrantPersonActivity.class);
                intent.putExtra("card", card);
                startActivity(intent);
            });
            initRefreshLayout(mBinding.swipeLayout);
        }
        // The first load runs for whichever mode was set up.
        refresh(mBinding.swipeLayout);

        // Refreshes whichever mode is active, not only face mode, whenever a "face" event arrives.
        LiveDataBus.get().with("bind", String.class).observe(this, s -> {
            if ("face".equals(s)) {
                refresh(mBinding.swipeLayout);
            }
        });
    }

    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        if (type.equals("1")){
          // Clearing first means an empty or failed load leaves the list empty.
          mDataList.clear();
          if (mDeviceInfo != null) {
              presenter.getAllFace(mDeviceInfo.getDeviceCode(), mDeviceInfo.getProductSn());
          }
        }else{
            mcardBean.clear();
            // Card mode reads the device code and SN without the null check used for faces.
            presenter.getAllCard(mDeviceInfo.getDeviceCode(),mDeviceInfo.getProductSn());
        }

    }

    @Override
    public void getAllFaceSuccess(List<DeviceFace> deviceFaces) {
        // The spinner is stopped whether or not any faces came back.
        mBinding.swipeLayout.setRefreshing(false);
        // On a null or empty result the adapter is pointed back at the cleared list. Load-more is
        // marked as finished.
        if (deviceFaces == null || deviceFaces.size() == 0) {
            mAdapter.setNewData(mDataList);
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // The adapter now shows the returned list itself; mDataList stays empty.
            mAdapter.setNewData(deviceFaces);
        }
    }

    @Override
    public void getAllFacetError(ExceptionHandler.ResponseThrowable responseThrowable) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(responseThrowable.getMsg());
    }

    @Override
    public void getAllCardSuccess(List<CardBean> deviceCards) {
        mBinding.swipeLayout.setRefreshing(false);
        // Handles empty results the same way as faces: the cleared list is shown and load-more is
        // marked finished.
        if (deviceCards == null || deviceCards.size() == 0) {
            mCardAdapter.setNewData(mcardBean);
            mCardAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mCardAdapter.setNewData(deviceCards);
        }
    }
}
