package com.netease.nis.quicklogin.listener;

/**
 * Stand-in for the NetEase quick-login SDK (not served here): result of the number prefetch.
 */
public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
