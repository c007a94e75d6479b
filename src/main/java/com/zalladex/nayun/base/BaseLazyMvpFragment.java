/*
 * Lazy-loading MVP fragment: lazyLoad runs once the fragment is both resumed and visible, with
 * visibility taken from setUserVisibleHint or onHiddenChanged. The presenter is created in the
 * constructor and observes the fragment lifecycle until onDestroy.
 */
package com.zalladex.nayun.base;

import androidx.viewbinding.ViewBinding;

/**
 * 懒加载基类
 */
public abstract class BaseLazyMvpFragment<V extends ViewBinding, P extends BasePresenterImpl<?, ?>> extends BaseBindingFragment<V> implements IMvpView {
    /**
     * 当前fragment是否可见
     */
    private boolean isCallUserVisible;
    /**
     * 使用者resume()
     */
    private boolean isCallResume;
    /**
     * 数据是否被加载过
     */
    protected boolean isDataLoaded;

    public P presenter;

    public BaseLazyMvpFragment() {
        // createPresenter runs inside this constructor, before subclass field initializers, so it
        // must not rely on subclass instance fields.
        if ((presenter = createPresenter()) != null) {
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCallUserVisible = isVisibleToUser;
        invokeLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isCallUserVisible = !hidden;
        invokeLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        isCallResume = true;
        invokeLazyLoad();
    }

    private void invokeLazyLoad() {
        // All three conditions must hold. For example, a pager page resumed offscreen has the
        // visibility flag false, so it loads only when it is swiped in and
        // setUserVisibleHint(true) arrives.
        if (!isDataLoaded && isCallResume && isCallUserVisible) {
            lazyLoad();
            isDataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the resume and load flags makes a recreated view load its data again; the
        // visibility flag is kept because a recreated view may get no new visibility callback.
        isCallResume = false;
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            getLifecycle().removeObserver(presenter);
        }
    }

    /**
     * Implements IMvpView with the shared loading dialog.
     */
    public void showLoading() {
        showLoadingDialog("加载中..");
    }

    public void dismissLoading() {
        dismissDialog();
    }

    /**
     * 初始化mvp的p层
     */
    protected abstract P createPresenter();

    /**
     * 首次可见且已resume时加载数据，视图销毁前只执行一次
     */
    protected abstract void lazyLoad();
}
