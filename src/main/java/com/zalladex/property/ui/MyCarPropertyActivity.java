/*
 * Hosts a car tab and a parking tab in a view pager and passes the name and ID number it received
 * on to AddParkingActivity. The toolbar's add button acts on the current tab: on the first it only
 * shows a toast, and on the second it opens the parking form with those extras. When the fragment
 * manager holds no fragments, both tab fragments are created. Otherwise the fragments already in
 * the manager are reused rather than added again.
 */
package com.zalladex.property.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.base.BaseBindingFragment;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.base.BaseViewPagerAdapter;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.property.R;
import com.zalladex.property.databinding.ActivityMyCarPropertyBinding;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCarPropertyActivity extends BaseBindingActivity<ActivityMyCarPropertyBinding> {

    private BaseViewPagerAdapter mAdapter;
    /**
     * Extras from MyHomeActivity, forwarded unchanged to AddParkingActivity; they are null if they
     * were absent.
     */
    private String name;
    private String idNo;
    private List<BaseLazyMvpFragment> mFragments = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            idNo = getIntent().getStringExtra("idNo");
        }
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true)
                .setTitle(getString(R.string.my_car))
                .setRightImgVisible(true)
                .setRightImg(R.mipmap.add, v -> {
                    // Index 0 is the car tab and 1 is the parking tab, matching the order in which
                    // the titles and fragments are added.
                    int currentItem = mBinding.vpCarProperty.getCurrentItem();
                    if(currentItem == 0){
                        ToastUtils.show("暂未开发");
                    }else if(currentItem == 1){
                        Intent intent = new Intent(this,AddParkingActivity.class);
                        intent.putExtra("name",name);
                        intent.putExtra("idNo",idNo);
                        startActivity(intent);
                    }
                });
        List<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.car));
        mTitles.add(getString(R.string.parking));
        mFragments.clear();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Fresh fragments are made only when the manager holds none. Otherwise the existing ones
        // are reused in the manager's order, so restored instances are not duplicated.
        if(fragments == null || fragments.size() == 0){
            mFragments.add(MyCarFragment.newInstance());
            mFragments.add(MyParkingFragment.newInstance());
        }else {
            for (Fragment fragment : fragments) {
                // Fragments that are not BaseBindingFragment are skipped.
                if(fragment instanceof BaseBindingFragment){
                    mFragments.add((BaseLazyMvpFragment) fragment);
                }
            }
        }
        // Setting the limit to the number of pages keeps both tabs alive while the user switches
        // between them.
        mBinding.vpCarProperty.setOffscreenPageLimit(mFragments.size());
        mBinding.vpCarProperty.setNoScroll(true);
        mAdapter = new BaseViewPagerAdapter(this.getSupportFragmentManager(),mFragments,mTitles);
        mBinding.vpCarProperty.setAdapter(mAdapter);
        mBinding.vtlCarProperty.setViewPager(mBinding.vpCarProperty);
        mBinding.vpCarProperty.setOffscreenPageLimit(mTitles.size());
    }
}
