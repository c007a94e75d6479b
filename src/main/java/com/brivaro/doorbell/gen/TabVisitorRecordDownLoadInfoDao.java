/*
 * Stores TabVisitorRecordDownLoadInfo objects in a nine-column SQLite table keyed by _id. Each
 * Properties ordinal sets a column's position in createTable, its bind index (ordinal + 1) in both
 * bindValues overloads and its cursor offset in both readEntity methods, so these must change
 * together. The five int fields map to NOT NULL columns and are always bound; the String fields
 * may be NULL. The AbstractDao base class calls these overrides, and after an insert
 * updateKeyAfterInsert copies SQLite's row id into the entity.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabVisitorRecordDownLoadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_VISITOR_RECORD_DOWN_LOAD_INFO".
 */
public class TabVisitorRecordDownLoadInfoDao extends AbstractDao<TabVisitorRecordDownLoadInfo, Long> {

    public static final String TABLENAME = "TAB_VISITOR_RECORD_DOWN_LOAD_INFO";

    /**
     * Properties of entity TabVisitorRecordDownLoadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property: ordinal 0, bind index 1, cursor column offset + 0; a null value means the
         * row id is left for SQLite to assign.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property StartTime = new Property(4, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, String.class, "endTime", false, "END_TIME");
        /**
         * LIMIT is an SQL keyword; it works as a column name only because createTable
         * double-quotes every column name.
         */
        public final static Property Limit = new Property(6, int.class, "limit", false, "LIMIT");
        /**
         * The property is spelled Offest and its column OFFEST; queries have to use these names as
         * they stand.
         */
        public final static Property Offest = new Property(7, int.class, "offest", false, "OFFEST");
        /**
         * Last ordinal, 8: bind index 9 and cursor column offset + 8.
         */
        public final static Property Max = new Property(8, int.class, "max", false, "MAX");
    }

    public TabVisitorRecordDownLoadInfoDao(DaoConfig config) {
        super(config);
    }

    public TabVisitorRecordDownLoadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order, which the bind indexes and cursor offsets below depend
        // on; the quoted names also cover the LIMIT keyword.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_VISITOR_RECORD_DOWN_LOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"TYPE\" INTEGER NOT NULL," + // 3: type
                "\"START_TIME\" TEXT," + // 4: startTime
                "\"END_TIME\" TEXT," + // 5: endTime
                "\"LIMIT\" INTEGER NOT NULL," + // 6: limit
                "\"OFFEST\" INTEGER NOT NULL," + // 7: offest
                "\"MAX\" INTEGER NOT NULL);"); // 8: max
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_VISITOR_RECORD_DOWN_LOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabVisitorRecordDownLoadInfo entity) {
        // Clearing ensures a String field that is null, and so skipped, is stored as NULL rather
        // than as a value left from an earlier binding of this statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id means NULL in the INTEGER PRIMARY KEY column, so SQLite assigns a new row
        // id.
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
        // type is an int with a NOT NULL column, so it is bound even when it is 0.
        stmt.bindLong(4, entity.getType());

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(5, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }
        // limit, offest and max go to bind indexes 7 to 9, matching their ordinals 6 to 8 plus
        // one.
        stmt.bindLong(7, entity.getLimit());
        stmt.bindLong(8, entity.getOffest());
        stmt.bindLong(9, entity.getMax());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabVisitorRecordDownLoadInfo entity) {
        // Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement type;
        // keep both in step.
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
        stmt.bindLong(4, entity.getType());

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(5, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }
        stmt.bindLong(7, entity.getLimit());
        stmt.bindLong(8, entity.getOffest());
        stmt.bindLong(9, entity.getMax());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the Id column at offset + 0, the column readEntity uses for id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabVisitorRecordDownLoadInfo readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset + 0 to offset + 8 in ordinal order; with offset
        // 0, for example, max comes from column 8.
        TabVisitorRecordDownLoadInfo entity = new TabVisitorRecordDownLoadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // startTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endTime
            cursor.getInt(offset + 6), // limit
            cursor.getInt(offset + 7), // offest
            cursor.getInt(offset + 8) // max
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabVisitorRecordDownLoadInfo entity, int offset) {
        // Refills an existing instance from the same columns as the constructor path, so objects
        // already held show the stored values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setStartTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLimit(cursor.getInt(offset + 6));
        entity.setOffest(cursor.getInt(offset + 7));
        entity.setMax(cursor.getInt(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabVisitorRecordDownLoadInfo entity, long rowId) {
        // The row id from SQLite becomes the entity's id and the key returned to the base class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabVisitorRecordDownLoadInfo entity) {
        if (entity != null) {
            // A null entity gives a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabVisitorRecordDownLoadInfo entity) {
        // Calls getId with no null check, so the entity must be non-null, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may write row ids back into entities and refresh
        // existing instances.
        return true;
    }

}
