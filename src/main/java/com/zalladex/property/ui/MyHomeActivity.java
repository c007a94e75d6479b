/*
 * Lists the user's house properties and reloads them on every resume and on every pull-to-refresh.
 * Swipe actions on a row either delete a rejected house after confirmation or select that house.
 * Selecting stores the house through DbUtil and asks the presenter to switch workspace, and on
 * success the owner info is saved and only a proprietor is routed onward. The toolbar opens
 * MyCarPropertyActivity with the name and ID number this screen was launched with, and the add
 * button opens AddHouseActivity.
 */
package com.zalladex.property.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.property.R;
import com.zalladex.property.contact.IMyHomeContact;
import com.zalladex.property.databinding.ActivityMyHouseBinding;
import com.zalladex.property.presenter.MyHomePresenter;
import com.zalladex.property.ui.adapter.MyHouseAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyHomeActivity extends BaseMvpActivity<ActivityMyHouseBinding, MyHomePresenter> implements IMyHomeContact.IMyHomeView {

    private List<HouseProperty> mDataList = new ArrayList<>();
    private MyHouseAdapter mAdapter;
    /**
     * Read once from DbUtil in init and used for every property request.
     */
    private String userId;
    private String name;
    private String idNo;

    @Override
    protected MyHomePresenter createPresenter() {
        return new MyHomePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if(getIntent() != null){
            name = getIntent().getStringExtra("name");
            idNo = getIntent().getStringExtra("idNo");
        }
        Eyes.setStatusBarLightMode(this,ContextCompat.getColor(this,R.color.color_FFFFFF));
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getResources().getString(R.string.my_home))
                .setRightTitleVisible(true)
                .setRightTitle(getString(R.string.other_property), v -> {
            Intent intent = new Intent(this,MyCarPropertyActivity.class);
            intent.putExtra("name",name);
            intent.putExtra("idNo",idNo);
            startActivity(intent);
        });

        mAdapter = new MyHouseAdapter(mDataList);
        mBinding.rvMyHouse.setLayoutManager(new XLinearLayoutManager(this));
        mBinding.rvMyHouse.setAdapter(mAdapter);
        View view = getEmptyLayout(getString(R.string.auth_house_property), R.mipmap.blank_house_icon);
        mAdapter.setEmptyView(view);
        mAdapter.setSwipeClickListener(new MyHouseAdapter.ISwipeClickListener() {
            @Override
            public void onDeleteRejectHouse(int position) {
                HouseProperty houseProperty = mAdapter.getItem(position);
                DialogManager.showConfirmAndCancelDialog(MyHomeActivity.this, getString(R.string.del_my_house), ContextCompat.getColor(BaseApp.getInstance(),R.color.color_1A1003), getString(R.string.ok), ContextCompat.getColor(BaseApp.getInstance(),R.color.color_FA5A5C),
                        getString(R.string.cancel),
                        ContextCompat.getColor(BaseApp.getInstance(),R.color.color_FA5A5C), new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        // The position goes to the presenter so that deleteRejectHouseSuccess can
                        // remove that same row.
                        presenter.delCheckRejectHouse(houseProperty,position);
                    }
                    @Override
                    public void cancel() {

                    }
                });
            }

            @Override
            public void onSelectHouse(int position) {
                HouseProperty houseProperty = mAdapter.getItem(position);
                if(houseProperty != null){
                    // The house is stored locally before the workspace switch is requested, so it
                    // stays stored even if the switch fails.
                    DbUtil.insertHouseProperty(houseProperty);
                    presenter.changeWorkspace(houseProperty.getFamilyId(),houseProperty.getAssetsId(),houseProperty.getResidentialEstateId());
                }
            }
        });
        mBinding.btnAddHouse.setOnClickListener(v -> {
            startActivity(new Intent(this, AddHouseActivity.class));
        });
        userId = DbUtil.getUserId();
        initRefreshLayout(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(@NonNull SwipeRefreshLayout refresh) {
        super.refresh(refresh);
        getHouseProperty();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHouseProperty();
    }

    private void getHouseProperty(){
        // A null or empty response clears the adapter so that the empty view is shown.
        mDataList.clear();
        presenter.getHouseProperty(userId);
    }

    @Override
    public void getHousePropertySuccess(List<HouseProperty> data) {
        mBinding.swipeLayout.setRefreshing(false);
        if(data == null || data.size() == 0){
            mAdapter.setNewData(new ArrayList<>());
            return;
        }
        mAdapter.setNewData(data);
    }

    @Override
    public void getHousePropertyError(ExceptionHandler.ResponseThrowable error) {
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void deleteRejectHouseSuccess(Object data, int position) {
        // A position beyond the current rows is ignored: if a reload left 2 rows, a delete result
        // for position 3 changes nothing.
        if(position >= mAdapter.getData().size()){
            return;
        }
        mAdapter.getData().remove(position);
        // Notifies a single-row removal, so only that row animates out instead of the whole list
        // being rebound.
        mAdapter.notifyItemRangeRemoved(position,1);
    }

    @Override
    public void deleteRejectHouseError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }

    @Override
    public void changeWorkspaceSuccess(HouseOwnerInfo data) {
        // A null result stores nothing and navigates nowhere.
        if(data == null){
            return;
        }
            // The owner info is stored first, and the member type for the role check is then read
            // through DbUtil.
            DbUtil.insertHouseOwnerInfo(data);
            // Only the owner of the house may open the household operation page
            if("PROPRIETOR".equals(DbUtil.getFamilyMemberType())){
                ARouter.getInstance().build("/householdoperation/opration").navigation();
            }else {
                ToastUtils.show("只有业主才能进入");
            }

    }

    @Override
    public void changeWorkspaceError(ExceptionHandler.ResponseThrowable error) {
        ToastUtils.show(error.getMsg());
    }
}
