/*
 * Walks the path from a lock's dashboard to its share screen, using a family that has one other
 * member on the stub backend. The tests cover sharing by QR and accepting it, refusing a share
 * code meant for another phone, and stopping a share. shareScreen sets the me, member and home
 * fields, and the test bodies and memberHoldsTheLock depend on them. Every screen opened through
 * open is kept on a stack, and closeScreens closes them after each test, most recent first.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.next;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.util.sbshare.SBshare;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.ui.home.device.AddDeviceActivity;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import stubserver.BackendServer;
import stubserver.HomeRoutes;

/** Sharing a lock with a family member by a share QR, the member accepting it, and stopping the share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroShareTest {
    /**
     * The device code that is bound, shared and looked up in the member's device list.
     */
    private static final String LOCK = "lock31";

    /**
     * Controllers are pushed as they open and popped when the test ends, so later screens close
     * before the screens that started them.
     */
    private final Deque<ActivityController<?>> screens = new ArrayDeque<>();
    /**
     * Signed-in owner, then the family member that sharing targets. Both are set by shareScreen,
     * so they are null before it runs.
     */
    private BackendServer.User me;
    private BackendServer.User member;
    private HomeRoutes home;

    @After
    public void closeScreens() {
        while (!screens.isEmpty()) {
            screens.pop().close();
        }
    }

    private <T extends Activity> T open(ActivityController<T> c) {
        screens.push(c);
        return c.get();
    }

    /** Household home → the lock's dashboard → settings → 分享设备, for a user whose family has one more member. */
    private SBShareActivity shareScreen(boolean alreadyShared) {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo device = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", LOCK, "入户门锁");
        me = BrivaroTestSupport.signInToApp(BackendServer.get().findUser(PHONE));
        member = BrivaroTestSupport.familyMember(me, "李四", "13900000002");
        home = BackendServer.get().routes(HomeRoutes.class);
        if (alreadyShared) {
            // For the unshare test, the member already has the lock with sharedFlg 1 before the
            // owner's devices load, so the share list starts with one row.
            home.addDevice(member.id, "P-LOCK-Y1", LOCK, "入户门锁").put("sharedFlg", 1);
        }
        // The owner's devices must be loaded before the dashboard opens, because each later screen
        // is reached by clicking through from it.
        BrivaroTestSupport.loginAndLoadDevices(owner);
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroLockHomeActivity.class).putExtra("deviceInfo", device);
        BrivaroLockHomeActivity dashboard = open(Robolectric.buildActivity(BrivaroLockHomeActivity.class, intent).setup());
        dashboard.findViewById(R.id.iv_setting).performClick();
        BrivaroLockSettingActivity settings = open(next(dashboard, BrivaroLockSettingActivity.class));
        settings.findViewById(R.id.ll_share_sb).performClick();
        return open(next(settings, SBShareActivity.class));
    }

    /**
     * Measures and lays out the list so its rows exist as child views, then returns how many rows
     * show.
     */
    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // an empty list shows its one empty-view row
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() ? 0 : list.getChildCount();
    }

    /**
     * Gives the latest toast as a String, or null when no toast has been shown yet.
     */
    private static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /**
     * Searches the member's devices on the stub for an entry whose deviceCode is LOCK.
     */
    private boolean memberHoldsTheLock() {
        for (Map<String, Object> d : home.devicesOf(member.id)) {
            if (LOCK.equals(d.get("deviceCode"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMemberScansTheShareQrAndGetsTheLock() throws Exception {
        Owners.routes();
        SBShareActivity share = shareScreen(false);
        TextView header = share.findViewById(R.id.tv);
        // With no prior share, the header reports that the lock is shared with nobody.
        waitFor(() -> "智能锁入户门锁未共享给任何人".equals(header.getText().toString()));

        share.findViewById(R.id.add).performClick();
        // The add button starts the person picker for a result, and this intent is later used to
        // deliver that result back.
        ShadowActivity.IntentForResult pick = shadowOf(share).getNextStartedActivityForResult();
        PendingGrantPersonActivity grant = open(Robolectric.buildActivity(PendingGrantPersonActivity.class, pick.intent).setup());
        RecyclerView people = grant.findViewById(R.id.rv_brivaro_pending_grant_person);
        // The picker lists two people. Row 0 is refused as sharing with oneself, and row 1 is the
        // family member.
        waitFor(() -> rows(people) == 2);
        people.getChildAt(0).performClick();
        assertEquals("不能分享给自己", toast());
        people.getChildAt(1).performClick();
        waitFor(grant::isFinishing);
        assertEquals(201, shadowOf(grant).getResultCode());
        // The picker's result is passed back to the share screen by hand, with result code 201 and
        // the picker's result intent, and the QR screen opens from it.
        shadowOf(share).receiveResult(pick.intent, 201, shadowOf(grant).getResultIntent());
        SBshare qr = open(next(share, SBshare.class));
        String code = qr.getIntent().getStringExtra("qrcode");
        // The QR payload carries the platform, the lock's device code and a share token.
        assertTrue(code, code.contains("platform=YIKANG&deviceCode=" + LOCK + "&share_token="));
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());

        // the member, signed in on their own phone, scans it from 添加设备
        BrivaroTestSupport.signInToApp(member);
        // The add-device screen's scan action needs storage and camera permissions granted before
        // the click starts the scanner.
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AddDeviceActivity add = open(Robolectric.buildActivity(AddDeviceActivity.class).setup());
        add.findViewById(R.id.iv_right).performClick();
        Intent scan = shadowOf(add).getNextStartedActivity();
        // The scanner's result is faked by returning the QR text under the codedContent extra.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        waitFor(() -> "绑定成功".equals(toast()));
        assertTrue(memberHoldsTheLock());
    }

    @Test
    public void aShareCodeForSomeoneElseIsRefused() throws Exception {
        Owners.routes();
        shareScreen(false);
        BrivaroTestSupport.signInToApp(member);
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AddDeviceActivity add = open(Robolectric.buildActivity(AddDeviceActivity.class).setup());
        add.findViewById(R.id.iv_right).performClick();
        Intent scan = shadowOf(add).getNextStartedActivity();
        // The hand-made code names a phone other than the member's, so binding is refused with a
        // no-permission toast.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent",
                "type=Sharing&platform=YIKANG&deviceCode=" + LOCK + "&share_token=t1&phone=13900000009&productSn=P-LOCK-Y1&userId=" + me.id));
        waitFor(() -> "无权限".equals(toast()));
        assertFalse(memberHoldsTheLock());
    }

    @Test
    public void theOwnerStopsSharingWithAMember() {
        SBShareActivity share = shareScreen(true);
        RecyclerView list = share.findViewById(R.id.rv);
        TextView header = share.findViewById(R.id.tv);
        // One pre-shared member gives the shared header and one list row.
        waitFor(() -> "智能锁入户门锁已分享给以下成员".equals(header.getText().toString()) && rows(list) == 1);
        assertEquals("李四", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The tv_device view in a member's row triggers the unshare. On success the header returns
        // to the not-shared text and the member loses the lock on the stub.
        list.getChildAt(0).findViewById(R.id.tv_device).performClick();
        waitFor(() -> "智能锁入户门锁未共享给任何人".equals(header.getText().toString()));
        assertEquals("解除成功", toast());
        assertFalse(memberHoldsTheLock());
    }
}
