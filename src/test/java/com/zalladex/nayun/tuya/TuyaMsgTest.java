/*
 * Checks the lock's message screen: two lock messages seeded on the records stub both appear in
 * the first page's list, and picking the fingerprint type in the type dialog leaves only the
 * fingerprint message. The lock is paired through TuyaLocks, and the lock home's message icon
 * supplies the intent for TuyaMsgActivity. The first pager page's list is read through its
 * BaseQuickAdapter. tearDown calls the SDK's onDestroy after the test.
 */
package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.zalladex.nayun.R;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.tuya.ui.TuyaLockMainActivity;
import com.zalladex.nayun.tuya.ui.TuyaMsgActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.fragment.app.FragmentPagerAdapter;

import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class TuyaMsgTest {

    @After
    public void tearDown() {
        TuyaHomeSdk.onDestroy();
    }

    @Test
    public void todaysLockMessagesAreListedAndFilteredByTheChosenType() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        BrivaroRoutes records = flow.server.routes(BrivaroRoutes.class);
        // One PWD and one FINGER message for the same lock, so the filter has one to keep and one
        // to drop.
        records.addLockMessage(lock.getDeviceCode(), "LOCK", "PWD", "李四", null);
        records.addLockMessage(lock.getDeviceCode(), "LOCK", "FINGER", "张三", null);
        Intent msg;
        try (ActivityController<TuyaLockMainActivity> c = TuyaLocks.open(TuyaLocks.lockHome(lock))) {
            c.get().findViewById(R.id.iv_msg).performClick();
            msg = HomeFlow.nextStarted();
        }
        try (ActivityController<TuyaMsgActivity> c = TuyaLocks.open(msg)) {
            TuyaMsgActivity a = c.get();
            ViewPager pager = a.findViewById(R.id.vp_msg);
            // The first pager page's fragment is fetched from the adapter, and its list is read
            // straight from that fragment's view.
            RecyclerView today = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_tuya_msg);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) today.getAdapter();
            HomeFlow.waitFor(() -> rows.getData().size() == 2);

            a.findViewById(R.id.tv_msg_type_select).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            // Item 1 is chosen in the picker, then the positive button applies the choice.
            shadowOf(picker).clickOnItem(1); // 指纹开锁
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TextView type = a.findViewById(R.id.tv_msg_type_select);
            // The label updates first; the list may reload after it, hence the separate wait
            // below.
            HomeFlow.waitFor(() -> "指纹开锁".contentEquals(type.getText()));
            HomeFlow.waitFor(() -> rows.getData().size() == 1 && TuyaLocks.row(today, 0) != null);
            // The row text is the user's name, two spaces, then the unlock type label.
            assertEquals("张三  指纹开锁", ((TextView) TuyaLocks.row(today, 0).findViewById(R.id.tv_content)).getText().toString());
        }
    }
}
