/*
 * Tests the family member screens under Robolectric after setUp signs in 13900007777 and enters
 * that owner's house through Owners. family reads the members of the first family in
 * Owners.property. list forces the member RecyclerView to measure and lay out so that its rows
 * exist. open starts MemberListActivity, optionally in is_doordu picking mode, and waits until the
 * adapter count and the child count both equal the family size. One test adds a member through
 * MemberAddModel, then picks, views and deletes it. The other checks AddMemberActivity's
 * validation order and the result handed back to the list.
 */
package com.zalladex.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.member.model.MemberAddModel;
import com.zalladex.member.ui.AddMemberActivity;
import com.zalladex.member.ui.MemberInfoActivity;
import com.zalladex.member.ui.MemberListActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.property.Owners;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.PropertyRoutes;

/** Family members of the chosen house: list, pick one for face enrolment, details, delete, add. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class MemberListActivityTest {

    @Before
    public void setUp() {
        Owners.enterOwnHouse(Owners.signIn("13900007777"));
    }

    private static List<PropertyRoutes.Member> family() {
        // Reads the member list of the first family on each call, so counts reflect changes the
        // screens made.
        return Owners.property().families.values().iterator().next();
    }

    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_member);
        // Measuring and laying out at a fixed 1000 by 3000 size makes the list bind its rows, so
        // getChildAt and getChildCount see them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    private static MemberListActivity open(boolean doorDu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberListActivity.class);
        if (doorDu) {
            intent.putExtra("is_doordu", true); // as GroupFragment's family face entry starts it
        }
        MemberListActivity a = Robolectric.buildActivity(MemberListActivity.class, intent).setup().get();
        // Both counts must match, because items present in the adapter are not enough: the rows
        // must also be laid out.
        Owners.waitFor(() -> list(a).getAdapter().getItemCount() == family().size() && list(a).getChildCount() == family().size());
        return a;
    }

    @Test
    public void picksShowsAndDeletesAMember() {
        // The member is added through the model before the list opens, blocking on its first
        // result, so it shows as row 1 after the owner.
        new MemberAddModel(null).addMember(1, "330102201001011235", "FAMILY_MEMBER", "张小三", "+8613800000099")
                .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();

        MemberListActivity pick = open(true);
        View child = list(pick).getChildAt(1);
        // The row shows the name with the phone number, minus its +86 prefix.
        assertTrue(Owners.shows(child, "张小三(13800000099)"));
        assertTrue(Owners.shows(child, "家人"));
        // Row 0 is the owner, whose delete control is hidden.
        assertEquals(View.GONE, list(pick).getChildAt(0).findViewById(R.id.tv_delete).getVisibility());
        // In picking mode, a row click returns the member's idNo and name with RESULT_OK.
        child.performClick();
        ShadowActivity sp = shadowOf(pick);
        assertEquals(Activity.RESULT_OK, sp.getResultCode());
        assertEquals("330102201001011235", sp.getResultIntent().getStringExtra("idNo"));
        assertEquals("张小三", sp.getResultIntent().getStringExtra("name"));

        MemberListActivity a = open(false);
        // Without is_doordu, the same click starts MemberInfoActivity, which is built from the
        // intent Owners.next returns.
        list(a).getChildAt(1).performClick();
        MemberInfoActivity info = Robolectric.buildActivity(MemberInfoActivity.class, Owners.next(a, MemberInfoActivity.class.getName())).setup().get();
        assertEquals("张小三", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000099", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("330102201001011235", ((TextView) info.findViewById(R.id.tv_id_card)).getText().toString());

        // After confirmation only the owner, of type PROPRIETOR, remains in both the list and the
        // family.
        list(a).getChildAt(1).findViewById(R.id.tv_delete).performClick();
        Owners.confirmDialog(a);
        Owners.waitFor(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals(1, family().size());
        assertEquals("PROPRIETOR", family().get(0).memberType);
    }

    @Test
    public void addsAMemberOnlyWithAllFields() {
        MemberListActivity a = open(false);
        a.findViewById(R.id.ll_add_member).performClick();
        ShadowActivity.IntentForResult start = shadowOf(a).getNextStartedActivityForResult();
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class, start.intent).setup().get();

        ((EditText) add.findViewById(R.id.et_name)).setText("李小四");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000088");
        // Saving with a name and phone but no ID number is refused with 请输入正确的身份证号 (enter a valid
        // ID number).
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入正确的身份证号", Owners.toast());
        ((EditText) add.findViewById(R.id.et_idcard)).setText("33010220120202123X");
        add.findViewById(R.id.tv_right).performClick();
        // With an ID number but no type, the refusal becomes 请选择身份 (choose a role), and the family
        // is still unchanged.
        assertEquals("请选择身份", Owners.toast());
        assertEquals(1, family().size());

        add.findViewById(R.id.rl_select_member_type).performClick();
        // Picking 租客 (tenant) stores TENANT for the new member, who is appended after the owner.
        Owners.pickText(add, R.id.rv_select, "租客");
        add.findViewById(R.id.tv_right).performClick();
        Owners.waitFor(add::isFinishing);
        assertEquals("TENANT", family().get(1).memberType);
        assertEquals("13800000088", family().get(1).phone);

        // The add screen's result code and intent are passed to the list by hand through
        // receiveResult, after which the new row must appear.
        shadowOf(a).receiveResult(start.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Owners.waitFor(() -> list(a).getChildCount() == 2 && Owners.shows(list(a).getChildAt(1), "李小四(13800000088)"));
    }
}
