/*
 * Tests of giving out temporary passwords for a paired Tuya lock. The first taps the lock home's
 * temporary-password card twice. The first tap sets the lock's safe password in a two-part code
 * dialog. The second tap enters that password and starts the visitor screen. The visitor screen
 * checks the phone number, creates a password on the lock valid for about two hours, records it on
 * the stub server and starts the record list that shows it with its time window. The second test
 * drives TuyaSettingTempPwdActivity, which picks an expiry, accepts a seven-digit password and
 * hands it to the visitor screen, which shares it without making another. typeCode fills each
 * EditText in a code box group of the dialog.
 */
package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.lock.api.TempPasswordBuilder;
import com.zalladex.nayun.R;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.tuya.ui.TuyaLockMainActivity;
import com.zalladex.nayun.tuya.ui.TuyaSettingTempPwdActivity;
import com.zalladex.nayun.tuya.ui.TuyaSettingTempPwdVisitorActivity;
import com.zalladex.nayun.tuya.ui.TuyaTempPwdRecordActivity;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class TuyaTempPwdTest {

    @After
    public void tearDown() {
        // The SDK is torn down after each test so the temporary passwords kept for one lock do not
        // carry into the next test.
        TuyaHomeSdk.onDestroy();
    }

    @Test
    public void aVisitorGetsATemporaryPasswordBySmsAndTheGivenOnesAreListed() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        Intent visitor;
        try (ActivityController<TuyaLockMainActivity> c = TuyaLocks.open(TuyaLocks.lockHome(lock))) {
            TuyaLockMainActivity m = c.get();
            // the card asks for the lock's safe password: set on the first tap, entered on the next
            m.findViewById(R.id.cardview_temp_pwd).performClick();
            HomeFlow.waitFor(() -> Owners.shownDialog(m) != null);
            // Both box groups of the set dialog get the same code, first in the entry boxes and
            // then in the second entry boxes.
            typeCode(m, R.id.ver_code_input, "135790");
            typeCode(m, R.id.ver_code_input_sec, "135790");
            Owners.confirmDialog(m);
            HomeFlow.waitFor(() -> "设置成功".equals(HomeFlow.lastToast()));
            // Setting the safe password starts no screen; the visitor screen comes only after the
            // code is entered on the second tap.
            assertNull(HomeFlow.nextStarted());
            m.findViewById(R.id.cardview_temp_pwd).performClick();
            // The second dialog is told apart by its tv_reset view, so the code is not typed into
            // a set dialog that is still showing.
            HomeFlow.waitFor(() -> Owners.shownDialog(m) != null && Owners.shownDialog(m).findViewById(R.id.tv_reset) != null);
            typeCode(m, R.id.ver_code_input, "135790");
            // Entering the code alone, with no confirm click, is enough to start the visitor
            // screen.
            visitor = HomeFlow.started(TuyaSettingTempPwdVisitorActivity.class);
        }
        Intent record;
        try (ActivityController<TuyaSettingTempPwdVisitorActivity> c = TuyaLocks.open(visitor)) {
            TuyaSettingTempPwdVisitorActivity a = c.get();
            ((EditText) a.findViewById(R.id.et_user_name)).setText("小王");
            ((EditText) a.findViewById(R.id.et_mobile)).setText("1390000");
            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            // A seven-digit number is rejected with the phone-number toast before any password is
            // created.
            assertEquals("请输入正确的手机号", HomeFlow.lastToast());
            ((EditText) a.findViewById(R.id.et_mobile)).setText("13900000002");
            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            Owners.confirmDialog(a);
            HomeFlow.waitFor(a::isFinishing);
            // Once the visitor screen finishes, the intent it started is the record list, checked
            // after the server and lock asserts.
            record = HomeFlow.nextStarted();
        }
        List<TempPasswordBuilder> onLock = TuyaHomeSdk.getTempPasswords(lock.getDeviceCode());
        assertEquals(1, onLock.size());
        // The window is invalid time minus effective time; 7_200_000 ms is two hours, and a
        // difference of up to 1000 ms is accepted.
        long valid = onLock.get(0).getInvalidTime() - onLock.get(0).getEffectiveTime();
        assertTrue(String.valueOf(valid), Math.abs(valid - 7_200_000L) < 1000);
        // The stub server keeps given passwords per device code; the first one must carry the
        // phone, the recipient and the same password the lock holds.
        Map<String, Object> given = flow.server.routes(BrivaroRoutes.class).tempPwdsOf(lock.getDeviceCode()).get(0);
        assertEquals("13900000002", given.get("phone"));
        assertEquals("小王", given.get("recipient"));
        assertEquals(onLock.get(0).getPassword(), given.get("tempPwd"));

        assertEquals(TuyaTempPwdRecordActivity.class.getName(), record.getComponent().getClassName());
        try (ActivityController<TuyaTempPwdRecordActivity> c = TuyaLocks.open(record)) {
            RecyclerView rv = c.get().findViewById(R.id.recycler_list);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            HomeFlow.waitFor(() -> adapter.getData().size() == 1 && TuyaLocks.row(rv, 0) != null);
            assertEquals("13900000002", ((TextView) TuyaLocks.row(rv, 0).findViewById(R.id.tv_user_mobile)).getText().toString());
            // listed with the two-hour window of the password on the lock
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The period is the effective and invalid times formatted as yyyy-MM-dd HH:mm and
            // joined by " 至 ", so a password effective at 2021-03-05 10:00 lists as 2021-03-05
            // 10:00 至 2021-03-05 12:00.
            assertEquals(f.format(onLock.get(0).getEffectiveTime()) + " 至 " + f.format(onLock.get(0).getInvalidTime()),
                    ((TextView) TuyaLocks.row(rv, 0).findViewById(R.id.tv_valid_period)).getText().toString());
        }
    }

    /** Types the code into the code boxes with the id in the shown dialog. */
    private static void typeCode(TuyaLockMainActivity a, int id, String code) {
        // Owners.dialog gives the dialog shown on the activity; children of the box group that are
        // not EditText are skipped, and each EditText gets the whole code.
        ViewGroup boxes = Owners.dialog(a).findViewById(id);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(code);
            }
        }
    }

    @Test
    public void theOlderScreenPicksAnExpiryAndCreatesASevenDigitPasswordOnTheLock() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        // no screen of the program opens it: started as a caller would, with the lock
        Intent intent = new Intent(HomeFlow.app(), TuyaSettingTempPwdActivity.class).putExtra("deviceInfo", lock);
        try (ActivityController<TuyaSettingTempPwdActivity> c = Robolectric.buildActivity(TuyaSettingTempPwdActivity.class, intent).setup()) {
            TuyaSettingTempPwdActivity a = c.get();
            // Option 1 of the expiry list must set the expiry label to the five-minute choice.
            a.findViewById(R.id.rl_expire_setting).performClick();
            Owners.pick(a, R.id.rv_select, 1);
            assertEquals("5分钟内", ((TextView) a.findViewById(R.id.tv_expire)).getText().toString());
            ((EditText) a.findViewById(R.id.et_pwd_name)).setText("保洁");
            ((EditText) a.findViewById(R.id.et_pwd)).setText("123456");
            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            // Six digits are rejected with the seven-digit toast; seven digits are accepted on the
            // next click.
            assertEquals("密码输入需7位", HomeFlow.lastToast());
            ((EditText) a.findViewById(R.id.et_pwd)).setText("1234567");
            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            HomeFlow.waitFor(a::isFinishing);
        }
        Intent next = HomeFlow.nextStarted();
        assertEquals(TuyaSettingTempPwdVisitorActivity.class.getName(), next.getComponent().getClassName());
        // The chosen password reaches the visitor screen as the password extra.
        assertEquals("1234567", next.getStringExtra("password"));
        // the visitor screen shares that password and makes no second one
        try (ActivityController<TuyaSettingTempPwdVisitorActivity> c = TuyaLocks.open(next)) {
            TuyaSettingTempPwdVisitorActivity a = c.get();
            ((EditText) a.findViewById(R.id.et_user_name)).setText("小王");
            ((EditText) a.findViewById(R.id.et_mobile)).setText("13900000002");
            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            Owners.confirmDialog(a);
            HomeFlow.waitFor(a::isFinishing);
        }
        // The server record holds the same seven-digit password, and the lock still has only one
        // password, named from et_pwd_name.
        assertEquals("1234567", flow.server.routes(BrivaroRoutes.class).tempPwdsOf(lock.getDeviceCode()).get(0).get("tempPwd"));
        assertEquals(1, TuyaHomeSdk.getTempPasswords(lock.getDeviceCode()).size());
        TempPasswordBuilder onLock = TuyaHomeSdk.getTempPasswords(lock.getDeviceCode()).get(0);
        assertEquals("保洁", onLock.getName());
        assertEquals("1234567", onLock.getPassword());
    }
}
