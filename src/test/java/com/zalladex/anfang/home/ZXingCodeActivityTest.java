/*
 * Checks the door QR screen under Robolectric by launching ZXingCodeActivity with the exact intent
 * that the entrance-guard screen's QR button produces. The first test decodes the shown bitmap
 * with ZXing and compares its text with the first code the community backend recorded as issued.
 * It then walks share, friend share and message to an SMS intent, and matches the body against the
 * last issued password and the server's URL. The second test edits the parcelled QrCodeInfo to
 * carry a serial the intercom does not answer for, then checks that no image appears and sharing
 * opens no dialog. Each test signs in through CommunityFlow before building the door screen.
 */
package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.ui.guard.EntranceGuardActivity;
import com.zalladex.anfang.home.ui.guard.ZXingCodeActivity;
import com.zalladex.nayun.main.HomeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

/** The door QR screen: the code for the door, and a temporary password saved and shared by SMS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class ZXingCodeActivityTest {

    /** The QR screen's intent, as the entrance-guard screen's QR button sends it. */
    private static Intent fromTheDoorScreen() {
        // The try block closes the door screen's controller as soon as the intent is captured, so
        // only the intent outlives it.
        try (ActivityController<EntranceGuardActivity> c = Robolectric.buildActivity(EntranceGuardActivity.class).setup()) {
            TextView lock = c.get().findViewById(R.id.lock_title);
            // Polls until the first building's door unit is listed, so the QR button is tapped
            // only after the door data has loaded.
            CommunityFlow.waitFor(() -> "1幢门口机".equals(lock.getText().toString()));
            return CommunityFlow.tap(c.get().findViewById(R.id.lock_zxing_code));
        }
    }

    /**
     * Throws if the drawable is not a BitmapDrawable or if ZXing finds no code, and either way the
     * test fails.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Holds one ARGB int per pixel, so a 400×400 image needs 160,000 entries.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // Uses the width as the stride, so rows are copied back to back starting at index 0.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels);
        // HybridBinarizer thresholds the luminance into black and white before QRCodeReader
        // locates the code, and getText returns the encoded string.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * Returns whichever dialog ShadowDialog recorded last, once it is showing, so calling it after
     * each click follows the share dialogs in turn.
     */
    private static Dialog showing() {
        CommunityFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheDoorsQrCodeAndSharesASavedTemporaryPasswordBySms() throws Exception {
        // Keeps the flow for its server and for the community records the assertions read.
        CommunityFlow flow = CommunityFlow.signedIn();
        Intent qr = fromTheDoorScreen();
        try (ActivityController<ZXingCodeActivity> c = Robolectric.buildActivity(ZXingCodeActivity.class, qr).setup()) {
            ZXingCodeActivity a = c.get();
            ImageView code = a.findViewById(R.id.img_zxing_code);
            // The image is set asynchronously, so decoding must wait until a drawable exists.
            CommunityFlow.waitFor(() -> code.getDrawable() != null);
            assertEquals("当前小区：翠湖花园", ((TextView) a.findViewById(R.id.text_apartment_title)).getText().toString());
            // The first issued record is the door's QR code, and the bitmap has to encode exactly
            // that string.
            assertEquals(flow.community.issued.get(0).get("qrCode"), decode(code));

            a.findViewById(R.id.button_share).performClick();
            showing().findViewById(R.id.button_friend_share).performClick();
            showing().findViewById(R.id.share_via_message).performClick();

            // A one-element array lets the lambda store the started intent, because captured
            // locals must be effectively final.
            Intent[] sms = new Intent[1];
            CommunityFlow.waitFor(() -> (sms[0] = CommunityFlow.nextStarted()) != null);
            assertEquals(Intent.ACTION_SENDTO, sms[0].getAction());
            // Choosing the date/count also refreshes the QR code, which may reach the stand-in after the password.
            Map<String, Object> password;
            // Holds the server object's lock while streaming the issued list, which orders the
            // read against any code that appends under that same lock.
            synchronized (flow.server) {
                // The reduce keeps the last record with a password, and get() throws if none was
                // issued.
                password = flow.community.issued.stream().filter(m -> m.containsKey("password")).reduce((x, y) -> y).get();
            }
            String body = sms[0].getStringExtra("sms_body");
            // The body doubles as the failure message, and it must carry the password and then a
            // link under the server URL's oss/ path.
            assertTrue(body, body.startsWith("您的访客临时密码为" + password.get("password") + "，二维码：" + flow.server.url() + "oss/"));
            // Boxing makes this an Object comparison, so cnt must be the Integer 1; a Long 1 would
            // not be equal.
            assertEquals(1, password.get("cnt"));
            // The shared image must have been written to the cache directory as a non-empty
            // share.jpg.
            assertTrue(new File(a.getCacheDir(), "share.jpg").length() > 0);
        }
    }

    @Test
    public void aDoorThatIsNotConnectedGetsNoCodeAndNothingToShare() {
        CommunityFlow.signedIn();
        Intent qr = fromTheDoorScreen();
        // Writing the edited info back with putExtra makes the intent hold the new serial whether
        // or not the returned extra was a copy.
        QrCodeInfo info = qr.getParcelableExtra("qrCodeInfo");
        info.setDeviceSn("G1001-9"); // a door the estate's intercom doesn't answer for
        qr.putExtra("qrCodeInfo", info);
        try (ActivityController<ZXingCodeActivity> c = Robolectric.buildActivity(ZXingCodeActivity.class, qr).setup()) {
            CommunityFlow.waitFor(() -> "设备连接失败".equals(CommunityFlow.lastToast()));
            // A failed connection leaves the code image unset.
            assertNull(((ImageView) c.get().findViewById(R.id.img_zxing_code)).getDrawable());
            c.get().findViewById(R.id.button_share).performClick();
            // Robolectric resets ShadowDialog between tests, so a null here means the share click
            // opened no dialog at all.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
