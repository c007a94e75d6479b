package com.zalladex.nayun.util.activitystarter;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands that result to a listener instead of the caller's
 * onActivityResult: ActivityStarter.with(activity).setIntent(intent).startActivity(listener).
 * Each start gets its own request code, kept by a view-less fragment in the calling activity.
 */
public class ActivityStarter {

    private static final String TAG = "ActivityStarter";

    private final FragmentActivity activity;
    private Intent intent;

    private ActivityStarter(FragmentActivity activity) {
        this.activity = activity;
    }

    public static ActivityStarter with(FragmentActivity activity) {
        return new ActivityStarter(activity);
    }

    public ActivityStarter setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    public void startActivity(OnResultListener listener) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.start(intent, listener);
    }

    /** Keeps the listeners by request code and routes each result to its own. */
    public static class ResultFragment extends Fragment {
        private final SparseArray<OnResultListener> listeners = new SparseArray<>();
        private int lastCode;

        public ResultFragment() {
            setRetainInstance(true);
        }

        void start(Intent intent, OnResultListener listener) {
            lastCode = lastCode % 0xfff + 1;
            listeners.put(lastCode, listener);
            startActivityForResult(intent, lastCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            OnResultListener listener = listeners.get(requestCode);
            listeners.remove(requestCode);
            if (listener != null) {
                listener.onActivityResult(resultCode, data);
            }
        }
    }
}
