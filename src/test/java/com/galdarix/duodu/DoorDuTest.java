/*
 * Drives the intercom through the app as a user meets it. setUp signs in through HomeFlow, gives
 * the phone one room with a door station and grants the runtime permissions the screens check.
 * Most tests start the household home with homeStart, which waits for the intercom sign-in flag,
 * then ring, tap door rows, enrol faces or delete the account and check call screens, opened
 * doors, dialogs and the server's resident records. Every activity opened through homeStart or
 * open is closed in tearDown, which also resets the intercom and static fields; FileProvider's
 * root cache is cleared on both sides of each test.
 */
package com.galdarix.duodu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.doordu.sdk.core.DoorduSDKManager;
import com.doordu.sdk.core.IDoorduMediaApi;
import com.doordu.sdk.model.KeyInfo;
import com.doordu.sdk.model.Room;
import com.galdarix.duodu.ui.CallActivity;
import com.galdarix.haikehui.App;
import com.galdarix.haikehui.ui.mine.DeleteAccountActivity;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.main.ui.home.GroupFragment;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.main.util.FloatTool;
import com.zalladex.member.ui.MemberListActivity;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.util.Constant;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.Prefs;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.DoorDuRoutes;

/** The DoorDu intercom from the program's start: sign-in at home start, door-station calls, the door rows, face enrolment, sign-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DoorDuTest {

    /**
     * ROOM and DOOR are the ids under which the room and its door station are registered; each
     * opened door is recorded as ROOM/DOOR/ followed by a code.
     */
    private static final String ROOM = "3101";
    private static final String DOOR = "D1";
    /**
     * The text of a door row: the room's address given to addRoom followed by the station name
     * given to addKey.
     */
    private static final String ROW = "1幢1单元101室1幢门口机";

    private HomeFlow flow;
    /**
     * Every controller started by homeStart or open, kept so that tearDown can close each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /** The pages (GroupFragment) the home has built, oldest first. */
    private final List<GroupFragment> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        clearFileRoots();
        // Gives the signed-in state and its server; flow.server is used later to add and look up
        // residents.
        flow = HomeFlow.signedIn();
        // the estate's intercom gives the resident a room with the building's door station
        DoorduSDKManager.addRoom(HomeFlow.PHONE, new Room(ROOM, "1001", "11", "1幢1单元101室"));
        DoorduSDKManager.addKey(ROOM, new KeyInfo(DOOR, "1幢门口机", "sip-1"));
        // the user has answered the runtime permissions home and a row ask for
        shadowOf(HomeFlow.app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.FOREGROUND_SERVICE,
                "com.huawei.permission.external_app_settings.USE_COMPONENT");
    }

    /**
     * Constant's ids and FloatTool.CanShowFloat are static, so values set by one test's screens
     * would otherwise carry into the next test.
     */
    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> c : opened) {
            c.close();
        }
        DoorduSDKManager.reset();
        Constant.room_number_id = "";
        Constant.door_id = "";
        FloatTool.CanShowFloat = false;
        clearFileRoots();
    }

    /** FileProvider keeps the roots of the first test's app folders; each test has its own. */
    private static void clearFileRoots() throws Exception {
        // The cache is private and static, so it is reached by reflection. Clearing it makes the
        // next getUriForFile build its roots from the current test's app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void homeStartSignsInAndTheReceiverOpensTheCallScreen() {
        homeStart();
        assertTrue(Prefs.with(HomeFlow.app()).readBoolean("duodu_is_auth"));

        // ring reports whether the call reached the app. It is true only after homeStart has
        // signed the user in; the sign-out test expects false.
        assertTrue(DoorduSDKManager.ring(ROOM, DOOR));
        // The intent the app started CallActivity with; the incoming-call state tells the screen
        // to offer an answer.
        Intent call = HomeFlow.started(CallActivity.class);
        assertEquals(CallState.PushInconnimg.intValue(), call.getIntExtra("call_state", -1));
    }

    @Test
    public void answerAnIncomingCallOpenTheDoorAndHangUp() {
        homeStart();
        DoorduSDKManager.ring(ROOM, DOOR);
        // The recorded intent is used to build the call screen, so it opens exactly as the app
        // asked for it.
        CallActivity a = open(CallActivity.class, HomeFlow.started(CallActivity.class));
        // A ringing call shows the answer panel and hides the video panel until it is answered.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_answer).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_watch_video).getVisibility());

        a.findViewById(R.id.answer_btn).performClick();
        // Answering completes asynchronously, so the test waits for the video panel instead of
        // checking at once.
        HomeFlow.waitFor(() -> a.findViewById(R.id.ll_watch_video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.ll_answer).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.remote_video_sv).getVisibility());
        assertTrue(DoorduSDKManager.isLoudspeakerOn());
        assertFalse(DoorduSDKManager.isMicMuted());

        a.findViewById(R.id.open_btn).performClick();
        // Opening from the call screen is recorded with code 3, unlike the 2 used by a home row.
        HomeFlow.waitFor(() -> DoorduSDKManager.openedDoors().contains(ROOM + "/" + DOOR + "/3"));
        assertEquals(a.getString(R.string.open_door_success), dialogText(a));

        a.findViewById(R.id.video_hangup_call).performClick();
        // Hanging up finishes the screen and clears the SDK's current call, so no call info
        // remains.
        assertTrue(a.isFinishing());
        assertNull(IDoorduMediaApi.Factory.create().getDoorCallInfo());
    }

    @Test
    public void theDoorStationHangingUpClosesTheCallScreen() {
        homeStart();
        DoorduSDKManager.ring(ROOM, DOOR);
        CallActivity a = open(CallActivity.class, HomeFlow.started(CallActivity.class));
        // The hang-up comes from the SDK rather than from a button; the screen has to notice it
        // and finish on its own.
        IDoorduMediaApi.Factory.create().hangup(); // the visitor leaves
        HomeFlow.waitFor(a::isFinishing);
    }

    @Test
    public void theDoorRowsAreListedAndOpenTheirDoor() {
        // Added before homeStart so the home lists two rows for the room: the door station and
        // this one.
        DoorduSDKManager.addKey(ROOM, new KeyInfo("L1", "地库门", "sip-2"));
        HomeMainActivity home = homeStart();
        RecyclerView rv = deviceList();
        assertNotNull(row(rv, "1幢1单元101室地库门"));

        // Taps the open-door button inside the row rather than the row itself.
        row(rv, ROW).findViewById(com.zalladex.nayun.main.R.id.tv_open_door).performClick();
        HomeFlow.waitFor(() -> DoorduSDKManager.openedDoors().contains(ROOM + "/" + DOOR + "/2"));
        // Exactly one door is opened, so the basement row's door stays shut when the station row
        // is used.
        assertEquals(1, DoorduSDKManager.openedDoors().size());
        assertEquals(home.getString(R.string.open_door_success), dialogText(home));
    }

    @Test
    public void tappingADoorRowWatchesTheDoorStation() {
        homeStart();
        RecyclerView rv = deviceList();
        // Tapping the row body starts a watch call (NewCall) that opens directly on the video
        // panel, with the call info naming ROOM.
        row(rv, ROW).performClick();
        Intent intent = HomeFlow.started(CallActivity.class);
        assertEquals(CallState.NewCall.intValue(), intent.getIntExtra("call_state", -1));
        CallActivity a = open(CallActivity.class, intent);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_watch_video).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_answer).getVisibility());
        assertEquals(ROOM, IDoorduMediaApi.Factory.create().getDoorCallInfo().getAppRoomId());

        a.findViewById(R.id.video_hangup_call).performClick();
        assertNull(IDoorduMediaApi.Factory.create().getDoorCallInfo());
    }

    @Test
    public void enrolsTheUsersFaceForDoorAccess() throws Exception {
        // The resident is registered with building, unit and room numbers matching the room from
        // setUp, so the upload can be matched to this person.
        DoorDuRoutes.Resident me = flow.server.routes(DoorDuRoutes.class).addResident(1001, 11, 3101, HomeFlow.PHONE, "张三");
        HomeMainActivity home = homeStart();
        RecyclerView rv = deviceList();
        row(rv, ROW).findViewById(com.zalladex.nayun.main.R.id.tv_face_recognize).performClick();
        HomeFlow.waitFor(() -> Owners.shownDialog(home) != null);
        // Without a PROPRIETOR house record in the database, the enrolment dialog offers only
        // self-enrolment.
        assertFalse("only a proprietor enrols family", Owners.shows(Owners.dialog(home), "家人录入"));
        Owners.pickText(home, com.zalladex.nayun.common.R.id.rv_select, "本人录入");
        takeFacePhoto(home);
        // faceImg is filled once the server has received the photo.
        assertNotNull(me.faceImg);
    }

    @Test
    public void aProprietorEnrolsAFamilyMemberWhomTheIntercomRegistersFirst() throws Exception {
        HomeMainActivity home = homeStart();
        RecyclerView rv = deviceList();
        HouseOwnerInfo house = new HouseOwnerInfo();
        house.setFamilyMemberType("PROPRIETOR");
        // Stored before the tap, so the dialog built on tap offers family enrolment.
        DbUtil.insertHouseOwnerInfo(house);
        row(rv, ROW).findViewById(com.zalladex.nayun.main.R.id.tv_face_recognize).performClick();
        Owners.pickText(home, com.zalladex.nayun.common.R.id.rv_select, "家人录入");
        // the member list, opened to pick a family member, hands the picked one back
        ShadowActivity.IntentForResult members = Owners.nextForResult(home, MemberListActivity.class.getName());
        assertTrue(members.intent.getBooleanExtra("is_doordu", false));
        // Feeds back the member the list would return: id number, name and phone.
        shadowOf(home).receiveResult(members.intent, Activity.RESULT_OK, new Intent()
                .putExtra("idNo", "330102201001011234").putExtra("name", "张小明").putExtra("phone", "13800000066"));
        takeFacePhoto(home);

        // The family member was unknown to the server until now; the app registered them under the
        // room before uploading the face.
        DoorDuRoutes.Resident kid = flow.server.routes(DoorDuRoutes.class).resident("13800000066");
        assertEquals(3101, kid.roomNumberId);
        assertEquals("330102201001011234", kid.personCard);
        assertNotNull(kid.faceImg);
    }

    @Test
    public void deletingTheAccountQuitsTheIntercom() {
        homeStart();
        DeleteAccountActivity delete = open(DeleteAccountActivity.class, new Intent(HomeFlow.app(), DeleteAccountActivity.class));
        delete.findViewById(com.galdarix.haikehui.R.id.tv_delete).performClick();
        // Confirms the deletion dialog; the page finishes once sign-out is done.
        Owners.confirmDialog(delete);
        HomeFlow.waitFor(delete::isFinishing);

        // After sign-out, a ring no longer reaches the app.
        assertFalse(DoorduSDKManager.ring(ROOM, DOOR));
        // A one-slot array, because the anonymous callback can only write to a final reference.
        String[] result = new String[1];
        DuoDuHelper.openDoor(ROOM, DOOR, new com.doordu.sdk.core.DoorduAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                result[0] = "ok";
            }

            @Override
            public void onFailure(com.doordu.sdk.core.exception.CustomerThrowable e) {
                result[0] = e.getMessage();
            }
        });
        HomeFlow.waitFor(() -> result[0] != null);
        // A door open attempted after sign-out fails with the SDK's no-permission message.
        assertEquals("无开门权限", result[0]);
    }

    @Test
    public void aCallScreenWithoutCallStateCloses() {
        CallActivity a = Robolectric.buildActivity(CallActivity.class,
                new Intent(HomeFlow.app(), CallActivity.class)).create().get();
        // create alone is enough: without a call_state extra the screen finishes itself at once.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCallScreenWithoutCallStateIsDestroyedWithoutACrash() {
        ActivityController<CallActivity> c = Robolectric.buildActivity(CallActivity.class,
                new Intent(HomeFlow.app(), CallActivity.class)).create();
        // Destroying such a screen, which never started a call, must not throw.
        c.destroy();
        assertTrue(c.get().isDestroyed());
    }

    // ---- helpers ----

    /** The household home as every login starts it; waits until DoorDu has signed the user in. */
    private HomeMainActivity homeStart() {
        ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(HomeFlow.app(), HomeMainActivity.class));
        // Registered before setup so every GroupFragment created while the home starts is caught;
        // true also covers fragments nested in other fragments.
        c.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                if (f instanceof GroupFragment) {
                    pages.add((GroupFragment) f);
                }
            }
        }, true);
        // setup runs create, start and resume, so the home starts its sign-in.
        opened.add(c.setup());
        // Blocks until the sign-in has stored its flag, so callers can rely on being signed in.
        HomeFlow.waitFor(() -> Prefs.with(HomeFlow.app()).readBoolean("duodu_is_auth"));
        return c.get();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Runs the full create-to-resume lifecycle and registers the controller for tearDown.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Chooses "拍照" in the picture dialog, takes the photo and waits for the enrolment to succeed. */
    private static void takeFacePhoto(HomeMainActivity home) throws Exception {
        Owners.pickText(home, com.zalladex.nayun.common.R.id.rv_select, "拍照");
        // The colour fills the photo the camera returns.
        Owners.takePhoto(home, Color.rgb(200, 160, 120));
        // Enrolment finishes asynchronously; the success toast is the signal that the upload is
        // done.
        HomeFlow.waitFor(() -> "人脸录入成功".equals(HomeFlow.lastToast()));
    }

    /**
     * The home tab's device list once the page has settled and shows the door row: the home builds
     * its first page, then builds it anew when the group list comes back.
     */
    private RecyclerView deviceList() {
        RecyclerView[] rv = new RecyclerView[1];
        HomeFlow.waitFor(() -> {
            // Waits for at least two pages and takes the newest, because the first page is
            // replaced once the group list arrives.
            GroupFragment page = pages.size() < 2 ? null : pages.get(pages.size() - 1);
            // A page that is not resumed or has no view yet is not ready; waitFor keeps polling.
            if (page == null || !page.isResumed() || page.getView() == null) {
                return false;
            }
            rv[0] = page.getView().findViewById(com.zalladex.nayun.main.R.id.rv_advice);
            // A RecyclerView only adds its row views during layout; measuring with spec 0
            // (unspecified) and laying out at 1080x1920 makes it create them.
            rv[0].measure(0, 0);
            rv[0].layout(0, 0, 1080, 1920);
            return row(rv[0], ROW) != null;
        });
        return rv[0];
    }

    /**
     * Searches only the attached row views; a row scrolled out of the laid-out area is not found
     * and null is returned.
     */
    private static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (HomeFlow.shows(rv.getChildAt(i), text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static String dialogText(androidx.fragment.app.FragmentActivity a) {
        View d = Owners.dialog(a);
        // The message text of the dialog currently shown on the activity, as in the open-door
        // success check.
        return ((TextView) d.findViewById(com.zalladex.nayun.common.R.id.tv_message)).getText().toString();
    }
}
