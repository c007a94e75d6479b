/*
 * Holds the RxJava pieces that turn a Retrofit Observable of BaseResponse into an Observable of
 * its body: SchedulersTransformer moves work off the main thread, LoadingDialog ties the
 * subscription to a model and a loading view, and ResultTransformer maps transport errors through
 * ExceptionHandler before ResponseFunction checks the server's status and title.
 * BindResultTransformer applies only the ResponseFunction check. RxRetryFunction has the shape of
 * a retryWhen handler.
 */
package com.zalladex.nayun.http;

import android.text.TextUtils;

import com.zalladex.nayun.base.BaseModel;
import com.zalladex.nayun.base.BaseResponse;
import com.zalladex.nayun.base.IMvpView;
import com.zalladex.nayun.util.TypeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/**
 * 依次会执行这几个内部类 SchedulersTransformer,ErrorResumeFunction,ResponseFunction
 * 首先ErrorResumeFunction会在网络请求错误时发射errorcode错误码，ResponseFunction会在网络请求成功后判断接口返回错误码
 */
public class ResponseTransformer {

    public static class SchedulersTransformer<T> implements ObservableTransformer<T, T> {

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // Subscription and the network call run on the io scheduler, and every emission, error
            // and completion is delivered on the Android main thread.
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static class LoadingDialog<T> implements ObservableTransformer<T, T> {
        private boolean isShowDialog;
        private IMvpView iMvpView;

        private BaseModel baseModel;

        public LoadingDialog(boolean isShowDialog, BaseModel baseModel, IMvpView iMvpView) {
            this.isShowDialog = isShowDialog;
            this.baseModel = baseModel;
            this.iMvpView = iMvpView;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> observable) {
            // baseModel is dereferenced without a check, so it must be non-null; each
            // subscription's Disposable is handed to it when subscribing starts.
            return observable.doOnSubscribe(disposable -> {

                //统一管理 rxjava observable
                baseModel.addDisposable(disposable);
                if (isShowDialog && iMvpView != null) {  //加载框显示
                    iMvpView.showLoading();
                }
            }).doFinally(() -> {  //解除订阅、加载框消失
                if (isShowDialog && iMvpView != null) {
                    iMvpView.dismissLoading();
                }
            });
        }
    }


    public static class ResultTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {
        @Override
        public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
            // onErrorResumeNext sits before flatMap, so only upstream failures go through
            // ExceptionHandler; errors raised by ResponseFunction reach the subscriber as they
            // were created.
            return upstream
                    .onErrorResumeNext(new ErrorResumeFunction<>())
                    .flatMap(new ResponseFunction<T>() {
                        @Override
                        public Observable<T> apply(BaseResponse<T> response) {
                            return super.apply(response);
                        }
                    });
        }
    }

    public static class BindResultTransformer<T> implements ObservableTransformer<BaseResponse<T>, T> {
        @Override
        public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
            // Without onErrorResumeNext, transport failures such as a timeout reach the subscriber
            // as their original exception type rather than as a ResponseThrowable.
            return upstream
                    .flatMap(new ResponseFunction<T>() {
                        @Override
                        public Observable<T> apply(BaseResponse<T> response) {
                            return super.apply(response);
                        }
                    });
        }
    }

    /**
     * UnknownHostException fails at once; any other error waits retryDelaySeconds, used as
     * milliseconds, so 1000 ms. The counter lives on the instance, so with retryCountMax 2 the
     * first and second errors raise it to 1 and 2 and each schedule a timer, while the third
     * raises it to 3 and is emitted as the error.
     */
    static class RxRetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {
        //延迟重试时长
        private long retryDelaySeconds = 1 * 1000;
        //重试次数
        private int retryCountMax = 2;
        //循环次数
        private int retryCount = 0;

        @Override
        public ObservableSource<?> apply(Observable<Throwable> throwableObservable) {
            return throwableObservable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) {
                        if (null != throwable && (throwable instanceof UnknownHostException)) {
                            return Observable.error(throwable);
                        }

                        if (++retryCount <= retryCountMax) {
                            return Observable.timer(retryDelaySeconds, TimeUnit.MILLISECONDS);
                        } else {
                            return Observable.error(throwable);
                        }
                    }
                });
        }
    }

    public static class ErrorResumeFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable t) {
            // Every upstream error is replaced by its ResponseThrowable, so subscribers see one
            // exception type for transport and parsing failures.
            return Observable.error(ExceptionHandler.handleException(t));
        }
    }

    private static class ResponseFunction<T> implements Function<BaseResponse<T>, Observable<T>> {
        @Override
        public Observable<T> apply(BaseResponse<T> response) {
            // A response enters this block when either the status is 200 or the title is success;
            // anything else, such as status 404 with title fail, goes to the final return and is
            // emitted with its detail as the message.
            if ((response.getStatus() == 200) || "success".equals(response.getTitle())) {

                // Server titles are checked even when the status is 200, so status 200 with title
                // user.no_exist becomes an error with code 200 and a fixed Chinese message; each
                // of these carries the response status as its code.
                if ("user.login.user_not_register".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "用户未注册"));
                }

                if ("user.login.password_mismatch".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "密码错误"));
                }

                if ("user.login.sms_code.invalid".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "登录验证码无效"));
                }

                if ("user.signup.sms_code.invalid".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "注册验证码无效"));
                }

                if ("user.register.account_duplicated".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "用户已注册"));
                }

                if ("user.family.forbidden_not_proprietor".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "非业主无权限"));
                }

                if ("user.reset_pwd.invalid_code".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "重置验证码无效"));
                }

                if ("user.no_exist".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "用户不存在"));
                }

                if ("user.rebind.sms_code.invalid_code".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "更换手机验证码无效"));
                }

                if ("user.update_pwd.invalid_old_password".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "旧密码输入有误"));
                }

                if ("user.register.weak_password".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "密码必须由8-20位字母和数字组成"));
                }

                if ("live.studio.data_error".equals(response.getTitle())) {
                    return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), "获取直播失败"));
                }

                //处理没有body的情况
                if (response.getBody() == null) {
                    // With no body, a non-empty detail is treated as an error message before any
                    // other check, even when the title is success.
                    if (!TextUtils.isEmpty(response.getDetail())) {
                        return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), response.getDetail()));
                    }
                    // A fail title with an empty detail still errors, carrying that empty or null
                    // detail as the message.
                    if ("fail".equalsIgnoreCase(response.getTitle())) {
                        return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), response.getDetail()));
                    }
                    // Otherwise the empty body is replaced by a new instance of the class that
                    // TypeUtil.getRawType returns for BaseResponse's first declared type
                    // parameter, so subscribers get a value instead of null; a reflection failure
                    // is emitted as the raw exception, not a ResponseThrowable.
                    try {
                        //通过反射获取body的类型，即class类型
                        Class clazz = TypeUtil.getRawType(response.getClass()
                                .getTypeParameters()[0]);
                        //new出一个实体，即Result
                        return Observable.just((T) clazz.newInstance());
                    } catch (Exception e) {
                        return Observable.error(e);
                    }
                }

                //判断接口成功，返回数据
                if (response.getStatus() == 200 && "success".equals(response.getTitle())) {
                    // A body is returned only when both conditions hold; status 500 with title
                    // success, or status 200 with any other title, falls through to the error
                    // below.
                    return Observable.just(response.getBody());
                }
            }
            return Observable.error(new ExceptionHandler.ResponseThrowable(null, response.getStatus(), response.getDetail()));
        }
    }

}
