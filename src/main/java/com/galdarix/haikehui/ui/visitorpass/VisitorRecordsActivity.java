/*
 * Shows the visitor records page as two tabs, visited and not yet visited, each one a fragment in
 * a pager. initView sets a light status bar and a toolbar with a back button. It then fills a
 * title list and a fragment list in the same order and hands both to one adapter. The tab layout
 * is attached to the pager after the adapter is set. The page uses no presenter.
 */
package com.galdarix.haikehui.ui.visitorpass;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toolbar;

import butterknife.BindView;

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

/**
 * @des 访客记录列表页
 */
public class VisitorRecordsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_visit)
    ViewPagerTabLayout tabLayout;

    @BindView(R.id.view_pager_visit)
    NoScrollViewPager viewPager;

    /**
     * Filled in the same order as the title list, so title i labels fragment i; adding a tab means
     * adding to both lists.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private BaseViewPagerAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The right-hand edit title is set but hidden, and its click handler does nothing.
        new ToolbarHelper(toolbar)
                .setLeftImgVisible(true).setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.vistor_records))
                .setRightTitleVisible(false)
                .setRightTitle(getString(R.string.edit_member), v -> {
                    //点击编辑按钮
                });
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.visited));
        titleList.add(getString(R.string.unvisit));
        fragmentList.add(VisitedFragment.newInstance());
        fragmentList.add(UnVisitedFragment.newInstance());
        adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), 0, fragmentList, titleList);
        viewPager.setAdapter(adapter);
        // The adapter is already on the pager here, so the tab layout is tied to a pager that has
        // both pages.
        tabLayout.setViewPager(viewPager);
        // The limit equals the page count (2), so both fragments stay alive when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(titleList.size());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_visit_records;
    }

    @Override
    protected BasePresenter initPresenter() {
        // This page has no presenter, so it returns null.
        return null;
    }

}
