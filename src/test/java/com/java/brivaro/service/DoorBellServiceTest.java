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

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class DoorBellServiceTest {

    private AppCompatActivity owner;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        owner = BrivaroTestSupport.start();
        DoorBellService.getServiceInstance().getLiveData().observeForever(json -> events.add(json.optString("method")
                + (json.has("channel") ? ":" + json.optInt("channel") : "")
                + (json.has("state") ? ":" + json.optString("state") : "")));
    }

    private ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) BaseApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void loginAtStartLoadsTheBoundDevicesIntoTheDeviceTable() {
        BrivaroTestSupport.loginAndLoadDevices(owner);

        assertTrue(BrivaroDeviceManager.getInstance().brivaroIsLogin());
        TabBuddyInfo eye = BuddyInfoService.getInstance().queryByBid(EYE, PHONE);
        assertNotNull(eye);
        assertEquals(1011, eye.getRole());
        assertEquals(1, eye.getBuddyStatus());
        assertEquals(EYE, eye.getUid());
    }

    @Test
    public void aWrongAppKeyIsRefusedAndNothingIsStored() {
        DoorBellService.getServiceInstance().login(BaseApp.getInstance(), BrivaroDeviceManager.SERVER, "other-key");
        waitFor(() -> events.contains("login"));

        assertFalse(BrivaroDeviceManager.getInstance().brivaroIsLogin());
        assertNull(BuddyInfoService.getInstance().queryByBid(EYE, PHONE));
    }

    @Test
    public void theEnginePlacesAndClosesACallAndPassesItsEventsOn() {
        BrivaroTestSupport.loginAndLoadDevices(owner);

        DoorBellService.icvss.getIOT().call(1011, EYE, 1280, 720);
        waitFor(() -> events.contains("onCallResult"));
        assertTrue(events.contains("door_bell:235"));
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 1);

        DoorBellService.icvss.getIOT().closeAllCall();
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 0);
    }

    @Test
    public void anIncomingRingIsNotifiedAnsweredAndHungUpByTheDevice() {
        BrivaroTestSupport.loginAndLoadDevices(owner);

        CallCloud.get().ring(EYE);
        waitFor(() -> events.contains("door_bell:235"));
        waitFor(() -> notifications().size() == 1);
        Intent open = Shadows.shadowOf(notifications().getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("com.java.brivaro.ui.BrivaroLockInComingActivity", open.getAction());
        assertEquals(EYE, open.getStringExtra("bid"));

        DoorBellService.icvss.getIOT().activeCall();
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 1);
        CallCloud.get().hangup(EYE);
        waitFor(() -> events.contains("call:close"));
        waitFor(() -> DoorBellService.icvss.getIOT().getCallCount() == 0);
    }

    @Test
    public void deviceMessagesAreParsedStoredAndReadBack() throws Exception {
        BrivaroTestSupport.loginAndLoadDevices(owner);
        long time = System.currentTimeMillis();

        CallCloud.get().push(EYE, new JSONObject().put("method", "lock_msg").put("devid", EYE).put("lid", "L1")
                .put("oid", "o1").put("p1_type", 2).put("p1_num", 7).put("state", 1).put("time", time));
        CallCloud.get().push(EYE, new JSONObject().put("method", "low_battery"));
        waitFor(() -> events.contains("low_battery"));

        List<TabSmartLockMessageInfo> msgs = DBManager.getDaoSession().getTabSmartLockMessageInfoDao().loadAll();
        assertEquals(1, msgs.size());
        assertEquals("L1", msgs.get(0).getLid());
        assertEquals(7, msgs.get(0).getP1_num());
        assertEquals(PHONE, msgs.get(0).getUserName());
        TabLowBatDevInfo low = DevLowBatteryInfoService.getInstance().queryByNameAndDevId(PHONE, EYE);
        assertEquals(1, low.getIsLowBattery());
        assertEquals(1, notifications().size());
    }

    @Test
    public void logoutClearsNotificationsAndTheSession() throws Exception {
        BrivaroTestSupport.loginAndLoadDevices(owner);
        CallCloud.get().push(EYE, new JSONObject().put("method", "low_battery"));
        waitFor(() -> notifications().size() == 1);

        BrivaroMytool.getInstance(BaseApp.getInstance()).appLogoutTool(owner, DoorBellService.getServiceInstance(), true);

        assertEquals(0, notifications().size());
        waitFor(() -> !BrivaroDeviceManager.getInstance().brivaroIsLogin());
        assertFalse(CallCloud.get().isLoggedIn(PHONE));
        assertNull(BuddyInfoService.getInstance().queryByBid(EYE, PHONE));
    }

    @Test
    public void theWakeUpServiceWakesTheListedDevices() {
        BrivaroTestSupport.loginAndLoadDevices(owner);

        DoorBellService.getServiceInstance().doWakeUpOperation(true);
        Intent started = Shadows.shadowOf(BaseApp.getInstance()).getNextStartedService();
        assertEquals(WakeUpService.class.getName(), started.getComponent().getClassName());
        assertEquals(EYE, started.getStringArrayListExtra("bidStrList").get(0));

        Robolectric.buildService(WakeUpService.class, started).create().startCommand(0, 1);
        waitFor(() -> CallCloud.get().device(EYE).wakeUps > 0);
    }

    @Test
    public void shadowSettingsAreFetchedFromTheDeviceServerAndStored() {
        BackendServer.startForTests().routes(BrivaroRoutes.class).settingsOf(EYE).addProperty("alarm_enable", "1");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        new GetShadowSettingsRequest(new BrivaroPreference(BaseApp.getInstance()), PHONE, null, null, null, EYE, "0",
                null, GetShadowSettingsRequest.SHADOW_SETTINS_DETAILS, 0).requestUrl();

        waitFor(() -> DeviceAlarmSettingsService.getInstance().queryByBid(EYE) != null);
        assertEquals(1, DeviceAlarmSettingsService.getInstance().queryByBid(EYE).getAlarm_enable());
    }
}
