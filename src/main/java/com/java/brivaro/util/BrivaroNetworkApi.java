package com.java.brivaro.util;

import com.zalladex.nayun.http.BaseNetworkApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit for the Brivaro device cloud (device shadow, shares, temporary passwords), which
 * identifies the user by the uid and token it gave at login, passed as parameters.
 */
public class BrivaroNetworkApi extends BaseNetworkApi {

    public static final String BASE_URL = "https://thirdparty.ecamzone.cc:8443/";

    private static volatile BrivaroNetworkApi mInstance;

    public static BrivaroNetworkApi getInstance() {
        if (mInstance == null) {
            synchronized (BrivaroNetworkApi.class) {
                if (mInstance == null) {
                    mInstance = new BrivaroNetworkApi();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void buildRetrofit(Retrofit.Builder builder) {
        builder.baseUrl(System.getProperty("backend.url", BASE_URL)) //end with a /
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public void buildOkHttpClient(OkHttpClient.Builder builder) {
    }
}
