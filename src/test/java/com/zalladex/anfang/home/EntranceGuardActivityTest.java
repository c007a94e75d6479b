/*
 * Exercises the entrance-guard screen for the community user that CommunityFlow signs in, whose
 * home is estate 1001. Each test waits until the door title reads the building's door unit before
 * acting, because the door list loads from the backend asynchronously. The tests cover remote
 * opening of the centred door, the carousel receiver going away on destroy, opening under strict
 * receiver-export checks, the estate wheel, and the QR-code request.
 */
package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.entity.QrCodeInfo;
import com.zalladex.anfang.home.ui.guard.EntranceGuardActivity;
import com.zalladex.anfang.home.ui.guard.ZXingCodeActivity;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class EntranceGuardActivityTest {

    /**
     * The title reaching 1幢门口机, the door of building 1幢 in the user's house, shows the guard list
     * for estate 1001 has loaded.
     */
    private static EntranceGuardActivity openGuards(ActivityController<EntranceGuardActivity> c) {
        EntranceGuardActivity a = c.get();
        TextView lock = a.findViewById(R.id.lock_title);
        CommunityFlow.waitFor(() -> "1幢门口机".equals(lock.getText().toString()));
        return a;
    }

    @Test
    public void tappingTheCentredDoorOpensItRemotely() {
        CommunityFlow flow = CommunityFlow.signedIn();
        try (ActivityController<EntranceGuardActivity> c = Robolectric.buildActivity(EntranceGuardActivity.class).setup()) {
            EntranceGuardActivity a = openGuards(c);
            RecyclerView list = a.findViewById(R.id.recycl_open);
            // Robolectric gives the list no layout pass on its own, so each poll measures it and
            // lays it out at 1080×400. Without this, getChildCount stays 0 even when the adapter
            // has rows.
            CommunityFlow.waitFor(() -> {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 400);
                return list.getChildCount() > 0;
            });
            list.getChildAt(0).findViewById(R.id.image).performClick();
            CommunityFlow.waitFor(() -> "开门成功".equals(CommunityFlow.lastToast()));
            // The backend records each opened door serial, so a list holding exactly G1001-1 shows
            // the first door was opened once.
            assertEquals(Collections.singletonList("G1001-1"), flow.community.opened);
        }
    }

    @Test
    public void closingTheScreenUnregistersTheCarouselReceiver() {
        CommunityFlow.signedIn();
        ActivityController<EntranceGuardActivity> c = Robolectric.buildActivity(EntranceGuardActivity.class).setup();
        openGuards(c);
        // The full teardown makes onDestroy run, and the application's shadow is then asked
        // whether any receiver still matches the carousel action.
        c.pause().stop().destroy();
        assertFalse(shadowOf(c.get().getApplication()).hasReceiverForIntent(new Intent("com.dante.action.entrance_position_changge")));
    }

    /** Android 14 refuses a receiver registered without saying whether it is exported. */
    @Test
    public void theScreenOpensWhereReceiversMustSayIfTheyAreExported() {
        CommunityFlow.signedIn();
        // The flag makes Robolectric validate export flags on registerReceiver. It is set before
        // setup so the screen registers under it, and cleared in finally so later tests in the
        // same JVM are unaffected. Passing means setup did not throw.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try (ActivityController<EntranceGuardActivity> c = Robolectric.buildActivity(EntranceGuardActivity.class).setup()) {
            openGuards(c);
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    @Test
    public void theEstateWheelOpensOnTheCurrentEstateAndConfirmKeepsIt() {
        CommunityFlow flow = CommunityFlow.signedIn();
        flow.community.addHouse(flow.user, "1002", "A座", "1单元", "301");
        flow.community.addHouse(flow.user, "2001", "3栋", "2单元", "501");
        // Making estate 2001 the stored home estate means the screen should open on 3栋门口机 of house
        // 2001, not on the default 1001.
        DbUtil.saveHomeEstateInfo(new EstateWeb("estate-2001", "南山小区", "2001", null, "sp2001", CommunityFlow.PHONE));
        try (ActivityController<EntranceGuardActivity> c = Robolectric.buildActivity(EntranceGuardActivity.class).setup()) {
            EntranceGuardActivity a = c.get();
            TextView lock = a.findViewById(R.id.lock_title);
            CommunityFlow.waitFor(() -> "3栋门口机".equals(lock.getText().toString()));
            a.findViewById(R.id.apartment_title_container).performClick();
            // Confirming the wheel without scrolling keeps the entry it opened on, so a title of
            // 南山小区 shows the wheel started at the stored estate.
            ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("南山小区", ((TextView) a.findViewById(R.id.apartment_title)).getText().toString());
        }
    }

    @Test
    public void qrButtonAsksTheQrScreenForTheCentredDoor() {
        CommunityFlow.signedIn();
        try (ActivityController<EntranceGuardActivity> c = Robolectric.buildActivity(EntranceGuardActivity.class).setup()) {
            EntranceGuardActivity a = openGuards(c);
            a.findViewById(R.id.lock_zxing_code).performClick();
            Intent qr = CommunityFlow.nextStarted();
            assertEquals("com.zalladex.anfang.ENTRANCE_GUARD_ZXING_CODE", qr.getAction());
            QrCodeInfo info = qr.getExtras().getParcelable("qrCodeInfo");
            assertEquals("G1001-1", info.getDeviceSn());
            assertEquals("estate-1001", info.getEstateIp());
            // Resolving the implicit action through the package manager checks that the manifest
            // maps it to ZXingCodeActivity.
            assertEquals(ZXingCodeActivity.class.getName(),
                    a.getPackageManager().resolveActivity(qr, 0).activityInfo.name);
        }
    }
}
