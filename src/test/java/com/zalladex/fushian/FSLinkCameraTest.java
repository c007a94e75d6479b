/*
 * Exercises the FSLink camera screens under Robolectric after HomeFlow.signedIn, covering binding
 * from scan extras, the live player, and the settings screen. bindInCloud pairs a camera in the
 * cloud: it signs in to LoginBusiness with an issued code, sends the bind request on
 * IoTAPIClientFactory's client, and returns the iotId from the response. Settings tests then add a
 * row for that iotId to flow.home and pass it to openSettings, which turns the row map into a
 * DeviceInfo. Results are read from HomeFlow.lastToast, from view texts, from the backend device
 * list and from IoTAPIClientFactory.boundDevice.
 */
package com.zalladex.fushian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.Gson;
import com.zalladex.fushian.ui.FSLinkBindDeviceActivity;
import com.zalladex.fushian.ui.FSLinkPlayerActivity;
import com.zalladex.fushian.ui.FSLinkSettingActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceProductInfo;
import com.zalladex.nayun.main.HomeFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** FSLink cameras: adding one after the QR scan, live view, and its settings, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class FSLinkCameraTest {

    /**
     * The bind screen's extras and bindInCloud's request share this key, so both address the same
     * product.
     */
    private static final String PRODUCT_KEY = "a1FsCam";

    @Test
    public void addCameraThenItIsInTheDeviceList() {
        HomeFlow flow = HomeFlow.signedIn();
        // AddDeviceActivity.goFSLinkActivity, after the camera's QR code was scanned
        Intent intent = new Intent(HomeFlow.app(), FSLinkBindDeviceActivity.class);
        intent.putExtra("productKey", PRODUCT_KEY);
        intent.putExtra("deviceName", "cam-001");
        // product() supplies the productPlatform FSLINK that the stored row is later asserted to
        // carry.
        intent.putExtra("productInfo", product());
        FSLinkBindDeviceActivity a = Robolectric.buildActivity(FSLinkBindDeviceActivity.class, intent).setup().get();

        // Binding starts from setup alone. The success toast 绑定成功 (bound) marks the end, after
        // which the button and the label are checked.
        HomeFlow.waitFor(() -> "绑定成功".equals(HomeFlow.lastToast()));
        assertTrue(a.findViewById(R.id.btn_next).isEnabled());
        assertEquals("绑定成功", ((TextView) a.findViewById(R.id.tv_bind)).getText().toString());
        List<Map<String, Object>> devices = flow.home.devicesOf(flow.user.id);
        // Exactly one row must exist for the signed-in user, so a duplicated bind would fail here.
        assertEquals(1, devices.size());
        assertEquals("FSLINK", devices.get(0).get("productPlatform"));
        // the backend binds the camera under the iotId the cloud gave it
        assertNotNull(IoTAPIClientFactory.boundDevice((String) devices.get(0).get("deviceCode")));
    }

    @Test
    public void liveViewTakesSnapshotsAndMutes() {
        HomeFlow.signedIn();
        // The camera is bound in the cloud first because the player receives only its iotId,
        // passed as deviceId.
        String iotId = bindInCloud("cam-live");
        Intent intent = new Intent(HomeFlow.app(), FSLinkPlayerActivity.class); // GroupFragment.handleItemClick
        intent.putExtra("deviceId", iotId);
        intent.putExtra("deviceName", "客厅摄像机");
        FSLinkPlayerActivity a = Robolectric.buildActivity(FSLinkPlayerActivity.class, intent).setup().get();
        // Runs the queued main-looper work so the player has finished starting before its controls
        // are clicked.
        ShadowLooper.idleMainLooper();

        a.findViewById(R.id.iv_capture).performClick();
        assertEquals("已截图", HomeFlow.lastToast());
        File[] shots = a.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        // One click must leave exactly one non-empty file in the app's external Pictures
        // directory.
        assertTrue(shots.length == 1 && shots[0].length() > 0);

        // Mute is a toggle. The first click gives 已静音 (muted) and the second gives 声音已开启 (sound
        // on), so the order of the two checks matters.
        a.findViewById(R.id.iv_mute).performClick();
        assertEquals("已静音", HomeFlow.lastToast());
        a.findViewById(R.id.iv_mute).performClick();
        assertEquals("声音已开启", HomeFlow.lastToast());

        a.findViewById(R.id.iv_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsShowTheCameraRenameAndDeleteIt() throws Exception {
        HomeFlow flow = HomeFlow.signedIn();
        String iotId = bindInCloud("cam-set");
        // The row carries the cloud iotId, which is what the settings screen looks up.
        Map<String, Object> d = flow.home.addDevice(flow.user.id, "P-CAM-F1", iotId, "客厅摄像机");
        FSLinkSettingActivity a = openSettings(d);

        // Waiting for 在线 (online) ensures the cloud lookup has returned before the id, version and
        // name fields are read.
        HomeFlow.waitFor(() -> text(a, R.id.tv_device_status).equals("在线"));
        assertEquals(iotId, text(a, R.id.tv_device_id));
        assertEquals("1.0.0", text(a, R.id.tv_device_thing_version));
        assertEquals("客厅摄像机", text(a, R.id.et_device_name));

        ((EditText) a.findViewById(R.id.et_device_name)).setText("门口摄像机");
        // tv_right saves the name. The check reads d, the same map addDevice returned, so the
        // backend's stored row is updated in place.
        a.findViewById(R.id.tv_right).performClick();
        HomeFlow.waitFor(() -> "设备昵称已修改".equals(HomeFlow.lastToast()));
        assertEquals("门口摄像机", d.get("deviceName"));

        a.findViewById(R.id.tv_delete_device).performClick();
        // The confirm button comes from the common module's R. After it, both the backend row and
        // the cloud binding must be gone.
        dialog(a).findViewById(com.zalladex.nayun.common.R.id.tv_ok).performClick();
        HomeFlow.waitFor(a::isFinishing);
        assertTrue(flow.home.devicesOf(flow.user.id).isEmpty());
        assertNull(IoTAPIClientFactory.boundDevice(iotId));
    }

    @Test
    public void emptyNameIsNotSaved() throws Exception {
        HomeFlow flow = HomeFlow.signedIn();
        Map<String, Object> d = flow.home.addDevice(flow.user.id, "P-CAM-F1", bindInCloud("cam-empty"), "客厅摄像机");
        FSLinkSettingActivity a = openSettings(d);
        HomeFlow.waitFor(() -> text(a, R.id.tv_device_status).equals("在线"));

        ((EditText) a.findViewById(R.id.et_device_name)).setText("");
        a.findViewById(R.id.tv_right).performClick();
        assertEquals("设备名称不能为空", HomeFlow.lastToast());
        assertEquals("客厅摄像机", d.get("deviceName"));
    }

    @Test
    public void settingsOfACameraTheCloudDoesNotKnowClose() throws Exception {
        HomeFlow flow = HomeFlow.signedIn();
        // Binding another camera gives the cloud account a device, but none of its devices matches
        // the row's iotId.
        bindInCloud("cam-other");
        // unknown-iot-id is never bound, so the lookup fails and the screen closes with 设备不存在
        // (device does not exist).
        Map<String, Object> d = flow.home.addDevice(flow.user.id, "P-CAM-F1", "unknown-iot-id", "旧摄像机");
        FSLinkSettingActivity a = openSettings(d);
        HomeFlow.waitFor(a::isFinishing);
        assertEquals("设备不存在", HomeFlow.lastToast());
    }

    // ---- helpers ----

    private static DeviceProductInfo product() {
        // Parsing from JSON sets only these fields on DeviceProductInfo.
        return new Gson().fromJson("{\"productSn\":\"P-CAM-F1\",\"productName\":\"摄像机 F1\",\"categoryFirstCode\":\"102\","
                + "\"categorySecondCode\":\"102009\",\"productPlatform\":\"FSLINK\"}", DeviceProductInfo.class);
    }

    /** The camera paired in the cloud (what the bind screen does), signed in with an issued code. */
    private static String bindInCloud(String deviceName) {
        // One-element arrays let the anonymous callbacks, which can only capture effectively final
        // locals, hand a result to the waitFor polling.
        boolean[] in = new boolean[1];
        LoginBusiness.authCodeLogin(LoginBusiness.issue(), new com.aliyun.iot.aep.sdk.login.ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                in[0] = true;
            }

            @Override
            public void onLoginFailed(int code, String msg) {
            }
        });
        // The bind request is sent only after the login callback has set in[0].
        HomeFlow.waitFor(() -> in[0]);
        Map<String, Object> p = new HashMap<>();
        p.put("productKey", PRODUCT_KEY);
        p.put("deviceName", deviceName);
        String[] iotId = new String[1];
        // Sends the product key and device name to /awss/time/window/user/bind. The response data
        // is JSON, and its iotId string is what gets returned.
        new IoTAPIClientFactory().getClient().send(new IoTRequestBuilder().setScheme(Scheme.HTTPS)
                .setPath("/awss/time/window/user/bind").setApiVersion("1.0.8").setAuthType("iotAuth").setParams(p).build(),
                new com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback() {
                    @Override
                    public void onFailure(com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest r, Exception e) {
                    }

                    @Override
                    public void onResponse(com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest r,
                                           com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse response) {
                        iotId[0] = new Gson().fromJson(response.getData().toString(), com.google.gson.JsonObject.class).get("iotId").getAsString();
                    }
                });
        HomeFlow.waitFor(() -> iotId[0] != null);
        return iotId[0];
    }

    /** GroupFragment.handleClick (settings of an FSLINK row): the row's DeviceInfo as the list read it. */
    private static FSLinkSettingActivity openSettings(Map<String, Object> device) {
        // A Gson round trip yields the DeviceInfo the list would parse from the same fields. Map
        // keys with no matching DeviceInfo field are dropped.
        DeviceInfo info = new Gson().fromJson(new Gson().toJson(device), DeviceInfo.class);
        Intent intent = new Intent(HomeFlow.app(), FSLinkSettingActivity.class);
        intent.putExtra("deviceInfo", info);
        return Robolectric.buildActivity(FSLinkSettingActivity.class, intent).setup().get();
    }

    /**
     * Also reads the name EditText, since EditText extends TextView.
     */
    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View dialog(FragmentActivity a) {
        // Idling the looper and running pending transactions first lets a dialog fragment shown by
        // the last click be attached before the search.
        ShadowLooper.idleMainLooper();
        a.getSupportFragmentManager().executePendingTransactions();
        // Returns the decor view of the first DialogFragment whose dialog is showing, so callers
        // can find its buttons. It fails the test when none is showing.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) {
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shown");
    }
}
