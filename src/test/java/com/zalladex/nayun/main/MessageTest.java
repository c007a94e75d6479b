package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.nayun.main.ui.msg.MsgDetailActivity;
import com.zalladex.nayun.main.ui.msg.MsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class MessageTest {

    @Test
    public void readingAnAlarmFromItsListMarksItRead() {
        HomeFlow flow = HomeFlow.signedIn();
        Map<String, Object> msg = flow.home.addMessage(flow.user.id, "EQP", "LOCK_ALARM", "门锁告警", "门锁被撬", "<p>门锁检测到撬锁</p>");
        flow.home.addMessage(flow.user.id, "SYS", "NOTICE", "系统通知", "版本更新", "新版本");
        // as DeviceAlarmFragment opens a category
        Intent list = new Intent(HomeFlow.app(), MsgListActivity.class)
                .putExtra("msgType", "EQP").putExtra("groupCode", "LOCK_ALARM").putExtra("groupName", "门锁告警");
        Intent detail;
        try (ActivityController<MsgListActivity> c = Robolectric.buildActivity(MsgListActivity.class, list).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv_notice);
            HomeFlow.waitFor(() -> {
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                return rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.tv_type) != null;
            });
            assertEquals("门锁被撬", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
            assertEquals("未读", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_read_status)).getText().toString());
            rv.getChildAt(0).performClick();
            detail = HomeFlow.nextStarted();
        }
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(msg.get("id"), detail.getStringExtra("mid"));
        try (ActivityController<MsgDetailActivity> c = Robolectric.buildActivity(MsgDetailActivity.class, detail).setup()) {
            HomeFlow.waitFor(() -> Boolean.TRUE.equals(msg.get("markRead")));
        }
    }
}
