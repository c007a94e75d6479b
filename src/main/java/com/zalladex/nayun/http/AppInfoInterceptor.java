/*
 * Adds an App-Platform header of ANDROID and an App-Version header to every request that passes
 * through this OkHttp interceptor. header() replaces any existing value of the same name.
 */
package com.zalladex.nayun.http;

import android.content.pm.PackageManager;

import com.zalladex.nayun.base.BaseApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the backend which client calls it: platform and app version headers on every request.
 */
public class AppInfoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("App-Platform", "ANDROID")
                .header("App-Version", versionName())
                .build());
    }

    private static String versionName() {
        BaseApp app = BaseApp.getInstance();
        try {
            // A missing app instance, a null versionName or an unknown package all give an empty
            // header value instead of failing the request.
            String name = app == null ? null : app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
