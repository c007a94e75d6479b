/*
 * Opens MyHomeActivity as the mine page does, with name and ID-card extras, for a signed-in user
 * whose houses are seeded in the backend's PropertyRoutes. row lays the list out and returns the
 * view at a position, and the waits check for ll_property so the empty view is not mistaken for a
 * house row. The tests cover switching into a certified house, deleting a refused application,
 * refusing household management to a family member, and refreshing into the empty view.
 */
package com.zalladex.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalladex.member.model.MemberAddModel;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.http.ExceptionHandler;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.ui.MyHomeActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;

/** Mine → my home: the user's houses, switching to one, and removing a rejected application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class MyHomeActivityTest {

    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        // signIn starts the backend and stores the session; routes registers the route tables the
        // screens navigate to.
        user = Owners.signIn("13900002222");
        Owners.routes();
    }

    private MyHomeActivity open() {
        // as MineFragment navigates to /property/myhouse
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class)
                .putExtra("name", Owners.NAME).putExtra("idNo", Owners.CARD);
        // Each call builds a new activity, and the tests call it after seeding so it loads the
        // seeded houses.
        return Robolectric.buildActivity(MyHomeActivity.class, intent).setup().get();
    }

    private static RecyclerView list(MyHomeActivity a) {
        return a.findViewById(R.id.rv_my_house);
    }

    private static View row(MyHomeActivity a, int i) {
        RecyclerView rv = list(a);
        // measure(0, 0) passes UNSPECIFIED specs; the fixed 1000 by 2000 layout then places rows,
        // so findViewByPosition returns them, or null for a position not laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void listsMyHouseAndOpensHouseholdManagementAsProprietor() {
        // Certified with NAME and CARD, the same identity open passes, so the house is listed for
        // this user.
        Owners.property().certify(user, Owners.ROOM, Owners.NAME, Owners.CARD);
        MyHomeActivity a = open();
        Owners.waitFor(() -> row(a, 0) != null && row(a, 0).findViewById(R.id.ll_property) != null); // not the empty view
        View row = row(a, 0);
        assertEquals("翠湖花园", ((TextView) row.findViewById(R.id.tv_estate_name)).getText().toString());
        assertEquals("1幢-1单元-101", ((TextView) row.findViewById(R.id.tv_room_name)).getText().toString());

        // Tapping the house switches into it; the stored member type and house id change later,
        // hence the wait.
        row.findViewById(R.id.ll_property).performClick();
        Owners.waitFor(() -> "PROPRIETOR".equals(DbUtil.getFamilyMemberType()));
        assertEquals(Owners.ROOM, DbUtil.getHouseId());
        // As proprietor, the user moves on to the household operation screen.
        Owners.next(a, "com.zalladex.nayun.main.ui.householdoperation.HouseHoldeOperationActivity");
    }

    @Test
    public void deletesARejectedApplication() {
        // Two houses: 102 certified, and a 202 application that is then refused, giving rows 0 and
        // 1.
        Owners.property().certify(user, "1001-1-1-102_room", "李四", "330102198502021236");
        Owners.applyWithDocuments("1001-1-1-202_room");
        Owners.property().review("1001-1-1-202_room", false);
        MyHomeActivity a = open();
        Owners.waitFor(() -> list(a).getAdapter().getItemCount() == 2 && row(a, 1) != null);
        View rejected = row(a, 1);
        assertEquals(a.getString(R.string.house_refuse), ((TextView) rejected.findViewById(R.id.tv_state)).getText().toString());
        // The delete button shows only on the refused row; the certified house's row has it
        // hidden.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.btn_delete).getVisibility());

        rejected.findViewById(R.id.btn_delete).performClick();
        // Delete asks for confirmation first; after confirming, both the list and the backend hold
        // one house.
        Owners.confirmDialog(a);
        Owners.waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals(1, Owners.property().houses.size());
    }

    @Test
    public void aFamilyMemberMayNotManageTheHousehold() {
        // The member's account must exist before the owner adds them by phone.
        BackendServer.User member = BackendServer.get().addUser("13900002223", "abc12345");
        Owners.enterOwnHouse(user);
        // Signed in as the owner inside their own house, the member is added through the model
        // directly, blocking until the backend answers.
        new MemberAddModel(null).addMember(1, "330102201001011235", "FAMILY_MEMBER", "张小三", "+8613900002223")
                .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();

        // Now the member signs in; they see the house but may not manage it.
        Owners.signInAs(member);
        MyHomeActivity a = open();
        Owners.waitFor(() -> row(a, 0) != null && row(a, 0).findViewById(R.id.ll_property) != null); // not the empty view
        row(a, 0).findViewById(R.id.ll_property).performClick();
        Owners.waitFor(() -> "只有业主才能进入".equals(Owners.toast()));
        // The tap still stores FAMILY_MEMBER as the member type.
        assertEquals("FAMILY_MEMBER", DbUtil.getFamilyMemberType());

        try {
            new MemberAddModel(null).addMember(1, "330102201202021237", "TENANT", "租客甲", "+8613900002224")
                    .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
            fail("a member added another");
        } catch (RuntimeException e) {
            // blockingFirst throws a RuntimeException whose cause is the ResponseThrowable
            // carrying the backend's refusal message.
            assertEquals("非业主无权限", ((ExceptionHandler.ResponseThrowable) e.getCause()).getMsg());
        }
    }

    @Test
    public void aRefreshAfterMyHousesAreGoneShowsTheEmptyView() throws Exception {
        Owners.property().certify(user, Owners.ROOM, Owners.NAME, Owners.CARD);
        MyHomeActivity a = open();
        Owners.waitFor(() -> row(a, 0) != null && row(a, 0).findViewById(R.id.ll_property) != null);
        // The houses are removed on the backend after the first load, so only a refresh can show
        // the change.
        Owners.property().houses.clear();
        // Reads SwipeRefreshLayout's private mListener by reflection and calls it, as a pull-down
        // would, without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // the list pulled down
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.swipeLayout))).onRefresh();
        // The empty view is recognised by its auth_house_property text.
        Owners.waitFor(() -> row(a, 0) != null && Owners.shows(row(a, 0), a.getString(R.string.auth_house_property)));
    }
}
