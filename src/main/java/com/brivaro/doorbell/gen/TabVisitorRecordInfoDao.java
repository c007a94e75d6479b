/*
 * Maps TabVisitorRecordInfo objects to rows of the TAB_VISITOR_RECORD_INFO table for greenDAO,
 * keyed by a Long id kept in the _id column. Each property's ordinal in Properties drives every
 * other step: createTable lists the columns in that order, both bindValues methods bind field n to
 * statement parameter n+1, and both readEntity methods read field n from cursor column offset+n.
 * On insert a null id is left for SQLite to fill, and updateKeyAfterInsert copies the new row id
 * back into the entity. The eight text fields may be null, while type, op_type and hasPreview are
 * ints stored in NOT NULL columns.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabVisitorRecordInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_VISITOR_RECORD_INFO".
 */
public class TabVisitorRecordInfoDao extends AbstractDao<TabVisitorRecordInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TAB_VISITOR_RECORD_INFO";

    /**
     * Properties of entity TabVisitorRecordInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary key property, at ordinal 0, so the id is statement parameter 1 and
         * cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Fid = new Property(3, String.class, "fid", false, "FID");
        public final static Property DevNick = new Property(4, String.class, "devNick", false, "DEV_NICK");
        public final static Property Ringtime = new Property(5, String.class, "ringtime", false, "RINGTIME");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property ServiceContext = new Property(7, String.class, "serviceContext", false, "SERVICE_CONTEXT");
        /**
         * This and the next two properties are int.class, so their columns are NOT NULL and they
         * are read with getInt without an isNull check.
         */
        public final static Property Type = new Property(8, int.class, "type", false, "TYPE");
        public final static Property Op_type = new Property(9, int.class, "op_type", false, "OP_TYPE");
        /**
         * Example: HasPreview has ordinal 10, so it is bound as parameter 11 and read from cursor
         * column offset+10.
         */
        public final static Property HasPreview = new Property(10, int.class, "hasPreview", false, "HAS_PREVIEW");
    }

    public TabVisitorRecordInfoDao(DaoConfig config) {
        super(config);
    }

    public TabVisitorRecordInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid, so inserting a NULL
        // id gets a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_VISITOR_RECORD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"FID\" TEXT," + // 3: fid
                "\"DEV_NICK\" TEXT," + // 4: devNick
                "\"RINGTIME\" TEXT," + // 5: ringtime
                "\"PATH\" TEXT," + // 6: path
                "\"SERVICE_CONTEXT\" TEXT," + // 7: serviceContext
                "\"TYPE\" INTEGER NOT NULL," + // 8: type
                "\"OP_TYPE\" INTEGER NOT NULL," + // 9: op_type
                "\"HAS_PREVIEW\" INTEGER NOT NULL);"); // 10: hasPreview
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_VISITOR_RECORD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabVisitorRecordInfo entity) {
        // The statement is reused across entities, and null fields are skipped below, so clearing
        // first is what makes a skipped field NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks the row id; for example, a new record
        // with only bid set is inserted with _id NULL, BID bound and the three int columns bound
        // from the entity.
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

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(4, fid);
        }

        String devNick = entity.getDevNick();
        if (devNick != null) {
            stmt.bindString(5, devNick);
        }

        String ringtime = entity.getRingtime();
        if (ringtime != null) {
            stmt.bindString(6, ringtime);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }

        String serviceContext = entity.getServiceContext();
        if (serviceContext != null) {
            stmt.bindString(8, serviceContext);
        }
        // The int fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getOp_type());
        stmt.bindLong(11, entity.getHasPreview());
    }

    /**
     * Same binding as the DatabaseStatement form, but for a raw Android SQLiteStatement; the two
     * must change together, parameter for parameter.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TabVisitorRecordInfo entity) {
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

        String fid = entity.getFid();
        if (fid != null) {
            stmt.bindString(4, fid);
        }

        String devNick = entity.getDevNick();
        if (devNick != null) {
            stmt.bindString(5, devNick);
        }

        String ringtime = entity.getRingtime();
        if (ringtime != null) {
            stmt.bindString(6, ringtime);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }

        String serviceContext = entity.getServiceContext();
        if (serviceContext != null) {
            stmt.bindString(8, serviceContext);
        }
        stmt.bindLong(9, entity.getType());
        stmt.bindLong(10, entity.getOp_type());
        stmt.bindLong(11, entity.getHasPreview());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL there yields a null key rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabVisitorRecordInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code reads a row
        // whose columns begin at 0 or ones placed after other columns.
        TabVisitorRecordInfo entity = new TabVisitorRecordInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devNick
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ringtime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // path
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // serviceContext
            cursor.getInt(offset + 8), // type
            cursor.getInt(offset + 9), // op_type
            cursor.getInt(offset + 10) // hasPreview
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabVisitorRecordInfo entity, int offset) {
        // Fills an existing object in place in the same column order as the constructor form;
        // every field is overwritten, so a NULL text column clears the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDevNick(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRingtime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setServiceContext(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType(cursor.getInt(offset + 8));
        entity.setOp_type(cursor.getInt(offset + 9));
        entity.setHasPreview(cursor.getInt(offset + 10));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabVisitorRecordInfo entity, long rowId) {
        // Copies SQLite's new row id into the entity so later updates and deletes find its row;
        // for example, an insert that got row id 42 sets id 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabVisitorRecordInfo entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabVisitorRecordInfo entity) {
        // False only when the id is null, as it is before the entity's first insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that these entities may have their fields
        // changed in place.
        return true;
    }

}
