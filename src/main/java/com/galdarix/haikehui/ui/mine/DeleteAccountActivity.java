/*
 * Shows a delete-account screen whose button asks for confirmation in a dialog and then calls the
 * presenter's deleteAccount. Results come back through the SettingView callbacks, and only
 * delAccountSuccess acts on them. When the response title is exactly "success", clearCache wipes
 * the local database and preferences, ends the SDK sessions, removes the stored token, and opens
 * the quick-login route in a fresh task before closing the settings and home screens. Any other
 * title shows the response detail in a one-button dialog and leaves the user on this screen.
 */
package com.galdarix.haikehui.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdarix.duodu.DuoDuHelper;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.R;
import com.galdarix.haikehui.databinding.ActivityDeleteAccountBinding;
import com.galdarix.haikehui.ui.mine.contact.SettingContact;
import com.galdarix.haikehui.ui.mine.presenter.SettingPresenter;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.flyn.Eyes;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.BrivaroPreference;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.List;

public class DeleteAccountActivity extends BaseMvpActivity<ActivityDeleteAccountBinding, SettingPresenter> implements SettingContact.SettingView {

    /**
     * Builds the SettingPresenter with this activity as its view, so delete results arrive at
     * delAccountSuccess and delAccountError below.
     */
    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        //toolbar
        ToolbarHelper helper = new ToolbarHelper(mBinding.toolbar.getRoot());
        helper.setLeftImgVisible(true).
                setLeftImg(R.mipmap.back_icon_black, view -> {
                    this.finish();
                })
                .setTitleVisible(true).setTitle(getResources().getString(R.string.del_acccount));

        // No request is sent on the click itself; deleteAccount runs only from the dialog's
        // confirm, and cancel is empty, so declining makes no request.
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.showConfirmAndCancelDialog(DeleteAccountActivity.this,
                        "注销账户",
                        ContextCompat.getColor(App.getInstance(),R.color.color_1A1003),
                        getString(R.string.ok_2),
                        ContextCompat.getColor(App.getInstance(),R.color.color_00EA99),
                        getString(R.string.cancel),
                        ContextCompat.getColor(App.getInstance(),R.color.color_00EA99),
                        new DialogManager.IConfirmAndCancelListener() {

                            @Override
                            public void confirm() {
                                presenter.deleteAccount();
                            }

                            @Override
                            public void cancel() {
                            }
                        });

            }
        });

    }



    /**
     * Required by SettingContact.SettingView but left empty, since this screen only ever calls
     * deleteAccount.
     */
    @Override
    public void getBindDeviceListSuccess(List<DeviceInfo> deviceInfoBean) {

    }

    @Override
    public void logoutSuccess(Object response) {

    }

    @Override
    public void logoutError(ExceptionHandler.ResponseThrowable responseThrowable) {

    }


    @Override
    public void delAccountSuccess(BaseResponse<Object> response) {
        String resultType = response.getTitle();
        String detail = response.getDetail();
        if (!TextUtils.isEmpty(resultType) && resultType.equals("success")) {   //注销成功
            clearCache();
        } else {
            DialogManager.showConfirmDialog2(this,
                    detail,
                    ContextCompat.getColor(this, R.color.color_1A1003),
                    getResources().getString(R.string.i_know),
                    ContextCompat.getColor(this, R.color.color_FA5A5C),
                    () -> {
            });
        }
    }

    @Override
    public void delAccountError(ExceptionHandler.ResponseThrowable responseThrowable) {

    }

    /**
     * Everything runs inside one try block, so an exception from any step skips every step after
     * it, including the navigation and finish. Stored data and SDK sessions are cleared before the
     * login route opens.
     */
    void clearCache() {
        try {
            DbUtil.clearDb();
            Prefs.with(BaseApp.getInstance()).clear();

            //退出嘟嘟
            DuoDuHelper.quit();

            //退出涂鸦
            TuyaHomeSdk.onDestroy();
            //清除token信息
            MMKV defaultMMKV = MMKV.defaultMMKV();
            // The key is removed only when present; the MMKV default instance holds the request
            // token.
            if(defaultMMKV.containsKey("X-HainaCloud-Token")){
                defaultMMKV.removeValueForKey("X-HainaCloud-Token");
            }

            //退出Eques门铃
            BrivaroMytool.getInstance(BaseApp.getInstance()).appLogoutTool(this,DoorBellService.getServiceInstance(),true);
            AddDevTools.clearAllNotify(new BrivaroPreference(BaseApp.getInstance()),getApplicationContext());

            // NEW_TASK together with CLEAR_TASK starts the login route as the only activity in a
            // new task and drops the existing back stack.
            ARouter.getInstance()
                    .build("/anfangLogin/app/zalladex/quicklogin")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
            // Settings and home are finished by class through ActivityManager, and then this
            // screen finishes itself.
            ActivityManager.getManager().finishActivity(SettingActivity.class);
            ActivityManager.getManager().finishActivity(HomeMainActivity.class);

            finish();
        } catch (Exception e) {

        }
    }
}
