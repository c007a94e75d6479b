/*
 * Starts the add-device screen the way an outside host would, by an explicit class name in the
 * app's package, after checking that the manifest declares it exported. It then waits for the
 * product grid and checks how the first category's products are laid out.
 */
package com.zalladex.anfang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalladex.anfang.home.ui.mine.SecAddDeviceActivity;
import com.zalladex.nayun.main.HomeApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The add-device screen nothing in the app starts: the host starts it by its declared name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class SecAddDeviceActivityTest {

    private static String text(RecyclerView rv, int cell, int id) {
        return ((TextView) rv.getChildAt(cell).findViewById(id)).getText().toString();
    }

    @Test
    public void hostStartsItAndItListsTheFirstCategorysProductsInWholeRows() {
        CommunityFlow.signedIn();
        Intent host = new Intent().setClassName(CommunityFlow.app().getPackageName(), SecAddDeviceActivity.class.getName());
        ActivityInfo declared = CommunityFlow.app().getPackageManager().resolveActivity(host, 0).activityInfo;
        // A host in another package can start it by name only if it is exported.
        assertTrue(declared.exported);
        try (ActivityController<SecAddDeviceActivity> c = Robolectric.buildActivity(SecAddDeviceActivity.class, host).setup()) {
            RecyclerView rv = c.get().findViewById(R.id.rv_add_device);
            // 智能安防: two locks, two cameras, one door viewer, each group padded to rows of three
            CommunityFlow.waitFor(() -> {
                rv.measure(0, 0);
                rv.layout(0, 0, 1080, 1920);
                // Two locks padded to three cells, two cameras padded to three and one viewer
                // padded to three make 3 + 3 + 3 = 9 cells.
                return rv.getChildCount() == 9;
            });
            assertEquals("智能门锁", text(rv, 0, R.id.tv_category_name));
            assertEquals("智能门锁 T1", text(rv, 0, R.id.tv_product_name));
            // Only the first cell of a group carries the category name. Cell 3 starts the camera
            // group and cell 6 the viewer group.
            assertEquals("", text(rv, 1, R.id.tv_category_name));
            assertEquals("摄像机", text(rv, 3, R.id.tv_category_name));
            assertEquals("可视门铃 Y1", text(rv, 6, R.id.tv_product_name));
        }
    }
}
