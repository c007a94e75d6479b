/*
 * Contract for a view that shows a loading indicator tied to a subscription's Disposable and later
 * dismisses it.
 */
package com.zalladex.nayun.http;

import io.reactivex.disposables.Disposable;

public interface ILoadingView {
    void showLoading(Disposable disposable);

    void dismissLoading();
}
