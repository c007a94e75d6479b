/*
 * Shows the current user's parking spaces in a pull-to-refresh list. The user id is read once in
 * onCreate. Both the lazy first load and each pull-to-refresh call the presenter with that id. The
 * presenter answers through the success or error callback. Either callback stops the refresh
 * spinner, then replaces the adapter's items or shows the error message as a toast.
 */
package com.zalladex.property.ui;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.property.R;
import com.zalladex.property.contact.IMyParkingContact;
import com.zalladex.property.databinding.FragmentCarBinding;
import com.zalladex.property.entity.ParkPropertyBean;
import com.zalladex.property.presenter.MyParkingPresenter;
import com.zalladex.property.ui.adapter.MyParkingAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车位页面
 */
public class MyParkingFragment extends BaseLazyMvpFragment<FragmentCarBinding, MyParkingPresenter> implements IMyParkingContact.IMyParkingView {

    /**
     * Only seeds the adapter with an empty list; later results go to the adapter through
     * setNewData instead of being added here.
     */
    private List<ParkPropertyBean> mDataList = new ArrayList<>();
    private MyParkingAdapter mAdapter;
    private String userId;

    public static MyParkingFragment newInstance() {
        return new MyParkingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached at creation so the first load and every refresh query with the same id.
        userId = DbUtil.getUserId();
    }

    @Override
    protected void lazyLoad() {
        getCarList();
    }

    @Override
    protected MyParkingPresenter createPresenter() {
        return new MyParkingPresenter(this);
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        getCarList();
    }

    @Override
    protected void initFragmentView() {
        mAdapter = new MyParkingAdapter(mDataList);
        mBinding.rvCar.setLayoutManager(new XLinearLayoutManager(getActivity()));
        mBinding.rvCar.setAdapter(mAdapter);
        // The adapter shows this view whenever it holds no items, including after an empty result
        // has cleared the list.
        View EmptyView = getEmptyLayout(getString(R.string.empty_property), R.mipmap.blank_house_icon);
        mAdapter.setEmptyView(EmptyView);
        initRefreshLayout(mBinding.swipeLayout);
    }

    @Override
    protected void initFragmentData() {

    }

    private void getCarList() {
        presenter.getParkingList(userId);
    }

    @Override
    public void getParkingListSuccess(List<ParkPropertyBean> list) {
        // Runs before the branch so the spinner stops on both the empty and the non-empty path.
        mBinding.swipeLayout.setRefreshing(false);
        // A null or empty result clears the items already shown and marks load-more as ended.
        if (list == null || list.size() == 0) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void getParkingListError(ExceptionHandler.ResponseThrowable throwable) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(throwable.getMsg());
    }
}
