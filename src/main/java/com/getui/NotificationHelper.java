/*
 * Posts push notifications whose taps come back through a private broadcast and go to a single
 * stored listener, and also builds a separate call-style notification. sendNotify packs the event
 * fields into a broadcast intent with a random data Uri and wraps it in a one-shot PendingIntent.
 * It then posts the notification under a random id and registers the shared receiver the first
 * time. onClickReceiver unpacks the same five extras for the listener held by the instance.
 * createNotificationBuilder makes sure the "channelId" channel exists before each notification is
 * built.
 */
package com.getui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.galdarix.haikehui.R;

import java.util.Random;
import java.util.UUID;

/**
 * 通知工具
 */
public class NotificationHelper {

    /**
     * Notification ids are drawn from 0 to 999; two sends that draw the same id replace each
     * other's notification.
     */
    private Random rd = new Random();
    /**
     * Every click broadcast has this action; a random "getui-notify:" data Uri tells them apart.
     */
    private static final String CLICK_ACTION = "com.getui.NOTIFICATION_CLICK";
    private static final String CLICK_SCHEME = "getui-notify";
    /**
     * Guards the one-time receiver registration and is kept per instance, so the singleton
     * registers only once.
     */
    private boolean clickReceiverRegistered;
    private NotificationManager notificationManager;
    /**
     * Double-checked singleton: volatile makes a fully built instance visible to other threads,
     * and the first caller's context supplies the NotificationManager that is kept.
     */
    public static volatile NotificationHelper mInstance;
    private OnEventClickListener onEventClickListener;

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        this.onEventClickListener = onEventClickListener;
    }

    public NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (NotificationHelper.class) {
                if (mInstance == null) {
                    mInstance = new NotificationHelper(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 发送通知
     */
    public void sendNotify(Context context, String title, String content, String productSn, String eventType, String deviceId, OnEventClickListener clickListener) {
        //通知结果点击
        // The random data makes every intent distinct, so request code 0 can be shared. An equal
        // intent would give back the earlier PendingIntent, still carrying its old extras.
        Intent pulsIntent = new Intent(CLICK_ACTION, Uri.parse(CLICK_SCHEME + ":" + UUID.randomUUID()));
        pulsIntent.putExtra("title", title);
        pulsIntent.putExtra("content", content);
        pulsIntent.putExtra("productSn", productSn);
        pulsIntent.putExtra("eventType", eventType);
        pulsIntent.putExtra("deviceId", deviceId);

        // FLAG_IMMUTABLE fixes the extras once the PendingIntent is handed to the system, and
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, pulsIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = createNotification(context, title, content, pendingIntent);

        notificationManager.notify(rd.nextInt(1000), notification);
        // The one shared receiver is registered once, on the application context, for every
        // send's click. RECEIVER_NOT_EXPORTED keeps other apps from sending this action to it.
        if (!clickReceiverRegistered) {
            IntentFilter filter = new IntentFilter(CLICK_ACTION);
            filter.addDataScheme(CLICK_SCHEME);
            Context appContext = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= 33) { // androidx.core 1.5 has no RECEIVER_NOT_EXPORTED
                appContext.registerReceiver(onClickReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                appContext.registerReceiver(onClickReceiver, filter);
            }
            clickReceiverRegistered = true;
        }

        // The listener passed here takes effect only while none is set, so later sends keep the
        // first one; setOnEventClickListener replaces it outright.
        if (onEventClickListener == null) {
            setOnEventClickListener(clickListener);
        }
        Log.i("====","pendingIntent------------");
    }

    /**
     * 通知点击事件
     */
    private BroadcastReceiver onClickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads back the five extras that sendNotify put in; each one is null if null was
            // sent.
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            String productSn = intent.getStringExtra("productSn");
            String eventType = intent.getStringExtra("eventType");
            String deviceId = intent.getStringExtra("deviceId");
            // With no listener set, the tap has no effect.
            if (onEventClickListener != null) {
                onEventClickListener.onClick(title, content, productSn, eventType,deviceId);
            }
        }
    };


    /**
     * Builds, without posting, an ongoing heads-up call notification on channel "notification_id",
     * which this method does not create. The same PendingIntent serves as both the tap and the
     * full-screen intent. When avatar is null the picture view keeps its layout default. The
     * channel-id Builder constructor requires API 26 or later.
     */
    public static Notification createIncomingCallNotification(Context context, Bitmap avatar, String caller, String sipUri, PendingIntent intent) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.call_incoming_notification_heads_up);


        rv.setTextViewText(R.id.caller, caller);
        rv.setTextViewText(R.id.sip_uri, sipUri);
        rv.setTextViewText(R.id.incoming_call_info, "Call incoming");


        if (avatar != null) {
            rv.setImageViewBitmap(R.id.caller_picture, avatar);
        }

        return new Notification.Builder(context, "notification_id")
                .setStyle(new Notification.DecoratedCustomViewStyle())
                .setSmallIcon(R.mipmap.push)
                .setContentTitle(caller)
                .setContentText("Call incoming")
                .setContentIntent(intent)
                .setCategory(Notification.CATEGORY_CALL)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setShowWhen(true)
                .setOngoing(true)
                .setColor(context.getColor(com.galdarix.R.color.color_fb8d31))
                .setFullScreenIntent(intent, true)
                .setCustomHeadsUpContentView(rv).build();


    }

    @SuppressLint("WrongConstant")
    private Notification createNotification(Context context, String title, String content, PendingIntent pendingIntent) {
        // The channel is created again for every notification; creating one with an existing id
        // does not duplicate it.
        NotificationCompat.Builder builder = createNotificationBuilder(context);
        return builder
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.push)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setTicker(title)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context) {
        // Below Android O no channel is made and the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createNotificationChannel("channelId", "其他通知");
            notificationManager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, "channelId");
    }

    @SuppressLint("WrongConstant")
    private NotificationChannel createNotificationChannel(String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.canBypassDnd();//检测是否绕过免打扰模式
            channel.enableLights(true);//设置指示灯，如果设备有的话
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//设置锁屏可见性 VISIBILITY_SECRET=锁屏不显示
            channel.setLightColor(Color.RED);//设置指示灯颜色
            channel.canShowBadge();//检测该通道是否支持角标
            channel.enableVibration(true);//设置是否应在显示此频道的通知时振动
            channel.setBypassDnd(true);//设置是否可以绕过，请勿打扰模式
            // The pattern alternates wait and vibrate in milliseconds: wait 100, vibrate 100, then
            // wait 200.
            channel.setVibrationPattern(new long[]{100, 100, 200});//设置振动模式
            channel.shouldShowLights();//是否会闪光
            return channel;
        }
        // createNotificationBuilder calls this only on O and above, so that path never reaches
        // this null.
        return null;
    }

    /**
     * 通知栏点击监听
     */
    interface OnEventClickListener {

        /**
         * Receives the five values in the order sendNotify stored them.
         */
        void onClick(String title, String content, String productSn, String eventType, String deviceId);
    }
}
