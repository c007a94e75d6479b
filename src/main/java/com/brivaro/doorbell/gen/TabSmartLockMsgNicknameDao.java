/*
 * Stores TabSmartLockMsgNickname objects in an eight-column SQLite table keyed by _id. Each
 * Properties ordinal fixes a column's place in the CREATE TABLE list, its bind index (ordinal + 1)
 * in both bindValues overloads and its cursor offset in both readEntity methods. Keep those four
 * in step when editing, or fields land in the wrong column. The AbstractDao base class drives the
 * overrides, and after an insert updateKeyAfterInsert copies the row id that SQLite assigned into
 * the entity.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabSmartLockMsgNickname;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_SMART_LOCK_MSG_NICKNAME".
 */
public class TabSmartLockMsgNicknameDao extends AbstractDao<TabSmartLockMsgNickname, Long> {

    public static final String TABLENAME = "TAB_SMART_LOCK_MSG_NICKNAME";

    /**
     * Properties of entity TabSmartLockMsgNickname.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key property: ordinal 0, bind index 1, cursor column offset + 0; null means
         * not yet inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Devid = new Property(2, String.class, "devid", false, "DEVID");
        public final static Property Lid = new Property(3, String.class, "lid", false, "LID");
        public final static Property Oid = new Property(4, String.class, "oid", false, "OID");
        /**
         * The two int properties map to NOT NULL columns, so they are always bound and read
         * without an isNull check.
         */
        public final static Property P1_type = new Property(5, int.class, "p1_type", false, "P1_TYPE");
        public final static Property P1_num = new Property(6, int.class, "p1_num", false, "P1_NUM");
        /**
         * Ordinal 7 is the last column: bind index 8, cursor column offset + 7.
         */
        public final static Property Nickname = new Property(7, String.class, "nickname", false, "NICKNAME");
    }

    public TabSmartLockMsgNicknameDao(DaoConfig config) {
        super(config);
    }

    public TabSmartLockMsgNicknameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are quoted and listed in ordinal order; this order is what the bind indexes
        // and cursor offsets below rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_SMART_LOCK_MSG_NICKNAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"DEVID\" TEXT," + // 2: devid
                "\"LID\" TEXT," + // 3: lid
                "\"OID\" TEXT," + // 4: oid
                "\"P1_TYPE\" INTEGER NOT NULL," + // 5: p1_type
                "\"P1_NUM\" INTEGER NOT NULL," + // 6: p1_num
                "\"NICKNAME\" TEXT);"); // 7: nickname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_SMART_LOCK_MSG_NICKNAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabSmartLockMsgNickname entity) {
        // Clearing stops a reused statement from keeping a previous entity's string in a column
        // whose field is null for this entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so the INTEGER PRIMARY KEY column receives NULL and SQLite
        // assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String devid = entity.getDevid();
        if (devid != null) {
            stmt.bindString(3, devid);
        }

        String lid = entity.getLid();
        if (lid != null) {
            stmt.bindString(4, lid);
        }

        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(5, oid);
        }
        // Bound whatever the value, 0 included, since the columns are NOT NULL and a skipped
        // binding would be NULL.
        stmt.bindLong(6, entity.getP1_type());
        stmt.bindLong(7, entity.getP1_num());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabSmartLockMsgNickname entity) {
        // Mirrors the DatabaseStatement overload for the Android SQLiteStatement type; any change
        // in binding order must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String devid = entity.getDevid();
        if (devid != null) {
            stmt.bindString(3, devid);
        }

        String lid = entity.getLid();
        if (lid != null) {
            stmt.bindString(4, lid);
        }

        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(5, oid);
        }
        stmt.bindLong(6, entity.getP1_type());
        stmt.bindLong(7, entity.getP1_num());

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key comes from the column at offset + 0, the same one readEntity uses for id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabSmartLockMsgNickname readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so columns are read
        // as offset + ordinal; with offset 0, nickname is column 7.
        TabSmartLockMsgNickname entity = new TabSmartLockMsgNickname( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // devid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // oid
            cursor.getInt(offset + 5), // p1_type
            cursor.getInt(offset + 6), // p1_num
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // nickname
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabSmartLockMsgNickname entity, int offset) {
        // Overwrites every field of an existing instance from the row, in the same column order as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setP1_type(cursor.getInt(offset + 5));
        entity.setP1_num(cursor.getInt(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabSmartLockMsgNickname entity, long rowId) {
        // The row id from SQLite becomes the entity's id and the key returned to the base class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabSmartLockMsgNickname entity) {
        if (entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabSmartLockMsgNickname entity) {
        // The entity must be non-null here, as getId is called without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class store assigned ids in entities and refill existing
        // instances.
        return true;
    }

}
