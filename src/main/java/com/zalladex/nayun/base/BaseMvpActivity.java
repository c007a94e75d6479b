/*
 * MVP activity base. The presenter from createPresenter is registered as a lifecycle observer
 * before super.onCreate, so it is already observing when the activity is created, and it is
 * removed in onDestroy; the loading calls map to the shared dialog.
 */
package com.zalladex.nayun.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

public abstract class BaseMvpActivity<V extends ViewBinding, P extends BasePresenterImpl<?, ?>> extends BaseBindingActivity<V> implements IMvpView {

    public P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 获取到p层对象
        if ((presenter = createPresenter()) != null) {
            // 保存到Activity的声明周期当中
            getLifecycle().addObserver(presenter);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Redeclared abstract so every concrete MVP activity must supply init.
     */
    @Override
    protected abstract void init(Bundle savedInstanceState);

    public void showLoading() {
        showLoadingDialog("加载中..");
    }

    public void dismissLoading() {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            getLifecycle().removeObserver(presenter);
        super.onDestroy();
    }
}
