package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalladex.nayun.R;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.tuya.ui.TuyaFingerManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.TuyaRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class TuyaCredentialTest {

    @Test
    public void aMembersFingerprintIsMarkedDuressAndAnUnboundOneIsRefused() {
        HomeFlow flow = HomeFlow.signedIn();
        flow.home.addDevice(flow.user.id, "P-LOCK-T1", "ty7", "前门");
        TuyaRoutes tuya = flow.server.routes(TuyaRoutes.class);
        JsonObject bound = tuya.enrol("ty7", "fingerprint", "F1", "右手食指");
        bound.addProperty("userId", flow.user.id);
        bound.addProperty("userName", "张三");
        tuya.enrol("ty7", "fingerprint", "F2", "左手拇指");
        DeviceInfo device = new DeviceInfo();
        device.setDeviceCode("ty7");
        device.setProductSn("P-LOCK-T1");
        // as TuyaSettingActivity's fingerprint row opens it
        Intent intent = new Intent(HomeFlow.app(), TuyaFingerManagerActivity.class)
                .putExtra("deviceInfo", device).putExtra("type", "1");
        try (ActivityController<TuyaFingerManagerActivity> c = Robolectric.buildActivity(TuyaFingerManagerActivity.class, intent).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv_tuya_finger);
            HomeFlow.waitFor(() -> rv.getChildCount() == 2);
            rv.getChildAt(1).findViewById(R.id.switch_drive).performClick();
            assertEquals("开启胁持告警需要绑定成员", HomeFlow.lastToast());
            View on = rv.getChildAt(0).findViewById(R.id.switch_drive);
            on.performClick();
            HomeFlow.waitFor(() -> "设置成功".equals(HomeFlow.lastToast()));
        }
        assertEquals(1, bound.get("duress").getAsInt());
        assertEquals(0, tuya.of("ty7", "fingerprint").get(1).get("duress").getAsInt());
    }
}
