/*
 * Turns RxJava streams of API responses into streams of their payloads. DuoDuResultTransformer
 * first routes upstream errors through the base class's ErrorResumeFunction. It then flatMaps each
 * DuoDuResponse through ResponseFunction, which emits the data on code "200" and an error
 * otherwise. ResponseBodyTransformer applies the same error step but passes items through
 * unchanged.
 */
package com.galdarix.duodu.http;

import com.galdarix.duodu.entity.DuoDuResponse;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.util.TypeUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class DuoDuResponseTransformer extends ResponseTransformer {

    public static class DuoDuResultTransformer<T> implements ObservableTransformer<DuoDuResponse<T>, T> {

        @Override
        public ObservableSource<T> apply(Observable<DuoDuResponse<T>> httpResponseObservable) {
            return httpResponseObservable
                    .onErrorResumeNext(new ErrorResumeFunction())
                    .flatMap(new ResponseFunction<T>() {
                        @Override
                        public Observable<T> apply(DuoDuResponse<T> response) {

                            // Delegates unchanged to ResponseFunction.
                            return super.apply(response);
                        }
                    });
        }
    }

    public static class ResponseBodyTransformer<T> implements ObservableTransformer<T, T> {

        @Override
        public ObservableSource<T> apply(Observable<T> httpResponseObservable) {
            return httpResponseObservable
                    .onErrorResumeNext(new ErrorResumeFunction())
                    .flatMap(new ResponseBodyFunction<T>() {
                        @Override
                        public Observable<T> apply(T o) {
                            return super.apply(o);
                        }
                    });
        }

    }

    private static class ResponseFunction<T> implements Function<DuoDuResponse<T>, Observable<T>> {
        @Override
        public Observable<T> apply(DuoDuResponse<T> response) {
            // The constant is on the left, so a null code fails this test instead of throwing.
            if ("200".equals(response.getCode())) {
                if (response.getData() == null) {
                    try {
                        // A success with no data emits a new instance built from the response
                        // class's first type parameter, so downstream still gets an item; any
                        // failure to create it becomes an error emission.
                        return Observable.just((T) TypeUtil.getRawType(response.getClass().getTypeParameters()[0]).newInstance());
                    } catch (Exception e) {
                        return Observable.error(e);
                    }
                }
                return Observable.just(response.getData());
            }
            // Non-numeric codes are reported as -1
            int codeInt = -1;
            try {
                // For example, "401" gives 401, while "E01" or a null code makes parseInt throw
                // and leaves -1.
                codeInt = Integer.parseInt(response.getCode());
            } catch (Exception e) {

            }
            return Observable.error(new ExceptionHandler.ResponseThrowable(null, codeInt, response.getMessage()));
        }

    }

    private static class ResponseBodyFunction<T> implements Function<T, Observable<T>> {
        @Override
        public Observable<T> apply(T data) {
            // RxJava 2's just rejects null with NullPointerException, which flatMap turns into an
            // error emission.
            return Observable.just(data);
        }
    }


}
