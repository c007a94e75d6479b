/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager, including one
 * that hides it when a touch lands outside a given EditText.
 */
package com.zalladex.nayun.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {
    // 点击位置在EditText之外时隐藏键盘
    public static void hideKeyboard(MotionEvent ev, View v,Activity activity) {
        try {
            if (v != null) {
                if (v instanceof EditText) {
                    // The bounds are the view's rectangle in window coordinates, and the edges
                    // count as inside: with left 0 and width 100, a touch at x=100 does not hide
                    // the keyboard.
                    int[] l = {0, 0};
                    v.getLocationInWindow(l);
                    int left = l[0],
                            top = l[1],
                            bottom = top + v.getHeight(),
                            right = left + v.getWidth();
                    if (ev.getRawX() < left || ev.getRawX() > right
                            || ev.getRawY() < top || ev.getRawY() > bottom) {
                        KeyboardHelper.hideKeyboard(activity, v);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //隐藏键盘,获取view
    public static void hideKeyboard(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getWindow().peekDecorView();
        // peekDecorView returns null if the window has no decor yet, in which case nothing is
        // hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    //隐藏键盘
    public static void hideKeyboard(Activity activity, View v){
            IBinder  token = v.getWindowToken();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides only a keyboard that was not forced open by the user.
            imm.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 切换软键盘显示状态
     * @param activity act
     */
    public static void showKeyboard(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so this hides the keyboard if it is already
        // showing.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /*
     * 显示软键盘
     * @param view
     */
    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view,0);
    }

}
