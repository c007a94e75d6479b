/*
 * Starts the app from its launcher screen and follows the chain of activities it opens, advancing
 * the main looper by one second between hops. It then dumps the visible texts of the last screen
 * and of any dialog still showing. With native graphics it also draws both views into one bitmap,
 * dimming the screen behind the dialog, and writes the result as a PNG.
 */
package com.galdarix.haikehui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalladex.anfang.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.BackendServer;

/**
 * The start command (README): starts the backend stand-in, then the program from its launcher
 * under Robolectric, follows the screens it opens, prints the texts of the screen it settles on
 * and, with native graphics, saves it to target/start-screen.png. Not a test (surefire's names
 * leave it out): mvn -B test -Dtest=StartProgram -Drobolectric.graphicsMode=NATIVE
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The backend starts before any activity, so requests made by the launcher screen already
        // reach it.
        BackendServer server = BackendServer.startForTests();
        System.out.println("backend stand-in: " + server.url());
        // The same launcher intent a home screen would send.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // At most five hops; the loop ends early once a second of idling starts nothing, so for
        // example launcher then login then nothing stops after two hops.
        for (int i = 0; i < 5 && intent != null; i++) {
            // Advancing the clock by one second lets delayed posts, such as a timed screen switch,
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent with no component is not built, but the loop still goes on idling.
            if (intent != null && intent.getComponent() != null) {
                Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(next, intent).setup().get();
            }
        }
        // Flushes pending main-looper work so the texts read below are final.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is printed and drawn.
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("dialog:");
            printTexts(dialogRoot);
        }
        // The screenshot is taken only in native graphics mode.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // The decor view was measured and laid out by `setup()`, so its size is known here.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shot);
            root.draw(canvas);
            if (dialogRoot != null) {
                // Alpha `0x80` (128 of 255) black dims the screen behind the dialog to about half.
                canvas.drawARGB(0x80, 0, 0, 0);
                // Centers the dialog: for a 1080-wide screen and an 800-wide dialog, the x offset
                // is (1080 − 800) / 2 = 140.
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
            File file = new File("target/start-screen.png");
            // Creates `target/` if it is missing, so opening the file does not fail.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless; the quality value of 100 is ignored for this format.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        } else {
            System.out.println("no screenshot (native graphics are off)");
        }
    }

    /**
     * Depth-first walk: a view that is not `VISIBLE` skips its whole subtree, and each non-empty
     * text is printed indented by two spaces in layout order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
