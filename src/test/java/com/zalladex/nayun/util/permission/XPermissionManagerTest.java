/*
 * Calls XPermissionManager.initPermission twice on one Robolectric activity. The first call has
 * RECORD_AUDIO already granted; the second adds CAMERA, which is not granted. recordTo turns each
 * callback into a word in a shared list, so the answers of both calls can be asserted in order.
 * The second request is answered by calling onRequestPermissionsResult directly with a denial, in
 * place of the system dialog.
 */
package com.zalladex.nayun.util.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Granted permissions answer at once; missing ones are asked for, and the user's answer picks the callback. */
@RunWith(RobolectricTestRunner.class)
public class XPermissionManagerTest {

    /**
     * Every listener built here appends to the same list, so answers from separate calls
     * accumulate in call order.
     */
    private static XPermissionManager.XPermissionListener recordTo(List<String> answers) {
        return new XPermissionManager.XPermissionListener() {
            @Override
            public void allGranted() {
                answers.add("granted");
            }

            @Override
            public void isDenied() {
                answers.add("denied");
            }
        };
    }

    @Test
    public void asksOnlyForMissingPermissionsAndReportsTheAnswer() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only RECORD_AUDIO is granted; CAMERA stays ungranted for the second call.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        List<String> answers = new ArrayList<>();

        XPermissionManager.initPermission(screen, recordTo(answers), Manifest.permission.RECORD_AUDIO);
        assertEquals(List.of("granted"), answers);
        // allGranted ran synchronously, without idling, and no permission request was made at all.
        assertNull(shadowOf(screen).getLastRequestedPermission());

        XPermissionManager.initPermission(screen, recordTo(answers), Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Only CAMERA is requested; the already granted RECORD_AUDIO is left out.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Answers with the recorded request code and permissions, denying the single permission
        // that was asked for.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // One denial is enough for isDenied, which follows the first call's granted in the list.
        assertEquals(List.of("granted", "denied"), answers);
    }
}
