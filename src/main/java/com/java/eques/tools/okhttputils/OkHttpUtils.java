package com.java.eques.tools.okhttputils;

import com.java.eques.tools.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Small request builder over OkHttp: {@code OkHttpUtils.get().url(u).build().execute(cb)} or
 * {@code postString().url(u).content(json).mediaType(t).build().execute(cb)}. The request runs
 * on the calling thread; an HTTP error status counts as a failure.
 */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder postString() {
        return new RequestBuilder(true);
    }

    public static class RequestBuilder {
        private final boolean post;
        private String url;
        private String content = "";
        private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

        RequestBuilder(boolean post) {
            this.post = post;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder content(String content) {
            this.content = content;
            return this;
        }

        public RequestBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public RequestBuilder build() {
            return this;
        }

        public void execute(StringCallback callback) {
            Request.Builder rb = new Request.Builder().url(url);
            if (post) {
                rb.post(RequestBody.create(mediaType, content));
            }
            Call call = CLIENT.newCall(rb.build());
            try (Response response = call.execute()) {
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    callback.onResponse(body, 0);
                } else {
                    callback.onError(call, new IOException("HTTP " + response.code()), 0);
                }
            } catch (IOException | IllegalArgumentException e) {
                callback.onError(call, e, 0);
            }
        }
    }
}
