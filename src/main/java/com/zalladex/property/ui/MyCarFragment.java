/*
 * Shows the user's cars as a paged list with pull-to-refresh. The first load goes through
 * lazyLoad, and a refresh clears the data and restarts at page 1. Each request asks the presenter
 * for pageNum with PAGE_SIZE rows. getCarListSuccess then decides whether to replace or append
 * rows and whether more pages remain, and pageNum advances only after a full page arrives.
 */
package com.zalladex.property.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.base.PageResult;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.property.R;
import com.zalladex.property.contact.IMyCarContact;
import com.zalladex.property.databinding.FragmentCarBinding;
import com.zalladex.property.entity.CarProperty;
import com.zalladex.property.presenter.MyCarPresenter;
import com.zalladex.property.ui.adapter.MyCarAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCarFragment extends BaseLazyMvpFragment<FragmentCarBinding, MyCarPresenter> implements IMyCarContact.IMyCarView {

    /**
     * The 1-based page to request next.
     */
    private int pageNum = 1;
    /**
     * Rows per page; a shorter page is treated as the last one.
     */
    private int PAGE_SIZE = 10;
    private MyCarAdapter mAdapter;
    /**
     * Backing list handed to the adapter; refresh clears it before page 1 is requested again.
     */
    private List<CarProperty> mDataList = new ArrayList<>();

    public static MyCarFragment newInstance() {
        return new MyCarFragment();
    }

    @Override
    protected MyCarPresenter createPresenter() {
        return new MyCarPresenter(this);
    }

    @Override
    protected void initFragmentView() {
        mAdapter = new MyCarAdapter(mDataList);
        mBinding.rvCar.setLayoutManager(new XLinearLayoutManager(getActivity()));
        mBinding.rvCar.setAdapter(mAdapter);
        View view = getEmptyLayout(getString(R.string.empty_property), R.mipmap.blank_house_icon);
        mAdapter.setEmptyView(view);
        initRefreshLayout(mBinding.swipeLayout);
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {
        // Requests the current pageNum, which is 1 unless earlier pages have already arrived.
        getCarList();
    }

    @Override
    protected void refresh(@NonNull SwipeRefreshLayout refresh) {
        super.refresh(refresh);
        mDataList.clear();
        // Resetting to 1 makes the next success replace the adapter's rows instead of appending to
        // them.
        pageNum = 1;
        getCarList();
    }

    private void getCarList() {
        presenter.getCarList(pageNum,PAGE_SIZE);
    }

    @Override
    public void getCarListSuccess(PageResult<CarProperty> data) {
        mBinding.swipeLayout.setRefreshing(false);
        // A null or empty page ends load-more and leaves pageNum unchanged; an empty first page
        // clears the adapter's rows.
        if(data == null || data.getRecords() == null || data.getRecords().size() == 0){
            if(pageNum == 1){
                mAdapter.setNewData(new ArrayList<>());
            }
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Page 1 replaces the rows and later pages append.
        if(pageNum == 1){
            mAdapter.setNewData(data.getRecords());
        }else {
            mAdapter.addData(data.getRecords());
        }
        // With PAGE_SIZE 10, a page of 7 records ends load-more and pageNum stays the same. A page
        // of 10 completes load-more and moves pageNum from 1 to 2.
        if(data.getRecords().size() < PAGE_SIZE){
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        mAdapter.getLoadMoreModule().loadMoreComplete();
        pageNum++;
    }

    @Override
    public void getCarListError(ExceptionHandler.ResponseThrowable error) {
        // An error stops the spinner and leaves pageNum unchanged, so the same page is requested
        // next time.
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(error.getMsg());
    }
}
