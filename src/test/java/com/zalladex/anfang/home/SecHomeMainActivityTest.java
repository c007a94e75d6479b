/*
 * Checks the community home screen end to end. The home page fills in the signed-in user's estate
 * and stores its id, the door tile starts the entrance-guard screen, and the back key needs two
 * presses to finish the activity.
 */
package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.zalladex.anfang.home.ui.SecHomeMainActivity;
import com.zalladex.anfang.home.ui.guard.EntranceGuardActivity;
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
public class SecHomeMainActivityTest {

    @Test
    public void homePageShowsMyEstateOpensTheDoorScreenAndBackTwiceLeaves() {
        CommunityFlow.signedIn();
        try (ActivityController<SecHomeMainActivity> c = Robolectric.buildActivity(SecHomeMainActivity.class).setup()) {
            SecHomeMainActivity a = c.get();
            TextView estate = a.findViewById(R.id.tv_community_name);
            CommunityFlow.waitFor(() -> "翠湖花园".equals(estate.getText().toString()));
            // Once the estate name has appeared, the stored id should be 1001, the house that
            // signedIn added.
            assertEquals("1001", DbUtil.getHomeEstateId());

            a.findViewById(R.id.ll_open_guard).performClick();
            Intent started = CommunityFlow.nextStarted();
            assertEquals(EntranceGuardActivity.class.getName(), started.getComponent().getClassName());

            // onKeyDown is called directly. The first press only shows the exit hint and keeps the
            // activity, and the second press finishes it.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(CommunityFlow.lastToast().startsWith("再按一次退出"));
            assertFalse(a.isFinishing());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(a.isFinishing());
        }
    }
}
