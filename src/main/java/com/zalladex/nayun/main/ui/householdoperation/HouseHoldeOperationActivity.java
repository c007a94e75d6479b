/*
 * Household management screen with two tabs, devices and members, held in a ViewPager linked to a
 * tab strip. The toolbar's back image closes the screen, and its add image opens a bottom dialog
 * offering the same two labels. Choosing "设备" starts AddDeviceActivity, and any other choice
 * starts AddMemberActivity. All setup happens in init.
 */
package com.zalladex.nayun.main.ui.householdoperation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.zalladex.lechange.utils.NoDoubleClickListener;
import com.zalladex.member.ui.AddMemberActivity;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.base.BaseViewPagerAdapter;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.databinding.ActivityHouseHoldeOperationBinding;
import com.zalladex.nayun.main.ui.home.device.AddDeviceActivity;
import com.zalladex.nayun.main.ui.householdoperation.fragment.MemberFragment;
import com.zalladex.nayun.main.ui.householdoperation.fragment.SB_Fragment;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

public class HouseHoldeOperationActivity extends BaseBindingActivity<ActivityHouseHoldeOperationBinding> {
    /**
     * Page fragments in tab order: index 0 is the device list and index 1 is the member list.
     */
    List<BaseLazyMvpFragment> fragmentList;
    BaseViewPagerAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // COMPLEX_UNIT_PX returns the value unchanged, so the dialog height is exactly 300 pixels
        // on every screen density, not 300 dp.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 300, getResources().getDisplayMetrics());
        // These labels are both the dialog entries and the lookup table for the tapped position:
        // position 0 maps to "设备" and opens AddDeviceActivity.
        List<String> type = new ArrayList<>();
        type.add("设备");
        type.add("成员");
        ToolbarHelper helper = new ToolbarHelper(mBinding.toolbar.getRoot());
        helper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitle("家庭管理")
                .setTitleVisible(true)
                .setRightImgVisible(true)
                .setRightImg(R.mipmap.add_member, new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        DialogManager.showBottomAlertDialog(HouseHoldeOperationActivity.this, "请选择", type, height, position -> {
                            // Only an exact match with "设备" opens device adding. Every other label
                            // falls through to adding a member.
                            if (type.get(position).equals("设备")) {
                                Intent intent = new Intent(HouseHoldeOperationActivity.this, AddDeviceActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(HouseHoldeOperationActivity.this, AddMemberActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                });
        //设置fragmetn
        fragmentList = new ArrayList<>();
        // Titles must stay in the same order as fragmentList, because the pager adapter pairs them
        // by index.
        List<String> titles = new ArrayList<>();
        titles.add("设备");
        titles.add("成员");
        fragmentList.add(new SB_Fragment());
        fragmentList.add(new MemberFragment());
        mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        mBinding.viewPagerRepair.setAdapter(mAdapter);
        // The tab strip is linked after the adapter is set, so it can read the page titles from
        // it.
        mBinding.tabRepair.setViewPager(mBinding.viewPagerRepair);
        // The limit is 2, the number of pages, so neither fragment is destroyed when the user
        // switches tabs.
        mBinding.viewPagerRepair.setOffscreenPageLimit(titles.size());
    }


}
