/*
 * Attaches a stored session token to outgoing requests and captures new tokens from responses,
 * keeping the token in the default MMKV store under the same key as the header name. Without a
 * stored token the request goes out unchanged and any token header in the response is saved; with
 * one, the header is added, and the stored value is replaced only by responses from URLs
 * containing the workspace session path.
 */
package com.zalladex.nayun.http;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    public static final String HAI_ER_TOKEN = "X-HainaCloud-Token";

    private MMKV mmkv = MMKV.defaultMMKV();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String urlPath = request.url().url().toString();
        String token = mmkv.decodeString(HAI_ER_TOKEN);
        if (TextUtils.isEmpty(token)) {
            Response originalResponse = chain.proceed(request);
            String resToken = originalResponse.header(HAI_ER_TOKEN);
            if (!TextUtils.isEmpty(resToken)) {
                // An empty or missing response header never overwrites the stored value.
                mmkv.encode(HAI_ER_TOKEN, resToken);
            }
            return originalResponse;
        } else {
            Request.Builder builder = request.newBuilder();
            builder.header(HAI_ER_TOKEN, token);
            Response originalResponse = chain.proceed(builder.build());
            // Other URLs leave the stored token untouched, even when their responses carry a new
            // token header.
            if (urlPath.contains("estate-frontend/session/workspace")) {
                String resToken = originalResponse.header(HAI_ER_TOKEN);
                if (!TextUtils.isEmpty(resToken)) {
                    mmkv.encode(HAI_ER_TOKEN, resToken);
                }
            }
            return originalResponse;
        }
    }
}
