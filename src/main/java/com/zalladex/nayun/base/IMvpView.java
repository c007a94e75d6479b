/*
 * Loading-indicator contract that both MVP base screens implement with their dialog.
 */
package com.zalladex.nayun.base;

public interface IMvpView {
    void showLoading();

    void dismissLoading();
}
