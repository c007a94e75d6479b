/*
 * Model base that keeps its presenter and collects Rx subscriptions so that all of them can be
 * cancelled together.
 */
package com.zalladex.nayun.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Model层基类
 */
public abstract class BaseModel<P extends IMvpPresenter> {
    protected P presenter;
    protected CompositeDisposable compositeDisposable;
    public BaseModel(P presenter) {
        this.presenter = presenter;
    }
    public void addDisposable(Disposable disposable) {
        // Null disposables are ignored, and the container is created on first use.
        if (null == disposable)
            return;
        if (null == compositeDisposable) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    protected void dispose(){
        if (null != compositeDisposable) {
            // After this, RxJava disposes anything later added to the same container at once.
            compositeDisposable.dispose();
        }
    }
}
