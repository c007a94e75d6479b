/*
 * Decides, on entry and on every resume, between one-tap operator login and the SMS code login
 * screen. init styles the status bar, takes the quick-login instance from QuickLoginGenerator and,
 * until the MMKV consent flag is set, shows a policy dialog. preMobileNumber then needs mobile
 * data, consent and READ_PHONE_STATE before it either prefetches the number or, once a prefetch
 * has succeeded, calls onePass. The prefetchResult flag is shared by these steps: the prefetch
 * callback sets it, and onPause and gotoPhoneLogin clear it. A token from onePass goes to the
 * presenter, whose login and user-info callbacks store the session and open the home route.
 */
package com.zalladex.anfang.main.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdarix.R;
import com.zalladex.anfang.login.databinding.ActivityPreQuickLoginSecBinding;
import com.zalladex.anfang.login.ui.SecPhoneLoginMainActivity;
import com.zalladex.nayun.base.BaseMvpActivity;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.entity.PersonalInfo;
import com.zalladex.nayun.login.contact.IPreQuickLoginContact;
import com.zalladex.nayun.login.presenter.QuickLoginPresenter;
import com.zalladex.nayun.login.util.QuickLoginGenerator;
import com.zalladex.nayun.login.util.QuickLoginUiConfig;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.DialogManager;
import com.zalladex.nayun.util.StatusBarUtil;
import com.zalladex.nayun.util.WifiUtil;
import com.zalladex.nayun.util.permission.XPermissionManager;
import com.hjq.toast.ToastUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

public class SecPreQuickLoginActivity
        extends BaseMvpActivity<ActivityPreQuickLoginSecBinding, QuickLoginPresenter>
        implements IPreQuickLoginContact.IPreQuickLoginView {

    /**
     * Built in init and used by prefetchMobileNumber, by onePass and by quitActivity in the token
     * listener, so it must be set before preMobileNumber first runs.
     */
    private QuickLogin quickLogin;

    //预取号是否成功
    private boolean prefetchResult;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always toasts rather than exits.
     */
    private long exitTime = 0;

    private static String TAGs="XXXX";

    /**
     * 创建Presenter
     */
    @Override
    protected QuickLoginPresenter createPresenter() {
        // This activity implements the view callbacks below, quickLoginSuccess and
        // getUserInfoSuccess, which the presenter's requests lead back to.
        return new QuickLoginPresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // 设置透明状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        //自定义布局配置
        quickLogin = QuickLoginGenerator.init().getQuickLogin();

        mBinding.btnPreQuickLogin.setOnClickListener(v -> {
            preMobileNumber();
        });
        // decodeBool returns false for a key never written, so a first launch always shows the
        // consent dialog.
        boolean readPolicy = MMKV.defaultMMKV().decodeBool("allow_policy_protocol");
        if (!readPolicy) {
            DialogManager.showSecretPolicyDialog(this, new DialogManager.IPolicyListener() {
                @Override
                public void navigatePolicy() {
                    ARouter.getInstance().build("/app/zalladex/policy").navigation();
                }

                @Override
                public void navigateProtocol() {
                    ARouter.getInstance().build("/app/zalladex/protocol").navigation();
                }

                @Override
                public void navigatePhoneLogin() {
                    // Choosing SMS login also finishes this screen, while the other fallbacks to
                    // gotoPhoneLogin leave it on the back stack.
                    gotoPhoneLogin();
                    finish();
                }

                @Override
                public void allowQuickLogin() {
                    // The flag is saved before preMobileNumber because that method re-reads it and
                    // would otherwise fall straight back to SMS login.
                    MMKV.defaultMMKV().encode("allow_policy_protocol", true);
                    preMobileNumber();
                }
            });
        } else {
            preMobileNumber();
        }
    }

    //判断是否可以一键登录
    private void preMobileNumber() {
        // The flag is read again because onResume also calls this method; without consent or
        // mobile data every call ends in gotoPhoneLogin.
        boolean readPolicy = MMKV.defaultMMKV().decodeBool("allow_policy_protocol");
        if (isMobileAvailable() && readPolicy) {
            XPermissionManager.initPermission(SecPreQuickLoginActivity.this, new XPermissionManager.XPermissionListener() {
                        @Override
                        public void allGranted() {
                            Log.i(TAGs,"--------------- 1");
                            // The first granted pass only prefetches; onePass starts on a later
                            // call (button or resume) that finds prefetchResult already true.
                            if (!prefetchResult) {
                                Log.i(TAGs,"--------------- 2");
                                prefetchMobileNumber();
                            } else {
                                Log.i(TAGs,"--------------- 3");
                                showLoadingDialog("加载中...");
                                quickLogin();
                            }
                        }

                        @Override
                        public void isDenied() {
                            Log.i(TAGs,"--------------- 4");
                            gotoPhoneLogin();
                        }
                    }, Manifest.permission.READ_PHONE_STATE
            );
        } else {
            gotoPhoneLogin();
        }
    }

    /**
     * 判断是否有设置数据流量
     */
    private boolean isMobileAvailable() {
        return WifiUtil.isMobileEnableReflex(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume hides any leftover loading dialog and runs the whole decision again,
        // including a fresh prefetch after onPause cleared the flag.
        dismissLoading();
        preMobileNumber();
    }

    /**
     * 预取号
     */
    private void prefetchMobileNumber() {
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                Log.i(TAGs,"--------------- 5");
                dismissLoading();
                // Success only records the flag and does not start login; the next preMobileNumber
                // call moves on to onePass.
                prefetchResult = true;
            }

            @Override
            public void onGetMobileNumberError(String YDToken,String msg) {
                Log.i(TAGs,"--------------- 6");
                prefetchResult = false;
                dismissLoading();
                //预取号失败  关闭加载框，同时跳转到登录页面
                gotoPhoneLogin();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
        // Clearing the flag forces a new prefetch after every pause, since onResume always goes
        // back through preMobileNumber.
        prefetchResult = false;
    }

    /**
     * 一键登录
     */
    private void quickLogin() {
        // The listener is a static class holding the activity weakly, so a late SDK callback after
        // the screen is gone returns early instead of touching it.
        quickLogin.onePass(new CustomQuickLoginTokenListener(this));
    }

    /**
     * 一键登录token回调
     */
    public static class CustomQuickLoginTokenListener extends QuickLoginTokenListener {

        private final WeakReference<SecPreQuickLoginActivity> mActivity;

        public CustomQuickLoginTokenListener(SecPreQuickLoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * 获取Token成功回调
         */
        @Override
        public void onGetTokenSuccess(String token, String accessCode) {
            Log.i(TAGs,"--------------- 7");
            SecPreQuickLoginActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            activity.dismissDialog();

            // The SDK's access code and token go to the presenter with the configured user type;
            // its result comes back through quickLoginSuccess.
            activity.presenter.quickLogin(accessCode, token, QuickLoginUiConfig.userType);
        }

        /**
         * 获取token失败回调
         *
         * @param code     错误码
         * @param errorMsg 错误信息
         */
        @Override
        public void onGetTokenError(String code, String errorMsg) {
            Log.i(TAGs,"--------------- 8");
            SecPreQuickLoginActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.dismissDialog();
            // The SDK's own activity is quit before falling back to SMS login.
            activity.quickLogin.quitActivity();
            activity.gotoPhoneLogin();
        }
    }

    /**
     * 跳转验证码登录页面
     */
    private void gotoPhoneLogin() {
        prefetchResult = false;
        // If ActivityManager already tracks an SMS login screen, none is started, so repeated
        // fallbacks from resume, denial and errors do not stack copies.
        if (!ActivityManager.getManager().containsActivity(SecPhoneLoginMainActivity.class)) {
            startActivity(new Intent(SecPreQuickLoginActivity.this, SecPhoneLoginMainActivity.class));
        }
    }


    /**
     * 一键登录回调
     */
    @Override
    public void quickLoginSuccess(LoginInfo loginInfo) {
        Log.i(TAGs,"--------------- 9");
        // A null LoginInfo is not stored, but the user-info request still runs.
        if (loginInfo != null) {
            DbUtil.insertLoginInfo(loginInfo);
        }
        presenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(PersonalInfo personalInfo) {
        dismissLoading();
        // With null PersonalInfo the loading dialog closes but no navigation happens.
        if (personalInfo != null) {
            String phone = personalInfo.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Keeps at most the last 11 characters: a 13-character value drops its first 2,
                // and a 9-character value is kept whole because max(0, -2) is 0.
                phone = phone.substring(Math.max(0, phone.length() - 11));
                MMKV.defaultMMKV().encode("mobilePhone", phone);
            }
            ARouter.getInstance().build("/zalladex/nayun/main/home").navigation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                long curPressTime = System.currentTimeMillis();
                // A second back press within 2000 ms closes every tracked activity; presses at
                // 10000 and 11500 exit, while presses at 10000 and 12500 only show the toast again
                // and reset exitTime.
                if (curPressTime - exitTime < 2000) {
                    ActivityManager.getManager().finishAllActivity();
                } else {
                    exitTime = curPressTime;
                    ToastUtils.show(getString(R.string.press_to_exit) + getString(R.string.nayun_app_name));
                }
                // Back is consumed in both branches, so the default handler never finishes this
                // activity.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
