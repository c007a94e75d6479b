/*
 * Extends the greenDAO-generated DaoMaster.OpenHelper so the app supplies its own database helper.
 * Both constructors pass the context, database name and optional cursor factory up to the parent.
 * The overridden onUpgrade logs the old and new schema versions.
 */
package com.brivaro.doorbell.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.brivaro.doorbell.gen.DaoMaster;
import com.brivaro.icvss.utils.ELog;

import org.greenrobot.greendao.database.Database;

/**
 * desc   :OnlineOpenHelper 真实数据库升级管理helper
 */

public class OnlineOpenHelper extends DaoMaster.OpenHelper {
    private boolean columnExist;

    public OnlineOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Only this three-argument form logs the database name through ELog; the two-argument form
     * passes straight to the parent without logging.
     */
    public OnlineOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);

        ELog.i("greenDAO"," OnlineOpenHelper start...name: "  , name );

    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The platform helper calls this when the file's stored version is below the version the
        // helper was opened with, for example 3 to 5, and both numbers go to the log.
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion);
        for (int i = oldVersion; i < newVersion; i++) {

        }
    }

}
