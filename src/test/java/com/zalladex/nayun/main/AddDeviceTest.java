/*
 * Follows the Home tab's add-device button into AddDeviceActivity and checks where each choice
 * leads. The first test waits for the product grid to show two products. One product must open
 * TuyaWifiConnectActivity. The other must open the QR scanner first, and a scan result carrying
 * productKey and deviceName then opens FSLinkBindDeviceActivity, while a QR of another form is
 * refused with a toast. The second test scans sharing QRs from the toolbar: a QR naming the owner
 * is refused, and one naming the signed-in user binds the owner's device to that user, which the
 * test confirms on the backend.
 */
package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.App;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zalladex.fushian.ui.FSLinkBindDeviceActivity;
import com.zalladex.nayun.main.ui.home.HomeFragment;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.main.ui.home.device.AddDeviceActivity;
import com.zalladex.nayun.tuya.ui.TuyaWifiConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubserver.BackendServer;

/** Adding a device from the Home tab: a category's pairing flow, or a device someone shared by its QR. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddDeviceTest {

    @Test
    public void pickingAProductStartsThePairingFlowOfItsPlatform() {
        HomeFlow.signedIn();
        HomeShellTest.grantRuntimePermissions();
        // Try-with-resources closes the add screen's controller first and the home controller
        // last.
        try (ActivityController<HomeMainActivity> home = HomeShellTest.home();
             ActivityController<AddDeviceActivity> c = addDevice(home.get())) {
            AddDeviceActivity a = c.get();
            // The grid fills asynchronously, so the test waits until both product cells can be
            // found.
            HomeFlow.waitFor(() -> product(a, "智能门锁 T1") != null && product(a, "摄像机 F1") != null);

            assertEquals(TuyaWifiConnectActivity.class.getName(), HomeFlow.open(product(a, "智能门锁 T1")).getComponent().getClassName());

            // a camera's QR is scanned first
            Intent scan = HomeFlow.open(product(a, "摄像机 F1"));
            assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
            // receiveResult hands the scan result back under the request code of the scan intent.
            // Its codedContent holds the scanned text, here in query-string form with productKey
            // and deviceName.
            shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "productKey=PK1&deviceName=DEV9"));
            Intent bind = HomeFlow.nextStarted();
            assertEquals(FSLinkBindDeviceActivity.class.getName(), bind.getComponent().getClassName());
            assertEquals("PK1", bind.getStringExtra("productKey"));
            assertEquals("DEV9", bind.getStringExtra("deviceName"));

            // another device's QR is refused
            scan = HomeFlow.open(product(a, "摄像机 F1"));
            // A JSON payload without productKey or deviceName is refused with a toast.
            shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "{\"SN\":\"X\"}"));
            assertEquals("设备类型不符", HomeFlow.lastToast());
        }
    }

    @Test
    public void aDeviceSharedWithMeByItsQrIsBoundToMe() {
        HomeFlow flow = HomeFlow.signedIn();
        BackendServer.User owner = flow.server.addUser("13900009999", "abc12345");
        flow.home.addDevice(owner.id, "P-LOCK-T1", "TLOCK9", "妈妈家门锁");
        HomeShellTest.grantRuntimePermissions();
        try (ActivityController<HomeMainActivity> home = HomeShellTest.home();
             ActivityController<AddDeviceActivity> c = addDevice(home.get())) {
            AddDeviceActivity a = c.get();
            // The sharing QR names the platform, the device code, the owner's phone and the
            // product. The userId is appended below to choose who the share is for.
            String qr = "type=Sharing&platform=TUYA&deviceCode=TLOCK9&phone=13900009999&productSn=P-LOCK-T1&userId=";

            // a QR that shares the lock with someone else
            Intent scan = HomeFlow.open(a.findViewById(R.id.iv_right));
            assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
            // With the owner's own id as userId, the bind is refused.
            shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", qr + owner.id));
            assertEquals("无权限", HomeFlow.lastToast());

            scan = HomeFlow.open(a.findViewById(R.id.iv_right));
            shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", qr + flow.user.id));
            // Binding runs asynchronously, and the screen finishes once it has succeeded.
            HomeFlow.waitFor(a::isFinishing);
            assertEquals("绑定成功", HomeFlow.lastToast());
        }
        // After the screens close, the backend lists exactly one device for the signed-in user,
        // carrying the owner's device code and device name.
        List<Map<String, Object>> mine = flow.home.devicesOf(flow.user.id);
        assertEquals(1, mine.size());
        assertEquals("TLOCK9", mine.get(0).get("deviceCode"));
        assertEquals("妈妈家门锁", mine.get(0).get("deviceName"));
    }

    /** The Home tab's add button, and the screen it opens. */
    private static ActivityController<AddDeviceActivity> addDevice(HomeMainActivity home) {
        // Goes through every attached fragment and keeps the last HomeFragment found. The assert
        // below fails if the tab never attached.
        HomeFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            tab = f instanceof HomeFragment ? (HomeFragment) f : tab;
        }
        assertNotNull(tab);
        // The tab's floating add button must start AddDeviceActivity, and that intent is then used
        // to build the screen.
        Intent intent = HomeFlow.open(tab.getView().findViewById(R.id.fab_add_device));
        assertEquals(AddDeviceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddDeviceActivity.class, intent).setup();
    }

    /** The grid cell showing the product. */
    private static View product(AddDeviceActivity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv_add_device);
        // Measures and lays the list out at 1080×5000 so that children exist to search. A cell
        // positioned below 5000 px would not be bound, and null would be returned.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_product_name);
            // contentEquals compares directly against the CharSequence the TextView holds, with no
            // conversion to String.
            if (t != null && name.contentEquals(t.getText())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

}
