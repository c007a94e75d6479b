/*
 * Sends a temporary password to a visitor by SMS from the visitor screen. It then checks the stub
 * backend's SMS record and cloud record, and the record list the screen opens next. The SMS record
 * and the cloud entry must hold the same generated password. The listed validity period must be
 * built from the start and end dates of that cloud entry.
 */
package com.java.brivaro.ui;

import static com.java.brivaro.BrivaroTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.java.brivaro.BrivaroTestSupport;
import com.java.eques_eye.R;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.entity.TempPwdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.BackendServer;
import stubserver.BrivaroRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BrivaroTempPwdVisitorTest {

    @Test
    public void aVisitorGetsATemporaryPasswordBySmsAndItIsListed() {
        AppCompatActivity owner = BrivaroTestSupport.start();
        DeviceInfo lock = BrivaroTestSupport.bindOnBackend("P-LOCK-Y1", BrivaroTestSupport.EYE, "入户门锁");
        BrivaroTestSupport.loginAndLoadDevices(owner);

        // as the lock dashboard's lock tile opens it
        Intent intent = new Intent(BaseApp.getInstance(), BrivaroSettingTempPwdVisitorActivity.class);
        intent.putExtra("deviceInfo", lock);
        BrivaroSettingTempPwdVisitorActivity activity = Robolectric.buildActivity(BrivaroSettingTempPwdVisitorActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_user_name)).setText("小王");
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13900000002");
        activity.findViewById(R.id.btn_temp_pwd_setting).performClick();
        // Sending first shows a confirmation dialog, and nothing is stored until its tv_ok button
        // is clicked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        waitFor(activity::isFinishing);
        List<Map<String, Object>> given = BackendServer.get().routes(BrivaroRoutes.class).tempPwdsOf(BrivaroTestSupport.EYE);
        assertEquals(1, given.size());
        assertEquals("13900000002", given.get(0).get("phone"));
        String pwd = (String) given.get(0).get("tempPwd");
        // The generated password is 1 followed by six digits, for example 1123456.
        assertTrue(pwd, pwd.matches("1\\d{6}"));
        // The SMS record and the lock's cloud entry must hold the same password.
        assertEquals(pwd, BackendServer.get().routes(BrivaroRoutes.class).cloudTempPwds.get(BrivaroTestSupport.EYE).get(0).get("password").getAsString());

        // Finishing the visitor screen starts the temp-password record list.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BrivaroTempPwdRecordActivity.class.getName(), next.getComponent().getClassName());
        BrivaroTempPwdRecordActivity records = Robolectric.buildActivity(BrivaroTempPwdRecordActivity.class, next).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) records.findViewById(R.id.recycler_list)).getAdapter();
        // Records load asynchronously, so the test waits until the single entry is in the adapter.
        waitFor(() -> adapter.getData().size() == 1);
        // listed with the window the password was made with on the lock's cloud
        JsonObject made = BackendServer.get().routes(BrivaroRoutes.class).cloudTempPwds.get(BrivaroTestSupport.EYE).get(0);
        // The validity period reads as startDate, then 至, then endDate, taken from the cloud
        // entry.
        assertEquals(made.get("startDate").getAsString() + " 至 " + made.get("endDate").getAsString(),
                ((TempPwdBean) adapter.getData().get(0)).getValidityPeriod());
    }
}
