/*
 * Tests for repair reporting, the history tabs, revoking, rating with a follow-up, and a history
 * fragment used on its own. `report` seeds repairs by posting straight to the API, while the first
 * test goes through the form with a photo. Each test reads the backend's stored repairs through
 * `Residents.routes().repairs`; the newest report sits at index 0, as the revoke test confirms by
 * finding its older report at index 1. `setUp` signs in a resident and grants storage and camera
 * permissions, so the photo flow is not stopped by permission prompts.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.haikehui.api.repair.IRepairApiService;
import com.galdarix.haikehui.ui.hottips.ImagePreviewActivity;
import com.galdarix.haikehui.ui.repair.RepairActivity;
import com.galdarix.haikehui.ui.repair.RepairDetailActivity;
import com.galdarix.haikehui.ui.repair.RepairHistoryActivity;
import com.galdarix.haikehui.ui.repair.RepairHistoryFragment;
import com.galdarix.util.NetWorkManager;
import com.galdarix.widget.LinesEditView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalladex.property.Owners;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

/** Community home → repairs: reporting with a photo, the history by status, revoking, rating. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RepairTest {

    @Before
    public void setUp() {
        // The resident owns the house whose address the repair form prefills as the site.
        Residents.moveIn("13900003002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A report as RepairActivity sends it; returns its id. */
    private static String report(String desc) {
        // The body carries an empty `imageUrls` list, so seeded reports have no photos.
        String json = "{\"imageUrls\":[],\"location\":\"1幢-1单元-101\",\"reportDesc\":\"" + desc
                + "\",\"reportMobile\":\"13900003002\",\"reportName\":\"张三\",\"type\":\"HOUSE\"}";
        NetWorkManager.getInstance().createService(IRepairApiService.class)
                .postRepair(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst();
        // Index 0 holds the report just posted, because the backend keeps the newest first.
        return (String) Residents.routes().repairs.get(0).get("id");
    }

    @Test
    public void reportsARepairWithAPhotoFromTheAlbum() throws Exception {
        RepairActivity a = Residents.open(RepairActivity.class);
        // The site is prefilled from the house chosen in `setUp`.
        assertEquals("1幢-1单元-101", ((EditText) a.findViewById(R.id.tv_site)).getText().toString());
        a.findViewById(R.id.ll_type).performClick();
        // Row 0 of the type dialog is the house repair type, which is sent as `HOUSE`.
        Residents.pick(a, com.zalladex.nayun.common.R.id.rv_select, 0);
        assertEquals("房屋报修", ((TextView) a.findViewById(R.id.tv_repair_type)).getText().toString());
        ((EditText) a.findViewById(R.id.tv_tel)).setText("13900003002");
        ((LinesEditView) a.findViewById(R.id.lev_repair_info)).setContentText("厨房水管漏水");

        RecyclerView photos = a.findViewById(R.id.rv_repair_image);
        // Row 0 of the photo list is the add-photo cell.
        Residents.row(photos, 0).findViewById(R.id.iv_add_photo).performClick();
        Owners.dialog(a).findViewById(com.zalladex.nayun.common.R.id.tv_select_from_album).performClick();
        // Lets the album selector start and register its result listener before the test calls it.
        ShadowLooper.idleMainLooper();
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(Residents.picture("pipe.jpg"));
        // Calls the picture library's static result listener directly, as if the album had
        // returned one chosen file.
        PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(List.of(picked)));
        // Two rows: the picked photo plus the add-photo cell.
        Residents.waitFor(() -> Residents.count(photos) == 2);

        a.findViewById(R.id.btn_commit).performClick();
        Residents.waitFor(() -> Residents.routes().repairs.size() == 1);
        Map<String, Object> sent = Residents.routes().repairs.get(0);
        assertEquals("HOUSE", sent.get("type"));
        assertEquals("厨房水管漏水", sent.get("reportDesc"));
        assertEquals("张三", sent.get("reportName"));
        // The one picked photo is uploaded and sent as a single submitted image URL.
        assertEquals(1, ((List<?>) sent.get("submitImageUrls")).size());
        Residents.waitFor(a::isFinishing);
        // After submitting, the form closes and opens the repair history.
        assertEquals(RepairHistoryActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyListsReportsByStatusAndRevokesOne() {
        String id = report("门锁坏了");
        String handled = report("灯不亮");
        // Marking the second report handled moves it out of the processing tab, so that tab shows
        // only the first report.
        Residents.routes().handleRepair(handled, "周师傅", "SUCCESS");
        RepairHistoryActivity a = Residents.open(RepairHistoryActivity.class);
        // Fragment 0 of the pager is the processing tab; `inFragment` idles the looper first so
        // the fragment has a view.
        RecyclerView processing = Residents.inFragment(a, 0, R.id.rv_history);
        Residents.waitFor(() -> Residents.count(processing) == 1 && Residents.row(processing, 0) != null);
        View row = Residents.row(processing, 0);
        assertEquals("待受理", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        row.findViewById(R.id.tv_recall).performClick();
        // Revoking asks for confirmation, and nothing is sent until the dialog is confirmed.
        Owners.confirmDialog(a);
        // The revoked report is at index 1 because the later report sits at index 0; the next line
        // proves it is the first one.
        Residents.waitFor(() -> "REVOKED".equals(Residents.routes().repairs.get(1).get("handleStatus")));
        assertEquals(id, Residents.routes().repairs.get(1).get("id"));
        // The revoked report leaves the processing list once the list reloads.
        Residents.waitFor(() -> Residents.count(processing) == 0);
    }

    @Test
    public void ratesAHandledRepairThenAddsAFollowUp() throws Exception {
        String id = report("马桶堵塞");
        // The handler's photo URL becomes an image in the handling step of the process list, used
        // at the end of the test.
        Residents.routes().handleRepair(id, "周师傅", "SUCCESS", "http://img.example/fixed.png");
        RepairDetailActivity a = Residents.open(RepairDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class).putExtra("id", id));
        TextView button = a.findViewById(R.id.tv_recall);
        // Once the detail screen loads a handled repair, its action button reads "评价" (rate).
        Residents.waitFor(() -> "评价".contentEquals(button.getText()));
        assertEquals("已处理", ((TextView) a.findViewById(R.id.tv_state)).getText().toString());

        button.performClick();
        assertEquals("提交", button.getText().toString());
        // The submit button stays disabled until rating text is entered.
        assertFalse(button.isEnabled());
        ((EditText) a.findViewById(R.id.tv_appraise)).setText("师傅很专业");
        assertTrue(button.isEnabled());
        Thread.sleep(700); // the button ignores a second tap within 600 ms
        button.performClick();
        // A submitted rating moves the repair to `EVALUATED`, after which the follow-up section
        // appears.
        Residents.waitFor(() -> "EVALUATED".equals(Residents.routes().repairs.get(0).get("handleStatus")));
        Residents.waitFor(() -> a.findViewById(R.id.ll_zhuiping).getVisibility() == View.VISIBLE);

        ((EditText) a.findViewById(R.id.tv_chase_appraise)).setText("一周后仍然正常");
        ShadowLooper.idleMainLooper();
        button.performClick();
        // The follow-up is stored on the repair under the `additional` key.
        Residents.waitFor(() -> Residents.routes().repairs.get(0).containsKey("additional"));

        // the worker's photo in the process list opens the preview
        RecyclerView steps = a.findViewById(R.id.rv_process);
        // Four process steps; row 1 is the handling step that holds the handler's images.
        Residents.waitFor(() -> Residents.count(steps) == 4);
        View handle = Residents.row(steps, 1);
        ((android.view.ViewGroup) handle.findViewById(R.id.tfl_handle_images)).getChildAt(0).performClick();
        ImagePreviewActivity preview = Residents.follow(a, ImagePreviewActivity.class);
        // The preview receives exactly the one handler photo.
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.imageBrowseViewPager)).getAdapter().getCount());
    }

    @Test
    public void historyAddedOnItsOwnLoadsItsListAndReloadsOnComingBack() {
        report("门锁坏了");
        RepairHistoryActivity a = Residents.open(RepairHistoryActivity.class);
        // A fragment created with `newInstance("ALL")` and added on top of the activity content,
        // outside the tabs, must still load its list on its own.
        RepairHistoryFragment f = RepairHistoryFragment.newInstance("ALL");
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Residents.waitFor(() -> Residents.count(f.requireView().findViewById(R.id.rv_history)) == 1);

        // Replacing the fragment and adding it to the back stack destroys its view; a second
        // report is made while it is away.
        a.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new androidx.fragment.app.Fragment())
                .addToBackStack(null).commit();
        report("灯不亮");
        a.getSupportFragmentManager().popBackStackImmediate();
        // Coming back from the back stack must reload the list, so it now shows both reports.
        Residents.waitFor(() -> Residents.count(f.requireView().findViewById(R.id.rv_history)) == 2);
    }
}
