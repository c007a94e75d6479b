/*
 * Robolectric tests of the Home tab of HomeMainActivity, run against the backend that
 * HomeFlow.signedIn starts fresh for each test. setUp signs a user in and gives that user's phone
 * one DoorDu room with one door key, so every device list also holds a door row. Each test adds
 * devices or groups through flow.home, starts the home, waits for rows, and then taps them. Rows
 * are found through homeTab, page, list and row, which look up the resumed GroupFragment again on
 * every call. HomeFlow.open returns the started Intent, and the test checks its target class and
 * extras.
 */
package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.doordu.sdk.core.DoorduSDKManager;
import com.doordu.sdk.core.IDoorduMediaApi;
import com.doordu.sdk.model.KeyInfo;
import com.doordu.sdk.model.Room;
import com.galdarix.duodu.ui.CallActivity;
import com.galdarix.haikehui.App;
import com.google.android.material.tabs.TabLayout;
import com.java.brivaro.ui.BrivaroLockHomeActivity;
import com.java.brivaro.ui.VideoCallActivity;
import com.zalladex.fushian.ui.FSLinkPlayerActivity;
import com.zalladex.nayun.main.ui.home.GroupFragment;
import com.zalladex.nayun.main.ui.home.HomeFragment;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.main.ui.home.group.AddGroupActivity;
import com.zalladex.nayun.tuya.ui.TuyaSettingActivity;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

/** The Home tab: group tabs, the device list with DoorDu doors, and what a row's taps open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeDevicesTest {

    /**
     * Reused by the assertions: as the app room id of the door call, and as the first field of the
     * opened-door entry.
     */
    private static final String ROOM = "HR1";
    private static final String DOOR = "HD1";
    /**
     * This is the room name given to the Room in setUp followed by the key name "东门". If either
     * changes, every wait on this row times out.
     */
    private static final String DOOR_ROW = "3幢2单元101室东门";
    private HomeFlow flow;

    @Before
    public void setUp() {
        // Each test gets a new server, session and login record, and LiveDataBus's channels are
        // emptied.
        flow = HomeFlow.signedIn();
        // the estate's intercom gives the user a room with a door station
        DoorduSDKManager.reset();
        // Keyed by HomeFlow.PHONE, the same number signedIn stores as "mobilePhone".
        DoorduSDKManager.addRoom(HomeFlow.PHONE, new Room(ROOM, "1001", "11", "3幢2单元101室"));
        DoorduSDKManager.addKey(ROOM, new KeyInfo(DOOR, "东门", "sip-hd1"));
        // Granted before any home starts, so the home start finds its runtime permissions already
        // answered.
        HomeShellTest.grantRuntimePermissions();
    }

    @After
    public void tearDown() {
        // DoorDuSDKManager state is static, so the room and key are dropped after each test and do
        // not carry into later ones.
        DoorduSDKManager.reset();
    }

    @Test
    public void myDevicesAndDoorsAreListedAndATapOpensTheScreenOfTheirPlatform() {
        // The product keys decide the screen a tap opens: the test expects BrivaroLockHomeActivity
        // for P-LOCK-Y1 and FSLinkPlayerActivity for P-CAM-F1.
        flow.home.addDevice(flow.user.id, "P-LOCK-Y1", "LOCK001", "前门锁");
        flow.home.addDevice(flow.user.id, "P-CAM-F1", "CAM001", "客厅摄像机");
        // settledHome returns only after a GroupFragment view has been destroyed, so the rows come
        // from the page that replaced the first one.
        try (ActivityController<HomeMainActivity> c = HomeFlow.settledHome()) {
            HomeMainActivity a = c.get();
            HomeFlow.waitFor(() -> row(a, "前门锁") != null && row(a, "客厅摄像机") != null && row(a, DOOR_ROW) != null);

            assertEquals(BrivaroLockHomeActivity.class.getName(), HomeFlow.open(row(a, "前门锁")).getComponent().getClassName());
            Intent player = HomeFlow.open(row(a, "客厅摄像机"));
            assertEquals(FSLinkPlayerActivity.class.getName(), player.getComponent().getClassName());
            // The extra carries the serial given to addDevice, not the userDeviceId.
            assertEquals("CAM001", player.getStringExtra("deviceId"));
            // a door row calls the door station through the DoorDu engine
            assertEquals(CallActivity.class.getName(), HomeFlow.open(row(a, DOOR_ROW)).getComponent().getClassName());
            // Confirms that the call to the door station was set up for the room from setUp.
            assertEquals(ROOM, IDoorduMediaApi.Factory.create().getDoorCallInfo().getAppRoomId());
        }
    }

    @Test
    public void groupTabsFollowGroupChangesAndAGroupTabListsOnlyItsDevices() {
        // The returned map is kept so its userDeviceId can be put into the group.
        Map<String, Object> lock = flow.home.addDevice(flow.user.id, "P-LOCK-Y1", "LOCK002", "卧室门锁");
        flow.home.addDevice(flow.user.id, "P-CAM-F1", "CAM002", "阳台摄像机");
        // The group holds only the lock, so the camera must be missing from the group's tab.
        flow.home.addGroup(flow.user.id, "卧室", (String) lock.get("userDeviceId"));
        try (ActivityController<HomeMainActivity> c = HomeShellTest.home()) {
            HomeMainActivity a = c.get();
            // Tab 0 is the all-devices tab, and the groups follow it in order.
            HomeFlow.waitFor(() -> "我的设备,卧室".equals(tabs(a)));

            tabLayout(a).getTabAt(1).select();
            // The door row shows on a group tab as well, even though the group lists only the
            // lock.
            HomeFlow.waitFor(() -> row(a, "卧室门锁") != null && row(a, DOOR_ROW) != null);
            // Checked once, after the wait: list lays the page out 5000 pixels tall, so a camera
            // row would already be a child view.
            assertNull(row(a, "阳台摄像机"));

            // a group made in group management shows as a tab at once
            try (ActivityController<AddGroupActivity> add = Robolectric.buildActivity(AddGroupActivity.class).setup()) {
                ((EditText) add.get().findViewById(R.id.et_group_name)).setText("书房");
                // The test waits for the activity to finish, which happens after the create call
                // returns. Only then is the tab list checked.
                add.get().findViewById(R.id.btn_create_group).performClick();
                HomeFlow.waitFor(add.get()::isFinishing);
            }
            // The new group is appended as a third tab while the same home stays open.
            HomeFlow.waitFor(() -> "我的设备,卧室,书房".equals(tabs(a)));
        }
    }

    @Test
    public void aGroupTabWithMoreThanAPageOfDevicesLoadsTheRestAtTheEnd() {
        // Twelve devices, so they do not fit in a first page of ten.
        String[] ids = new String[12];
        for (int i = 0; i < ids.length; i++) {
            // The userDeviceIds are collected for addGroup.
            ids[i] = (String) flow.home.addDevice(flow.user.id, "P-CAM-F1", "GCAM" + i, "客厅摄像机" + i).get("userDeviceId");
        }
        flow.home.addGroup(flow.user.id, "客厅", ids);
        try (ActivityController<HomeMainActivity> c = HomeShellTest.home()) {
            HomeMainActivity a = c.get();
            HomeFlow.waitFor(() -> "我的设备,客厅".equals(tabs(a)));
            tabLayout(a).getTabAt(1).select();
            // the first page of ten and the door row, on a phone's screen
            HomeFlow.waitFor(() -> page(a) != null && rows(page(a)) == 11);
            // The page must be 800 pixels high, not the 5000 that list uses, so that a full page
            // fills the screen.
            phoneSized(page(a));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's check that a full page fills the screen
            // scrolled to the end, the group page asks for page 2
            HomeFlow.waitFor(() -> {
                RecyclerView rv = page(a);
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                return rows(phoneSized(rv)) == 13;
            });
        }
    }

    @Test
    public void rowButtonsOpenSettingsCallACatEyeAndOpenADoor() {
        // The test expects a settings button on the P-LOCK-T1 row and a watch button on the
        // P-BELL-Y1 row.
        flow.home.addDevice(flow.user.id, "P-LOCK-T1", "TLOCK1", "后门锁");
        flow.home.addDevice(flow.user.id, "P-BELL-Y1", "EYE001", "门口猫眼");
        try (ActivityController<HomeMainActivity> c = HomeFlow.settledHome()) {
            HomeMainActivity a = c.get();
            HomeFlow.waitFor(() -> row(a, "后门锁") != null && row(a, "门口猫眼") != null && row(a, DOOR_ROW) != null);

            // shown skips hidden views, so it finds the button on the visible card of the row's
            // kind and not on a hidden card with the same id.
            Intent settings = HomeFlow.open(HomeFlow.shown(row(a, "后门锁"), R.id.iv_setting));
            assertEquals(TuyaSettingActivity.class.getName(), settings.getComponent().getClassName());
            Intent call = HomeFlow.open(HomeFlow.shown(row(a, "门口猫眼"), R.id.tv_watch));
            assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
            // -1 is the fallback, so 0 must have been put in the extra explicitly.
            assertEquals(0, call.getIntExtra("role", -1));
            assertEquals("EYE001", call.getStringExtra("uid"));

            // Opening a door starts no screen, so the test clicks directly instead of using
            // HomeFlow.open.
            HomeFlow.shown(row(a, DOOR_ROW), R.id.tv_open_door).performClick();
            // DoorDuSDKManager records the door that was opened, as room, door and a last field
            // joined by "/".
            HomeFlow.waitFor(() -> DoorduSDKManager.openedDoors().contains(ROOM + "/" + DOOR + "/2"));
            HomeFlow.waitFor(() -> Owners.shownDialog(a) != null && Owners.shows(Owners.shownDialog(a), a.getString(R.string.open_door_success)));
        }
    }

    // ---- the current page of the Home tab, looked up afresh each time ----

    private static HomeFragment homeTab(HomeMainActivity a) {
        // Returns null while no HomeFragment is added with a view. Callers that can run early,
        // such as page, check for that null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && f.isAdded() && f.getView() != null) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    private static TabLayout tabLayout(HomeMainActivity a) {
        return homeTab(a).getView().findViewById(R.id.group_tab_layout);
    }

    private static String tabs(HomeMainActivity a) {
        TabLayout t = tabLayout(a);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < t.getTabCount(); i++) {
            // A comma goes before every tab except the first, for example "我的设备,卧室,书房".
            s.append(i == 0 ? "" : ",").append(t.getTabAt(i).getText());
        }
        return s.toString();
    }

    /** The device list of the group page shown now (the resumed one). */
    private static RecyclerView list(HomeMainActivity a) {
        RecyclerView rv = page(a);
        if (rv != null) {
            // measure(0, 0) passes UNSPECIFIED specs. The layout that follows is 5000 pixels tall,
            // so every row gets a child view.
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 5000);
        }
        return rv;
    }

    /** The device list of the group page shown now, as it is laid out. */
    private static RecyclerView page(HomeMainActivity a) {
        HomeFragment home = homeTab(a);
        if (home == null) {
            return null;
        }
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // More than one group page can be added at once. isResumed picks the page that is
            // showing.
            if (f instanceof GroupFragment && f.isAdded() && f.isResumed() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_advice);
            }
        }
        return null;
    }

    /** The list laid out at a phone's height, where ten rows fill the screen. */
    private static RecyclerView phoneSized(RecyclerView rv) {
        // Both sizes are EXACTLY, so the list takes exactly 1080 by 800 whatever its layout params
        // say.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 800);
        return rv;
    }

    private static int rows(RecyclerView rv) {
        // This counts adapter data, so rows scrolled off screen and the door row are counted as
        // well.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static View row(HomeMainActivity a, String name) {
        // A null list, before the home or its page exists, gives null and not an exception.
        RecyclerView rv = list(a);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            // HomeFlow.shows matches a visible TextView whose text equals the name exactly.
            if (HomeFlow.shows(rv.getChildAt(i), name)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

}
