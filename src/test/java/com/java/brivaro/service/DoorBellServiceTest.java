/*
 * Tests DoorBellService end to end under Robolectric. It covers logging in to the call cloud and
 * loading bound devices into the device table. It also covers placing, answering and closing
 * calls, and turning pushed device messages into stored rows and notifications. Each test starts
 * from BrivaroTestSupport.start, which resets the call cloud, detaches observers left by earlier
 * tests, binds one device and creates the service. setUp then observes the service's replies
 * forever and records each as a short event string that tests wait on. Engine work runs on other
 * threads, so every check polls through waitFor, which fails after 15 seconds.
 */
package com.java.brivaro.service;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static com.java.brivaro.BrivaroTestSupport.PHONE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.doorbell.database.DBManager;
import com.java.brivaro.BrivaroTestSupport;
import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabLowBatDevInfo;
import com.brivaro.doorbell.database.bean.TabSmartLockMessageInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.DevLowBatteryInfoService;
import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.util.BrivaroDeviceManager;
import com.java.brivaro.util.BrivaroMytool;
import com.java.eques.service.WakeUpService;
import com.java.eques.tools.GetShadowSettingsRequest;
import com.java.brivaro.util.BrivaroPreference;
import com.brivaro.doorbell.database.service.DeviceAlarmSettingsService;
import stubserver.BackendServer;
import stubserver.BrivaroRoutes;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgCountInfo;
import com.brivaro.doorbell.database.bean.TabE1ProDetailsInfo;
import com.brivaro.doorbell.database.service.E1ProAlarmMsgCountService;
import com.brivaro.doorbell.database.service.E1ProDetialsInfoService;
import com.java.eques.tools.GetE1ProAlarmMsgCountRequest;
import com.java.eques.tools.GetE1ProDetailsRequest;
import org.robolectric.android.controller.ActivityController;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseApp is the default application. The home-login test swaps in HomeApp for its own run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class DoorBellServiceTest {

    private AppCompatActivity owner;
    /**
     * Each reply is recorded as its method, then :channel and :state when present. A reply with
     * method call and state close is recorded as call:close.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        owner = BrivaroTestSupport.start();
        // This forever observer is not removed here. The next test's start() detaches it, so
        // events holds only the current test's replies.
        DoorBellService.getServiceInstance().getLiveData().observeForever(json -> events.add(json.optString("method")
                + (json.has("channel") ? ":" + json.optInt("channel") : "")
                + (json.has("state") ? ":" + json.optString("state") : "")));
    }

    /**
     * Looks up the shadowed system notification manager on each call, so counts reflect what is
     * posted at that moment.
     */
    private ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    @Config(application = HomeApp.class)
    public void loginAtHomeStartLoadsTheBoundDevicesIntoTheDeviceTable() {
        // The home flow signs in under HomeFlow.PHONE, so the device is bound to that number
        // rather than to PHONE.
        HomeFlow.signedIn();
        CallCloud.get().bindDevice(HomeFlow.PHONE, EYE, 1011, "门口猫眼");

        // Opening the home screen logs in to the call service and fills the device table. The try
        // block closes the screen once the row appears.
        try (ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class,
                new Intent(BaseApp.getInstance(), HomeMainActivity.class)).setup()) {
            waitFor(() -> BuddyInfoService.getInstance().queryByBid(EYE, HomeFlow.PHONE) != null);
        }

        assertTrue(BrivaroDeviceManager.getInstance().brivaroIsLogin());
        TabBuddyInfo eye = BuddyInfoService.getInstance().queryByBid(EYE, HomeFlow.PHONE);
        // The stored row carries the role given at bind time, the bound device id and buddy status
        // 1.
        assertEquals(1011, eye.getRole());
        assertEquals(1, eye.getBuddyStatus());
        assertEquals(EYE, eye.getUid());
    }

    @Test
    public void aWrongAppKeyIsRefusedAndNothingIsStored() {
        // Logs in with a key other than the app's. The service still answers with a login reply,
        // which is what the wait keys on.
        DoorBellService.getServiceInstance().login(BaseApp.getInstance(), BrivaroDeviceManager.SERVER, "other-key");
        waitFor(() -> events.contains("login"));

        // After that reply the manager is not logged in and no device row has been written.
        assertFalse(BrivaroDeviceManager.getInstance().brivaroIsLogin());
        assertNull(BuddyInfoService.getInstance().queryByBid(EYE, PHONE));
    }

    @Test
    public void theEnginePlacesAndClosesACallAndPassesItsEventsOn() {
        // Logging in and loading the list first makes the bound device known to the engine.
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // Places an outgoing call with role 1011 to the bound device. The service passes on
        // onCallResult and door_bell:235, and the engine holds one call until closeAllCall brings
        // the count to zero.
        DoorBellService.icvss.getIOT().call(1011, EYE, 1280, 720);
        waitFor(() -> events.contains("onCallResult"));
        assertTrue(events.contains("door_bell:235"));
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 1);

        DoorBellService.icvss.getIOT().closeAllCall();
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 0);
    }

    @Test
    public void aCallTheDeviceNeverAnswersIsClosedAfterTheTimeout() throws Exception {
        BrivaroTestSupport.loginAndLoadDevices(owner);
        // With the device offline, the call is placed but never answered.
        CallCloud.get().device(EYE).online = false;

        DoorBellService.icvss.getIOT().call(1011, EYE, 1280, 720);
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 1);
        // Sleeps 20 seconds of real time so the engine's timeout can pass, then allows up to 15
        // more for call:close. The call count must then be zero.
        Thread.sleep(20000);
        waitFor(() -> events.contains("call:close"));
        assertEquals(0, DoorBellService.icvss.getIOT().getCallCount());
    }

    @Test
    public void anIncomingRingIsNotifiedAnsweredAndHungUpByTheDevice() {
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // A ring from the device yields door_bell:235 and one notification. Tapping it opens the
        // incoming-call screen with this device's id as bid.
        CallCloud.get().ring(EYE);
        waitFor(() -> events.contains("door_bell:235"));
        waitFor(() -> notifications().size() == 1);
        Intent open = Shadows.shadowOf(notifications().getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("com.java.brivaro.ui.BrivaroLockInComingActivity", open.getAction());
        assertEquals(EYE, open.getStringExtra("bid"));

        // Answering makes one active call. The device's hangup then closes it, shown by call:close
        // and a count of zero.
        DoorBellService.icvss.getIOT().activeCall();
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 1);
        CallCloud.get().hangup(EYE);
        waitFor(() -> events.contains("call:close"));
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 0);
    }

    @Test
    public void aHangupWithoutPeerIdClosesTheCall() throws Exception {
        BrivaroTestSupport.loginAndLoadDevices(owner);
        CallCloud.get().ring(EYE);
        waitFor(() -> events.contains("door_bell:235"));
        DoorBellService.icvss.getIOT().activeCall();
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 1);

        // A call_v2 hangup carrying only the target uid and channel 0, with no id for the peer,
        // still closes the active call.
        CallCloud.get().push(EYE, new JSONObject().put("method", "call_v2").put("state", "hangup")
                .put("to", DoorBellService.icvss.getUid()).put("channel_id", 0));
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 0);
    }

    @Test
    public void deviceMessagesAreParsedStoredAndReadBack() throws Exception {
        BrivaroTestSupport.loginAndLoadDevices(owner);
        // Only fills the lock message's time field and is not checked below.
        long time = System.currentTimeMillis();

        // Three pushes follow: a lock message, a shadow-settings update and a low-battery notice.
        CallCloud.get().push(EYE, new JSONObject().put("method", "lock_msg").put("devid", EYE).put("lid", "L1")
                .put("oid", "o1").put("p1_type", 2).put("p1_num", 7).put("state", 1).put("time", time));
        CallCloud.get().push(EYE, new JSONObject().put("method", "transparent").put("action", "update_shadow_settings")
                .put("payload", new JSONObject().put("deviceId", EYE).put("settings", new JSONObject().put("alarm_enable", "1"))));
        CallCloud.get().push(EYE, new JSONObject().put("method", "low_battery"));
        // The low-battery notice is pushed last. The settings row is awaited too before the stored
        // rows are read.
        waitFor(() -> events.contains("low_battery"));
        waitFor(() -> DeviceAlarmSettingsService.getInstance().queryByBid(EYE) != null);
        // The alarm_enable value sent as the string "1" is stored as the int 1.
        assertEquals(1, DeviceAlarmSettingsService.getInstance().queryByBid(EYE).getAlarm_enable());

        // The lock message is stored once, with its fields and the signed-in phone as its user
        // name.
        List<TabSmartLockMessageInfo> msgs = DBManager.getDaoSession().getTabSmartLockMessageInfoDao().loadAll();
        assertEquals(1, msgs.size());
        assertEquals("L1", msgs.get(0).getLid());
        assertEquals(7, msgs.get(0).getP1_num());
        assertEquals(PHONE, msgs.get(0).getUserName());
        TabLowBatDevInfo low = DevLowBatteryInfoService.getInstance().queryByNameAndDevId(PHONE, EYE);
        assertEquals(1, low.getIsLowBattery());
        // These three messages yield one notification in total.
        assertEquals(1, notifications().size());
    }

    @Test
    public void alarmsAndRemindersAreNotifiedAndLogoutClearsThemAndTheSession() throws Exception {
        BrivaroTestSupport.loginAndLoadDevices(owner);
        // An alarm and a low-battery notice post notifications with ids 1002 and 1003. Tapping the
        // alarm carries the device id as bid.
        CallCloud.get().push(EYE, new JSONObject().put("method", "alarm").put("aid", "a1").put("bid", EYE));
        CallCloud.get().push(EYE, new JSONObject().put("method", "low_battery"));
        waitFor(() -> notifications().size() == 2);
        assertEquals("门铃报警：有人在门口逗留", notifications().getNotification(1002).extras.getString("android.text"));
        assertEquals("设备电量低，请及时充电", notifications().getNotification(1003).extras.getString("android.text"));
        assertEquals(EYE, Shadows.shadowOf(notifications().getNotification(1002).contentIntent).getSavedIntent().getStringExtra("bid"));
        // A reminder posted with id 1004 also carries the device id as bid.
        BrivaroMytool.getInstance(BaseApp.getInstance()).remindersAlarmManagerNew(BaseApp.getInstance(), "提醒", 1004, EYE, PHONE);
        assertEquals(EYE, Shadows.shadowOf(notifications().getNotification(1004).contentIntent).getSavedIntent().getStringExtra("bid"));

        // Logout with true clears every notification by the time it returns. It then ends the
        // manager's login and the cloud session asynchronously and removes the device row.
        BrivaroMytool.getInstance(BaseApp.getInstance()).appLogoutTool(owner, DoorBellService.getServiceInstance(), true);

        assertEquals(0, notifications().size());
        waitFor(() -> !BrivaroDeviceManager.getInstance().brivaroIsLogin());
        assertFalse(CallCloud.get().isLoggedIn(PHONE));
        assertNull(BuddyInfoService.getInstance().queryByBid(EYE, PHONE));
    }

    @Test
    public void theWakeUpServiceWakesTheListedDevices() {
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // The wake-up request starts WakeUpService with the listed device ids under bidStrList.
        DoorBellService.getServiceInstance().doWakeUpOperation(true);
        Intent started = Shadows.shadowOf(BaseApp.getInstance()).getNextStartedService();
        assertEquals(WakeUpService.class.getName(), started.getComponent().getClassName());
        assertEquals(EYE, started.getStringArrayListExtra("bidStrList").get(0));

        // Robolectric only records a started service, so the test creates it from that intent and
        // delivers one start command. The device must then count at least one wake-up.
        Robolectric.buildService(WakeUpService.class, started).create().startCommand(0, 1);
        waitFor(() -> CallCloud.get().device(EYE).wakeUps > 0);
    }

    @Test
    public void shadowSettingsE1ProDetailsAndAlarmCountsAreFetchedFromTheDeviceServerAndStored() {
        // Seeds the device server before login: the alarm setting on, battery level 12, and three
        // lock messages, one ALARM, one FINGER and one PWD.
        BrivaroRoutes routes = BackendServer.startForTests().routes(BrivaroRoutes.class);
        routes.settingsOf(EYE).addProperty("alarm_enable", "1");
        routes.stateOf(EYE).addProperty("lock_battery_level", "12");
        routes.addLockMessage(EYE, "LOCK", "ALARM", "门锁", null);
        routes.addLockMessage(EYE, "LOCK", "FINGER", "张三", null);
        routes.addLockMessage(EYE, "LOCK", "PWD", "李四", null);
        BrivaroTestSupport.loginAndLoadDevices(owner);
        BrivaroPreference preference = new BrivaroPreference(BaseApp.getInstance());

        // The three requests finish asynchronously and each writes its own table, so the wait
        // below needs all four rows.
        new GetShadowSettingsRequest(preference, PHONE, null, null, null, EYE, "0",
                null, GetShadowSettingsRequest.SHADOW_SETTINS_DETAILS, 0).requestUrl();
        new GetE1ProDetailsRequest(BaseApp.getInstance(), null, EYE, PHONE, null, null).getE1ProDevDetails();
        new GetE1ProAlarmMsgCountRequest(BaseApp.getInstance(), null, preference.getUserUid(), EYE, 1011, PHONE,
                preference.getDistributeNoCoreIp(), preference.getUserToken(), "8").getE1ProAlarmMsgCount();

        waitFor(() -> DeviceAlarmSettingsService.getInstance().queryByBid(EYE) != null
                && E1ProDetialsInfoService.getInstance().queryByNameLockId(PHONE, EYE) != null
                && E1ProAlarmMsgCountService.getInstance().queryByNameLockIdInfoType(PHONE, EYE, 0) != null
                && E1ProAlarmMsgCountService.getInstance().queryByNameLockIdInfoType(PHONE, EYE, 1) != null);
        assertEquals(1, DeviceAlarmSettingsService.getInstance().queryByBid(EYE).getAlarm_enable());
        TabE1ProDetailsInfo details = E1ProDetialsInfoService.getInstance().queryByNameLockId(PHONE, EYE);
        // The battery level, seeded as the text "12", is stored as the int 12.
        assertEquals(12, details.getBattery());
        assertEquals(1, details.getLock_state());
        TabE1ProAlarmMsgCountInfo alarms = E1ProAlarmMsgCountService.getInstance().queryByNameLockIdInfoType(PHONE, EYE, 0);
        // Info type 0 counts the one ALARM message, on one day. Type 1 counts two, matching the
        // FINGER and PWD messages.
        assertEquals(1, alarms.getTotalDay());
        assertEquals(1, alarms.getTotalCount());
        assertEquals(2, E1ProAlarmMsgCountService.getInstance().queryByNameLockIdInfoType(PHONE, EYE, 1).getTotalCount());
    }

    @Test
    public void aLockWithNoAlarmsLeftLosesItsStoredAlarmCount() {
        // One alarm is stored first, so there is a count row to lose.
        BrivaroRoutes routes = BackendServer.startForTests().routes(BrivaroRoutes.class);
        routes.addLockMessage(EYE, "LOCK", "ALARM", "门锁", null);
        BrivaroTestSupport.loginAndLoadDevices(owner);
        BrivaroPreference preference = new BrivaroPreference(BaseApp.getInstance());
        GetE1ProAlarmMsgCountRequest request = new GetE1ProAlarmMsgCountRequest(BaseApp.getInstance(), null,
                preference.getUserUid(), EYE, 1011, PHONE, preference.getDistributeNoCoreIp(), preference.getUserToken(), "8");
        request.getE1ProAlarmMsgCount();
        waitFor(() -> E1ProAlarmMsgCountService.getInstance().queryByNameLockIdInfoType(PHONE, EYE, 0) != null);

        // Clearing the device's records and rerunning the same request object deletes the stored
        // count rather than leaving the old one.
        routes.recordsOf(EYE).clear();
        request.getE1ProAlarmMsgCount();

        waitFor(() -> E1ProAlarmMsgCountService.getInstance().queryByNameLockIdInfoType(PHONE, EYE, 0) == null);
    }
}
