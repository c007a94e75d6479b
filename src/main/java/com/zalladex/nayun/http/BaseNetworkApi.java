/*
 * Builds Retrofit service proxies over one lazily created OkHttpClient and caches each proxy by
 * the interface's canonical name, so repeated createService calls for the same interface return
 * the same object. Subclasses supply the two hooks: buildOkHttpClient(builder) runs after the
 * 30-second timeouts are set, and buildRetrofit(builder) runs after the Gson converter and the
 * shared client are attached.
 */
package com.zalladex.nayun.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseNetworkApi {

    private OkHttpClient okHttpClient;

    private HttpLoggingInterceptor loggingInterceptor = null;

    private Map<String, Object> mServiceCache = new HashMap<>();

    /**
     * 创建retrofit service
     */
    public <T> T createService(Class<T> clz) {
        // A cache hit skips both builders; the client is created on the first miss only and then
        // reused for every later service type, while each new service type gets its own Retrofit
        // instance.
        T result = (T) mServiceCache.get(clz.getCanonicalName());
        if (result == null) {
            if (okHttpClient == null) {
                okHttpClient = buildOkHttpClient();
            }
            result = buildRetrofit(okHttpClient).create(clz);
            mServiceCache.put(clz.getCanonicalName(), result);
        }
        return result;
    }

    /**
     * 创建OKHttpClient
     */
    private OkHttpClient buildOkHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /**请求过程设置超时*/
        builder.callTimeout(30, TimeUnit.SECONDS);
        /**请求连接建立的超时*/
        builder.connectTimeout(30, TimeUnit.SECONDS);
        /**写数据的超时*/
        builder.writeTimeout(30, TimeUnit.SECONDS);
        /**接收响应超时*/
        builder.readTimeout(30, TimeUnit.SECONDS);

        // The subclass hook runs after the default timeouts, so it can add interceptors or replace
        // any of these values before build().
        buildOkHttpClient(builder);
        return builder.build();
    }

    /**
     * 创建 Retrofit
     */
    private Retrofit buildRetrofit(OkHttpClient okHttpClient) {
        final Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create());
        builder.client(okHttpClient);
        // The hook must set the base URL, since Retrofit.Builder.build() fails without one.
        buildRetrofit(builder);
        return builder.build();
    }

    /**
     * 建造者模式 链式的设置 Retrofit
     */
    public abstract void buildRetrofit(Retrofit.Builder builder);

    /**
     * 建造者模式 链式的设置 OkHttpClient
     */
    public abstract void buildOkHttpClient(OkHttpClient.Builder builder);
}
