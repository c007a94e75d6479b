/*
 * Configures a WebView for JavaScript pages and loads URLs while passing link, page-finished and
 * progress events to a caller's callback. A WebView holds one WebViewClient, so loadUrl replaces
 * the client set by initWebSettings, including its SSL-error override; calling initWebSettings
 * afterward swaps it back.
 */
package com.zalladex.nayun.util;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 描述：WebView工具类
 **/
@SuppressLint("SetJavaScriptEnabled")
public class WebViewUtil {

    /**
     * 设置WebView的属性
     *
     * @param webView
     */
    public static void initWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.i("WebViewUtil", "onReceivedSslError: "+ error.toString());
                // 证书校验失败时中止加载
                handler.cancel();
            }
        });
        /**设置的setJavaScriptEnabled为true,  那么就可能存在被攻击的风险,  从而导致敏感信息泄露。**/
        //5.0以上允许https页面加载http图片等被动内容，脚本等主动内容仍须https
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 将页面缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // Lets pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        // 允许加载网络图片资源
        webSettings.setBlockNetworkImage(false);
        // 支持viewport，配合setLoadWithOverviewMode使页面适应屏幕
        webSettings.setUseWideViewPort(true);
    }

    /**
     * Implemented by callers of loadUrl; a null callback is allowed, and each hook then keeps the
     * default behaviour.
     */
    public interface IWebViewCallback {
        // 是否需要进行拦截
        boolean shouldOverrideUrlLoading(WebView webView, String url, boolean flag);

        void onPageFinished(WebView webView, String url);

        void onProgressChanged(WebView view, int newProgress);
    }

    public static void loadUrl(WebView webView, final String url, final IWebViewCallback callback) {
        // Loading is requested before the clients below are installed.
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView wView, String url) {
                // The base WebViewClient returns false here, so flag reaches the callback as
                // false; a true result from the callback stops the WebView from loading the URL
                // itself.
                boolean flag = super.shouldOverrideUrlLoading(wView, url);
                if (callback != null) {
                    return callback.shouldOverrideUrlLoading(wView, url, flag);
                }
                // Without a callback, every link loads inside this WebView.
                return false;
            }

            @Override
            public void onPageFinished(WebView wView, String url) {
                super.onPageFinished(wView, url);
                if (callback != null) {
                    callback.onPageFinished(wView, url);
                }

            }
        });

        /**
         * 加载进度回调。
         */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                super.onProgressChanged(view, newProgress);
                if (callback != null) {
                    callback.onProgressChanged(view, newProgress);
                }
            }
        });

    }
}
