/*
 * Builds one shared Retrofit instance on first use and hands out proxies for service interfaces,
 * keeping one proxy per interface. The Retrofit and OkHttp builders are fields. The first
 * createService call assembles the HTTP client with timeouts and three interceptors, then builds
 * Retrofit from it. Every created proxy is memoized by the interface's canonical name. Callers
 * reach the single instance through getInstance, which creates it lazily.
 */
package com.galdarix.util;

import com.zalladex.nayun.http.AppInfoInterceptor;
import com.zalladex.nayun.http.TokenInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *     desc   : 网络请求库的管理者
 * </pre>
 */
public class NetWorkManager {

    /**
     * The base URL comes from the backend.url system property and falls back to a built-in default
     * when that is unset; Gson converts bodies and the RxJava2 adapter lets service methods return
     * observables.
     */
    private Retrofit.Builder builder = new Retrofit.Builder()
            //基地址
            .baseUrl(System.getProperty("backend.url", "http://api.prod.example/gw/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    /**
     * Stays null until the first createService call builds it.
     */
    private Retrofit retrofit;

    /**
     * 网络请求日志拦截器
     */
    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    /**
     * client
     */
    private OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    /**
     * 记录创建的业务接口对象。
     */
    private Map<String, Object> mServiceCache = new HashMap<>();

    private NetWorkManager() {
    }

    /**
     * The holder class loads only when getInstance is first called, so the manager is created
     * lazily once by the JVM's class-initialization guarantee.
     */
    private static class NetWorkManagerHolder {
        private static final NetWorkManager INSTANCE = new NetWorkManager();
    }

    public static final NetWorkManager getInstance() {
        return NetWorkManagerHolder.INSTANCE;
    }

    /**
     * 创建业务接口对象。
     */
    @SuppressWarnings("unchecked")
    public <S> S createService(Class<S> serviceClass) {
        //避免重复添加拦截器
        if (!okHttpClientBuilder.interceptors().contains(loggingInterceptor)) {
            // The contains check acts as a built-once flag: the initial builder is empty, so only
            // the first call gets here, and once loggingInterceptor is added the condition stays
            // false.
            okHttpClientBuilder = new OkHttpClient.Builder();
            // Call, connect, write and read timeouts are all 30 seconds; the logging interceptor
            // runs first but at level NONE it logs nothing until its level changes.
            okHttpClientBuilder.callTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    //添加日志需要注意，可能会打印请求的大数据如Base64
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new AppInfoInterceptor())
                    .addInterceptor(new TokenInterceptor());
            builder.client(okHttpClientBuilder.build());
            retrofit = builder.build();
        }
        // A second request for the same interface returns the identical cached proxy rather than a
        // new one.
        Object service = mServiceCache.get(serviceClass.getCanonicalName());
        if (service == null) {
            service = retrofit.create(serviceClass);
            mServiceCache.put(serviceClass.getCanonicalName(), service);
        }
        return (S) service;
    }

}
