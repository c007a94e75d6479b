/*
 * Tests the feedback screen, its picture upload and the feedback history against the test backend,
 * with a resident moved in before each test. No gallery UI is driven. Each test taps the add tile,
 * which must set PictureSelectionConfig.listener, then hands a LocalMedia result straight to that
 * listener, and the selector takes over from there. Residents.routes records each sent feedback,
 * whose id the history test later uses to post a reply and reopen the detail.
 */
package com.galdarix.haikehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdarix.haikehui.ui.feedback.FeedbackActivity;
import com.galdarix.haikehui.ui.feedback.activity.FeedbackHistoryActivity;
import com.galdarix.haikehui.ui.feedback.activity.FeedbackHistoryInfoActivity;
import com.galdarix.haikehui.util.PictureSelect.PictureSelectoreView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalladex.property.Owners;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Community home → feedback: writing it with a picture, and the history with the office's reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FeedbackTest {

    @Before
    public void setUp() {
        Residents.moveIn("13900003001");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendsFeedbackWithAPictureOnceTextIsTyped() throws Exception {
        FeedbackActivity a = Residents.open(FeedbackActivity.class);
        View commit = a.findViewById(R.id.btn_commit);
        // The commit button starts disabled and turns on only after text is typed.
        assertFalse(commit.isEnabled());

        EditText info = a.findViewById(R.id.tv_info);
        // 200 copies of one character are set, but the field caps at 180, so its length is 180 and
        // the counter reads 180/180.
        info.setText(new String(new char[200]).replace('\0', '修'));
        assertEquals(180, info.length());
        assertEquals("180/180", ((TextView) a.findViewById(R.id.tv_size)).getText().toString());
        assertTrue(commit.isEnabled());

        // the add tile opens the gallery; the user picks one picture there
        PictureSelectoreView selector = a.findViewById(R.id.image_selector);
        RecyclerView grid = (RecyclerView) selector.getChildAt(0);
        // Row 0 is the add tile while nothing is picked, and its delete label is hidden.
        assertEquals(View.GONE, Residents.row(grid, 0).findViewById(R.id.tv_delete).getVisibility());
        Residents.row(grid, 0).findViewById(R.id.imageView).performClick();
        // Tapping the add tile registered the gallery's result listener, which the test then calls
        // directly.
        assertNotNull(PictureSelectionConfig.listener);
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(Residents.picture("leak.jpg"));
        // native graphics: a first decode on Glide's thread can abort the VM (java/nio/FloatBuffer), so one here first
        assertNotNull(BitmapFactory.decodeFile(picked.getRealPath()));
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Delivering the result hands the pick to the selector; the wait below holds until its
        // image list has one entry.
        PictureSelectionConfig.listener.onResult(result);
        Residents.waitFor(() -> selector.getimageList().size() == 1);
        // the uploaded picture shows in its slot once Glide has loaded it back from the storage
        Residents.waitFor(() -> ((ImageView) Residents.row(grid, 0).findViewById(R.id.imageView)).getDrawable() != null);

        // The sent feedback must carry all 180 characters, the resident's room as houseId and the
        // selector's image list as picture.
        commit.performClick();
        Residents.waitFor(() -> Residents.routes().feedbacks.size() == 1);
        Map<String, Object> sent = Residents.routes().feedbacks.get(0);
        assertEquals(180, sent.get("content").toString().length());
        assertEquals(Owners.ROOM, sent.get("houseId"));
        assertEquals(selector.getimageList(), sent.get("picture"));
        // A successful send closes the feedback screen.
        Residents.waitFor(a::isFinishing);

        // the word beside the delete icon deletes the picture too
        Residents.row(grid, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting empties the list even though the screen is already finishing.
        assertTrue(selector.getimageList().isEmpty());
    }

    @Test
    public void reopeningTheGalleryWithNothingNewClosesTheUploadDialog() throws Exception {
        FeedbackActivity a = Residents.open(FeedbackActivity.class);
        PictureSelectoreView selector = a.findViewById(R.id.image_selector);
        RecyclerView grid = (RecyclerView) selector.getChildAt(0);
        // Row 0 is the add tile here, since nothing is picked yet.
        Residents.row(grid, 0).findViewById(R.id.imageView).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(Residents.picture("door.jpg"));
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked)));
        Residents.waitFor(() -> selector.getimageList().size() == 1);

        // the gallery opens again with that picture already ticked, and the user confirms it as is
        Residents.row(grid, 1).findViewById(R.id.imageView).performClick();
        // With one picture shown, the add tile moves to row 1; the same path comes back as the new
        // pick.
        LocalMedia same = new LocalMedia();
        same.setRealPath(picked.getRealPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(same)));
        // Runs the posted work so the upload dialog has had its chance to close before it is
        // checked; the list still holding one picture shows the repeat pick added nothing.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, selector.getimageList().size());
    }

    @Test
    public void historyListsPendingFeedbackAndShowsTheReply() {
        FeedbackActivity a = Residents.open(FeedbackActivity.class);
        ((EditText) a.findViewById(R.id.tv_info)).setText("楼道灯坏了");
        a.findViewById(R.id.btn_commit).performClick();
        Residents.waitFor(() -> Residents.routes().feedbacks.size() == 1);
        // The id the backend assigned is kept to reply to this very feedback later.
        String id = (String) Residents.routes().feedbacks.get(0).get("id");

        FeedbackHistoryActivity history = Residents.open(FeedbackHistoryActivity.class);
        // The list lives in the history's first fragment page, index 0, where this unanswered
        // feedback is listed as pending.
        RecyclerView list = Residents.inFragment(history, 0, R.id.rv_process);
        Residents.waitFor(() -> Residents.count(list) == 1 && Residents.row(list, 0) != null);
        View row = Residents.row(list, 0);
        assertEquals("楼道灯坏了", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("待处理", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        row.performClick();
        FeedbackHistoryInfoActivity pending = Residents.follow(history, FeedbackHistoryInfoActivity.class);
        Residents.waitFor(() -> "楼道灯坏了".contentEquals(((TextView) pending.findViewById(R.id.tv_content)).getText()));
        // With no reply yet, the bottom section is hidden.
        assertEquals(View.GONE, pending.findViewById(R.id.ll_bottom).getVisibility());

        // The reply is recorded on the backend, and a new detail screen opened with the id loads
        // it; the earlier pending screen is not reused.
        Residents.routes().replyFeedback(id, "王经理", "客服", "已安排电工维修");
        FeedbackHistoryInfoActivity replied = Residents.open(FeedbackHistoryInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackHistoryInfoActivity.class).putExtra("id", id));
        Residents.waitFor(() -> "已安排电工维修".contentEquals(((TextView) replied.findViewById(R.id.tv_dispose)).getText()));
        // With a reply, the bottom section shows the reply text and the replier's name.
        assertEquals(View.VISIBLE, replied.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("王经理", ((TextView) replied.findViewById(R.id.name)).getText().toString());
    }
}
