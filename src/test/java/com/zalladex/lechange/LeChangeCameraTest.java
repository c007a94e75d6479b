/*
 * Exercises the camera-cloud screens under Robolectric after HomeFlow.signedIn, using LCOpenSDK
 * calls directly to set up cloud state and to check it afterwards. bindScreen walks the
 * serial-number screen to the Wi-Fi step, then opens LechangeBindActivity with the extras that
 * step received. cameraBoundTo puts a camera on Wi-Fi, binds it to the phone's cloud account, and
 * returns that account's token for the player and the checks. Settings tests add a matching row to
 * flow.home, open it through openSettings, and confirm deletion through confirmDialogFragment. One
 * test reads ShadeLayout's private isShow flag by reflection.
 */
package com.zalladex.lechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lechange.opensdk.api.LCOpenSDK_Api;
import com.lechange.opensdk.configwifi.LCOpenSDK_ConfigWifi;
import com.lechange.opensdk.media.LCOpenSDK_DeviceInit;
import com.lechange.common.configwifi.LCSmartConfig;
import com.zalladex.lechange.mediaplay.MediaPlayActivity;
import com.zalladex.lechange.mediaplay.fragment.MediaPlayOnlineFragment;
import com.zalladex.lechange.ui.LeChangeSettingActivity;
import com.zalladex.lechange.ui.LechangeBindActivity;
import com.zalladex.lechange.ui.LechangeWifiConnectActivity;
import com.zalladex.lechange.ui.SerialNoInputActivity;
import com.zalladex.lechange.view.ShadeLayout;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.main.HomeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.Map;

import stubserver.LeChangeRoutes;

/** Cameras on the camera cloud: adding one, live view, and its settings, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class LeChangeCameraTest {

    @Test
    public void addCameraThenItIsInTheDeviceList() {
        HomeFlow flow = HomeFlow.signedIn();
        LechangeBindActivity b = bindScreen("LC0000001", "AB12CD34");
        // The result label's success text (device bound) is the signal that binding, which starts
        // on setup, has finished.
        HomeFlow.waitFor(() -> "恭喜您，设备绑定成功".equals(((TextView) b.findViewById(R.id.tv_bind_result)).getText().toString()));

        List<Map<String, Object>> devices = flow.home.devicesOf(flow.user.id);
        assertEquals(1, devices.size());
        // deviceCode holds the serial, and the productPlatform DAHUA comes from product().
        assertEquals("LC0000001", devices.get(0).get("deviceCode"));
        assertEquals("DAHUA", devices.get(0).get("productPlatform"));
    }

    @Test
    public void aCameraBoundElsewhereIsReportedAsBound() {
        HomeFlow.signedIn();
        // The serial is bound to a different account before the tap, so the check reports 设备已绑定
        // (already bound).
        LCOpenSDK_Api.bind("another-account", "LC0000002");
        Intent intent = new Intent(HomeFlow.app(), SerialNoInputActivity.class);
        intent.putExtra("sn", "LC0000002");
        intent.putExtra("productInfo", product());
        SerialNoInputActivity a = Robolectric.buildActivity(SerialNoInputActivity.class, intent).setup().get();
        a.findViewById(R.id.btn_next).performClick();
        HomeFlow.waitFor(() -> "设备已绑定".equals(HomeFlow.lastToast()));
        // Idling after the toast lets any pending start run, so a null from nextStarted shows that
        // no next screen was opened.
        ShadowLooper.idleMainLooper();
        assertEquals(null, HomeFlow.nextStarted());
    }

    @Test
    public void liveViewTalksTakesSnapshotsAndRecords() {
        // The token returned by cameraBoundTo is passed to the player as userToken.
        String token = cameraBoundTo(HomeFlow.signedIn(), "LC0000003");
        // GroupFragment.getUserTokenSuccess
        Intent intent = new Intent(HomeFlow.app(), MediaPlayActivity.class);
        intent.putExtra("deviceId", "LC0000003");
        intent.putExtra("userToken", token);
        intent.putExtra("deviceName", "客厅摄像机");
        MediaPlayActivity a = Robolectric.buildActivity(MediaPlayActivity.class, intent).setup().get();
        // Sound turns on at start without a click. 声音已打开 (sound on) is awaited before the label is
        // read.
        HomeFlow.waitFor(() -> "声音已打开".equals(HomeFlow.lastToast()));
        assertEquals("声音", ((TextView) a.findViewById(R.id.tv_live_sound)).getText().toString());

        // The microphone permission is granted before talk is pressed.
        shadowOf(HomeFlow.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Talk toggles. The first click opens it and the label reads 挂断 (hang up). The second
        // click closes it at once and the label returns to 对讲 (talk).
        a.findViewById(R.id.live_talk).performClick();
        HomeFlow.waitFor(() -> "对讲打开成功".equals(HomeFlow.lastToast()));
        assertEquals("挂断", ((TextView) a.findViewById(R.id.tv_live_talk)).getText().toString());
        a.findViewById(R.id.live_talk).performClick();
        assertEquals("对讲", ((TextView) a.findViewById(R.id.tv_live_talk)).getText().toString());

        a.findViewById(R.id.live_screenshot).performClick();
        ShadowLooper.idleMainLooper();
        // The fragment in frame_content owns capture and recording, so they are called on it
        // directly.
        MediaPlayOnlineFragment f = (MediaPlayOnlineFragment) a.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        String shot = f.capture();
        assertNotNull(shot);
        // capture returns a file path, and that file must be non-empty.
        assertTrue(new File(shot).length() > 0);

        // startRecord must return true, and stopping must report 录像已保存 (recording saved).
        assertTrue(f.startRecord());
        f.stopRecord();
        assertEquals("录像已保存", HomeFlow.lastToast());
    }

    /** Two arrow taps within 200 ms: the second side's highlight still draws. */
    @Test
    public void aSecondArrowTapDuringTheHighlightKeepsItShown() throws Exception {
        // The view is built with no activity, and only its internal flag is inspected.
        ShadeLayout s = new ShadeLayout(HomeFlow.app());
        s.startAnim(ShadeLayout.CTR_LEFT);
        s.startAnim(ShadeLayout.CTR_TOP);
        // isShow is private, so it is read by reflection after the second startAnim.
        java.lang.reflect.Field show = ShadeLayout.class.getDeclaredField("isShow");
        show.setAccessible(true);
        assertTrue((Boolean) show.get(s));
    }

    @Test
    public void settingsRenameRestartAndDeleteTheCamera() {
        HomeFlow flow = HomeFlow.signedIn();
        String token = cameraBoundTo(flow, "LC0000004");
        // The row uses the serial as its device code, matching the cloud binding made by
        // cameraBoundTo.
        Map<String, Object> d = flow.home.addDevice(flow.user.id, "P-CAM-L1", "LC0000004", "客厅摄像机");

        LeChangeSettingActivity a = openSettings(d);
        ((EditText) a.findViewById(R.id.et_device_name)).setText("门口摄像机");
        a.findViewById(R.id.tv_right).performClick();
        HomeFlow.waitFor(() -> "设备昵称已修改".equals(HomeFlow.lastToast()));
        assertEquals("门口摄像机", d.get("deviceName"));

        a.findViewById(R.id.tv_restart_device).performClick();
        // Restart finishes the settings screen, so a fresh one is opened from the same row for the
        // delete.
        HomeFlow.waitFor(a::isFinishing);
        assertEquals("设备正在重启", HomeFlow.lastToast());

        LeChangeSettingActivity s = openSettings(d);
        s.findViewById(R.id.tv_delete_device).performClick();
        // Idling lets the confirm dialog fragment be posted before confirmDialogFragment searches
        // for it.
        ShadowLooper.idleMainLooper();
        confirmDialogFragment(s);
        HomeFlow.waitFor(s::isFinishing);
        assertEquals("设备已解绑", HomeFlow.lastToast());
        assertTrue(flow.home.devicesOf(flow.user.id).isEmpty());
        // Unbinding is also checked in the cloud, using the owner's token, and not only in the
        // backend list.
        assertFalse(LCOpenSDK_Api.checkDeviceBindOrNot(token, "LC0000004").data.isBind);
    }

    @Test
    public void restartOfACameraOfAnotherAccountIsRefused() {
        HomeFlow flow = HomeFlow.signedIn();
        // The phone is linked to a cloud account, but LC0000005 is then bound to another-account,
        // so restart is refused with 设备不属于该账号 (device not on this account) and the screen stays
        // open.
        flow.server.routes(LeChangeRoutes.class).bindPhone(HomeFlow.PHONE);
        LCOpenSDK_Api.bind("another-account", "LC0000005");
        Map<String, Object> d = flow.home.addDevice(flow.user.id, "P-CAM-L1", "LC0000005", "客厅摄像机");

        LeChangeSettingActivity a = openSettings(d);
        a.findViewById(R.id.tv_restart_device).performClick();
        HomeFlow.waitFor(() -> "设备不属于该账号".equals(HomeFlow.lastToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aCameraWithoutASafetyCodeIsGivenItsDevicePasswordAndBound() {
        HomeFlow flow = HomeFlow.signedIn();
        // a camera with no safety code on its label: it needs initialising with a device password
        LCOpenSDK_DeviceInit.report("LC0000006", 1);
        // No safety code is passed, and the bind screen then asks for a device password in an
        // AlertDialog.
        LechangeBindActivity b = bindScreen("LC0000006", null);
        HomeFlow.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(password).getView()).setText("Cam12345!");
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        HomeFlow.waitFor(() -> "恭喜您，设备绑定成功".equals(((TextView) b.findViewById(R.id.tv_bind_result)).getText().toString()));
        assertEquals("LC0000006", flow.home.devicesOf(flow.user.id).get(0).get("deviceCode"));
        assertEquals(0, LCOpenSDK_DeviceInit.checkPwdValidity("LC0000006", null, 0, "Cam12345!"));
    }

    // ---- helpers ----

    /** The bind screen of a camera added by its QR code (serial and safety code), after the Wi-Fi step. */
    private static LechangeBindActivity bindScreen(String sn, String sc) {
        // AddDeviceActivity.goLeChangeActivity, after the camera's QR code was scanned
        Intent intent = new Intent(HomeFlow.app(), SerialNoInputActivity.class);
        intent.putExtra("sn", sn);
        // sc may be null, in which case the extra is stored as null.
        intent.putExtra("sc", sc);
        intent.putExtra("productInfo", product());
        SerialNoInputActivity a = Robolectric.buildActivity(SerialNoInputActivity.class, intent).setup().get();
        a.findViewById(R.id.btn_next).performClick();
        Intent[] next = new Intent[1];
        HomeFlow.waitFor(() -> (next[0] = HomeFlow.nextStarted()) != null);
        // LechangeWifiConnectActivity is not built. Only the extras of its intent are carried
        // forward.
        assertEquals(LechangeWifiConnectActivity.class.getName(), next[0].getComponent().getClassName());

        // the Wi-Fi and scan steps hand on the same extras with the Wi-Fi name and password
        shadowOf(HomeFlow.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent bind = new Intent(HomeFlow.app(), LechangeBindActivity.class);
        // putExtras(Intent) copies every extra of the Wi-Fi step's intent, including sn, sc and
        // productInfo.
        bind.putExtras(next[0]);
        bind.putExtra("wifiName", "home-wifi").putExtra("wifiPwd", "wifi-pass");
        return Robolectric.buildActivity(LechangeBindActivity.class, bind).setup().get();
    }

    private static DeviceProductInfo product() {
        // productPlatform DAHUA is what the bound row is later asserted to carry.
        return new Gson().fromJson("{\"productSn\":\"P-CAM-L1\",\"productName\":\"摄像机 L1\",\"categoryFirstCode\":\"102\","
                + "\"categorySecondCode\":\"102009\",\"productPlatform\":\"DAHUA\"}", DeviceProductInfo.class);
    }

    /** A camera that joined the Wi-Fi and was bound to the signed-in phone's cloud account; its token. */
    private static String cameraBoundTo(HomeFlow flow, String sn) {
        // bindPhone links HomeFlow.PHONE on the camera-cloud routes and returns its token. The
        // camera is then put on Wi-Fi and bound with that token.
        String token = flow.server.routes(LeChangeRoutes.class).bindPhone(HomeFlow.PHONE);
        LCOpenSDK_ConfigWifi.configWifiStart(sn, "home-wifi", "wifi-pass", "", LCSmartConfig.ConfigType.LCConfigWifi_Type_ALL, true, 11000, 1);
        LCOpenSDK_Api.bind(token, sn);
        return token;
    }

    /** GroupFragment.handleClick (settings of a DAHUA row): the row's DeviceInfo as the list read it. */
    private static LeChangeSettingActivity openSettings(Map<String, Object> device) {
        // A Gson round trip gives the DeviceInfo the list would parse from the same fields.
        DeviceInfo info = new Gson().fromJson(new Gson().toJson(device), DeviceInfo.class);
        Intent intent = new Intent(HomeFlow.app(), LeChangeSettingActivity.class);
        intent.putExtra("deviceInfo", info);
        return Robolectric.buildActivity(LeChangeSettingActivity.class, intent).setup().get();
    }

    private static void confirmDialogFragment(androidx.fragment.app.FragmentActivity a) {
        // Running pending transactions lists a dialog fragment that was just shown. The method
        // clicks tv_ok on the first showing dialog and fails the test if there is none.
        a.getSupportFragmentManager().executePendingTransactions();
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            android.app.Dialog d = f instanceof androidx.fragment.app.DialogFragment ? ((androidx.fragment.app.DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) {
                d.findViewById(com.zalladex.nayun.common.R.id.tv_ok).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shown");
    }
}
