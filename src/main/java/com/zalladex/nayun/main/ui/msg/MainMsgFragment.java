/*
 * Hosts the two message pages, device messages then system messages, in a view pager tied to a tab
 * layout. After a restore, it reuses the BaseLazyMvpFragment children the child fragment manager
 * already holds instead of making new ones. Those pages are paired by index with the fixed titles.
 */
package com.zalladex.nayun.main.ui.msg;

import androidx.fragment.app.Fragment;

import com.zalladex.nayun.base.BaseBindingFragment;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.base.BaseViewPagerAdapter;
import com.zalladex.nayun.main.databinding.FragmentMsgBinding;

import java.util.ArrayList;
import java.util.List;

public class MainMsgFragment extends BaseBindingFragment<FragmentMsgBinding> {
    private List<BaseLazyMvpFragment> mFragmentList = new ArrayList<>();
    private BaseViewPagerAdapter mViewPagerAdapter;

    public static MainMsgFragment newFragment() {
        return new MainMsgFragment();
    }

    @Override
    protected void initFragmentView() {
        mFragmentList.clear();
        List<Fragment> fragments = getChildFragmentManager().getFragments();

        // Reuse fragments restored by the child fragment manager, otherwise create them
        if (fragments == null || fragments.size() == 0) {
            mFragmentList.add(DeviceAlarmFragment.newFragment());
            mFragmentList.add(SystemMsgFragment.newFragment());
        } else {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseLazyMvpFragment) {
                    mFragmentList.add((BaseLazyMvpFragment) fragment);
                }
            }
        }

        // Titles match mFragmentList by position: when both pages are created here, index 0 is the
        // device page and index 1 is the system page.
        List<String> titleList = new ArrayList<>();
        titleList.add("设备消息");
        titleList.add("系统消息");

        mViewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), mFragmentList, titleList);
        mBinding.msgViewpager.setAdapter(mViewPagerAdapter);

        mBinding.msgTabLayout.setViewPager(mBinding.msgViewpager);

        // A limit equal to the page count, which is 2 here, keeps both pages alive while the user
        // switches tabs.
        mBinding.msgViewpager.setOffscreenPageLimit(titleList.size());
    }

    @Override
    protected void initFragmentData() {
    }
}
