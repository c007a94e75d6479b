package com.zalladex.property;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.tencent.mmkv.MMKV;
import com.zalladex.nayun.entity.HouseOwnerInfo;
import com.zalladex.nayun.entity.LoginInfo;
import com.zalladex.nayun.http.ResponseTransformer;
import com.zalladex.nayun.http.TokenInterceptor;
import com.zalladex.nayun.main.HomeFlow;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.property.model.MyHomeModel;
import com.zalladex.property.model.UploadHouseModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.galdarix.facerecognize.FaceLivenessExpActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;
import stubserver.PropertyRoutes;

/** Test support: a signed-in owner against the backend stand-in, and bounded waits. */
public final class Owners {

    public static final String NAME = "张三";
    public static final String CARD = "330102198001011234";
    public static final String ROOM = "1001-1-1-101_room";

    private Owners() {
    }

    /** Starts the stand-in and leaves the app signed in as a new user, as login does. */
    public static BackendServer.User signIn(String phone) {
        return signInAs(BackendServer.startForTests().addUser(phone, "abc12345"));
    }

    /** Leaves the app signed in as this user of the stand-in. */
    public static BackendServer.User signInAs(BackendServer.User u) {
        BackendServer server = BackendServer.get();
        try {
            // FileProvider keeps the file roots of the first test's (deleted) directories
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MMKV.defaultMMKV().encode(TokenInterceptor.HAI_ER_TOKEN, server.openSession(u));
        LoginInfo info = new LoginInfo();
        info.setUserId(u.id);
        DbUtil.insertLoginInfo(info);
        return u;
    }

    public static PropertyRoutes property() {
        return BackendServer.get().routes(PropertyRoutes.class);
    }

    /** The user owns the room and has chosen it in "my home", as MyHomeActivity stores it. */
    public static void enterOwnHouse(BackendServer.User u) {
        PropertyRoutes.House h = property().certify(u, ROOM, NAME, CARD);
        HouseOwnerInfo owner = new MyHomeModel(null).changeWorkspace(h.familyId, ROOM, "1001")
                .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
        DbUtil.insertHouseOwnerInfo(owner);
        DbUtil.insertHouseProperty(new MyHomeModel(null).getHouseProperty(u.id)
                .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst().get(0));
    }

    /** A house application with documents (as UploadHouseFilesActivity sends it), for the office to review. */
    public static void applyWithDocuments(String room) {
        new UploadHouseModel(null).uploadProfile(room, DbUtil.getUserId(), "330102199505051230", "钱七", "翠湖花园", "1001",
                "http://oss/face.jpg", 1, "http://oss/cert.jpg", "http://oss/front.jpg,http://oss/back.jpg")
                .compose(new ResponseTransformer.ResultTransformer<>()).blockingFirst();
    }

    /** ARouter with the route tables the screens here navigate to (the program registers them at start). */
    public static void routes() throws Exception {
        routes("householdoperation", "app");
    }

    /** ARouter started again on this test's application (an earlier test may have started it on its own) with these route tables. */
    public static void routes(String... groups) throws Exception {
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        ARouter.init(RuntimeEnvironment.getApplication());
        for (String group : groups) {
            LogisticsCenter.addRouteGroupDynamic(group, (IRouteGroup) Class.forName(
                    "com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).getDeclaredConstructor().newInstance());
        }
    }

    /** The content of the dialog the activity shows on top. */
    public static View dialog(FragmentActivity a) {
        View v = shownDialog(a);
        assertNotNull("no dialog shown", v);
        return v;
    }

    /** The content of the dialog shown on top, or null. */
    public static View shownDialog(FragmentActivity a) {
        ShadowLooper.idleMainLooper();
        a.getSupportFragmentManager().executePendingTransactions();
        Dialog shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                shown = ((DialogFragment) f).getDialog();
            }
        }
        return shown == null ? null : shown.getWindow().getDecorView();
    }

    /** Taps "ok" on the confirm dialog the activity shows. */
    public static void confirmDialog(FragmentActivity a) {
        dialog(a).findViewById(com.zalladex.nayun.common.R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps row i of the dialog's list. */
    public static void pick(FragmentActivity a, int listId, int i) {
        RecyclerView rv = dialog(a).findViewById(listId);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of the dialog's list that shows the text, once the list shows it. */
    public static void pickText(FragmentActivity a, int listId, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            View d = shownDialog(a);
            RecyclerView rv = d == null ? null : d.findViewById(listId);
            if (rv == null) {
                return false;
            }
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 3000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (shows(rv.getChildAt(i), text)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        found[0].performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the view or one inside it is a TextView showing exactly the text. */
    public static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView) {
            return text.equals(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the latest toast. */
    public static String toast() {
        ShadowLooper.idleMainLooper();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static boolean is(Intent i, String what) {
        return what.equals(i.getAction()) || i.getComponent() != null && what.equals(i.getComponent().getClassName());
    }

    /** The next activity started (skipping others started before it) with this action or class. */
    public static Intent next(Activity a, String what) {
        ShadowActivity sa = org.robolectric.Shadows.shadowOf(a);
        waitFor(() -> {
            while (sa.peekNextStartedActivity() != null && !is(sa.peekNextStartedActivity(), what)) {
                sa.getNextStartedActivity();
            }
            return sa.peekNextStartedActivity() != null;
        });
        return sa.getNextStartedActivity();
    }

    /** The next activity started for a result with this action or class. */
    public static ShadowActivity.IntentForResult nextForResult(Activity a, String what) {
        ShadowActivity sa = org.robolectric.Shadows.shadowOf(a);
        waitFor(() -> {
            while (sa.peekNextStartedActivityForResult() != null && !is(sa.peekNextStartedActivityForResult().intent, what)) {
                sa.getNextStartedActivityForResult();
            }
            return sa.peekNextStartedActivityForResult() != null;
        });
        return sa.getNextStartedActivityForResult();
    }

    /** Acts as the camera app: writes a photo of one colour into the capture file and returns OK. */
    public static void takePhoto(FragmentActivity a, int color) throws IOException {
        ShadowActivity sa = org.robolectric.Shadows.shadowOf(a);
        ShadowActivity.IntentForResult r = nextForResult(a, MediaStore.ACTION_IMAGE_CAPTURE);
        assertNotNull(r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        File newest = null;
        for (File f : a.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            if (f.getName().startsWith("IMG_") && f.length() == 0 && (newest == null || f.getName().compareTo(newest.getName()) > 0)) {
                newest = f;
            }
        }
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(newest)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        sa.receiveResult(r.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    /** Runs the face check the activity started (the face SDK stand-in) with a face before the camera. */
    public static void faceCheck(FragmentActivity a) {
        faceCheck(a, Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
    }

    /** Runs the face check with this camera input (null: nothing, it times out) and hands its result back. */
    public static void faceCheck(FragmentActivity a, Bitmap camera) {
        ShadowActivity sa = org.robolectric.Shadows.shadowOf(a);
        ShadowActivity.IntentForResult r = nextForResult(a, FaceLivenessExpActivity.class.getName());
        FaceLivenessActivity.setCameraInput(camera);
        ActivityController<FaceLivenessExpActivity> face = Robolectric.buildActivity(FaceLivenessExpActivity.class, r.intent).setup();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(camera == null ? 16 : 3));
        ShadowActivity fs = org.robolectric.Shadows.shadowOf(face.get());
        assertTrue(face.get().isFinishing());
        sa.receiveResult(r.intent, fs.getResultCode(), fs.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (about 15 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        HomeFlow.waitFor(condition);
    }
}
