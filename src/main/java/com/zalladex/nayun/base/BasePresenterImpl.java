/*
 * Presenter base that holds its view and builds its model at construction, then follows the
 * owner's lifecycle. ON_CREATE wraps the view in a weak reference, and ON_DESTROY disposes the
 * model's subscriptions before clearing that reference.
 */
package com.zalladex.nayun.base;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class BasePresenterImpl<M extends BaseModel, V extends IMvpView> implements BaseLifecycleObserver {
    protected String TAG = getClass().getSimpleName();

    public V v;

    protected M mode;

    private WeakReference<V> ref;// 防止内存泄露时使用弱引用

    public BasePresenterImpl(V v) {
        this.v = v;
        // createMode runs inside this constructor, before subclass fields are initialized; v is
        // already set when it runs.
        this.mode = createMode();
    }

    /**
     * 初始化一个实例
     */
    protected abstract M createMode();

    private void bindView(IMvpView view) {
        ref = new WeakReference<>((V) view);
    }

    private void unbindView() {
        if (ref.get() != null) {
            ref.clear();
            ref = null;
        }
    }


    @Override
    public void onAny(LifecycleOwner owner) {
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // 绑定View
        bindView(v);
    }


    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mode.dispose();
        // 解绑View
        unbindView();
    }
}
