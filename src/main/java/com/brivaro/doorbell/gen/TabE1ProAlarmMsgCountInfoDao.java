/*
 * Stores TabE1ProAlarmMsgCountInfo objects in the 7-column TAB_E1_PRO_ALARM_MSG_COUNT_INFO table
 * through greenDAO's AbstractDao. Besides the Long key, each row holds a user name, a lock id,
 * three int counters and one text field. bindValues writes fields into statement slots 1 to 7,
 * readEntity reads them back from cursor columns offset to offset + 6, and updateKeyAfterInsert
 * stores the rowid of a new row in the object. These positions and the column list in createTable
 * must stay in step.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabE1ProAlarmMsgCountInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_E1_PRO_ALARM_MSG_COUNT_INFO".
 */
public class TabE1ProAlarmMsgCountInfoDao extends AbstractDao<TabE1ProAlarmMsgCountInfo, Long> {

    public static final String TABLENAME = "TAB_E1_PRO_ALARM_MSG_COUNT_INFO";

    /**
     * Properties of entity TabE1ProAlarmMsgCountInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is both the cursor position relative to offset and one less than the bind
         * slot; ListDayAndCountStr at ordinal 6 binds at slot 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Lock_id = new Property(2, String.class, "lock_id", false, "LOCK_ID");
        /**
         * int properties back INTEGER NOT NULL columns, unlike the String ones, which may hold
         * NULL.
         */
        public final static Property InfoType = new Property(3, int.class, "infoType", false, "INFO_TYPE");
        public final static Property TotalDay = new Property(4, int.class, "totalDay", false, "TOTAL_DAY");
        public final static Property TotalCount = new Property(5, int.class, "totalCount", false, "TOTAL_COUNT");
        public final static Property ListDayAndCountStr = new Property(6, String.class, "listDayAndCountStr", false, "LIST_DAY_AND_COUNT_STR");
    }

    public TabE1ProAlarmMsgCountInfoDao(DaoConfig config) {
        super(config);
    }

    public TabE1ProAlarmMsgCountInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS, so repeated calls on an existing table do not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_E1_PRO_ALARM_MSG_COUNT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOCK_ID\" TEXT," + // 2: lock_id
                "\"INFO_TYPE\" INTEGER NOT NULL," + // 3: infoType
                "\"TOTAL_DAY\" INTEGER NOT NULL," + // 4: totalDay
                "\"TOTAL_COUNT\" INTEGER NOT NULL," + // 5: totalCount
                "\"LIST_DAY_AND_COUNT_STR\" TEXT);"); // 6: listDayAndCountStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_E1_PRO_ALARM_MSG_COUNT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabE1ProAlarmMsgCountInfo entity) {
        // Clearing first matters because the statement is reused: a String field that is null here
        // is skipped, and without the clear the previous entity's value would remain in that slot.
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
        // The three counters are primitives and always bound; their slots 4 to 6 follow from
        // ordinals 3 to 5.
        stmt.bindLong(4, entity.getInfoType());
        stmt.bindLong(5, entity.getTotalDay());
        stmt.bindLong(6, entity.getTotalCount());

        String listDayAndCountStr = entity.getListDayAndCountStr();
        if (listDayAndCountStr != null) {
            stmt.bindString(7, listDayAndCountStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabE1ProAlarmMsgCountInfo entity) {
        // Same slot layout as the DatabaseStatement overload, for a raw SQLiteStatement; the two
        // must change together.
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
        stmt.bindLong(4, entity.getInfoType());
        stmt.bindLong(5, entity.getTotalDay());
        stmt.bindLong(6, entity.getTotalCount());

        String listDayAndCountStr = entity.getListDayAndCountStr();
        if (listDayAndCountStr != null) {
            stmt.bindString(7, listDayAndCountStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, for example column 0 when this table is queried
        // alone.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabE1ProAlarmMsgCountInfo readEntity(Cursor cursor, int offset) {
        // Reads the seven columns in ordinal order into the all-fields constructor; with offset 4,
        // userName comes from column 5 and listDayAndCountStr from column 10.
        TabE1ProAlarmMsgCountInfo entity = new TabE1ProAlarmMsgCountInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lock_id
            cursor.getInt(offset + 3), // infoType
            cursor.getInt(offset + 4), // totalDay
            cursor.getInt(offset + 5), // totalCount
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // listDayAndCountStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabE1ProAlarmMsgCountInfo entity, int offset) {
        // Overwrites every field of an existing object, including its id, from the same columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLock_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInfoType(cursor.getInt(offset + 3));
        entity.setTotalDay(cursor.getInt(offset + 4));
        entity.setTotalCount(cursor.getInt(offset + 5));
        entity.setListDayAndCountStr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabE1ProAlarmMsgCountInfo entity, long rowId) {
        // Hands the rowid of the new row back to the object, so that it now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabE1ProAlarmMsgCountInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabE1ProAlarmMsgCountInfo entity) {
        // No null check on entity here, unlike getKey.
        return entity.getId() != null;
    }

    /**
     * Marks objects of this type as changeable in place, which the setter calls in readEntity and
     * updateKeyAfterInsert rely on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
