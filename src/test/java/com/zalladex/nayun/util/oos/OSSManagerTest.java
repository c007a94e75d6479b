/*
 * Starts the test backend, writes a small temp file and uploads it through OSSManager. The
 * listener records either the URL and key or a failure message. The loop polls by idling the main
 * looper and sleeping until a callback fires. The URL, the key and the bytes stored by the
 * server's OSS routes are then compared with what was sent.
 */
package com.zalladex.nayun.util.oos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import stubserver.BackendServer;
import stubserver.OssRoutes;

/** An uploaded picture is stored under its key, and the URL it is served at comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class OSSManagerTest {

    @Test
    public void uploadStoresTheFileUnderItsKey() throws Exception {
        BackendServer server = BackendServer.startForTests();
        File picture = File.createTempFile("avatar", ".jpg");
        // Any fixed bytes would do; the last assert compares the stored file with this exact
        // array.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 0, 1, 2, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        String[] result = new String[2];

        OSSManager.getInstance().asyncPutImage(picture.getPath(), "app/1700000000000abc.jpg", new OSSManager.IOSSListener() {
            @Override
            public void uploadFileSuccess(String url, String fileKey) {
                result[0] = url;
                result[1] = fileKey;
            }

            @Override
            public void uploadFileFailed(String err) {
                result[0] = "failed: " + err;
            }
        });
        // 250 rounds of 20 ms cap the wait at roughly five seconds, and the loop stops early once
        // either callback sets result[0].
        for (int i = 0; i < 250 && result[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // The slash in the key shows up as %2F, so the whole key is one path segment of the
        // returned URL.
        assertEquals(server.url() + "oss/app%2F1700000000000abc.jpg", result[0]);
        assertEquals("app/1700000000000abc.jpg", result[1]);
        assertArrayEquals(bytes, server.routes(OssRoutes.class).file("app/1700000000000abc.jpg"));
    }
}
