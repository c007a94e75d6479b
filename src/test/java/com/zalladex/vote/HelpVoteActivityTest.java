/*
 * Tests voting on behalf of another owner of the estate. fillForm opens the vote list, presses
 * help vote on the first row and follows the started intent to HelpVoteActivity. It then picks
 * estate, building, unit and room, types the other owner's name, phone and ID card, takes both ID
 * photos and waits for next to enable. vote carries on through the face check, the recognition and
 * agreement screens (via VoteListActivityTest's helpers), the questionnaire and the result screen.
 * The tests then read the ballots held by the stub server's VoteRoutes to check what was recorded,
 * including refusal while a help vote is under review and acceptance after it is rejected.
 */
package com.zalladex.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdarix.facerecognize.FaceLivenessExpActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.property.Owners;
import com.zalladex.vote.ui.HelpVoteActivity;
import com.zalladex.vote.ui.HelpVoteResultActivity;
import com.zalladex.vote.ui.VoteHistoryActivity;
import com.zalladex.vote.ui.VoteListActivity;
import com.zalladex.vote.ui.VoteQuestionnaireActivity;
import com.zalladex.vote.ui.VoteRecognizeSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.BackendServer;
import stubserver.VoteRoutes;

/** Vote list → help vote: voting for another owner of the estate, and the help-vote history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class HelpVoteActivityTest {

    /**
     * The ID card typed into the form; each cast ballot must carry it back as ownerCard.
     */
    private static final String OWNER_CARD = "330102198502021236";

    @Before
    public void setUp() {
        Owners.enterOwnHouse(Owners.signIn("13900009999"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The help-vote form for 李四's house 102, filled in as the list's "help vote" opens it. */
    private static HelpVoteActivity fillForm() throws Exception {
        // openList returns only once both votes are bound with their options, so row 0's help vote
        // button is live.
        VoteListActivity list = VoteListActivityTest.openList();
        VoteListActivityTest.laidOut(list, R.id.rv_vote).getChildAt(0).findViewById(R.id.btn_help_vote).performClick();
        HelpVoteActivity a = Robolectric.buildActivity(HelpVoteActivity.class, Owners.next(list, HelpVoteActivity.class.getName())).setup().get();
        a.findViewById(R.id.tv_estate_name).performClick();
        for (String level : new String[]{"翠湖花园", "1幢", "1单元", "102"}) {
            Owners.pickText(a, R.id.rv_house, level);
        }
        assertEquals("翠湖花园-1幢-1单元-102", ((TextView) a.findViewById(R.id.tv_estate_name)).getText().toString());
        ((EditText) a.findViewById(R.id.et_house_name)).setText("李四");
        ((EditText) a.findViewById(R.id.et_owner_tel)).setText("13800000002");
        ((EditText) a.findViewById(R.id.et_owner_idcard)).setText(OWNER_CARD);
        // Both ID photos use one colour, and unlike the add-house test there is no wait per photo,
        // only the single wait for next to enable.
        for (int label : new int[]{R.id.tv_id_card_front, R.id.tv_id_card_back}) {
            a.findViewById(label).performClick();
            Owners.pickText(a, R.id.rv_select, "拍照");
            Owners.takePhoto(a, Color.YELLOW);
        }
        // Next enables only once the form is complete, so this wait is what lets callers press it
        // straight away.
        Owners.waitFor(() -> a.findViewById(R.id.btn_next).isEnabled());
        return a;
    }

    private static void vote(HelpVoteActivity a) {
        a.findViewById(R.id.btn_next).performClick();
        Owners.faceCheck(a);
        Intent recognized = Owners.next(a, VoteRecognizeSuccessActivity.class.getName());
        // Type 1 marks a help vote, whereas a self vote arrives with type 2 in
        // VoteListActivityTest; the owner name comes from the form.
        assertEquals(1, recognized.getIntExtra("type", 0));
        assertEquals("李四", recognized.getStringExtra("ownerName"));
        VoteQuestionnaireActivity q = Robolectric.buildActivity(VoteQuestionnaireActivity.class,
                VoteListActivityTest.agreeAndGoOn(recognized)).setup().get();
        // Waits until the questionnaire has loaded and shows its "同意" option before answering.
        Owners.waitFor(() -> Owners.shows(q.findViewById(R.id.ll_questionnaire), "同意"));
        VoteListActivityTest.answer(q, "不同意", "绿化");
        // The questionnaire finishes itself after a successful submit; only then is the result
        // screen's intent queued.
        Owners.waitFor(q::isFinishing);
        HelpVoteResultActivity result = Robolectric.buildActivity(HelpVoteResultActivity.class,
                Owners.next(q, HelpVoteResultActivity.class.getName())).setup().get();
        result.findViewById(R.id.btn_next).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void aFaceCheckThatTimesOutGoesNoFurther() throws Exception {
        HelpVoteActivity a = fillForm();
        a.findViewById(R.id.btn_next).performClick();
        // The face check is completed with null instead of a face result.
        Owners.faceCheck(a, null);
        // Drains every activity the form started; none may be the recognition screen.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(a, VoteRecognizeSuccessActivity.class), i.getComponent());
        }
    }

    @Test
    public void votesForAnotherOwnerOnceWhileItIsReviewed() throws Exception {
        vote(fillForm());
        VoteRoutes.Ballot b = BackendServer.get().routes(VoteRoutes.class).ballots.get(0);
        assertTrue(b.help);
        assertEquals(OWNER_CARD, b.ownerCard);
        // The ballot carries the house's area, 120 for this room, next to the help flag and the
        // entered card.
        assertEquals(120, b.area);
        assertEquals("审核中", b.checkStatus);

        HelpVoteActivity again = fillForm();
        // A second help vote for the same owner while the first is under review is stopped with
        // this toast before any face check.
        again.findViewById(R.id.btn_next).performClick();
        Owners.waitFor(() -> "业主李四已被协助投票，审核状态：审核中，可在投票记录中查看".equals(Owners.toast()));
        // Drains every activity started for result, proving that the liveness screen was never
        // launched.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(again).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(FaceLivenessExpActivity.class.getName(), r.intent.getComponent().getClassName());
        }
    }

    @Test
    public void historyShowsTheReviewAndARejectedHelpVoteMayBeCastAgain() throws Exception {
        HelpVoteActivity a = fillForm();
        vote(a);
        VoteRoutes votes = BackendServer.get().routes(VoteRoutes.class);
        // Rejects the first ballot on the stub server; the history should then show the rejected
        // status.
        votes.review(votes.ballots.get(0), false);

        // The title bar's right text opens the help-vote history.
        a.findViewById(R.id.tv_right).performClick();
        Intent history = Owners.next(a, VoteHistoryActivity.class.getName());
        VoteHistoryActivity h = Robolectric.buildActivity(VoteHistoryActivity.class, history).setup().get();
        View row = VoteListActivityTest.laidOut(h, R.id.rv_vote_history).getChildAt(0);
        Owners.waitFor(() -> Owners.shows(VoteListActivityTest.laidOut(h, R.id.rv_vote_history), "审核驳回"));
        // The row is fetched again after the wait so it reflects the loaded history rather than an
        // earlier binding.
        row = VoteListActivityTest.laidOut(h, R.id.rv_vote_history).getChildAt(0);
        assertTrue(Owners.shows(row, "李四"));
        assertTrue(Owners.shows(row, "13800000002"));

        // After a rejection the same owner can be helped again, so the stub server now holds two
        // ballots.
        vote(fillForm());
        assertEquals(2, votes.ballots.size());
    }

    @Test
    public void aPhoneEditedToAWrongFormatDisablesNext() throws Exception {
        // Ten digits, one short of a phone number: the activity toasts input_correct_phone and
        // disables next at once.
        HelpVoteActivity a = fillForm();
        ((EditText) a.findViewById(R.id.et_owner_tel)).setText("1380000000");
        assertEquals(a.getString(R.string.input_correct_phone), Owners.toast());
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
    }
}
