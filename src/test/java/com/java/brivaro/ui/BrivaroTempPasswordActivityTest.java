/*
 * Opens the temporary-password screen for the EYE device after the owner logs in. The test types
 * six digits and checks that the CallCloud device got that password and that the screen closed
 * with a success toast. The password is submitted without pressing any button.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.EYE;
import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaro.icvss.websocket.CallCloud;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroTempPasswordActivityTest {

    /**
     * Searches the children from last to first, returning a direct EditText or else the first one
     * found by recursing into a child group. In effect it returns the last EditText in layout
     * order, or null if the tree has none.
     */
    private static EditText editTextIn(ViewGroup group) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                EditText e = editTextIn((ViewGroup) group.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void theTypedTemporaryPasswordIsSetOnTheLock() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // as the lock settings open the E1Pro temporary password
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroTempPasswordActivity.class);
        intent.putExtra("deviceInfo", lock);
        BrivaroTempPasswordActivity activity = Robolectric.buildActivity(BrivaroTempPasswordActivity.class, intent).setup().get();

        // Setting the six digits alone starts the submission, so the next step only waits for the
        // screen to finish.
        editTextIn(activity.findViewById(R.id.ver_code_input)).setText("135790");

        waitFor(activity::isFinishing);
        // The password reaches the device state that CallCloud keeps for EYE.
        assertEquals("135790", CallCloud.get().device(EYE).tempPassword);
        assertEquals("设置临时密码成功", ShadowToast.getTextOfLatestToast());
    }
}
