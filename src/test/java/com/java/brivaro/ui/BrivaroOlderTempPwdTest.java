/*
 * Drives the temporary-password creation screen under Robolectric against the stub backend that
 * BrivaroTestSupport starts. First it checks the screen's validation: a missing name and a
 * five-digit password are each refused with a toast, and nothing is stored. A valid six-digit
 * password is then saved to the stub's cloud temp-password store, and the screen hands it to the
 * visitor screen. The test ends by checking that the visitor screen sends that same password by
 * SMS without creating a second cloud password.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroOlderTempPwdTest {

    /**
     * Puts the same digits into every EditText that is a direct child of the input_pwd group and
     * skips any other children, so the whole input holds one value.
     */
    private static void typePassword(BrivaroSettingTmpPwdActivity a, String digits) {
        ViewGroup input = a.findViewById(R.id.input_pwd);
        for (int i = 0; i < input.getChildCount(); i++) {
            if (input.getChildAt(i) instanceof EditText) {
                ((EditText) input.getChildAt(i)).setText(digits);
            }
        }
    }

    @Test
    public void aNamedSixDigitPasswordIsCreatedAndHandedToTheVisitorScreen() {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroSettingTmpPwdActivity.class);
        intent.putExtra("deviceInfo", lock);
        try (ActivityController<BrivaroSettingTmpPwdActivity> c = Robolectric.buildActivity(BrivaroSettingTmpPwdActivity.class, intent).setup()) {
            BrivaroSettingTmpPwdActivity a = c.get();
            BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);

            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            // The first click has neither a name nor a password, and the name is the first thing
            // refused.
            assertEquals("请输入密码名称", String.valueOf(ShadowToast.getTextOfLatestToast()));
            ((EditText) a.findViewById(R.id.et_pwd_name)).setText("保洁阿姨");
            typePassword(a, "12345");
            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            // Five typed digits are refused with the toast that asks for seven digits.
            assertEquals("密码输入需7位", String.valueOf(ShadowToast.getTextOfLatestToast()));
            // The refused attempts must not have reached the stub cloud store for lock01.
            assertNull(routes.cloudTempPwds.get("lock01"));

            typePassword(a, "123456");
            a.findViewById(R.id.btn_temp_pwd_setting).performClick();
            // Saving runs asynchronously, so the test polls until the screen finishes before it
            // reads the stub.
            waitFor(a::isFinishing);
            JsonObject created = routes.cloudTempPwds.get("lock01").get(0);
            // Six typed digits are stored with a leading 1: 123456 becomes 1123456, which is the
            // seven digits the earlier toast asks for.
            assertEquals("1123456", created.get("password").getAsString());
            assertEquals("保洁阿姨", created.get("name").getAsString());

            // Reading the next started intent consumes it from Robolectric's queue, so this must
            // be read only once.
            Intent next = Shadows.shadowOf(a).getNextStartedActivity();
            assertEquals(BrivaroSettingTempPwdVisitorActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("1123456", next.getStringExtra("password"));
            // the visitor screen shares that password and makes no second one
            try (ActivityController<BrivaroSettingTempPwdVisitorActivity> v = Robolectric.buildActivity(BrivaroSettingTempPwdVisitorActivity.class, next).setup()) {
                ((EditText) v.get().findViewById(R.id.et_user_name)).setText("小王");
                ((EditText) v.get().findViewById(R.id.et_mobile)).setText("13900000002");
                v.get().findViewById(R.id.btn_temp_pwd_setting).performClick();
                // The send click first shows a confirmation dialog, and its tv_ok button is what
                // actually sends the password.
                waitFor(() -> ShadowDialog.getLatestDialog() != null);
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
                waitFor(v.get()::isFinishing);
            }
            // The SMS record carries the password from the intent extra, not a new one.
            assertEquals("1123456", routes.tempPwdsOf("lock01").get(0).get("tempPwd"));
            assertEquals(1, routes.tempPwdsOf("lock01").size());
            // One cloud entry after the visitor step shows the visitor screen reused the password
            // instead of creating its own.
            assertEquals(1, routes.cloudTempPwds.get("lock01").size());
        }
    }
}
