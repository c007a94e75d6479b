package com.zalladex.nayun.util.activitystarter;

import android.content.Intent;

/**
 * Receives the result of an activity started through ActivityStarter.
 */
public interface OnResultListener {
    void onActivityResult(int resultCode, Intent data);
}
