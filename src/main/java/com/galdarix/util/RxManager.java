/*
 * Connects RxJava request chains to the Android UI. The transformers subscribe on the io scheduler
 * and deliver on the main thread, optionally driving a progress listener around the request.
 * autoDisposable ties a subscription to a lifecycle. getObserver turns each BaseResponse into a
 * success callback, a toast or a redirect to the login screen. Stream errors are classified into
 * NetErrorException categories before reaching the callback and a toast.
 */
package com.galdarix.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.google.gson.JsonParseException;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.Prefs;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <pre>
 *     desc   : RxJava 的发布进度处理管理者
 * </pre>
 */
public class RxManager {

    /**
     * Same lazy holder idiom as the network manager: one shared instance created on first
     * getInstance call.
     */
    private static class RxManagerHolder {
        private static final RxManager INSTANCE = new RxManager();
    }

    public static final RxManager getInstance() {
        return RxManagerHolder.INSTANCE;
    }

    /**
     * 服务器返回值关联的回调接口。
     */
    public interface ResponseCallback<T> {
        /**
         * 当判断成功时该函数被调用。
         *
         * @param t 响应体中的数据
         */
        void onSuccess(T t);

        /**
         * 请求出错时调用，参数为原始异常
         */
        void onFailed(Throwable exception);
    }

    /**
     * 提供接口给其它模块实现
     */
    public interface IProgressListener {
        /**
         * Invoked on the main thread at subscription time, before the request starts.
         */
        void loading();

        /**
         * Invoked after the stream has delivered onComplete or onError downstream.
         */
        void dismiss();
    }

    /**
     * 在 io 线程订阅，在主线程接收结果。
     *
     * @param <T> observable 的泛型类型。
     */
    public <T> ObservableTransformer<T, T> getDefaultTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The first subscribeOn puts the upstream source on io; the later
                // subscribeOn(main) only decides where doOnSubscribe runs, and observeOn moves
                // results to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> {

                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> {

                        });
            }
        };
    }

    public <T> ObservableTransformer<T, T> getDefaultTransformer(IProgressListener progressListener) {
        // With a null listener this behaves exactly like the no-argument transformer.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (progressListener != null) {
                        progressListener.loading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程使用UI
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (progressListener != null) {
                        progressListener.dismiss();
                    }
                });
    }

    /**
     * Use with as(...); the subscription is disposed on the lifecycle event matching the one
     * current at subscribe time, e.g. subscribed in onStart, disposed in onStop.
     */
    public <T> AutoDisposeConverter<T> autoDisposable(LifecycleOwner lifecycleOwner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }

    /**
     * @param callback 回调
     */
    public <O> Observer<BaseResponse<O>> getObserver(final ResponseCallback<O> callback) {
        // onSubscribe and onComplete are empty, so the disposable is not kept here and completion
        // triggers nothing.
        return new Observer<BaseResponse<O>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<O> responseBody) {
                // The error branch needs both a title other than "success" and a status other than
                // 200. Example: title "error" with status 200 falls to the else branch, while
                // status 500 with title "error" shows the detail toast; the callback is not called
                // in this branch.
                if (!"success".equals(responseBody.getTitle()) && (200 != responseBody.getStatus())) {
                    if (responseBody.getStatus() == 401){
                        // On 401 all stored preferences are cleared, then the login screen is
                        // started from the current activity through an explicit component.
                        Prefs.with(BaseApp.getInstance()).clear();
                        Activity currentActivity = ActivityManager.getManager().currentActivity();

                        ComponentName componentName = new ComponentName("com.zalladex.nayun", "com.zalladex.nayun.login.ui.PhoneLoginMainActivity");
                        Intent i = new Intent();
                        i.setComponent(componentName);
                        currentActivity.startActivity(i);
                    }else {
                        ToastUtils.show(responseBody.getDetail());
                    }
                } else {
                    String detail = responseBody.getDetail();
                    // Responses with any of these titles only produce a toast, so the caller
                    // receives neither onSuccess nor onFailed.
                    if ("person.sync.error2".equals(responseBody.getTitle()) || "person.image.isnull".equals(responseBody.getTitle())){
                        ToastUtils.show(detail);
                    }else if ("live.anchor.no_commit_history".equals(responseBody.getTitle())){
                        ToastUtils.show(detail);
                    }else if ("have checked".equals(responseBody.getTitle())){
                        ToastUtils.show(detail);
                    }else if ("steward.check.been.evaluated".equals(responseBody.getTitle())){
                        ToastUtils.show("已评价该管家");
                    }else if ("visitor.order_time.mismatch".equals(responseBody.getTitle())){
                        ToastUtils.show("访客时间已过期");
                    }else if ("repair.check.without_kefu_steward".equals(responseBody.getTitle())){
                        ToastUtils.show("没有对应的管家");
                    }else {
                        callback.onSuccess(responseBody.getBody());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Nothing happens when the callback is null; otherwise the callback gets the
                // original throwable and the toast shows the wrapper's message.
                NetErrorException exception = getErrorException(e);
                if (exception != null && callback != null) {
                    callback.onFailed(e);
                    ToastUtils.show(exception.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Null input yields null. An existing NetErrorException is rebuilt from its message with
     * category -99, and any other throwable is classified by type, with unmatched types also -99.
     * Example: a Retrofit HttpException for a 404 becomes category 8.
     */
    private NetErrorException getErrorException(Throwable throwable) {
        if (throwable != null) {
            if (throwable instanceof NetErrorException) {
                return new NetErrorException(throwable.getMessage(), -99);
            } else {
                if (throwable instanceof UnknownHostException) {
                    // 网络未连接
                    return new NetErrorException(throwable, 1);
                } else if (throwable instanceof JSONException
                        || throwable instanceof JsonParseException) {
                    // 数据解析错误
                    return new NetErrorException(throwable, 0);
                } else if (throwable instanceof SocketTimeoutException) {
                    //socket超时
                    return new NetErrorException(throwable, 6);
                } else if (throwable instanceof ConnectException) {
                    // ConnectException 连接错误
                    return new NetErrorException(throwable, 7);
                } else if (throwable instanceof HttpException) {
                    // HttpException 服务端错误
                    return new NetErrorException(throwable, 8);
                } else {
                    //其他未知错误
                    return new NetErrorException(throwable, -99);
                }
            }
        } else {
            return null;
        }
    }
}
