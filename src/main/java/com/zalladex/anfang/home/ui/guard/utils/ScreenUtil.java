/*
 * Reports screen size, density, status bar and navigation bar metrics, and converts between dp and
 * px. The no-argument helpers read the application-wide Resources from BaseApp.getInstance(), so
 * they follow the app's current configuration rather than any one window. The Context and Activity
 * helpers query the display's real size, system resources and the decor view instead.
 * getCurrentNavigationBarHeight chains three of these checks: a system dimen chosen through
 * isPortrait, the private device check and the private visibility check. It returns the dimen only
 * when all three pass. No state is kept between calls.
 */
package com.zalladex.anfang.home.ui.guard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.zalladex.nayun.base.BaseApp;

import java.lang.reflect.Method;

public class ScreenUtil {

    /**
     * 获取手机屏幕的宽度
     */
    public static int getScreenWidth() {
        // Metrics come from the application Resources, so the width follows the app's current
        // orientation and density rather than a particular window.
        Resources resources = BaseApp.getInstance().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取手机屏幕的高度
     */
    public static int getScreenHeight() {
        Resources resources = BaseApp.getInstance().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 获取手机屏幕的像素密度
     */
    public static float getScreenDensity() {
        Resources resources = BaseApp.getInstance().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.density;
    }

    /**
     * 设配每英寸像素
     */
    public static float getScreenDensityDpi() {
        Resources resources = BaseApp.getInstance().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.densityDpi;
    }

    /**
     * dp2px
     */
    public static int dp2px(float dpValue) {
        // Rounds half up by adding 0.5 before the int cast, e.g. 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28. The cast truncates toward zero, so for negative input -1.3 + 0.5 becomes 0.
        final float scale = getScreenDensity();
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * px2dp
     */
    public static int px2dp(float pxValue) {
        // Uses the same rounding in the other direction, e.g. 28px at density 2.75 gives 10.18 +
        // 0.5 = 10.68, which the cast turns into 10.
        final float scale = getScreenDensity();
        return (int) (pxValue / scale + 0.5f);

    }

    /**
     * 获取手机状态栏高度
     */
    public static int getStatusBarHeight() {
        // Resolves the platform's status_bar_height dimen by name at runtime and converts it to
        // pixels for the application's current density.
        int resourceId = BaseApp.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return BaseApp.getInstance().getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 手机导航栏高度  备用
     */
    public static int getNavigationBarHeight() {
        // The resource name depends on the app-wide orientation from isPortrait. An id of 0 means
        // the platform has no such dimen, and the method then returns 0 without a lookup.
        int resourceId = BaseApp.getInstance().getResources().getIdentifier(isPortrait() ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
        return resourceId > 0 ? BaseApp.getInstance().getResources().getDimensionPixelSize(resourceId) : 0;
    }


    /**
     * 导航栏是否显示
     *
     * @return true 显示 false 未显示
     */
    public static boolean isNavigationBarShow(Context context) {
        // On API 17+ the real display size is compared against the app-usable size in both
        // dimensions. Any difference counts as shown. Below 17, it is inferred from the absence of
        // both a hardware menu key and a back key.
        if (Build.VERSION.SDK_INT >= 17) {
            // getSize gives the area the app may use, and getRealSize the whole panel. With a real
            // size of 1080x2340 and a usable size of 1080x2214, the heights differ and the method
            // returns true.
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            Point screenSize = new Point();
            Point realSize = new Point();
            display.getSize(screenSize);
            display.getRealSize(realSize);
            return (realSize.y != screenSize.y || realSize.x != screenSize.x) ? true : false;
        } else {
            boolean hasMenu = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !hasMenu && !hasBackKey;
        }

    }

    /**
     * 根据系统配置判断设备是否有导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        // The framework's config_showNavigationBar boolean gives the default. If the resource
        // isn't found, the id is 0 and the result stays false.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (resourceId > 0) {
            hasNavigationBar = resources.getBoolean(resourceId);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The hidden SystemProperties class is reached through reflection, and its static get
            // ignores the receiver argument. A value of "1" forces false, "0" forces true, and any
            // other value keeps the resource result. A reflection failure is swallowed, so the
            // resource result stands.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 获取虚拟按键的高度（真实屏幕高度减去可用显示高度）
     */
    public static int getVirtualBarHeigh(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int virtualBarHeight = 0;
        try {
            // Fills displayMetrics with the full panel size, then subtracts the usable height from
            // Display.getHeight, e.g. 2340 - 2214 = 126. If the call fails, the trace is printed
            // and 0 is returned.
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(display, displayMetrics);
            virtualBarHeight = displayMetrics.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return virtualBarHeight;
    }

    public static boolean isPortrait() {
        // Reads the orientation from the application configuration, so both landscape and
        // undefined yield false.
        Configuration mConfiguration = BaseApp.getInstance().getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        return ori == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取虚拟按键的高度
     */
    public static int getCurrentNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // The same orientation-dependent dimen lookup as getNavigationBarHeight.
        int resourceId = resources.getIdentifier(isPortrait() ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
        // Passing an Activity selects the private Activity overload of checkDeviceHasNavigationBar
        // over the public Context one. The && short-circuits, so both checks run only when the
        // dimen exists.
        if ((resourceId > 0) && checkDeviceHasNavigationBar(activity) && isNavigationBarVisible(activity)) {//检查是否存在虚拟按键
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * On API 17+ the real metrics are compared with the app metrics in both width and height, so a
     * bar at the side in landscape also counts. Below 17 it repeats the resource lookup and the
     * qemu.hw.mainkeys override of the Context version.
     */
    private static boolean checkDeviceHasNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        if (Build.VERSION.SDK_INT >= 17) {
            Display d = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            d.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            hasNavigationBar = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0 ;
        } else {
            Resources resources = activity.getResources();
            int resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            if (resourceId > 0) {
                hasNavigationBar = resources.getBoolean(resourceId);;
            }
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                if ("1".equals(navBarOverride)) {
                    hasNavigationBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavigationBar = true;
                }
            } catch (Exception e) {
            }
        }
        return hasNavigationBar;
    }

    /**
     * 虚拟按键是否显示
     */
    private static boolean isNavigationBarVisible(Activity activity) {
        // Stays false below API 17 because no check is made there.
        boolean isVisible = false;
        if (Build.VERSION.SDK_INT >= 17) {
            Display d = activity.getWindow().getWindowManager().getDefaultDisplay();
            Point realDisplaySize = new Point();
            d.getRealSize(realDisplaySize);
            View decorView = activity.getWindow().getDecorView();
            int orientation = activity.getResources().getConfiguration().orientation;
            // In landscape the real width is compared with the content view's width. That width is
            // 0 before layout, so an early call reports the bar as visible.
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) {//横屏
                View contentView = decorView.findViewById(android.R.id.content);
                if (realDisplaySize.x != contentView.getWidth()) {
                    isVisible = true;
                }
            } else {//竖屏
                // In portrait the visible frame's bottom is compared with the real height, e.g.
                // 2214 against 2340 means the bar is visible.
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                if (rect.bottom != realDisplaySize.y) {
                    isVisible = true;
                }
            }
        }

        return isVisible;
    }

    /**
     * 获取内容区域高度  内容区域=屏幕高度-导航栏高度
     */
    public static int getContentHeight(Activity activity) {
        // Screen height from the app metrics, which already leaves out a visible nav bar.
        return getScreenHeight();
    }

    /**
     * 获取标题栏的高度
     */
    public static int getTitleHeight(Activity activity){
        // Returns the content view's top offset inside its parent in the decor view, which is 0
        // until layout has run.
        Window window=activity.getWindow();
        View v = window.findViewById(Window.ID_ANDROID_CONTENT);
        return v.getTop();
    }
}
