/*
 * Follows a lock share from the settings screen. The share row starts SBShareActivity, which says
 * the lock is shared with no one, and its add button starts PendingGrantPersonActivity for a
 * result. The picker refuses the user's own row and returns result code 201 for the family
 * member's row. Handing that result back to the share screen starts SBshare with a QR string that
 * holds the device code, phone, product serial and the member's user id, and SBshare draws the QR
 * image.
 */
package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.haikehui.util.sbshare.SBshare;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.zalladex.nayun.R;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.tuya.ui.PendingGrantPersonActivity;
import com.zalladex.nayun.tuya.ui.SBShareActivity;
import com.zalladex.nayun.tuya.ui.TuyaSettingActivity;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class TuyaShareTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.onDestroy();
    }

    @Test
    public void theLockIsSharedWithAMemberAndTheShareQrIsShown() throws Exception {
        HomeFlow flow = HomeFlow.signedIn();
        Owners.routes();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        String member = TuyaLocks.family(flow);
        Intent[] share = new Intent[1];
        try (ActivityController<TuyaSettingActivity> c = TuyaLocks.open(
                new Intent(HomeFlow.app(), TuyaSettingActivity.class).putExtra("deviceInfo", lock))) {
            c.get().findViewById(R.id.ll_share_sb).performClick();
            HomeFlow.waitFor(() -> (share[0] = HomeFlow.nextStarted()) != null);
        }
        assertEquals(SBShareActivity.class.getName(), share[0].getComponent().getClassName());
        Intent qr;
        try (ActivityController<SBShareActivity> c = TuyaLocks.open(share[0])) {
            SBShareActivity a = c.get();
            TextView header = a.findViewById(R.id.tv);
            // The header first has to say the lock named 前门 is shared with no one before the add
            // button is used.
            HomeFlow.waitFor(() -> "智能锁前门未共享给任何人".contentEquals(header.getText()));
            a.findViewById(R.id.add).performClick();
            // The picker is started for a result, so its intent is read from the shadow's
            // started-for-result queue rather than from HomeFlow.nextStarted.
            ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(PendingGrantPersonActivity.class.getName(), pick.intent.getComponent().getClassName());
            Intent picked;
            try (ActivityController<PendingGrantPersonActivity> p = TuyaLocks.open(pick.intent)) {
                RecyclerView rv = p.get().findViewById(R.id.rv_tuya_pending_grant_person);
                // Two rows are expected: index 0 is the signed-in user and index 1 is the member
                // added by TuyaLocks.family.
                HomeFlow.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2 && TuyaLocks.row(rv, 1) != null);
                TuyaLocks.row(rv, 0).performClick(); // the user's own row
                assertEquals("不能分享给自己", HomeFlow.lastToast());
                // Picking the member finishes the picker with result code 201 and a result intent,
                // which the test keeps.
                TuyaLocks.row(rv, 1).performClick();
                assertTrue(p.get().isFinishing());
                assertEquals(201, shadowOf(p.get()).getResultCode());
                picked = shadowOf(p.get()).getResultIntent();
            }
            // Intents started so far are taken off first, so the wait below sees only what the
            // share screen starts after it gets the result.
            while (HomeFlow.nextStarted() != null) {
                // screens started so far
            }
            // The picker ran in a separate controller, so its result is handed to the share screen
            // by hand with the request intent, code 201 and the picked intent.
            shadowOf(a).receiveResult(pick.intent, 201, picked);
            Intent[] started = new Intent[1];
            HomeFlow.waitFor(() -> (started[0] = HomeFlow.nextStarted()) != null);
            qr = started[0];
        }
        assertEquals(SBshare.class.getName(), qr.getComponent().getClassName());
        // The QR text is a query-style string of key=value pairs joined by &, with TUYA as the
        // platform; the fields and their order must match exactly, with the member id as userId.
        assertEquals("type=Sharing&platform=TUYA&deviceCode=" + lock.getDeviceCode() + "&phone=13900000003&productSn=P-LOCK-T1&userId=" + member,
                qr.getStringExtra("qrcode"));
        try (ActivityController<SBshare> c = TuyaLocks.open(qr)) {
            // A drawable on the image view shows that the QR string was drawn.
            assertNotNull(((ImageView) c.get().findViewById(R.id.iv_qr_code)).getDrawable());
        }
    }
}
