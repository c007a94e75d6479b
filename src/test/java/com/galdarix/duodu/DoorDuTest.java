package com.galdarix.duodu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.doordu.sdk.core.DoorduAPICallBack;
import com.doordu.sdk.core.DoorduSDKManager;
import com.doordu.sdk.core.IDoorduMediaApi;
import com.doordu.sdk.core.exception.CustomerThrowable;
import com.doordu.sdk.model.KeyInfo;
import com.doordu.sdk.model.Room;
import com.galdarix.duodu.ui.CallActivity;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DoorInfo;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The DoorDu intercom: sign-in at home start, door-station calls, doors and keys, sign-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class DoorDuTest {

    private static int seq;
    private String room;
    private String door;

    @Before
    public void setUp() {
        HomeFlow.signedIn();
        DuoDuHelper.init(BaseApp.getInstance()); // App.onCreate, main process
        // the estate's intercom gives the resident a room with the building's door station
        seq++;
        room = "R" + seq;
        door = "D" + seq;
        DoorduSDKManager.addRoom(HomeFlow.PHONE, new Room(room, "1001", "11", "1幢1单元" + seq + "01"));
        DoorduSDKManager.addKey(room, new KeyInfo(door, "1幢门口机", "sip-" + seq));
    }

    @Test
    public void homeStartSignsInAndTheReceiverOpensTheCallScreen() {
        homeStart();
        assertTrue(Prefs.with(HomeFlow.app()).readBoolean("duodu_is_auth"));

        assertTrue(DoorduSDKManager.ring(room, door));
        ShadowLooper.idleMainLooper();
        Intent call = HomeFlow.nextStarted();
        assertNotNull("the call receiver opened nothing", call);
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(CallState.PushInconnimg.intValue(), call.getIntExtra("call_state", -1));
        IDoorduMediaApi.Factory.create().hangup();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void answerAnIncomingCallOpenTheDoorAndHangUp() {
        homeStart();
        DoorduSDKManager.ring(room, door);
        ShadowLooper.idleMainLooper();
        ActivityController<CallActivity> c = Robolectric.buildActivity(CallActivity.class, HomeFlow.nextStarted()).setup();
        CallActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_answer).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_watch_video).getVisibility());

        a.findViewById(R.id.answer_btn).performClick();
        HomeFlow.waitFor(() -> a.findViewById(R.id.ll_watch_video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.ll_answer).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.remote_video_sv).getVisibility());

        a.findViewById(R.id.open_btn).performClick();
        HomeFlow.waitFor(() -> DoorduSDKManager.openedDoors().contains(room + "/" + door + "/3"));
        assertEquals(a.getString(R.string.open_door_success), dialogText(a));

        a.findViewById(R.id.video_hangup_call).performClick();
        assertTrue(a.isFinishing());
        c.destroy();
        assertNull(IDoorduMediaApi.Factory.create().getDoorCallInfo());
    }

    @Test
    public void watchADoorStationFromTheDeviceList() {
        homeStart();
        // GroupFragment.handleItemClick on a "100" row
        DuoDuHelper.getDoorDuApi().startDoorDuEngine();
        DuoDuHelper.watchVideo(BaseApp.getInstance(), room, door, "1幢门口机", "sip-" + seq);
        ShadowLooper.idleMainLooper();
        Intent intent = HomeFlow.nextStarted();
        assertEquals(CallState.NewCall.intValue(), intent.getIntExtra("call_state", -1));
        ActivityController<CallActivity> c = Robolectric.buildActivity(CallActivity.class, intent).setup();
        CallActivity a = c.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_watch_video).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_answer).getVisibility());

        a.findViewById(R.id.video_hangup_call).performClick();
        c.destroy();
        assertNull(IDoorduMediaApi.Factory.create().getDoorCallInfo());
    }

    @Test
    public void doorsOfTheRoomsAreListedAndOpenedRemotely() {
        homeStart();
        String lobby = "L" + seq;
        DoorduSDKManager.addKey(room, new KeyInfo(lobby, "地库门", "sip-l" + seq));
        List<DoorInfo> doors = new ArrayList<>();
        DuoDuHelper.getDuoDuDoorInfo().observeForever(d -> {
            if (d.getRoom_number_id().equals(room)) {
                doors.add(d);
            }
        });
        HomeFlow.waitFor(() -> doors.size() == 2);
        assertEquals("1幢门口机", doors.get(0).getDoor_name());
        assertEquals("地库门", doors.get(1).getDoor_name());
        assertEquals(room, doors.get(1).getRoom_number_id());

        String[] result = new String[1];
        DuoDuHelper.openDoor(room, lobby, callback(result));
        HomeFlow.waitFor(() -> result[0] != null);
        assertEquals("ok", result[0]);
        assertTrue(DoorduSDKManager.openedDoors().contains(room + "/" + lobby + "/2"));

        result[0] = null;
        DuoDuHelper.openDoor(room, "another-building", callback(result));
        HomeFlow.waitFor(() -> result[0] != null);
        assertEquals("无开门权限", result[0]);
    }

    @Test
    public void quitEndsTheIntercomSession() {
        homeStart();
        DuoDuHelper.quit(); // logout / account deletion
        assertFalse(DoorduSDKManager.ring(room, door));
        String[] result = new String[1];
        DuoDuHelper.openDoor(room, door, callback(result));
        HomeFlow.waitFor(() -> result[0] != null);
        assertEquals("无开门权限", result[0]);
    }

    @Test
    public void aCallScreenWithoutCallStateCloses() {
        CallActivity a = Robolectric.buildActivity(CallActivity.class,
                new Intent(HomeFlow.app(), CallActivity.class)).create().get();
        assertTrue(a.isFinishing());
    }

    // ---- helpers ----

    /** HomeMainActivity.init: DoorDu user sign-in with the stored phone, then the call receiver. */
    private static void homeStart() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] done = new boolean[1];
        DuoDuHelper.initUserInfo(BaseApp.getInstance(), HomeFlow.PHONE, new DuoDuHelper.IUserInitListener() {
            @Override
            public void completed() {
                DuoDuHelper.registerCallPhoneBroadcast(home);
                done[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        HomeFlow.waitFor(() -> done[0]);
    }

    private static DoorduAPICallBack<String> callback(String[] result) {
        return new DoorduAPICallBack<String>() {
            @Override
            public void onResponse(String s) {
                result[0] = "ok";
            }

            @Override
            public void onFailure(CustomerThrowable e) {
                result[0] = e.getMessage();
            }
        };
    }

    private static String dialogText(FragmentActivity a) {
        ShadowLooper.idleMainLooper();
        a.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) {
                return ((TextView) d.findViewById(com.zalladex.nayun.common.R.id.tv_message)).getText().toString();
            }
        }
        return null;
    }
}
