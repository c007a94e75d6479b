/*
 * Adds a cat-eye device in three steps: Wi-Fi details, a QR shown for the device to scan, then
 * binding once CallCloud reports that the device scanned it. The user already has one device on
 * the stub, so the new binding must be the second entry in their device list. A second test checks
 * that an empty Wi-Fi password disables the next button and starts no screen. Screens are followed
 * by reading each activity's started intents, and nextScreen skips any intent that has no
 * component.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivaro.icvss.websocket.CallCloud;
import com.google.gson.Gson;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceProductInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubserver.BackendServer;
import stubserver.HomeRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class EyeAddDeviceTest {

    private static DeviceProductInfo catEyeProduct() {
        // Reads the stub's products data as a list of maps and picks the one whose productSn is
        // P-BELL-Y1. The map goes through JSON again to become a DeviceProductInfo. With no match
        // the test fails with an AssertionError.
        for (Object p : new Gson().fromJson(BackendServer.get().data().get("products"), List.class)) {
            if ("P-BELL-Y1".equals(((Map<?, ?>) p).get("productSn"))) {
                Gson gson = new Gson();
                return gson.fromJson(gson.toJson(p), DeviceProductInfo.class);
            }
        }
        throw new AssertionError("no cat-eye product");
    }

    /** The next screen the activity started, past any permission request. */
    private static Intent nextScreen(android.app.Activity activity) {
        // Drains started intents until one names a component, so permission-request intents are
        // skipped. It returns null when the queue runs out.
        Intent i;
        do {
            i = Shadows.shadowOf(activity).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    private static Intent wifiIntent(DeviceProductInfo product) {
        // Location permissions are granted before the Wi-Fi screen is built.
        Shadows.shadowOf(BaseApp.getInstance()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // as the add-device screen opens the Wi-Fi step of a YIKANG cat-eye
        Intent intent = new Intent(BaseApp.getInstance(), EyeWifiConnectActivity.class);
        intent.putExtra("productInfo", product);
        // The type extra is set to 2 for the cat-eye Wi-Fi step.
        intent.putExtra("type", 2);
        return intent;
    }

    @Test
    public void wifiThenQrThenTheDeviceScansAndIsBound() {
        BrivaroTestSupport.start();
        // Binding another device first makes the new cat-eye the second entry in the user's device
        // list.
        BrivaroTestSupport.bindOnBackend("P-BELL-Y1", "other01", "已有猫眼");
        DeviceProductInfo product = catEyeProduct();

        EyeWifiConnectActivity wifi = Robolectric.buildActivity(EyeWifiConnectActivity.class, wifiIntent(product)).setup().get();
        ((EditText) wifi.findViewById(R.id.et_wifi)).setText("HomeWifi");
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText("pass1234");
        wifi.findViewById(R.id.btn_next).performClick();
        Intent scanIntent = nextScreen(wifi);
        assertEquals(EyeScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        // The typed Wi-Fi password is passed on to the scan step as the wifiPwd extra.
        assertEquals("pass1234", scanIntent.getStringExtra("wifiPwd"));

        EyeScanActivity scan = Robolectric.buildActivity(EyeScanActivity.class, scanIntent).setup().get();
        ImageView qr = scan.findViewById(R.id.iv_qr);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        // The scan step logs the user into CallCloud. The device scan is simulated only after that
        // login, so the scan event can reach this user.
        waitFor(() -> CallCloud.get().isLoggedIn(PHONE));

        // the cat-eye reads the QR and asks to join this user
        CallCloud.get().deviceScanned("eye77", 1011, "猫眼-77", PHONE);
        Intent[] bind = new Intent[1];
        // A one-element array lets the polling lambda keep the intent it found, because nextScreen
        // consumes each intent it reads.
        waitFor(() -> (bind[0] = nextScreen(scan)) != null);
        Intent bindIntent = bind[0];
        assertEquals(EyeBindActivity.class.getName(), bindIntent.getComponent().getClassName());

        Robolectric.buildActivity(EyeBindActivity.class, bindIntent).setup();
        String userId = BackendServer.get().findUser(PHONE).id;
        // Binding runs asynchronously once EyeBindActivity is set up, so the test polls until the
        // user has two devices.
        waitFor(() -> BackendServer.get().routes(HomeRoutes.class).devicesOf(userId).size() == 2);
        Map<String, Object> added = BackendServer.get().routes(HomeRoutes.class).devicesOf(userId).get(1);
        assertEquals("eye77", added.get("deviceCode"));
        assertEquals("P-BELL-Y1", added.get("productSn"));
        // Binding also records the phone as the device owner in CallCloud.
        assertEquals(PHONE, CallCloud.get().device("eye77").owner);
    }

    @Test
    public void anEmptyWifiPasswordIsRefused() {
        BrivaroTestSupport.start();
        BrivaroTestSupport.bindOnBackend("P-BELL-Y1", "other01", "已有猫眼");
        EyeWifiConnectActivity wifi = Robolectric.buildActivity(EyeWifiConnectActivity.class, wifiIntent(catEyeProduct())).setup().get();
        ((EditText) wifi.findViewById(R.id.et_wifi)).setText("HomeWifi");
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText("");

        // With the password empty, the next button stays disabled.
        assertFalse(wifi.findViewById(R.id.btn_next).isEnabled());
        wifi.findViewById(R.id.btn_next).performClick();
        // The click starts no screen, so nextScreen finds nothing and returns null.
        assertEquals(null, nextScreen(wifi));
    }
}
