/*
 * Stores TabM1DeviceDetailsInfo entities in a fifteen-column SQLite table. The first column is a
 * nullable INTEGER primary key, five are nullable text columns and nine are NOT NULL integers.
 * Each field's Property ordinal ties three things together: its place in the CREATE TABLE column
 * list, its cursor column at offset plus ordinal, and its bind position at ordinal plus one.
 * bindValues turns an entity into statement parameters, and readEntity turns a cursor row back
 * into an entity, either new or existing. After an insert, updateKeyAfterInsert writes the
 * assigned row id into the entity, which makes hasKey true from then on.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabM1DeviceDetailsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_M1_DEVICE_DETAILS_INFO".
 */
public class TabM1DeviceDetailsInfoDao extends AbstractDao<TabM1DeviceDetailsInfo, Long> {

    public static final String TABLENAME = "TAB_M1_DEVICE_DETAILS_INFO";

    /**
     * Properties of entity TabM1DeviceDetailsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, running from 0 to 14 with no gaps.
         * Adding a field means shifting the cursor reads and bind indices to match.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Msg_type_id = new Property(3, String.class, "msg_type_id", false, "MSG_TYPE_ID");
        /**
         * Dev_type_id sits among the text properties but is primitive int, so its column is NOT
         * NULL and it is always bound, never skipped.
         */
        public final static Property Dev_type_id = new Property(4, int.class, "dev_type_id", false, "DEV_TYPE_ID");
        public final static Property Datetime = new Property(5, String.class, "datetime", false, "DATETIME");
        public final static Property Rev = new Property(6, String.class, "rev", false, "REV");
        public final static Property Led_stat = new Property(7, int.class, "led_stat", false, "LED_STAT");
        /**
         * R, G, B and W reuse their property names as column names, so queries refer to the
         * columns "R", "G", "B" and "W".
         */
        public final static Property R = new Property(8, int.class, "r", false, "R");
        public final static Property G = new Property(9, int.class, "g", false, "G");
        public final static Property B = new Property(10, int.class, "b", false, "B");
        public final static Property W = new Property(11, int.class, "w", false, "W");
        public final static Property Ring_tone = new Property(12, int.class, "ring_tone", false, "RING_TONE");
        public final static Property Ring_vol = new Property(13, int.class, "ring_vol", false, "RING_VOL");
        public final static Property Wifi_type = new Property(14, int.class, "wifi_type", false, "WIFI_TYPE");
    }

    public TabM1DeviceDetailsInfoDao(DaoConfig config) {
        super(config);
    }

    public TabM1DeviceDetailsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, running this against an existing table makes SQLite reject the
        // statement.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_M1_DEVICE_DETAILS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"MSG_TYPE_ID\" TEXT," + // 3: msg_type_id
                "\"DEV_TYPE_ID\" INTEGER NOT NULL," + // 4: dev_type_id
                "\"DATETIME\" TEXT," + // 5: datetime
                "\"REV\" TEXT," + // 6: rev
                "\"LED_STAT\" INTEGER NOT NULL," + // 7: led_stat
                "\"R\" INTEGER NOT NULL," + // 8: r
                "\"G\" INTEGER NOT NULL," + // 9: g
                "\"B\" INTEGER NOT NULL," + // 10: b
                "\"W\" INTEGER NOT NULL," + // 11: w
                "\"RING_TONE\" INTEGER NOT NULL," + // 12: ring_tone
                "\"RING_VOL\" INTEGER NOT NULL," + // 13: ring_vol
                "\"WIFI_TYPE\" INTEGER NOT NULL);"); // 14: wifi_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_M1_DEVICE_DETAILS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabM1DeviceDetailsInfo entity) {
        // Clearing first matters when a statement is reused between entities. A skipped null field
        // would otherwise keep the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving position 1 unbound for a null id lets SQLite choose the row id on insert.
            stmt.bindLong(1, id);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(2, bid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String msg_type_id = entity.getMsg_type_id();
        if (msg_type_id != null) {
            stmt.bindString(4, msg_type_id);
        }
        // dev_type_id has ordinal 4, so it binds at position 5. Every index in this method is the
        // field's ordinal plus one.
        stmt.bindLong(5, entity.getDev_type_id());

        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(6, datetime);
        }

        String rev = entity.getRev();
        if (rev != null) {
            stmt.bindString(7, rev);
        }
        // The eight primitive fields from led_stat to wifi_type fill positions 8 through 15 in
        // ordinal order, all bound even when their value is 0.
        stmt.bindLong(8, entity.getLed_stat());
        stmt.bindLong(9, entity.getR());
        stmt.bindLong(10, entity.getG());
        stmt.bindLong(11, entity.getB());
        stmt.bindLong(12, entity.getW());
        stmt.bindLong(13, entity.getRing_tone());
        stmt.bindLong(14, entity.getRing_vol());
        stmt.bindLong(15, entity.getWifi_type());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabM1DeviceDetailsInfo entity) {
        // Keep this overload in step with the DatabaseStatement one: any change to a binding has
        // to be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(2, bid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String msg_type_id = entity.getMsg_type_id();
        if (msg_type_id != null) {
            stmt.bindString(4, msg_type_id);
        }
        stmt.bindLong(5, entity.getDev_type_id());

        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(6, datetime);
        }

        String rev = entity.getRev();
        if (rev != null) {
            stmt.bindString(7, rev);
        }
        stmt.bindLong(8, entity.getLed_stat());
        stmt.bindLong(9, entity.getR());
        stmt.bindLong(10, entity.getG());
        stmt.bindLong(11, entity.getB());
        stmt.bindLong(12, entity.getW());
        stmt.bindLong(13, entity.getRing_tone());
        stmt.bindLong(14, entity.getRing_vol());
        stmt.bindLong(15, entity.getWifi_type());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at ordinal 0, so it is read from offset + 0. isNull is checked first so a
        // NULL key stays null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabM1DeviceDetailsInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order 0 to 14. Example: with offset 3, wifi_type is
        // read from cursor column 17.
        TabM1DeviceDetailsInfo entity = new TabM1DeviceDetailsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msg_type_id
            cursor.getInt(offset + 4), // dev_type_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // datetime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // rev
            cursor.getInt(offset + 7), // led_stat
            cursor.getInt(offset + 8), // r
            cursor.getInt(offset + 9), // g
            cursor.getInt(offset + 10), // b
            cursor.getInt(offset + 11), // w
            cursor.getInt(offset + 12), // ring_tone
            cursor.getInt(offset + 13), // ring_vol
            cursor.getInt(offset + 14) // wifi_type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabM1DeviceDetailsInfo entity, int offset) {
        // Overwrites every field of the given instance, setting text fields to null when their
        // columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsg_type_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDev_type_id(cursor.getInt(offset + 4));
        entity.setDatetime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRev(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The integer columns are read with getInt and no isNull check, which the NOT NULL schema
        // makes sufficient.
        entity.setLed_stat(cursor.getInt(offset + 7));
        entity.setR(cursor.getInt(offset + 8));
        entity.setG(cursor.getInt(offset + 9));
        entity.setB(cursor.getInt(offset + 10));
        entity.setW(cursor.getInt(offset + 11));
        entity.setRing_tone(cursor.getInt(offset + 12));
        entity.setRing_vol(cursor.getInt(offset + 13));
        entity.setWifi_type(cursor.getInt(offset + 14));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabM1DeviceDetailsInfo entity, long rowId) {
        // The row id chosen by the database becomes the entity's id and is also returned as the
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabM1DeviceDetailsInfo entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabM1DeviceDetailsInfo entity) {
        // The entity must be non-null here; a null id means it has not yet been stored with a
        // known key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as updatable in place, matching the setter-based
        // readEntity overload.
        return true;
    }

}
