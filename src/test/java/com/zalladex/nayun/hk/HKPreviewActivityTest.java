/*
 * Exercises HKPreviewActivity, the screen opened with an rtspURL extra. The main test fetches a
 * play URL from the backend for a device it adds, opens the screen, and hands the TextureView a
 * surface. It waits for keep-screen-on, then tries snapshot, sound, double-tap digital zoom and
 * pause in that order, reading each outcome from toasts, saved files and view visibility. Two more
 * tests open URLs the player cannot play and wait for the failure hint. Helpers open the screen,
 * fetch the play URL over HttpURLConnection and send a synthetic double tap.
 */
package com.zalladex.nayun.hk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.hk.widget.PlayWindowContainer;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.HomeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Watching a Hikvision monitor from the play URL the server gives for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class HKPreviewActivityTest {

    @Test
    public void liveViewSnapshotSoundZoomAndPause() throws Exception {
        HomeFlow flow = HomeFlow.signedIn();
        flow.home.addDevice(flow.user.id, "P-MON-H1", "mon-01", "小区大门");
        HKPreviewActivity a = open(playUrl(flow, "mon-01"));
        TextureView video = a.findViewById(R.id.texture_view);
        // the window gives the video its surface
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        // Keep-screen-on on the video view serves as the sign that playback has started, and by
        // then the progress bar must be hidden.
        HomeFlow.waitFor(video::getKeepScreenOn);
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());

        a.findViewById(R.id.iv_capture).performClick();
        assertEquals("抓图成功", HomeFlow.lastToast());
        // Exactly one non-empty file in the app's pictures directory shows that the snapshot was
        // written.
        File[] shots = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(shots.length == 1 && shots[0].length() > 0);

        a.findViewById(R.id.iv_mute).performClick();
        assertEquals("声音开", HomeFlow.lastToast());

        PlayWindowContainer window = a.findViewById(R.id.pwc_hk);
        // Gives the container 640×360 bounds, the same size as the surface, so the taps at (100,
        // 100) land inside it.
        window.layout(0, 0, 640, 360);
        doubleTap(window);
        TextView scale = a.findViewById(R.id.digital_scale_text);
        assertEquals("电子放大开启", HomeFlow.lastToast());
        assertEquals("1.0X", scale.getText().toString());
        // Scaling by 2 about (320, 180), the centre of the 640×360 window, changes the label to
        // 2.0X. This shows that the label follows the container's scale.
        window.setScale(2f, 320, 180);
        assertEquals("2.0X", scale.getText().toString());

        // Pausing shows the hint text, hides the zoom label and turns sound off. A later double
        // tap no longer brings the zoom back.
        a.findViewById(R.id.iv_play).performClick(); // pause
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_hint_text).getVisibility());
        assertEquals(View.GONE, scale.getVisibility()); // zoom and sound are switched off with the pause
        assertEquals("声音关", HomeFlow.lastToast());
        doubleTap(window);
        assertEquals(View.GONE, scale.getVisibility());
    }

    @Test
    public void aUrlThePlayerCannotOpenShowsTheError() {
        HKPreviewActivity b = failedPreview("rtsp-relay://mon-02/live");
        assertEquals(View.VISIBLE, b.findViewById(R.id.result_hint_text).getVisibility());
    }

    @Test
    public void aUrlOfAnotherSchemeShowsTheErrorInsteadOfLoadingForever() {
        // This case checks that the progress bar ends up hidden, so an unplayable scheme leaves
        // the loading state instead of spinning.
        HKPreviewActivity c = failedPreview("http://mon-03/live.m3u8");
        assertEquals(View.GONE, c.findViewById(R.id.progress_bar).getVisibility());
    }

    /** Signed in, opens this URL, gives the video its surface and waits for the preview error. */
    private static HKPreviewActivity failedPreview(String rtspUrl) {
        // Only a signed-in session is set up here: the URL is passed in as given, not fetched from
        // the server.
        HomeFlow.signedIn();
        HKPreviewActivity a = open(rtspUrl);
        TextureView video = a.findViewById(R.id.texture_view);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        TextView hint = a.findViewById(R.id.result_hint_text);
        // Waits until the hint text begins with the failure prefix that the activity writes.
        HomeFlow.waitFor(() -> hint.getText().toString().startsWith("预览失败"));
        return a;
    }

    /** GroupFragment.getPlayVideoUrlSuccess: the screen opened with the server's URL. */
    private static HKPreviewActivity open(String rtspUrl) {
        Intent intent = new Intent(HomeFlow.app(), HKPreviewActivity.class);
        intent.putExtra("rtspURL", rtspUrl);
        return Robolectric.buildActivity(HKPreviewActivity.class, intent).setup().get();
    }

    /** The monitor's play URL as IHomeApiService.getPlayVideoUrl fetches it. */
    private static String playUrl(HomeFlow flow, String deviceCode) throws Exception {
        // Calls the monitor endpoint with dynamicParam set to an empty JSON array ("[]"
        // URL-encoded), and sends the stored token under the header name HAI_ER_TOKEN.
        HttpURLConnection c = (HttpURLConnection) new URL(flow.server.url() + "estate-frontend/monitor/get/" + deviceCode
                + "?dynamicParam=%5B%5D").openConnection();
        c.setRequestProperty(TokenInterceptor.HAI_ER_TOKEN, MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject o = JsonParser.parseReader(in).getAsJsonObject();
            // The play URL is the string in the response's body field.
            return o.get("body").getAsString();
        }
    }

    private static void doubleTap(View v) {
        // Sends two down/up pairs at (100, 100), each tap lasting 10 ms and starting 100 ms apart,
        // which is close enough for a gesture detector to count as a double tap. Idling the main
        // looper afterwards runs whatever the taps posted.
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
            t += 100;
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
