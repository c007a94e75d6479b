/*
 * Lists the current user's houses in a single-column list that pull-to-refresh reloads, with a
 * toolbar picker for the estate. The CAN_JUMP extra decides whether tapping a house opens
 * MyInviteActivity. That screen receives the house's build id, the stored home estate's IP and
 * system prefix, and the house's full name. openSelect builds its choices from the estate list in
 * the stored user info and writes the chosen name into the toolbar.
 */
package com.zalladex.anfang.home.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.IHouseContact;
import com.zalladex.anfang.home.databinding.ActivityHouseSecBinding;
import com.zalladex.anfang.home.entity.HouseItem;
import com.zalladex.anfang.home.presenter.MyHousePresenter;
import com.zalladex.anfang.home.ui.adapter.HouseAdapter;
import com.galdarix.util.SingleOptionsPicker;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

public class SecMyHouseActivity extends BaseMvpActivity<ActivityHouseSecBinding, MyHousePresenter> implements IHouseContact.IHouseContactView {
    private String localuserId;
    private List<HouseItem> mDataList = new ArrayList();
    /**
     * Comes from the CAN_JUMP intent extra, false if absent. It is also passed to the adapter and
     * gates item taps.
     */
    boolean canJump = false;
    private HouseAdapter mAdapter;
    String estateName;
    ToolbarHelper toolbarHelper;

    @Override
    protected MyHousePresenter createPresenter() {
        return new MyHousePresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        canJump = getIntent().getBooleanExtra("CAN_JUMP", false);
        localuserId = DbUtil.getUserId();
        EstateWeb homeEstateInfo = DbUtil.getHomeEstateInfo();
        // When no home estate is stored, estateName stays null. The toolbar's right title and the
        // picker's preselection are then given null.
        if (homeEstateInfo != null) {
            estateName = homeEstateInfo.getEstateName();

            if (TextUtils.isEmpty(estateName)) {
                estateName = "选择社区";
            }
        }

        toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, (v) -> {
                    finish();
                })
                .setRightTitle(estateName, (v) -> {
                    openSelect(estateName);
                })
                .setTitleVisible(true)
                .setTitle("我的房屋")
                .setRightImg(R.mipmap.dropdown, (v) -> {
                    openSelect(estateName);
                });
        mAdapter = new HouseAdapter(mDataList, canJump);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When jumping is off, taps are ignored.
            if (!canJump) {
                return;
            }
            HouseItem houseItem = mAdapter.getItem(position);
            Intent dataIntent = new Intent(this, MyInviteActivity.class);
            dataIntent.putExtra("buildId", houseItem.getBuildId());
            EstateWeb estateWeb = DbUtil.getHomeEstateInfo();
            // The home estate is read again at tap time. If none is stored, no screen is opened.
            if (estateWeb == null) {
                return;
            }
            dataIntent.putExtra("estateIp", estateWeb.getEstateIp());
            dataIntent.putExtra("systemPrefix", estateWeb.getSystemPrefix());
            dataIntent.putExtra("houseName", houseItem.getHouseFullName());
            startActivity(dataIntent);
        });
        // A grid with one column lays the houses out as a plain vertical list.
        mBinding.rvHouseList.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        mBinding.rvHouseList.setAdapter(mAdapter);
        presenter.getHouseList();
        initRefreshLayout(mBinding.swipeLayout);
    }

    @Override
    protected void refresh(SwipeRefreshLayout swipeRefreshLayout) {
        super.refresh(swipeRefreshLayout);
        // Reloads the list after the base class has handled the refresh gesture.
        presenter.getHouseList();
    }

    void openSelect(String estateName) {
        // Names are collected in the same order as the estate list, so the picker's first index
        // maps back to that list directly.
        List<EstateWeb> info = DbUtil.getUserInfo().getEstateWebList();
        if (info == null) return;
        List<String> estateNameList = new ArrayList<>();
        for (EstateWeb web :
                info) {
            estateNameList.add(web.getEstateName());
        }
        SingleOptionsPicker.OnPickerOptionsClickListener onPickerOptionsClickListener = new SingleOptionsPicker.OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int o1, int o2, int o3) {
                // Guards against an empty name list before indexing it with o1.
                if (estateNameList == null || estateNameList.size() == 0) {
                    return;
                }
                String choice = estateNameList.get(o1);
                // Only the toolbar text changes here; nothing else in this screen is updated by
                // the choice.
                toolbarHelper.setRightTitle(choice);

            }
        };
        SingleOptionsPicker.openOptionsPicker(this, estateNameList, estateName, onPickerOptionsClickListener);
    }

    @Override
    public void getHouseList(List<HouseItem> listResult) {
        // Replaces the adapter's data with the list returned by the presenter.
        mAdapter.setNewData(listResult);
    }
}
