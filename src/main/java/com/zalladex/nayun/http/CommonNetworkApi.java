/*
 * Concrete network API used as a process-wide singleton: it points Retrofit at the backend URL,
 * lets service methods return RxJava 2 types, and adds the token and app-info interceptors to the
 * shared client.
 */
package com.zalladex.nayun.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CommonNetworkApi extends BaseNetworkApi{

    public static final String BASE_URL = "http://api.service.example/gw/";

    private static volatile CommonNetworkApi mInstance;

    public static CommonNetworkApi getInstance() {
        synchronized (CommonNetworkApi.class) {
            if (mInstance == null) {
                synchronized (CommonNetworkApi.class) {
                    if (mInstance == null) {
                        mInstance = new CommonNetworkApi();
                    }
                }
            }
            return mInstance;
        }
    }

    @Override
    public void buildRetrofit(Retrofit.Builder builder) {
        // The system property backend.url overrides BASE_URL when set; either value must end with
        // a slash, as Retrofit rejects base URLs that do not.
        builder.baseUrl(System.getProperty("backend.url", BASE_URL)) //end with a /
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public void buildOkHttpClient(OkHttpClient.Builder builder) {
        // Application interceptors run in the order added, so TokenInterceptor handles each
        // request before AppInfoInterceptor does.
        builder
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new AppInfoInterceptor());
    }
}
