/*
 * Runs the add-house document screen from start to finish under Robolectric. The test starts
 * UploadHouseFilesActivity with the extras it reads, then fills three photo slots through the
 * photo helper. It checks that commit enables only once all three slots hold an image. It then
 * commits, passes the face check and follows the started intent to AddHouseCheckActivity. Along
 * the way it checks the house the stub server stored: its state, asset id and document fields.
 */
package com.zalladex.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.zalladex.nayun.base.BaseApp;
import com.zalladex.property.ui.AddHouseCheckActivity;
import com.zalladex.property.ui.UploadHouseFilesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.PropertyRoutes;

/** Add house → documents: ID card and certificate photos, the face check, then "submitted". */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class UploadHouseFilesActivityTest {

    @Before
    public void setUp() {
        Owners.signIn("13900005555");
        // Granting camera and storage permissions up front lets the activity's permission checks
        // pass, so picking a photo goes straight to the camera path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens one slot's picker from its label, chooses the "拍照" row, takes a photo of one solid
     * colour, then blocks until the image view carries a tag that is neither null nor empty. That
     * tag is the test's sign that the slot is filled.
     */
    private static void photo(UploadHouseFilesActivity a, int label, int image, int color) throws Exception {
        a.findViewById(label).performClick();
        Owners.pickText(a, R.id.rv_select, "拍照");
        Owners.takePhoto(a, color);
        Owners.waitFor(() -> a.findViewById(image).getTag() != null && !"".equals(a.findViewById(image).getTag()));
    }

    @Test
    public void documentsAndFaceAreSubmittedForReview() throws Exception {
        // as AddHouseActivity starts it when the room has no registered owner
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadHouseFilesActivity.class)
                .putExtra("estateName", "翠湖花园").putExtra("estateId", "1001").putExtra("realName", "钱七")
                .putExtra("idCard", "330102199505051230").putExtra("houseId", "1001-1-1-202_room");
        UploadHouseFilesActivity a = Robolectric.buildActivity(UploadHouseFilesActivity.class, intent).setup().get();
        assertFalse(a.findViewById(R.id.btn_commit).isEnabled());

        // Each slot gets its own colour, so the three photos are different images.
        photo(a, R.id.tv_id_card_front, R.id.iv_id_card_front, Color.RED);
        photo(a, R.id.tv_id_card_back, R.id.iv_id_card_back, Color.GREEN);
        // Two ID photos alone leave commit disabled; the certificate slot is also required.
        assertFalse(a.findViewById(R.id.btn_commit).isEnabled());
        // The certificate slot opens from its add image rather than a text label, but its result
        // is read from iv_house_cert.
        photo(a, R.id.iv_house_cert_add, R.id.iv_house_cert, Color.BLUE);
        assertTrue(a.findViewById(R.id.btn_commit).isEnabled());

        a.findViewById(R.id.btn_commit).performClick();
        Owners.faceCheck(a);
        Intent next = Owners.next(a, AddHouseCheckActivity.class.getName());

        // Reads the first house on the stub server's property record, which the commit wrote.
        PropertyRoutes.House h = Owners.property().houses.get(0);
        assertEquals(PropertyRoutes.CHECKING, (int) h.state);
        assertEquals("1001-1-1-202_room", h.assetsId);
        assertTrue(h.documents.get("faceImages").getAsString().contains("/oss/"));
        // The contract field holds a comma-separated list, and here it has exactly two entries.
        assertEquals(2, h.documents.get("contract").getAsString().split(",").length);

        // Builds the result screen from the intent the commit started, then checks that its next
        // button finishes it.
        AddHouseCheckActivity done = Robolectric.buildActivity(AddHouseCheckActivity.class, next).setup().get();
        assertEquals("等待审核", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        done.findViewById(R.id.btn_next).performClick();
        assertTrue(done.isFinishing());
    }
}
