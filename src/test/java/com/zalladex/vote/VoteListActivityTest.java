/*
 * Tests the owner vote list and provides the shared steps that HelpVoteActivityTest reuses.
 * laidOut measures and lays out a RecyclerView by hand each time, because its rows exist only
 * after a layout pass. openList, selfVoteRecognized, agreeAndGoOn and answer form a chain: list,
 * face check, recognition screen with its upload and agreement, then questionnaire submission.
 * Each step returns the intent the next screen is built from. The tests check what the stub
 * server's VoteRoutes recorded and how the list, statistics and paging show it; one test adds
 * votes to the shared server data and removes them again in a finally block.
 */
package com.zalladex.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.property.Owners;
import com.zalladex.vote.ui.VoteListActivity;
import com.zalladex.vote.ui.VoteProtocolsActivity;
import com.zalladex.vote.ui.VoteQuestionnaireActivity;
import com.zalladex.vote.ui.VoteRecognizeSuccessActivity;
import com.zalladex.vote.ui.VoteStatisticsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;
import stubserver.VoteRoutes;

/** Community home → owner votes: the list, the face check and agreement, my own vote and its statistics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class VoteListActivityTest {

    @Before
    public void setUp() {
        Owners.enterOwnHouse(Owners.signIn("13900008888"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A phone screen's height, which ten votes overfill. */
    static final int PHONE = 1500;

    /**
     * Defaults to 8000 px tall, far above PHONE, so rows usually need no scrolling to be laid out.
     */
    static RecyclerView laidOut(Activity a, int id) {
        return laidOut(a, id, 8000);
    }

    /** The list measured and laid out 1000 px wide and this tall. */
    static RecyclerView laidOut(Activity a, int id, int height) {
        // Measuring with EXACTLY specs and then laying out forces a fresh pass on every call, so
        // repeated calls inside waitFor pick up rows the adapter bound since the last call.
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, height);
        return rv;
    }

    /** The vote list as the community home opens it, once both votes show. */
    static VoteListActivity openList() {
        VoteListActivity a = Robolectric.buildActivity(VoteListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoteListActivity.class)).setup().get();
        // Two children mean at least the first vote row plus one more item, and a non-empty
        // ll_options in row 0 shows its data has been bound, not just inflated.
        Owners.waitFor(() -> laidOut(a, R.id.rv_vote).getChildCount() >= 2 // the votes, then the load-more footer
                && ((ViewGroup) laidOut(a, R.id.rv_vote).getChildAt(0).findViewById(R.id.ll_options)).getChildCount() > 0);
        return a;
    }

    /** Opens the list and passes the face check for my own vote in the first row: the recognition screen's start. */
    static Intent selfVoteRecognized() {
        VoteListActivity a = openList();
        laidOut(a, R.id.rv_vote).getChildAt(0).findViewById(R.id.btn_self_vote).performClick();
        Owners.faceCheck(a);
        return Owners.next(a, VoteRecognizeSuccessActivity.class.getName());
    }

    /** Ticks the options shown with these texts, then submits. */
    static void answer(VoteQuestionnaireActivity q, String... options) {
        ViewGroup rows = q.findViewById(R.id.ll_questionnaire);
        for (String o : options) {
            // For each option text every row is checked; only rows with an iv_questionnaire tick
            // box are clicked, so a matching row without a tick box is passed over.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Owners.shows(rows.getChildAt(i), o) && rows.getChildAt(i).findViewById(R.id.iv_questionnaire) != null) {
                    rows.getChildAt(i).findViewById(R.id.iv_questionnaire).performClick();
                }
            }
        }
        q.findViewById(R.id.btn_commit).performClick();
    }

    /** The recognition screen: the face upload, then the agreement ticked and "next". */
    static Intent agreeAndGoOn(Intent recognized) {
        VoteRecognizeSuccessActivity r = Robolectric.buildActivity(VoteRecognizeSuccessActivity.class, recognized).setup().get();
        // The recognition screen uploads the face on start and stores face_url; waiting for it
        // keeps the agreement steps from racing the upload.
        Owners.waitFor(() -> Prefs.with(BaseApp.getInstance()).read("face_url") != null);
        assertFalse(r.findViewById(R.id.btn_next).isEnabled());
        // Opening the second policy shows the vote_policy_2 title; this happens before ticking
        // iv_selected, which is what enables next.
        r.findViewById(R.id.tv_policy_2).performClick();
        VoteProtocolsActivity policy = Robolectric.buildActivity(VoteProtocolsActivity.class,
                Owners.next(r, VoteProtocolsActivity.class.getName())).setup().get();
        assertEquals(policy.getString(R.string.vote_policy_2), ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        r.findViewById(R.id.iv_selected).performClick();
        assertTrue(r.findViewById(R.id.btn_next).isEnabled());
        r.findViewById(R.id.btn_next).performClick();
        return Owners.next(r, VoteQuestionnaireActivity.class.getName());
    }

    @Test
    public void listsVotesWithMyStatusAndCounts() {
        VoteListActivity a = openList();
        View open = laidOut(a, R.id.rv_vote).getChildAt(0);
        // Row 0 is the open vote and row 1 the ended one; the ended row disables both vote
        // buttons.
        View ended = laidOut(a, R.id.rv_vote).getChildAt(1);
        assertTrue(Owners.shows(open, "关于更换小区物业公司的表决"));
        assertEquals(a.getString(R.string.going), ((TextView) open.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(open.findViewById(R.id.btn_self_vote).isEnabled());
        assertEquals(a.getString(R.string.completed), ((TextView) ended.findViewById(R.id.tv_status)).getText().toString());
        assertFalse(ended.findViewById(R.id.btn_self_vote).isEnabled());
        assertFalse(ended.findViewById(R.id.btn_help_vote).isEnabled());
        assertTrue(Owners.shows(open, "0人参与"));

        open.findViewById(R.id.tv_statistics).performClick();
        Intent stat = Owners.next(a, VoteStatisticsActivity.class.getName());
        // Tapping statistics on the open row starts VoteStatisticsActivity with that row's id,
        // "vote-1".
        assertEquals("vote-1", stat.getStringExtra("voteId"));
    }

    @Test
    public void aFaceCheckThatTimesOutGoesNoFurther() {
        VoteListActivity a = openList();
        laidOut(a, R.id.rv_vote).getChildAt(0).findViewById(R.id.btn_self_vote).performClick();
        // The face check is completed with null; afterwards no started activity may be the
        // recognition screen.
        Owners.faceCheck(a, null);
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(a, VoteRecognizeSuccessActivity.class), i.getComponent());
        }
    }

    @Test
    public void castsMyOwnVoteAfterTheFaceCheckAndSeesItCounted() {
        Intent recognized = selfVoteRecognized();
        // A self vote arrives as type 2 with code 0 and the signed-in owner's card, against type 1
        // for a help vote.
        assertEquals(2, recognized.getIntExtra("type", 0));
        assertEquals(0, recognized.getIntExtra("code", -1));
        assertEquals(Owners.CARD, recognized.getStringExtra("idCard"));

        Intent toQuestions = agreeAndGoOn(recognized);
        VoteQuestionnaireActivity q = Robolectric.buildActivity(VoteQuestionnaireActivity.class, toQuestions).setup().get();
        Owners.waitFor(() -> Owners.shows(q.findViewById(R.id.ll_questionnaire), "同意"));
        q.findViewById(R.id.btn_commit).performClick();
        assertEquals(q.getString(R.string.select_all_option), Owners.toast());
        // Three texts are ticked; each may sit in a different question, as answer ticks every
        // matching row.
        answer(q, "同意", "保洁", "安保");
        Owners.waitFor(q::isFinishing);
        VoteRoutes.Ballot b = BackendServer.get().routes(VoteRoutes.class).ballots.get(0);
        assertFalse(b.help);
        assertEquals(Owners.CARD, b.ownerCard);
        // The ballot records the owner's own house area, 89, and help is false.
        assertEquals(89, b.area);

        VoteStatisticsActivity s = Robolectric.buildActivity(VoteStatisticsActivity.class, Owners.next(q, VoteStatisticsActivity.class.getName())).setup().get();
        // With one ballot the count reads 1 and the area 89.0; the chosen option shows 1 of 1
        // votes, 100.0%, and an unchosen one 0 votes, 0.0%.
        Owners.waitFor(() -> "1".equals(((TextView) s.findViewById(R.id.tv_park_num)).getText().toString()));
        assertEquals("89.0", ((TextView) s.findViewById(R.id.tv_park_area)).getText().toString());
        assertTrue(Owners.shows(s.findViewById(R.id.ll_options), "1票(100.0%)"));
        assertTrue(Owners.shows(s.findViewById(R.id.ll_options), "0票(0.0%)"));

        // back on the list the vote shows as cast; a second ballot is refused
        VoteListActivity again = openList();
        // The reopened list may first bind stale data, so the test waits for the self vote button
        // to turn disabled before reading its text and the "1人参与" count.
        Owners.waitFor(() -> !laidOut(again, R.id.rv_vote).getChildAt(0).findViewById(R.id.btn_self_vote).isEnabled());
        assertEquals(again.getString(R.string.self_voted),
                ((Button) laidOut(again, R.id.rv_vote).getChildAt(0).findViewById(R.id.btn_self_vote)).getText().toString());
        assertTrue(Owners.shows(laidOut(again, R.id.rv_vote).getChildAt(0), "1人参与"));
        // Replays the earlier questionnaire intent; the submit is refused with owner_voted and the
        // server keeps one ballot.
        VoteQuestionnaireActivity second = Robolectric.buildActivity(VoteQuestionnaireActivity.class, toQuestions).setup().get();
        Owners.waitFor(() -> Owners.shows(second.findViewById(R.id.ll_questionnaire), "同意"));
        answer(second, "不同意", "绿化");
        Owners.waitFor(() -> second.getString(R.string.owner_voted).equals(Owners.toast()));
        assertEquals(1, BackendServer.get().routes(VoteRoutes.class).ballots.size());
    }

    @Test
    public void loadingPageTwoLeavesPageOneRowsTheirOwnStatusAndResults() {
        JsonArray votes = BackendServer.get().data().getAsJsonArray("votes");
        // Copies the ended vote at index 1 nine times as vote-3 to vote-11, giving 2 + 9 = 11
        // votes; with page 1 shown as ten rows plus a footer, the eleventh comes on page 2.
        for (int n = 3; n <= 11; n++) { // nine more ended one-question votes: the eleventh is on page 2
            JsonObject v = votes.get(1).getAsJsonObject().deepCopy();
            v.addProperty("id", "vote-" + n);
            votes.add(v);
        }
        // A ballot placed straight on the server, with an empty answers array, makes vote-1 count
        // as already cast by this owner without going through the screens.
        VoteRoutes.Ballot mine = new VoteRoutes.Ballot(); // I have voted in vote-1
        mine.voteId = "vote-1";
        mine.ownerCard = Owners.CARD;
        mine.answers = new JsonArray();
        BackendServer.get().routes(VoteRoutes.class).ballots.add(mine);
        try {
            VoteListActivity a = Robolectric.buildActivity(VoteListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), VoteListActivity.class)).setup().get();
            // The PHONE height keeps the ten rows from all fitting, so only scrolling to the end
            // asks for page 2; 11 items are page 1's ten rows plus the footer.
            Owners.waitFor(() -> laidOut(a, R.id.rv_vote, PHONE).getAdapter().getItemCount() == 11); // page 1 and its load-more footer
            // Advances the main looper 100 ms so the list can register that page 1 overfills the
            // screen before the scroll.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a moment for the list to see that page 1 overfills the screen
            laidOut(a, R.id.rv_vote, PHONE).scrollToPosition(10); // to the end: the list loads page 2
            Owners.waitFor(() -> {
                // Position 10 is the footer until page 2 arrives, and a row with bound options
                // after that; the null checks cover the item being off screen.
                View last = laidOut(a, R.id.rv_vote, PHONE).getLayoutManager().findViewByPosition(10); // the footer until page 2 shows
                ViewGroup options = last == null ? null : last.findViewById(R.id.ll_options);
                return options != null && options.getChildCount() > 0;
            });
            // Scrolls back up to check that loading page 2 left row 0 showing its own options and
            // the self_voted state from the added ballot.
            laidOut(a, R.id.rv_vote, PHONE).scrollToPosition(0);
            Owners.waitFor(() -> {
                View first = laidOut(a, R.id.rv_vote, PHONE).getLayoutManager().findViewByPosition(0);
                return first != null && Owners.shows(first, "保洁")
                        && a.getString(R.string.self_voted).equals(((Button) first.findViewById(R.id.btn_self_vote)).getText().toString());
            });
        } finally {
            // The finally block trims votes back to the first two even when the test fails, so
            // later tests see only the original data; the trim holds the server object's monitor.
            synchronized (BackendServer.get()) {
                while (votes.size() > 2) {
                    votes.remove(2);
                }
            }
        }
    }

    @Test
    public void aFailedFaceUploadClosesTheScreenAndDropsTheEarlierFace() {
        Intent recognized = selfVoteRecognized();
        // A first recognition screen built normally stores a non-empty face_url, the earlier face
        // the failing upload must clear.
        Robolectric.buildActivity(VoteRecognizeSuccessActivity.class, recognized).setup(); // an earlier upload stored its face_url
        Owners.waitFor(() -> !Prefs.with(BaseApp.getInstance()).read("face_url").isEmpty());
        // Points the client at url + "down/", where the storage takes no upload; the screen then
        // finishes, face_url reads as the empty string and a toast is shown.
        System.setProperty(BackendServer.URL_PROPERTY, BackendServer.get().url() + "down/"); // the storage takes no upload
        try {
            VoteRecognizeSuccessActivity r = Robolectric.buildActivity(VoteRecognizeSuccessActivity.class, recognized).setup().get();
            Owners.waitFor(r::isFinishing);
            assertEquals("", Prefs.with(BaseApp.getInstance()).read("face_url"));
            assertNotNull(Owners.toast());
        } finally {
            // Restores the server URL property for the tests that follow, even if the assertions
            // failed.
            System.setProperty(BackendServer.URL_PROPERTY, BackendServer.get().url());
        }
    }
}
