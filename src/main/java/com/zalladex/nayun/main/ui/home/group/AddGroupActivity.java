/*
 * Collects a group name, a background image URL and a set of selected devices, then asks
 * AddGroupPresenter to create the group. The background URL is kept in the tag of ivGroupBg: init
 * sets a default, a pick returned from GroupBgActivity replaces it, and the create button reads it
 * back. Devices come back from SelectHaveBindDeviceActivity as a parcelable list and are merged
 * into the shown list without repeating a user device id. On success a MyGroup is posted on the
 * LiveDataBus and the screen closes; on failure the error message is toasted.
 */
package com.zalladex.nayun.main.ui.home.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.contact.IGroupAddContact;
import com.zalladex.nayun.main.databinding.ActivityAddGroupBinding;
import com.zalladex.nayun.main.entity.DeviceSelect;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.main.presenter.AddGroupPresenter;
import com.zalladex.nayun.main.ui.adapter.SelectDeviceAdapter;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.SelectHaveBindDeviceActivity;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.XLinearLayoutManager;
import com.zalladex.nayun.util.activitystarter.ActivityStarter;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.java.eques_eye.R;

import java.util.ArrayList;
import java.util.List;

public class AddGroupActivity extends BaseMvpActivity<ActivityAddGroupBinding, AddGroupPresenter> implements IGroupAddContact.IGroupAddView {

    /**
     * Set as the tag and image at the end of init, so a group created without picking a background
     * still sends this URL.
     */
    private final String defaultBgUrl = "https://group-files.example/security/device_group/3.png";

    /**
     * Starts as the list given to the adapter; after a pick into an empty list it is replaced by
     * the adapter's own data, so removals below act on the list being shown.
     */
    private List<DeviceSelect> mDataList = new ArrayList<>();
    private SelectDeviceAdapter mAdapter;

    @Override
    protected AddGroupPresenter createPresenter() {
        return new AddGroupPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle("添加分组");

        mBinding.rvDevice.setLayoutManager(new XLinearLayoutManager(this));
        mAdapter = new SelectDeviceAdapter(mDataList);
        mBinding.rvDevice.setAdapter(mAdapter);
        View emptyView = getEmptyDialog("尚未选择任何设备", com.zalladex.nayun.main.R.mipmap.empty_device);
        mAdapter.setEmptyView(emptyView);
        // The size check skips a position that no longer exists, for example position 1 when one
        // row is left; notifying a range of one removes just that row.
        mAdapter.setSelectDeviceListener(position -> {
            if (position >= mDataList.size()) {
                return;
            }
            mDataList.remove(position);

            mAdapter.notifyItemRangeRemoved(position, 1);
        });

        mBinding.rlGroupBg.setOnClickListener(v -> {
            Intent intent = new Intent(this, GroupBgActivity.class);
            ActivityStarter.with(this)
                    .setIntent(intent)
                    .startActivity((result, data) -> {
                        if (result != RESULT_OK) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        String bgUrl = data.getStringExtra("bg_url");
                        if (TextUtils.isEmpty(bgUrl)) {
                            return;
                        }
                        // The tag is set before the load so the create button sends the chosen URL
                        // even while the image is still loading.
                        mBinding.ivGroupBg.setTag(bgUrl);
                        Glide.with(AddGroupActivity.this).load(bgUrl).into(mBinding.ivGroupBg);
                    });
        });

        mBinding.rlGroupDevice.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectHaveBindDeviceActivity.class);
            ActivityStarter.with(this)
                    .setIntent(intent)
                    .startActivity((result, data) -> {
                        if (result != RESULT_OK) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        ArrayList<DeviceSelect> selectList = data.getParcelableArrayListExtra("deviceSelectList");
                        // With nothing selected the returned list becomes the adapter data;
                        // otherwise it is merged so no device is listed twice.
                        if (mDataList.size() == 0) {
                            mAdapter.setNewData(selectList);
                            mDataList = mAdapter.getData();
                        } else {
                            duplicateDevice(selectList);
                        }
                    });
        });

        mBinding.btnCreateGroup.setOnClickListener(v -> {
            String groupName = mBinding.etGroupName.getText().toString();
            if (TextUtils.isEmpty(groupName)) {
                ToastUtils.show("请填写分组名称");
                return;
            }
            // Set before any click can happen, by the default in init or by a later background
            // pick.
            String groupBgUrl = (String) mBinding.ivGroupBg.getTag();
            presenter.addGroup(groupBgUrl, groupName, getDeviceIdList());
        });

        //设置默认背景
        mBinding.ivGroupBg.setTag(defaultBgUrl);
        Glide.with(this).load(defaultBgUrl).into(mBinding.ivGroupBg);
    }

    /**
     * Compares each incoming device's user device id with every device in mDataList and adds it
     * through the adapter only when none matches. With A and B shown and A, C returned, only C is
     * added, giving A, B, C.
     */
    private void duplicateDevice(ArrayList<DeviceSelect> newList) {
        for (int i = 0; i < newList.size(); i++) {
            DeviceSelect deviceSelect = newList.get(i);
            boolean hasSame = false;
            for (int j = 0; j < mDataList.size(); j++) {
               DeviceSelect deviceSelect1 = mDataList.get(j);
               if (deviceSelect.getUserDeviceId().equals(deviceSelect1.getUserDeviceId())) {
                   hasSame = true;
                   break;
               }
            }

            if (!hasSame) {
                mAdapter.addData(deviceSelect);
            }
        }
    }

    /**
     * Reads ids from the adapter data in display order; with no devices the presenter gets an
     * empty list, not null.
     */
    private List<String> getDeviceIdList() {
        List<String> resultList = new ArrayList<>();
        List<DeviceSelect> dataList = mAdapter.getData();
        if (dataList == null || dataList.size() <= 0) {
            return resultList;
        }

        for (int i = 0; i < dataList.size(); i++) {
            resultList.add(dataList.get(i).getUserDeviceId());
        }
        return resultList;
    }

    @Override
    public void addGroupSuccess(Object o) {
        // Only the group type, 111, is set before the object is posted on the group_apart channel.
        MyGroup myGroup = new MyGroup();
        myGroup.setGroupType(111);
        LiveDataBus.get().with("group_apart", MyGroup.class).postValue(myGroup);
        finish();
    }

    @Override
    public void addGroupError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }
}
