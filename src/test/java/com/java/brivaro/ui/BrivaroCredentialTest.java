/*
 * Drives the lock's credential screens end to end against the stub backend. settings() signs the
 * owner in, binds lock21, adds a second family member and walks from the lock dashboard into its
 * settings. Each test then enrols a credential on the TuyaRoutes stub and opens the matching
 * manager screen from a settings row. Rows are read by forcing a phone-sized layout, and grants go
 * through the shared member picker. The JsonObject that enrol returns is read back to check the
 * userId and duress values the app stored, and every screen opened through open() is closed in
 * reverse order after each test.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.next;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

import stubserver.BackendServer;
import stubserver.TuyaRoutes;

/** A lock's fingerprints, passwords, faces and cards: granted to a family member, marked duress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroCredentialTest {
    /**
     * Device code under which the lock is bound on the backend; it is also the key for the stub's
     * enrol and of calls.
     */
    private static final String LOCK = "lock21";

    /**
     * Controllers of every activity a test opened, newest first, so child screens are closed
     * before the screens that started them.
     */
    private final Deque<ActivityController<?>> screens = new ArrayDeque<>();
    private BackendServer.User member;
    private TuyaRoutes lock;

    @After
    public void closeScreens() {
        // Popping empties the deque as it goes, so each controller is closed once and nothing
        // carries over into the next test.
        while (!screens.isEmpty()) {
            screens.pop().close();
        }
    }

    /**
     * Registers the controller for closing after the test and returns its activity; callers here
     * pass controllers from setup() or next().
     */
    private <T extends android.app.Activity> T open(ActivityController<T> c) {
        screens.push(c);
        return c.get();
    }

    /** Household home → the lock's dashboard → its settings, for a user whose family has one more member. */
    private BrivaroLockSettingActivity settings() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        // The lock is bound on the backend before loginAndLoadDevices runs, so it is in the device
        // list the app loads.
        DeviceInfo device = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", LOCK, "入户门锁");
        BackendServer.User me = BrivaroTestSupport.signInToApp(BackendServer.get().findUser(PHONE));
        // Kept in a field so tests can compare the grantee id stored on each credential with this
        // member's id.
        member = BrivaroTestSupport.familyMember(me, "李四", "13900000002");
        // The lock stub that tests enrol credentials into and read back from.
        lock = BackendServer.get().routes(TuyaRoutes.class);
        BrivaroTestSupport.loginAndLoadDevices(owner);
        // as the household home opens a YIKANG lock
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroLockHomeActivity.class).putExtra("deviceInfo", device);
        // Started directly with the DeviceInfo extra instead of by tapping the home screen's
        // device list.
        BrivaroLockHomeActivity home = open(Robolectric.buildActivity(BrivaroLockHomeActivity.class, intent).setup());
        home.findViewById(R.id.iv_setting).performClick();
        return open(next(home, BrivaroLockSettingActivity.class));
    }

    /** The list's rows of data as laid out on a phone screen. */
    private static int rows(RecyclerView list) {
        // An exact 1080x1920 measure and layout makes the RecyclerView create child views, so the
        // count covers only rows that fit on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // an empty list shows its one empty-view row
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() ? 0 : list.getChildCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list pulled down: the spinner shows and the layout's refresh listener runs, as after the gesture. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The listener field is private, so reflection reads it; setRefreshing does not invoke the
        // listener, so it has to be called here.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so a later wait for isRefreshing to become false shows
        // the screen's reload has ended.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        // Gives null when no toast has been shown, rather than the text "null".
        return t == null ? null : t.toString();
    }

    /** Picks the member on the grant screen the credential row opened; it closes once the grant is stored. */
    private void grantToMember(android.app.Activity from) {
        // Registered through open so the picker is closed after the test even if an assertion
        // fails before the picker finishes.
        PendingGrantPersonActivity grant = open(next(from, PendingGrantPersonActivity.class));
        RecyclerView people = grant.findViewById(R.id.rv_brivaro_pending_grant_person);
        // Two rows are expected once the extra member exists; the second must carry the family
        // (家人) label before it is tapped.
        waitFor(() -> rows(people) == 2);
        assertEquals("家人", text(people.getChildAt(1), R.id.tv_family_member_type));
        people.getChildAt(1).performClick();
        waitFor(grant::isFinishing);
        // Read only after the picker has finished, so this is the bind-success toast and not an
        // earlier one.
        assertEquals("绑定成功", toast());
    }

    @Test
    public void aFingerprintIsGrantedToAMemberAndThenMarkedDuress() {
        BrivaroLockSettingActivity settings = settings();
        // The stub keeps this object, so later reads of userId and duress reflect what the app
        // sent.
        JsonObject finger = lock.enrol(LOCK, "fingerprint", "F1", "右手食指");
        settings.findViewById(R.id.ll_finger_manage).performClick();
        BrivaroFingerManagerActivity fingers = open(next(settings, BrivaroFingerManagerActivity.class));
        RecyclerView list = fingers.findViewById(R.id.rv_brivaro_finger);
        waitFor(() -> rows(list) == 1);
        // An unbound credential's action reads 去绑定 (bind); after the grant the same view reads 更换
        // (replace).
        assertEquals("去绑定", text(list.getChildAt(0), R.id.tv_operator_name));
        // nobody holds it yet, so it can't raise the duress alarm
        list.getChildAt(0).findViewById(R.id.switch_drive).performClick();
        assertEquals("开启胁持告警需要绑定成员", toast());
        // The refused switch must not change the stub, so duress is still 0.
        assertEquals(0, finger.get("duress").getAsInt());

        // Tapping the row itself, not its switch, opens the member picker.
        list.getChildAt(0).performClick();
        grantToMember(fingers);
        assertEquals(member.id, finger.get("userId").getAsString());
        // the list reloads when the grant screen reports it
        waitFor(() -> rows(list) == 1 && "李四(右手食指)".equals(text(list.getChildAt(0), R.id.tv_finger_name)));
        assertEquals("更换", text(list.getChildAt(0), R.id.tv_operator_name));

        list.getChildAt(0).findViewById(R.id.switch_drive).performClick();
        // With a grantee set, the same switch now succeeds and the stub's duress goes from 0 to 1.
        waitFor(() -> "设置成功".equals(toast()));
        assertEquals(1, finger.get("duress").getAsInt());
    }

    @Test
    public void aMembersPasswordSwitchTurnsDuressOnThenOff() {
        BrivaroLockSettingActivity settings = settings();
        // Password rows are named by the id passed to enrol (P1), not by the nickname, both before
        // and after the grant.
        JsonObject pwd = lock.enrol(LOCK, "password", "P1", "常用密码");
        settings.findViewById(R.id.ll_pwd_manage).performClick();
        // Passwords use the fingerprint manager activity and its list id; only the settings row
        // that opened it differs.
        BrivaroFingerManagerActivity passwords = open(next(settings, BrivaroFingerManagerActivity.class));
        RecyclerView list = passwords.findViewById(R.id.rv_brivaro_finger);
        waitFor(() -> rows(list) == 1);
        assertEquals("P1", text(list.getChildAt(0), R.id.tv_finger_name));
        list.getChildAt(0).performClick();
        grantToMember(passwords);
        assertEquals(member.id, pwd.get("userId").getAsString());

        // this list reloads on fingerprint grants only: the user opens it again
        settings.findViewById(R.id.ll_pwd_manage).performClick();
        // A second manager screen; the first stays on the screens stack and is closed after the
        // test.
        RecyclerView again = open(next(settings, BrivaroFingerManagerActivity.class)).findViewById(R.id.rv_brivaro_finger);
        waitFor(() -> rows(again) == 1 && "李四(P1)".equals(text(again.getChildAt(0), R.id.tv_finger_name)));
        again.getChildAt(0).findViewById(R.id.switch_drive).performClick();
        // The stub's flag is awaited first; the next wait also needs the redrawn row's switch to
        // be checked, so the second click turns duress off.
        waitFor(() -> pwd.get("duress").getAsInt() == 1);
        waitFor(() -> "设置成功".equals(toast()) && rows(again) == 1 && ((Switch) again.getChildAt(0).findViewById(R.id.switch_drive)).isChecked());
        // Clears the earlier success toast, because turning duress off shows the same text and
        // must be told apart from it.
        ShadowToast.reset();
        again.getChildAt(0).findViewById(R.id.switch_drive).performClick();
        waitFor(() -> "设置成功".equals(toast()));
        assertEquals(0, pwd.get("duress").getAsInt());
    }

    @Test
    public void aFaceAndACardAreGrantedToAMember() {
        BrivaroLockSettingActivity settings = settings();
        // Face and card are enrolled together; each manager screen is expected to list only its
        // own kind, one row each.
        JsonObject face = lock.enrol(LOCK, "face", "FA1", "人脸1");
        JsonObject card = lock.enrol(LOCK, "card", "C1", "门卡1");

        settings.findViewById(R.id.ll_face_manage).performClick();
        // Faces and cards share BrivaroFaceManagerActivity and rv_brivaro_face; only the settings
        // row that opens it differs.
        BrivaroFaceManagerActivity faces = open(next(settings, BrivaroFaceManagerActivity.class));
        RecyclerView faceRows = faces.findViewById(R.id.rv_brivaro_face);
        waitFor(() -> rows(faceRows) == 1);
        assertEquals("人脸1", text(faceRows.getChildAt(0), R.id.tv_finger_name));
        faceRows.getChildAt(0).performClick();
        grantToMember(faces);
        assertEquals(member.id, face.get("userId").getAsString());
        // The face list reloads after the grant without being reopened, which shows as the action
        // label turning to replace.
        waitFor(() -> rows(faceRows) == 1 && "更换".equals(text(faceRows.getChildAt(0), R.id.tv_operator_name)));

        // The settings activity was not finished, so its card row is clicked directly while the
        // face screen is still open.
        settings.findViewById(R.id.ll_card_manage).performClick();
        BrivaroFaceManagerActivity cards = open(next(settings, BrivaroFaceManagerActivity.class));
        RecyclerView cardRows = cards.findViewById(R.id.rv_brivaro_face);
        waitFor(() -> rows(cardRows) == 1);
        assertEquals("门卡1", text(cardRows.getChildAt(0), R.id.tv_finger_name));
        cardRows.getChildAt(0).performClick();
        grantToMember(cards);
        assertEquals(member.id, card.get("userId").getAsString());
        // For a card, the member's display name is stored under userName alongside the id.
        assertEquals("李四", card.get("userName").getAsString());
    }

    @Test
    public void aFaceDeletedOnTheLockLeavesTheListWhenItIsPulled() throws Exception {
        BrivaroLockSettingActivity settings = settings();
        lock.enrol(LOCK, "face", "FA1", "人脸1");
        settings.findViewById(R.id.ll_face_manage).performClick();
        BrivaroFaceManagerActivity faces = open(next(settings, BrivaroFaceManagerActivity.class));
        RecyclerView faceRows = faces.findViewById(R.id.rv_brivaro_face);
        waitFor(() -> rows(faceRows) == 1);

        // the lock reports the face deleted; the user pulls the list down
        lock.of(LOCK, "face").clear();
        SwipeRefreshLayout swipe = faces.findViewById(R.id.swipeLayout);
        pull(swipe);
        // Once the spinner is off the reload has finished, and the adapter's data must be empty.
        waitFor(() -> !swipe.isRefreshing());
        assertEquals(0, rows(faceRows));
    }
}
