/*
 * Lists groups and reloads them each time the screen resumes, so returning from AddGroupActivity
 * or GroupSettingActivity shows current data. refresh clears the local list and asks
 * GroupManagePresenter for groups; success replaces or empties the adapter data, and both success
 * and error stop the swipe spinner. Tapping a group's setting action opens GroupSettingActivity
 * with that group's id.
 */
package com.zalladex.nayun.main.ui.home.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.contact.IGroupManageContact;
import com.zalladex.nayun.main.databinding.ActivityGroupManageBinding;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.main.presenter.GroupManagePresenter;
import com.zalladex.nayun.main.ui.adapter.GroupManageAdapter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.eques_eye.R;

import java.util.ArrayList;
import java.util.List;

public class GroupManageActivity extends BaseMvpActivity<ActivityGroupManageBinding, GroupManagePresenter> implements IGroupManageContact.IGroupManageView {
    private List<MyGroup> mDataList = new ArrayList<>();

    private GroupManageAdapter mAdapter;

    @Override
    protected GroupManagePresenter createPresenter() {
        return new GroupManagePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("分组管理");

        mBinding.rvGroupManage.setLayoutManager(new XLinearLayoutManager(this));
        mAdapter = new GroupManageAdapter(mDataList);
        mBinding.rvGroupManage.setAdapter(mAdapter);
        View emptyView = getEmptyLayout("还未添加分组哦~", com.zalladex.nayun.main.R.mipmap.empty_record);
        mAdapter.setEmptyView(emptyView);

        mAdapter.setGroupSettingListener(position -> {
            // A position at or past the item count is ignored instead of reading a missing item.
            if (position >= mAdapter.getItemCount()) {
                return;
            }
            MyGroup myGroup = mAdapter.getItem(position);
            Intent intent = new Intent(this, GroupSettingActivity.class);
            intent.putExtra("groupId", myGroup.getGroupId());
            startActivity(intent);
        });

        initRefreshLayout(mBinding.swipeLayout);

        mBinding.btnAddGroup.setOnClickListener(v -> {
            startActivity(new Intent(this, AddGroupActivity.class));
        });
    }

    @Override
    protected void onResume() {
        // Reloading here, not only in init, picks up groups added or changed on screens opened
        // from this one.
        super.onResume();
        refresh(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(SwipeRefreshLayout refreshLayout) {
        super.refresh(refreshLayout);
        mDataList.clear();
        presenter.getGroupList();
    }

    @Override
    public void getGroupListSuccess(List<MyGroup> dataList) {
        mBinding.swipeLayout.setRefreshing(false);
        // A null or empty result removes each shown group one row at a time from the last index
        // down, so rows still to remove keep their indexes; with three groups it removes 2, then
        // 1, then 0.
        if (dataList == null || dataList.size() == 0) {
            List<MyGroup> oldList = mAdapter.getData();
            if (oldList == null || oldList.size() <= 0) {
                return;
            }

            for (int i = oldList.size() - 1; i >= 0; i--) {
                oldList.remove(i);
                mAdapter.notifyItemRangeRemoved(i, 1);
            }
            return;
        }
        // A non-empty result replaces the whole adapter list at once.
        mAdapter.setNewData(dataList);
    }

    @Override
    public void getGroupListError(ExceptionHandler.ResponseThrowable e) {
        // The spinner is stopped on failure too, so it does not keep running after an error.
        mBinding.swipeLayout.setRefreshing(false);
        ToastUtils.show(e.getMsg());
    }
}
