/*
 * Seeds two LOCK records and one VISIT record for "lock01", then opens the lock message list with
 * the lock under "deviceInfo". The filter label must read as the all-records choice. The list must
 * hold only the two LOCK records, with the VISIT one left out, newest first: the PWD record added
 * last sits at index 0 and the FINGER record at index 1.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.DeviceMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroLockMsgActivityTest {

    @Test
    public void todaysLockRecordsAreListedWithoutVisitors() {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        routes.addLockMessage("lock01", "LOCK", "FINGER", "爸爸", null);
        routes.addLockMessage("lock01", "VISIT", null, null, "visit.jpg");
        routes.addLockMessage("lock01", "LOCK", "PWD", "妈妈", null);

        // as the dashboard's "more" opens the lock messages
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroLockMsgActivity.class);
        intent.putExtra("deviceInfo", lock);
        BrivaroLockMsgActivity activity = Robolectric.buildActivity(BrivaroLockMsgActivity.class, intent).setup().get();

        assertEquals("全部", ((TextView) activity.findViewById(R.id.tv_open_list)).getText().toString());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycler_list)).getAdapter();
        // The list loads asynchronously. A size of exactly 2 shows the VISIT record was dropped,
        // not just not yet loaded.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals("妈妈", ((DeviceMsg) adapter.getData().get(0)).getOperateName());
        assertEquals("FINGER", ((DeviceMsg) adapter.getData().get(1)).getSubOperateType());
    }
}
