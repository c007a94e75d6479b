/*
 * Configures the shared network setup on top of BaseNetworkApi: the OkHttp builder is left
 * unchanged and Retrofit gets a base URL plus the RxJava 2 call adapter.
 */
package com.galdarix.duodu.http;

import com.zalladex.nayun.http.BaseNetworkApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DuoDuNetworkApi extends BaseNetworkApi {

    private static final String BASE_URL = "https://api.intercom.example:9109/";

    private static volatile DuoDuNetworkApi mInstance;

    public static DuoDuNetworkApi getInstance() {
        // Double-checked locking; volatile lets other threads see a fully built instance.
        if (mInstance == null) {
            synchronized (DuoDuNetworkApi.class) {
                if (mInstance == null) {
                    mInstance = new DuoDuNetworkApi();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void buildOkHttpClient(OkHttpClient.Builder builder) {
    }

    @Override
    public void buildRetrofit(Retrofit.Builder builder) {
        // The "backend.url" system property overrides the constant when set; Retrofit requires the
        // base URL to end with a slash.
        builder.baseUrl(System.getProperty("backend.url", BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

}
