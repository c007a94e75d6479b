/*
 * Tests of the Tuya lock settings screen, run under App. The first starts from the settled home
 * and opens the settings of the lock's row. It renames the lock and checks the new name on the
 * backend device list. It then deletes the lock and waits until it leaves the backend list, the
 * home list and the SDK's device data. The second shows that a lock with share status 2 refuses
 * deletion with a permission toast and keeps both the SDK device and the backend record. The third
 * shows that the face-management row follows the faceRecognition field rather than the lock's
 * name. row() searches the resumed group pages of the home fragments for a row that shows a given
 * name.
 */
package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.App;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.zalladex.nayun.R;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.main.ui.home.GroupFragment;
import com.zalladex.nayun.main.ui.home.HomeFragment;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.main.util.FloatTool;
import com.zalladex.nayun.tuya.ui.TuyaSettingActivity;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TuyaSettingTest {

    @After
    public void tearDown() {
        // The SDK and FloatTool.CanShowFloat are reset here because static state outlives a single
        // test.
        TuyaHomeSdk.onDestroy();
        FloatTool.CanShowFloat = false;
    }

    @Test
    public void theLockIsRenamedThenDeletedAndLeavesTheHomeList() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        // Permissions are granted on the application shadow before the home activity starts, so
        // checks made during its start see them as granted.
        shadowOf(HomeFlow.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<HomeMainActivity> home = HomeFlow.settledHome()) {
            // The paired lock's row has to appear in the home list before its settings icon can be
            // clicked.
            HomeFlow.waitFor(() -> row(home.get(), "前门") != null);
            // The loop calls nextStarted until it returns null, so the later call after the
            // settings click does not return one of these screens.
            while (HomeFlow.nextStarted() != null) {
                // what the home start opened (permission screens)
            }
            // shown() gives the settings icon inside the lock's row, and clicking it must start
            // TuyaSettingActivity.
            HomeFlow.shown(row(home.get(), "前门"), R.id.iv_setting).performClick();
            Intent settings = HomeFlow.nextStarted();
            assertEquals(TuyaSettingActivity.class.getName(), settings.getComponent().getClassName());
            try (ActivityController<TuyaSettingActivity> c = TuyaLocks.open(settings)) {
                TuyaSettingActivity a = c.get();
                ((EditText) a.findViewById(R.id.et_device_name)).setText("后门");
                // tv_right saves the name typed into et_device_name; both the success toast and
                // the backend's device name are checked.
                a.findViewById(R.id.tv_right).performClick();
                HomeFlow.waitFor(() -> "设备昵称已修改".equals(HomeFlow.lastToast()));
                assertEquals("后门", flow.home.devicesOf(flow.user.id).get(0).get("deviceName"));

                // Deleting needs the confirm dialog, after which the settings screen finishes
                // itself.
                a.findViewById(R.id.tv_delete_device).performClick();
                Owners.confirmDialog(a);
                HomeFlow.waitFor(a::isFinishing);
            }
            // the lock left the Tuya home; the home list's device listener unbinds it on the backend
            HomeFlow.waitFor(() -> flow.home.devicesOf(flow.user.id).isEmpty());
            // Pausing and resuming the home lets it refresh its list as it does when the user
            // comes back from settings.
            home.pause().resume(); // back on the home
            // Neither the old name nor the new one may still show, so a leftover row from either
            // state fails the wait.
            HomeFlow.waitFor(() -> row(home.get(), "前门") == null && row(home.get(), "后门") == null);
            // The SDK's data holds no device bean for the code once the lock is deleted.
            assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(lock.getDeviceCode()));
        }
    }

    @Test
    public void aLockSharedWithMeIsNotDeletedFromMySettings() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        // Share status 2 marks the lock as shared with this user, so the delete confirmed below
        // must be refused.
        lock.setShareStatus("2");
        Intent intent = new Intent(HomeFlow.app(), TuyaSettingActivity.class).putExtra("deviceInfo", lock);
        try (ActivityController<TuyaSettingActivity> c = TuyaLocks.open(intent)) {
            c.get().findViewById(R.id.tv_delete_device).performClick();
            Owners.confirmDialog(c.get());
            assertEquals("当前人员没有权限解除绑定", HomeFlow.lastToast());
            // The refusal leaves the settings screen open.
            assertFalse(c.get().isFinishing());
        }
        // Nothing was removed: the SDK still has the device, and the backend still lists one
        // device for the user.
        assertTrue(TuyaHomeSdk.getDataInstance().getDeviceBean(lock.getDeviceCode()) != null);
        assertEquals(1, flow.home.devicesOf(flow.user.id).size());
    }

    @Test
    public void theFaceRowFollowsTheLockModelNotItsName() {
        HomeFlow flow = HomeFlow.signedIn();
        // The lock gets a name that looks like a model, so the test can show the row depends on
        // the field, not on this name.
        DeviceInfo lock = TuyaLocks.paired(flow, "SL01L-F");
        Intent intent = new Intent(HomeFlow.app(), TuyaSettingActivity.class).putExtra("deviceInfo", lock);
        try (ActivityController<TuyaSettingActivity> c = TuyaLocks.open(intent)) {
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.ll_face_manage).getVisibility());
        }
        // With faceRecognition set to 0, reopening with the updated extra, which replaces the old
        // one on the same intent, must hide the row.
        lock.setFaceRecognition("0");
        try (ActivityController<TuyaSettingActivity> c = TuyaLocks.open(intent.putExtra("deviceInfo", lock))) {
            assertEquals(View.GONE, c.get().findViewById(R.id.ll_face_manage).getVisibility());
        }
    }

    /** The row of the home's device list (the shown group page) that shows the name, or null. */
    private static View row(HomeMainActivity a, String name) {
        // Only HomeFragments that have a view are searched, and inside them only GroupFragments
        // that are resumed, so a group page that is not shown is never matched.
        for (Fragment h : a.getSupportFragmentManager().getFragments()) {
            if (!(h instanceof HomeFragment) || h.getView() == null) {
                continue;
            }
            for (Fragment f : h.getChildFragmentManager().getFragments()) {
                if (f instanceof GroupFragment && f.isResumed() && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv_advice);
                    // The loop runs over the adapter's item count; rows that are not laid out come
                    // back null from TuyaLocks.row and are skipped.
                    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                        View row = TuyaLocks.row(rv, i);
                        if (row != null && HomeFlow.shows(row, name)) {
                            return row;
                        }
                    }
                }
            }
        }
        // Returns null when no shown row has the name, which the tests use to wait for a row to
        // disappear.
        return null;
    }

}
