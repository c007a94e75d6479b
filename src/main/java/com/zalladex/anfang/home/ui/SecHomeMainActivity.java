/*
 * Hosts the main home screen: a ViewPager of fragments that cannot be swiped and is switched by
 * bottom buttons, plus an entrance-guard shortcut. init sets up the status bar, builds or recovers
 * the fragment list and wires the buttons. It then asks HomeMainPresenter to check the mall and
 * the app version, requests storage and location permissions, and logs the doorbell service in if
 * needed. The presenter reports back through the view methods, and a second back press within two
 * seconds closes the activity.
 */
package com.zalladex.anfang.home.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.HomeMainContact;
import com.zalladex.anfang.home.databinding.ActivityHomePageSecBinding;
import com.zalladex.anfang.home.presenter.HomeMainPresenter;
import com.zalladex.anfang.home.ui.guard.EntranceGuardActivity;
import com.zalladex.anfang.home.ui.home.HomeFragment;
import com.zalladex.anfang.home.ui.mine.MineFragment;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingFragment;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.StatusBarUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.ui.BaseServiceMvpActivity;
import com.java.brivaro.util.BrivaroDeviceManager;

import java.util.ArrayList;
import java.util.List;

public class SecHomeMainActivity extends BaseServiceMvpActivity<ActivityHomePageSecBinding, HomeMainPresenter>
        implements HomeMainContact.IHomeMainView {

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It stays 0 until
     * then, so the first press always shows the toast.
     */
    private long exitTime = 0;

    private HomePagerAdapter mPageAdapter;

    private List<BaseBindingFragment> mFragmentList = new ArrayList<>();

    @Override
    protected HomeMainPresenter createPresenter() {
        return new HomeMainPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        Prefs.with(this).write("LOGIN_USER_STYLE", "1");
        DbUtil.getUserId();
        mFragmentList.clear();
        // After the activity is recreated, the FragmentManager has already restored its fragments,
        // so those are reused instead of adding new copies. HomeFragment and MineFragment are
        // created only on a fresh start, and restored fragments that are not BaseBindingFragment
        // are skipped.
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        if (fs == null || fs.size() == 0) {
            mFragmentList.add(HomeFragment.newFragment());//首页
            mFragmentList.add(MineFragment.newFragment());//我的
        } else {
            for (Fragment f : fs) {
                if (f instanceof BaseBindingFragment) {
                    mFragmentList.add((BaseBindingFragment) f);
                }
            }
        }
        // Setting the offscreen limit to the page count keeps every page alive once it is created,
        // so switching tabs does not rebuild it.
        mBinding.viewpagerHome.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpagerHome.setNoScroll(true);
        mPageAdapter = new HomePagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpagerHome.setAdapter(mPageAdapter);
        // The home button selects the first page and passes false to setStatusBarDarkTheme. The
        // message and mine buttons re-apply the translucent status bar and pass true.
        mBinding.rbHome.setOnClickListener(view -> {
            mBinding.viewpagerHome.setCurrentItem(0);
            StatusBarUtil.setStatusBarDarkTheme(this, false);
        });
        mBinding.rbMall.setOnClickListener(view -> {
            mBinding.viewpagerHome.setCurrentItem(1);
        });
        mBinding.rbMsg.setOnClickListener(view -> {
            mBinding.viewpagerHome.setCurrentItem(2);
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        });
        mBinding.rbMine.setOnClickListener(view -> {
            mBinding.viewpagerHome.setCurrentItem(3);
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        });


        mBinding.ivEntranceGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SecHomeMainActivity.this,EntranceGuardActivity.class);
                startActivity(intent);
            }
        });

        //去除商城按钮
        presenter.checkmall();
        presenter.checkAppVersion();

        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {

            }

            @Override
            public void isDenied() {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // Logs the doorbell service in, using the application context, only when the device
        // manager reports no login, so reopening this screen does not log in again.
        if (!BrivaroDeviceManager.getInstance().brivaroIsLogin()) {
            DoorBellService.getServiceInstance().login(BaseApp.getInstance(), "thirdparty.ecamzone.cc:8443", "YOUR_BRIVARO_APP_KEY");
        }

    }

    /**
     * Switches to the given page. The matching button is also checked only for page 0; for other
     * pages the button state is left as it is.
     */
    public void currentItem(int item) {
        if (item == 0) {
            mBinding.rbHome.setChecked(true);
            mBinding.viewpagerHome.setCurrentItem(0);
        } else {
            mBinding.viewpagerHome.setCurrentItem(item);
        }
    }

    @Override
    public void checkAppVersionError(ExceptionHandler.ResponseThrowable throwable) {
    }

    @Override
    public void deviceUnbindSuccess(Boolean success) {
        ToastUtils.show("解绑成功");
    }

    @Override
    public void deviceUnbindError(ExceptionHandler.ResponseThrowable throwable) {
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void hidden(Boolean bool) {
        // true hides the mall button and removes it from the layout with GONE; false shows it
        // again.
        if (bool) {
            mBinding.rbMall.setVisibility(View.GONE);
        } else {
            mBinding.rbMall.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is consumed. Example: a press at 10000 ms with exitTime
        // 0 shows the toast and stores 10000. A press at 11500 comes 1500 ms later, under 2000, so
        // finish is called; a press at 12500 would instead show the toast again.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long c = System.currentTimeMillis();
            if (c - exitTime >= 2000) {
                ToastUtils.show(getString(R.string.press_to_exit) + getString(R.string.nayun_app_name));
                exitTime = c;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private static class HomePagerAdapter extends FragmentPagerAdapter {

        private List<BaseBindingFragment> fragmentList;

        public HomePagerAdapter(FragmentManager fragmentManager, List<BaseBindingFragment> fragmentList) {
            // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter report page visibility through
            // setUserVisibleHint rather than by limiting the fragments' lifecycle state.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }
}
