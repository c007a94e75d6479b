/*
 * Feeds a fixed list of fragments and matching tab titles to a ViewPager, reading both lists by
 * the same page position.
 */
package com.galdarix.haikehui.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragmentList;
    private List<String> tabTitleList;

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragmentList, List<String> tabTitleList) {
        super(fm, behavior);
        this.fragmentList = fragmentList;
        this.tabTitleList = tabTitleList;
    }

    /**
     * Null or empty lists both give a page count of zero, so the pager does not normally ask for a
     * page in either case.
     */
    @Override
    public Fragment getItem(int position) {
        return fragmentList != null && fragmentList.size() != 0 ? fragmentList.get(position) : null;
    }

    /**
     * Missing titles give an empty string, so tabs can be shown without labels.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitleList != null && tabTitleList.size() != 0 ? tabTitleList.get(position) : "";
    }

    @Override
    public int getCount() {
        // The count comes from fragmentList. A null fragmentList gives zero pages,
        // whether or not titles are set.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
