/*
 * Runs the household settings screen as an MVP view. init wires each row to a screen or an action,
 * and the logout button and the phone-change event both send a logout request through
 * SettingPresenter. logoutSuccess and logoutError are the SettingView callbacks for that request's
 * outcome. Version checks go straight to the home API through RxManager. After a successful logout
 * the local session stores are cleared and the app restarts at quick login in a fresh task.
 */
package com.galdarix.haikehui.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.api.home.HomeApiService;
import com.galdarix.haikehui.databinding.ActivitySettingBinding;
import com.galdarix.haikehui.entity.home.AppVersionBean;
import com.galdarix.haikehui.ui.mine.contact.SettingContact;
import com.galdarix.haikehui.ui.mine.presenter.SettingPresenter;
import com.galdarix.util.NetWorkManager;
import com.galdarix.util.RxManager;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.BrivaroPreference;
import com.tencent.mmkv.MMKV;
import com.zalladex.apkupdate.net.DownloadNetManager;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.login.ui.VerifyPhoneActivity;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;

import java.util.List;

/**
 * Settings of the household home (route /app/zalladex/setting): change password or phone, check
 * the version, delete the account and log out.
 */
public class SettingActivity extends BaseMvpActivity<ActivitySettingBinding, SettingPresenter> implements SettingContact.SettingView {

    @Override
    protected SettingPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new SettingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getString(R.string.setting));
        // One version string is both displayed and sent to the server by checkVersion, so the
        // shown and the checked version always agree.
        String currentVersion = ApplicationInfoUtil.getVerName(BaseApp.getInstance());
        mBinding.tvVersion.setText(currentVersion);
        // Both changes start by verifying the current phone; the type picks the next screen.
        mBinding.rlChangePwd.setOnClickListener(v -> {
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            intent.putExtra("type", "pwd");
            startActivity(intent);
        });
        mBinding.rlChangeMobile.setOnClickListener(v -> {
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            intent.putExtra("type", "phone");
            startActivity(intent);
        });
        mBinding.rlCheckVersion.setOnClickListener(v -> checkVersion(currentVersion));
        mBinding.rlDeleteAccount.setOnClickListener(v -> startActivity(new Intent(this, DeleteAccountActivity.class)));
        mBinding.btnLogout.setOnClickListener(v -> {
            String getui = MMKV.defaultMMKV().decodeString("getui");
            // The logout request carries the value stored under "getui" in MMKV and the current
            // user id.
            presenter.loginout(getui, DbUtil.getUserId());
        });
        // A changed phone number ends the session as the logout button does.
        LiveDataBus.get().with("change_mobile_logout", Boolean.class).observe(this, changed ->
                presenter.loginout(MMKV.defaultMMKV().decodeString("getui"), DbUtil.getUserId()));
    }

    /**
     * A newer version is downloaded and installed; otherwise the user is told this one is the latest.
     */
    private void checkVersion(String currentVersion) {
        // Sends the installed version with two fixed values; RxManager's default transformer and
        // observer deliver the result to the callback below.
        NetWorkManager.getInstance().createService(HomeApiService.class)
                .checkAppVersion(currentVersion, "PROPRIETOR_HNY", "ANDROID")
                .compose(RxManager.getInstance().getDefaultTransformer())
                .subscribe(RxManager.getInstance().getObserver(new RxManager.ResponseCallback<AppVersionBean>() {
                    @Override
                    public void onSuccess(AppVersionBean appVersion) {
                        // An update starts only when a latest version is present and
                        // compareVersions(installed, latest) is negative. A result of -1
                        // downloads, while 0 or 1, a null reply or a blank version shows the
                        // latest-version toast.
                        if (appVersion != null && !TextUtils.isEmpty(appVersion.getLatestVersion())
                                && ApplicationInfoUtil.compareVersions(currentVersion, appVersion.getLatestVersion()) < 0) {
                            DownloadNetManager.updateApp(SettingActivity.this, appVersion);
                        } else {
                            ToastUtils.show(getString(R.string.latest_version));
                        }
                    }

                    @Override
                    public void onFailed(Throwable exception) {
                    }
                }));
    }

    @Override
    public void logoutSuccess(Object o) {
        // Local stores are cleared before leaving: the database, Prefs and the token entry in
        // MMKV, so no data of the ended session stays in them.
        DbUtil.clearDb();
        Prefs.with(BaseApp.getInstance()).clear();
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // The token entry is removed only when present.
        if (defaultMMKV.containsKey("X-HainaCloud-Token")) {
            defaultMMKV.removeValueForKey("X-HainaCloud-Token");
        }
        // The Brivaro helpers are told of the logout together with the running DoorBellService.
        // AddDevTools then clears all notifications kept with BrivaroPreference.
        BrivaroMytool.getInstance(BaseApp.getInstance()).appLogoutTool(this, DoorBellService.getServiceInstance(), true);
        AddDevTools.clearAllNotify(new BrivaroPreference(BaseApp.getInstance()), getApplicationContext());
        // NEW_TASK with CLEAR_TASK starts quick login in a fresh task and drops every screen
        // behind it, so back cannot return to the logged-out screens.
        ARouter.getInstance().build("/anfangLogin/app/zalladex/quicklogin")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        // HomeMainActivity is finished through ActivityManager, then this screen itself.
        ActivityManager.getManager().finishActivity(HomeMainActivity.class);
        finish();
    }

    @Override
    public void logoutError(ExceptionHandler.ResponseThrowable throwable) {
        // A failed logout only shows the message; nothing stored is cleared.
        ToastUtils.show(throwable.getMsg());
    }

    @Override
    public void delAccountSuccess(BaseResponse<Object> obj) {
    }

    @Override
    public void delAccountError(ExceptionHandler.ResponseThrowable e) {
    }

    @Override
    public void getBindDeviceListSuccess(List<DeviceInfo> deviceInfos) {
    }
}
