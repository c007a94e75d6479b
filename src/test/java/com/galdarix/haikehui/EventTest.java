/*
 * Tests the community activity list, sign-up, questionnaire and statistics screens against the
 * test backend, with a resident moved in before each test. list opens SocietyEventActivity and
 * waits until both rows are bound, and row reads one bound row by position. Row 0 is the sign-up
 * activity, and row 1 carries the questionnaire and statistics buttons. Residents.routes records
 * what the screens send, signUps and answers, so each test checks both the screen and the request.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.ui.event.EventApplyActivity;
import com.galdarix.haikehui.ui.event.EventQuestionnaireActivity;
import com.galdarix.haikehui.ui.event.EventStatisticsActivity;
import com.galdarix.haikehui.ui.event.SocietyEventActivity;
import com.zalladex.property.Owners;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Community home → activities: the list, signing up, a questionnaire and its statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class EventTest {

    @Before
    public void setUp() {
        Residents.moveIn("13900003005");
    }

    private static SocietyEventActivity list() {
        SocietyEventActivity a = Residents.open(SocietyEventActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_event);
        // The count alone is not enough: row 1 can still be unbound, and so null, after the
        // adapter reports two items, so both are waited for.
        Residents.waitFor(() -> Residents.count(rv) == 2 && Residents.row(rv, 1) != null);
        return a;
    }

    private static View row(SocietyEventActivity a, int i) {
        // Returns null if that row is not bound, so callers use it only after list has waited.
        return Residents.row(a.findViewById(R.id.rv_event), i);
    }

    @Test
    public void signsUpForAnActivityOnlyOnce() {
        SocietyEventActivity a = list();
        assertEquals("邻里运动会", ((TextView) row(a, 0).findViewById(R.id.tv_event_name)).getText().toString());
        assertEquals("立即报名", ((TextView) row(a, 0).findViewById(R.id.btn_apply)).getText().toString());
        // Opens the sign-up screen for the first activity; the remark typed there is sent with the
        // sign-up.
        row(a, 0).findViewById(R.id.btn_apply).performClick();
        EventApplyActivity apply = Residents.follow(a, EventApplyActivity.class);
        Residents.waitFor(() -> "邻里运动会".contentEquals(((TextView) apply.findViewById(R.id.tv_event_name)).getText()));
        assertEquals("小区中心广场", ((TextView) apply.findViewById(R.id.tv_event_address)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_event_apply_remark)).setText("两人参加");
        apply.findViewById(R.id.btn_apply).performClick();
        // Exactly one sign-up reaches the backend, and it carries the typed remark.
        Residents.waitFor(() -> Residents.routes().signUps.size() == 1);
        assertEquals("两人参加", Residents.routes().signUps.get(0).get("remark"));
        // A successful sign-up closes the screen.
        Residents.waitFor(apply::isFinishing);

        // A fresh list is opened so the participant count is reloaded after the sign-up.
        SocietyEventActivity second = list();
        assertEquals("1人参与", ((TextView) row(second, 0).findViewById(R.id.tv_people_num)).getText().toString());
        row(second, 0).findViewById(R.id.btn_apply).performClick();
        EventApplyActivity again = Residents.follow(second, EventApplyActivity.class);
        Residents.waitFor(() -> "1人".contentEquals(((TextView) again.findViewById(R.id.tv_event_part_in_num)).getText()));
        // The second attempt is refused with a toast, no second sign-up is recorded and the screen
        // stays open.
        again.findViewById(R.id.btn_apply).performClick();
        Residents.waitFor(() -> "您已报名该活动".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Residents.routes().signUps.size());
        assertFalse(again.isFinishing());
    }

    @Test
    public void answersTheQuestionnaireAndSeesItsStatistics() {
        SocietyEventActivity a = list();
        row(a, 1).findViewById(R.id.btn_invest).performClick();
        EventQuestionnaireActivity q = Residents.follow(a, EventQuestionnaireActivity.class);
        RecyclerView questions = q.findViewById(R.id.rv_questionnaire);
        Residents.waitFor(() -> Residents.count(questions) == 2);
        assertNotNull("the questions are not shown", Residents.shown(questions, 0));
        Residents.waitFor(() -> Residents.row(questions, 1) != null);

        // Voting with nothing picked shows the select-all-options toast and sends nothing.
        q.findViewById(R.id.btn_vote).performClick();
        assertEquals(q.getString(R.string.select_all_option), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        ((ViewGroup) Residents.row(questions, 0).findViewById(R.id.tfl_text_option)).getChildAt(0).performClick();
        // Question 0 gets one option and question 1 two, so the single vote sends 1 + 2 = 3
        // answers, the count waited for below.
        ViewGroup multi = Residents.row(questions, 1).findViewById(R.id.tfl_text_option);
        multi.getChildAt(0).performClick();
        multi.getChildAt(1).performClick();
        q.findViewById(R.id.btn_vote).performClick();
        Residents.waitFor(() -> Residents.routes().answers.size() == 3);
        Residents.waitFor(q::isFinishing);

        // Back on the list, which stayed open under the finished questionnaire.
        row(a, 1).findViewById(R.id.btn_statistics).performClick();
        EventStatisticsActivity stats = Residents.follow(a, EventStatisticsActivity.class);
        RecyclerView rows = stats.findViewById(R.id.rv_event_statistics);
        Residents.waitFor(() -> Residents.count(rows) == 2);
        View first = Residents.shown(rows, 0);
        // The message covers a null first row or one without vote_title, which means the empty
        // view is still showing.
        assertTrue("the list still shows its empty view", first != null && first.findViewById(R.id.vote_title) != null);
        ViewGroup options = Residents.row(rows, 0).findViewById(R.id.tfl_progress);
        // The only vote on question 0 went to option 0: 1 of 1 is 100%, leaving option 1 at 0 of
        // 1, 0%.
        assertEquals("1票(100%)", ((TextView) options.getChildAt(0).findViewById(R.id.tv_vote_num)).getText().toString());
        assertEquals("0票(0%)", ((TextView) options.getChildAt(1).findViewById(R.id.tv_vote_num)).getText().toString());
        assertTrue(((TextView) Residents.row(rows, 0).findViewById(R.id.vote_title)).getText().toString().contains("保洁"));
    }
}
