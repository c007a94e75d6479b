package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zalladex.nayun.main.ui.home.group.AddGroupActivity;
import com.zalladex.nayun.main.ui.home.group.GroupManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class GroupManageTest {

    @Test
    public void createAGroupFromGroupManagementAndAnEmptyNameIsRefused() {
        HomeFlow flow = HomeFlow.signedIn();
        Intent add;
        try (ActivityController<GroupManageActivity> c = Robolectric.buildActivity(GroupManageActivity.class).setup()) {
            c.get().findViewById(R.id.btn_add_group).performClick();
            add = HomeFlow.nextStarted();
        }
        assertEquals(AddGroupActivity.class.getName(), add.getComponent().getClassName());
        try (ActivityController<AddGroupActivity> c = Robolectric.buildActivity(AddGroupActivity.class, add).setup()) {
            AddGroupActivity a = c.get();
            a.findViewById(R.id.btn_create_group).performClick();
            assertEquals("请填写分组名称", HomeFlow.lastToast());
            assertTrue(flow.home.groupsOf(flow.user.id).isEmpty());

            ((EditText) a.findViewById(R.id.et_group_name)).setText("客厅");
            a.findViewById(R.id.btn_create_group).performClick();
            HomeFlow.waitFor(a::isFinishing);
        }
        List<Map<String, Object>> groups = flow.home.groupsOf(flow.user.id);
        assertEquals(1, groups.size());
        assertEquals("客厅", groups.get(0).get("groupName"));
    }
}
