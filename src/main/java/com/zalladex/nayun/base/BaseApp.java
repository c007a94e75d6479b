package com.zalladex.nayun.base;

import android.app.Application;

import com.zalladex.nayun.entity.DaoMaster;
import com.zalladex.nayun.entity.DaoSession;
import com.zalladex.nayun.util.ActivityManager;

/**
 * Application base: keeps the running instance for BaseApp.getInstance(), hands itself to
 * ActivityManager so open activities are tracked, and opens the local greenDAO store on first use.
 */
public class BaseApp extends Application {
    private static BaseApp instance;
    private DaoSession daoSession;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ActivityManager.getManager().attach(this);
    }

    public synchronized DaoSession getDBDaoSession() {
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(this, "nayun.db");
        }
        return daoSession;
    }
}
