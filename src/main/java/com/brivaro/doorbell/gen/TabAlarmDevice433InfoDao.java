/*
 * Persists TabAlarmDevice433Info records in a six-column SQLite table through greenDAO's
 * AbstractDao: an auto-assigned "_id" key, four nullable text columns and the NOT NULL integer
 * ENABLEMD. Writes go through bindValues, which fills a prepared statement in Property order.
 * Reads go through readEntity, which either builds a new object or overwrites an existing one from
 * a cursor row starting at a given offset. After an insert, updateKeyAfterInsert copies the SQLite
 * row id onto the object so that getKey can find that row again for later updates and deletes.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabAlarmDevice433Info;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_ALARM_DEVICE433_INFO".
 */
public class TabAlarmDevice433InfoDao extends AbstractDao<TabAlarmDevice433Info, Long> {

    public static final String TABLENAME = "TAB_ALARM_DEVICE433_INFO";

    /**
     * Properties of entity TabAlarmDevice433Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal doubles as the cursor position (offset + ordinal) and, plus one, as the
         * statement bind index. Reordering a Property without changing the CREATE statement and
         * both bind and read methods would shift every column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bid = new Property(1, String.class, "bid", false, "BID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Sn = new Property(3, String.class, "sn", false, "SN");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property Enablemd = new Property(5, int.class, "enablemd", false, "ENABLEMD");
    }

    public TabAlarmDevice433InfoDao(DaoConfig config) {
        super(config);
    }

    public TabAlarmDevice433InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The text columns accept NULL, while ENABLEMD is NOT NULL to match the entity's int
        // field, which has no null value.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_ALARM_DEVICE433_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BID\" TEXT," + // 1: bid
                "\"USERNAME\" TEXT," + // 2: username
                "\"SN\" TEXT," + // 3: sn
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"ENABLEMD\" INTEGER NOT NULL);"); // 5: enablemd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_ALARM_DEVICE433_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabAlarmDevice433Info entity) {
        // A null String getter leaves its index unbound after clearBindings, so NULL is stored;
        // for example, a device with no nickName binds indices 1 to 4 and 6 and leaves index 5 as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(2, bid);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(4, sn);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        // enablemd is bound without a null test because it is a primitive int and its column
        // forbids NULL; a value of 0 is stored as 0.
        stmt.bindLong(6, entity.getEnablemd());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabAlarmDevice433Info entity) {
        // Same binding as the DatabaseStatement variant, but on a plain Android SQLiteStatement;
        // the two bodies must stay identical so both statement paths write the same row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bid = entity.getBid();
        if (bid != null) {
            stmt.bindString(2, bid);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(4, sn);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        stmt.bindLong(6, entity.getEnablemd());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabAlarmDevice433Info readEntity(Cursor cursor, int offset) {
        // offset is the cursor position where this entity's columns begin, so with offset 3 the id
        // comes from column 3 and enablemd from column 8.
        TabAlarmDevice433Info entity = new TabAlarmDevice433Info( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sn
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.getInt(offset + 5) // enablemd
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabAlarmDevice433Info entity, int offset) {
        // Overwrites every field of an existing object in the same order and with the same null
        // handling as the constructor form above; ENABLEMD skips the isNull test because
        // createTable declares it NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEnablemd(cursor.getInt(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabAlarmDevice433Info entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabAlarmDevice433Info entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabAlarmDevice433Info entity) {
        // Unlike getKey, this calls getId directly, so the entity passed in must not be null; a
        // null id means the object carries no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
