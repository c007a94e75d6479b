/*
 * Builds the schema of a greenDAO database. It creates or drops the tables of the 34 DAOs it
 * knows, registers each DAO class so sessions can get its configuration, and opens sessions over
 * one database handle. OpenHelper connects it to Android's open-helper lifecycle and creates every
 * table the first time a database file is opened. A new DAO needs a line in createAllTables,
 * dropAllTables and the constructor alike; otherwise its table or its DAO configuration is absent
 * at run time.
 */
package com.brivaro.doorbell.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version {@value #SCHEMA_VERSION}): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the base master and to the open helper. SQLiteOpenHelper compares it with the
     * version stored in the file to decide between creating and upgrading.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one at a time in this fixed order. With ifNotExists false, a table
        // that already exists makes execSQL throw, and the run stops at that table.
        TabAdverThemeInfoDao.createTable(db, ifNotExists);
        TabAlarmDevice433InfoDao.createTable(db, ifNotExists);
        TabAlarmUnReadTagInfoDao.createTable(db, ifNotExists);
        TabBuddyInfoDao.createTable(db, ifNotExists);
        TabCustomMsgInfoDao.createTable(db, ifNotExists);
        TabDeviceAlarmSettingsDao.createTable(db, ifNotExists);
        TabDeviceDetailsInfoDao.createTable(db, ifNotExists);
        TabDevVistorInfoDao.createTable(db, ifNotExists);
        TabE1ProAlarmMsgCountInfoDao.createTable(db, ifNotExists);
        TabE1ProAlarmMsgInfoDao.createTable(db, ifNotExists);
        TabE1ProDetailsInfoDao.createTable(db, ifNotExists);
        TabFaceGroupListInfoDao.createTable(db, ifNotExists);
        TabFavoritesInfoDao.createTable(db, ifNotExists);
        TabGetCommonObjectDataInfoDao.createTable(db, ifNotExists);
        TabIntegralLimitInfoDao.createTable(db, ifNotExists);
        TabIntegralLogInfoDao.createTable(db, ifNotExists);
        TabLowBatDevInfoDao.createTable(db, ifNotExists);
        TabM1DeviceDetailsInfoDao.createTable(db, ifNotExists);
        TabM1DeviceNetworkInfoDao.createTable(db, ifNotExists);
        TabMyFavoriteStatusInfoDao.createTable(db, ifNotExists);
        TabPersonalDataInfoDao.createTable(db, ifNotExists);
        TabPirMessageInfoDao.createTable(db, ifNotExists);
        TabR700DeviceDetailsInfoDao.createTable(db, ifNotExists);
        TabS1DevSettingsDetailsInfoDao.createTable(db, ifNotExists);
        TabSmartDevInfoDao.createTable(db, ifNotExists);
        TabSmartLockAlarmInfoDao.createTable(db, ifNotExists);
        TabSmartLockInfoDao.createTable(db, ifNotExists);
        TabSmartLockMessageInfoDao.createTable(db, ifNotExists);
        TabSmartLockMsgNicknameDao.createTable(db, ifNotExists);
        TabUserAllDetialsInfoDao.createTable(db, ifNotExists);
        TabVisitorRecordDownLoadInfoDao.createTable(db, ifNotExists);
        TabVisitorRecordInfoDao.createTable(db, ifNotExists);
        UserServiceAllInfoDao.createTable(db, ifNotExists);
        // The last table; the same order is kept in the drop list and in the registration list.
        CommunityCountProtocolInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Dropping a table deletes all its rows. With ifExists true, a table that was never
        // created is skipped instead of raising an error.
        TabAdverThemeInfoDao.dropTable(db, ifExists);
        TabAlarmDevice433InfoDao.dropTable(db, ifExists);
        TabAlarmUnReadTagInfoDao.dropTable(db, ifExists);
        TabBuddyInfoDao.dropTable(db, ifExists);
        TabCustomMsgInfoDao.dropTable(db, ifExists);
        TabDeviceAlarmSettingsDao.dropTable(db, ifExists);
        TabDeviceDetailsInfoDao.dropTable(db, ifExists);
        TabDevVistorInfoDao.dropTable(db, ifExists);
        TabE1ProAlarmMsgCountInfoDao.dropTable(db, ifExists);
        TabE1ProAlarmMsgInfoDao.dropTable(db, ifExists);
        TabE1ProDetailsInfoDao.dropTable(db, ifExists);
        TabFaceGroupListInfoDao.dropTable(db, ifExists);
        TabFavoritesInfoDao.dropTable(db, ifExists);
        TabGetCommonObjectDataInfoDao.dropTable(db, ifExists);
        TabIntegralLimitInfoDao.dropTable(db, ifExists);
        TabIntegralLogInfoDao.dropTable(db, ifExists);
        TabLowBatDevInfoDao.dropTable(db, ifExists);
        TabM1DeviceDetailsInfoDao.dropTable(db, ifExists);
        TabM1DeviceNetworkInfoDao.dropTable(db, ifExists);
        TabMyFavoriteStatusInfoDao.dropTable(db, ifExists);
        TabPersonalDataInfoDao.dropTable(db, ifExists);
        TabPirMessageInfoDao.dropTable(db, ifExists);
        TabR700DeviceDetailsInfoDao.dropTable(db, ifExists);
        TabS1DevSettingsDetailsInfoDao.dropTable(db, ifExists);
        TabSmartDevInfoDao.dropTable(db, ifExists);
        TabSmartLockAlarmInfoDao.dropTable(db, ifExists);
        TabSmartLockInfoDao.dropTable(db, ifExists);
        TabSmartLockMessageInfoDao.dropTable(db, ifExists);
        TabSmartLockMsgNicknameDao.dropTable(db, ifExists);
        TabUserAllDetialsInfoDao.dropTable(db, ifExists);
        TabVisitorRecordDownLoadInfoDao.dropTable(db, ifExists);
        TabVisitorRecordInfoDao.dropTable(db, ifExists);
        UserServiceAllInfoDao.dropTable(db, ifExists);
        CommunityCountProtocolInfoDao.dropTable(db, ifExists);
    }

    /**
     * Wraps the Android database in greenDAO's Database interface and delegates to the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the schema version. Each registerDaoClass call below builds
        // a DaoConfig for one DAO and stores it in daoConfigMap, which every new session reads.
        super(db, SCHEMA_VERSION);
        registerDaoClass(TabAdverThemeInfoDao.class);
        registerDaoClass(TabAlarmDevice433InfoDao.class);
        registerDaoClass(TabAlarmUnReadTagInfoDao.class);
        registerDaoClass(TabBuddyInfoDao.class);
        registerDaoClass(TabCustomMsgInfoDao.class);
        registerDaoClass(TabDeviceAlarmSettingsDao.class);
        registerDaoClass(TabDeviceDetailsInfoDao.class);
        registerDaoClass(TabDevVistorInfoDao.class);
        registerDaoClass(TabE1ProAlarmMsgCountInfoDao.class);
        registerDaoClass(TabE1ProAlarmMsgInfoDao.class);
        registerDaoClass(TabE1ProDetailsInfoDao.class);
        registerDaoClass(TabFaceGroupListInfoDao.class);
        registerDaoClass(TabFavoritesInfoDao.class);
        registerDaoClass(TabGetCommonObjectDataInfoDao.class);
        registerDaoClass(TabIntegralLimitInfoDao.class);
        registerDaoClass(TabIntegralLogInfoDao.class);
        registerDaoClass(TabLowBatDevInfoDao.class);
        registerDaoClass(TabM1DeviceDetailsInfoDao.class);
        registerDaoClass(TabM1DeviceNetworkInfoDao.class);
        registerDaoClass(TabMyFavoriteStatusInfoDao.class);
        registerDaoClass(TabPersonalDataInfoDao.class);
        registerDaoClass(TabPirMessageInfoDao.class);
        registerDaoClass(TabR700DeviceDetailsInfoDao.class);
        registerDaoClass(TabS1DevSettingsDetailsInfoDao.class);
        registerDaoClass(TabSmartDevInfoDao.class);
        registerDaoClass(TabSmartLockAlarmInfoDao.class);
        registerDaoClass(TabSmartLockInfoDao.class);
        registerDaoClass(TabSmartLockMessageInfoDao.class);
        registerDaoClass(TabSmartLockMsgNicknameDao.class);
        registerDaoClass(TabUserAllDetialsInfoDao.class);
        registerDaoClass(TabVisitorRecordDownLoadInfoDao.class);
        registerDaoClass(TabVisitorRecordInfoDao.class);
        registerDaoClass(UserServiceAllInfoDao.class);
        registerDaoClass(CommunityCountProtocolInfoDao.class);
    }

    /**
     * Uses the Session identity scope. Within one session, a row loaded twice by key comes back as
     * the same cached object until it is detached, which is why a bulk delete that skips detaching
     * needs detachAll afterwards.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller pick the scope; IdentityScopeType.None, for example, builds a fresh object
     * on every read instead of caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * SCHEMA_VERSION is supplied here, so subclasses pass only the context and the file name.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the file has no stored version, which means on the first open of a
            // new database. Since no table should exist yet, createAllTables is called with
            // ifNotExists false.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
}
