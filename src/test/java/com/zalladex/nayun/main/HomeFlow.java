package com.zalladex.nayun.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.ui.home.GroupFragment;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.livedatabus.LiveDataBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.HomeRoutes;

/** Test support for the household home: the backend stand-in with a signed-in user, bounded waits. */
public final class HomeFlow {

    public static final String PHONE = "13811112222";

    public final BackendServer server;
    public final BackendServer.User user;
    public final HomeRoutes home;

    private HomeFlow(BackendServer server, BackendServer.User user) {
        this.server = server;
        this.user = user;
        this.home = server.routes(HomeRoutes.class);
    }

    /** A fresh stand-in and a user signed in on the device, as a login leaves it. */
    public static HomeFlow signedIn() {
        BackendServer server = BackendServer.startForTests();
        BackendServer.User user = server.addUser(PHONE, "abc12345");
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(TokenInterceptor.HAI_ER_TOKEN, server.openSession(user));
        mmkv.encode("mobilePhone", PHONE);
        DbUtil.clearDb();
        LoginInfo info = new LoginInfo();
        info.setUserId(user.id);
        DbUtil.insertLoginInfo(info);
        // home screens earlier tests left open still observe the app's channels ("group_apart", ...): fresh ones
        ReflectionHelpers.<Map<?, ?>>getField(LiveDataBus.get(), "channels").clear();
        return new HomeFlow(server, user);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The household home once the group list has come back: the home builds a first device page,
     * then replaces it with the pages of the groups; rows are taken from the page that replaced it.
     */
    public static ActivityController<HomeMainActivity> settledHome() {
        ActivityController<HomeMainActivity> c = Robolectric.buildActivity(HomeMainActivity.class, new Intent(app(), HomeMainActivity.class));
        int[] pagesGone = new int[1];
        c.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                pagesGone[0] += f instanceof GroupFragment ? 1 : 0;
            }
        }, true);
        c.setup();
        waitFor(() -> pagesGone[0] > 0);
        return c;
    }

    /** The next activity started (null if none), taken off the started list. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static String lastToast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** The next screen started with this class, passing over what was started before it. */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Whether a shown text in the row reads the name (a row holds one include per kind of device). */
    public static boolean shows(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView) {
            return name.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown view with the id in the row (each kind of device has its own card). */
    public static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view and returns the screen it starts (what the home started before is passed over). */
    public static Intent open(View view) {
        assertNotNull(view);
        while (nextStarted() != null) {
            // earlier starts (permission screens)
        }
        view.performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null && started[0].getComponent() != null);
        assertTrue(started[0].getComponent() != null);
        return started[0];
    }

    /** Runs the main looper until the condition holds (about 15 s at most); a failure names the last toast. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
