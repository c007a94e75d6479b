package com.zalladex.nayun.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the app's open activities, oldest first. The application hands it in through
 * attach(Application), after which every created activity is added and every destroyed one
 * removed.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager MANAGER = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private ActivityManager() {
    }

    public static ActivityManager getManager() {
        return MANAGER;
    }

    /** Starts tracking the activities of this application; a new application starts an empty stack. */
    public synchronized void attach(Application app) {
        if (application == app) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        activities.clear();
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    /** The most recently opened activity that is still open, or null. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized boolean containsActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every open activity of this class. */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
