/*
 * Settings screen that shows the app version and sends taps on its rows to password change, phone
 * change, privacy, cache clearing, user switching and logout. Logout takes two steps. The button
 * hands the stored user id and the MMKV "getui" value to the presenter. The presenter then calls
 * back logoutSuccess or logoutError on this view. Only on success are the local database,
 * preferences, stored token and security account cleared, after which the quick-login route opens
 * in a fresh task and both the home screen and this one close.
 */
package com.zalladex.anfang.home.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.anfang.home.R;
import com.zalladex.anfang.home.contact.SettingContact;
import com.zalladex.anfang.home.databinding.ActivitySettingSecBinding;
import com.zalladex.anfang.home.presenter.SettingPresenter;
import com.zalladex.anfang.home.ui.SecHomeMainActivity;
import com.zalladex.anfang.home.util.CacheUtil;
import com.zalladex.anfang.login.ui.SecNewPwdActivity;
import com.zalladex.anfang.login.ui.SecVerifyPhoneActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.ApplicationInfoUtil;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.hjq.toast.ToastUtils;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.BrivaroPreference;
import com.tencent.mmkv.MMKV;

public class SecSettingActivity extends BaseMvpActivity<ActivitySettingSecBinding,SettingPresenter> implements SettingContact.SettingView {

    @Override
    protected SettingPresenter createPresenter() {
        // The presenter gets this activity as its view, which is how logoutSuccess and logoutError
        // are called back here.
        return new SettingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The toolbar's left icon acts as back by simply finishing this activity.
        new ToolbarHelper(mBinding.toolbar.getRoot())
                .setLeftImgVisible(true)
                .setLeftImg(R.mipmap.back_icon_black, view -> finish())
                .setTitleVisible(true).setTitle(getResources().getString(R.string.setting));
        mBinding.tvVersion.setText(ApplicationInfoUtil.getVerName(BaseApp.getInstance()));
        mBinding.rlChangePwd.setOnClickListener(v->{
            Intent intent = new Intent(SecSettingActivity.this, SecNewPwdActivity.class);
            // Both change entries pass a "type" extra: "pwd" here and "phone" for the mobile
            // change below.
            intent.putExtra("type", "pwd");
            startActivity(intent);

        });
        mBinding.rlChangeMobile.setOnClickListener(v->{
            Intent intent = new Intent(SecSettingActivity.this, SecVerifyPhoneActivity.class);
            intent.putExtra("type", "phone");
            startActivity(intent);

        });

        mBinding.btnLogout.setOnClickListener(v->{
            String userId = DbUtil.getUserId();
            String getui = MMKV.defaultMMKV().decodeString("getui");

            // Nothing is cleared at this point; all local clean-up waits for the presenter to
            // report success through logoutSuccess.
            presenter.loginout(getui,userId);
        });

        mBinding.tvSwitchUser.setOnClickListener(v->{
            // Switching user opens the routed home path, then closes this screen and the home main
            // activity so back does not return to them.
            ARouter.getInstance().build("/zalladex/nayun/main/home").navigation();
            finish();
            ActivityManager.getManager().finishActivity(SecHomeMainActivity.class);
        });
        mBinding.rlCheckVersion.setOnClickListener(v->{

        });

        mBinding.rlSetPrivacy.setOnClickListener(v-> startActivity(new Intent(SecSettingActivity.this, SecPrivacyActivity.class)));

        // Clearing needs confirmation first: only confirm deletes the internal cache and shows a
        // toast, while cancel does nothing.
        mBinding.rlClearCache.setOnClickListener(view ->
                DialogManager.showContentWithConfirmAndCancelDialog(
                this, "缓存清理", Color.parseColor("#334F80"),
                        "确定要清理本地缓存吗？",
                Color.parseColor("#334F80"),
                        getString(R.string.ok), Color.parseColor("#00EA99"),
                        "取消", Color.parseColor("#A4ABC6"),
                new DialogManager.IConfirmAndCancelListener() {
                    @Override
                    public void confirm() {
                        CacheUtil.cleanInternalCache(getApplicationContext());
                        ToastUtils.show("清理完毕");
                    }

                    @Override
                    public void cancel() {

                    }
                }));
    }

    @Override
    public void logoutSuccess(Object o) {
        // Local login data is wiped before the security account logout and the notification
        // clean-up, and navigation happens only after all of them.
        DbUtil.clearDb();
        //清空登录信息
        Prefs.with(BaseApp.getInstance()).clear();
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // The token entry is removed only when present.
        if (defaultMMKV.containsKey("X-HainaCloud-Token")){
            defaultMMKV.removeValueForKey("X-HainaCloud-Token");
        }
        //退出安防账号
        BrivaroMytool.getInstance(BaseApp.getInstance()).appLogoutTool(this, DoorBellService.getServiceInstance(), true);
        AddDevTools.clearAllNotify(new BrivaroPreference(BaseApp.getInstance()),getApplicationContext());
        // NEW_TASK together with CLEAR_TASK drops every existing activity in the task, so back
        // from the login screen cannot reach logged-in screens.
        ARouter.getInstance().build("/anfangLogin/app/zalladex/quicklogin")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        // The home activity is finished explicitly as well as this one.
        ActivityManager.getManager().finishActivity(SecHomeMainActivity.class);
        finish();
    }

    @Override
    public void logoutError(ExceptionHandler.ResponseThrowable throwable) {
        // On failure only the server message is shown; stored login data is left untouched, so the
        // session stays as it was.
        ToastUtils.show(throwable.getMsg());

    }

}
