/*
 * Drives the work-mode screen for a lock bound on the test backend. It starts with wifi_save_power
 * 0, taps the power-saving row and then the title bar's right action, and waits for the screen to
 * finish. It then checks three things: the backend's stored settings for lock01 now hold "1", and
 * the result handed back carries RESULT_OK and the value 1.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class WorkModeActivityTest {

    @Test
    public void choosingPowerSavingIsSavedOnTheDeviceShadow() {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");

        // as the lock settings open the work mode, with the mode the shadow holds
        Intent intent = new Intent(BaseApp.getInstance(), WorkModeActivity.class);
        intent.putExtra("deviceInfo", lock);
        // Starting from 0 means a saved 1 can only come from the taps below, not from the initial
        // extra.
        intent.putExtra("wifi_save_power", 0);
        WorkModeActivity activity = Robolectric.buildActivity(WorkModeActivity.class, intent).setup().get();

        activity.findViewById(R.id.cl_save_mode).performClick();
        activity.findViewById(R.id.tv_right).performClick();

        // The checks run only once the activity is finishing, so they see the state after the save
        // step has ended the screen.
        waitFor(activity::isFinishing);
        assertEquals("1", BackendServer.get().routes(BrivaroRoutes.class).settingsOf("lock01").get("wifi_save_power").getAsString());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(1, Shadows.shadowOf(activity).getResultIntent().getIntExtra("wifi_save_power", -1));
    }
}
