/*
 * Web page screen opened with "url" and "title" intent extras. It sets up a toolbar with a close
 * button, configures the WebView and drives a progress bar from load callbacks. Link handling
 * keeps http and https inside the WebView and hands other schemes to the system. When no title
 * extra was given, it shows the page's own title.
 */
package com.zalladex.nayun.base;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.zalladex.nayun.common.R;
import com.zalladex.nayun.common.databinding.ActivityCommonWebviewBinding;
import com.zalladex.nayun.util.ToolbarHelper;
import com.zalladex.nayun.util.WebViewUtil;
import com.zalladex.nayun.util.flyn.Eyes;

public class CommonWebActivity extends BaseBindingActivity<ActivityCommonWebviewBinding> {
    private String url = "";
    private String title = "";
    private ToolbarHelper toolbarHelper;


    @Override
    protected void init(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        if (getIntent() != null) {
            // A missing extra leaves url or title null.
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
        }
        toolbarHelper = new ToolbarHelper(mBinding.toolbar.getRoot())
                .setTitleVisible(true).setTitle(title)
                .setRightImgVisible(true).setRightImg(R.mipmap.hzkl_dialog_close, view -> finish());

        WebViewUtil.initWebSettings(mBinding.webview);
        mBinding.progress.show();
        mBinding.progress.setWebProgress(0);
        mBinding.progress.setColor("#00D81B60", "#D81B60");
        // A fixed 100% text zoom ignores the system font size, and a wide viewport with overview
        // mode fits the page to the screen width.
        mBinding.webview.getSettings().setTextZoom(100);
        mBinding.webview.getSettings().setUseWideViewPort(true);    //  自适应webview
        mBinding.webview.getSettings().setLoadWithOverviewMode(true);   //  自适应webview
        WebViewUtil.loadUrl(mBinding.webview, url, new WebViewUtil.IWebViewCallback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isX5) {
                // Returning true means this callback handled the URL and the WebView does not load
                // it; returning false lets the WebView load it.
                if (null == url) return false;
                try {
                    if (url.startsWith("weixin://wap/pay")) { //微信支付
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    // This payment page returns false at once, without the explicit view.loadUrl
                    // call that other http and https pages get.
                    if (url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/")) { //微信支付
                        return false;
                    }

                    // For tel:123 the else branch opens an ACTION_VIEW intent and returns true;
                    // http and https URLs fall through to view.loadUrl.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    view.loadUrl(url);
                    return false;
                } catch (Exception e) {
                    return true;
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null != mBinding) {
                    mBinding.progress.setProgress(newProgress);
                    if (newProgress == 100) {
                        mBinding.progress.hide();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                if (null != mBinding) {
                    mBinding.progress.hide();
                }
                // The local title shadows the field; the page title is shown only when no title
                // extra was supplied.
                if (TextUtils.isEmpty(title) && null != toolbarHelper) {
                    String title = webView.getTitle();
                    toolbarHelper.setTitle(title);
                }
            }
        });
    }
}
