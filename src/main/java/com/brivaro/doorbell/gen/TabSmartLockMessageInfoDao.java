/*
 * Stores TabSmartLockMessageInfo objects in a fourteen-column SQLite table keyed by _id. The
 * Properties ordinals fix one column order that the DDL in createTable, the bind indexes in both
 * bindValues overloads and the cursor offsets in both readEntity methods all follow. To add or
 * move a field, change all four places together, or values are written to or read from the wrong
 * column. String fields may be NULL in the table; int fields are NOT NULL and are always bound.
 * The AbstractDao base class drives these methods, and updateKeyAfterInsert puts the row id SQLite
 * assigns back into the entity.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabSmartLockMessageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_SMART_LOCK_MESSAGE_INFO".
 */
public class TabSmartLockMessageInfoDao extends AbstractDao<TabSmartLockMessageInfo, Long> {

    public static final String TABLENAME = "TAB_SMART_LOCK_MESSAGE_INFO";

    /**
     * Properties of entity TabSmartLockMessageInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 means bind index 2 and cursor column offset + 1; every property follows the
         * same rule of bind index = ordinal + 1.
         */
        public final static Property Lid = new Property(1, String.class, "lid", false, "LID");
        public final static Property Oid = new Property(2, String.class, "oid", false, "OID");
        /**
         * An int property maps to a NOT NULL column, so bindValues binds it unconditionally and
         * the read methods take getInt without a null check.
         */
        public final static Property State = new Property(3, int.class, "state", false, "STATE");
        public final static Property P1_type = new Property(4, int.class, "p1_type", false, "P1_TYPE");
        public final static Property P1_num = new Property(5, int.class, "p1_num", false, "P1_NUM");
        public final static Property P2_type = new Property(6, int.class, "p2_type", false, "P2_TYPE");
        public final static Property P2_num = new Property(7, int.class, "p2_num", false, "P2_NUM");
        public final static Property Time = new Property(8, String.class, "time", false, "TIME");
        public final static Property Devid = new Property(9, String.class, "devid", false, "DEVID");
        public final static Property UserName = new Property(10, String.class, "userName", false, "USER_NAME");
        /**
         * The column is named CREATE, an SQL keyword; createTable wraps every column name in
         * double quotes, which lets SQLite accept it as a name.
         */
        public final static Property Create = new Property(11, String.class, "create", false, "CREATE");
        public final static Property DateStr = new Property(12, String.class, "dateStr", false, "DATE_STR");
        /**
         * Highest ordinal, 13: bind index 14 and cursor column offset + 13, the last column of the
         * row.
         */
        public final static Property Context = new Property(13, String.class, "context", false, "CONTEXT");
    }

    public TabSmartLockMessageInfoDao(DaoConfig config) {
        super(config);
    }

    public TabSmartLockMessageInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Each column is quoted and listed in ordinal order, and that order must match the indexes
        // used in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_SMART_LOCK_MESSAGE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LID\" TEXT," + // 1: lid
                "\"OID\" TEXT," + // 2: oid
                "\"STATE\" INTEGER NOT NULL," + // 3: state
                "\"P1_TYPE\" INTEGER NOT NULL," + // 4: p1_type
                "\"P1_NUM\" INTEGER NOT NULL," + // 5: p1_num
                "\"P2_TYPE\" INTEGER NOT NULL," + // 6: p2_type
                "\"P2_NUM\" INTEGER NOT NULL," + // 7: p2_num
                "\"TIME\" TEXT," + // 8: time
                "\"DEVID\" TEXT," + // 9: devid
                "\"USER_NAME\" TEXT," + // 10: userName
                "\"CREATE\" TEXT," + // 11: create
                "\"DATE_STR\" TEXT," + // 12: dateStr
                "\"CONTEXT\" TEXT);"); // 13: context
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_SMART_LOCK_MESSAGE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabSmartLockMessageInfo entity) {
        // Clearing first means that a null String field, which is skipped below, is stored as NULL
        // rather than as a value left from an earlier binding of the same statement; for example,
        // one entity with lid set and a next with lid null would otherwise both store the first
        // lid.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving a null id unbound stores NULL in the INTEGER PRIMARY KEY column, so SQLite
        // assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String lid = entity.getLid();
        if (lid != null) {
            stmt.bindString(2, lid);
        }

        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(3, oid);
        }
        // These five ints are bound even when 0, because their columns are NOT NULL and have no
        // default.
        stmt.bindLong(4, entity.getState());
        stmt.bindLong(5, entity.getP1_type());
        stmt.bindLong(6, entity.getP1_num());
        stmt.bindLong(7, entity.getP2_type());
        stmt.bindLong(8, entity.getP2_num());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }

        String devid = entity.getDevid();
        if (devid != null) {
            stmt.bindString(10, devid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(12, create);
        }

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(13, dateStr);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(14, context);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabSmartLockMessageInfo entity) {
        // Same bindings as the DatabaseStatement overload, written against the Android
        // SQLiteStatement type; a column change has to be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String lid = entity.getLid();
        if (lid != null) {
            stmt.bindString(2, lid);
        }

        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(3, oid);
        }
        stmt.bindLong(4, entity.getState());
        stmt.bindLong(5, entity.getP1_type());
        stmt.bindLong(6, entity.getP1_num());
        stmt.bindLong(7, entity.getP2_type());
        stmt.bindLong(8, entity.getP2_num());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(9, time);
        }

        String devid = entity.getDevid();
        if (devid != null) {
            stmt.bindString(10, devid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(11, userName);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(12, create);
        }

        String dateStr = entity.getDateStr();
        if (dateStr != null) {
            stmt.bindString(13, dateStr);
        }

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(14, context);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the Id column at offset + 0, matching the column the read methods use
        // for id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabSmartLockMessageInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity, passing the columns to the constructor in ordinal order. offset is
        // where this entity's columns begin in the cursor row, so the same code works when the row
        // holds more columns in front of them.
        TabSmartLockMessageInfo entity = new TabSmartLockMessageInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // oid
            cursor.getInt(offset + 3), // state
            cursor.getInt(offset + 4), // p1_type
            cursor.getInt(offset + 5), // p1_num
            cursor.getInt(offset + 6), // p2_type
            cursor.getInt(offset + 7), // p2_num
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // devid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // userName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // create
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dateStr
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // context
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabSmartLockMessageInfo entity, int offset) {
        // Refills an existing instance field by field from the same columns as the constructor
        // path, so an object already held elsewhere shows the stored values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setState(cursor.getInt(offset + 3));
        entity.setP1_type(cursor.getInt(offset + 4));
        entity.setP1_num(cursor.getInt(offset + 5));
        entity.setP2_type(cursor.getInt(offset + 6));
        entity.setP2_num(cursor.getInt(offset + 7));
        entity.setTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDevid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDateStr(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setContext(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabSmartLockMessageInfo entity, long rowId) {
        // Stores the SQLite row id in the entity and returns it as the key the base class uses for
        // that object from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabSmartLockMessageInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabSmartLockMessageInfo entity) {
        // Calls getId directly, so the entity must not be null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may write row ids back into entities and refresh
        // existing instances in place.
        return true;
    }

}
