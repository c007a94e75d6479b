/*
 * Tests HouseHoldeOperationActivity, the household management screen with a devices tab and a
 * members tab, for a proprietor. proprietor signs a user in and enters the user's own house, and
 * open builds and sets up the screen. The helpers find a tab fragment by class, lay a list out at
 * a fixed size so its rows exist as child views, count adapter entries, and find a row by its
 * text. Each test changes the household through the screen and then checks both the rows and the
 * lists held by the routes.
 */
package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalladex.member.model.MemberAddModel;
import com.zalladex.member.ui.AddMemberActivity;
import com.zalladex.nayun.hk.HKPreviewActivity;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.ui.home.device.AddDeviceActivity;
import com.zalladex.nayun.main.ui.householdoperation.HouseHoldeOperationActivity;
import com.zalladex.nayun.main.ui.householdoperation.fragment.MemberFragment;
import com.zalladex.nayun.main.ui.householdoperation.fragment.SB_Fragment;
import com.zalladex.nayun.main.ui.selectdevice.SelectDeviceActivity;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.Owners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import stubserver.PropertyRoutes;

/** Household management of a proprietor (MyHome opens it by route /householdoperation/opration): devices and members. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class HouseholdManagementTest {

    /** A proprietor who has chosen the house in "my home". */
    private static HomeFlow proprietor() {
        HomeFlow flow = HomeFlow.signedIn();
        // This needs flow.user, so it comes after signedIn.
        Owners.enterOwnHouse(flow.user);
        return flow;
    }

    private static ActivityController<HouseHoldeOperationActivity> open() {
        return Robolectric.buildActivity(HouseHoldeOperationActivity.class,
                new Intent(HomeFlow.app(), HouseHoldeOperationActivity.class)).setup();
    }

    /**
     * Returns the first fragment of the class. If there is none, it throws AssertionError so the
     * test fails with the tab's name.
     */
    private static <F extends Fragment> F tab(HouseHoldeOperationActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The list laid out, with the rows its adapter holds (not its empty view). */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // The sizes are exact so the list lays out its rows as child views for row to find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private static int rows(RecyclerView rv) {
        // Counts adapter data, so the empty view is not counted.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Returns null if no laid-out child shows the text. Callers lay the list out first.
            if (Owners.shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void thePlusOffersToAddADeviceOrAMember() {
        proprietor();
        // Each label is paired with the class the pick must start. A new screen is opened for each
        // pair.
        String[][] choices = {{"设备", AddDeviceActivity.class.getName()}, {"成员", AddMemberActivity.class.getName()}};
        for (String[] choice : choices) {
            try (ActivityController<HouseHoldeOperationActivity> c = open()) {
                HouseHoldeOperationActivity a = c.get();
                // iv_right is the plus button in the common title bar.
                a.findViewById(com.zalladex.nayun.common.R.id.iv_right).performClick();
                Owners.pickText(a, com.zalladex.nayun.common.R.id.rv_select, choice[0]);
                // The start is read at once, with no wait, after the pick.
                assertEquals(choice[1], HomeFlow.nextStarted().getComponent().getClassName());
            }
        }
    }

    @Test
    public void theProprietorSharesOwnDevicesNotOnesSharedToHimWithTheFamilyAndRemovesThem() {
        HomeFlow flow = proprietor();
        Map<String, Object> cam = flow.home.addDevice(flow.user.id, "P-CAM-F1", "CAM001", "客厅摄像机");
        // The flag is put on the map addDevice returned, to mark the lock as shared to this user.
        flow.home.addDevice(flow.user.id, "P-LOCK-Y1", "LOCK001", "前门锁").put("sharedFlg", 1); // shared to the user
        // The list is kept and read again after the picker and after the removal.
        List<String> shared = flow.home.familyDevicesOf(DbUtil.getFamilyId());
        try (ActivityController<HouseHoldeOperationActivity> c = open()) {
            View devices = tab(c.get(), SB_Fragment.class).requireView();
            devices.findViewById(R.id.btn_add).performClick();
            Intent select = HomeFlow.nextStarted();
            assertEquals(SelectDeviceActivity.class.getName(), select.getComponent().getClassName());
            // The picker is built from the started intent, so it gets the extras the tab put in
            // it.
            try (ActivityController<SelectDeviceActivity> s = Robolectric.buildActivity(SelectDeviceActivity.class, select).setup()) {
                SelectDeviceActivity picker = s.get();
                HomeFlow.waitFor(() -> row(list(picker.getWindow().getDecorView(), R.id.rv_advice), "客厅摄像机") != null);
                row(list(picker.getWindow().getDecorView(), R.id.rv_advice), "前门锁").performClick();
                // Tapping the lock that was shared to the user only raises this toast. It is not
                // picked.
                assertEquals("已经添加过该设备", HomeFlow.lastToast());
                row(list(picker.getWindow().getDecorView(), R.id.rv_advice), "客厅摄像机").performClick();
                picker.findViewById(R.id.btn_add).performClick();
                HomeFlow.waitFor(picker::isFinishing);
            }
            // Only the camera's userDeviceId is shared with the family.
            assertEquals(List.of(cam.get("userDeviceId")), shared);

            c.pause().resume(); // back from the picker: the tab reloads
            HomeFlow.waitFor(() -> row(list(devices, R.id.rv_advice), "客厅摄像机") != null);
            assertEquals(1, rows(list(devices, R.id.rv_advice)));
            View row = row(list(devices, R.id.rv_advice), "客厅摄像机");
            // The serial is masked: CAM001 shows as "CAM", eight asterisks, then "001".
            assertTrue(Owners.shows(row, "CAM********001"));

            // Removal must show the toast, empty the shared list, and leave no rows.
            row.findViewById(R.id.remove).performClick();
            HomeFlow.waitFor(() -> "移除成功".equals(HomeFlow.lastToast()));
            assertTrue(shared.isEmpty());
            HomeFlow.waitFor(() -> rows(list(devices, R.id.rv_advice)) == 0);
        }
    }

    @Test
    public void aFamilyMonitorOpensItsLiveVideo() {
        HomeFlow flow = proprietor();
        Map<String, Object> monitor = flow.home.addDevice(flow.user.id, "P-MON-H1", "MON001", "大门监控");
        // The monitor goes straight into the family's device list, without using the picker.
        flow.home.familyDevicesOf(DbUtil.getFamilyId()).add((String) monitor.get("userDeviceId"));
        shadowOf(HomeFlow.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<HouseHoldeOperationActivity> c = open()) {
            View devices = tab(c.get(), SB_Fragment.class).requireView();
            HomeFlow.waitFor(() -> row(list(devices, R.id.rv_advice), "大门监控") != null);
            row(list(devices, R.id.rv_advice), "大门监控").performClick();
            Intent[] started = new Intent[1];
            HomeFlow.waitFor(() -> (started[0] = HomeFlow.nextStarted()) != null);
            assertEquals(HKPreviewActivity.class.getName(), started[0].getComponent().getClassName());
            // The RTSP URL is built from the serial MON001.
            assertEquals("rtsp://MON001/live", started[0].getStringExtra("rtspURL"));
        }
    }

    @Test
    public void theMembersTabListsAddsAndRemovesMembers() {
        proprietor();
        // The family's member list starts with the proprietor alone, so one row is expected.
        List<PropertyRoutes.Member> family = Owners.property().families.get(DbUtil.getFamilyId());
        try (ActivityController<HouseHoldeOperationActivity> c = open()) {
            HouseHoldeOperationActivity a = c.get();
            View members = tab(a, MemberFragment.class).requireView();
            HomeFlow.waitFor(() -> rows(list(members, R.id.rv_member)) == 1);

            members.findViewById(R.id.ll_add_member).performClick();
            // The member screen is started for a result, so the tab can reload once it returns OK.
            ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(AddMemberActivity.class.getName(), add.intent.getComponent().getClassName());
            // what AddMemberActivity sends before it returns OK
            new MemberAddModel(null).addMember(1, "330102201001011235", "FAMILY_MEMBER", "张小三", "+8613800000099")
                    .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
            shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, null);
            // The new member's row shows the name followed by the phone number without its +86
            // prefix: +8613800000099 becomes 13800000099.
            HomeFlow.waitFor(() -> row(list(members, R.id.rv_member), "张小三(13800000099)") != null);

            row(list(members, R.id.rv_member), "张小三(13800000099)").findViewById(com.zalladex.member.R.id.tv_delete).performClick();
            // Deleting is only sent after the dialog is confirmed.
            Owners.confirmDialog(a);
            // The routes drop the member, and the list is back to one entry.
            HomeFlow.waitFor(() -> family.size() == 1);
            HomeFlow.waitFor(() -> rows(list(members, R.id.rv_member)) == 1 && row(list(members, R.id.rv_member), "张小三(13800000099)") == null);
            // The member left is the proprietor.
            assertEquals("PROPRIETOR", family.get(0).memberType);
        }
    }
}
