/*
 * initPermission narrows the requested permissions to those not yet granted. If none remain, it
 * calls allGranted directly. Otherwise it hands them to a headless RequestFragment found or added
 * on the activity under TAG. The fragment keeps every listener in a list and uses its 1-based
 * position as the request code, so each answer returns to the listener of the request that
 * produced it, and only once.
 */
package com.zalladex.nayun.util.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: initPermission asks for the ones not granted yet, then calls allGranted
 * when every one is granted, isDenied otherwise. When all are already granted it answers at once
 * without asking.
 */
public class XPermissionManager {

    private static final String TAG = "XPermissionManager";

    public interface XPermissionListener {
        void allGranted();

        void isDenied();
    }

    public static void initPermission(Fragment fragment, XPermissionListener listener, String... permissions) {
        // requireActivity throws if the fragment is not attached, so this overload needs an
        // attached fragment.
        initPermission(fragment.requireActivity(), listener, permissions);
    }

    public static void initPermission(FragmentActivity activity, XPermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Also covers an empty permission list: with nothing to ask, allGranted is called
        // synchronously before initPermission returns.
        if (missing.isEmpty()) {
            listener.allGranted();
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Reusing the fragment stored under TAG keeps one RequestFragment per activity, so request
        // codes keep counting up across calls.
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // Committed immediately, because request() calls requestPermissions, which needs the
            // fragment attached to its host.
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.request(missing.toArray(new String[0]), listener);
    }

    /** Asks for the permissions and routes each answer to the listener of its request. */
    public static class RequestFragment extends Fragment {
        private final List<XPermissionListener> listeners = new ArrayList<>();

        public RequestFragment() {
            // Retained, so the fragment and its listener list survive a configuration change while
            // the system dialog is open.
            setRetainInstance(true);
        }

        void request(String[] permissions, XPermissionListener listener) {
            listeners.add(listener);
            // The code is the listener's position plus one: the first request uses 1, the second
            // 2, and so on.
            requestPermissions(permissions, listeners.size());
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Codes outside 1..size are not this fragment's requests and are ignored.
            if (requestCode < 1 || requestCode > listeners.size()) {
                return;
            }
            // The slot is cleared while it is read, so a second answer with the same code finds
            // null and is dropped. Slots are never removed, which keeps later codes valid.
            XPermissionListener listener = listeners.set(requestCode - 1, null);
            if (listener == null) {
                return;
            }
            // An empty result array, as when the request is cancelled, counts as not granted and
            // calls isDenied. Otherwise one denied entry is enough to deny.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                listener.allGranted();
            } else {
                listener.isDenied();
            }
        }
    }
}
