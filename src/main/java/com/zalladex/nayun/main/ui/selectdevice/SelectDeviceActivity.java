/*
 * Shows a paged list of the user's devices, lets the user tick some, and posts the ticked devices'
 * ids with the family id from DbUtil, closing the screen on success. init builds the toolbar,
 * list, refresh and load-more, then asks the presenter for page 1. The presenter answers through
 * getsblist, getlisterror and postsuccess. The pageIndex field is shared between requests and
 * results, and it only advances when a full page arrives.
 */
package com.zalladex.nayun.main.ui.selectdevice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ActivitySelectDeviceBinding;
import com.zalladex.nayun.main.ui.selectdevice.adapter.Selectadapter;
import com.zalladex.nayun.main.ui.selectdevice.contact.SelectContact;
import com.zalladex.nayun.main.ui.selectdevice.presenter.SelectDevicePresenter;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SelectDeviceActivity extends BaseMvpActivity<ActivitySelectDeviceBinding, SelectDevicePresenter> implements SelectContact.Ilistview {

    List<DeviceInfo> list = new ArrayList<>();

    /**
     * Next page to request: starts at 1, is reset to 1 by refresh, and is advanced only in
     * getsblist after a full page.
     */
    int pageIndex = 1;
    /**
     * Rows asked for per request; a shorter reply is taken to mean there are no more pages.
     */
    int PAGE_SIZE = 10;


    Selectadapter selectadapter;


    @Override
    protected SelectDevicePresenter createPresenter() {
        return new SelectDevicePresenter(this);
    }

    @Override
    protected void init(Bundle bundle) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> {
            finish();
        })
                .setTitleVisible(true).setTitle("选择设备");
        mBinding.rvAdvice.setLayoutManager(new XLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts on the shared list that refresh clears.
        selectadapter = new Selectadapter(list);
        mBinding.rvAdvice.setAdapter(selectadapter);
        selectadapter.setEmptyView(R.layout.layout_empty_1);
        initRefreshLayout(mBinding.swipeLayout);
        initLoadMore(selectadapter);

        mBinding.btnAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Collects the ids of checked rows in display order; with nothing checked an empty
                // array is still posted.
                String id = DbUtil.getFamilyId();
                //提交
                JSONArray array = new JSONArray();
                List<DeviceInfo> deviceInfoList = selectadapter.getData();
                if (deviceInfoList != null && deviceInfoList.size() > 0){
                    for (int i = 0; i < deviceInfoList.size(); i++){
                        if (deviceInfoList.get(i).isCheck()){
                            array.put(deviceInfoList.get(i).getUserDeviceId());
                        }
                    }
                }
                presenter.postdata(id,array);
            }
        });

        // First page request; rows come back through getsblist.
        presenter.getdata(pageIndex,PAGE_SIZE);
    }

    @Override
    protected void loadMore() {
        super.loadMore();

        // Requests the stored pageIndex, which getsblist already advanced after the last full
        // page, so this fetches the following page.
        presenter.getdata(pageIndex,PAGE_SIZE);

    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.refresh(swipeRefreshLayout);
        // Load-more is switched off while page 1 reloads so scrolling can't request with a stale
        // pageIndex; getsblist and getlisterror switch it back on.
        selectadapter.getLoadMoreModule().setEnableLoadMore(false);
        pageIndex = 1;
        list.clear();
        presenter.getdata(pageIndex,PAGE_SIZE);
    }

    @Override
    public void getsblist(List<DeviceInfo> deviceInfoList) {
        // Stops the refresh spinner and re-enables load-more before anything else, whatever the
        // result.
        mBinding.swipeLayout.setRefreshing(false);
        selectadapter.getLoadMoreModule().setEnableLoadMore(true);
        // An empty reply on page 1 replaces the rows with an empty list so the empty view shows;
        // on later pages existing rows stay and only the end is marked.
        if (deviceInfoList == null || deviceInfoList.size() == 0){
            if (pageIndex == 1){
                selectadapter.setNewData(new ArrayList<>());
            }
            selectadapter.notifyDataSetChanged();
            selectadapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Page 1 replaces the rows, later pages append.
        if (pageIndex == 1){
            selectadapter.setNewData(deviceInfoList);
        }else {
            selectadapter.addData(deviceInfoList);
        }

        // With PAGE_SIZE 10, a reply of 10 rows calls loadMoreComplete and moves pageIndex from 1
        // to 2; a reply of 7 rows calls loadMoreEnd and leaves pageIndex at 1.
        if (deviceInfoList.size()<PAGE_SIZE){
            selectadapter.getLoadMoreModule().loadMoreEnd();
        }else {
            selectadapter.getLoadMoreModule().loadMoreComplete();
            pageIndex++;
        }

    }

    @Override
    public void getlisterror() {
        // pageIndex and the rows stay unchanged, so the next load-more retries the same page.
        mBinding.swipeLayout.setRefreshing(false);
        selectadapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void postsuccess() {
        // Confirms with a toast, then closes the screen.
        ToastUtils.show("提交成功");
        finish();
    }
}
