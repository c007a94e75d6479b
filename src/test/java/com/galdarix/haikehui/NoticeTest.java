/*
 * Tests for the community notice screen and the inbox, each driving real screens under Robolectric
 * against the test backend. `setUp` signs in a fresh resident before every test. `messages()`
 * reads the inbox straight from the API and turns each record into a plain map, and
 * `message(title)` picks one out, so a test can check what the backend now holds. Each test
 * interleaves view taps with `Residents.waitFor` polling, because list loads, mark-read and delete
 * calls all finish asynchronously.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galdarix.haikehui.api.home.HomeApiService;
import com.galdarix.haikehui.ui.notice.NoticeDetailActivity;
import com.galdarix.haikehui.ui.notice.NoticeListActivity;
import com.galdarix.haikehui.ui.notice.NoticeMessageActivity;
import com.galdarix.util.NetWorkManager;
import com.zalladex.property.Owners;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import stubserver.BackendServer;
import stubserver.HomeRoutes;

/** Community notices (read, marked read) and the inbox (list, delete one, delete all). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NoticeTest {

    /**
     * The resident signed in for the current test; inbox messages added in a test are addressed to
     * `user.id`.
     */
    private BackendServer.User user;

    @Before
    public void setUp() {
        // Runs before each test, so every test starts with a newly signed-in user whose own house
        // is already chosen.
        user = Residents.moveIn("13900003003");
    }

    /**
     * Linear scan of the current inbox, where the first record whose title matches wins; a missing
     * title throws `AssertionError` instead of returning null, so the failure names the title.
     */
    private static Map<String, Object> message(String title) {
        for (Map<String, Object> m : messages()) {
            if (title.equals(m.get("title"))) {
                return m;
            }
        }
        throw new AssertionError("no message " + title);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> messages() {
        // Serializing the records to JSON and parsing them back as a raw `List` makes Gson return
        // each record as a map, so booleans arrive as `Boolean` and are compared with
        // `Boolean.TRUE`/`FALSE`; only page 1 with up to 20 records is read.
        return (List<Map<String, Object>>) BackendServer.GSON.fromJson(BackendServer.GSON.toJson(
                NetWorkManager.getInstance().createService(com.galdarix.haikehui.api.notice.NoticeApiService.class)
                        .getMessages(1, 20).blockingFirst().getBody().getRecords()), List.class);
    }

    @Test
    public void readsANoticeAndMarksItRead() {
        NoticeMessageActivity a = Residents.open(NoticeMessageActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_notice);
        // The list fills asynchronously; waiting for both two rows of data and a bound first row
        // keeps the test from reading an empty holder.
        Residents.waitFor(() -> Residents.count(list) == 2 && Residents.row(list, 0) != null);
        View first = Residents.row(list, 0);
        assertEquals("电梯年检", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1幢电梯将于下周一进行年检，\n届时请使用步梯。", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // Before the notice is opened, the backend still reports it as unread.
        assertEquals(Boolean.FALSE, message("电梯年检").get("markRead"));

        first.performClick();
        // `follow` asserts that the tap started `NoticeDetailActivity` and builds that screen from
        // the same intent.
        NoticeDetailActivity detail = Residents.follow(a, NoticeDetailActivity.class);
        assertEquals("电梯年检", ((TextView) detail.findViewById(R.id.tv_notice_type)).getText().toString());
        // Marking read is a request sent after the detail screen opens, so it is polled rather
        // than asserted at once.
        Residents.waitFor(() -> Boolean.TRUE.equals(message("电梯年检").get("markRead")));
        // Only the opened notice changes; the other one stays unread.
        assertEquals(Boolean.FALSE, message("停水通知").get("markRead"));
    }

    @Test
    public void inboxDeletesOneMessageThenAll() {
        NetWorkManager.getInstance().createService(HomeApiService.class).getNotices(1, 1, 10).blockingFirst();
        // Adds a device alarm for this user; together with the existing messages the unread count
        // becomes 3.
        BackendServer.get().routes(HomeRoutes.class).addMessage(user.id, "EQP", "ALARM", "设备告警", "门锁低电量", "请及时更换电池");
        assertEquals(Integer.valueOf(3), NetWorkManager.getInstance().createService(HomeApiService.class).unread().blockingFirst().getBody());

        NoticeListActivity a = Residents.open(NoticeListActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_notice);
        Residents.waitFor(() -> Residents.count(list) == 3 && Residents.row(list, 0) != null);
        String received = ((TextView) Residents.row(list, 0).findViewById(R.id.tv_date)).getText().toString();
        // A zero timestamp would format as 1970, so requiring a `20xx` prefix proves the real
        // receive time is shown.
        assertTrue(received, received.matches("20\\d\\d-.*")); // when it came, not the epoch
        // The title bar's right button switches the list into edit mode, which reveals the bottom
        // bar holding delete and select-all.
        a.findViewById(com.zalladex.nayun.common.R.id.tv_right).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_bottom).getVisibility());
        Residents.row(list, 0).performClick();
        a.findViewById(R.id.tv_del).performClick();
        // Deletion is a backend call, so the test polls until two messages remain and then checks
        // that the removed one is the new alarm, the message shown in row 0.
        Residents.waitFor(() -> messages().size() == 2);
        assertTrue(messages().stream().noneMatch(m -> "门锁低电量".equals(m.get("title"))));

        // The list must reload to two rows before edit mode is entered again, or select-all would
        // cover stale rows.
        Residents.waitFor(() -> Residents.count(list) == 2);
        a.findViewById(com.zalladex.nayun.common.R.id.tv_right).performClick();
        a.findViewById(R.id.ll_select_all).performClick();
        // Lets the select-all state settle on the main looper before delete reads it.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_del).performClick();
        Residents.waitFor(() -> messages().isEmpty());
    }

    @Test
    public void aFailedRefreshStopsTheSpinnerAndKeepsLoadMoreOn() {
        // a value JSON cannot hold: the stand-in answers the inbox list with 500
        BackendServer.get().routes(HomeRoutes.class).addMessage(user.id, "SYS", "ALARM", "通知", "停电", "今晚停电").put("weight", Double.NaN);
        NoticeListActivity a = Residents.open(NoticeListActivity.class);
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeLayout);
        swipe.setRefreshing(true); // the list pulled down
        // Calls `refresh()` directly while the spinner shows, as a pull-down would.
        a.refresh();
        Residents.waitFor(() -> !swipe.isRefreshing());
        RecyclerView list = a.findViewById(R.id.rv_notice);
        // After the failed load, paging must still be enabled so the user can load more later.
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().isEnableLoadMore());
    }
}
