/*
 * Pairs a lock, adds it to the current family and opens household management, then drives the
 * device page's presenter directly. getSafePassword is called three times in a fixed order. With
 * no safe password saved, it only shows and dismisses a loading dialog and leaves data point 18
 * closed. After a safe password is saved through TuyaMainModel, the same call opens the lock and
 * shows a success message. With a null wifi lock, it shows a dialog holding an eight-digit dynamic
 * password. tearDown resets the Tuya SDK after each test.
 */
package com.zalladex.nayun.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.lock.api.ITuyaLockManager;
import com.tuya.smart.optimus.lock.api.ITuyaWifiLock;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.zalladex.nayun.R;
import com.zalladex.nayun.entity.DeviceInfo;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.main.ui.householdoperation.HouseHoldeOperationActivity;
import com.zalladex.nayun.main.ui.householdoperation.fragment.SB_Fragment;
import com.zalladex.nayun.tuya.model.TuyaMainModel;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.Owners;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Household management's device page answers a lock's remote-unlock request and shows a dynamic password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApp.class)
public class TuyaRemoteUnlockTest {

    /**
     * The SDK is torn down after each test so that devices and data points from one test do not
     * carry into the next.
     */
    @After
    public void tearDown() {
        TuyaHomeSdk.onDestroy();
    }

    @Test
    public void withASafePasswordSetTheRequestOpensTheLockAndADynamicPasswordIsShown() {
        HomeFlow flow = HomeFlow.signedIn();
        DeviceInfo lock = TuyaLocks.paired(flow, "前门");
        Owners.enterOwnHouse(flow.user);
        // The device is added to the family only after enterOwnHouse, since the family id comes
        // from DbUtil at that point; the device page lists this family's devices.
        flow.home.familyDevicesOf(DbUtil.getFamilyId()).add(lock.getUserDeviceId());
        // Passing this wifi lock stands for a lock's remote-unlock request; passing null instead
        // takes the dynamic-password path further down.
        ITuyaWifiLock wifiLock = TuyaOptimusSdk.getManager(ITuyaLockManager.class).getWifiLock(lock.getDeviceCode());
        // as MyHomeActivity opens household management (route /householdoperation/opration)
        try (ActivityController<HouseHoldeOperationActivity> c = TuyaLocks.open(
                new Intent(HomeFlow.app(), HouseHoldeOperationActivity.class))) {
            HouseHoldeOperationActivity a = c.get();
            SB_Fragment devices = devices(a);
            RecyclerView rv = devices.getView().findViewById(R.id.rv_advice);
            // The wait covers both the adapter data and the laid-out row, since the data can
            // arrive before the RecyclerView has bound its first view.
            HomeFlow.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1 && TuyaLocks.row(rv, 0) != null);
            assertEquals("前门", ((TextView) TuyaLocks.row(rv, 0).findViewById(R.id.tv_title)).getText().toString());

            // no safe password yet: the request is not answered
            devices.presenter.getSafePassword(lock.getDeviceCode(), lock.getProductSn(), wifiLock);
            // The loading dialog is captured right after the call so the wait can watch that
            // dialog close.
            AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
            HomeFlow.waitFor(() -> !loading.isShowing());
            // With no safe password, no dialog stays on the activity and the lock's data point 18
            // is still closed.
            assertNull(Owners.shownDialog(a));
            assertEquals("closed", TuyaHomeSdk.getDataInstance().getDeviceBean(lock.getDeviceCode()).getDps().get("18"));

            // The model saves the safe password, and blockingFirst waits for the response to pass
            // through ResultTransformer, so the password is stored before the next request.
            new TuyaMainModel(null).setSafePassword(lock.getDeviceCode(), "前门", lock.getProductSn(), "135790")
                    .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
            devices.presenter.getSafePassword(lock.getDeviceCode(), lock.getProductSn(), wifiLock);
            HomeFlow.waitFor(() -> Owners.shownDialog(a) != null);
            // The answered request shows the unlock-success message and sets data point 18 to
            // open.
            assertEquals("开锁成功", ((TextView) Owners.shownDialog(a).findViewById(R.id.tv_message)).getText().toString());
            assertEquals("open", TuyaHomeSdk.getDataInstance().getDeviceBean(lock.getDeviceCode()).getDps().get("18"));

            // without a lock's request, a dynamic password is fetched from the lock and shown
            devices.presenter.getSafePassword(lock.getDeviceCode(), lock.getProductSn(), null);
            TextView[] pwd = new TextView[1];
            HomeFlow.waitFor(() -> Owners.shownDialog(a) != null
                    && (pwd[0] = Owners.shownDialog(a).findViewById(R.id.et_dynamic_pwd)) != null);
            // The dynamic password must be exactly eight digits; the shown text doubles as the
            // failure message.
            assertTrue(pwd[0].getText().toString(), pwd[0].getText().toString().matches("\\d{8}"));
        }
    }

    /**
     * Returns the first SB_Fragment among the activity's fragments, and fails the test instead of
     * returning null when none is attached.
     */
    private static SB_Fragment devices(HouseHoldeOperationActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SB_Fragment) {
                return (SB_Fragment) f;
            }
        }
        throw new AssertionError("no device page");
    }
}
