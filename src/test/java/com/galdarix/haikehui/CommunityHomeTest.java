/*
 * Tests the community home screen against the test backend, with a resident moved in before each
 * test and kept in user. Screens are opened with Residents.route or follow, and Residents.waitFor
 * holds until a condition becomes true. This matters because banners, notices, rating and estate
 * name are loaded after the screen is created. banners reaches into the banner view to get the
 * rows that the clicks target.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.TextSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.api.service.ServeApiService;
import com.galdarix.haikehui.ui.hottips.TicketServiceActivity;
import com.galdarix.haikehui.ui.original.OriginalHomeActivity;
import com.galdarix.haikehui.ui.repair.RepairActivity;
import com.galdarix.util.NetWorkManager;
import com.zalladex.nayun.base.CommonWebActivity;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.Owners;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

/** Mine → community services: the community home, its banner links, tiles and house switch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CommunityHomeTest {

    /**
     * The moved-in resident, kept so switchesToAnotherHouse can certify a second house for the
     * same user.
     */
    private BackendServer.User user;

    @Before
    public void setUp() {
        user = Residents.moveIn("13900003004");
    }

    /**
     * The banner view's first child is taken as its RecyclerView, so its rows are the banner
     * pages; the casts fail if that layout changes.
     */
    private static RecyclerView banners(OriginalHomeActivity a) {
        return (RecyclerView) ((BannerViewPager<?, ?>) a.findViewById(R.id.banner_viewpager)).getChildAt(0);
    }

    @Test
    public void showsBannersNoticesAndRatingAndOpensABannerLink() throws Exception {
        // blockingFirst waits until the evaluation is sent, so the home screen loads after it;
        // these five numbers sum to 20, a mean of 4.0, matching the score asserted below.
        NetWorkManager.getInstance().createService(ServeApiService.class)
                .commitCommunityEvaluation(4, 4, 5, 4, 3, "环境不错").blockingFirst();
        OriginalHomeActivity a = Residents.route("/app/zalladex/original/main", OriginalHomeActivity.class);
        assertEquals("翠湖花园", ((TextView) a.findViewById(R.id.tv_estate_name)).getText().toString());
        // The adapter is null-checked first because it may not be attached yet when the condition
        // is first tested.
        Residents.waitFor(() -> banners(a).getAdapter() != null && banners(a).getAdapter().getItemCount() == 2);
        Residents.waitFor(() -> "1已评价".contentEquals(((TextView) a.findViewById(R.id.tv_evaluate_people)).getText()));
        assertEquals("4.0", ((TextView) a.findViewById(R.id.tv_score)).getText().toString());
        TextSwitcher notice = a.findViewById(R.id.tw_notice);
        // The switcher rotates notices, so either title may be current at the moment of the check.
        Residents.waitFor(() -> "电梯年检".contentEquals(((TextView) notice.getCurrentView()).getText())
                || "停水通知".contentEquals(((TextView) notice.getCurrentView()).getText()));

        // Clicking banner 1 must start nothing, while banner 0 opens its link in CommonWebActivity
        // with the url extra.
        Residents.row(banners(a), 1).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        Residents.row(banners(a), 0).performClick();
        CommonWebActivity web = Residents.follow(a, CommonWebActivity.class);
        assertEquals("http://news.example/1001/spring-fair", web.getIntent().getStringExtra("url"));

        // The repair tile opens RepairActivity directly, so no wait is needed.
        a.findViewById(R.id.tv_repair).performClick();
        assertEquals(RepairActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ticketTilesOpenTheBookingPages() throws Exception {
        OriginalHomeActivity home = Residents.route("/app/zalladex/original/main", OriginalHomeActivity.class);
        home.findViewById(R.id.fl_ticket).performClick();
        // The ticket tile leads to TicketServiceActivity, whose train row opens a fixed page in
        // CommonWebActivity.
        TicketServiceActivity a = Residents.follow(home, TicketServiceActivity.class);
        a.findViewById(R.id.rl_train_ticket).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://t.ctrip.cn/GVHoTuA", web.getStringExtra("url"));
    }

    @Test
    public void switchesToAnotherHouse() throws Exception {
        // Certifies a second room for the same user with the owner name and card the property
        // helper provides, so the house list gains an entry at index 1.
        Owners.property().certify(user, "1002-1-1-301_room", Owners.NAME, Owners.CARD);
        OriginalHomeActivity a = Residents.route("/app/zalladex/original/main", OriginalHomeActivity.class);
        a.findViewById(R.id.rl_estate_name).performClick();
        // Picking row 1 selects that second house; the waits below check that the stored house id,
        // the estate name and the banners, now one, all follow the switch.
        Residents.pick(a, R.id.house_detail_rv, 1);
        Residents.waitFor(() -> "1002-1-1-301_room".equals(DbUtil.getHouseId()));
        Residents.waitFor(() -> "滨江公寓".contentEquals(((TextView) a.findViewById(R.id.tv_estate_name)).getText()));
        Residents.waitFor(() -> banners(a).getAdapter().getItemCount() == 1);
        Residents.row(banners(a), 0).performClick();
        assertEquals("http://news.example/1002/notice",
                Residents.follow(a, CommonWebActivity.class).getIntent().getStringExtra("url"));
    }
}
