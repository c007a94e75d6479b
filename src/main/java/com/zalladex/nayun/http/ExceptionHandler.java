/*
 * Translates any Throwable from a network call into a ResponseThrowable carrying a numeric code
 * and a Chinese user-facing message chosen by the exception's type;
 * ResponseTransformer.ErrorResumeFunction passes every upstream error through it.
 */
package com.zalladex.nayun.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    /**
     * These codes are local categories, distinct from HTTP status codes; only the
     * ProtocolException branch uses the raw value 401 instead of one of these constants.
     */
    private static final int UNKNOWN = 1000;       //未知错误
    private static final int PARSE_ERROR = 1001;   //解析错误
    private static final int NETWORD_ERROR = 1002; //网络错误
    private static final int HTTP_ERROR = 1003;    //协议出错
    private static final int SSL_ERROR = 1005;     //证书出错
    private static final int TIMEOUT_ERROR = 1006; //连接超时
    private static final int CONNECT_ERROR = 1007; //连接失败

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            int httpStatusCode = httpException.code();
            // For an HTTP 404 the message is the response's own reason phrase from
            // HttpException.message(); any other status, such as 500, gets the fixed network-error
            // text, both under HTTP_ERROR.
            switch (httpStatusCode) {
                case 404:
                    ex = new ResponseThrowable(e, HTTP_ERROR, httpException.message());
                    break;
                default:
                    ex = new ResponseThrowable(e, HTTP_ERROR, "网络错误");
                    break;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, NETWORD_ERROR, "连接失败");
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, CONNECT_ERROR, "当前无网络连接");
        } else if (e instanceof ProtocolException) {
            ex = new ResponseThrowable(e, 401, "请重新登录");
        } else {
            ex = new ResponseThrowable(e, UNKNOWN, "未知错误");
        }
        return ex;
    }

    /**
     * The cause passed to super becomes getCause(), and Exception(Throwable) also derives
     * getMessage() from it, so callers read the user text from getMsg(); ResponseFunction passes a
     * null cause, which leaves getMessage() null.
     */
    public static class ResponseThrowable extends Exception {
        private int code;
        private String msg;

        public ResponseThrowable(Throwable throwable, int code, String msg) {
            super(throwable);
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

    }

}
