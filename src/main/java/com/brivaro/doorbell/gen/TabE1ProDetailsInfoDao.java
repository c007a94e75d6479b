/*
 * Maps TabE1ProDetailsInfo objects to rows of the SQLite table TAB_E1_PRO_DETAILS_INFO through
 * greenDAO's AbstractDao, keyed by a Long id held in the _id column. Writes go through bindValues,
 * which copies the fifteen fields into statement parameters 1 to 15. Reads go through readEntity
 * and readKey, which pull the same fields back from cursor columns offset+0 to offset+14.
 * Properties, createTable, both bindValues and both readEntity methods share one column order, so
 * a field added or moved must change in all of them together. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabE1ProDetailsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_E1_PRO_DETAILS_INFO".
 */
public class TabE1ProDetailsInfoDao extends AbstractDao<TabE1ProDetailsInfo, Long> {

    /**
     * Must match the quoted name in createTable and dropTable, which spell the name out rather
     * than use this constant.
     */
    public static final String TABLENAME = "TAB_E1_PRO_DETAILS_INFO";

    /**
     * Properties of entity TabE1ProDetailsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, primary-key flag and column name;
         * the ordinal is the cursor column read at offset+ordinal and is one less than the bind
         * index, so Lock_state with ordinal 4 is bound at parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Lock_id = new Property(2, String.class, "lock_id", false, "LOCK_ID");
        public final static Property Msg_id = new Property(3, String.class, "msg_id", false, "MSG_ID");
        /**
         * Every int-typed property maps to an INTEGER NOT NULL column, which is why bindValues and
         * readEntity handle these without null checks.
         */
        public final static Property Lock_state = new Property(4, int.class, "lock_state", false, "LOCK_STATE");
        public final static Property Main_bolt_state = new Property(5, int.class, "main_bolt_state", false, "MAIN_BOLT_STATE");
        public final static Property Back_lock_state = new Property(6, int.class, "back_lock_state", false, "BACK_LOCK_STATE");
        public final static Property Battery = new Property(7, int.class, "battery", false, "BATTERY");
        public final static Property Wifi_state = new Property(8, int.class, "wifi_state", false, "WIFI_STATE");
        public final static Property Lock_off_remind = new Property(9, int.class, "lock_off_remind", false, "LOCK_OFF_REMIND");
        public final static Property Wifi_name = new Property(10, String.class, "wifi_name", false, "WIFI_NAME");
        public final static Property Wifi_rssi = new Property(11, int.class, "wifi_rssi", false, "WIFI_RSSI");
        public final static Property Vnum = new Property(12, int.class, "vnum", false, "VNUM");
        public final static Property EservedFieldStr = new Property(13, String.class, "eservedFieldStr", false, "ESERVED_FIELD_STR");
        public final static Property EservedFieldInt = new Property(14, int.class, "eservedFieldInt", false, "ESERVED_FIELD_INT");
    }

    public TabE1ProDetailsInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor but also passes the DaoSession to the base class.
     */
    public TabE1ProDetailsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false SQLite
        // raises an error if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, so an insert that leaves
        // it NULL gets a row id assigned; String fields become nullable TEXT and int fields
        // INTEGER NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_E1_PRO_DETAILS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOCK_ID\" TEXT," + // 2: lock_id
                "\"MSG_ID\" TEXT," + // 3: msg_id
                "\"LOCK_STATE\" INTEGER NOT NULL," + // 4: lock_state
                "\"MAIN_BOLT_STATE\" INTEGER NOT NULL," + // 5: main_bolt_state
                "\"BACK_LOCK_STATE\" INTEGER NOT NULL," + // 6: back_lock_state
                "\"BATTERY\" INTEGER NOT NULL," + // 7: battery
                "\"WIFI_STATE\" INTEGER NOT NULL," + // 8: wifi_state
                "\"LOCK_OFF_REMIND\" INTEGER NOT NULL," + // 9: lock_off_remind
                "\"WIFI_NAME\" TEXT," + // 10: wifi_name
                "\"WIFI_RSSI\" INTEGER NOT NULL," + // 11: wifi_rssi
                "\"VNUM\" INTEGER NOT NULL," + // 12: vnum
                "\"ESERVED_FIELD_STR\" TEXT," + // 13: eservedFieldStr
                "\"ESERVED_FIELD_INT\" INTEGER NOT NULL);"); // 14: eservedFieldInt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_E1_PRO_DETAILS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabE1ProDetailsInfo entity) {
        // A statement can be run again for another entity, so earlier values are cleared first; a
        // null field then leaves its parameter unbound, which SQLite treats as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so an insert stores NULL in _id and SQLite picks the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String lock_id = entity.getLock_id();
        if (lock_id != null) {
            stmt.bindString(3, lock_id);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(4, msg_id);
        }
        // The primitive int fields have no null case and always fill parameters 5 to 10, 12, 13
        // and 15.
        stmt.bindLong(5, entity.getLock_state());
        stmt.bindLong(6, entity.getMain_bolt_state());
        stmt.bindLong(7, entity.getBack_lock_state());
        stmt.bindLong(8, entity.getBattery());
        stmt.bindLong(9, entity.getWifi_state());
        stmt.bindLong(10, entity.getLock_off_remind());

        String wifi_name = entity.getWifi_name();
        if (wifi_name != null) {
            stmt.bindString(11, wifi_name);
        }
        stmt.bindLong(12, entity.getWifi_rssi());
        stmt.bindLong(13, entity.getVnum());

        String eservedFieldStr = entity.getEservedFieldStr();
        if (eservedFieldStr != null) {
            stmt.bindString(14, eservedFieldStr);
        }
        stmt.bindLong(15, entity.getEservedFieldInt());
    }

    /**
     * Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement; the
     * two must stay identical parameter for parameter.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TabE1ProDetailsInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String lock_id = entity.getLock_id();
        if (lock_id != null) {
            stmt.bindString(3, lock_id);
        }

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(4, msg_id);
        }
        stmt.bindLong(5, entity.getLock_state());
        stmt.bindLong(6, entity.getMain_bolt_state());
        stmt.bindLong(7, entity.getBack_lock_state());
        stmt.bindLong(8, entity.getBattery());
        stmt.bindLong(9, entity.getWifi_state());
        stmt.bindLong(10, entity.getLock_off_remind());

        String wifi_name = entity.getWifi_name();
        if (wifi_name != null) {
            stmt.bindString(11, wifi_name);
        }
        stmt.bindLong(12, entity.getWifi_rssi());
        stmt.bindLong(13, entity.getVnum());

        String eservedFieldStr = entity.getEservedFieldStr();
        if (eservedFieldStr != null) {
            stmt.bindString(14, eservedFieldStr);
        }
        stmt.bindLong(15, entity.getEservedFieldInt());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, at offset; a NULL there gives
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabE1ProDetailsInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the constructor's parameter order must match the table
        // layout; with offset 3, id comes from column 3 and eservedFieldInt from column 17.
        TabE1ProDetailsInfo entity = new TabE1ProDetailsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lock_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msg_id
            cursor.getInt(offset + 4), // lock_state
            cursor.getInt(offset + 5), // main_bolt_state
            cursor.getInt(offset + 6), // back_lock_state
            cursor.getInt(offset + 7), // battery
            cursor.getInt(offset + 8), // wifi_state
            cursor.getInt(offset + 9), // lock_off_remind
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // wifi_name
            cursor.getInt(offset + 11), // wifi_rssi
            cursor.getInt(offset + 12), // vnum
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // eservedFieldStr
            cursor.getInt(offset + 14) // eservedFieldInt
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabE1ProDetailsInfo entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offsets as
        // the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLock_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsg_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLock_state(cursor.getInt(offset + 4));
        entity.setMain_bolt_state(cursor.getInt(offset + 5));
        entity.setBack_lock_state(cursor.getInt(offset + 6));
        entity.setBattery(cursor.getInt(offset + 7));
        entity.setWifi_state(cursor.getInt(offset + 8));
        entity.setLock_off_remind(cursor.getInt(offset + 9));
        entity.setWifi_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setWifi_rssi(cursor.getInt(offset + 11));
        entity.setVnum(cursor.getInt(offset + 12));
        entity.setEservedFieldStr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEservedFieldInt(cursor.getInt(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabE1ProDetailsInfo entity, long rowId) {
        // Stores the row id as the entity's id so getKey and later updates or deletes refer to the
        // inserted row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabE1ProDetailsInfo entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabE1ProDetailsInfo entity) {
        // An entity whose id is null counts as keyless; updateKeyAfterInsert ends that state by
        // setting the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class the entity's fields can be set after creation, which the
        // three-argument readEntity and updateKeyAfterInsert rely on.
        return true;
    }

}
