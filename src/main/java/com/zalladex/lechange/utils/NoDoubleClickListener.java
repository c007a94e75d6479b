/*
 * Passes a click on to the subclass's onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME
 * milliseconds (600 by default) have passed since the last accepted click.
 */
package com.zalladex.lechange.utils;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public int MIN_CLICK_DELAY_TIME = 600;
    private long lastClickTime = 0;

    public NoDoubleClickListener(){}


    public NoDoubleClickListener(int ms){
        this.MIN_CLICK_DELAY_TIME=ms;
    }
    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Rejected clicks keep lastClickTime, so with 600 ms, taps at T, T+400 and T+700 fire at T
        // and T+700.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
