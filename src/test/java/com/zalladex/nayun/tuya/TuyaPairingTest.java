/*
 * Robolectric tests of the Tuya Wi-Fi lock pairing screens. The first checks that tapping the
 * remember-password row flips the stored MMKV flag and the checkbox image. The second walks the
 * flow one screen at a time. The Wi-Fi form checks the name and then the password before it starts
 * the scan screen. The scan screen's next button starts the bind screen with the Wi-Fi name,
 * binding adds a device to the signed-in user's list in flow.home, and the lock home screen shows
 * the closed state until data point 18 is reported open. Each screen runs in its own
 * try-with-resources controller, and the intents that link the screens are taken from
 * HomeFlow.nextStarted.
 */
package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalladex.nayun.R;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.tuya.ui.TuyaBindActivity;
import com.zalladex.nayun.tuya.ui.TuyaLockMainActivity;
import com.zalladex.nayun.tuya.ui.TuyaScanActivity;
import com.zalladex.nayun.tuya.ui.TuyaWifiConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs under Robolectric with HomeApp as the application, so every activity below is built inside
 * that application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class TuyaPairingTest {

    @Test
    public void rememberPasswordShowsWhetherItIsOn() {
        // This test needs only the signed-in state, so the returned flow is not kept.
        HomeFlow.signedIn();
        // A plain DeviceProductInfo built with false is enough here, since only the
        // remember-password row is used.
        Intent wifi = new Intent(HomeFlow.app(), TuyaWifiConnectActivity.class).putExtra("productInfo", new DeviceProductInfo(false));
        try (ActivityController<TuyaWifiConnectActivity> c = Robolectric.buildActivity(TuyaWifiConnectActivity.class, wifi).setup()) {
            ImageView box = c.get().findViewById(R.id.iv_remember_pwd);
            // The starting state is read rather than assumed, so the test holds whether the flag
            // starts on or off; both assertions compare against the opposite of this value.
            boolean was = box.isSelected();
            // The constant state of the drawable's current frame stands for the image shown, so
            // the check after the click proves the picture changed and not only the selected flag.
            Drawable.ConstantState shown = box.getDrawable().getCurrent().getConstantState();
            // The click goes to the whole row, not to the image inside it.
            c.get().findViewById(R.id.ll_remember_pwd).performClick();
            // The click must store the new value under the key wifi_pwd_remember in the default
            // MMKV instance.
            assertEquals(!was, MMKV.defaultMMKV().decodeBool("wifi_pwd_remember"));
            assertNotSame(shown, box.getDrawable().getCurrent().getConstantState());
        }
    }

    @Test
    public void aPairedWifiLockIsBoundAndItsHomeShowsTheLockState() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceProductInfo product = new DeviceProductInfo(false);
        // The serial and name are checked later on the stored device; platform TUYA and category
        // 102006 are what route the product to these Tuya screens.
        product.setProductSn("P-LOCK-T1");
        product.setProductName("智能门锁 T1");
        product.setProductPlatform("TUYA");
        product.setCategoryFirstCode("102");
        product.setCategorySecondCode("102006");
        // as AddDeviceActivity opens a TUYA product of category 102006
        Intent wifi = new Intent(HomeFlow.app(), TuyaWifiConnectActivity.class).putExtra("productInfo", product);
        Intent scan;
        try (ActivityController<TuyaWifiConnectActivity> c = Robolectric.buildActivity(TuyaWifiConnectActivity.class, wifi).setup()) {
            TuyaWifiConnectActivity a = c.get();
            ((EditText) a.findViewById(R.id.et_wifi)).setText("");
            ((EditText) a.findViewById(R.id.et_wifi_pwd)).setText("secret88");
            // An empty Wi-Fi name is rejected first, with the name prompt, even though a password
            // is filled in.
            a.findViewById(R.id.btn_next).performClick();
            assertEquals("请输入Wi-Fi名称", HomeFlow.lastToast());
            ((EditText) a.findViewById(R.id.et_wifi)).setText("home-net");
            ((EditText) a.findViewById(R.id.et_wifi_pwd)).setText("");
            // With a name but no password, the password prompt is shown instead.
            a.findViewById(R.id.btn_next).performClick();
            assertEquals("请输入Wi-Fi密码", HomeFlow.lastToast());
            // Anything the failed clicks started is taken off here, so the next call returns the
            // scan screen.
            HomeFlow.nextStarted(); // permission/settings screens, if any
            ((EditText) a.findViewById(R.id.et_wifi_pwd)).setText("secret88");
            a.findViewById(R.id.btn_next).performClick();
            // With both fields filled, the click starts the scan screen, and its intent is kept
            // for the next step.
            scan = HomeFlow.nextStarted();
        }
        assertEquals(TuyaScanActivity.class.getName(), scan.getComponent().getClassName());
        // A one-element array lets the lambda given to waitFor store the intent it polls for,
        // because a lambda can only capture effectively final locals.
        Intent[] bind = new Intent[1];
        try (ActivityController<TuyaScanActivity> c = Robolectric.buildActivity(TuyaScanActivity.class, scan).setup()) {
            c.get().findViewById(R.id.btn_next).performClick();
            HomeFlow.waitFor(() -> (bind[0] = HomeFlow.nextStarted()) != null);
        }
        assertEquals(TuyaBindActivity.class.getName(), bind[0].getComponent().getClassName());
        // The Wi-Fi name typed on the first screen must reach the bind screen through the scan
        // screen's intent.
        assertEquals("home-net", bind[0].getStringExtra("wifiName"));
        try (ActivityController<TuyaBindActivity> c = Robolectric.buildActivity(TuyaBindActivity.class, bind[0]).setup()) {
            // Binding finishes asynchronously, so the controller stays open until a device appears
            // under the user's id in flow.home.
            HomeFlow.waitFor(() -> !flow.home.devicesOf(flow.user.id).isEmpty());
        }
        // get(0) takes the device the wait above saw appear; its serial and name must be the
        // product's.
        Map<String, Object> d = flow.home.devicesOf(flow.user.id).get(0);
        assertEquals("P-LOCK-T1", d.get("productSn"));
        assertEquals("智能门锁 T1", d.get("deviceName"));

        // the household home opens the lock from its list (GroupFragment, category 102006 TUYA)
        DeviceInfo info = new DeviceInfo();
        // The home screen gets only the bound device's code and the serial; no other field is set
        // for it to show the state.
        info.setDeviceCode((String) d.get("deviceCode"));
        info.setProductSn("P-LOCK-T1");
        Intent home = new Intent(HomeFlow.app(), TuyaLockMainActivity.class).putExtra("deviceInfo", info);
        try (ActivityController<TuyaLockMainActivity> c = Robolectric.buildActivity(TuyaLockMainActivity.class, home).setup()) {
            TextView state = c.get().findViewById(R.id.tv_current_state);
            // A freshly bound lock shows the closed state.
            assertEquals("关", state.getText().toString());
            Map<String, Object> dp = new HashMap<>();
            dp.put("18", "open");
            // Reporting data point 18 as open through the SDK must update the shown text while the
            // screen stays open, with no reload.
            TuyaHomeSdk.reportDps(info.getDeviceCode(), dp);
            HomeFlow.waitFor(() -> "开".equals(state.getText().toString()));
        }
    }
}
