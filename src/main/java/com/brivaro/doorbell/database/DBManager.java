package com.brivaro.doorbell.database;

import com.brivaro.doorbell.gen.DaoMaster;
import com.brivaro.doorbell.gen.DaoSession;
import com.zalladex.nayun.base.BaseApp;

/**
 * Opens the doorbell database once per process and hands out its session.
 */
public class DBManager {
    public static final String DB_NAME = "brivaro_doorbell.db";
    private static DaoSession daoSession;
    private static BaseApp openedFor;

    /**
     * The session of the running application's database (a new application, as in a fresh test
     * run, opens its own).
     */
    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null || openedFor != BaseApp.getInstance()) {
            openedFor = BaseApp.getInstance();
            OnlineOpenHelper helper = new OnlineOpenHelper(openedFor, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
