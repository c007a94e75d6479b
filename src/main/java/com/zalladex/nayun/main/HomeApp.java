/*
 * Starts the doorbell service by binding to it when it is not found among this app's running
 * services, then sets up the shared image loader with default settings. On terminate it unbinds
 * with the same connection object. The binding and the running-service check meet in
 * startDoorBellService, which reads the system's running-service list through serviceAtWorking.
 */
package com.zalladex.nayun.main;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.zalladex.nayun.base.BaseApp;
import com.java.brivaro.service.DoorBellService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

/**
 * 项目主页APP
 */
public class HomeApp extends BaseApp {
    //呼叫启动服务
    private Intent intentDoorBellService = null;       //调用呼叫服务启动的intent
    /**
     * Held in a field so the instance passed to bindService is the same one later passed to
     * unbindService. Its callbacks only log a disconnect and ignore the binder, so nothing here
     * keeps a reference to the service.
     */
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("HomeApp", " onServiceDisconnected() start... ");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate, so the base application's setup is finished before the bind
        // is requested.
        startDoorBellService(); //呼叫服务启动到后台
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        // ImageLoader is a process-wide singleton, so any image display call must come after this
        // init.
        ImageLoader.getInstance().init(config);


    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unbinds with the conn field that startDoorBellService used to bind.
        unbindService(conn);
    }

    /*
     * 启动呼叫服务-服务未运行时绑定
     * */
    public void startDoorBellService() {
        Log.i("HomeApp", " startDoorBellService() start... ");
        Log.d("====", " startDoorBellService() start... ");
        // The intent is built once and reused on later calls. getServiceInstance must return
        // non-null here, or getClass throws NullPointerException.
        if (intentDoorBellService == null) {					//首次调用时创建intent
            intentDoorBellService = new Intent(this, DoorBellService.getServiceInstance().getClass());
            // The package name is stored as the intent's MIME type. The target is still the
            // explicit service class given above.
            intentDoorBellService.setType(this.getPackageName());
        }
        // This must equal the fully qualified class name that ActivityManager reports for the
        // service, or the check below never matches.
        String nameService = "com.java.brivaro.service.DoorBellService";
        boolean isWork = serviceAtWorking(this, nameService);

        if (!isWork) {
            // With BIND_AUTO_CREATE the service is created if needed and kept alive while this
            // binding exists.
            this.bindService(intentDoorBellService, conn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 判断此类型的服务是否已经启动
     *
     * @return true, if is service runing
     */
    public static boolean serviceAtWorking(Context con, String nameService) {
        // ACTIVITY_SERVICE is the constant inherited from Context.
        ActivityManager myManager = (ActivityManager)con.getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService =
                myManager.getRunningServices(Integer.MAX_VALUE);
        // An empty list and a list with no match both end in false.
        if(runningService.size() > 0) {
            for (int i = 0; i < runningService.size(); i++) {
                // 获取接口名
                String serviceName = runningService.get(i).service
                        .getClassName();
                //获取包名
                String pro=runningService.get(i).process;
                // A match needs both the process name to equal the package name and the class name
                // to equal nameService. For example, a service of that class running in a process
                // named "<package>:remote" is not counted, and false is returned.
                if (pro.equals(con.getPackageName())) {
                    if (serviceName.equals(nameService)) {
                        return true;
                    }
                }
            }// for end
            //如果没有找到服务则返回false
            return false;
        }else {
            //服务集合为空，也就是该服务没有启动
            return false;
        }
    }
}
