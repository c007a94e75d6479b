/*
 * Walks from MyHomeActivity to MyCarPropertyActivity and on to AddParkingActivity, for a user
 * certified on ROOM in setUp. The car and parking lists live in ViewPager fragments. list forces a
 * measure and layout so the RecyclerView has child views, and rows counts them, treating a lone
 * child without tv_title as the empty view. Binding B1-001 is checked in the screen, in the toast
 * and in the backend's boundParking map. A second AddParkingActivity then shows the same space is
 * refused.
 */
package com.zalladex.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.property.ui.AddParkingActivity;
import com.zalladex.property.ui.MyCarPropertyActivity;
import com.zalladex.property.ui.MyHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubserver.BackendServer;

/** My home → other property: my cars and parking spaces, and binding a space. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class MyCarPropertyActivityTest {

    /**
     * The user whose id the backend must record against the bound space.
     */
    private BackendServer.User user;

    @Before
    public void setUp() {
        user = Owners.signIn("13900006666");
        // Done before any screen opens, so the data the screens load already includes this
        // certified house.
        Owners.property().certify(user, Owners.ROOM, Owners.NAME, Owners.CARD);
    }

    /** The estate picker shows the list the screen loaded when it opened: wait for it, as a user would. */
    private static void estatesLoaded(AddParkingActivity a) {
        // Reads the private mResidentialList by reflection; tapping the estate row any earlier
        // would show an empty picker.
        Owners.waitFor(() -> !((List<?>) ReflectionHelpers.getField(a, "mResidentialList")).isEmpty());
    }

    private static RecyclerView list(Fragment f) {
        RecyclerView rv = f.getView().findViewById(R.id.rv_car);
        // Measuring and laying out at a fixed, exact 1000 by 3000 px makes the RecyclerView create
        // child views for its current data before they are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private static int rows(Fragment f) {
        RecyclerView rv = list(f);
        // A single child lacking tv_title is the empty placeholder and counts as 0. For example,
        // two car rows give 2 and an empty parking list gives 0.
        return rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.tv_title) == null ? 0 : rv.getChildCount();
    }

    @Test
    public void showsMyCarsAndBindsAParkingSpace() {
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class)
                .putExtra("name", Owners.NAME).putExtra("idNo", Owners.CARD);
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, mine).setup().get();
        // tv_right starts the other-property screen; Robolectric does not launch it, so the intent
        // found by Owners.next is built by hand.
        home.findViewById(R.id.tv_right).performClick();
        Intent other = Owners.next(home, MyCarPropertyActivity.class.getName());
        MyCarPropertyActivity a = Robolectric.buildActivity(MyCarPropertyActivity.class, other).setup().get();

        // Fragment 0 is the cars page; fragment 1 exists only after the pager moves below.
        Fragment cars = a.getSupportFragmentManager().getFragments().get(0);
        Owners.waitFor(() -> rows(cars) == 2);
        assertTrue(Owners.shows(list(cars).getChildAt(0), "浙A12345"));
        assertTrue(Owners.shows(list(cars).getChildAt(1), "黑色SUV"));

        ((ViewPager) a.findViewById(R.id.vp_car_property)).setCurrentItem(1);
        Fragment parking = a.getSupportFragmentManager().getFragments().get(1);
        // The parking page's view may come after a posted step, so its view is awaited before
        // counting rows.
        Owners.waitFor(() -> parking.getView() != null);
        Owners.waitFor(() -> rows(parking) == 0);

        a.findViewById(R.id.iv_right).performClick();
        Intent add = Owners.next(a, AddParkingActivity.class.getName());
        AddParkingActivity p = Robolectric.buildActivity(AddParkingActivity.class, add).setup().get();
        // The real name arrives prefilled from the name extra given to MyHomeActivity at the
        // start.
        assertEquals(Owners.NAME, ((TextView) p.findViewById(R.id.et_input_real_name)).getText().toString());

        p.findViewById(R.id.btn_commit).performClick();
        // Committing with no estate chosen is refused first, with the choose_estate_belong toast.
        assertEquals(p.getString(R.string.choose_estate_belong), Owners.toast());
        estatesLoaded(p);
        p.findViewById(R.id.rl_estate_belong).performClick();
        Owners.pickText(p, R.id.rv_select, "杭州市 翠湖花园");
        p.findViewById(R.id.rl_park_num).performClick();
        // Park numbers are listed in house_detail_rv of the park dialog.
        Owners.pickText(p, R.id.house_detail_rv, "B1-001");
        assertEquals("B1-001", ((TextView) p.findViewById(R.id.tv_park_num)).getText().toString());
        p.findViewById(R.id.btn_commit).performClick();
        // The screen finishes itself after a successful bind, and the toast and backend map are
        // read after that.
        Owners.waitFor(() -> p.isFinishing());
        assertEquals(p.getString(R.string.binding_success), Owners.toast());
        // boundParking maps the space id park-1 to the user who bound it.
        assertEquals(user.id, Owners.property().boundParking.get("park-1"));

        // the space now shows as bound when picked again
        AddParkingActivity again = Robolectric.buildActivity(AddParkingActivity.class, add).setup().get();
        estatesLoaded(again);
        again.findViewById(R.id.rl_estate_belong).performClick();
        Owners.pickText(again, R.id.rv_select, "杭州市 翠湖花园");
        again.findViewById(R.id.rl_park_num).performClick();
        Owners.pickText(again, R.id.house_detail_rv, "B1-001");
        assertEquals(again.getString(R.string.parking_is_bind), Owners.toast());
        // A bound space is refused with the parking_is_bind toast, and the park number text stays
        // empty.
        assertEquals("", ((TextView) again.findViewById(R.id.tv_park_num)).getText().toString());
    }
}
