/*
 * Hosts the four-tab home screen: init closes leftover login screens, builds or recovers the tab
 * fragments, binds them to a pager driven by radio buttons, calls the presenter's checkmall,
 * checkAppVersion and getIotToken, and asks for runtime and overlay permissions. Presenter replies
 * come back through the IHomeMainView callbacks below, which can hide the mall button or start an
 * app download. onRestart and onActivityResult keep offering an autostart-permission dialog until
 * one of those dialogs' buttons stores FIRST_TIME as 1. A broadcast receiver is registered at the
 * end of init and unregistered in onDestroy, so the two stay paired.
 */
package com.zalladex.nayun.main.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galdarix.duodu.DuoDuHelper;
import com.zalladex.apkupdate.entity.AppVersion;
import com.zalladex.apkupdate.net.DownloadNetManager;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseBindingFragment;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.R;
import com.zalladex.nayun.main.contact.HomeMainContact;
import com.zalladex.nayun.main.databinding.ActivityHomePageBinding;
import com.zalladex.nayun.main.presenter.HomeMainPresenter;
import com.zalladex.nayun.main.ui.mall.MallFragment;
import com.zalladex.nayun.main.ui.mine.MineFragment;
import com.zalladex.nayun.main.ui.msg.MainMsgFragment;
import com.zalladex.nayun.main.util.FloatTool;
import com.zalladex.nayun.util.StatusBarUtil;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.permission.MiuiUtils;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.ui.BrivaroLockInComingActivity;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.TabBuddyUtil;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class HomeMainActivity extends BaseMvpActivity<ActivityHomePageBinding,HomeMainPresenter> implements HomeMainContact.IHomeMainView{

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows the toast, since the current time minus 0 is far above 2000.
     */
    private long exitTime = 0;
    private HomePagerAdapter mPageAdapter;
    /**
     * Passed to HomePagerAdapter by reference, so it must be filled in init before the adapter is
     * set; the page index of each fragment is its position in this list.
     */
    private List<BaseBindingFragment> mFragmentList = new ArrayList<>();
    /**
     * The only message code mDelayHandler acts on; other codes skip the switch but are still
     * reported as handled by returning true.
     */
    private static final int MSG_GET_MMKV_DATA = 1;

    /**
     * Closes two login screens that ActivityManager still tracks, looked up by class name so this
     * class holds no compile-time reference to them. Both lookups run before either finish, so if
     * either class is absent the exception skips both finishes and is only logged.
     */
    private void  finishOtherActivity(){
        Class<?> quickLoginActivity;
        try {
            quickLoginActivity = Class.forName("com.zalladex.anfang.main.ui.SecPreQuickLoginActivity");
            Class<?> cmccLoginActivity = Class.forName("com.netease.nis.quicklogin.ui.CmccLoginActivity");
            if(ActivityManager.getManager().containsActivity(quickLoginActivity)) {
                ActivityManager.getManager().finishActivity(quickLoginActivity);
            }
            if (ActivityManager.getManager().containsActivity(cmccLoginActivity)) {
                ActivityManager.getManager().finishActivity(cmccLoginActivity);
            }
        }catch (ClassNotFoundException e){
            Log.i(TAG,"finishOtherActivity: "+e.getMessage());
        }
    }

    /**
     * Created in a field initializer on the thread that builds the activity, so the callback and
     * jumpToInComingActivity run on that thread's looper.
     */
    private Handler mDelayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                //读取MMKV中的数据并跳转至视频页
                case MSG_GET_MMKV_DATA:
                    MMKV kv = MMKV.defaultMMKV();
                    String deviceId = kv.decodeString("deviceId1");
                    String productSn = kv.decodeString("productSn1");
                    boolean needVideo = kv.decodeBool("need_start_video",false);
                    Log.d("====","mmkv deviceId="+deviceId+"--productSn="+productSn+"--needVideo="+needVideo);
                    // All three values must be present and the flag true; a missing string decodes
                    // as null and a missing flag defaults to false, so a record without the flag
                    // starts nothing.
                    if (deviceId != null && productSn != null && needVideo) {
                        jumpToInComingActivity(deviceId, productSn);
                    }

                    break;
            }
            return true;
        }
    });

    @Override
    protected HomeMainPresenter createPresenter() {
        return new HomeMainPresenter(this);
    }

    /**
     * Used both as the receiver's filter action and as the check inside onReceive.
     */
    private final static String VIDEO_ACTION = "com.zalladex.action.START_VIDEO";

    /**
     * 注册广播对象
     **/
    private IntentFilter mIntentFilter;
    /**
     * Registered at the end of init and unregistered in onDestroy; unregistering a receiver that
     * was never registered throws IllegalArgumentException, so the two calls must stay together.
     */
    private BroadcastReceiver mVideoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("====","intent="+intent.getAction());
            if (VIDEO_ACTION.equals(intent.getAction())) {
            }
        }
    };

    @Override
    protected void init(Bundle state) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // Runs before the tabs are built, so the login screens that led here are closed first.
        finishOtherActivity();
        Prefs.with(this).write("LOGIN_USER_STYLE", "0");
        MMKV kv = MMKV.defaultMMKV();
        String mobile = kv.decodeString("mobilePhone");
        // DuoDuHelper user setup runs only when a phone number is stored; on completion the call
        // broadcast is registered against this activity, and failure is ignored.
        if (!TextUtils.isEmpty(mobile)) {
            DuoDuHelper.initUserInfo(BaseApp.getInstance(), mobile, new DuoDuHelper.IUserInitListener() {
                @Override
                public void completed() {
                    DuoDuHelper.registerCallPhoneBroadcast(HomeMainActivity.this);
                }

                @Override
                public void onFailed() {

                }
            });
        }

        // After a configuration change or state restore the FragmentManager already holds the tab
        // fragments, so they are reused rather than duplicated; page order then follows the
        // manager's list instead of the fixed order below.
        mFragmentList.clear();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments == null || fragments.size() == 0){
            mFragmentList.add(HomeFragment.newFragment());
            mFragmentList.add(MallFragment.newFragment());
            mFragmentList.add(MainMsgFragment.newFragment());
            mFragmentList.add(MineFragment.newFragment());
        }else{
            for(Fragment fragment:fragments){
                if(fragment instanceof BaseBindingFragment)
                    mFragmentList.add((BaseBindingFragment) fragment);
            }
        }
        // Keeps every tab alive off screen, so switching tabs never destroys a tab's view; with
        // four tabs the limit is 4.
        mBinding.viewpagerHome.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpagerHome.setNoScroll(true);
        mPageAdapter = new HomePagerAdapter(getSupportFragmentManager(), mFragmentList);
        mBinding.viewpagerHome.setAdapter(mPageAdapter);
        // Each button selects a fixed page index; home passes false to setStatusBarDarkTheme, the
        // message and mine tabs reapply translucency and pass true, and the mall tab leaves the
        // status bar as it was.
        mBinding.rbHome.setOnClickListener(view -> {
            mBinding.viewpagerHome.setCurrentItem(0);
            StatusBarUtil.setStatusBarDarkTheme(this, false);
        });

        mBinding.rbMall.setOnClickListener(view -> mBinding.viewpagerHome.setCurrentItem(1));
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
        // These calls return asynchronously through the view callbacks implemented at the end of
        // this class.
        presenter.checkmall();
        presenter.checkAppVersion();
        presenter.getIotToken();

        // Both listener callbacks are empty, so granting or denying these permissions does not
        // change what this screen does next.
        XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {

            }

            @Override
            public void isDenied() {

            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.SYSTEM_ALERT_WINDOW,Manifest.permission.FOREGROUND_SERVICE,"com.huawei.permission.external_app_settings.USE_COMPONENT",Manifest.permission.ACCESS_FINE_LOCATION);
        //小米授权浮窗
        if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
            // For the matched manufacturer the overlay permission is checked by reflection and, if
            // not allowed, a dialog offers the vendor permission page; every other device goes
            // through FloatTool instead.
            if (!(isAllowed())) {
                showPopUpDialog();
            }
        } else {
            FloatTool.requestOverlayPermission(this);
        }

        // Registration comes last in init; onDestroy unregisters this same receiver instance.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(VIDEO_ACTION);
        registerReceiver(mVideoReceiver, mIntentFilter);
    }

    /**
     * Saves the device-to-product pair in BrivaroPreference, works out the wake-up state for this
     * device and the stored user, and opens the incoming-video screen by action in a new task
     * unless it is already open.
     */
    private void jumpToInComingActivity(String deviceId,String productSn){
        Log.d("====","home jumpToInComingActivity-deviceId="+deviceId+"--productSn="+productSn);
        BrivaroPreference brivaroPreference = new BrivaroPreference(this);
        brivaroPreference.putString(deviceId, productSn);
        boolean isWakeUp = TabBuddyUtil.isWakeUp(deviceId, brivaroPreference.getUserName());
        // When that screen is already tracked, nothing is started and this activity is not
        // finished; only the flag below is cleared.
        if (!ActivityManager.getManager().containsActivity(BrivaroLockInComingActivity.class)) {
            Intent intent = new Intent("com.java.brivaro.ui.BrivaroLockInComingActivity");
            intent.putExtra("inComingFlagHangupCall", false);
            intent.putExtra("inComingFlag", false);
            intent.putExtra("op_type", 0);
            intent.putExtra("bid", deviceId);
            intent.putExtra("isWakeUp", isWakeUp);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Finishing here means leaving the video screen does not return to this instance.
            finish();
        }
        // Cleared on both paths so the same MMKV record is not acted on again the next time the
        // handler runs.
        MMKV.defaultMMKV().encode("need_start_video",false);
    }

    /**
     * Not cancelable, so the user must press a button, and both buttons store FIRST_TIME as 1,
     * which stops onRestart and onActivityResult from showing it again.
     */
    private void showAutoUpDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("后台自启权限未授权");
        dialog.setPositiveButton("跳转", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 跳转到自启动设置界面，失败则跳转到系统设置
                try {
                    // The vendor component may not exist on this device; the
                    // ActivityNotFoundException then falls back to the general settings screen.
                    startActivity(getAutostartSettingIntent(getApplicationContext()));
                } catch (Exception e) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
                Prefs.with(HomeApp.getInstance()).writeInt("FIRST_TIME", 1);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Prefs.with(HomeApp.getInstance()).writeInt("FIRST_TIME", 1);

            }
        });
        // One manufacturer gets a message naming its background-run setting; all others get the
        // generic text.
        if (Build.MANUFACTURER.toLowerCase().equals("meizu")) {
            dialog.setMessage("未获取自启权限，请修改权限，跳转后将海纳云修改为“允许后台运行”，否则有可能错过重要消息,是否跳转？");
        } else {
            dialog.setMessage("未获取自启权限，请打开自启权限，否则有可能错过重要消息,是否跳转？");
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Only an acknowledgment button: no settings page is opened, the user is told to change
     * startup management by hand, and FIRST_TIME is stored as 1 so the prompt stops.
     */
    private void showHaiWeiAutoUpDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("后台自启权限未授权");
        dialog.setMessage("未获取自启权限，请手动打开手机管家APP中的“应用启动管理”，将海纳云设置为手动管理，并打开所有启动权限，否则有可能错过重要消息.");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Prefs.with(HomeApp.getInstance()).writeInt("FIRST_TIME", 1);

            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * AlertDialog buttons dismiss the dialog after their listener runs, so the jump button needs
     * no explicit dismiss. This dialog does not write FIRST_TIME, so it appears on every init
     * while isAllowed returns false.
     */
    private void showPopUpDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("后台弹出界面权限未授权")
                .setMessage("未获取后台弹出界面权限，请跳转后打开允许“后台弹出界面”权限，否则有可能错过重要消息,是否打开？")
                .setPositiveButton("跳转", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MiuiUtils.applyMiuiPermission(getApplicationContext());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.setCanceledOnTouchOutside(false);//禁止点击其他地方取消对话框
        alertDialog.show();
    }

    /**
     * Shows the autostart dialog on every return to this activity until FIRST_TIME is 1; the two
     * manufacturers excluded here can still get a dialog from onActivityResult.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("JIN123","onRestart-------------");

        //判断是否展示
        if (Prefs.with(HomeApp.getInstance()).readInt("FIRST_TIME") == 1 ||
                Build.MANUFACTURER.toLowerCase().equals("meizu") ||
                Build.MANUFACTURER.toLowerCase().equals("huawei")) {
            return;
        }

        showAutoUpDialog();
    }

    /**
     * FloatTool handles the overlay permission result first; then any result, whatever its request
     * code, shows an autostart dialog until FIRST_TIME is 1, the manual-steps one for one
     * manufacturer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("JIN123","onActivityResult----------,FIRST_TIME=="+Prefs.with(HomeApp.getInstance()).readInt("FIRST_TIME"));
        FloatTool.onActivityResult(requestCode, resultCode, data, this);

        //判断是否展示
        if (Prefs.with(HomeApp.getInstance()).readInt("FIRST_TIME") == 1) {
            return;
        }
        if (Build.MANUFACTURER.toLowerCase().equals("huawei")) {
            showHaiWeiAutoUpDialog();
        } else {
            showAutoUpDialog();
        }
    }

    /**
     * Calls AppOpsManager.checkOpNoThrow(int, int, String) by reflection with the op code below,
     * this app's uid and package, and counts only MODE_ALLOWED as granted. If the method is
     * missing or the call fails the error is logged and false is returned, which makes init show
     * showPopUpDialog.
     */
    private boolean isAllowed() {

        AppOpsManager ops = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);

        try {
            int op = 10021;
            Method method = ops.getClass().getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Integer result = (Integer) method.invoke(ops, op, Process.myUid(), getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            Log.e(TAG, "not support");
        }
        return false;
    }

    @Override
    protected boolean isFilterNetwork() {
        return false;
    }

    //fragment交互
    public void currentItem(int item) {
        // For index 0 the home radio button is also checked; other indices change the page only
        // and leave the buttons and status bar style as they are. The index must be within the
        // pager's count.
        if (item == 0) {
            mBinding.rbHome.setChecked(true);
            mBinding.viewpagerHome.setCurrentItem(0);
        } else {
            mBinding.viewpagerHome.setCurrentItem(item);
        }

    }

    //各厂商自启动设置Intent
    public static Intent getAutostartSettingIntent(Context context) {
        // Chooses an explicit settings component by lowercase manufacturer name; unlisted
        // manufacturers get the platform app-details screen for this package with no component.
        // NEW_TASK lets the intent start from a non-activity context, as showAutoUpDialog does
        // with the application context.
        String manufacturer = Build.MANUFACTURER;
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = null;
        switch (manufacturer.toLowerCase()) {
            case "samsung":
                componentName = new ComponentName("com.samsung.android.sm",
                        "com.samsung.android.sm.app.dashboard.SmartManagerDashBoardActivity");
                break;
            case "huawei":
                componentName = new ComponentName("com.huawei.systemmanager",
                        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");//底层对应的启动管理界面
                break;
            case "xiaomi":
                componentName = new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "vivo":
                componentName = new ComponentName("com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                break;
            case "oppo":
                componentName = new ComponentName("com.coloros.oppoguardelf",
                        "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                break;
            case "yulong":
            case "360":
                componentName = new ComponentName("com.yulong.android.coolsafe",
                        "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
                break;
            case "meizu":
                componentName = new ComponentName("com.meizu.safe",
                        "com.meizu.safe.permission.SmartBGActivity");
                break;
            case "oneplus":
                componentName = new ComponentName("com.oneplus.security",
                        "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity");
                break;
            case "letv":
                intent.setAction("com.letv.android.permissionautoboot");
            default:
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                break;
        }
        // On the default path componentName is still null, so the intent resolves by its action
        // and package data.
        intent.setComponent(componentName);
        return intent;
    }


    /**
     * 使用反射判断指定app是否允许自启动
     *
     * @param context     上下文
     * @param packageName app的包名
     * @return true：已开启    false：禁止
     */
    @SuppressLint("PrivateApi")
    public static boolean isAllowAutoStart(Context context, String packageName) {
        // Reflects into a vendor class, so on other devices Class.forName throws and false is
        // returned; false therefore means either denied or not determinable.
        try {
            Class<?> clazz = Class.forName("android.miui.AppOpsUtils");
            Method method = clazz.getMethod("getApplicationAutoStart", Context.class, String.class);
            int result = (int) method.invoke(null, context, packageName);
            return result == 0;//0：允许小米手机自启动
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Serves the fragments collected in init; because it holds the activity's list itself, getItem
     * returns those same instances.
     */
    private static class HomePagerAdapter extends FragmentPagerAdapter {

        private List<BaseBindingFragment> fragmentList;

        public HomePagerAdapter(@NonNull FragmentManager fm, List<BaseBindingFragment> fragmentList) {
            // Behavior 0 is FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, the mode in which
            // off-screen fragments are told through setUserVisibleHint instead of having their
            // lifecycle capped.
            super(fm, 0);
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // A null list reports zero pages instead of throwing.
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }

    @Override
    public void checkAppVersionError(ExceptionHandler.ResponseThrowable e) {

    }

    /**
     * An update starts only when the server's latest version string is non-empty and
     * compareVersions returns below zero for the installed version against it; the storage
     * permission request comes first and the download begins only if all are granted.
     */
    @Override
    public void checkAppVersionSuccess(AppVersion appVersion) {
        if (appVersion == null) {
            return;
        }
        String currentVersion = ApplicationInfoUtil.getVerName(BaseApp.getInstance());
        if (TextUtils.isEmpty(appVersion.getLatestVersion())) {
            return;
        }
        if (ApplicationInfoUtil.compareVersions(currentVersion, appVersion.getLatestVersion()) < 0) {

            XPermissionManager.initPermission(this, new XPermissionManager.XPermissionListener() {
                @Override
                public void allGranted() {
                    DownloadNetManager.updateApp(HomeMainActivity.this, appVersion);
                }

                @Override
                public void isDenied() {

                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    /**
     * True hides the mall button with GONE so the row closes the gap; the mall page itself stays
     * in the pager at index 1.
     */
    @Override
    public void hidden(Boolean aBoolean) {
        if (aBoolean) {
            mBinding.rbMall.setVisibility(View.GONE);
        } else {
            mBinding.rbMall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back press twice to exit: a press 2000 ms or more after the last recorded one shows the
     * toast and records its time, while a quicker press finishes every activity ActivityManager
     * tracks. Presses at 10000 and 11500 ms exit; presses at 10000 and 12000 ms show the toast
     * twice. Returning true consumes the key so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long time = System.currentTimeMillis();
            if (time - exitTime >= 2000) {
                ToastUtils.show(getString(R.string.press_to_exit) + getString(R.string.nayun_app_name));

                exitTime = time;
            } else {
                ActivityManager.getManager().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels any download running under DownloadNetManager's tag, then unregisters the
        // receiver, before the base class teardown.
        DownloadNetManager.cancel(DownloadNetManager.TAG);
        if (mVideoReceiver != null) {
            unregisterReceiver(mVideoReceiver);
        }
        super.onDestroy();
    }

}
