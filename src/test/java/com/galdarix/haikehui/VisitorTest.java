/*
 * Covers the visitor-pass and visitor-parking screens under Robolectric: filling the pass form,
 * the QR screen it leads to, the two record pages, and reserving a car park. Each test moves in a
 * resident, drives the views directly, and checks both the UI and the request bodies the routes
 * recorded. Every submission and load finishes asynchronously, so the tests poll with
 * Residents.waitFor. The pass tests skip the pickers by writing their result into the text view,
 * while the parking test drives them. The default time zone is kept per test instance and put back
 * after each test, because one test changes it.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.ui.visitorpass.ParkingOrderActivity;
import com.galdarix.haikehui.ui.visitorpass.ParkingOrderHistoryActivity;
import com.galdarix.haikehui.ui.visitorpass.VisitorPassInputActivity;
import com.galdarix.haikehui.ui.visitorpass.VisitorPassQrCodeActivity;
import com.galdarix.haikehui.ui.visitorpass.VisitorRecordsActivity;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TimeZone;

/** Community home → visitor pass: creating one, its QR code, the records, and visitor parking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VisitorTest {

    /**
     * JUnit builds a new instance for each test method, so this holds the zone that test started
     * with, and restoreZone puts it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        Residents.moveIn("13900003006");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Fills every required field of a fresh pass form but does not submit; the caller taps
     * generate. It takes the first house from the address picker, which must read 翠湖花园-1幢-1单元-101.
     */
    private static VisitorPassInputActivity fillPass(String name) {
        VisitorPassInputActivity a = Residents.open(VisitorPassInputActivity.class);
        a.findViewById(R.id.rl_visit_address).performClick();
        Residents.pick(a, R.id.house_detail_rv, 0);
        assertEquals("翠湖花园-1幢-1单元-101", ((TextView) a.findViewById(R.id.tv_visit_address)).getText().toString());
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        // the date and clock pickers leave "date hour:minute" here
        ((TextView) a.findViewById(R.id.tv_visit_date)).setText("2099-01-01 21:00");
        return a;
    }

    @Test
    public void createsAPassAndShowsItsQrCode() {
        // The name Tom1, Latin letters and a digit, is refused on the spot. The toast shows the
        // english_chinese string and no visitor reaches the routes.
        VisitorPassInputActivity bad = fillPass("Tom1");
        bad.findViewById(R.id.btn_generate_card).performClick();
        assertEquals(bad.getString(R.string.english_chinese), ShadowToast.getTextOfLatestToast());
        assertTrue(Residents.routes().visitors.isEmpty());

        VisitorPassInputActivity a = fillPass("李雷");
        a.findViewById(R.id.btn_generate_card).performClick();
        Residents.waitFor(() -> Residents.routes().visitors.size() == 1);
        Map<String, Object> pass = Residents.routes().visitors.get(0);
        assertEquals("李雷", pass.get("visitorName"));
        // The pass is tied to the house picked in the form, which the routes know as Owners.ROOM.
        assertEquals(Owners.ROOM, pass.get("houseId"));
        // The QR screen starts only after the create call returns, so the test waits for the
        // started intent before following it.
        Residents.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        VisitorPassQrCodeActivity qr = Residents.follow(a, VisitorPassQrCodeActivity.class);
        // The QR screen receives the created pass's id as the "id" extra and greets the visitor by
        // name.
        assertEquals(pass.get("id"), qr.getIntent().getStringExtra("id"));
        assertEquals("尊敬的李雷", ((TextView) qr.findViewById(R.id.tv_visitor_name)).getText().toString());
        // A non-null drawable shows that a QR image was rendered for that pass.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    @Test
    public void aDrivingVisitorGetsAPassOnceTheCarNumberIsTyped() {
        VisitorPassInputActivity a = Residents.open(VisitorPassInputActivity.class);
        ((CompoundButton) a.findViewById(R.id.switch_drive)).setChecked(true);
        a.findViewById(R.id.rl_visit_address).performClick();
        Residents.pick(a, R.id.house_detail_rv, 0);
        ((EditText) a.findViewById(R.id.et_name)).setText("李雷");
        ((TextView) a.findViewById(R.id.tv_visit_date)).setText("2099-01-01 21:00");
        View generate = a.findViewById(R.id.btn_generate_card);
        // All other fields are filled, yet generate stays disabled until a car number is typed.
        // Typing the text alone enables it.
        assertFalse(generate.isEnabled());
        ((EditText) a.findViewById(R.id.et_vistor_car_num)).setText("浙A12345");
        assertTrue(generate.isEnabled());
        generate.performClick();
        Residents.waitFor(() -> Residents.routes().visitors.size() == 1);
        // The typed plate is sent as visitorCarNum.
        assertEquals("浙A12345", Residents.routes().visitors.get(0).get("visitorCarNum"));
    }

    @Test
    public void recordsSplitPassesIntoNotYetAndVisited() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // a phone on China's time
        VisitorPassInputActivity a = fillPass("韩梅梅");
        a.findViewById(R.id.btn_generate_card).performClick();
        Residents.waitFor(() -> Residents.routes().visitors.size() == 1);
        VisitorPassInputActivity b = fillPass("李雷");
        b.findViewById(R.id.btn_generate_card).performClick();
        Residents.waitFor(() -> Residents.routes().visitors.size() == 2);
        // Marks the second pass made, the one for 李雷, so the two passes land on different pages.
        Residents.routes().markVisited((String) Residents.routes().visitors.get(1).get("id"));

        VisitorRecordsActivity records = Residents.open(VisitorRecordsActivity.class);
        // Both pages hold a list with the id rv_visited, so the fragment index, not the view id,
        // picks the page.
        RecyclerView visited = Residents.inFragment(records, 0, R.id.rv_visited);
        Residents.waitFor(() -> Residents.count(visited) == 1);
        ((androidx.viewpager.widget.ViewPager) records.findViewById(R.id.view_pager_visit)).setCurrentItem(1);
        RecyclerView unvisited = Residents.inFragment(records, 1, R.id.rv_visited);
        // Page 1 lists only the marked pass, the one for 李雷.
        Residents.waitFor(() -> Residents.count(unvisited) == 1 && Residents.row(unvisited, 0) != null);
        assertEquals("李雷", ((TextView) Residents.row(unvisited, 0).findViewById(R.id.tv_visit_name)).getText().toString());
        // the appointment day the pass was made for (21:00 there), not the epoch nor the next day
        assertEquals("2099-01-01", ((TextView) Residents.row(unvisited, 0).findViewById(R.id.tv_visit_date)).getText().toString());
    }

    @Test
    public void reservesVisitorParkingAndListsTheReservation() {
        ParkingOrderActivity a = Residents.open(ParkingOrderActivity.class);
        ((EditText) a.findViewById(R.id.et_car_num)).setText("浙A88888");
        ((EditText) a.findViewById(R.id.et_order_name)).setText("韩梅梅");
        ((EditText) a.findViewById(R.id.et_contact_phone)).setText("13700000000");
        Residents.waitFor(() -> { // the car parks come with the screen's first request; until then a tap only says none
            a.findViewById(R.id.tv_select_parking).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        AlertDialog parks = ShadowAlertDialog.getLatestAlertDialog();
        // Two car parks are offered. Item 1 is chosen and confirmed, and the routes know it as
        // cp-3.
        assertEquals(2, parks.getListView().getCount());
        shadowOf(parks).clickOnItem(1);
        parks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's confirm work, so the chosen park's name is on screen before it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("翠湖花园地面停车场", ((TextView) a.findViewById(R.id.tv_select_parking)).getText().toString());
        // With no arrival time yet, the order button stays disabled.
        assertFalse(a.findViewById(R.id.btn_order).isEnabled());
        // a tap on the arrival field itself opens the date and clock pickers
        a.findViewById(R.id.tv_order_arrive).performClick();
        // Day 28 is picked so the result can be matched whatever month the picker starts on.
        Residents.pickDay(a, 28);
        Residents.confirmPicker();
        String arrive = ((TextView) a.findViewById(R.id.tv_order_arrive)).getText().toString();
        // The field reads yyyy-MM-dd HH:mm with day 28. If the match fails, the assertion message
        // shows the actual text.
        assertTrue(arrive, arrive.matches("\\d{4}-\\d\\d-28 \\d\\d:\\d\\d"));
        a.findViewById(R.id.btn_order).performClick();
        Residents.waitFor(() -> Residents.routes().parkingOrders.size() == 1);
        Map<String, Object> order = Residents.routes().parkingOrders.get(0);
        assertEquals("cp-3", order.get("parkingId"));
        // visitTime is the shown time with the space turned into T and :00Z appended. For example,
        // text ending in -28 09:30 is sent as -28T09:30:00Z.
        assertEquals(arrive.replace(' ', 'T') + ":00Z", order.get("visitTime"));
        // A successful order finishes the screen and toasts parking_order_success.
        Residents.waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.parking_order_success), ShadowToast.getTextOfLatestToast());

        // The view with the common module's tv_right id opens the reservation history, even from
        // the finishing screen.
        a.findViewById(com.zalladex.nayun.common.R.id.tv_right).performClick();
        ParkingOrderHistoryActivity history = Residents.follow(a, ParkingOrderHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_parking_order_history);
        // The history lists the one order just made, showing its car number.
        Residents.waitFor(() -> Residents.count(rv) == 1 && Residents.row(rv, 0) != null);
        assertEquals("浙A88888", ((TextView) Residents.row(rv, 0).findViewById(R.id.tv_car_num)).getText().toString());
    }
}
