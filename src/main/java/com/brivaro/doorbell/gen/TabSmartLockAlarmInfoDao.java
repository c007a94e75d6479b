/*
 * Maps TabSmartLockAlarmInfo objects to one SQLite table through greenDAO's AbstractDao, which
 * drives these methods for inserts, updates, loads and deletes. createTable and dropTable manage
 * the schema, bindValues writes ten fields into a statement, and readEntity builds or refills an
 * entity from a cursor row. All of them keep one order: the Property ordinal equals the column
 * position and the cursor offset, and the bind index is one higher. After an insert without an id,
 * updateKeyAfterInsert stores the key SQLite generated.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabSmartLockAlarmInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_SMART_LOCK_ALARM_INFO".
 */
public class TabSmartLockAlarmInfoDao extends AbstractDao<TabSmartLockAlarmInfo, Long> {

    /**
     * The name is repeated literally in createTable and dropTable and must match there.
     */
    public static final String TABLENAME = "TAB_SMART_LOCK_ALARM_INFO";

    /**
     * Properties of entity TabSmartLockAlarmInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name,
         * with ordinals 0 to 9 in column order. Id, stored in _id, is the only key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Lid = new Property(1, String.class, "lid", false, "LID");
        public final static Property Aid = new Property(2, String.class, "aid", false, "AID");
        /**
         * Alarm is the only int field, which makes it the only NOT NULL column. At ordinal 3 it is
         * read from offset + 3 and bound at index 4.
         */
        public final static Property Alarm = new Property(3, int.class, "alarm", false, "ALARM");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
        public final static Property Create = new Property(6, String.class, "create", false, "CREATE");
        public final static Property Devid = new Property(7, String.class, "devid", false, "DEVID");
        public final static Property DateStr = new Property(8, String.class, "dateStr", false, "DATE_STR");
        public final static Property Context = new Property(9, String.class, "context", false, "CONTEXT");
    }

    public TabSmartLockAlarmInfoDao(DaoConfig config) {
        super(config);
    }

    public TabSmartLockAlarmInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the quoted table name. Without the
        // clause, creating an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Quoting makes the keyword CREATE usable as a column name. _id as INTEGER PRIMARY KEY
        // aliases the rowid, so a NULL id on insert gets a generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_SMART_LOCK_ALARM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LID\" TEXT," + // 1: lid
                "\"AID\" TEXT," + // 2: aid
                "\"ALARM\" INTEGER NOT NULL," + // 3: alarm
                "\"TIME\" TEXT," + // 4: time
                "\"USER_NAME\" TEXT," + // 5: userName
                "\"CREATE\" TEXT," + // 6: create
                "\"DEVID\" TEXT," + // 7: devid
                "\"DATE_STR\" TEXT," + // 8: dateStr
                "\"CONTEXT\" TEXT);"); // 9: context
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // If ifExists is false and the table is missing, the statement fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_SMART_LOCK_ALARM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabSmartLockAlarmInfo entity) {
        // Null strings are skipped rather than bound, so every parameter is first reset to NULL. A
        // reused statement then cannot keep the previous entity's value in a skipped slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String lid = entity.getLid();
        if (lid != null) {
            stmt.bindString(2, lid);
        }

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
        // alarm is an int and cannot be null, so it is bound with no check.
        stmt.bindLong(4, entity.getAlarm());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(7, create);
        }

        String devid = entity.getDevid();
        if (devid != null) {
            stmt.bindString(8, devid);
        }

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(9, dateStr);
        }

        // context is the last column, bind index 10, and is left NULL when the field is null.
        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(10, context);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabSmartLockAlarmInfo entity) {
        // Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement. Both
        // must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String lid = entity.getLid();
        if (lid != null) {
            stmt.bindString(2, lid);
        }

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
        stmt.bindLong(4, entity.getAlarm());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(7, create);
        }

        String devid = entity.getDevid();
        if (devid != null) {
            stmt.bindString(8, devid);
        }

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(9, dateStr);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(10, context);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, the _id. A NULL there yields
        // null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabSmartLockAlarmInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order. Text columns go through isNull so
        // NULL becomes null, while alarm is read directly as its column is NOT NULL. For example,
        // with offset 2, alarm comes from cursor column 5.
        TabSmartLockAlarmInfo entity = new TabSmartLockAlarmInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // aid
            cursor.getInt(offset + 3), // alarm
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // create
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // devid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // dateStr
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // context
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabSmartLockAlarmInfo entity, int offset) {
        // Sets every field of an existing entity, id included, from the row, leaving nothing of
        // its earlier state.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlarm(cursor.getInt(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDevid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDateStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContext(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabSmartLockAlarmInfo entity, long rowId) {
        // Because _id aliases the rowid, the insert's row id is the key. Storing it ties the
        // object to its row for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabSmartLockAlarmInfo entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabSmartLockAlarmInfo entity) {
        // Dereferences entity, so it must not be null. Only a null id means no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities are mutable, as the key write-back and the in-place
        // readEntity require.
        return true;
    }

}
