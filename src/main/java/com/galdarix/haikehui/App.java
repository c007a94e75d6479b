package com.galdarix.haikehui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$property;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_anfang_home;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_home;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_member;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.galdarix.duodu.DuoDuHelper;
import com.zalladex.nayun.util.SystemUtil;
import com.zalladex.lechange.business.LeChangeBusiness;
import com.zalladex.nayun.base.BaseApp;
import com.zalladex.nayun.login.util.QuickLoginGenerator;
import com.zalladex.nayun.main.HomeApp;
import com.zalladex.nayun.main.ui.home.HomeMainActivity;
import com.zalladex.nayun.util.ActivityManager;
import com.zalladex.nayun.util.Constant;
import com.zalladex.nayun.util.DbUtil;
import com.zalladex.nayun.util.Prefs;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.java.brivaro.service.DoorBellService;
import com.java.brivaro.util.AddDevTools;
import com.java.brivaro.util.BrivaroMytool;
import com.java.brivaro.util.BrivaroPreference;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Application entry point; only getInstance() exposes this instance to the rest of the app.
 */
public class App extends HomeApp {
    private static App app;
    private IWXAPI api;
    public static int appType;
    private String TAG = "APP_LOG";

    /**
     * Returns null until onCreate has reached the assignment below.
     */
    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRouter();
        // Assigned after super.onCreate(), so code run from HomeApp's onCreate that calls
        // getInstance() still sees null.
        app = this;
        QuickLoginGenerator.init();
        ToastUtils.init(this);
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        Constant.WX_APPID = "YOUR_WX_APPID";
        appType = 2;
        // Must come after Constant.WX_APPID is set, or registration uses the previous value.
        api.registerApp(Constant.WX_APPID);

        // 注册 SDK 初始化
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().setDebugLogger(this, s -> Log.i("个推验证---", s));


        // Runs only in the process whose name equals the package name, so other processes of the
        // app skip these SDK setups.
        if (inMainProcess()) {
            DuoDuHelper.init(this);
            LeChangeBusiness.getInstance().init("YOUR_LECHANGE_APP_ID", "YOUR_LECHANGE_APP_SECRET", "openapi.lechange.cn:443");
            TuyaHomeSdk.init(this);//初始化SDK
            TuyaHomeSdk.setDebugMode(true);//设置debug包
            TuyaOptimusSdk.init(BaseApp.getInstance());

            // Invoked when the Tuya SDK requires a new login: wipes local session data, logs out
            // of Brivaro and sends the user to quick login.
            TuyaHomeSdk.setOnNeedLoginListener(context -> {
                DbUtil.clearDb();
                Prefs.with(BaseApp.getInstance()).clear();
                DuoDuHelper.quit();
                TuyaHomeSdk.onDestroy();
                MMKV mmkv = MMKV.defaultMMKV();
                if (mmkv.containsKey("X-HainaCloud-Token")) {
                    mmkv.removeValueForKey("X-HainaCloud-Token");
                }
                if (mmkv.containsKey("homeId")) {
                    mmkv.removeValueForKey("homeId");
                }
                // Captured before navigating so the same activity is used for the Brivaro logout and
                // finished at the end.
                Activity activity = ActivityManager.getManager().currentActivity();
                if (activity != null && !activity.isFinishing()) {
                    BrivaroMytool.getInstance(BaseApp.getInstance()).appLogoutTool(activity, DoorBellService.getServiceInstance(), true);
                }
                AddDevTools.clearAllNotify(new BrivaroPreference(BaseApp.getInstance()), getApplicationContext());
                // 跳转到登录界面
                ARouter.getInstance()
                        .build("/anfangLogin/app/zalladex/quicklogin")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                // Home and the captured activity are closed explicitly after the NEW_TASK |
                // CLEAR_TASK navigation to the login page.
                ActivityManager.getManager().finishActivity(HomeMainActivity.class);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            });
        }
        // Outside the main-process check, so this runs in every process.
        IoTSmart.init(this);
    }

    /**
     * ARouter finds the generated route tables by scanning the APK's dex; where there is none (the
     * Robolectric host) it finds nothing, so the tables are registered here, before init, which
     * needs the library's own table (its interceptor service). No Root names the "property" group.
     * The groups go in as their Roots name them: addRouteGroup would refuse the anfang ones, whose
     * routes carry the group name in lower case. When a process makes a second App (each
     * Robolectric test does), ARouter still holds the first one's context, so it is started again.
     */
    private void initRouter() {
        if (app != null) {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        }
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        groups.put("arouter", ARouter$$Group$$arouter.class);
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$module_anfang_home().loadInto(groups);
        new ARouter$$Root$$module_home().loadInto(groups);
        new ARouter$$Root$$module_member().loadInto(groups);
        groups.put("property", ARouter$$Group$$property.class);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }

    public IWXAPI getWXApi() {
        return api;
    }

    //突破64K方法限制
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time
        // onCreate initialises the SDKs.
        MultiDex.install(this);
    }

    /**
     * False when SystemUtil returns null or any other process name.
     */
    private boolean inMainProcess() {
        String packageName = getPackageName();
        String processName = SystemUtil.getProcessName(this);
        return packageName.equals(processName);
    }
}
