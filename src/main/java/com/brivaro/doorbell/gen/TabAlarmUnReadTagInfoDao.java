/*
 * Stores TabAlarmUnReadTagInfo rows in SQLite through greenDAO's AbstractDao: a key, a bid, a
 * userName and two NOT NULL integer flags per row. bindValues copies an object's fields into a
 * prepared statement for insert or update, and readEntity turns a cursor row back into an object.
 * After an insert, updateKeyAfterInsert writes the assigned row id onto the object. The Property
 * ordinals, the CREATE column order, the bind indices (ordinal + 1) and the cursor positions
 * (offset + ordinal) form one shared layout that every method depends on.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabAlarmUnReadTagInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_ALARM_UN_READ_TAG_INFO".
 */
public class TabAlarmUnReadTagInfoDao extends AbstractDao<TabAlarmUnReadTagInfo, Long> {

    public static final String TABLENAME = "TAB_ALARM_UN_READ_TAG_INFO";

    /**
     * Properties of entity TabAlarmUnReadTagInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property AlarmInfoFlag = new Property(3, int.class, "alarmInfoFlag", false, "ALARM_INFO_FLAG");
        public final static Property ImageInfoFlag = new Property(4, int.class, "imageInfoFlag", false, "IMAGE_INFO_FLAG");
    }

    public TabAlarmUnReadTagInfoDao(DaoConfig config) {
        super(config);
    }

    public TabAlarmUnReadTagInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the plain CREATE TABLE fails if the table is already present;
        // with true the call can be repeated at every start-up.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_ALARM_UN_READ_TAG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"ALARM_INFO_FLAG\" INTEGER NOT NULL," + // 3: alarmInfoFlag
                "\"IMAGE_INFO_FLAG\" INTEGER NOT NULL);"); // 4: imageInfoFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS
        // "TAB_ALARM_UN_READ_TAG_INFO", so dropping a missing table is not an error; either way,
        // all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_ALARM_UN_READ_TAG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabAlarmUnReadTagInfo entity) {
        // clearBindings resets values left by an earlier use of the statement, so a null bid or
        // userName is stored as NULL rather than as the previous row's text.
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
        // Both flags are primitive ints and are always bound, even when zero; for example,
        // alarmInfoFlag 0 and imageInfoFlag 2 store 0 at index 4 and 2 at index 5.
        stmt.bindLong(4, entity.getAlarmInfoFlag());
        stmt.bindLong(5, entity.getImageInfoFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabAlarmUnReadTagInfo entity) {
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
        stmt.bindLong(4, entity.getAlarmInfoFlag());
        stmt.bindLong(5, entity.getImageInfoFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset + 0 is read, and a NULL id returns null, so callers can tell a row
        // without a key from one with id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabAlarmUnReadTagInfo readEntity(Cursor cursor, int offset) {
        // The constructor arguments are passed by position, so their order must match both the
        // entity constructor and the column order; the two int flags are read without isNull
        // because their columns are NOT NULL.
        TabAlarmUnReadTagInfo entity = new TabAlarmUnReadTagInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3), // alarmInfoFlag
            cursor.getInt(offset + 4) // imageInfoFlag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabAlarmUnReadTagInfo entity, int offset) {
        // Refreshes an existing object in place, using the same positions and null handling as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlarmInfoFlag(cursor.getInt(offset + 3));
        entity.setImageInfoFlag(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabAlarmUnReadTagInfo entity, long rowId) {
        // The row id returned by SQLite becomes the object's id, because "_id" is declared INTEGER
        // PRIMARY KEY and so aliases rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabAlarmUnReadTagInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabAlarmUnReadTagInfo entity) {
        // getId is called without a null test on entity, so callers must pass a real object; the
        // result is false until an id is set or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
