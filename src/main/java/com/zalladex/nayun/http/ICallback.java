/*
 * Callback contract for a request: onSuccess receives the parsed value, onFailed the mapped
 * ResponseThrowable.
 */
package com.zalladex.nayun.http;

// 自定义回调
public interface ICallback<T> {
    void onSuccess(T t);

    void onFailed(ExceptionHandler.ResponseThrowable throwable);
}
