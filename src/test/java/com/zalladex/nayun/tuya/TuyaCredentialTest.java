/*
 * Tests the lock's credential screens: fingerprint duress alarms, and granting a password or a
 * card to a family member. Credentials are enrolled on the stub lock routes, which return
 * JsonObject records that the tests read back after the screens act. TuyaLocks pairs the lock and
 * adds the family member. grantScreen walks from lock settings through a credential list to the
 * grant intent, and grantTo completes the grant on PendingGrantPersonActivity. tearDown calls the
 * SDK's onDestroy after each test.
 */
package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.zalladex.nayun.R;
import com.zalladex.nayun.entity.CardBean;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.Pwd;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.tuya.ui.PendingGrantPersonActivity;
import com.zalladex.nayun.tuya.ui.TuyaFingerManagerActivity;
import com.zalladex.nayun.tuya.ui.TuyaSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.TuyaRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class TuyaCredentialTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.onDestroy();
    }

    /**
     * Turning on the duress switch for an unbound fingerprint is refused with a toast. For the
     * fingerprint bound to the user, the server record ends with duress 1, while the other stays
     * 0.
     */
    @Test
    public void aMembersFingerprintIsMarkedDuressAndAnUnboundOneIsRefused() {
        HomeFlow flow = HomeFlow.signedIn();
        flow.home.addDevice(flow.user.id, "P-LOCK-T1", "ty7", "前门");
        TuyaRoutes tuya = flow.server.routes(TuyaRoutes.class);
        // enrol returns the record the stub keeps, so adding userId and userName binds F1 to this
        // user, and reading duress from it later shows what the screen sent.
        JsonObject bound = tuya.enrol("ty7", "fingerprint", "F1", "右手食指");
        bound.addProperty("userId", flow.user.id);
        bound.addProperty("userName", "张三");
        tuya.enrol("ty7", "fingerprint", "F2", "左手拇指");
        DeviceInfo device = new DeviceInfo();
        device.setDeviceCode("ty7");
        device.setProductSn("P-LOCK-T1");
        // as TuyaSettingActivity's fingerprint row opens it
        Intent intent = new Intent(HomeFlow.app(), TuyaFingerManagerActivity.class)
                .putExtra("deviceInfo", device).putExtra("type", "1");
        try (ActivityController<TuyaFingerManagerActivity> c = Robolectric.buildActivity(TuyaFingerManagerActivity.class, intent).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv_tuya_finger);
            // Two rows are expected: row 0 is the bound F1 and row 1 the unbound F2, as the clicks
            // and final assertions assume.
            HomeFlow.waitFor(() -> rv.getChildCount() == 2);
            rv.getChildAt(1).findViewById(R.id.switch_drive).performClick();
            // Checked at once, without polling, so the refusal must come straight from the click.
            assertEquals("开启胁持告警需要绑定成员", HomeFlow.lastToast());
            View on = rv.getChildAt(0).findViewById(R.id.switch_drive);
            on.performClick();
            HomeFlow.waitFor(() -> "设置成功".equals(HomeFlow.lastToast()));
        }
        // Read after the screen is closed: the bound record holds duress 1 and the second record,
        // F2, holds 0.
        assertEquals(1, bound.get("duress").getAsInt());
        assertEquals(0, tuya.of("ty7", "fingerprint").get(1).get("duress").getAsInt());
    }

    /**
     * A password from the lock's password list is granted to the family member, which must write
     * the member's user id and name onto the password record.
     */
    @Test
    public void aPasswordOfTheLockIsGrantedToAFamilyMember() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        String member = TuyaLocks.family(flow);
        JsonObject pwd = flow.server.routes(TuyaRoutes.class).enrol(lock.getDeviceCode(), "password", "P1", "常用密码");
        // The password row leads to a list with the id rv_tuya_finger, the same list id the
        // fingerprint screen uses above.
        Intent grant = grantScreen(lock, R.id.ll_pwd_manage, R.id.rv_tuya_finger);
        // The grant intent carries the password as a serializable Pwd under "mima", with the
        // enrolled code.
        assertEquals("P1", ((Pwd) grant.getSerializableExtra("mima")).getPasswordCode());
        grantTo(grant, "李四");
        assertEquals(member, pwd.get("userId").getAsString());
        assertEquals("李四", pwd.get("userName").getAsString());
    }

    /**
     * Same flow as the password case, but for a card: it is listed in rv_tuya_face and passed as a
     * CardBean under "card", and only the user id is checked afterwards.
     */
    @Test
    public void aCardOfTheLockIsGrantedToAFamilyMember() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        String member = TuyaLocks.family(flow);
        JsonObject card = flow.server.routes(TuyaRoutes.class).enrol(lock.getDeviceCode(), "card", "C1", "门卡");
        Intent grant = grantScreen(lock, R.id.ll_card_manage, R.id.rv_tuya_face);
        assertEquals("C1", ((CardBean) grant.getSerializableExtra("card")).getCardCode());
        grantTo(grant, "李四");
        assertEquals(member, card.get("userId").getAsString());
    }

    /** Lock settings → the credential row → the first credential listed: the grant screen it opens. */
    private static Intent grantScreen(DeviceInfo lock, int settingRow, int listId) {
        Intent manager;
        // The settings controller is closed before the manager screen opens, so its started intent
        // is taken inside the first block.
        Intent settings = new Intent(HomeFlow.app(), TuyaSettingActivity.class).putExtra("deviceInfo", lock);
        try (ActivityController<TuyaSettingActivity> c = TuyaLocks.open(settings)) {
            c.get().findViewById(settingRow).performClick();
            manager = HomeFlow.nextStarted();
        }
        try (ActivityController<Activity> c = TuyaLocks.open(manager)) {
            RecyclerView rv = c.get().findViewById(listId);
            // Waits for exactly one credential and for its row to be laid out; row() returns null
            // until the view holder exists.
            HomeFlow.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1 && TuyaLocks.row(rv, 0) != null);
            // The operator text shows the unbound state, and tapping that row starts the grant
            // screen.
            assertEquals("去绑定", ((TextView) TuyaLocks.row(rv, 0).findViewById(R.id.tv_operator_name)).getText().toString());
            TuyaLocks.row(rv, 0).performClick();
            return HomeFlow.nextStarted();
        }
    }

    /** Taps the member on the grant screen; it closes once the lock's credential is theirs. */
    private static void grantTo(Intent grant, String name) {
        // Fails early if the credential row started anything other than the grant screen.
        assertEquals(PendingGrantPersonActivity.class.getName(), grant.getComponent().getClassName());
        try (ActivityController<PendingGrantPersonActivity> c = TuyaLocks.open(grant)) {
            RecyclerView rv = c.get().findViewById(R.id.rv_tuya_pending_grant_person);
            BaseQuickAdapter<?, ?> members = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            // Two members are expected after family(), and the member to grant to must be row 1.
            HomeFlow.waitFor(() -> members.getData().size() == 2 && TuyaLocks.row(rv, 1) != null);
            assertEquals(name, ((TextView) TuyaLocks.row(rv, 1).findViewById(R.id.tv_name)).getText().toString());
            TuyaLocks.row(rv, 1).performClick();
            // The grant screen finishes itself once the grant succeeds, so isFinishing is polled;
            // the toast is read only after that.
            HomeFlow.waitFor(c.get()::isFinishing);
        }
        assertEquals("绑定成功", HomeFlow.lastToast());
    }
}
