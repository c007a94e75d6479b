/*
 * Covers group management: creating a group, adding devices in two pick rounds, editing, renaming
 * and deleting a group, and how the device picker marks a picked row. Each test signs in through
 * HomeFlow and seeds devices or groups on the backend. It then drives the activities with
 * Robolectric, hands picker results back with receiveResult, and checks the backend's group data.
 * The helpers find a RecyclerView row by its text, read a group's device ids in order, and measure
 * the luminance of a check mark.
 */
package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.nayun.main.ui.home.group.AddGroupActivity;
import com.zalladex.nayun.main.ui.home.group.GroupManageActivity;
import com.zalladex.nayun.main.ui.home.group.GroupSettingActivity;
import com.zalladex.nayun.main.ui.home.group.slecthavebinddevice.SelectHaveBindDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class GroupManageTest {

    @Test
    public void createAGroupFromGroupManagementAndAnEmptyNameIsRefused() {
        HomeFlow flow = HomeFlow.signedIn();
        Intent add;
        // The manage screen is closed before AddGroupActivity is built from the intent it started.
        try (ActivityController<GroupManageActivity> c = Robolectric.buildActivity(GroupManageActivity.class).setup()) {
            c.get().findViewById(R.id.btn_add_group).performClick();
            add = HomeFlow.nextStarted();
        }
        assertEquals(AddGroupActivity.class.getName(), add.getComponent().getClassName());
        try (ActivityController<AddGroupActivity> c = Robolectric.buildActivity(AddGroupActivity.class, add).setup()) {
            AddGroupActivity a = c.get();
            // Clicking create with an empty name shows the name-required toast and writes no
            // group.
            a.findViewById(R.id.btn_create_group).performClick();
            assertEquals("请填写分组名称", HomeFlow.lastToast());
            assertTrue(flow.home.groupsOf(flow.user.id).isEmpty());

            ((EditText) a.findViewById(R.id.et_group_name)).setText("客厅");
            a.findViewById(R.id.btn_create_group).performClick();
            // The group is created asynchronously, and the screen finishes once that is done, so
            // the backend check comes after this wait.
            HomeFlow.waitFor(a::isFinishing);
        }
        List<Map<String, Object>> groups = flow.home.groupsOf(flow.user.id);
        assertEquals(1, groups.size());
        assertEquals("客厅", groups.get(0).get("groupName"));
    }

    @Test
    public void devicesPickedInTwoRoundsAllGoIntoTheNewGroup() {
        HomeFlow flow = HomeFlow.signedIn();
        // addDevice returns the backend record. Its userDeviceId is the value that a group's
        // deviceList holds.
        String lock = (String) flow.home.addDevice(flow.user.id, "P-LOCK-Y1", "LOCK100001", "前门锁").get("userDeviceId");
        String cam = (String) flow.home.addDevice(flow.user.id, "P-CAM-F1", "CAM1000001", "客厅摄像机").get("userDeviceId");
        Intent add = new Intent(HomeFlow.app(), AddGroupActivity.class);
        try (ActivityController<AddGroupActivity> c = Robolectric.buildActivity(AddGroupActivity.class, add).setup()) {
            AddGroupActivity a = c.get();
            RecyclerView devices = a.findViewById(R.id.rv_device);
            // Each round reopens the picker and picks one device, so the second pick has to add to
            // the first rather than replace it.
            for (String name : List.of("前门锁", "客厅摄像机")) {
                a.findViewById(R.id.rl_group_device).performClick();
                Intent pick = HomeFlow.nextStarted();
                try (ActivityController<SelectHaveBindDeviceActivity> p = Robolectric.buildActivity(SelectHaveBindDeviceActivity.class, pick).setup()) {
                    RecyclerView mine = p.get().findViewById(R.id.rv_advice);
                    HomeFlow.waitFor(() -> row(mine, R.id.tv_title, name) != null);
                    row(mine, R.id.tv_title, name).performClick();
                    p.get().findViewById(R.id.btn_add).performClick();
                    // The picker's result code and intent, read from its shadow after btn_add, are
                    // handed to the add screen. Passing the same pick intent makes the request
                    // code match.
                    shadowOf(a).receiveResult(pick, shadowOf(p.get()).getResultCode(), shadowOf(p.get()).getResultIntent());
                }
                HomeFlow.waitFor(() -> row(devices, R.id.tv_device_name, name) != null);
            }
            // The lock picked in round one is still listed after round two.
            assertTrue(row(devices, R.id.tv_device_name, "前门锁") != null);
            ((EditText) a.findViewById(R.id.et_group_name)).setText("客厅");
            a.findViewById(R.id.btn_create_group).performClick();
            HomeFlow.waitFor(a::isFinishing);
        }
        // Group 0's device ids must be the lock and then the camera, in pick order.
        assertEquals(List.of(lock, cam), ids(flow, 0));
    }

    @Test
    public void editAGroupAddAndRemoveItsDevicesThenDeleteIt() {
        HomeFlow flow = HomeFlow.signedIn();
        String lock = (String) flow.home.addDevice(flow.user.id, "P-LOCK-Y1", "LOCK100001", "前门锁").get("userDeviceId");
        String cam = (String) flow.home.addDevice(flow.user.id, "P-CAM-F1", "CAM1000001", "客厅摄像机").get("userDeviceId");
        // Seeds a group that holds only the lock.
        flow.home.addGroup(flow.user.id, "客厅", lock);
        Intent settings;
        try (ActivityController<GroupManageActivity> c = Robolectric.buildActivity(GroupManageActivity.class).setup()) {
            HomeFlow.waitFor(() -> row(c.get().findViewById(R.id.rv_group_manage), R.id.tv_group_name, "客厅") != null);
            // Each group row has its own settings button, and clicking it starts
            // GroupSettingActivity.
            row(c.get().findViewById(R.id.rv_group_manage), R.id.tv_group_name, "客厅").findViewById(R.id.tv_setting).performClick();
            settings = HomeFlow.nextStarted();
        }
        assertEquals(GroupSettingActivity.class.getName(), settings.getComponent().getClassName());
        try (ActivityController<GroupSettingActivity> c = Robolectric.buildActivity(GroupSettingActivity.class, settings).setup()) {
            GroupSettingActivity a = c.get();
            RecyclerView devices = a.findViewById(R.id.rv_device);
            HomeFlow.waitFor(() -> row(devices, R.id.tv_device_name, "前门锁") != null);
            // The settings screen fills the name field from the group's current name.
            assertEquals("客厅", ((EditText) a.findViewById(R.id.et_group_name)).getText().toString());

            // add the camera, picked among my devices
            a.findViewById(R.id.rl_group_device).performClick();
            Intent pick = HomeFlow.nextStarted();
            try (ActivityController<SelectHaveBindDeviceActivity> p = Robolectric.buildActivity(SelectHaveBindDeviceActivity.class, pick).setup()) {
                RecyclerView mine = p.get().findViewById(R.id.rv_advice);
                HomeFlow.waitFor(() -> row(mine, R.id.tv_title, "客厅摄像机") != null);
                row(mine, R.id.tv_title, "客厅摄像机").performClick();
                p.get().findViewById(R.id.btn_add).performClick();
                shadowOf(a).receiveResult(pick, shadowOf(p.get()).getResultCode(), shadowOf(p.get()).getResultIntent());
            }
            HomeFlow.waitFor(() -> row(devices, R.id.tv_device_name, "客厅摄像机") != null);
            // The backend already holds the camera before any save click, so adding a device in
            // settings is stored at once.
            assertTrue(ids(flow, 0).contains(cam));

            // remove the lock
            row(devices, R.id.tv_device_name, "前门锁").findViewById(R.id.tv_device_remove).performClick();
            HomeFlow.waitFor(() -> row(devices, R.id.tv_device_name, "前门锁") == null);
            // Removing a device is likewise stored at once, with no save click.
            assertFalse(ids(flow, 0).contains(lock));

            // rename: an empty name is refused, another one saved
            ((EditText) a.findViewById(R.id.et_group_name)).setText("");
            // tv_right is the save action. An empty name is refused with the same toast as on
            // create.
            a.findViewById(R.id.tv_right).performClick();
            assertEquals("请填写分组名称", HomeFlow.lastToast());
            ((EditText) a.findViewById(R.id.et_group_name)).setText("起居室");
            a.findViewById(R.id.tv_right).performClick();
            HomeFlow.waitFor(a::isFinishing);
        }
        assertEquals("起居室", flow.home.groupsOf(flow.user.id).get(0).get("groupName"));
        assertEquals(List.of(cam), ids(flow, 0));

        // A fresh settings screen is built from the same intent in order to delete the group.
        try (ActivityController<GroupSettingActivity> c = Robolectric.buildActivity(GroupSettingActivity.class, settings).setup()) {
            c.get().findViewById(R.id.btn_delete_group).performClick();
            HomeFlow.waitFor(c.get()::isFinishing);
        }
        assertTrue(flow.home.groupsOf(flow.user.id).isEmpty());
    }

    /**
     * Native graphics mode makes draw() paint real pixels, which markLuminance needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedDeviceIsMarkedPlainlyApartFromTheOthers() {
        HomeFlow flow = HomeFlow.signedIn();
        flow.home.addDevice(flow.user.id, "P-LOCK-Y1", "LOCK100001", "前门锁");
        flow.home.addDevice(flow.user.id, "P-CAM-F1", "CAM1000001", "客厅摄像机");
        // as AddGroupActivity's device row opens it
        Intent pick = new Intent(HomeFlow.app(), SelectHaveBindDeviceActivity.class);
        try (ActivityController<SelectHaveBindDeviceActivity> p = Robolectric.buildActivity(SelectHaveBindDeviceActivity.class, pick).setup()) {
            RecyclerView mine = p.get().findViewById(R.id.rv_advice);
            HomeFlow.waitFor(() -> row(mine, R.id.tv_title, "客厅摄像机") != null);
            row(mine, R.id.tv_title, "客厅摄像机").performClick();
            // Idling the main looper lets the click's change reach the rows before their pixels
            // are read.
            ShadowLooper.idleMainLooper();
            double picked = markLuminance(row(mine, R.id.tv_title, "客厅摄像机"));
            double other = markLuminance(row(mine, R.id.tv_title, "前门锁"));
            // Luminance runs from 0 to 1. A gap of more than 0.2 between the picked and unpicked
            // marks counts as plainly different, and both values appear in the failure message.
            assertTrue(picked + " vs " + other, Math.abs(picked - other) > 0.2);
        }
    }

    /** The luminance the row's check mark shows at its middle, drawn over the screen's white. */
    private static double markLuminance(View row) {
        View mark = row.findViewById(R.id.check);
        // The bitmap takes the mark's laid-out size. A mark with zero width or height would make
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(mark.getWidth(), mark.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap starts white, so any transparent part of the mark reads as white, as it does
        // over the screen.
        b.eraseColor(Color.WHITE);
        mark.draw(new Canvas(b));
        int c = b.getPixel(mark.getWidth() / 2, mark.getHeight() / 2);
        // Applies Rec. 709 weights to the 0–255 channels and divides by 255: white gives 1.0,
        // black 0.0, and pure green 0.7152.
        return (0.2126 * Color.red(c) + 0.7152 * Color.green(c) + 0.0722 * Color.blue(c)) / 255;
    }

    @SuppressWarnings("unchecked")
    private static List<String> ids(HomeFlow flow, int group) {
        List<String> out = new java.util.ArrayList<>();
        // The group argument indexes the order of groupsOf. The deviceList cast is unchecked,
        // hence the annotation on the method.
        for (Map<String, Object> d : (List<Map<String, Object>>) flow.home.groupsOf(flow.user.id).get(group).get("deviceList")) {
            out.add((String) d.get("userDeviceId"));
        }
        return out;
    }

    /** The row of the list whose view with the id reads the text. */
    private static View row(RecyclerView rv, int id, String text) {
        // Same layout step as in the add-device test's product lookup: rows below 5000 px are not
        // bound and are not found.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null && text.contentEquals(t.getText())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}
