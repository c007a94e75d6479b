/*
 * Shows a paged list of bound devices that the user ticks to choose which ones to return. Tapping
 * a row toggles its check flag, and the add button is enabled only while at least one row is
 * ticked. The add button finishes with RESULT_OK and the ticked rows as a DeviceSelect list in
 * "deviceSelectList". Paging keeps pageIndex shared between the request methods and getsblist: the
 * first page replaces the adapter data, later pages are appended, and the index advances only
 * after a full page.
 */
package com.zalladex.nayun.main.ui.home.group.slecthavebinddevice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ActivitySelectHaveBindDeviceBinding;
import com.zalladex.nayun.main.entity.DeviceSelect;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.adapter.SelectHaveBindadapter;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.contact.SelecthavebindContact;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.presenter.SelecthavebindDevicePresenter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

/***
 * 选择已绑定设备
 */
public class SelectHaveBindDeviceActivity extends BaseMvpActivity<ActivitySelectHaveBindDeviceBinding, SelecthavebindDevicePresenter> implements SelecthavebindContact.Ilistview {

    private SelectHaveBindadapter mAdapter;
    /**
     * List the adapter is built over; cleared on refresh before page one is requested again.
     */
    private List<DeviceInfo> mDataList = new ArrayList<>();
    /**
     * Next page to request; getsblist advances it only when a full page arrives.
     */
    private int pageIndex = 1;
    private final int PAGE_SIZE = 10;

    @Override
    protected SelecthavebindDevicePresenter createPresenter() {
        return new SelecthavebindDevicePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper helper = new ToolbarHelper(mBinding.toolbar.getRoot());
        helper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle("选择设备");

        mBinding.rvAdvice.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new SelectHaveBindadapter(mDataList);
        mBinding.rvAdvice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_1);
        mAdapter.setDeviceSelectListener(position -> {
            // Rejects positions outside the adapter's current rows, such as a stale position after
            // a refresh.
            if (position < 0 || position >= mAdapter.getItemCount()) return;
            DeviceInfo t = mAdapter.getItem(position);
            t.setCheck(!t.isCheck());
            // A non-null payload asks for a partial rebind of the row instead of a full one.
            mAdapter.notifyItemChanged(position, new Object());
            // Rescans every row, so unticking the last ticked row disables the button again.
            if (isDeviceChecked()) {
                mBinding.btnAdd.setEnabled(true);
            } else {
                mBinding.btnAdd.setEnabled(false);
            }
        });
        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(mAdapter);
        mBinding.btnAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                // Packs the ticked rows as the parcelable list GroupSettingActivity reads under
                // the same key.
                intent.putParcelableArrayListExtra("deviceSelectList", getCheckedDeviceList());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // Initial request for page 1.
        presenter.getdata(pageIndex, PAGE_SIZE);
    }

    /**
     * 有无已勾选设备
     *
     * @return true 有|false 无
     */
    private boolean isDeviceChecked() {
        // Stops at the first ticked row.
        boolean isChecked = false;
        List<DeviceInfo> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            DeviceInfo t = list.get(i);
            if (t.isCheck()) {
                isChecked = true;
                break;
            }
        }
        return isChecked;
    }

    /**
     * 获取已选中设备列表
     *
     * @return 已选中设备列表
     */
    private ArrayList<DeviceSelect> getCheckedDeviceList() {
        // Converts ticked rows in list order into DeviceSelect objects carrying name, user device
        // id and code.
        ArrayList<DeviceSelect> list = new ArrayList<>();
        List<DeviceInfo> temps = mAdapter.getData();
        for (int i = 0; i < temps.size(); i++) {
            DeviceInfo t = temps.get(i);
            if (t.isCheck()) {
                list.add(new DeviceSelect(t.getDeviceName(), t.getUserDeviceId(), t.getDeviceCode()));
            }
        }
        return list;
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // Requests the current pageIndex, which getsblist already advanced past the last full
        // page.
        presenter.getdata(pageIndex, PAGE_SIZE);
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        // 关闭上拉加载
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageIndex = 1;
        mDataList.clear();
        presenter.getdata(pageIndex, PAGE_SIZE);
    }

    @Override
    public void getsblist(List<DeviceInfo> datas) {
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty page ends loading. An empty first page clears the adapter data, so the empty
        // view is shown.
        if ((datas == null) || (datas.size() == 0)) {
            // An empty first page swaps in an empty list so the empty layout appears; an empty
            // later page keeps the rows already shown.
            if (pageIndex == 1) {
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Page one replaces the data, which also clears the check flags of rows from before a
        // refresh.
        if (pageIndex == 1) {
            mAdapter.setNewData(datas);
        } else {
            mAdapter.addData(datas);
        }
        // With a page size of 10, a page of 10 marks loading complete and moves pageIndex from 1
        // to 2, while a page of 7 ends loading and leaves the index as it is.
        if (datas.size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    public void getlisterror() {
        // pageIndex is unchanged, so a retry of load more requests the same page again.
        mBinding.swipeLayout.setRefreshing(false);
        mAdapter.getLoadMoreModule().loadMoreFail();
    }


}
