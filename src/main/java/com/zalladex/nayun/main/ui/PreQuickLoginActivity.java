/*
 * Drives a carrier one-pass login screen. A button tap first asks for READ_PHONE_STATE, then
 * checks that a mobile network can be used. If the masked number has not yet been prefetched, it
 * prefetches it and then requests a token through onePass; otherwise it requests the token
 * directly. The access code and token go to the presenter, and a login result makes the presenter
 * fetch user info. The prefetchResult flag is shared across taps, and quickLogin must be set in
 * init before any tap uses it.
 */
package com.zalladex.nayun.main.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.zalladex.nayun.R;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.login.contact.IPreQuickLoginContact;
import com.zalladex.nayun.login.databinding.ActivityPreQuickLoginBinding;
import com.zalladex.nayun.login.presenter.QuickLoginPresenter;
import com.zalladex.nayun.login.ui.PhoneLoginMainActivity;
import com.zalladex.nayun.login.util.QuickLoginGenerator;
import com.zalladex.nayun.login.util.QuickLoginUiConfig;
import com.zalladex.nayun.util.StatusBarUtil;
import com.zalladex.nayun.util.WifiUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Entry screen for one-pass carrier login. Each path that cannot use it (permission denied, no
 * usable mobile network, prefetch or token failure) opens PhoneLoginMainActivity instead.
 */
public class PreQuickLoginActivity extends BaseMvpActivity<ActivityPreQuickLoginBinding, QuickLoginPresenter> implements IPreQuickLoginContact.IPreQuickLoginView {
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first back
     * press always shows the toast, because the current millis minus 0 is far above 2000.
     */
    private long exitTime = 0;
    private QuickLogin quickLogin;
    /**
     * Set to true by a prefetch success and never set back to false in this class, so after one
     * success every later tap goes straight to onePass.
     */
    boolean prefetchResult;

    @Override
    protected QuickLoginPresenter createPresenter() {
        return new QuickLoginPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        mBinding.llPreQuickLogin.setVisibility(View.VISIBLE);
        // Must be assigned before the click listener can fire, since prefetchMobileNumber and
        // quickLogin both call methods on this object.
        quickLogin = QuickLoginGenerator.init().getQuickLogin();
        mBinding.btnPreQuickLogin.setOnClickListener(view -> {
            // Both permission outcomes lead somewhere: a grant continues toward one-pass, and a
            // denial opens phone-number login.
            XPermissionManager.initPermission(PreQuickLoginActivity.this, new XPermissionManager.XPermissionListener() {
                @Override
                public void allGranted() {
                    if (isMobileAvailable()) {
                        if (!prefetchResult) {
                            // Passing true chains straight into quickLogin once the prefetch
                            // succeeds, so one tap can cover both steps.
                            prefetchMobileNumber(true);
                        } else {
                            quickLogin();
                        }
                    } else {
                        startActivity(new Intent(PreQuickLoginActivity.this, PhoneLoginMainActivity.class));
                    }
                }

                @Override
                public void isDenied() {
                    startActivity(new Intent(PreQuickLoginActivity.this, PhoneLoginMainActivity.class));
                }
            }, Manifest.permission.READ_PHONE_STATE);
        });
        ToastUtils.show("到登陆了");
    }

    /**
     * Whether mobile data can be used for one-pass login; on OPPO devices only general network connectivity is checked.
     */
    final boolean isMobileAvailable() {
        // equalsIgnoreCase matches the manufacturer string in any letter case, for example "oppo"
        // as well as "OPPO".
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            return WifiUtil.checkNetworkConnection(this);
        }
        return WifiUtil.isMobileEnableReflex(this);
    }

    /**
     * Prefetches the masked mobile number; when the first argument is true, one-pass login starts right after success.
     */
    final void prefetchMobileNumber(boolean... state) {
        // The varargs flag may be left out. Then state is an empty array of length 0, so a success
        // only records prefetchResult and starts no login.
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {

            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                dismissLoading();
                prefetchResult = true;
                // The null check covers a caller that passes an explicit null array; only state[0]
                // is read, and any extra flags are ignored.
                if (state != null && state.length > 0 && state[0]) {
                    quickLogin();
                }
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                Log.i(TAG, "onGetMobileNumberError: YDToken=" + YDToken);
                dismissDialog();

                // A prefetch failure falls back to phone-number login, and prefetchResult stays
                // false, so the next tap tries the prefetch again.
                startActivity(new Intent(PreQuickLoginActivity.this, PhoneLoginMainActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    final void quickLogin() {
        // onePass shows the SDK's login flow; the token listener below is the only place where
        // control comes back from it.
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                // The access code and YDToken are passed on together with the static user type;
                // the presenter reports back through quickLoginSuccess.
                presenter.quickLogin(accessCode, YDToken, QuickLoginUiConfig.userType);
                Log.i(TAG, "onGetTokenSuccess: YDToken=" + YDToken);
            }

            @Override
            public void onGetTokenError(String YDToken, String msg) {
                // On token failure the SDK's login page is closed and loading dismissed, and the
                // phone-number login opens, as on the other paths that cannot use one-pass.
                quickLogin.quitActivity();

                dismissLoading();
                startActivity(new Intent(PreQuickLoginActivity.this, PhoneLoginMainActivity.class));
                Log.i(TAG, "onGetMobileNumberError: YDToken=" + YDToken + " msg=" + msg);
            }
        });
    }


    @Override
    public void quickLoginSuccess(LoginInfo data) {
        // A successful login makes the presenter fetch the profile, which then arrives in
        // getUserInfoSuccess.
        presenter.getUserInfo();
    }


    @Override
    public void getUserInfoSuccess(PersonalInfo data) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled here; every other key and action goes to
        // the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                long currentTime = System.currentTimeMillis();
                // Two presses within 2000 ms exit. Example: a press at 10000 shows the toast and
                // stores 10000; a press at 11500 gives 1500, so the screen finishes; a press at
                // 12500 gives 2500, so the toast shows again and the timer resets.
                if ((currentTime - exitTime) >= 2000) {
                    ToastUtils.show(getString(R.string.press_to_exit) + getString(R.string.nayun_app_name));
                    exitTime = currentTime;
                } else {
                    finish();
                }
                // Returning true consumes the back press, so the default back action never runs
                // for this key.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
