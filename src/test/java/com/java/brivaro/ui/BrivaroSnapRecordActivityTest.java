/*
 * Seeds a LOCK message and a SNAP message with a photo URL on the stub. It then opens the snapshot
 * record list, waits for a real row, and checks that clicking it starts the photo viewer with that
 * URL.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroSnapRecordActivityTest {

    @Test
    public void todaysSnapshotsAreListedAndOpenTheirPhoto() {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        routes.addLockMessage("lock01", "LOCK", "FINGER", "爸爸", null);
        routes.addLockMessage("lock01", "SNAP", null, "入户门锁", "http://oss/snap1.jpg");

        // as the dashboard's capture tile opens the snapshot records
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroSnapRecordActivity.class);
        intent.putExtra("deviceInfo", lock);
        BrivaroSnapRecordActivity activity = Robolectric.buildActivity(BrivaroSnapRecordActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // Layout happens inside the poll, so each check sees the rows the adapter has now. A row
        // holding tv_empty_content is the empty view, not a record, so it does not count.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() >= 1 && list.getChildAt(0).findViewById(R.id.tv_empty_content) == null;
        });
        list.getChildAt(0).performClick();
        Intent photo = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        // The photo URL is passed unchanged from the SNAP message.
        assertEquals("http://oss/snap1.jpg", photo.getStringExtra("image_url"));
    }
}
