package com.zalladex.nayun.login.util;

/**
 * Settings of the one-tap login page: the user type sent with the one-tap login
 * (0 household user, 1 community user).
 */
public class QuickLoginUiConfig {

    public static Integer userType = 0;
}
