package com.java.eques.tools;

import okhttp3.Call;

/**
 * Receives the body of an OkHttpUtils request as text, or its failure.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
