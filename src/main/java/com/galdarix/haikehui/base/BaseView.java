package com.galdarix.haikehui.base;

/**
 * View side of the presenters in com.galdarix.haikehui.presenter: loading state and failures.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showFailedMessage(String message);
}
