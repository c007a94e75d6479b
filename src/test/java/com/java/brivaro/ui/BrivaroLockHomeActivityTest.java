/*
 * Robolectric tests of the lock dashboard activity against a stub backend. Each test starts the
 * app through BrivaroTestSupport, binds lock "lock01" on the backend, seeds state or messages
 * through BrivaroRoutes, then launches the activity with the bound DeviceInfo under the
 * "deviceInfo" extra. Data arrives asynchronously, so each assertion about loaded content is
 * preceded by a waitFor on a view or on the message adapter. The tests cover what the dashboard
 * shows, paging of its message list after a push or a closed session, and the safe-password dialog
 * that guards the temporary-password screen.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.java.brivaro.BrivaroTestSupport;
import com.java.brivaro.ui.adapter.BrivaroMsgAdapter;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;
import com.zalladex.property.Owners;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroLockHomeActivityTest {

    @Test
    public void theDashboardShowsStateBatteryCountsAndTodaysMessages() {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        // The "0" lock state is what the activity must render as the door-not-closed text and the
        // main-bolt-locked text asserted below.
        routes.stateOf("lock01").addProperty("lock_state", "0");
        // The two LOCK records are what tv_alarm_count must count to 2. The VISIT record gives the
        // visitor count of 1, and nothing seeds a capture, so that count stays 0.
        routes.addLockMessage("lock01", "LOCK", "FINGER", "爸爸", null);
        routes.addLockMessage("lock01", "LOCK", "PWD", "妈妈", null);
        routes.addLockMessage("lock01", "VISIT", null, null, "visit.jpg");

        // as the device tab opens a YIKANG lock
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroLockHomeActivity.class);
        intent.putExtra("deviceInfo", lock);
        BrivaroLockHomeActivity activity = Robolectric.buildActivity(BrivaroLockHomeActivity.class, intent).setup().get();

        assertEquals("入户门锁", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView door = activity.findViewById(R.id.tv_door_state);
        waitFor(() -> "门未关".equals(door.getText().toString()));
        assertEquals("主锁舌已锁", ((TextView) activity.findViewById(R.id.tv_main_tougue_state)).getText().toString());
        TextView alarms = activity.findViewById(R.id.tv_alarm_count);
        // Only the alarm count is waited for; the visitor and capture counts are read straight
        // after it, so they must be filled by the time the alarm count is.
        waitFor(() -> "2".equals(alarms.getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_visitor_count)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_capture_count)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv_lock_msg);
        // A RecyclerView under Robolectric gets no child views unless it is measured and laid out,
        // so both steps repeat inside the wait until rows for the loaded data exist. The 1080 by
        // 1920 size only has to fit two rows.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() >= 2;
        });
        TextView first = list.getChildAt(0).findViewById(R.id.tv_msg_name);
        // The first row is the last LOCK record added (the PWD one), not the VISIT record added
        // after it. Its label is the operator name, two spaces, then the text for the PWD open
        // type.
        assertEquals("妈妈  密码开锁", first.getText().toString());
    }

    @Test
    public void aPushAfterAFullPageReloadsFromTheFirstPage() throws InterruptedException {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        // Twelve records exceed one page: the wait below expects the first load to hold exactly
        // 10.
        for (int i = 0; i < 12; i++) {
            routes.addLockMessage("lock01", "LOCK", "FINGER", "爸爸", null);
        }
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroLockHomeActivity.class).putExtra("deviceInfo", lock);
        ActivityController<BrivaroLockHomeActivity> c = Robolectric.buildActivity(BrivaroLockHomeActivity.class, intent).setup();
        BrivaroLockHomeActivity activity = c.get();
        BrivaroMsgAdapter adapter = (BrivaroMsgAdapter) ((RecyclerView) activity.findViewById(R.id.rv_lock_msg)).getAdapter();
        waitFor(() -> adapter.getData().size() == 10);
        // Each pause and resume must reload the list. The check is by reference, so a fresh list
        // object counts as a reload even when its contents are the same.
        for (int i = 0; i < 2; i++) {
            List<?> shown = adapter.getData();
            c.pause().resume();
            waitFor(() -> adapter.getData() != shown);
        }

        routes.addLockMessage("lock01", "LOCK", "PWD", "妈妈", null);
        // A value posted on the "deviceId" bus key is how a push for this lock reaches the open
        // dashboard. The wait ends once the new PWD record is the first row.
        LiveDataBus.get().with("deviceId", String.class).setValue("lock01");
        waitFor(() -> "妈妈".equals(adapter.getData().get(0).getOperateName()));
        // The sleep and the main-looper idle let any late second load land. A size of 10 rather
        // than 11 shows the push reloaded the first page instead of appending to the list.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(10, adapter.getData().size());

        // Ending the backend session for the token stored in MMKV makes the next request fail, so
        // a forced load-more must end in the Fail status.
        BackendServer.get().closeSession(MMKV.defaultMMKV().decodeString(TokenInterceptor.HAI_ER_TOKEN));
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
    }

    @Test
    public void theLockTileAsksForTheSafePasswordBeforeTheTempPasswordScreen() {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroLockHomeActivity.class).putExtra("deviceInfo", lock);
        BrivaroLockHomeActivity a = Robolectric.buildActivity(BrivaroLockHomeActivity.class, intent).setup().get();
        // set on the first tap, entered on the next
        a.findViewById(R.id.fl_lock).performClick();
        // The first tap finds no safe password yet, so the dialog has two code inputs, both filled
        // with the same code before confirming.
        waitFor(() -> Owners.shownDialog(a) != null);
        typeCode(a, R.id.ver_code_input, "135790");
        typeCode(a, R.id.ver_code_input_sec, "135790");
        Owners.confirmDialog(a);
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Setting the password must not also open the temporary-password screen.
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.fl_lock).performClick();
        // The entry dialog is told apart from the setup dialog by its tv_reset view.
        waitFor(() -> Owners.shownDialog(a) != null && Owners.shownDialog(a).findViewById(R.id.tv_reset) != null);
        typeCode(a, R.id.ver_code_input, "135790");
        // A correct code opens BrivaroSettingTempPwdVisitorActivity, passing on the same lock
        // under "deviceInfo".
        assertEquals(lock.getDeviceCode(), ((DeviceInfo) Owners.next(a, BrivaroSettingTempPwdVisitorActivity.class.getName())
                .getSerializableExtra("deviceInfo")).getDeviceCode());
    }

    /**
     * Fills every EditText inside the code container of the dialog that is showing with the whole
     * code, skipping any other child views.
     */
    private static void typeCode(BrivaroLockHomeActivity a, int id, String code) {
        ViewGroup boxes = Owners.dialog(a).findViewById(id);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                ((EditText) boxes.getChildAt(i)).setText(code);
            }
        }
    }
}
