/*
 * Rx observer that ties each subscription to a model's disposables and passes results to an
 * ICallback. Each item goes to onSuccess. A ResponseThrowable goes to onFailed; a 401 code first
 * logs the user out by clearing stored preferences and the saved token, then opens the login
 * screen.
 */
package com.zalladex.nayun.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ICallback;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.Prefs;

import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CommonObserver<T> implements Observer<T> {

    private BaseModel baseModel;
    private ICallback<T> callback;

    public CommonObserver(BaseModel baseModel, ICallback<T> callback) {
        this.baseModel = baseModel;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (null != d) {
            // Registering here lets the model's dispose, run from the presenter's ON_DESTROY,
            // cancel a request still in flight.
            baseModel.addDisposable(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (null != callback) {
            callback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ExceptionHandler.ResponseThrowable && null != callback) {
            ExceptionHandler.ResponseThrowable responseThrowable = (ExceptionHandler.ResponseThrowable) e;
            //token过期，去登录
            if (responseThrowable.getCode() == 401) {
                Prefs.with(BaseApp.getInstance()).clear();
                MMKV.defaultMMKV().removeValueForKey(TokenInterceptor.HAI_ER_TOKEN);
                //完成登出的逻辑操作，跳转到登录界面
                Activity activity = ActivityManager.getManager().currentActivity();
                // The login screen is started by explicit component name from whichever activity
                // is current, and onFailed below still runs afterwards.
                ComponentName componentName = new ComponentName("com.zalladex.nayun", "com.zalladex.nayun.login.ui.PhoneLoginMainActivity");
                Intent intent = new Intent();
                intent.setComponent(componentName);
                activity.startActivity(intent);
            }
            callback.onFailed(responseThrowable);
        }
    }

    @Override
    public void onComplete() {
    }
}
