/*
 * Turns SDK call-state broadcasts into launches of CallActivity, but only for incoming-call states
 * and only while CallActivity reports that no call is set up.
 */
package com.galdarix.duodu.boardcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.galdarix.duodu.ui.CallActivity;

/**
 * 多点广播处理
 */
public class CallPhoneBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checked first so that an incoming broadcast does not open a second call screen over an
        // active one.
        if (CallActivity.isInitCall()) {
            Log.d("CallPhoneBoradcast", "正在通话当中 。。。。");
            return;
        }

        int call_state = intent.getIntExtra("call_state", -1);
        // -1 is the default for a missing extra, so such broadcasts are dropped before fromInt
        // sees them.
        if (call_state == -1) {
            return;
        }
        CallState callState = CallState.fromInt(call_state);
        // 仅来电相关状态打开通话页面
        if (callState != CallState.PushNewCall && callState != CallState.PushInconnimg && callState != CallState.NewCall) {
            return;
        }
        Intent intentCallActivity = new Intent(context, CallActivity.class);
        intentCallActivity.putExtra("call_state", call_state);
        // Only PushInconnimg copies the caller avatar, moving "income_avatar_url" across as
        // "avatar_url".
        if (callState == CallState.PushInconnimg) {
            intentCallActivity.putExtra("avatar_url", intent.getStringExtra("income_avatar_url"));
        }
        // NEW_TASK is needed because the receiver's context is not an Activity.
        intentCallActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intentCallActivity);
    }
}
