/*
 * Opens the community home's Mine page through CommunityFlow.mine and follows its rows into the
 * houses, devices and family screens. fromMine captures the started Intent and closes the home,
 * and each target screen is then built from that Intent so it gets the extras the real tap passed.
 * The lists fill from the backend asynchronously, so rows polls until a RecyclerView has laid out
 * the expected number of children.
 */
package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.ui.mine.SecMyProfileActivity;
import com.zalladex.anfang.home.ui.SecHomeMainActivity;
import com.zalladex.anfang.home.ui.mine.MyDeviceActivity;
import com.zalladex.anfang.home.ui.mine.MyFamilyActivity;
import com.zalladex.anfang.home.ui.mine.SecMyHouseActivity;
import com.zalladex.nayun.main.HomeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Mine page of the community home and the lists it opens: my houses, devices, family. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class MinePageTest {

    /** Taps the Mine page row and answers the screen it starts. */
    private static Intent fromMine(int row) {
        // try-with-resources closes the controller on return, so the home is torn down after the
        // tap and before the target screen is built.
        try (ActivityController<SecHomeMainActivity> c = CommunityFlow.mine()) {
            return CommunityFlow.tap(c.get().findViewById(row));
        }
    }

    /** Lays the list out until it shows the number of rows. */
    private static RecyclerView rows(RecyclerView rv, int n) {
        CommunityFlow.waitFor(() -> {
            rv.measure(0, 0);
            // RecyclerView gets no layout pass on its own under Robolectric. Measuring it and
            // laying it out at 1080×1920 on each poll makes getChildCount reflect the adapter.
            rv.layout(0, 0, 1080, 1920);
            return rv.getChildCount() == n;
        });
        return rv;
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void minePageGreetsTheUserAndOpensTheProfile() {
        CommunityFlow.signedIn();
        try (ActivityController<SecHomeMainActivity> c = CommunityFlow.mine()) {
            assertEquals("您好，小林", ((TextView) c.get().findViewById(R.id.tv_name)).getText().toString());
            Intent profile = CommunityFlow.tap(c.get().findViewById(R.id.rl_personal_info));
            assertEquals(SecMyProfileActivity.class.getName(), profile.getComponent().getClassName());
        }
    }

    @Test
    public void myHousesListsTheHousesOfTheHomeEstateWithoutInviting() {
        CommunityFlow.signedIn();
        Intent houses = fromMine(R.id.rl_home);
        assertEquals(SecMyHouseActivity.class.getName(), houses.getComponent().getClassName());
        try (ActivityController<SecMyHouseActivity> c = Robolectric.buildActivity(SecMyHouseActivity.class, houses).setup()) {
            RecyclerView rv = rows(c.get().findViewById(R.id.rv_house_list), 1);
            assertEquals("翠湖花园1幢1单元101", text(rv, 0, R.id.tv_name));
            // The invite entry passes CAN_JUMP true, but the list opened from Mine starts nothing
            // when a house is tapped, so tap returns null.
            assertNull(CommunityFlow.tap(rv.getChildAt(0)));
        }
    }

    @Test
    public void myDevicesAreGroupedByTypeForThePickedEstate() {
        CommunityFlow flow = CommunityFlow.signedIn();
        // A second house, in estate 1002, gives the estate picker a second entry to choose.
        flow.community.addHouse(flow.user, "1002", "A座", "1单元", "301");
        Intent devices = fromMine(R.id.rl_device);
        try (ActivityController<MyDeviceActivity> c = Robolectric.buildActivity(MyDeviceActivity.class, devices).setup()) {
            // Across both houses the devices fall into two groups, so two cards are expected
            // before picking.
            RecyclerView rv = rows(c.get().findViewById(R.id.recycler_card_list), 2);
            assertEquals("楼宇门口机", text(rv, 0, R.id.tv_group_name));
            assertEquals("管理机", text(rv, 1, R.id.tv_group_name));

            c.get().findViewById(com.zalladex.nayun.common.R.id.tv_right).performClick();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            // Picks the entry at index 1 in the dialog. The positive button then applies it, and
            // the list reloads with only that estate's devices.
            picker.getListView().performItemClick(null, 1, 1);
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            CommunityFlow.waitFor(() -> {
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                return rv.getChildCount() == 1;
            });
            assertEquals("楼宇门口机", text(rv, 0, R.id.tv_group_name));
            // After the pick, the single group's nested list holds one device, and the right title
            // action shows the picked estate's name.
            assertEquals(1, ((RecyclerView) rv.getChildAt(0).findViewById(R.id.recycler_device_list)).getAdapter().getItemCount());
            assertEquals("滨江公寓", ((TextView) c.get().findViewById(com.zalladex.nayun.common.R.id.tv_right)).getText().toString());
        }
    }

    @Test
    public void myFamilyListsTheMembersOfMyHouse() {
        CommunityFlow flow = CommunityFlow.signedIn();
        // a second resident of the house, as the property part's house registration leaves one
        stubserver.BackendServer.User zhou = flow.server.addUser("13800005555", "abc12345");
        zhou.nickName = "小周";
        flow.community.addHouse(zhou, "1001", "1幢", "1单元", "101");

        Intent family = fromMine(R.id.rl_family);
        // The family screen gets the current nickname as an extra from the Mine page and shows it
        // in its header.
        assertEquals("小林", family.getStringExtra("CURRENT_NICKNAME"));
        try (ActivityController<MyFamilyActivity> c = Robolectric.buildActivity(MyFamilyActivity.class, family).setup()) {
            assertEquals("小林", ((TextView) c.get().findViewById(R.id.tv_nickname)).getText().toString());
            RecyclerView rv = rows(c.get().findViewById(R.id.recycler_card_list), 1);
            assertEquals("翠湖花园1幢1单元101", text(rv, 0, R.id.tv_address));
            // The house has two members, the signed-in user and the second resident added to the
            // same house 1001, 1单元 101. So the count reads "2" and the nested list has two items.
            assertEquals("2", text(rv, 0, R.id.tv_member_num));
            RecyclerView members = rv.getChildAt(0).findViewById(R.id.recycler_device_list);
            assertEquals(2, members.getAdapter().getItemCount());
        }
    }
}
