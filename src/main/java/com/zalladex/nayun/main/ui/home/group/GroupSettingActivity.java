/*
 * Edits one existing group, whose id comes from the "groupId" intent extra. It loads the group's
 * background, name and devices, lets the user pick a new background or add devices on other
 * screens, remove a device by tapping its row, delete the group, or save the name, background and
 * device ids. Each presenter call returns through one of the view callbacks below. Every
 * successful change posts a MyGroup with type 111 on the "group_apart" LiveDataBus channel so
 * other screens refresh. The background URL to save is kept as the tag of the background
 * ImageView, not in a field.
 */
package com.zalladex.nayun.main.ui.home.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.contact.IGroupUpdateContact;
import com.zalladex.nayun.main.databinding.ActivityGroupSettingBinding;
import com.zalladex.nayun.main.entity.DeviceSelect;
import com.zalladex.nayun.main.entity.GroupInfo;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.main.presenter.UpdateGroupPresenter;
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

public class GroupSettingActivity extends BaseMvpActivity<ActivityGroupSettingBinding, UpdateGroupPresenter> implements IGroupUpdateContact.IGroupUpdateView {
    /**
     * Fallback background, stored in the image tag at startup until the group's own icon or a
     * picked image replaces it.
     */
    private final String defaultBgUrl = "https://group-files.example/security/device_group/3.png";
    /**
     * Rows in the device list; the duplicate filter and the save request read it, and device
     * removal edits it by position.
     */
    private List<DeviceSelect> mDataList = new ArrayList<>();
    private SelectDeviceAdapter mAdapter;
    /**
     * Passed unchanged to every presenter call; stays null if the activity was started without an
     * intent.
     */
    private String groupId;
    // True while a device removal awaits the server, so row positions stay valid until it answers.
    private boolean deletingDevice = false;

    // 分页相关
    private int pageIndex = 1;
    private final int pageSize = 10;

    @Override
    protected UpdateGroupPresenter createPresenter() {
        return new UpdateGroupPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ToolbarHelper helper = new ToolbarHelper(mBinding.toolbar.getRoot());
        helper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle("分组设置")
                .setRightTitleVisible(true).setRightTitle("保存", view -> {
            // Save handler: an empty name stops here with a toast and nothing is sent.
            String groupName = mBinding.etGroupName.getText().toString();
            // 检测是否填写名称
            if (TextUtils.isEmpty(groupName)) {
                ToastUtils.show("请填写分组名称");
                return;
            }
            // 更新分组
            String bgUrl = (String) mBinding.ivGroupBg.getTag();
            // Sends the whole current device list, so with three rows shown the request carries
            // three ids.
            presenter.updateGroup(bgUrl, groupId, groupName, getDeviceIdList(mDataList));
        });

        if (getIntent() != null) {
            groupId = getIntent().getStringExtra("groupId");
        }

        mBinding.rvDevice.setLayoutManager(new XLinearLayoutManager(this));
        mAdapter = new SelectDeviceAdapter(mDataList);
        mBinding.rvDevice.setAdapter(mAdapter);
        View emptyView = getEmptyDialog("尚未选择任何设备", com.zalladex.nayun.main.R.mipmap.empty_device);
        mAdapter.setEmptyView(emptyView);
        // The position is passed through the presenter so the success callback removes the same
        // row.
        mAdapter.setSelectDeviceListener(position -> {
            // While a removal is pending, further taps are ignored: a second quick tap on any row
            // does nothing until the server answers, which keeps the pending position valid.
            if (position >= mDataList.size() || deletingDevice) return;
            deletingDevice = true;
            DeviceSelect item = mDataList.get(position);
            List<String> list = new ArrayList<>();
            list.add(item.getUserDeviceId());
            presenter.deleteDeviceFromGroup(groupId, list, position);
        });

        // 选择背景图片
        mBinding.rlGroupBg.setOnClickListener(view -> {
            Intent intent = new Intent(this, GroupBgActivity.class);
            ActivityStarter.with(this).setIntent(intent).startActivity((resultCode, data) -> {
                // Only a confirmed result with data and a non-empty "bg_url" changes the
                // background.
                if (resultCode != Activity.RESULT_OK) return;
                if (data == null) return;
                String bgUrl = data.getStringExtra("bg_url");
                if (!TextUtils.isEmpty(bgUrl)) {
                    // The tag is set before loading, so saving uses the new URL whatever the image
                    // load does.
                    mBinding.ivGroupBg.setTag(bgUrl);
                    Glide.with(this).load(bgUrl).into(mBinding.ivGroupBg);
                }
            });
        });

        // 添加设备
        mBinding.rlGroupDevice.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectHaveBindDeviceActivity.class);
            ActivityStarter.with(this).setIntent(intent).startActivity((resultCode, data) -> {
                if (resultCode != Activity.RESULT_OK) return;
                if (data == null) return;
                ArrayList<DeviceSelect> deviceSelectList = data.getParcelableArrayListExtra("deviceSelectList");
                // With no devices shown every picked device is new and is sent as is; otherwise
                // already listed ones are filtered out first.
                if (mDataList.size() == 0) {
                    presenter.addDeviceFromGroup(groupId, getDeviceIdList(deviceSelectList), deviceSelectList);
                } else { // 检测重复数据
                    ArrayList<DeviceSelect> temps = duplicateDevice(deviceSelectList);
                    // If every picked device is already listed, no request is made.
                    if (temps.size() > 0) {
                        presenter.addDeviceFromGroup(groupId, getDeviceIdList(temps), temps);
                    }
                }
            });
        });

        // 删除分组
        mBinding.btnDeleteGroup.setOnClickListener((view) -> {
            presenter.deleteGroup(groupId);
        });

        // 默认组背景
        mBinding.ivGroupBg.setTag(defaultBgUrl);
        Glide.with(this).load(defaultBgUrl).into(mBinding.ivGroupBg);

        presenter.getGroupInfo(groupId, pageIndex, pageSize);
    }

    /**
     * 去重复添加
     */
    private ArrayList<DeviceSelect> duplicateDevice(ArrayList<DeviceSelect> deviceSelectList) {
        ArrayList<DeviceSelect> temps = new ArrayList<>();
        for (int i = 0; i < deviceSelectList.size(); i++) {
            DeviceSelect t1 = deviceSelectList.get(i);
            boolean isDuplicate = false;
            for (int j = 0; j < mDataList.size(); j++) {
                DeviceSelect t2 = mDataList.get(j);
                if (t1.getUserDeviceId().equals(t2.getUserDeviceId())) {
                    isDuplicate = true;
                    break;
                }
            }
            if (!isDuplicate) {
                temps.add(t1);
            }
        }
        return temps;
    }


    /**
     * 获取设备id集合
     */
    private List<String> getDeviceIdList(List<DeviceSelect> deviceSelects) {
        // Maps rows to their userDeviceId in order; an empty list gives an empty list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < deviceSelects.size(); i++) {
            list.add(deviceSelects.get(i).getUserDeviceId());
        }
        return list;
    }

    @Override
    public void getGroupInfoSuccess(List<GroupInfo> groupInfos) {
        // Only the first GroupInfo is used; an empty or null result leaves the screen unchanged.
        if (groupInfos == null || groupInfos.size() == 0) return;
        GroupInfo groupInfo = groupInfos.get(0);
        // 背景
        if (!TextUtils.isEmpty(groupInfo.getGroupIcon())) {
            mBinding.ivGroupBg.setTag(groupInfo.getGroupIcon());
            Glide.with(this).load(groupInfo.getGroupIcon()).into(mBinding.ivGroupBg);
        }
        // 名称
        mBinding.etGroupName.setText(groupInfo.getGroupName());
        // 设备
        List<DeviceInfo> list = groupInfo.getDeviceList();
        // The name is already filled in when a group without devices returns here.
        if (list == null || list.size() == 0) return;
        for (int i = 0; i < list.size(); i++) {
            DeviceInfo t = list.get(i);
            // Each DeviceInfo becomes a DeviceSelect from its name, user device id and code,
            // appended through the adapter.
            DeviceSelect s = new DeviceSelect(t.getDeviceName(), t.getUserDeviceId(), t.getDeviceCode());
            mAdapter.addData(s);
        }
    }

    @Override
    public void getGroupInfoError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void updateGroupSuccess(Object obj) {
        // Built from the screen's current name and tag values, since the success callback carries
        // no usable group data.
        MyGroup g = new MyGroup();
        g.setGroupId(groupId);
        g.setGroupName(mBinding.etGroupName.getText().toString());
        g.setGroupIcon((String) mBinding.ivGroupBg.getTag());
        g.setGroupType(111); // 表示修改
        LiveDataBus.get().with("group_apart", MyGroup.class).postValue(g); // 通知页面刷新
        finish();
    }

    @Override
    public void updateGroupError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void deleteGroupSuccess(Object obj) {
        // Only the id is set; listeners receive the same type 111 as for an edit.
        MyGroup g = new MyGroup();
        g.setGroupId(groupId);
        g.setGroupType(111); // 表示修改
        LiveDataBus.get().with("group_apart", MyGroup.class).postValue(g); // 通知页面刷新
        finish();
    }

    @Override
    public void deleteGroupError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void deleteDeviceFromGroupSuccess(Object obj, int position) {
        // Cleared first so further taps work again even when the row check below returns early.
        deletingDevice = false;
        if (position >= mDataList.size()) return;
        mDataList.remove(position);
        // Notifies just the one removed row at this position.
        mAdapter.notifyItemRangeRemoved(position, 1);
        MyGroup g = new MyGroup();
        g.setGroupId(groupId);
        g.setGroupType(111); // 表示修改
        LiveDataBus.get().with("group_apart", MyGroup.class).postValue(g); // 通知页面刷新
    }

    @Override
    public void deleteDeviceFromGroupError(ExceptionHandler.ResponseThrowable e) {
        // Clearing the flag lets the user tap the row again to retry.
        deletingDevice = false;
        ToastUtils.show(e.getMsg());
    }

    @Override
    public void addDeviceFromGroupSuccess(Object obj, ArrayList<DeviceSelect> deviceSelectList) {
        // Appends the devices handed back with this callback, which is the filtered list sent in
        // the add request.
        mAdapter.addData(deviceSelectList);
        MyGroup g = new MyGroup();
        g.setGroupId(groupId);
        g.setGroupType(111); // 表示修改
        LiveDataBus.get().with("group_apart", MyGroup.class).postValue(g); // 通知页面刷新
    }

    @Override
    public void addDeviceFromGroupError(ExceptionHandler.ResponseThrowable e) {
        ToastUtils.show(e.getMsg());
    }
}
