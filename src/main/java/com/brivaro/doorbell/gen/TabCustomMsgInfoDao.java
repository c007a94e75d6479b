/*
 * Persists TabCustomMsgInfo messages in SQLite through greenDAO's AbstractDao: a key, text fields
 * for bid, userName, msg_id and msgContent, two int type codes, and two boolean flags. bindValues
 * writes an object into a prepared statement, converting each boolean to 1 or 0. readEntity reads
 * a cursor row back, treating any non-zero flag value as true. updateKeyAfterInsert puts SQLite's
 * row id onto the object after an insert, and getKey and hasKey report that id. The column order
 * shared by Properties, createTable, the bind indices and the cursor offsets must stay in step.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabCustomMsgInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_CUSTOM_MSG_INFO".
 */
public class TabCustomMsgInfoDao extends AbstractDao<TabCustomMsgInfo, Long> {

    public static final String TABLENAME = "TAB_CUSTOM_MSG_INFO";

    /**
     * Properties of entity TabCustomMsgInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Dev_type = new Property(3, int.class, "dev_type", false, "DEV_TYPE");
        public final static Property MsgType = new Property(4, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Msg_id = new Property(5, String.class, "msg_id", false, "MSG_ID");
        public final static Property MsgContent = new Property(6, String.class, "msgContent", false, "MSG_CONTENT");
        /**
         * unReadFlag and isClickFlag are boolean properties, but SQLite has no boolean type, so
         * they are stored in INTEGER columns as 1 for true and 0 for false.
         */
        public final static Property UnReadFlag = new Property(7, boolean.class, "unReadFlag", false, "UN_READ_FLAG");
        public final static Property IsClickFlag = new Property(8, boolean.class, "isClickFlag", false, "IS_CLICK_FLAG");
    }

    public TabCustomMsgInfoDao(DaoConfig config) {
        super(config);
    }

    public TabCustomMsgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The two flag columns are INTEGER NOT NULL because the entity's boolean fields always
        // hold a value; ifNotExists true makes the call repeatable on an existing table.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_CUSTOM_MSG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"DEV_TYPE\" INTEGER NOT NULL," + // 3: dev_type
                "\"MSG_TYPE\" INTEGER NOT NULL," + // 4: msgType
                "\"MSG_ID\" TEXT," + // 5: msg_id
                "\"MSG_CONTENT\" TEXT," + // 6: msgContent
                "\"UN_READ_FLAG\" INTEGER NOT NULL," + // 7: unReadFlag
                "\"IS_CLICK_FLAG\" INTEGER NOT NULL);"); // 8: isClickFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every stored message row; with ifExists false, the call fails if the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_CUSTOM_MSG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabCustomMsgInfo entity) {
        // clearBindings resets values left on a reused statement, so a null msg_id or msgContent
        // is stored as NULL instead of text from an earlier row.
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
        // dev_type and msgType are ints and are always bound, at indices 4 and 5.
        stmt.bindLong(4, entity.getDev_type());
        stmt.bindLong(5, entity.getMsgType());

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(6, msg_id);
        }

        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(7, msgContent);
        }
        // Booleans are converted to 1L or 0L; for example, unReadFlag true and isClickFlag false
        // store 1 at index 8 and 0 at index 9.
        stmt.bindLong(8, entity.getUnReadFlag() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsClickFlag() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabCustomMsgInfo entity) {
        // Same conversion and index order as the DatabaseStatement variant, on a plain
        // SQLiteStatement; the two must match.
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
        stmt.bindLong(4, entity.getDev_type());
        stmt.bindLong(5, entity.getMsgType());

        String msg_id = entity.getMsg_id();
        if (msg_id != null) {
            stmt.bindString(6, msg_id);
        }

        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(7, msgContent);
        }
        stmt.bindLong(8, entity.getUnReadFlag() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsClickFlag() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabCustomMsgInfo readEntity(Cursor cursor, int offset) {
        // The flags are read with getShort and compared with zero, so a stored 1 (or any other
        // non-zero value, such as 2) becomes true and 0 becomes false; with offset 0, unReadFlag
        // comes from column 7.
        TabCustomMsgInfo entity = new TabCustomMsgInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.getInt(offset + 3), // dev_type
            cursor.getInt(offset + 4), // msgType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // msg_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // msgContent
            cursor.getShort(offset + 7) != 0, // unReadFlag
            cursor.getShort(offset + 8) != 0 // isClickFlag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabCustomMsgInfo entity, int offset) {
        // Overwrites every field of an existing message in place, using the same positions and
        // boolean rule as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDev_type(cursor.getInt(offset + 3));
        entity.setMsgType(cursor.getInt(offset + 4));
        entity.setMsg_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnReadFlag(cursor.getShort(offset + 7) != 0);
        entity.setIsClickFlag(cursor.getShort(offset + 8) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(TabCustomMsgInfo entity, long rowId) {
        // The id SQLite assigned on insert is copied onto the object so that later updates address
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabCustomMsgInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabCustomMsgInfo entity) {
        // The entity must be non-null here, unlike in getKey; the result stays false until an id
        // is set or assigned by an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
