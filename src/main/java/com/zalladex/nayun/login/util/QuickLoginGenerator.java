package com.zalladex.nayun.login.util;

import com.netease.nis.quicklogin.QuickLogin;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.util.Constant;

/**
 * Sets up the one-tap login SDK for the application (at start in App, and again by each
 * quick-login screen) and hands out its instance.
 */
public class QuickLoginGenerator {

    private final QuickLogin quickLogin;

    private QuickLoginGenerator() {
        quickLogin = QuickLogin.getInstance(BaseApp.getInstance(), Constant.QUICK_LOGIN_ID);
    }

    public static QuickLoginGenerator init() {
        return new QuickLoginGenerator();
    }

    public QuickLogin getQuickLogin() {
        return quickLogin;
    }
}
