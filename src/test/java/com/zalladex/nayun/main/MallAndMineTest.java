/*
 * Drives the household home screen under Robolectric, with a signed-in user, through its Mall and
 * Mine tabs and the about page. Each test calls HomeFlow.signedIn first, so what it prepares is in
 * place before the activity is created. It then builds HomeMainActivity through home(), clicks a
 * tab or row, and checks one of three things: the intent HomeFlow.started reports, the stub
 * server's records, or the values DbUtil holds afterwards. Views that fill in later are polled
 * with HomeFlow.waitFor. Each try-with-resources block closes its controller, which ends the
 * activity.
 */
package com.zalladex.nayun.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.App;
import com.galdarix.haikehui.ui.mine.MyProfileActivity;
import com.galdarix.haikehui.ui.mine.SecretPolicyActivity;
import com.galdarix.haikehui.ui.mine.SettingActivity;
import com.galdarix.haikehui.ui.mine.UserProtocolActivity;
import com.galdarix.haikehui.ui.original.OriginalHomeActivity;
import com.zalladex.nayun.base.CommonWebActivity;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.main.ui.mine.AboutActivity;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.Owners;
import com.zalladex.property.ui.AddHouseActivity;
import com.zalladex.property.ui.MyHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubserver.PropertyRoutes;

/** The Mall and Mine tabs of the household home, and the about page, under the program's own application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MallAndMineTest {

    /**
     * Builds the home screen from an explicit intent on the application context and runs it
     * through create, start and resume via setup(). The caller owns the returned controller and
     * closes it.
     */
    private static ActivityController<HomeMainActivity> home() {
        return Robolectric.buildActivity(HomeMainActivity.class, new Intent(HomeFlow.app(), HomeMainActivity.class)).setup();
    }

    /**
     * Checks that the Mall tab starts the common web screen on a shop URL carrying a token issued
     * for this user. It also checks that the web view loads exactly that URL, and that closing the
     * shop leaves the home pager on its first page.
     */
    @Test
    public void theMallTabOpensTheShopWithTheServersTokenAndGoesBackToHome() {
        HomeFlow flow = HomeFlow.signedIn();
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            // the user first answers the permission screens home opened, oldest first
            List<ShadowActivity.IntentForResult> asked = new ArrayList<>();
            ShadowActivity.IntentForResult r;
            // Each popped request is inserted at index 0, so the list ends up in the reverse of
            // the order they come out; the loop stops when no request is left and null is
            // returned.
            while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
                asked.add(0, r);
            }
            for (ShadowActivity.IntentForResult q : asked) {
                // Each request gets RESULT_CANCELED with no data, as if the user backed out, and
                // receiveResult delivers it to home's onActivityResult.
                shadowOf(a).receiveResult(q.intent, Activity.RESULT_CANCELED, null);
            }
            a.findViewById(R.id.rb_mall).performClick();
            // The web screen reads the page it loads from the "url" extra of this intent, as the
            // assertion on the web view below shows.
            Intent shop = HomeFlow.started(CommonWebActivity.class);
            String url = shop.getStringExtra("url");
            // The prefix fixes the platform id, and a token made of "mall-", the user's id and a
            // dash; whatever follows that dash is not checked. On failure the message is the whole
            // URL.
            assertTrue(url, url.startsWith("https://shop.example/#/pages/home/index?platformId=2&token=mall-" + flow.user.id + "-"));
            // Building the web screen from the very intent home sent shows that the extra is what
            // actually gets loaded, not only what was passed.
            try (ActivityController<CommonWebActivity> w = Robolectric.buildActivity(CommonWebActivity.class, shop).setup()) {
                assertEquals(url, shadowOf((WebView) w.get().findViewById(com.zalladex.nayun.common.R.id.webview)).getLastLoadedUrl());
            }
            // the shop page closes: whatever it returns, home shows its first tab again
            shadowOf(a).receiveResult(shop, Activity.RESULT_CANCELED, null);
            HomeFlow.waitFor(() -> ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager_home)).getCurrentItem() == 0);
        }
    }

    /**
     * Checks that the Mine tab greets the user by nickname rather than real name, and that each of
     * four rows starts its own screen. Only My Home receives the real name, in its "name" extra.
     */
    @Test
    public void theMineTabGreetsTheUserAndOpensProfileMyHomeSettingsAndAbout() {
        HomeFlow flow = HomeFlow.signedIn();
        // Both names are set before home() and differ, so the greeting and the My Home extra show
        // which of the two each one uses.
        flow.user.nickName = "小张";
        flow.user.name = "张伟";
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            a.findViewById(R.id.rb_mine).performClick();
            TextView name = a.findViewById(R.id.tv_name);
            // Polled because the greeting appears only once the profile is loaded; contentEquals
            // compares the CharSequence without converting it to a String first.
            HomeFlow.waitFor(() -> "您好，小张".contentEquals(name.getText()));

            a.findViewById(R.id.rl_personal_info).performClick();
            // The returned intent is unused; the call serves as the check that the profile screen
            // was started.
            HomeFlow.started(MyProfileActivity.class);
            a.findViewById(R.id.tv_my_home).performClick();
            assertEquals("张伟", HomeFlow.started(MyHomeActivity.class).getStringExtra("name"));
            a.findViewById(R.id.rl_setting).performClick();
            HomeFlow.started(SettingActivity.class);
            a.findViewById(R.id.rl_about).performClick();
            HomeFlow.started(AboutActivity.class);
        }
    }

    /**
     * With one certified house, the community entry lists it, and picking it starts the community
     * home. The chosen house's id, its family id and the PROPRIETOR member type are left in
     * DbUtil.
     */
    @Test
    public void communityServicesSwitchToTheChosenHouseAndOpenTheCommunityHome() {
        HomeFlow flow = HomeFlow.signedIn();
        // certify makes the user the owner of Owners.ROOM on the property stub and returns the
        // house, whose familyId the assertions below expect.
        PropertyRoutes.House house = Owners.property().certify(flow.user, Owners.ROOM, Owners.NAME, Owners.CARD);
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            a.findViewById(R.id.rb_mine).performClick();
            a.findViewById(R.id.tv_my_community).performClick();
            // pickText taps the row that shows this address in the house list of the picker.
            Owners.pickText(a, R.id.house_detail_rv, "1幢-1单元-101");
            HomeFlow.started(OriginalHomeActivity.class);
        }
        // Checked after the controller is closed, so the values must outlive the home activity.
        assertEquals(Owners.ROOM, DbUtil.getHouseId());
        assertEquals(house.familyId, DbUtil.getFamilyId());
        assertEquals("PROPRIETOR", DbUtil.getFamilyMemberType());
    }

    /**
     * Native graphics on a fixed 360x640dp xhdpi screen give the dialog real sizes, so the
     * address's position below is measured as it would be on a phone.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theHousePickerShowsTheSecondHousesAddress() {
        HomeFlow flow = HomeFlow.signedIn();
        Owners.property().certify(flow.user, Owners.ROOM, Owners.NAME, Owners.CARD);
        // A second certified house for the same user, so the picker holds two rows.
        Owners.property().certify(flow.user, "1001-1-1-102_room", "李四", "330102198502021236");
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            a.findViewById(R.id.rb_mine).performClick();
            a.findViewById(R.id.tv_my_community).performClick();
            // The dialog is looked up again on every poll because it may not exist yet. The wait
            // ends only when both rows are laid out as children of the list.
            HomeFlow.waitFor(() -> Owners.shownDialog(a) != null
                    && ((RecyclerView) Owners.shownDialog(a).findViewById(R.id.house_detail_rv)).getChildCount() == 2);
            RecyclerView houses = Owners.shownDialog(a).findViewById(R.id.house_detail_rv);
            assertTrue(HomeFlow.shows(houses.getChildAt(1), "1幢-1单元-102"));
            // the second house's address is on screen, not below the dialog's edge
            View address = houses.getChildAt(1).findViewById(R.id.tv_address);
            // The address's drawing rectangle starts at its own origin. Offsetting it into the
            // list's coordinates turns r.bottom into the distance from the list's top to where the
            // text ends.
            Rect r = new Rect();
            address.getDrawingRect(r);
            houses.offsetDescendantRectToMyCoords(address, r);
            // The message gives both numbers when the text ends below the list's height.
            assertTrue(r.bottom + " > " + houses.getHeight(), r.bottom <= houses.getHeight());
        }
    }

    /**
     * When a house is already chosen, the community entry starts the community home at once, with
     * no picker.
     */
    @Test
    public void communityServicesOpenStraightAwayOnceAHouseIsChosen() {
        HomeFlow flow = HomeFlow.signedIn();
        Owners.enterOwnHouse(flow.user);
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            a.findViewById(R.id.rb_mine).performClick();
            a.findViewById(R.id.tv_my_community).performClick();
            HomeFlow.started(OriginalHomeActivity.class);
            // The started intent alone would not show that the picker was skipped, so the absence
            // of a dialog is checked too.
            assertNull(Owners.shownDialog(a));
        }
    }

    /**
     * A user with no certified house gets a dialog saying house certification is incomplete, and
     * confirming it starts the add-house screen.
     */
    @Test
    public void communityServicesWithoutAHouseOfferToAddOne() {
        HomeFlow.signedIn();
        try (ActivityController<HomeMainActivity> c = home()) {
            HomeMainActivity a = c.get();
            a.findViewById(R.id.rb_mine).performClick();
            a.findViewById(R.id.tv_my_community).performClick();
            HomeFlow.waitFor(() -> Owners.shownDialog(a) != null);
            // The dialog's text view comes from the common module's resources and is compared as a
            // String.
            assertEquals("您未完成房屋认证,无法开启此项功能",
                    ((TextView) Owners.dialog(a).findViewById(com.zalladex.nayun.common.R.id.tv_content)).getText().toString());
            Owners.confirmDialog(a);
            HomeFlow.started(AddHouseActivity.class);
        }
    }

    /**
     * Checks that the about page's privacy row and user-protocol row each start their own screen.
     */
    @Test
    public void theAboutPageLinksToPolicyAndProtocol() {
        HomeFlow.signedIn();
        // AboutActivity is built without an intent or extras; only the signed-in state is prepared
        // beforehand.
        try (ActivityController<AboutActivity> c = Robolectric.buildActivity(AboutActivity.class).setup()) {
            AboutActivity a = c.get();
            a.findViewById(R.id.rl_privacy).performClick();
            HomeFlow.started(SecretPolicyActivity.class);
            a.findViewById(R.id.rl_user_protol).performClick();
            HomeFlow.started(UserProtocolActivity.class);
        }
    }
}
