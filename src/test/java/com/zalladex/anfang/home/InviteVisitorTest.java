/*
 * Follows the visitor invite from the my-houses list to the invite screen, and covers a refused
 * case. The first test starts the house list the way the home page's invite entry does and opens
 * the single house. It then lets the invite screen get a temporary password from the backend and
 * checks that the SMS share text carries that password and the house name. The second test starts
 * the invite screen for estate-1002 and expects the backend's refusal to show as a toast.
 */
package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.ui.mine.MyInviteActivity;
import com.zalladex.anfang.home.ui.mine.SecMyHouseActivity;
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
public class InviteVisitorTest {

    @Test
    public void inviteFromMyHousesSendsTheTemporaryPasswordBySms() {
        CommunityFlow flow = CommunityFlow.signedIn();
        // the home estate HomeFragment stores on the home page
        DbUtil.saveHomeEstateInfo(new EstateWeb("estate-1001", "翠湖花园", "1001", null, "sp1001", CommunityFlow.PHONE));
        // HomeFragment tvInvite
        Intent houses = new Intent(CommunityFlow.app(), SecMyHouseActivity.class).putExtra("CAN_JUMP", true);
        Intent invite;
        // The house list is closed before the invite screen is built, and only the Intent it
        // started is kept and replayed.
        try (ActivityController<SecMyHouseActivity> c = Robolectric.buildActivity(SecMyHouseActivity.class, houses).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv_house_list);
            CommunityFlow.waitFor(() -> {
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                // The signed-in user has one house, in 1001, so exactly one row is expected once
                // layout runs.
                return rv.getChildCount() == 1;
            });
            assertEquals("翠湖花园1幢1单元101", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            rv.getChildAt(0).performClick();
            invite = CommunityFlow.nextStarted();
        }
        assertEquals(MyInviteActivity.class.getName(), invite.getComponent().getClassName());
        try (ActivityController<MyInviteActivity> c = Robolectric.buildActivity(MyInviteActivity.class, invite).setup()) {
            // issued collects each password the backend hands out, so the share can only be
            // checked once the first entry exists.
            CommunityFlow.waitFor(() -> flow.community.issued.size() == 1);
            String password = (String) flow.community.issued.get(0).get("password");
            String[] body = new String[1];
            // the password and the inviter's name arrive by two requests; share once both are in
            CommunityFlow.waitFor(() -> {
                // Each poll taps share again and reads the newest started Intent. A body without
                // the nickname means the name request has not returned yet, so the wait retries.
                c.get().findViewById(R.id.btn_share_sms).performClick();
                Intent sms = CommunityFlow.nextStarted();
                body[0] = sms == null ? null : sms.getStringExtra("sms_body");
                return body[0] != null && body[0].contains("小林");
            });
            // Passing the body as the message shows the actual SMS text whenever it lacks either
            // part.
            assertTrue(body[0], body[0].contains(password) && body[0].contains("翠湖花园1幢1单元101"));
        }
    }

    @Test
    public void aRefusedRegistrationCodeIsShownAsAMessage() {
        CommunityFlow.signedIn();
        // the home estate is 滨江公寓, where the user has no house: the code is refused
        Intent invite = new Intent(CommunityFlow.app(), MyInviteActivity.class)
                .putExtra("buildId", "1001-1")
                .putExtra("estateIp", "estate-1002")
                .putExtra("systemPrefix", "sp1002")
                .putExtra("houseName", "翠湖花园1幢1单元101");
        try (ActivityController<MyInviteActivity> c = Robolectric.buildActivity(MyInviteActivity.class, invite).setup()) {
            CommunityFlow.waitFor(() -> "您在该小区没有房屋".equals(CommunityFlow.lastToast()));
        }
    }
}
