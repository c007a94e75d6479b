package com.galdarix.haikehui;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.entity.HouseProperty;
import com.zalladex.property.Owners;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.BackendServer;
import stubserver.CommunityServiceRoutes;

import static org.robolectric.Shadows.shadowOf;

/** Test support: a resident of 翠湖花园 signed in against the backend stand-in, and screen helpers. */
final class Residents {

    private Residents() {
    }

    /** Signs in a new user who owns 1幢1单元101 and has chosen it, as login and "my home" leave it. */
    static BackendServer.User moveIn(String phone) {
        clicksEnabled();
        BackendServer.User u = Owners.signIn(phone);
        Owners.enterOwnHouse(u);
        HouseProperty house = new HouseProperty();
        house.setAssetsId(Owners.ROOM);
        house.setResidentialEstateId("1001");
        house.setResidentialEstateName("翠湖花园");
        house.setRoomAddress("1幢-1单元-101");
        house.setName(Owners.NAME);
        DbUtil.insertHouseProperty(house);
        return u;
    }

    /**
     * ButterKnife ignores taps until its main-looper runnable re-enables them; a test that ends
     * right after a tap leaves that runnable unrun for the next test, so taps start enabled here.
     */
    static void clicksEnabled() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps row i of the list in the dialog the screen shows. */
    static void pick(androidx.fragment.app.FragmentActivity a, int listId, int i) {
        awaitDialog(a);
        RecyclerView rv = Owners.dialog(a).findViewById(listId);
        waitFor(() -> count(rv) > i && row(rv, i) != null);
        row(rv, i).performClick();
        ShadowLooper.idleMainLooper();
    }

    static CommunityServiceRoutes routes() {
        return BackendServer.get().routes(CommunityServiceRoutes.class);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Navigates to an app route as the program's callers do, and opens the screen it starts. */
    static <T extends Activity> T route(String path, Class<T> type, String... extras) {
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            card.withString(extras[i], extras[i + 1]);
        }
        card.navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("route opened nothing: " + path, next);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Opens the screen the activity started last (it must be of the given type). */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /** Row i as the list last laid itself out, after a frame, with no layout forced (null if it shows no such row). */
    static View shown(RecyclerView rv, int i) {
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    /** The rows a list holds (a quick adapter's data, not counting its empty view). */
    static int count(RecyclerView rv) {
        if (rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        }
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A view of the fragment at index i of the activity. */
    static <V extends View> V inFragment(androidx.fragment.app.FragmentActivity a, int i, int id) {
        ShadowLooper.idleMainLooper();
        return a.getSupportFragmentManager().getFragments().get(i).requireView().findViewById(id);
    }

    /** Taps day d of a month in the calendar dialog the screen shows (through the day's accessibility click). */
    static void pickDay(androidx.fragment.app.FragmentActivity a, int d) {
        awaitDialog(a);
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(Owners.dialog(a)));
        View v = views.poll();
        while (!v.getClass().getName().equals("android.widget.SimpleMonthView")) {
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
            v = views.poll();
        }
        v.getAccessibilityNodeProvider().performAction(d, android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
        ShadowLooper.idleMainLooper();
    }

    /** Taps confirm on the picker pop-up the screen shows (its wheels keep their preset values). */
    static void confirmPicker() {
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) pop.getContentView()).getChildAt(0);
        bar.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (about 15 s at most: first loads are slow); a failure names the last toast. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        com.zalladex.nayun.main.HomeFlow.waitFor(condition);
    }

    /** Waits until the screen shows a dialog (it may open once a request answers). */
    static void awaitDialog(androidx.fragment.app.FragmentActivity a) {
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
    }

    /** A small picture in the app's cache, as the gallery would hand it over. */
    static String picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getAbsolutePath();
    }
}
