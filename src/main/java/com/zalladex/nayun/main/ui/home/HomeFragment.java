/*
 * Hosts the home screen: a tab strip and view pager with one page per device group, with a fixed
 * default group tab first. Groups fetched by the presenter are added after it, or the whole set is
 * torn down and rebuilt when groups already exist. Titles, groups and page fragments sit in three
 * lists that must stay index-aligned with the tabs. The pager adapter holds the same title and
 * fragment lists, so changing them changes the pages. A broadcast starts a debounced task that
 * pushes zeroed settings for a stored device id, and a "group_apart" bus event triggers a reload.
 */
package com.zalladex.nayun.main.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.zalladex.nayun.base.BaseLazyMvpFragment;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.contact.IHomeContact;
import com.zalladex.nayun.main.databinding.FragmentHomeBinding;
import com.zalladex.nayun.main.entity.MyGroup;
import com.zalladex.nayun.main.presenter.HomePresenter;
import com.zalladex.nayun.main.ui.home.device.AddDeviceActivity;
import com.zalladex.nayun.main.ui.home.group.GroupManageActivity;
import com.zalladex.nayun.main.util.HomeUrlHelper;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyMvpFragment<FragmentHomeBinding, HomePresenter> implements IHomeContact.IHomeView {

    private Context mContext;
    private HomeMainActivity homeMainActivity;
    private GroupViewPagerAdapter mViewPagerAdapter;

    private List<GroupFragment> mFragmentList = new ArrayList<>();
    private List<String> mTabTitleList = new ArrayList<>();
    private List<MyGroup> mGroupList = new ArrayList<>();

    private static final int MSG_LOGIN_CHECK = 4;

    /**
     * Null events are ignored. Any non-null group causes the full group list to be requested
     * again.
     */
    private final Observer<MyGroup> mGroupApartObserver = myGroup -> {
        if (myGroup == null) {
            return;
        }

        lazyLoad();
    };

    /**
     * The handler delays mDefSettingsRunnable. The login-check message is consumed with no action.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOGIN_CHECK:
                    break;

            }
            return true;
        }
    });

    private BroadcastReceiver mDefSettingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.dante.action_brivaro_def_settings".equals(intent.getAction())) {
                // Removing before posting debounces: several broadcasts within 2 seconds lead to
                // one run, 2 seconds after the last one.
                mHandler.removeCallbacks(mDefSettingsRunnable);
                mHandler.postDelayed(mDefSettingsRunnable, 2000L);
            }
        }
    };

    private Runnable mDefSettingsRunnable = new Runnable() {
        @Override
        public void run() {
            MMKV mmkv = MMKV.defaultMMKV();
            // Both values are read from the default MMKV store. Only devId is passed on, and
            // userName is just logged. The three updates each send 0 for that device.
            String userName = mmkv.decodeString("def_settings_userName");
            String devId = mmkv.decodeString("def_settings_devId");

            Log.d("====", "mDefSettingsRunnable-userName=" + userName + "--devId=" + devId);

            presenter.updateNightWatcher(devId, 0);
            presenter.updatePir(devId, 0);
            presenter.updateWorkMode(devId, 0);
        }
    };

    public static HomeFragment newFragment() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be HomeMainActivity, or this cast throws ClassCastException.
        homeMainActivity = (HomeMainActivity) context;
        this.mContext = context;
    }

    @Override
    protected void lazyLoad() {
        // The answer comes back through getGroupListSuccess or getGroupListError.
        presenter.getGroupList();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void initFragmentView() {
        mTabTitleList.clear();
        mGroupList.clear();
        mFragmentList.clear();
        // The default group (empty id) is added before the adapter exists, so the pager starts
        // with exactly one page.
        addTab(new MyGroup("", "我的设备", HomeUrlHelper.getImageUrl(-1)), 0);

        mViewPagerAdapter = new GroupViewPagerAdapter(getChildFragmentManager(), mFragmentList, mTabTitleList);
        mBinding.groupViewpager.setAdapter(mViewPagerAdapter);
        mBinding.groupTabLayout.setupWithViewPager(mBinding.groupViewpager);
        mBinding.groupTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Tabs can briefly outnumber groups while the lists are rebuilt, so out-of-range
                // positions are ignored.
                if (index >= mGroupList.size()) {
                    return;
                }

                MyGroup myGroup = mGroupList.get(index);
                if (myGroup != null) {
                    if (mBinding != null) {
                        mBinding.ivHomeBg.setImageResource(HomeUrlHelper.getResId(myGroup.getGroupIcon()));
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.fabAddDevice.setOnClickListener(view -> {
            Intent intent = new Intent(homeMainActivity, AddDeviceActivity.class);
            startActivity(intent);
        });

        mBinding.tvGroupManage.setOnClickListener(view -> {
            Intent intent = new Intent(homeMainActivity, GroupManageActivity.class);
            startActivity(intent);
        });

        // Once addTab has run, the default group is at index 0, so the first background comes from
        // it.
        if (mGroupList.size() > 0) {
            MyGroup myGroup = mGroupList.get(0);
            mBinding.ivHomeBg.setImageResource(HomeUrlHelper.getResId(myGroup.getGroupIcon()));
        }

        // The receiver is registered each time the view is created, and onDestroyView unregisters
        // it, so the two calls stay paired.
        IntentFilter defSettingsFilter = new IntentFilter();
        defSettingsFilter.addAction("com.dante.action_brivaro_def_settings");
        if (Build.VERSION.SDK_INT >= 33) { // androidx.core 1.5 has no RECEIVER_NOT_EXPORTED
            mContext.registerReceiver(mDefSettingsReceiver, defSettingsFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below 33 the platform has no such flag: the sender must hold this app's signature
            // permission (declared in the manifest) instead.
            mContext.registerReceiver(mDefSettingsReceiver, defSettingsFilter,
                    mContext.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

    }

    @Override
    protected void initFragmentData() {

        // Removing before adding stops repeated calls from registering the observer twice.
        // observeForever is not tied to a lifecycle, so onDestroy must remove it.
        LiveDataBus.get().with("group_apart", MyGroup.class).removeObserver(mGroupApartObserver);
        LiveDataBus.get().with("group_apart", MyGroup.class).observeForever(mGroupApartObserver);

    }

    @Override
    public void getGroupListSuccess(List<MyGroup> groupEntityList) {
        if (groupEntityList != null && groupEntityList.size() != 0) {

            //如果目前还是只有缺省分组（我的设备），则添加从服务器获取的分组信息
            if (mGroupList.size() == 1) {
                // Server groups are appended after the default tab. addTab adds in call order and
                // does not read the index argument.
                int newIndex = 0;
                for (MyGroup myGroup : groupEntityList) {
                    newIndex += 1;
                    addTab(myGroup, newIndex);
                }
            } else {
                //否则移除所有分组重新创建
                if (mBinding != null) {
                    // Walking backwards keeps each index valid while the same slot is removed from
                    // the titles, groups, tab strip and fragments. This removes the default tab as
                    // well.
                    for (int i = mGroupList.size() - 1; i >= 0; i--) {
                        mTabTitleList.remove(i);

                        mGroupList.remove(i);

                        mBinding.groupTabLayout.removeTabAt(i);

                        mFragmentList.remove(i);
                        mViewPagerAdapter.notifyDataSetChanged();
                    }

                    // The pager tags each page "android:switcher:<viewId>:<position>". Without
                    // this removal, a new page at position 1 would find and reuse the old fragment
                    // under the same tag instead of the new group's fragment.
                    mViewPagerAdapter.reMoveAll();
                    addTab(new MyGroup("", "我的设备",
                            HomeUrlHelper.getImageUrl(-1)), 0);
                    int newIndex = 0;
                    for (MyGroup myGroup : groupEntityList) {
                        newIndex += 1;
                        addTab(myGroup, newIndex);
                    }
                }
            }
            mViewPagerAdapter.notifyDataSetChanged();

        } else {

            // A null or empty result resets the screen to the default tab only.
            if (mBinding != null) {
                for (int i = mGroupList.size() - 1; i >= 0; i--) {
                    mTabTitleList.remove(i);

                    mGroupList.remove(i);

                    mBinding.groupTabLayout.removeTabAt(i);

                    mFragmentList.remove(i);
                    mViewPagerAdapter.notifyDataSetChanged();
                }

                mViewPagerAdapter.reMoveAll();
                addTab(new MyGroup("", "我的设备",
                        HomeUrlHelper.getImageUrl(-1)), 0);
                mViewPagerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getGroupListError(ExceptionHandler.ResponseThrowable e) {

    }

    private void addTab(MyGroup myGroup, int index) {
        // When there is no view binding nothing is added. That keeps the three lists and the tab
        // strip the same length.
        if (mBinding != null) {
            mTabTitleList.add(myGroup.getGroupName());
            mGroupList.add(myGroup);

            TabLayout.Tab tab = mBinding.groupTabLayout.newTab();
            tab.setText(myGroup.getGroupName());
            mBinding.groupTabLayout.addTab(tab);

            // Each page is created from its group's id. The default group passes an empty string.
            mFragmentList.add(GroupFragment.newFragment(myGroup.getGroupId()));
        }
    }

    @Override
    public void setNightWatcherSuccess(int result) {
        Log.d("====", "def setNightWatcherSuccess");
    }

    @Override
    public void brivaroSetPirEnableSuccess(int result) {
        Log.d("====", "def brivaroSetPirEnableSuccess");
    }

    @Override
    public void setWorkModeSuccess(int result) {
        Log.d("====", "def setWorkModeSuccess");
    }

    @Override
    protected void changeNetwork(boolean isConnected) {
        super.changeNetwork(isConnected);
        if (!isConnected) {
            // The connection tip is visible while offline and hidden once connected.
            mBinding.flConnectionTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.flConnectionTip.setVisibility(View.GONE);
        }
    }

    private static class GroupViewPagerAdapter extends FragmentPagerAdapter {

        private List<GroupFragment> fragmentList;
        private List<String> tabTitleList;

        private List<String> myTag = new ArrayList<>();
        private FragmentManager fm;

        public GroupViewPagerAdapter(FragmentManager fm, List<GroupFragment> fragmentList, List<String> tabTitleList) {
            // Only the visible page is resumed, and the others stay at the STARTED state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragmentList = fragmentList;
            this.tabTitleList = tabTitleList;
            this.fm = fm;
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
            return tabTitleList.get(position);
        }

        @Override
        public int getCount() {
            // Whenever the title list is non-null, the count comes from the fragment list. Both
            // lists are shared with the fragment and kept the same length.
            return tabTitleList == null ? 0 : fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged drop every page and rebuild it, so the
            // rebuilt lists show up.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The tag recorded matches the one the base class gives the fragment, because the
            // default getItemId returns the position. reMoveAll can then find it.
            myTag.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The page is shown explicitly, and committing with state loss allowed means no
            // exception if state is already saved.
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        public void reMoveAll() {
            if (myTag != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                // Tagged fragments are removed in reverse order in one transaction. Running it
                // right away ensures the manager no longer holds them before the pages are
                // rebuilt.
                for (int i = myTag.size() - 1; i >= 0; i--) {
                    transaction.remove(fm.findFragmentByTag(myTag.get(i)));
                }
                transaction.commitAllowingStateLoss();
                fm.executePendingTransactions();
                myTag.clear();
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mDefSettingsReceiver != null) {
            // This undoes the registration made in initFragmentView for the same view lifetime.
            mContext.unregisterReceiver(mDefSettingsReceiver);
        }
    }

    @Override
    public void onDestroy() {
        // The forever observer is removed here because nothing else detaches it.
        LiveDataBus.get().with("group_apart", MyGroup.class).removeObserver(mGroupApartObserver);
        super.onDestroy();
    }
}
