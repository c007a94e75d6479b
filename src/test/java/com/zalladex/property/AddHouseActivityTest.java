/*
 * Runs AddHouseActivity end to end against the test backend. setUp signs in a new user and
 * registers the ARouter route tables. pickHouse opens the screen and picks estate, building, unit
 * and room through its dialogs, and commit fills in the name and ID card and taps commit. Each
 * test then waits on a visible outcome: the address text, a toast, a dialog, the backend's
 * certification record or the next started screen. Some tests seed PropertyRoutes directly so a
 * room is already certified by someone else.
 */
package com.zalladex.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.property.ui.AddHouseActivity;
import com.zalladex.property.ui.UploadHouseFilesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubserver.BackendServer;

/** Mine → add house: estate and house are picked, then the owner is matched against the register. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class AddHouseActivityTest {

    /**
     * The signed-in user, whose id must appear as userId on the certification the backend records.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        // routes registers the householdoperation and app tables that the commit paths navigate
        // to.
        user = Owners.signIn("13900003333");
        Owners.routes();
    }

    /** Opens the screen as the route /property/addhouse does and picks 翠湖花园, 1幢 1单元 and the room. */
    static AddHouseActivity pickHouse(String room) {
        AddHouseActivity a = Robolectric.buildActivity(AddHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddHouseActivity.class)).setup().get();
        // as a person does, the estate is tapped once the estates have loaded
        Owners.waitFor(() -> !((java.util.List<?>) ReflectionHelpers.getField(a, "mResidentialList")).isEmpty());
        // Opens the estate dialog; pickText waits for the row showing city and estate name, then
        // taps it.
        a.findViewById(R.id.rl_estate_belong).performClick();
        Owners.pickText(a, R.id.rv_select, "杭州市 翠湖花园");
        assertEquals("翠湖花园", ((TextView) a.findViewById(R.id.tv_estate_name)).getText().toString());
        // Building, unit and room are picked in turn from the same rv_house list in the house
        // dialog.
        a.findViewById(R.id.rl_house_address).performClick();
        Owners.pickText(a, R.id.rv_house, "1幢");
        Owners.pickText(a, R.id.rv_house, "1单元");
        Owners.pickText(a, R.id.rv_house, room);
        return a;
    }

    static void commit(AddHouseActivity a, String name, String card) {
        ((EditText) a.findViewById(R.id.et_input_real_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_input_id_card)).setText(card);
        // Commit runs with whatever is in the fields; callers judge the result by the screen's
        // reaction.
        a.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void registeredOwnerIsMatchedAndTheHouseCertified() {
        AddHouseActivity a = pickHouse("101");
        // The address text is filled only when the room is accepted, so waiting on it tells a free
        // room from a refused one.
        Owners.waitFor(() -> "1幢-1单元-101".equals(((TextView) a.findViewById(R.id.tv_house_address)).getText().toString()));
        commit(a, Owners.NAME, Owners.CARD);
        // The backend record is polled; matching NAME and CARD against the register attaches ROOM
        // to this user.
        Owners.waitFor(() -> Owners.property().certified(Owners.ROOM) != null);
        assertEquals(user.id, Owners.property().certified(Owners.ROOM).userId);
        Owners.waitFor(() -> "房屋认证成功".equals(Owners.toast()));
        // Confirming the success dialog leads to the home screen, which is looked up by its class
        // name string.
        Owners.confirmDialog(a);
        Owners.next(a, "com.galdarix.haikehui.ui.original.OriginalHomeActivity");
    }

    @Test
    public void wrongOwnerIsRefusedAndACertifiedHouseReported() {
        AddHouseActivity a = pickHouse("101");
        Owners.waitFor(() -> "1幢-1单元-101".equals(((TextView) a.findViewById(R.id.tv_house_address)).getText().toString()));
        // The right ID card with another name fails the match: the match_error dialog appears and
        // nothing is certified.
        commit(a, "李四", Owners.CARD);
        Owners.waitFor(() -> Owners.shownDialog(a) != null && Owners.shows(Owners.shownDialog(a), a.getString(R.string.match_error)));
        assertNull(Owners.property().certified(Owners.ROOM));

        // Another user now certifies the room, so picking it again is refused with a toast and the
        // address stays empty.
        Owners.property().certify(BackendServer.get().addUser("13900004444", "x"), Owners.ROOM, Owners.NAME, Owners.CARD);
        AddHouseActivity b = pickHouse("101");
        Owners.waitFor(() -> "该房屋已被认证".equals(Owners.toast()));
        assertEquals("", ((TextView) b.findViewById(R.id.tv_house_address)).getText().toString());
    }

    @Test
    public void aCertifiedHousePickedAfterwardsLeavesTheShownHouseToBeAdded() {
        // Room 101 is certified up front; 202 is free and is picked first.
        Owners.property().certify(BackendServer.get().addUser("13900004444", "x"), Owners.ROOM, Owners.NAME, Owners.CARD);
        AddHouseActivity a = pickHouse("202");
        Owners.waitFor(() -> "1幢-1单元-202".equals(((TextView) a.findViewById(R.id.tv_house_address)).getText().toString()));
        a.findViewById(R.id.rl_house_address).performClick();
        Owners.pickText(a, R.id.rv_house, "1幢");
        Owners.pickText(a, R.id.rv_house, "1单元");
        Owners.pickText(a, R.id.rv_house, "101");
        Owners.waitFor(() -> "该房屋已被认证".equals(Owners.toast()));
        // Refusing 101 leaves the earlier 202 shown instead of clearing the address.
        assertEquals("1幢-1单元-202", ((TextView) a.findViewById(R.id.tv_house_address)).getText().toString());
        commit(a, "钱七", "330102199505051230");
        Intent next = Owners.next(a, UploadHouseFilesActivity.class.getName());
        // The houseId passed on is 202's, so commit used the shown house, not the refused pick.
        assertEquals("1001-1-1-202_room", next.getStringExtra("houseId"));
    }

    @Test
    public void unregisteredHouseGoesToTheDocumentsScreen() {
        AddHouseActivity a = pickHouse("202");
        Owners.waitFor(() -> "1幢-1单元-202".equals(((TextView) a.findViewById(R.id.tv_house_address)).getText().toString()));
        commit(a, "钱七", "330102199505051230");
        Intent next = Owners.next(a, UploadHouseFilesActivity.class.getName());
        assertEquals("1001-1-1-202_room", next.getStringExtra("houseId"));
        assertEquals("1001", next.getStringExtra("estateId"));
        assertEquals("翠湖花园", next.getStringExtra("estateName"));
        // Nothing is stored on the backend by this commit alone; the house only moves on to the
        // documents screen with its ids and estate name.
        assertTrue(Owners.property().houses.isEmpty());
    }
}
