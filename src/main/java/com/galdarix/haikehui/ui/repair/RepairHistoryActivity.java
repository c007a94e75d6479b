/*
 * Shows repair history in four swipe-locked tabs, each a RepairHistoryFragment created with one
 * status key, and has a button that opens RepairActivity to file a new report. The titles and
 * fragments are built as parallel lists, so title i labels fragment i and both lists must stay in
 * the same order.
 */
package com.galdarix.haikehui.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdarix.haikehui.R;
import com.galdarix.haikehui.base.BaseActivity;
import com.galdarix.haikehui.base.BaseFragment;
import com.galdarix.haikehui.base.BasePresenter;
import com.galdarix.haikehui.base.BaseViewPagerAdapter;
import com.zalladex.nayun.util.NoScrollViewPager;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.tablayout.ViewPagerTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RepairHistoryActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_pager_repair)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab_repair)
    ViewPagerTabLayout tabLayout;
    private BaseViewPagerAdapter mAdapter;
    private List<BaseFragment> fragmentList = new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_repair_history;
    }

    @Override
    protected BasePresenter initPresenter() {
        // This screen has no presenter; each fragment handles its own loading.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.color_FAFAFA));
        ToolbarHelper mToolbarHelper = new ToolbarHelper(toolbar);

        mToolbarHelper.setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, v -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.repair_history));
        List<String> mTitle = new ArrayList<>();
        mTitle.add(getString(R.string.dealing));
        mTitle.add(getString(R.string.have_dealt));
        mTitle.add(getString(R.string.have_evaluated_2));
        mTitle.add(getString(R.string.all_2));


        // The keys match the titles above in order; "ALL" is the fourth tab.
        fragmentList.add(RepairHistoryFragment.newInstance("PROCESSING"));
        fragmentList.add(RepairHistoryFragment.newInstance("PROCESSED"));
        fragmentList.add(RepairHistoryFragment.newInstance("AFTER_FEEDBACK"));
        fragmentList.add(RepairHistoryFragment.newInstance("ALL"));

        mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), 0, fragmentList, mTitle);
        viewPager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewPager);
        // The limit equals the tab count (4), so every page stays created while switching tabs.
        viewPager.setOffscreenPageLimit(mTitle.size());

    }


    /**
     * Opens the form for filing a new repair report.
     */
    @OnClick(R.id.tv_to_repair)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_to_repair) {

            startActivity(new Intent(this, RepairActivity.class));
        }
    }
}
