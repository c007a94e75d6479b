/*
 * Tests the message screens: one category's list, the detail screen marking a message read, the
 * alarm categories in the home screen's message tab, paging of a long list, and the toolbar
 * helper. Messages are seeded on the home stub with flow.home.addMessage. Screens are built with
 * Robolectric from the same intents the app would send. Assertions read the BaseQuickAdapter data
 * and the rows the RecyclerView lays out. The lists are measured and laid out by hand inside the
 * waits, so rows exist as child views to read and click. twelveNoticesFirstPageShown is the shared
 * setup for the two paging tests.
 */
package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.tencent.mmkv.MMKV;

import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.entity.MsgBean;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.main.ui.msg.DeviceAlarmFragment;
import com.zalladex.nayun.main.ui.msg.MainMsgFragment;
import com.zalladex.nayun.main.ui.msg.MsgDetailActivity;
import com.zalladex.nayun.main.ui.msg.MsgListActivity;
import com.zalladex.nayun.util.ToolbarHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class MessageTest {

    /**
     * Seeds one lock alarm and one system notice, opens the lock alarm list, and checks that only
     * the alarm shows, marked unread. Tapping its row leads to the detail screen, and opening that
     * must set markRead on the stored message.
     */
    @Test
    public void readingAnAlarmFromItsListMarksItRead() {
        HomeFlow flow = HomeFlow.signedIn();
        // addMessage returns the stored message as a map; its id and markRead entries are read
        // back later in the test.
        Map<String, Object> msg = flow.home.addMessage(flow.user.id, "EQP", "LOCK_ALARM", "门锁告警", "门锁被撬", "<p>门锁检测到撬锁</p>");
        flow.home.addMessage(flow.user.id, "SYS", "NOTICE", "系统通知", "版本更新", "新版本");
        // as DeviceAlarmFragment opens a category
        Intent list = new Intent(HomeFlow.app(), MsgListActivity.class)
                .putExtra("msgType", "EQP").putExtra("groupCode", "LOCK_ALARM").putExtra("groupName", "门锁告警");
        Intent detail;
        try (ActivityController<MsgListActivity> c = Robolectric.buildActivity(MsgListActivity.class, list).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv_notice);
            // Each poll measures the list with zero specs and lays it out at 1080x1920 so rows
            // become children. The wait ends when the adapter holds exactly one item and the first
            // child has its title view.
            HomeFlow.waitFor(() -> {
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                return rows(rv) == 1 && rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tv_type) != null;
            });
            assertEquals("门锁被撬", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
            assertEquals("未读", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_read_status)).getText().toString());
            rv.getChildAt(0).performClick();
            // Taken while the list activity is still open, just after the row click.
            detail = HomeFlow.nextStarted();
        }
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen learns which message to show from the "mid" extra, which must equal
        // the stored message's id.
        assertEquals(msg.get("id"), detail.getStringExtra("mid"));
        try (ActivityController<MsgDetailActivity> c = Robolectric.buildActivity(MsgDetailActivity.class, detail).setup()) {
            // The stored map itself is polled; markRead becomes TRUE once the detail screen's
            // request reaches the stub.
            HomeFlow.waitFor(() -> Boolean.TRUE.equals(msg.get("markRead")));
        }
    }

    /**
     * setBackground takes a colour resource id and resolves it, so the white resource yields a
     * ColorDrawable of Color.WHITE rather than the raw id as a colour.
     */
    @Test
    public void aToolbarBackgroundIsTheColourOfTheResourceGiven() {
        // Inflated with no parent, which suffices because only the background is read.
        Toolbar bar = (Toolbar) LayoutInflater.from(HomeFlow.app()).inflate(R.layout.layout_toolbar, null);
        new ToolbarHelper(bar).setBackground(R.color.white);
        assertEquals(Color.WHITE, ((ColorDrawable) bar.getBackground()).getColor());
    }

    /** The list laid out on a 1080x1920 screen. */
    private static RecyclerView laidOut(RecyclerView rv) {
        // EXACTLY specs fix the list at 1080 by 1920 pixels whatever its content, so it lays out
        // as many rows as fit that height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Counts the adapter's data items, not child views, so rows that are not laid out count too.
     * It assumes the adapter is a BaseQuickAdapter.
     */
    private static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * Checks that the message tab's first child fragment is DeviceAlarmFragment and that it lists
     * only the category holding the lock alarm. Tapping that category must start the list with the
     * EQP type and the LOCK_ALARM group.
     */
    @Test
    public void theMsgTabListsTheDeviceAlarmCategoriesAndOpensOne() {
        HomeFlow flow = HomeFlow.signedIn();
        flow.home.addMessage(flow.user.id, "EQP", "LOCK_ALARM", "门锁告警", "门锁被撬", "撬锁");
        flow.home.addMessage(flow.user.id, "SYS", "NOTICE", "系统通知", "版本更新", "新版本");
        try (ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(HomeFlow.app(), HomeMainActivity.class)).setup()) {
            c.get().findViewById(R.id.rb_msg).performClick();
            Fragment msg = null;
            // Keeps the last MainMsgFragment found among the activity's fragments; other fragments
            // leave msg as it was, and if none matches it stays null.
            for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
                msg = f instanceof MainMsgFragment ? f : msg;
            }
            // The message tab's first child fragment is taken to be the alarm page, which the next
            // line checks.
            Fragment alarms = msg.getChildFragmentManager().getFragments().get(0);
            assertEquals(DeviceAlarmFragment.class, alarms.getClass());
            RecyclerView rv = alarms.requireView().findViewById(R.id.rv_category);
            // One category is expected from the two seeded messages: the EQP alarm's, not the SYS
            // notice's.
            HomeFlow.waitFor(() -> rows(laidOut(rv)) == 1 && rv.getChildCount() == 1);
            assertEquals("门锁告警", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_category)).getText().toString());
            rv.getChildAt(0).performClick();
            Intent list = HomeFlow.nextStarted();
            assertEquals(MsgListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("EQP", list.getStringExtra("msgType"));
            assertEquals("LOCK_ALARM", list.getStringExtra("groupCode"));
        }
    }

    /**
     * Scrolling to the end of the twelve-notice list, whose first page shows ten, must load the
     * remaining two.
     */
    @Test
    public void aLongMessageListLoadsItsNextPageAtTheEnd() {
        HomeFlow flow = HomeFlow.signedIn();
        try (ActivityController<MsgListActivity> c = twelveNoticesFirstPageShown(flow)) {
            RecyclerView rv = c.get().findViewById(R.id.rv_notice);
            // scrolled to the end, the list asks for page 2
            HomeFlow.waitFor(() -> {
                // Each poll scrolls to the current last item and lays out again, so the load-more
                // module sees the end and requests page 2.
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                return rows(laidOut(rv)) == 12;
            });
            // Item 11 is the last one loaded. Its title 通知0 is that of the first notice seeded, so
            // the list comes back in the reverse of the order the notices were added.
            assertEquals("通知0", ((MsgBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(11)).getTitle());
        }
    }

    /**
     * When page 2 is refused, the load-more module must end in the Fail state, the state that
     * offers a retry.
     */
    @Test
    public void aFailedNextPageOffersToTryAgain() {
        HomeFlow flow = HomeFlow.signedIn();
        try (ActivityController<MsgListActivity> c = twelveNoticesFirstPageShown(flow)) {
            RecyclerView rv = c.get().findViewById(R.id.rv_notice);
            // Closing the session for the token stored after sign-in makes the next page request
            // fail on the server.
            flow.server.closeSession(MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN)); // page 2 is refused
            BaseLoadMoreModule more = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getLoadMoreModule();
            // Scrolls and lays out again on each poll, so the module keeps reaching the end until
            // its status shows the failure.
            HomeFlow.waitFor(() -> {
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
                laidOut(rv);
                return more.getLoadMoreStatus() == LoadMoreStatus.Fail;
            });
        }
    }

    /** Opens the notice list over twelve notices, once its first page of ten is shown. */
    private static ActivityController<MsgListActivity> twelveNoticesFirstPageShown(HomeFlow flow) {
        // Twelve notices in one category give a first page of ten and two more for page 2.
        for (int i = 0; i < 12; i++) {
            flow.home.addMessage(flow.user.id, "SYS", "NOTICE", "系统通知", "通知" + i, "内容");
        }
        Intent list = new Intent(HomeFlow.app(), MsgListActivity.class)
                .putExtra("msgType", "SYS").putExtra("groupCode", "NOTICE").putExtra("groupName", "系统通知");
        ActivityController<MsgListActivity> c = Robolectric.buildActivity(MsgListActivity.class, list).setup();
        RecyclerView rv = c.get().findViewById(R.id.rv_notice);
        HomeFlow.waitFor(() -> rows(rv) == 10);
        // Runs main-looper tasks due within the next 100 ms. The controller stays open and the
        // caller closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list's check that a full page fills the screen
        return c;
    }
}
