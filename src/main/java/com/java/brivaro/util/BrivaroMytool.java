/*
 * Collects static and instance helpers for an Android doorbell app: posting and clearing
 * notifications, building file paths under one app root, validating and formatting input strings,
 * hashing, probing microphone and camera access, and checking whether the app or its services are
 * running. The notification methods share the static manager field, which getManager fills on
 * first use. The reminder and incoming-call methods each wrap an Intent in a PendingIntent keyed
 * by notifyId and pass it to apiNotifyNew. Every path helper starts from
 * FileHelper.getRootFilePath() plus APP_NAME, and the ones built on getCamPath also create the
 * per-sid directory. getInstance keeps a single instance, which holds the first Context it was
 * given.
 */
package com.java.brivaro.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.app.NotificationCompat;

import com.brivaro.doorbell.database.bean.TabBuddyInfo;
import com.brivaro.doorbell.database.bean.TabSmartDevInfo;
import com.brivaro.doorbell.database.service.BuddyInfoService;
import com.brivaro.doorbell.database.service.SmartDevInfoService;
import com.brivaro.doorbell.tools.StringHandler;
import com.brivaro.icvss.utils.ELog;
import com.java.brivaro.service.DoorBellService;
import com.java.eques_eye.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Mixes static utilities with instance state (the context plus the notification and audio fields);
 * the instance-only parts are reached through getInstance.
 */
public class BrivaroMytool {

    private static final String TAG = BrivaroMytool.class.getSimpleName();
    /**
     * Placeholder that replace counts and fills; replaceFirst reads it as a regex, which matches
     * the literal two characters because neither is special in a pattern.
     */
    public static final String MSG_REPLACE_STR = "%s";
    /**
     * Context kept from construction; with the singleton it is the one from the first getInstance
     * call, and clearAllLocalNotify and alarmNotifyByAppIsForceStop use it.
     */
    private Context mContext;
//===================================
    public static final String EXTRA_EXTRAS = "extras";
    /**===================================**/
    /**wifi ssid isHidden**/
    public static final String EXTRA_SET_CONTEXT = "set_context";
    public static final String PERFERS_SSID_ISHIDDEN = "perfers_ssid_IsHidden";
    /**wifi ssid account**/
    public static final String PERFERS_WIFIACCOUNT = "perfers_wifiAccount";
    //===================================

    // notify: PRIMARY channel
    public final static String DINGDONG_PRIMARY_CHANNEL = "DoorBellNotifyChannel"; // os8.0及其以上需要设置通知渠道(8.0以下不生效)
    /**
     * openNotifyChannel registers the channel with this id and display name, and the builders in
     * apiNotifyNew and apiNotif ask for the same id, so the two uses must stay equal.
     */
    public final static String DINGDONG_PRIMARY_CHANNEL_NAME = "DoorBellApp-Channel"; // os8.0及其以上需要设置通知渠道(8.0以下不生效)

    /**
     * Top folder name under FileHelper's root; every path helper below inserts it followed by a
     * separator.
     */
    public static final String APP_NAME = "DoorBell";
    /**
     * Singleton holder; volatile so that the double-checked locking in getInstance hands other
     * threads a fully built object.
     */
    private static volatile BrivaroMytool brivaroMytool = null;
    private int mForeBackFlag = 0; // 0 init
    private int msgCount = 0;
    /**
     * The cast keeps only the low 32 bits of the millisecond time, so this value can be negative.
     */
    private int notifiId = (int) System.currentTimeMillis(); // 获取一个当前的时间戳作为通知的id
    /**
     * Shared NotificationManager filled lazily by getManager; apiNotifyNew, apiNotif,
     * apiNotifMiddle and clearAllLocalNotify do nothing while it is still null.
     */
    public static NotificationManager manager;
    private Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    private boolean SDK_VERDION = false;
    private Field field;
    /**
     * Shared preference wrapper, created on first need by setBadgerCount or appLogoutTool.
     */
    public static BrivaroPreference brivaroPreference;

    /**
     * Settings for createAudioRecord: 8000 Hz, mono, 16-bit PCM; recBufSize is then taken from
     * AudioRecord.getMinBufferSize for exactly these values.
     */
    private int frequency = 8000;
    private int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
    private int encodingBitRate = AudioFormat.ENCODING_PCM_16BIT;
    private int recBufSize;
    /**
     * Used by both audioRecordPermissionCheck and isHasAudioPermission; on a normal return each
     * one releases it and sets it back to null.
     */
    private AudioRecord audioRecord;
    private Notification notification;
    private String pushService;


    public BrivaroMytool(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two racing threads from both constructing. Later calls ignore their
     * context argument and return the instance built with the first one.
     */
    public static BrivaroMytool getInstance(Context context) {
        if (brivaroMytool == null){
            synchronized (BrivaroMytool.class){
                if (brivaroMytool == null){
                    brivaroMytool = new BrivaroMytool(context);
                }
            }
        }
        return brivaroMytool;
    }

    /**
     * 应用进程已经被杀死，提醒方法
     * @param context
     * @param msgJsonStr
     * @param notifyId
     */
    public void alarmNotifyByAppIsForceStop(Context context, String msgJsonStr, int notifyId, String bid, String userName) {
        // Fills the shared manager from the instance Context, not from the context argument, and
        // only if it is not yet set.
        getManager(mContext);
        // The Intent is addressed by an action string rather than a class; bid, userName and
        // notify_jump_intent_type 1 travel to the launched screen as extras.
        Intent intent = new Intent("com.zalladex.nayun.main.ui.SplashActivity");
        intent.putExtra("bid", bid);
        intent.putExtra("userName", userName);
        intent.putExtra("notify_jump_intent_type", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // notifyId as the request code gives each id its own PendingIntent; FLAG_UPDATE_CURRENT
        // swaps in the new extras when the same id and action are used again.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        apiNotifyNew(context, System.currentTimeMillis(), msgJsonStr, notifyId, pendingIntent);
    }


    public static String getAcountName(Context context) {
        UserPreference userPreference = new UserPreference(context);
        // Returns the stored userName with surrounding whitespace removed.
        return userPreference.getString("userName").trim();
    }

    /**
     * 隐藏键盘
     **/

    public static void hideKeyboard(Activity coreActivity) {
        InputMethodManager imm = (InputMethodManager) coreActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 查找当前获得焦点的View
        View view = coreActivity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isChinese() {
        // Decides on the default Locale's toString form: zh_CN or zh_TW contain zh_, and any
        // string containing CN also counts, so en_CN gives true while plain zh, with no
        // underscore, gives false.
        String myLang = Locale.getDefault().toString();
        boolean bValue = false;
        if (StringUtils.isNotBlank(myLang)) {
            if (myLang.indexOf("zh_") != -1) {
                bValue = true;
            } else if (myLang.indexOf("CN") != -1) {
                bValue = true;
            }
        }
        return bValue;
    }

    public static String replace(String msg, String... replaceStr) {
        // An explicit null array returns msg unchanged and skips the count check.
        if (replaceStr == null) {
            return msg;
        }
        // countStr adds to the static count field instead of returning a fresh total, so it must
        // be zeroed before each use.
        count = 0;
        // The number of "%s" markers must equal the number of arguments, or the result is null.
        // For example, "a%sb%s" with ("1","2") becomes "a1b2", but with ("1") it is null.
        // replaceFirst always fills the leftmost marker left. Each argument is quoted, so "$" and
        // "\" in an argument are inserted literally.
        if (countStr(msg,MSG_REPLACE_STR) != replaceStr.length) {
            return null;
        }
        for (int i = 0; i < replaceStr.length; i++) {
            msg = msg.replaceFirst(MSG_REPLACE_STR, Matcher.quoteReplacement(replaceStr[i]));
        }
        return msg;
    }

    /**
     * Running total that countStr increments through its recursion; callers zero it first, as
     * replace does.
     */
    public static int count;

    /**
     * Counts non-overlapping occurrences of str2 by recursing on the text after each match. With
     * count at 0, countStr("a%sb%s","%s") finds a match (count 1), recurses on "b%s" (count 2),
     * then on "", which returns 0; the outer call returns 2. A string with no match returns 0 and
     * leaves count alone.
     */
    public static int countStr(String str1, String str2) {
        if (str1.indexOf(str2) == -1) {
            return 0;
        }else if (str1.indexOf(str2) != -1) {
            count++;
            countStr(str1.substring(str1.indexOf(str2) + str2.length()), str2);
            return count;
        }
        return 0;
    }

    /**
     * 获取版本名
     */
    public static String getDoorBellVersion(Context context) {
        String version = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the package lookup throws.
        return version;
    }

    /**
     * 判断当前手机是否是6.0以下系统
     */
    public boolean getSdkVersion(Context context) {
        // True for API levels below 23; the context argument is not read.
        return Build.VERSION.SDK_INT < 23;
    }

    /**
     * APP 首页，查询到的任务已经提醒
     */
    public void remindersAlarmManagerNew(Context context, String json, int notifyId, String bid, String userName) {
        // dev_role stays 0 unless bid and userName are both non-empty and a buddy record is found.
        int dev_role = 0;
        getManager(context);
        if (StringUtils.isNotEmpty(bid) && StringUtils.isNotEmpty(userName)) {
            // When a smart device matches this name and sid, bid is replaced by its mid, and that
            // mid is then both the key for the buddy lookup and the bid extra on the Intent.
            TabSmartDevInfo device = SmartDevInfoService.getInstance().queryByNameAndSid(userName, bid);
            if (null != device) {
                bid = device.getMid();
            }

            TabBuddyInfo buddyInfo = BuddyInfoService.getInstance().queryByBid(bid, userName);
            if (null != buddyInfo) {
                dev_role = buddyInfo.getRole();
            }
        }

        // Same launch action as alarmNotifyByAppIsForceStop, but it carries dev_role instead of
        // notify_jump_intent_type.
        Intent intent = new Intent("com.zalladex.nayun.main.ui.SplashActivity");
        intent.putExtra("bid", bid);
        intent.putExtra("userName", userName);
        intent.putExtra("dev_role", dev_role);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        apiNotifyNew(context, System.currentTimeMillis(), json, notifyId, pendingIntent);
    }

    /**
     * APP 首页，查询到的任务已经提醒
     */
    public void remindersByClass(Context context, int notifyId, String bid, String json, String className) {
        // className becomes the Intent's action string, not a component name, so it must be an
        // action some activity answers to.
        getManager(context);
        Intent intent = new Intent(className);
        intent.putExtra("bid", bid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        apiNotifyNew(context, System.currentTimeMillis(), json, notifyId, pendingIntent);
    }

    /**
     * 门锁Push 消息公用方法
     *
     * @param context
     * @param notifyId
     * @param json
     * @param mcid
     */
    public void notifyInComingCall(Context context, int notifyId, String json, String mcid, boolean inComingFlagNotify, int op_type) {
        // Targets the lock incoming-call action with mcid as the bid extra plus op_type and
        // inComingFlagNotify; inComingFlagHangupCall is always true from this path.
        getManager(context);
        Intent intent = null;
        intent = new Intent("com.java.brivaro.ui.BrivaroLockInComingActivity");
        intent.putExtra("bid", mcid);
        intent.putExtra("op_type", op_type);
        intent.putExtra("inComingFlagNotify", inComingFlagNotify);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("inComingFlagHangupCall", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        apiNotifyNew(context, System.currentTimeMillis(), json, notifyId, pendingIntent);
    }

    /**
     * 创建通知渠道
     */
    public static void openNotifyChannel(Context context) {
        // On API 26 and up, registers the high-importance channel; below that the method does
        // nothing because channels do not exist there. apiNotifyNew and apiNotif call it before
        // every post, and creating a channel with an id that already exists does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){//Android 8.0 及以上系统使用通知渠道
            ELog.e(TAG, " 通知渠道设置 ... ");

            NotificationChannel channel = new NotificationChannel(DINGDONG_PRIMARY_CHANNEL, DINGDONG_PRIMARY_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.parseColor("#179CDA"));
            channel.setDescription("");
            channel.setShowBadge(true); // 角标显示(桌面图标数字提醒)
            channel.setBypassDnd(true);// 设置绕过免打扰模式
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(true); // 震动
            // The pattern is in milliseconds and starts with a wait: 100 off, 200 on, 300 off, 400
            // on, 500 off.
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L});
            // getManager also fills the static manager field as a side effect here.
            getManager(context).createNotificationChannel(channel);
        }
    }


    /**
     * 通过通知渠道发送通知
     */
    private void apiNotifyNew(Context context, long when, String json, int notifyId, PendingIntent pendingIntent) {
        // Registers the channel first so the channel id given to the builder exists on API 26 and
        // up.
        openNotifyChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DINGDONG_PRIMARY_CHANNEL);
        int resourceLargeIcon = R.mipmap.answer_icon;
        int resourceSmallIcon = R.mipmap.answer_icon;
        // Both branches pick the same icon; only API 21 and up also get the accent color set on
        // the builder.
        if (Build.VERSION.SDK_INT < 21) {//设置大小图标
            resourceLargeIcon = R.mipmap.answer_icon;
            resourceSmallIcon = R.mipmap.answer_icon;
        } else {
            resourceLargeIcon = R.mipmap.answer_icon;
            resourceSmallIcon = R.mipmap.answer_icon; // icon
            int color = Color.parseColor("#179CDA");
            builder.setColor(color);
        }
        builder.setTicker(json)//通知被创建或修改时在状态栏上显示的文本。
                .setSmallIcon(resourceSmallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resourceLargeIcon))//在通知栏和通知弹框中显示的大图标图片
                .setContentTitle(context.getString(R.string.app_name))//在通知栏和通知弹框中显示的大标题文本；
                .setContentText(json);//contentTitle 下面的文本；
        /**小米通知角标**/
        if (PhoneRomUtils.isMiui()) {
            ELog.i(TAG, " setBadgerCount() 小米通知角标 配置 Badger Count: ",notifyId);
            // On devices where PhoneRomUtils.isMiui() is true, the badge number is set to notifyId
            // itself and the small icon is used as the badge.
            builder.setNumber(notifyId);
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        }
        builder.setDefaults(Notification.DEFAULT_ALL)//设置通知的方式，声音，震动，呼吸灯等效果
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)/** 设置锁屏上显示的通知内容 **/
                .setAutoCancel(true)//点击通知栏后是否自动清除该通知
                .setPriority(Notification.PRIORITY_HIGH)//设置显示优先级
                .setContentIntent(pendingIntent);//点击通知时启动的PendingIntent
        //创建通知并显示
        Notification notification = builder.build();
        // Posting is skipped while manager is null; the callers above and openNotifyChannel on API
        // 26 and up fill it first.
        if (manager != null) {
            setBadgerCount(context, notifyId, notification);
            //小米推送合并
            if (PhoneRomUtils.isMiui()) {
                ELog.i(TAG, " setBadgerCount() 小米通知显示 ");
                manager.notify(0, notification);
            } else {
                manager.notify(notifyId, notification);
            }
        }
    }

    /**
     * 清除所有的消息提示
     */
    public void clearAllLocalNotify() {
        // Has no effect until an earlier notify path has filled manager.
        if (null != manager) {
            setBadgerCount(mContext, 0, null);
            manager.cancelAll();
        }
    }

    /**
     * 获得NotificationManager通知管理器
     */
    private static NotificationManager getManager(Context context) {
        // Caches the first NotificationManager it obtains in the static field; later calls return
        // that one whatever context they pass.
        ELog.e("test_notify:"," getManager()... ");
        if(null == manager){
            ELog.e("test_notify:"," getManager() manager is null... ");
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * apiNotifMiddle 中高等级的解决方案：设置FullScreenIntent(全屏提醒)
     */
    public void apiNotifMiddle(Context context, int resourceSmallIcon, int resourceLargeIcon, long when, String json, int notifyId, PendingIntent pendingIntent) {
        // Uses the framework Notification.Builder with no channel id and calls neither
        // openNotifyChannel nor getManager, so it posts only if another path has already set
        // manager.
        Notification.Builder builder = new Notification.Builder(context);
        builder.setTicker(json)//通知被创建或修改时在状态栏上显示的文本。
                .setSmallIcon(resourceSmallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resourceLargeIcon))//在通知栏和通知弹框中显示的大图标图片
                .setWhen(when)//指定通知发生的时间戳；通知可以按此时间进行排序
                .setContentTitle(context.getString(R.string.app_name))//在通知栏和通知弹框中显示的大标题文本；
                .setContentText(json);//contentTitle 下面的文本；
        builder.setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)//点击通知栏后是否自动清除该通知
                .setPriority(Notification.PRIORITY_MAX)//设置优先级
                .setFullScreenIntent(pendingIntent, true);//全屏提醒时启动的PendingIntent
        //创建通知并显示
        Notification notification = builder.build();
        if (manager != null) {
            setBadgerCount(context, notifyId, notification);
            manager.notify(notifyId, notification);
        }
    }

    /** ================================================================================= **/

    /**
     * apiNotif 低级的解决方案：设置FullScreenIntent(全屏提醒)
     */
    public void apiNotif(Context context, int resourceSmallIcon, int resourceLargeIcon, long when, String json, int notifyId, PendingIntent pendingIntent) {
        // Like apiNotifyNew, but the caller supplies both icons and the timestamp, the
        // PendingIntent is given as a full-screen intent instead of the content intent, and it
        // always posts under notifyId.
        openNotifyChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DINGDONG_PRIMARY_CHANNEL);
        builder.setTicker(json)//通知被创建或修改时在状态栏上显示的文本。
                .setSmallIcon(resourceSmallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resourceLargeIcon))//在通知栏和通知弹框中显示的大图标图片
                .setWhen(when)//指定通知发生的时间戳；通知可以按此时间进行排序
                .setContentTitle(context.getString(R.string.app_name))//在通知栏和通知弹框中显示的大标题文本；
                .setContentText(json);//contentTitle 下面的文本；
        builder.setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)//点击通知栏后是否自动清除该通知
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) /**设置锁屏上显示的通知内容**/
                .setPriority(Notification.PRIORITY_MAX)//设置优先级
                .setFullScreenIntent(pendingIntent, true);//全屏提醒时启动的PendingIntent
        //创建通知并显示
        Notification notification = builder.build();
        if (manager != null) {
            setBadgerCount(context, notifyId, notification);
            manager.notify(notifyId, notification);
        }
    }


    /**
     * OEM 平台设置应用 Badge
     */
    public void setBadgerCount(Context context, int notifiId, Notification notification) {
        // Creates the shared preference wrapper on the first call, using the given context; the id
        // and notification arguments are not read here.
        if (brivaroPreference == null)
            brivaroPreference = new BrivaroPreference(context);
    }

    /**
     * 更新包保存路径
     */
    public static String updateSavePath(Context context) {
        // Unlike the other root-level paths, this one creates the directory when FileHelper
        // reports it missing. Each path built here ends with a separator, so a file name can be
        // appended directly.
        String savePath = FileHelper.getRootFilePath() + APP_NAME + File.separator + "updateApkFile" + File.separator;
        if (!FileHelper.fileIsExist(savePath)) {
            FileHelper.createDirectory(savePath);
        }
        return savePath;
    }

    /**
     * 获取皮肤路径
     */
    public static String getLocalSkinPath() {
        // Returns the path without creating the directory.
        return FileHelper.getRootFilePath() + APP_NAME + File.separator + "ThemeSkin" + File.separator;
    }

    /**
     * 获取广告文件路径
     */
    public static String getLocalAdverPath() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(FileHelper.getRootFilePath());
        strBuilder.append(APP_NAME + File.separator);
        strBuilder.append("AdverFile" + File.separator);
        return strBuilder.toString();
    }

    /**
     * 获取app广告文件路径
     */
    public static String getLocalAdverPath(Context context, String appName) {
        // A null appName gives the same path as the overload without arguments.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(FileHelper.getRootFilePath());
        strBuilder.append(APP_NAME + File.separator);
        strBuilder.append("AdverFile" + File.separator);
        if (null != appName) {
            strBuilder.append(appName + File.separator);
        }
        return strBuilder.toString();
    }

    public static String creatDingDongRootPath() {
        return FileHelper.getRootFilePath() + APP_NAME + File.separator;
    }

    /**
     * 用户头像路径
     */
    public static String getLocalUserHeadPhotoPath(Context context) {
        return FileHelper.getRootFilePath() + APP_NAME + File.separator + "UserHeadPhoto" + File.separator;
    }

    /**
     * 本地添加人脸图片路径
     * @param context
     * @return
     */
    public static String getLocalFacePath(Context context) {
        return FileHelper.getRootFilePath() + APP_NAME + File.separator + "FacePic" + File.separator;
    }

    /***
     * 获取AppName下的folderName目录
     * @param context
     * @param folderName  子文件名
     * @return
     */
    public static String getLocalUserPath(Context context, String folderName) {
        // folderName is inserted unchanged; a null one becomes the text null through string
        // concatenation.
        return FileHelper.getRootFilePath() + APP_NAME + File.separator + folderName + File.separator;
    }


    /**
     * 设备：事件路径(末尾不带分隔符，供 Glide加载)
     */
    public static String alarmGlideLocalPath(Context context, String mid, String sid) {
        // Built on getCamPath, so the sid directory is created, but the mid and Notify levels are
        // not. There is no trailing separator here, while alarmLocalPath returns the same path
        // with one.
        return getCamPath(context, sid) + mid + File.separator + "Notify";
    }

    /**
     * 相机设备文件夹 sid
     */
    public static String getCamPath(Context context, String sid) {
        // Creates the sid directory on every call and returns its path with a trailing separator;
        // each device-specific path below builds on this result.
        String camPath = FileHelper.getRootFilePath() + APP_NAME + File.separator + sid + File.separator;
        FileHelper.createDirectory(camPath);
        return camPath;
    }

    /**
     * 设备：事件路径
     */
    public static String alarmLocalPath(Context context, String mid, String sid) {
        return getCamPath(context, sid) + mid + File.separator + "Notify" + File.separator;
    }

    /**
     * 设备：分享视频路径
     */
    public static String getShareVideoPath(Context context, String sid) {
        return getCamPath(context, sid) + "ShareVideo" + File.separator;
    }

    /**
     * 设备：分享视频路径：预览文件
     */
    public static String getShareVideoPreviewPath(Context context, String sid) {
        return getCamPath(context, sid) + "ShareVideo" + File.separator + "Preview" + File.separator;
    }

    /**
     * 设备：封面路径
     */
    public static String deviceBgLocalPath(Context context, String mid, String sid) {
        return getCamPath(context, sid) + mid + File.separator + "deviceImage" + File.separator;
    }

    public static String getDeviceLocalPath(Context context, String sid, String filename) {
        return getCamPath(context, sid) + filename;
    }

    public static String getThumbnailPath(Context context, String mid, String sid) {
        return StringHandler.append(alarmLocalPath(context, mid, sid), File.separator, "Thumbnail", File.separator);
    }

    /**
     * 本地添加人脸路径
     */
    public static String faceImageLocalPath(Context context, String mid, String sid) {
        return getCamPath(context, sid) + mid + File.separator + "faceImage" + File.separator;
    }

    public static String collectionImageLocalPath(Context context, String sid) {
        return getCamPath(context, sid) + File.separator + "Collection" + File.separator;
    }


    /**
     * Each level is added only when its value is non-blank: mid m1 and time t1 give the sid path
     * plus m1/capture/t1/, while a blank mid with time t1 gives the sid path plus t1/ with no
     * capture level.
     */
    public static String captureLocalPath(Context context, String mid, String captureTime, String sid) {
        String captureLocalPath = getCamPath(context, sid);
        if (!StringUtils.isBlank(mid)) {
            captureLocalPath = StringUtils.join(new String[]{captureLocalPath, mid, File.separator, "capture", File.separator});
        }
        if (!StringUtils.isBlank(captureTime)) {
            captureLocalPath = StringUtils.join(new String[]{captureLocalPath, captureTime, File.separator});
        }
        return captureLocalPath;
    }

    /**
     * Works like captureLocalPath: a blank mid drops the mid/shareCard levels, and a blank sNames
     * drops the last level.
     */
    public static String shareCardLocalPath(Context context, String mid, String sNames, String sid) {
        String shareCardLocalPath = getCamPath(context, sid);
        if (!StringUtils.isBlank(mid)) {
            shareCardLocalPath = StringUtils.join(new String[]{shareCardLocalPath, mid, File.separator, "shareCard", File.separator});
        }
        if (!StringUtils.isBlank(sNames)) {
            shareCardLocalPath = StringUtils.join(new String[]{shareCardLocalPath, sNames, File.separator});
        }
        return shareCardLocalPath;
    }

    /**
     * 获取IOT头像的本地路径
     */
    public static String getUserIconPath() {
        return FileHelper.getRootFilePath() + APP_NAME + File.separator + "PeopleNearby" + File.separator;
    }

    /**
     * 取消通知
     */
    public static void cancelNoftify(int id, Context context) {
        // Looks up its own NotificationManager instead of using the shared field, so it works even
        // before getManager has run.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }

    /**
     * 退出程序
     *
     * @param context
     */
    public static void systemExit(Context context) {
        // Clears all of the app's notifications and then ends the process with status 0; nothing
        // after this call runs.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            manager.cancelAll();
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归删除文件及目录
     */
    public static void delete(File file) {
        // Depth-first: a directory's children go before the directory itself, because a non-empty
        // directory cannot be removed. listFiles returns null on an I/O error, and that case is
        // handled like an empty directory. A path that is neither a file nor a directory, such as
        // a missing one, is left alone.
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }
            for (int i = 0; i < childFiles.length; i++) {
                delete(childFiles[i]);
            }
            file.delete();
        }
    }

    /**
     * 是否包含非单字节字符
     */
    public static boolean isCN(String str) {
        boolean result = true;
        // UTF-8 byte count equals char count only when every char is in U+0000 to U+007F. "abc"
        // gives false, "ab中" gives true (5 bytes against 3 chars), the empty string gives false,
        // and any other non-ASCII character gives true, Chinese or not.
        if (str.getBytes(StandardCharsets.UTF_8).length == str.length()) {
            result = false; // 是英文
        }
        return result;
    }

    /**
     * @return 返回是否是一个合法的电子邮件地址
     */
    public static boolean isEmail(String txt) {

        Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        if (TextUtils.isEmpty(txt)) {
            return false;
        } else {
            // Lowercasing first makes the ending checks below case-insensitive.
            txt = txt.toLowerCase();
        }
        // A few listed misspelled domain endings are rejected before the pattern runs, even though
        // the pattern alone would accept them.
        if (txt.endsWith(".con")) {
            return false;
        }
        if (txt.endsWith(".cm")) {
            return false;
        }
        if (txt.endsWith("@gmial.com")) {
            return false;
        }
        if (txt.endsWith("@gamil.com")) {
            return false;
        }
        if (txt.endsWith("@gmai.com")) {
            return false;
        }
        // matches() requires the whole string to fit the pattern, not just a substring.
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    // 6位、20位，数字\字母\下划线，不能全为数字或下划线
    public static boolean userNameForeignMatcher(String txt) {
        // The two lookaheads reject strings made only of underscores or only of digits; the class
        // then requires 6 to 20 ASCII letters, digits or underscores. abc_12 passes, while 123456
        // and ______ fail.
        String reg = "^(?!_+$)^(?!\\d+$)[a-zA-Z0-9_]{6,20}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    // 6位、20位，数字\字母\下划线，不能全为下划线
    public static boolean userNameMatcher(String txt) {
        // Only the all-underscore lookahead is present, so 123456 passes here while ______ still
        // fails.
        String reg = "^(?!_+$)[a-zA-Z0-9_]{6,20}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    /**
     * 设备分组名：1到6位字母、数字、汉字、下划线
     *
     * @param txt
     * @return
     */
    public static boolean devGroupMatcher(String txt) {
        String reg = "[a-zA-Z0-9\u4e00-\u9fa5_]{1,6}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    /**
     * 设备昵称：1到10位字母、数字、汉字、下划线
     */
    public static boolean devNicknameMatcher(String txt) {
        String reg = "[a-zA-Z0-9\u4e00-\u9fa5_]{1,10}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    /**
     * 门锁昵称：1到10位字母、数字、汉字
     */
    public static boolean lockNicknameMatcher(String txt) {
        // Same rule as devNicknameMatcher but without the underscore.
        String reg = "[a-zA-Z0-9\u4e00-\u9fa5]{1,10}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    /**
     * 验证手机号是否合法
     *
     * @param phone
     * @return true:已证 false：未证
     */
    public static boolean checkMobileOne(String phone) {
        // Null or blank input is false before the regex runs. A match needs exactly 11 digits: one
        // of the listed three-digit prefixes, then 8 more; 13812345678 matches and 12012345678
        // does not.
        if (StringUtils.isNotBlank(phone)) {
            String regex = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$";
            return Pattern.matches(regex, phone);
        }
        return false;
    }

    /**
     * 把手机号中间四位替换成*
     */
    public static String replaceMobile(String phone) {
        // Keeps the first 3 and last 4 digits of each 11-digit run and masks the 4 between, so
        // 13812345678 becomes 138****5678; text with no run of 11 digits comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 验证固定电话号码
     */
    public static boolean checkPhone(String phone) {
        // Accepts 010, 020 to 025, 027 to 029, or 0 plus any three digits as the area code, then 7
        // or 8 digits; for example 01012345678 matches.
        String regex = "^0(10|2[0-5789]|\\d{3})\\d{7,8}$";
        return Pattern.matches(regex, phone);
    }

    /**
     * md5编码
     */
    public static String getMD5(String val) {
        // Hashes the bytes of val in the default charset and writes each of the 16 digest bytes as
        // two lowercase hex digits, giving 32 characters.
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (md5 != null) {
            md5.update(val.getBytes());
        }
        byte[] m = md5.digest();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m.length; i++) {
            // & 0xFF turns a negative byte such as -1 into 255, written as ff, before formatting.
            int v = m[i] & 0xFF;
            if (v < 16) {
                sb.append(0);
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString();
    }

    /**
     * Same two-digit lowercase hex per byte as getMD5: the bytes 0x0A and 0xF0 give 0af0. The
     * buffer is sized at two characters per byte.
     */
    public static String cvtHex(byte[] data) {
        StringBuffer sb = new StringBuffer(data.length * 2);
        for (byte b : data) {
            if ((b & 0xFF) < 0x10)
                sb.append("0");
            sb.append(Integer.toHexString(b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Returns null when MD5 is unavailable; otherwise the same 32-character hex text as getMD5 for
     * the same input.
     */
    public static String md5(String sourceString) {
        byte[] data = null;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(sourceString.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        if (md != null) {
            data = md.digest();
            return cvtHex(data);
        }

        return null;
    }

    /**
     * 判断service是否在运行
     **/
    @SuppressWarnings("deprecation")
    public static boolean serviceAtWorking(Context mContext, String className) {
        // Only services whose process name equals the package name are matched, so a service
        // running in a separately named process is not found. getRunningServices is deprecated and
        // from API 26 reports only the caller's own services.
        ActivityManager am = (ActivityManager) mContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceInfos = am.getRunningServices(Integer.MAX_VALUE);
        if (0 >= serviceInfos.size()) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceInfos) {
            if (serviceInfo.process.equals(mContext.getPackageName())) {
                if (serviceInfo.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            ELog.e(TAG, " isAppOnForeground()-->appProcesses is null... ");
            return false;
        }
        // Decides on the first process whose name equals the package name: true only when its
        // importance is IMPORTANCE_FOREGROUND, false at once otherwise, without checking any
        // further entries.
        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)) {
                if (appProcess.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    ELog.e(TAG," 前台 ");
                    return true;
                } else {
                    ELog.e(TAG," 后台 ");
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Holds the animation last started by runFrame so that stopFrame can reach it; a new runFrame
     * replaces the reference without stopping the previous animation.
     */
    public static AnimationDrawable anim;

    // 逐帧动画播放
    public static void runFrame(String icon, ImageView gifImage, int numSize, Context context) {
        // Frames are looked up by name in the drawable resources: icon ring with numSize 3 loads
        // ring1, ring2 and ring3, each shown for 100 ms and looped. getIdentifier returns 0 for an
        // unknown name, and getDrawable then throws.
        anim = new AnimationDrawable();
        for (int i = 1; i <= numSize; i++) {
            String str = icon + i;// 动画所有帧命名规范，按序号
            @SuppressLint("DiscouragedApi")
            int id = context.getResources().getIdentifier(str, "drawable", context.getPackageName());
            Drawable drawable = context.getResources().getDrawable(id);
            anim.addFrame(drawable, 100);// 每帧时长
        }
        anim.setOneShot(false);// 是否播放一次
        gifImage.setBackgroundDrawable(anim);
        anim.start();
    }

    // 停止播放
    public static void stopFrame() {
        if (null != anim && anim.isRunning()) {
            anim.stop();
        }
    }

    // 延时弹出输入法
    public static void showInputMethod(final EditText editText) {
        // Asks for the soft keyboard 100 ms later on a Timer thread, after which the timer cancels
        // itself so that thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }

        }, 100);
    }

    /** ===================================== **/

    /**
     * 创建录音对象
     */
    private void createAudioRecord() {
        // 获得缓冲区字节大小
        recBufSize = AudioRecord.getMinBufferSize(frequency, channelConfiguration, encodingBitRate);
        ELog.e(TAG," createAudioRecord() recBufSize: " , recBufSize);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency, channelConfiguration, encodingBitRate, recBufSize);
    }

    /**
     * 通过录音读取一次数据检查录音权限
     */
    public boolean audioRecordPermissionCheck(){
        // One read decides the result: -3 (ERROR_INVALID_OPERATION) or 0 bytes mean no access, and
        // any other return value, including other negative codes, is taken as access.
        boolean flag=false;
        ELog.e(TAG," audioRecordPermissionCheck() start... ");
        createAudioRecord();
        try {
            // 开始录音
            audioRecord.startRecording();
            // buffer是字节数据，长度和 minBufferSize一样
            byte[] buffer = new byte[recBufSize];
            int read = audioRecord.read(buffer,0,recBufSize);
            ELog.e(TAG," --- audioRecordPermissionCheck read: --- " ,read);
            if(-3 == read || read == 0){// 读取调用失败 -3；未读到数据
                flag = false;
            } else {
                flag = true;
            }
        }catch (Exception e){
            ELog.e(TAG," ----audioRecordPermissionCheck Exception: ");
            flag = false;
        }
        // Cleanup runs whether or not the read succeeded. An IllegalStateException from stop does
        // not skip release.
        try {
            audioRecord.stop();
        }catch(IllegalStateException e){
            ELog.e(TAG," ----audioRecordPermissionCheck IllegalStateException: ");
        }
        audioRecord.release();// 关闭录音,并释放资源
        audioRecord = null;
        return flag;
    }

    /**
     * 有录音权限
     */
    int audioSource = MediaRecorder.AudioSource.MIC;
    /**
     * Settings for isHasAudioPermission: 44100 Hz stereo 16-bit from the microphone, kept apart
     * from the 8000 Hz mono settings used by createAudioRecord.
     */
    int sampleRateInHz = 44100;//44100、22050、11025、8000
    int channelConfig = AudioFormat.CHANNEL_IN_STEREO;//双声道
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;//指定采样精度(量化位数)，每次采样的大小，这里设置为16bit，一个采样点占16位，即2个字节；
    int bufferSizeInBytes = 0;
    /**
     * Judges by the recording state after startRecording, not by reading data. If that state is
     * not RECORDSTATE_RECORDING, which is also the case when startRecording threw, the recorder is
     * released and false is returned.
     */
    public boolean isHasAudioPermission() {

        bufferSizeInBytes = 0;
        bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);

        audioRecord = new AudioRecord(audioSource, sampleRateInHz,
                channelConfig, audioFormat, bufferSizeInBytes);
        try{
            audioRecord.startRecording();
        }catch (IllegalStateException e){
            e.printStackTrace();
        }

        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            audioRecord = null;
            return false;
        }
        audioRecord.stop();
        audioRecord.release();// 关闭录音,并释放资源
        audioRecord = null;
        return true;
    }

    /**
     * 检查相机权限
     *
     * @return bool 检查结果
     */
    public static boolean checkCameraPermission() {
        Camera mCamera = null;
        boolean permissionCheck = false;
        // Any exception while opening or configuring the back camera gives false, so a busy or
        // missing camera reads the same as denied access.
        try {
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            mCamera.setDisplayOrientation(90);
            permissionCheck = true;
        } catch (Exception e) {
            permissionCheck = false;
        }
        if (permissionCheck) {
            mCamera.release();
            mCamera = null;
        }
        return permissionCheck;
    }

    /**
     * app 切换帐号和销毁时清除通知并注销登录
     */
    public void appLogoutTool(final Activity activity, final DoorBellService doorBellService, final boolean loginThanRegister) { // 切换帐号或主界面

        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();// Active cancelAll
        if (brivaroPreference == null)
            brivaroPreference = new BrivaroPreference(activity);
        brivaroPreference.putInt("badgerCount", 0);//徽章未读为0

        // Has no effect if the shared manager was never filled, since clearAllLocalNotify checks
        // it first.
        BrivaroMytool.getInstance(activity).clearAllLocalNotify();//切换帐号时清除消息角标

        // A single-thread executor runs the one task, and shutdown straight after submit lets that
        // task finish before the thread ends. After a 200 ms sleep the task calls stopReConnServer
        // and then userLogout off the caller's thread; an interrupt during the sleep skips both.
        ExecutorService threadPool = Executors.newSingleThreadExecutor();
        threadPool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    doorBellService.stopReConnServer();
                    doorBellService.userLogout(true);//Lock
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        threadPool.shutdown();

    }

    /**
     * 截取字符
     *
     * @param strTemp  目标字符
     * @param strLeft  从某个字符开始
     * @param strRight 到某个字符结束
     * @return 返回截取后的完整字符
     */
    public static String brivaroSubString(String strTemp, String strLeft, String strRight) {
        // Blank input throws a NullPointerException with a message instead of returning. The
        // result runs from the first strLeft, inclusive, to the first strRight, exclusive, both
        // searched from the start: ("[ab]", "[", "]") gives "[ab". A null bound means the start or
        // end of the text; a bound that is not found gives -1, and substring then throws.
        if (StringUtils.isBlank(strTemp)) {
            throw new NullPointerException("Exception, BrivaroMyTool brivaroSubString StrTemp is Null...");
        }
        int rightIndex = strTemp.length();
        int leftIndex = 0;
        if (null != strLeft) {
            leftIndex = strTemp.indexOf(strLeft);
        }
        if (null != strRight) {
            rightIndex = strTemp.indexOf(strRight);
        }
        return strTemp.substring(leftIndex, rightIndex);
    }

    /**
     * 按时间戳降序排序后，取指定下标的数据
     */
    public Map.Entry<Long, Integer> getMapByIndex(HashMap<Long, Integer> maItemsPerPageMap, int size) {
        // Copies the entries, sorts them by key from largest to smallest, and returns the one at
        // position size, which must be below the entry count or get throws. With keys 10, 30 and
        // 20 the order is 30, 20, 10, so size 1 returns the entry with key 20.
        List<Map.Entry<Long, Integer>> mappingList = new ArrayList<Map.Entry<Long, Integer>>(maItemsPerPageMap.entrySet());
        //通过比较器实现比较排序
        Collections.sort(mappingList, new Comparator<Map.Entry<Long, Integer>>() {
            public int compare(Map.Entry<Long, Integer> mapping1, Map.Entry<Long, Integer> mapping2) {
                return mapping2.getKey().compareTo(mapping1.getKey());//降序
            }
        });
        return mappingList.get(size);
    }

    /**
     * Return whether both app or process was alive. true if app or process was alive, otherwise false.
     *
     * @param context
     * @return
     */
    public static boolean isAppAlive(Context context) {
        String packageName = context.getApplicationContext().getPackageName();
        // A failed uid lookup returns -1, which skips both checks and gives false; otherwise the
        // result is true when a task's base activity belongs to the package or any running service
        // has that uid.
        int pId = getPackageUid(context.getApplicationContext(), packageName);
        boolean rstA = false;
        boolean rstB = false;
        if (pId > 0) {
            rstA = isAppRunning(context.getApplicationContext(), packageName);
            rstB = isProcessRunning(context.getApplicationContext(), pId);
            ELog.i(TAG, "isAppAlive: " + (rstA || rstB) + " pName :" + packageName + " rstA :" + rstA + " rstB: "
                    + rstB);
        }
        return rstA || rstB;
    }

    /**
     * 判断app进程是否存活。 isAppRunning true if app was alive, otherwise false.
     *
     * @param context
     * @param packageName 包名，即对应manifest中的package属性。
     * @return
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks is deprecated and from API 21 returns only the caller's own tasks; at
        // most 100 are checked here.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断进程是否存活
     *
     * @param pId :进程id
     * @return true if process was alive, otherwise false.
     */
    public static boolean isProcessRunning(Context context, int pId) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares the given id with serviceInfo.uid for at most 200 running services; isAppAlive
        // passes in the uid from getPackageUid.
        List<ActivityManager.RunningServiceInfo> serviceList = am.getRunningServices(200);
        if (serviceList.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            if (pId == serviceInfo.uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通过程序的包名获取该程序的uid getPackageUid
     *
     * @param context
     * @param packageName 包名
     * @return 返回-1表示不存在，否则返回该应用的有效uid
     */
    public static int getPackageUid(Context context, String packageName) {
        // Any failure, such as NameNotFoundException for an unknown package, is caught and gives
        // -1.
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                ELog.i("", applicationInfo.uid);
                return applicationInfo.uid;
            }
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * 使用ELog.i按每3800个字符分段打印长文本
     */
    public static void log4K(String str, String content) {
        // p is the end index of each 3800-character piece and is cut down to the length only when
        // the remainder is shorter. For 9000 characters the pieces are 0 to 3800, 3800 to 7600,
        // then p is 11400, so it is set to 9000 and the last piece is 7600 to 9000. Empty content
        // logs nothing.
        int p = 3800, start = 0;
        while (start < content.length()) {
            if (content.length() < p) {
                p = content.length();
                ELog.i(str, content.substring(start, p));
            } else {
                ELog.i(str,content.substring(start, p));
            }
            start = p;
            p += 3800;
        }
    }

    /**
     * Maps month, day, year or season to its Chinese unit label; any other non-null value falls
     * back to the day label, and a null unit makes the string switch throw NullPointerException.
     */
    public static String getLengthUnit(String unit) {
        String value = "天";
        switch (unit) {
            case "month":
                value = "个月";
                break;
            case "day":
                value = "天";
                break;
            case "year":
                value = "年";
                break;
            case "season":
                value = "季";
                break;
        }
        return value;
    }

    public static void popBgChange(Activity activity,boolean popIsShow) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The alpha is 0.7 while a popup shows and 1.0 otherwise; FLAG_DIM_BEHIND is cleared in
        // both cases, so the whole window fades rather than gaining a dim layer behind it.
        if (popIsShow) {
            params.alpha = 0.7f;//这行代码是将背景变暗
        }else {
            params.alpha = 1.0f;//先让背景重回原来样子。
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //去掉灰色阴影层
        activity.getWindow().setAttributes(params);
    }

    public static boolean getAppIsForcestop(Context context){
        // Reads appIsForcestop from the private brivaro_prefs file; false when the key has never
        // been written.
        SharedPreferences preferences = context.getSharedPreferences("brivaro_prefs", Context.MODE_PRIVATE);
        return preferences.getBoolean("appIsForcestop",false);
    }

    /**
     * 解锁屏幕的工具类
     */
    public static void unLockScreen(Activity activity){
        // These flags act on this activity's window only while it is shown: together they let it
        // appear over the lock screen, wake the display, keep the screen on, and ask to dismiss a
        // non-secure keyguard.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED                                               // 点亮状态
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD          // 解锁
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );//点亮屏幕，dismiss解锁。
    }


}
