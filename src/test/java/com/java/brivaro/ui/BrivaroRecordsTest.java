/*
 * Checks two lock-message screens against messages seeded on the stub backend, placing some of
 * them on yesterday by rewriting their operateTime. The first test reads the date tabs of the
 * message screen and applies the type filter dialog, and every tab follows that filter. The second
 * test lists visitor records for a chosen day, opens a record's photo, and picks another day on
 * the date wheel popup. The helpers read rows from the adapter's data, which does not need views.
 * They lay lists out only when a test must click a child view. The same date format builds the
 * seeded timestamps and the expected date label.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroRecordsTest {

    /**
     * Calendar.add on DAY_OF_MONTH carries into month and year, so on the first of a month this
     * gives the last day of the month before.
     */
    private static Calendar yesterday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c;
    }

    /**
     * The same yyyy-MM-dd format builds the date part of seeded operateTime values and the label
     * expected on tv_date.
     */
    private static String ymd(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    @SuppressWarnings("unchecked")
    private static List<DeviceMsg> rows(RecyclerView list) {
        // The cast assumes the list's adapter is a BaseQuickAdapter of DeviceMsg, and getData
        // returns its rows whether or not any view has been laid out.
        return ((BaseQuickAdapter<DeviceMsg, ?>) list.getAdapter()).getData();
    }

    /**
     * Returns operate names in adapter order, so a comparison with List.of also checks the order
     * of the rows.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (DeviceMsg m : rows(list)) {
            out.add(m.getOperateName());
        }
        return out;
    }

    /** Lays the list out as a screen would, so that its rows exist as views. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Under Robolectric a RecyclerView creates no child views until it is measured and laid
        // out. With exact 1080×1920 specs, getChildCount and getChildAt give real rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The list of the date tab (1 today, 2 yesterday, 3 the last 7 days). */
    private static RecyclerView tab(AppCompatActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A tab counts only once its fragment view exists, because fragments of pages not yet
            // created have no view to search.
            if (f instanceof BrivaroMsgFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_brivaro_msg);
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void deviceMessagesAreListedByDateTabAndFilteredByType() {
        BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", "lock01", "入户门锁");
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        // Two messages are stamped with today's time and the third is moved to yesterday at 08:00,
        // so each date tab gets different rows.
        routes.addLockMessage("lock01", "LOCK", "FINGER", "爸爸", null);
        routes.addLockMessage("lock01", "LOCK", "PWD", "妈妈", null);
        routes.addLockMessage("lock01", "LOCK", "CARD", "奶奶", null).put("operateTime", ymd(yesterday()) + " 08:00:00");

        Intent intent = new Intent(BaseApp.getInstance(), BrivaroMsgActivity.class);
        intent.putExtra("deviceInfo", lock);
        try (ActivityController<BrivaroMsgActivity> c = Robolectric.buildActivity(BrivaroMsgActivity.class, intent).setup()) {
            BrivaroMsgActivity a = c.get();
            // The today tab is expected to list the later-added message first.
            waitFor(() -> names(tab(a, 1)).equals(List.of("妈妈", "爸爸")));
            ((ViewPager) a.findViewById(R.id.vp_msg)).setCurrentItem(1);
            waitFor(() -> names(tab(a, 2)).equals(List.of("奶奶")));

            // Opening the type filter shows a dialog fragment tagged "alert". The wait lays out
            // its list until there are at least two rows, because row 1 is clicked next.
            a.findViewById(R.id.tv_msg_type_select).performClick();
            waitFor(() -> {
                DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("alert");
                return d != null && d.getDialog() != null
                        && laidOut(d.getDialog().findViewById(R.id.rv_select)).getChildCount() > 1;
            });
            RecyclerView types = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("alert"))
                    .getDialog().findViewById(R.id.rv_select);
            // Row 1 selects fingerprint unlocking, which the label check on the next line
            // confirms.
            types.getChildAt(1).performClick();
            assertEquals("指纹开锁", ((TextView) a.findViewById(R.id.tv_msg_type_select)).getText().toString());
            // The filter applies to both tabs: today keeps only the FINGER message, and
            // yesterday's CARD message drops out.
            waitFor(() -> names(tab(a, 1)).equals(List.of("爸爸")) && names(tab(a, 2)).isEmpty());
        }
    }

    @Test
    public void visitorRecordsOfAChosenDateOpenTheirPhoto() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);
        BrivaroRoutes routes = BackendServer.get().routes(BrivaroRoutes.class);
        // Three messages are seeded: two VISIT messages that differ by fid, and a LOCK message
        // that the visitor list is expected to leave out.
        routes.addLockMessage(EYE, "VISIT", null, "入户门锁", null).put("fid", "F-today");
        routes.addLockMessage(EYE, "LOCK", "FINGER", "爸爸", null);
        routes.addLockMessage(EYE, "VISIT", null, "入户门锁", null).put("fid", "F-yesterday");
        // Record 0 is moved to yesterday at 09:30. The later checks expect that record to be the
        // F-yesterday visit, leaving F-today as today's only visitor row.
        routes.recordsOf(EYE).get(0).put("operateTime", ymd(yesterday()) + " 09:30:00");

        // as the dashboard's visitor tile opens the records
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroVisitorRecordActivity.class);
        intent.putExtra("deviceInfo", lock);
        try (ActivityController<BrivaroVisitorRecordActivity> c = Robolectric.buildActivity(BrivaroVisitorRecordActivity.class, intent).setup()) {
            BrivaroVisitorRecordActivity a = c.get();
            RecyclerView list = a.findViewById(R.id.recycler_list);
            // Only one row appears, because the LOCK message and yesterday's visit are both
            // outside today's visitor list.
            waitFor(() -> rows(list).size() == 1);
            assertEquals("F-today", rows(list).get(0).getFid());
            laidOut(list).getChildAt(0).performClick();
            Intent photo = Shadows.shadowOf(a).getNextStartedActivity();
            assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
            String url = photo.getStringExtra("image_url");
            // The photo URL is expected to name the device as bid and the record's fid as query
            // parameters.
            assertTrue(url, url.contains("bid=" + EYE + "&fid=F-today"));

            // another day picked on the date wheel
            a.findViewById(R.id.tv_date).performClick();
            // The date popup's content root has two children. Child 0 holds the confirm button at
            // index 1, and child 1 holds three NumberPickers for year, month and day.
            PopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            LinearLayout root = (LinearLayout) picker.getContentView();
            LinearLayout wheels = (LinearLayout) root.getChildAt(1);
            // The wheels are set by index: the year as its offset from 1920, the month as
            // Calendar.MONTH gives it (March is 2), and the day minus one (the 5th is 4).
            Calendar day = yesterday();
            ((NumberPicker) wheels.getChildAt(0)).setValue(day.get(Calendar.YEAR) - 1920);
            ((NumberPicker) wheels.getChildAt(1)).setValue(day.get(Calendar.MONTH));
            ((NumberPicker) wheels.getChildAt(2)).setValue(day.get(Calendar.DAY_OF_MONTH) - 1);
            ((LinearLayout) root.getChildAt(0)).getChildAt(1).performClick();

            assertEquals(ymd(day), ((TextView) a.findViewById(R.id.tv_date)).getText().toString());
            // Confirming the new day reloads the list with the single visit moved to yesterday.
            waitFor(() -> rows(list).size() == 1 && "F-yesterday".equals(rows(list).get(0).getFid()));
        }
    }
}
