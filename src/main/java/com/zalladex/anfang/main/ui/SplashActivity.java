/*
 * Routes an app launch after a 300 ms delay either to the quick-login screen or to the home
 * screen, and on the home path turns intent extras into a delayed start of
 * BrivaroLockInComingActivity. init finishes a duplicate launcher start when this is not the task
 * root, then posts message 1 to SplashHandler. nextActivity checks the stored token and user id,
 * and handleOutlineMessage reads productSn and a JSON "data" extra. A "Ring" event is posted as
 * message 2 with a 5000 ms delay, after which jumpToInComingActivity stores the device-to-product
 * pair and starts that screen. The handler holds the activity weakly, so messages that arrive
 * after it is collected do nothing.
 */
package com.zalladex.anfang.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.haikehui.databinding.ActivitySplashBinding;
import com.zalladex.nayun.base.BaseBindingActivity;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.DbUtil;
import com.java.brivaro.ui.BrivaroLockInComingActivity;
import com.java.brivaro.util.BrivaroPreference;
import com.java.brivaro.util.TabBuddyUtil;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Set;

public class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {
    private static String TAG = SplashActivity.class.getSimpleName();
    /**
     * Created as soon as the activity object is, so init can post to it right away.
     */
    private SplashHandler mHandler = new SplashHandler(this);
    private String XXTAG = "brivaro_r20 ZLD";
    /**
     * Action of the broadcast sent by handler message 3.
     */
    private static final String VIDEO_ACTION = "com.zalladex.action.START_VIDEO";

    @Override
    protected void init(Bundle savedInstanceState) {
        // When the task already exists and the launcher fires MAIN again, this copy finishes at
        // once so the running task is shown; intents that are not a launcher MAIN go on.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        Log.d("====", "splash create");
        // Message 1 runs nextActivity after 300 ms on the handler's looper.
        mHandler.sendEmptyMessageDelayed(1, 300);
    }

    private void nextActivity() {
        String token = MMKV.defaultMMKV().decodeString("X-HainaCloud-Token");
        String userId = DbUtil.getUserId();
        // A null or empty token or user id counts as logged out, so the token is blanked, the
        // database cleared and quick login opened.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            Log.i(XXTAG, "init-------: else");
            Log.d("====", "init-------: else");
            MMKV.defaultMMKV().encode("X-HainaCloud-Token", "");
            DbUtil.clearDb();
            startActivity(new Intent(this, SecPreQuickLoginActivity.class));
            finish();
        } else {
            Log.i(XXTAG, "init-------: 0");
            Log.d("====", "init-------: 0");
            // Home is started without finishing the splash; handleOutlineMessage decides when the
            // splash finishes.
            startActivity(new Intent(this, HomeMainActivity.class));
            handleOutlineMessage();
        }
    }

    private void handleOutlineMessage() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                JSONObject json = new JSONObject();
                Set<String> set = bundle.keySet();
                // Only productSn and data are copied, and data adds fields only when its JSON has
                // both eventType and deviceId; an empty data string breaks the loop, so keys after
                // it are not read.
                for (String key : set) {
                    if ("productSn".equals(key)) {
                        json.put(key, bundle.get(key));
                    } else if ("data".equals(key)) {
                        String eventTypeJson = (String) bundle.get(key);
                        if (TextUtils.isEmpty(eventTypeJson)) {
                            break;
                        }
                        JSONObject jsonArray = JSON.parseObject(eventTypeJson);
                        if (jsonArray.containsKey("eventType") && jsonArray.containsKey("deviceId")) {
                            String eventType = jsonArray.getString("eventType");
                            String deviceId = jsonArray.getString("deviceId");

                            json.put("eventType", eventType);
                            json.put("deviceId", deviceId);
                        }
                    }
                }
                // No usable extras means a plain launch, so the splash finishes with home already
                // started.
                if (json.size() <= 0) {
                    finish();
                    return;
                }
                Log.i(XXTAG, "handleOutlineMessage: " + json.toJSONString());
                Log.d("====", "handleOutlineMessage: " + json.toJSONString());

                String eventType = json.getString("eventType");
                // For example, data holding eventType "ring" and deviceId "d1" plus productSn "p1"
                // matches case-insensitively and posts message 2 with both ids after 5000 ms; any
                // other event type finishes at once.
                if ("Ring".equalsIgnoreCase(eventType)) {
                    String deviceId = json.getString("deviceId");
                    String productSn = json.getString("productSn");

                    Message msg = Message.obtain();
                    Bundle args = new Bundle();
                    args.putString("deviceId", deviceId);
                    args.putString("productSn", productSn);
                    msg.setData(args);
                    msg.what = 2;
                    Log.i(XXTAG, "Ring-----: ");
                    Log.d("====", "handleOutlineMessage Ring-----: deviceId=" + deviceId + "--productSn=" + productSn);
                    mHandler.sendMessageDelayed(msg, 5000);
                } else {
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            finish();
        }
    }

    private void jumpToInComingActivity(String deviceId, String productSn) {
        Log.i(XXTAG, "jumpToInComingActivity--------: ");
        Log.d("====", "jumpToInComingActivity-deviceId=" + deviceId + "--productSn=" + productSn);
        BrivaroPreference preferences = new BrivaroPreference(this);
        // productSn is stored under the deviceId key before the screen is started, and isWakeUp is
        // derived from that device and the stored user name.
        preferences.putString(deviceId, productSn);
        boolean isWakeUp = TabBuddyUtil.isWakeUp(deviceId, preferences.getUserName());
        // If the screen is already tracked nothing starts here, though the handler still finishes
        // the splash afterwards.
        if (!ActivityManager.getManager().containsActivity(BrivaroLockInComingActivity.class)) {
            // The screen is started by action string with FLAG_ACTIVITY_NEW_TASK; the false flags
            // and op_type 0 are passed as extras.
            Intent intent = new Intent("com.java.brivaro.ui.BrivaroLockInComingActivity");
            intent.putExtra("inComingFlagHangupCall", false);
            intent.putExtra("inComingFlag", false);
            intent.putExtra("op_type", 0);
            intent.putExtra("bid", deviceId);
            intent.putExtra("isWakeUp", isWakeUp);//是否唤醒
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    private static final class SplashHandler extends Handler {

        private WeakReference<SplashActivity> ref;

        public SplashHandler(SplashActivity activity) {
            // The no-argument Handler constructor binds to the constructing thread's looper, which
            // here is the main thread that creates the activity.
            super();
            this.ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SplashActivity activity = ref.get();
            // A collected activity drops the message, so no navigation happens after the splash is
            // gone.
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        Log.d("====", "SplashHandler " + 1);
                        activity.nextActivity();
                        break;
                    case 2:
                        Log.d("====", "SplashHandler " + 2);
                        Bundle bundle = msg.getData();
                        String deviceId = bundle.getString("deviceId");
                        String productSn = bundle.getString("productSn");
                        activity.jumpToInComingActivity(deviceId, productSn);
                        activity.finish();
                        break;
                    case 3:
                        // Reads the same ids plus need_start_video, which is false when absent,
                        // and sends them as a VIDEO_ACTION broadcast instead of starting an
                        // activity.
                        String deviceSn = msg.getData().getString("deviceId");
                        String productSn2 = msg.getData().getString("productSn");
                        boolean flag = msg.getData().getBoolean("need_start_video", false);
                        Intent nIntent = new Intent();
                        nIntent.setAction(VIDEO_ACTION);
                        nIntent.putExtra("deviceId", deviceSn);
                        nIntent.putExtra("productSn", productSn2);
                        nIntent.putExtra("need_start_video", flag);
                        activity.sendBroadcast(nIntent);
                        activity.finish();
                        break;
                }
            }
        }
    }

}
