/*
 * Ties greenDAO to four entity tables (EstateWeb, HouseOwnerInfo, HouseProperty, LoginInfo) at one
 * schema version. The static helpers create or drop all four tables in a fixed order. OpenHelper
 * builds the tables when the database is first created, and DevOpenHelper rebuilds them on
 * upgrade. A DaoMaster instance registers each DAO class so its config lands in daoConfigMap, and
 * newSession hands that map to a DaoSession, which builds the DAO objects.
 */
package com.zalladex.nayun.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3）: knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both open helpers and to the superclass; raising it sends an existing database
     * through onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        EstateWebDao.createTable(db, ifNotExists);
        HouseOwnerInfoDao.createTable(db, ifNotExists);
        HousePropertyDao.createTable(db, ifNotExists);
        LoginInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        EstateWebDao.dropTable(db, ifExists);
        HouseOwnerInfoDao.dropTable(db, ifExists);
        HousePropertyDao.dropTable(db, ifExists);
        LoginInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because it leaves onUpgrade to subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false makes each table use a plain CREATE TABLE, so this must only run on a
            // database that lacks these tables: a new one, or one just emptied by dropAllTables.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Tables are dropped with IF EXISTS before onCreate, so recreating them never meets an
            // existing table; every stored row is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so an older file is wiped and rebuilt
        // before the session is made.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registration fills daoConfigMap, which newSession passes on; a DAO class not registered here
     * would make DaoSession's map lookup return null.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(EstateWebDao.class);
        registerDaoClass(HouseOwnerInfoDao.class);
        registerDaoClass(HousePropertyDao.class);
        registerDaoClass(LoginInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
