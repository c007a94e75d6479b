/*
 * Tests for the two profile screens, each opened by its router path. The test edits fields, taps
 * the title bar's save button, then reads what the backend recorded for this user through
 * `saved()`. `saved()` blocks until a profile entry for `user.id` exists, because saving is an
 * asynchronous request.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.haikehui.ui.mine.MyProfileActivity;
import com.galdarix.haikehui.ui.mine.SecMyProfileActivity;
import com.zalladex.property.Owners;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer;

/** Mine → my profile (household and community-user): avatar, sex, birthday and nickname. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ProfileTest {

    /**
     * The resident signed in for the current test; saved profiles are looked up by `user.id`.
     */
    private BackendServer.User user;

    @Before
    public void setUp() {
        user = Residents.moveIn("13900003008");
    }

    private Map<String, Object> saved() {
        // Polls because the save request completes after the tap; it returns the map of fields the
        // screen posted.
        Residents.waitFor(() -> Residents.routes().profiles.containsKey(user.id));
        return Residents.routes().profiles.get(user.id);
    }

    @Test
    public void editsAvatarSexBirthdayAndNickname() throws Exception {
        // `route` asserts that the path starts `MyProfileActivity` and then builds that screen.
        MyProfileActivity a = Residents.route("/app/zalladex/profile", MyProfileActivity.class);
        // The phone number only appears once the profile has loaded, so edits made before that
        // could be overwritten.
        Residents.waitFor(() -> "13900003008".contentEquals(((TextView) a.findViewById(R.id.tv_phone)).getText()));

        a.findViewById(R.id.iv_avatar).performClick();
        // The avatar tap starts a photo picker for a result; the test answers it with `RESULT_OK`
        // and a "photos" list holding one generated JPEG path.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> photos = new ArrayList<>(List.of(Residents.picture("me.jpg")));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", photos));
        // The avatar view's tag is set once the upload finishes, and it is compared with the saved
        // avatar below.
        Residents.waitFor(() -> a.findViewById(R.id.iv_avatar).getTag() != null);

        a.findViewById(R.id.tv_sex).performClick();
        // Row 0 of the sex dialog is the male option, which is saved as `MALE`.
        Residents.pick(a, com.zalladex.nayun.common.R.id.rv_select, 0);
        assertEquals("男", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
        a.findViewById(R.id.tv_birth).performClick();
        Residents.confirmPicker();
        // The picker confirms its preset date, so the expected birthday is read back from the
        // screen rather than fixed in the test.
        String birthday = ((TextView) a.findViewById(R.id.tv_birth)).getText().toString();
        ((EditText) a.findViewById(R.id.et_nickname)).setText("小张");

        a.findViewById(com.zalladex.nayun.common.R.id.tv_right).performClick();
        Map<String, Object> p = saved();
        assertEquals("小张", p.get("nickName"));
        assertEquals("MALE", p.get("gender"));
        assertEquals(birthday, p.get("birthday"));
        assertEquals(a.findViewById(R.id.iv_avatar).getTag(), p.get("avatar"));
        // Saving also updates the backend's user record, not only the profile entry.
        assertEquals("小张", user.nickName);
        // The screen closes itself after a successful save.
        Residents.waitFor(a::isFinishing);
    }

    @Test
    public void communityUserProfileSavesTheNickname() throws Exception {
        // The community-user profile screen has its own route; only the nickname is checked there.
        SecMyProfileActivity a = Residents.route("/app/zalladex/secprofile", SecMyProfileActivity.class);
        Residents.waitFor(() -> "13900003008".contentEquals(((TextView) a.findViewById(R.id.tv_phone)).getText()));
        ((EditText) a.findViewById(R.id.et_nickname)).setText("安防用户");
        a.findViewById(com.zalladex.nayun.common.R.id.tv_right).performClick();
        assertEquals("安防用户", saved().get("nickName"));
        Residents.waitFor(a::isFinishing);
    }
}
