/*
 * Pager adapter over a fixed list of lazy fragments and their tab titles.
 */
package com.zalladex.nayun.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    private List<BaseLazyMvpFragment> fragmentList;
    private List<String> tabTitleList;

    public BaseViewPagerAdapter(FragmentManager fragmentManager, List<BaseLazyMvpFragment> list, List<String> list2) {
        // This behavior makes the adapter call setUserVisibleHint on its pages, which drives the
        // lazy loading in BaseLazyMvpFragment.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        fragmentList = list;
        tabTitleList = list2;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragmentList == null || fragmentList.size() == 0) {
            return null;
        }
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (tabTitleList == null || tabTitleList.size() == 0) {
            return "";
        }
        // A non-empty title list must hold at least as many entries as there are fragments, or
        // this index fails.
        return tabTitleList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

}
