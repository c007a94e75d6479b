package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.ui.mine.MyDeviceActivity;
import com.zalladex.anfang.home.ui.mine.MyFamilyActivity;
import com.zalladex.nayun.entity.EstateWeb;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.util.DbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class MyDevicesAndFamilyTest {

    private static RecyclerView laidOut(RecyclerView rv, int rows) {
        CommunityFlow.waitFor(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            return rv.getChildCount() == rows;
        });
        return rv;
    }

    @Test
    public void myDevicesAreGroupedByTypeAndMyFamilyListsTheHouseMembers() {
        CommunityFlow flow = CommunityFlow.signedIn();
        addFamilyMember(flow, "13800005555", "小周");
        DbUtil.saveHomeEstateInfo(new EstateWeb("estate-1001", "翠湖花园", "1001", null, "sp1001", CommunityFlow.PHONE));

        try (ActivityController<MyDeviceActivity> c = Robolectric.buildActivity(MyDeviceActivity.class).setup()) {
            RecyclerView rv = laidOut(c.get().findViewById(R.id.recycler_card_list), 2);
            assertEquals("楼宇门口机", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_group_name)).getText().toString());
            assertEquals("管理机", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_group_name)).getText().toString());
        }
        try (ActivityController<MyFamilyActivity> c = Robolectric.buildActivity(MyFamilyActivity.class).setup()) {
            RecyclerView rv = laidOut(c.get().findViewById(R.id.recycler_card_list), 1);
            assertEquals("翠湖花园1幢1单元101", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());
            assertEquals("2", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_member_num)).getText().toString());
        }
    }

    /** A second resident of the same house, as the property part's house registration leaves one. */
    private static void addFamilyMember(CommunityFlow flow, String phone, String name) {
        stubserver.BackendServer.User u = flow.server.addUser(phone, "abc12345");
        u.nickName = name;
        flow.community.addHouse(u, "1001", "1幢", "1单元", "101");
    }
}
