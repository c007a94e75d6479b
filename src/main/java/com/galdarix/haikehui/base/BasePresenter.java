/*
 * Base for presenters that may hold a LifecycleOwner and hand out an AutoDispose converter from
 * RxManager bound to it.
 */
package com.galdarix.haikehui.base;

import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDisposeConverter;

import com.galdarix.util.RxManager;

public abstract class BasePresenter {
    protected String TAG = this.getClass().getSimpleName();
    private LifecycleOwner lifecycleOwner;
    protected BasePresenter() {
    }

    public BasePresenter(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Presenters made with the no-argument constructor have no owner, so this throws
     * NullPointerException; pass the owner whenever Rx calls need binding.
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        if (lifecycleOwner == null){
            throw new NullPointerException("lifecycleOwner == null");
        }
        return RxManager.getInstance().autoDisposable(lifecycleOwner);
    }


    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

}
