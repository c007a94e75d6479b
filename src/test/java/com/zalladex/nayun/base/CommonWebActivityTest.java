/*
 * Drives CommonWebActivity through Robolectric with the url and title extras, and checks what it
 * shows and how its WebViewClient routes links. The first test reads the toolbar title and the URL
 * loaded into the WebView, then closes the screen from the right toolbar icon. The second test
 * calls shouldOverrideUrlLoading directly with a tel: link and with an https link, and compares
 * the outcomes.
 */
package com.zalladex.nayun.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalladex.nayun.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The in-app web page: opened with extras url and title, as the mall tab and banners do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class CommonWebActivityTest {

    /**
     * Puts in the two extras the activity reads and runs setup, so the lifecycle has reached
     * resumed before any view is queried.
     */
    private static CommonWebActivity open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePageUnderItsTitleAndClosesFromTheToolbar() {
        CommonWebActivity activity = open("https://shop.example/#/pages/home/index", "商城");

        assertEquals("商城", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("https://shop.example/#/pages/home/index", shadowOf(webView).getLastLoadedUrl());

        // The right icon finishes the activity, and isFinishing turns true as soon as finish() has
        // been called.
        activity.findViewById(R.id.iv_right).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherSchemesGoToTheSystemAndWebLinksStayInThePage() {
        CommonWebActivity activity = open("https://news.example/a", "公告");
        WebView webView = activity.findViewById(R.id.webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // True means the client handled the tel: link itself, here by starting an ACTION_VIEW
        // intent that carries the same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // The client returns false, yet the last loaded URL becomes the link and nothing is
        // started. So the https link stays inside this same WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://news.example/b"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://news.example/b", shadowOf(webView).getLastLoadedUrl());
    }
}
