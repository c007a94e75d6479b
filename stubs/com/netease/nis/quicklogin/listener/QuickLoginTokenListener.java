package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase quick-login SDK (not served here): result of the one-tap sign-in.
 */
public abstract class QuickLoginTokenListener {
    public abstract void onGetTokenSuccess(String token, String accessCode);

    public abstract void onGetTokenError(String code, String msg);
}
