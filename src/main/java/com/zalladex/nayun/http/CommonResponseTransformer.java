/*
 * Applies the shared error mapping to calls whose responses are not wrapped in BaseResponse:
 * upstream transport and parsing failures are converted to ResponseThrowable by
 * ErrorResumeFunction, while each successful value is passed downstream unchanged through a
 * flatMap that re-emits it with Observable.just.
 */
package com.zalladex.nayun.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class CommonResponseTransformer extends ResponseTransformer {

    public static class ResultTransformer<T> implements ObservableTransformer<T, T> {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // Because onErrorResumeNext comes before flatMap, only upstream errors are mapped.
            return upstream
                    .onErrorResumeNext(new ErrorResumeFunction<>())
                    .flatMap(new CommonResponseFunction<T>() {
                        @Override
                        public Observable<T> apply(T t) {
                            return super.apply(t);
                        }
                    });
        }
    }

    private static class CommonResponseFunction<T> implements Function<T, Observable<T>> {

        @Override
        public Observable<T> apply(T t) {
            return Observable.just(t);
        }
    }

}
