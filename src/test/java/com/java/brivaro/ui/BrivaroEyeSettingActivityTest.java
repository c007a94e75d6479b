/*
 * Exercises the cat-eye settings screen against the backend stub and the call service. setUp binds
 * device code EYE on the backend and loads the owner's devices. open() starts the settings screen
 * as the device tab does, and backendDevice() finds the same device in the owner's backend list.
 * Each test acts on the screen, then checks both the backend record and CallCloud's copy of the
 * device.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

import stubserver.BackendServer;
import stubserver.HomeRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroEyeSettingActivityTest {

    /**
     * Bound in setUp before loginAndLoadDevices, so the app's loaded list already holds it when a
     * test opens the screen.
     */
    private DeviceInfo device;

    @Before
    public void setUp() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        device = BrivaroTestSupport.bindOnBackend("P-BELL-Y1", EYE, "门口猫眼");
        BrivaroTestSupport.loginAndLoadDevices(owner);
    }

    private BrivaroEyeSettingActivity open() {
        // as the device tab opens a cat-eye's settings
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroEyeSettingActivity.class);
        intent.putExtra("deviceInfo", device);
        intent.putExtra("position", 0);
        ActivityController<BrivaroEyeSettingActivity> c = Robolectric.buildActivity(BrivaroEyeSettingActivity.class, intent).setup();
        return c.get();
    }

    /**
     * Scans the owner's backend devices for EYE's code and returns null once it is unbound, which
     * the delete test checks.
     */
    private Map<String, Object> backendDevice() {
        for (Map<String, Object> d : BackendServer.get().routes(HomeRoutes.class)
                .devicesOf(BackendServer.get().findUser(PHONE).id)) {
            if (EYE.equals(d.get("deviceCode"))) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void showsTheDeviceInfoRenamesRestartsAndSwitchesPir() {
        BrivaroEyeSettingActivity activity = open();
        TextView battery = activity.findViewById(R.id.tv_current_battery);
        // The battery text is awaited before the version is read, so the device's details have
        // arrived on the screen first.
        waitFor(() -> "80%".equals(battery.getText().toString()));
        assertEquals("H1-1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        ((TextView) activity.findViewById(R.id.et_device_name)).setText("客厅猫眼");
        // The right-hand action saves the name; the new name must reach both the backend
        // deviceName and the call service's nick.
        activity.findViewById(R.id.tv_right).performClick();
        waitFor(() -> "客厅猫眼".equals(backendDevice().get("deviceName")));
        assertEquals("客厅猫眼", CallCloud.get().device(EYE).nick);

        activity.findViewById(R.id.switch_body).performClick();
        // A single click is expected to leave pirEnable at 0 on the call service.
        waitFor(() -> CallCloud.get().device(EYE).pirEnable == 0);

        activity.findViewById(R.id.tv_restart_device).performClick();
        // Restart closes the screen, and the call service's counter shows exactly one restart was
        // sent.
        waitFor(activity::isFinishing);
        assertEquals(1, CallCloud.get().device(EYE).restarts);
    }

    @Test
    public void deletingTheDeviceUnbindsItOnTheDeviceAndTheBackend() {
        BrivaroEyeSettingActivity activity = open();
        activity.findViewById(R.id.tv_delete_device).performClick();
        // Deleting asks for confirmation in a dialog; its tv_ok button is clicked to go ahead.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        waitFor(activity::isFinishing);
        // The backend record is gone, and the call service lists no device for the phone.
        assertTrue(backendDevice() == null);
        assertTrue(CallCloud.get().devicesOf(PHONE).isEmpty());
    }
}
