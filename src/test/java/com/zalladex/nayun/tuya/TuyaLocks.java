package com.zalladex.nayun.tuya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.tuya.ui.TuyaLockMainActivity;
import com.zalladex.nayun.tuya.util.TuyaManager;
import com.zalladex.property.Owners;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.PropertyRoutes;

/** Test support: a Tuya lock of the signed-in user, paired and bound as the pairing flow leaves it. */
final class TuyaLocks {

    private TuyaLocks() {
    }

    /** Logs in to Tuya (as the device list does), pairs a lock into the home and binds it on the backend. */
    static DeviceInfo paired(HomeFlow flow, String name) {
        boolean[] loggedIn = new boolean[1];
        TuyaManager.getInstance().loginOrRegisterTuya2(new TuyaManager.IHomeDetailListener() {
            @Override
            public void getHomeDetailSuccess() {
                loggedIn[0] = true;
            }

            @Override
            public void getHomeDetailFail() {
            }
        });
        HomeFlow.waitFor(() -> loggedIn[0]);
        String[] devId = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(MMKV.defaultMMKV().decodeLong("homeId"), new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder().setSsid("home-net")
                        .setPassword("secret88").setToken(token).setListener(new ITuyaSmartActivatorListener() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                devId[0] = devResp.getDevId();
                            }

                            @Override
                            public void onStep(String step, Object data) {
                            }
                        })).start();
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
        HomeFlow.waitFor(() -> devId[0] != null);
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(flow.home.addDevice(flow.user.id, "P-LOCK-T1", devId[0], name)), DeviceInfo.class);
    }

    /** The user owns a house whose family also holds 李四; returns 李四's user id. */
    static String family(HomeFlow flow) {
        PropertyRoutes property = flow.server.routes(PropertyRoutes.class);
        PropertyRoutes.House house = property.certify(flow.user, Owners.ROOM, Owners.NAME, Owners.CARD);
        PropertyRoutes.Member m = new PropertyRoutes.Member();
        m.id = "member-li";
        m.userId = "user-li";
        m.name = "李四";
        m.phone = "13900000003";
        m.memberType = "FAMILY_MEMBER";
        property.families.get(house.familyId).add(m);
        return m.userId;
    }

    /** The lock home, as the household home's device list opens a Tuya lock (category 102006). */
    static Intent lockHome(DeviceInfo lock) {
        return new Intent(HomeFlow.app(), TuyaLockMainActivity.class).putExtra("deviceInfo", lock);
    }

    /** Row i of a list with all its rows laid out, or null while there is none. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /** Starts the screen the intent names and returns its controller (the caller closes it). */
    @SuppressWarnings("unchecked")
    static <A extends Activity> ActivityController<A> open(Intent intent) {
        try {
            Class<A> c = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
