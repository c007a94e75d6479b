/*
 * Tests of the lock settings activity, opened through BrivaroTestSupport.lockSettings after the
 * lock is bound and the device list is loaded. backendValue reads a field of EYE's entry in the
 * backend's device list for the PHONE user, so a toggle can be checked against what the backend
 * stored. The second test also registers the device with CallCloud before binding, and then the
 * temporary-password row must start BrivaroTempPasswordActivity.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubserver.BackendServer;
import stubserver.HomeRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroLockSettingActivityTest {

    /**
     * Returns the value for key from EYE's entry, or null when EYE is not in the user's list. The
     * caller's string equals check then stays false and its wait goes on.
     */
    private static Object backendValue(String key) {
        for (Map<String, Object> d : BackendServer.get().routes(HomeRoutes.class)
                .devicesOf(BackendServer.get().findUser(PHONE).id)) {
            if (EYE.equals(d.get("deviceCode"))) {
                return d.get(key);
            }
        }
        return null;
    }

    @Test
    public void theLowBatteryPushIsSwitchedOnOnTheBackend() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // The controller is closed when the block ends.
        try (ActivityController<BrivaroLockSettingActivity> c = BrivaroTestSupport.lockSettings(lock)) {
            c.get().findViewById(R.id.iv_low_batterfly).performClick();
            // The backend stores the flag as the string "1", so the comparison is by string, not
            // number.
            waitFor(() -> "1".equals(backendValue("pushLowBattery")));
        }
    }

    @Test
    public void anE1ProLockOpensItsTemporaryPassword() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        // The 1003 given to CallCloud.bindDevice is the setup step that differs from the first
        // test.
        CallCloud.get().bindDevice(PHONE, EYE, 1003, "入户门锁");
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        try (ActivityController<BrivaroLockSettingActivity> c = BrivaroTestSupport.lockSettings(lock)) {
            c.get().findViewById(R.id.ll_temp_pwd).performClick();
            assertEquals(BrivaroTempPasswordActivity.class.getName(),
                    shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
