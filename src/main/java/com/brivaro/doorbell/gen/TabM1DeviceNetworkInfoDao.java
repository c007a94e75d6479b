/*
 * Maps TabM1DeviceNetworkInfo entities to an eight-column SQLite table with a nullable INTEGER
 * primary key, three nullable text columns and four NOT NULL integer columns. createTable defines
 * the columns in Property ordinal order. bindValues binds each field at its ordinal plus one, and
 * readEntity reads each from cursor column offset plus ordinal, so all three must stay aligned.
 * After an insert, updateKeyAfterInsert writes the row id back into the entity, so getKey returns
 * it.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabM1DeviceNetworkInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_M1_DEVICE_NETWORK_INFO".
 */
public class TabM1DeviceNetworkInfoDao extends AbstractDao<TabM1DeviceNetworkInfo, Long> {

    public static final String TABLENAME = "TAB_M1_DEVICE_NETWORK_INFO";

    /**
     * Properties of entity TabM1DeviceNetworkInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 fix each field's column position, cursor index and bind index; only Id
         * has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Ssid = new Property(3, String.class, "ssid", false, "SSID");
        /**
         * Rssi, Stat, Type and Model are primitive int and map to NOT NULL columns, so they can
         * never be read back as null.
         */
        public final static Property Rssi = new Property(4, int.class, "rssi", false, "RSSI");
        public final static Property Stat = new Property(5, int.class, "stat", false, "STAT");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property Model = new Property(7, int.class, "model", false, "MODEL");
    }

    public TabM1DeviceNetworkInfoDao(DaoConfig config) {
        super(config);
    }

    public TabM1DeviceNetworkInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of columns in this statement is what makes the ordinal-based cursor reads
        // correct.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_M1_DEVICE_NETWORK_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"SSID\" TEXT," + // 3: ssid
                "\"RSSI\" INTEGER NOT NULL," + // 4: rssi
                "\"STAT\" INTEGER NOT NULL," + // 5: stat
                "\"TYPE\" INTEGER NOT NULL," + // 6: type
                "\"MODEL\" INTEGER NOT NULL);"); // 7: model
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_M1_DEVICE_NETWORK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabM1DeviceNetworkInfo entity) {
        // Clears values bound for a previous entity, so null text fields below end up as SQL NULL.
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

        // ssid has ordinal 3, so it binds at position 4 and is skipped when null.
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(4, ssid);
        }
        // Primitive fields are always bound. Example: getRssi() returning -60 binds -60 at
        // position 5.
        stmt.bindLong(5, entity.getRssi());
        stmt.bindLong(6, entity.getStat());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getModel());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabM1DeviceNetworkInfo entity) {
        // This mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must
        // bind the same values at the same positions.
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

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(4, ssid);
        }
        stmt.bindLong(5, entity.getRssi());
        stmt.bindLong(6, entity.getStat());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getModel());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column yields a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabM1DeviceNetworkInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. Example: with offset 0, model
        // comes from column 7.
        TabM1DeviceNetworkInfo entity = new TabM1DeviceNetworkInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ssid
            cursor.getInt(offset + 4), // rssi
            cursor.getInt(offset + 5), // stat
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7) // model
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabM1DeviceNetworkInfo entity, int offset) {
        // Overwrites all fields of an existing instance; NULL text columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSsid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getInt is used without isNull because these columns are declared NOT NULL.
        entity.setRssi(cursor.getInt(offset + 4));
        entity.setStat(cursor.getInt(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setModel(cursor.getInt(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabM1DeviceNetworkInfo entity, long rowId) {
        // Example: if the insert returns rowId 3, getId() returns 3 afterwards and 3 is returned
        // as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabM1DeviceNetworkInfo entity) {
        // Null entity returns null instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabM1DeviceNetworkInfo entity) {
        // Requires a non-null entity, since entity is dereferenced without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
