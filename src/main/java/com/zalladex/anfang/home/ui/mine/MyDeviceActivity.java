/*
 * Device screen that groups one estate's devices by type into cards, with a toolbar picker to
 * switch estate. init reads the saved home estate, builds the toolbar and RecyclerView, and
 * requests that estate's devices. openSelect switches currentEstate and requests again, and
 * refresh re-requests currentEstate. Each result lands in getDeviceList, which buckets items by
 * equipment type in first-seen order and refills the deviceItemGroups list the adapter was built
 * with. A picked estate lives only in this activity and isn't saved as the home estate.
 */
package com.zalladex.anfang.home.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IDeviceContact;
import com.zalladex.anfang.home.databinding.ActivityMyDeviceBinding;
import com.zalladex.anfang.home.entity.DeviceItem;
import com.zalladex.anfang.home.entity.DeviceItemGroup;
import com.zalladex.anfang.home.presenter.MyDevicePresenter;
import com.zalladex.anfang.home.ui.adapter.MyDeviceCardAdapter;
import com.galdarix.util.SingleOptionsPicker;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyDeviceActivity extends BaseMvpActivity<ActivityMyDeviceBinding, MyDevicePresenter> implements IDeviceContact.IDeviceContactView {

    MyDeviceCardAdapter myDeviceAdapter;
    /**
     * The adapter receives this same instance in init, and getDeviceList clears and refills it in
     * place rather than reassigning it.
     */
    List<DeviceItemGroup> deviceItemGroups = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Holds the toolbar label and the picker's preselected name; it stays null when no home estate
     * is saved.
     */
    private String estateName;
    /**
     * The estate whose devices are shown. It is null when none is saved, and then null is passed
     * to the presenter.
     */
    private EstateWeb currentEstate;
    private ToolbarHelper toolbarHelper;

    @Override
    protected MyDevicePresenter createPresenter() {
        return new MyDevicePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        //读取本地保存的当前住宅
        EstateWeb homeEstateInfo = DbUtil.getHomeEstateInfo();
        currentEstate = homeEstateInfo;
        if (homeEstateInfo != null) {
            estateName = homeEstateInfo.getEstateName();
            // A saved estate with an empty name shows the "选择社区" prompt instead.
            if (TextUtils.isEmpty(estateName)) estateName = "选择社区";

        }
        // The right title and the dropdown icon open the same picker. The lambdas read estateName
        // at click time, so the latest pick is preselected.
        toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish()).setRightTitleVisible(true)
                .setRightTitle(estateName, v -> {
                    //打开选择器切换住宅
                    openSelect(estateName);
                }).setTitleVisible(true).setTitle("我的设备").setRightImgVisible(true)
                .setRightImg(R.mipmap.dropdown, view -> {
                    openSelect(estateName);

                });
        myDeviceAdapter = new MyDeviceCardAdapter(R.layout.item_device_card, deviceItemGroups);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView = findViewById(R.id.recycler_card_list);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(myDeviceAdapter);
        findViewById(R.id.recycler_card_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Requests devices for the saved home estate, which may be null.
        presenter.getDeviceList(homeEstateInfo);
        initRefreshLayout(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeLayout) {
        super.refresh(swipeLayout);
        // Refresh reloads the estate currently shown, either the saved home estate or one picked
        // in openSelect.
        EstateWeb homeEstateInfo = currentEstate;
        presenter.getDeviceList(homeEstateInfo);
    }

    void openSelect(String name) {
        LoginInfo userInfo = DbUtil.getUserInfo();
        // Returns without opening the picker when no user or estate list is stored.
        if (userInfo == null || userInfo.getEstateWebList() == null) return;
        List<EstateWeb> estateWebList = userInfo.getEstateWebList();
        List<String> nameList = new ArrayList<>();
        for (EstateWeb estateWeb : estateWebList) {
            nameList.add(estateWeb.getEstateName());
        }
        SingleOptionsPicker.openOptionsPicker(MyDeviceActivity.this,
                nameList, name, new SingleOptionsPicker.OnPickerOptionsClickListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 indexes nameList and estateWebList alike, since nameList was
                        // built from it in order. currentEstate and estateName are updated so the
                        // next refresh and the next picker opening use the new estate.
                        if (nameList != null && nameList.size() != 0) {
                            toolbarHelper.setRightTitle(nameList.get(options1));
                            presenter.getDeviceList(estateWebList.get(options1));
                            currentEstate = estateWebList.get(options1);
                            estateName = estateWebList.get(options1).getEstateName();

                        }
                    }

                });

    }


    @Override
    public void getDeviceList(List<DeviceItem> list) {

        // The LinkedHashMap keeps groups in first-seen order. Types 2, 1, 2, 9 give 楼宇门口机 with two
        // items, then 室内机, then 其他. Any code other than "1", "2" or "3" goes to 其他.
        LinkedHashMap<String, List<DeviceItem>> stringListLinkedHashMap = new LinkedHashMap<>();
        for (DeviceItem deviceItem : list) {
            String deviceType = deviceItem.getEquipmentType();
            String group = "";
            if (deviceType.equals("1")) {
                group = "室内机";
            } else if (deviceType.equals("2")) {
                group = "楼宇门口机";
            } else if (deviceType.equals("3")) {
                group = "管理机";
            } else {
                group = "其他";

            }
            List<DeviceItem> deviceItems = stringListLinkedHashMap.get(group);
            if (deviceItems == null || deviceItems.size() == 0) {
                deviceItems = new ArrayList<>();
                deviceItems.add(deviceItem);
                stringListLinkedHashMap.put(group, deviceItems);
            } else {
                deviceItems.add(deviceItem);
            }

        }
        // Cleared and refilled in place so the adapter still holds the same list instance. An
        // empty result clears all cards.
        deviceItemGroups.clear();
        for (Map.Entry<String, List<DeviceItem>> stringListEntry : stringListLinkedHashMap.entrySet()) {
            String key = stringListEntry.getKey();
            List<DeviceItem> deviceItems = stringListEntry.getValue();
            DeviceItemGroup deviceItemGroup = new DeviceItemGroup();
            deviceItemGroup.setGroupName(key);
            deviceItemGroup.setDeviceItemList(deviceItems);
            deviceItemGroups.add(deviceItemGroup);
        }
        myDeviceAdapter.setNewData(deviceItemGroups);
        myDeviceAdapter.notifyDataSetChanged(); // setNewData ignores the list the adapter already holds

    }

}
