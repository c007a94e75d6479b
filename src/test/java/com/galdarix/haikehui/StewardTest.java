/*
 * Drives the steward and estate-rating screens under Robolectric and asserts on both the views and
 * the request bodies the routes recorded. Each test moves in a resident, opens a screen through
 * Residents, taps its views, and polls with Residents.waitFor until asynchronous loads or
 * submissions land. The rating test depends on its order of steps. It submits a rating first, then
 * reopens the team list, where the same button now leads to the rating list.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.ui.service.CommunityEvaluateActivity;
import com.galdarix.haikehui.ui.service.HouseKeeperEvaluateActivity;
import com.galdarix.haikehui.ui.service.HouseKeeperEvaluationListActivity;
import com.galdarix.haikehui.ui.service.HouseKeeperTeamActivity;
import com.zalladex.property.Owners;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Community home → stewards and ratings: the team, dialing, rating a steward, rating the estate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StewardTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen below is opened as this resident.
        Residents.moveIn("13900003007");
    }

    /**
     * Opens the team screen and returns only after both steward rows are bound, so callers can
     * index rows 0 and 1 directly.
     */
    private static HouseKeeperTeamActivity team() {
        HouseKeeperTeamActivity a = Residents.open(HouseKeeperTeamActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_house_keeper);
        // Checking row 1 as well as the count waits for the rows to be laid out, not just for the
        // adapter to hold two items. Without it, the later row lookups could get null.
        Residents.waitFor(() -> Residents.count(rv) == 2 && Residents.row(rv, 1) != null);
        return a;
    }

    private static View row(HouseKeeperTeamActivity a, int i) {
        return Residents.row(a.findViewById(R.id.rv_house_keeper), i);
    }

    @Test
    public void showsTheTeamAndDialsTheRepairman() {
        HouseKeeperTeamActivity a = team();
        assertEquals("李管家", ((TextView) row(a, 0).findViewById(R.id.tv_name)).getText().toString());
        // The second row's tap starts a dial intent with that steward's number. ACTION_DIAL only
        // opens the dialer, so no call is placed.
        row(a, 1).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getData().toString());
    }

    @Test
    public void ratesAStewardOnceAMonthAndListsTheRatings() {
        HouseKeeperTeamActivity a = team();
        // Before any rating this month, the row's monthly button leads to the rating screen.
        row(a, 0).findViewById(R.id.tv_month_evaluate).performClick();
        HouseKeeperEvaluateActivity rate = Residents.follow(a, HouseKeeperEvaluateActivity.class);
        RecyclerView labels = rate.findViewById(R.id.rv_label);
        // Three labels load asynchronously. The test taps label 1, which the submitted body shows
        // is named 响应及时.
        Residents.waitFor(() -> Residents.count(labels) == 3 && Residents.row(labels, 1) != null);
        Residents.row(labels, 1).performClick();
        // The high-satisfaction button is submitted as satisfactionType "0", as asserted below.
        rate.findViewById(R.id.rb_high).performClick();
        ((EditText) rate.findViewById(R.id.et_house_keeper_desc)).setText("上门很快");
        rate.findViewById(R.id.btn_evaluate_commit).performClick();
        // Submission is asynchronous, so the test polls until the routes have recorded exactly one
        // steward rating.
        Residents.waitFor(() -> Residents.routes().stewardRatings.size() == 1);
        Map<String, Object> r = Residents.routes().stewardRatings.get(0);
        assertEquals("st-1", r.get("stewardId"));
        assertEquals(List.of("响应及时"), r.get("labelsName"));
        assertEquals("0", r.get("satisfactionType"));

        // rated this month: the same button now opens the ratings instead
        HouseKeeperTeamActivity again = team();
        // One high rating out of one gives the steward a satisfied share of 100.00%, shown with
        // two decimals.
        assertEquals("100.00%", ((TextView) row(again, 0).findViewById(R.id.tv_satisfied_percent)).getText().toString());
        row(again, 0).findViewById(R.id.tv_month_evaluate).performClick();
        HouseKeeperEvaluationListActivity list = Residents.follow(again, HouseKeeperEvaluationListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_month_evaluate);
        Residents.waitFor(() -> Residents.count(rv) == 1 && Residents.row(rv, 0) != null);
        assertEquals("上门很快", ((TextView) Residents.row(rv, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void ratesTheEstateThenShowsTheRatingGiven() {
        CommunityEvaluateActivity a = Residents.open(CommunityEvaluateActivity.class);
        ((EditText) a.findViewById(R.id.et_community_desc)).setText("绿化很好");
        a.findViewById(R.id.btn_evaluate_commit).performClick();
        Residents.waitFor(() -> Residents.routes().estateRatings.size() == 1);
        // No grade is chosen on this screen, so the 5 sent is the grade the screen submits when
        // untouched.
        assertEquals(5, Residents.routes().estateRatings.get(0).get("evaluationGrade"));

        // Reopening once a rating exists loads the given rating, shows its text and hides the
        // submit button.
        CommunityEvaluateActivity again = Residents.open(CommunityEvaluateActivity.class);
        Residents.waitFor(() -> again.findViewById(R.id.tv_evaluation_content).getVisibility() == View.VISIBLE);
        assertEquals("绿化很好", ((TextView) again.findViewById(R.id.tv_evaluation_content)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.btn_evaluate_commit).getVisibility());
    }
}
