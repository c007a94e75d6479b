package com.java.brivaro.util;

import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ResponseTransformer;
import com.java.brivaro.entity.BrivaroSettingResponse;
import com.java.brivaro.entity.BrivaroStateResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 响应转换器
 */

public class BrivaroResponseTransformer extends ResponseTransformer {

    /**
     * Unwraps BrivaroStateResponse to its state. Upstream errors first go through
     * ErrorResumeFunction; each response is then mapped by ResponseStateFunction.
     */
    public static class BrivaroStateResultTransformer<T> implements ObservableTransformer<BrivaroStateResponse<T>, T> {

        @Override
        public ObservableSource<T> apply(Observable<BrivaroStateResponse<T>> upstream) {
            return upstream.onErrorResumeNext(new ResponseTransformer.ErrorResumeFunction<BrivaroStateResponse<T>>())
                    .flatMap(new ResponseStateFunction<T>() {
                        @Override
                        public Observable<T> apply(BrivaroStateResponse<T> response) {
                            return super.apply(response);
                        }
                    });
        }
    }

    /**
     * Same shape as the state transformer, but it unwraps the settings payload.
     */
    public static class BrivaroSettingResultTransformer<T> implements ObservableTransformer<BrivaroSettingResponse<T>, T> {

        // The class of the settings payload; Object where the caller only waits for the reply.
        private final Class<?> settingsType;

        public BrivaroSettingResultTransformer() {
            this.settingsType = Object.class;
        }

        public BrivaroSettingResultTransformer(Class<T> settingsType) {
            this.settingsType = settingsType;
        }

        @Override
        public ObservableSource<T> apply(Observable<BrivaroSettingResponse<T>> upstream) {
            return upstream.onErrorResumeNext(new ResponseTransformer.ErrorResumeFunction<BrivaroSettingResponse<T>>())
                    .flatMap(new ResponseSettingFunction<T>(settingsType) {
                        @Override
                        public Observable<T> apply(BrivaroSettingResponse<T> response) {
                            return super.apply(response);
                        }
                    });
        }
    }

    private static class ResponseStateFunction<T> implements Function<BrivaroStateResponse<T>, Observable<T>> {
        @Override
        public Observable<T> apply(BrivaroStateResponse<T> response) {
              // Only code 0 counts as success. A null state completes without emitting a value
              // instead of being emitted as null.
              if(response.getCode()==0){
                  if(response.getState()==null){
                      return Observable.empty();
                  }else{
                      return Observable.just(response.getState());
                  }
            }
            // Any other code becomes a ResponseThrowable carrying the code and reason.
            int code = response.getCode();
            String msg = response.getReason();
            return Observable.error(new ExceptionHandler.ResponseThrowable(null, code, msg));
        }
    }

    private static class ResponseSettingFunction<T> implements Function<BrivaroSettingResponse<T>, Observable<T>> {
        private final Class<?> settingsType;

        ResponseSettingFunction(Class<?> settingsType) {
            this.settingsType = settingsType;
        }

        @Override
        public Observable<T> apply(BrivaroSettingResponse<T> response) {
            // This is looser than the state check: a reason of "success", in any case, counts as
            // success even with a nonzero code. For example, code 5 with reason "SUCCESS" emits
            // the settings.
            if(response.getCode()==0||"success".equalsIgnoreCase(response.getReason())){
                // A null payload still answers a caller that only waits for the reply (Object),
                // with a plain Object; a caller of a settings class gets no value instead of an
                // Object it cannot cast.
                if(response.getSettings()==null){
                    if (settingsType == Object.class) {
                        return Observable.just((T) new Object());
                    }
                    return Observable.empty();
                }else{
                    return Observable.just(response.getSettings());
                }
            }
            int code = response.getCode();
            String msg = response.getReason();
            return Observable.error(new ExceptionHandler.ResponseThrowable(null, code, msg));
        }
    }
}
