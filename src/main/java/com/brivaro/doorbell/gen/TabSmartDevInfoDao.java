/*
 * Maps TabSmartDevInfo objects to one SQLite table through greenDAO's AbstractDao, which calls
 * these methods when it inserts, updates, loads or deletes. createTable and dropTable handle the
 * schema, bindValues writes the thirteen fields into a statement, and readEntity builds or refills
 * an entity from a cursor row. All of them share one field order: the Property ordinal equals the
 * CREATE column position and the cursor offset, and the bind index is the ordinal plus one. Int
 * columns are interleaved with text ones, so a field's position cannot be inferred from its type.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabSmartDevInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_SMART_DEV_INFO".
 */
public class TabSmartDevInfoDao extends AbstractDao<TabSmartDevInfo, Long> {

    /**
     * The same name is quoted literally in createTable and dropTable and must stay identical
     * there.
     */
    public static final String TABLENAME = "TAB_SMART_DEV_INFO";

    /**
     * Properties of entity TabSmartDevInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name,
         * with ordinals 0 to 12 in column order. CategoryId, Role, Type, Remoteupg and Status are
         * int, which maps them to NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Mid = new Property(2, String.class, "mid", false, "MID");
        public final static Property Sid = new Property(3, String.class, "sid", false, "SID");
        public final static Property Nick = new Property(4, String.class, "nick", false, "NICK");
        /**
         * CategoryId sits between text fields at ordinal 5, so it is bound at index 6 and read at
         * offset + 5. Inserting a new property before it would shift every later index in all
         * methods.
         */
        public final static Property CategoryId = new Property(5, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Create = new Property(7, String.class, "create", false, "CREATE");
        public final static Property AddStr = new Property(8, String.class, "addStr", false, "ADD_STR");
        public final static Property Role = new Property(9, int.class, "role", false, "ROLE");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property Remoteupg = new Property(11, int.class, "remoteupg", false, "REMOTEUPG");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
    }

    public TabSmartDevInfoDao(DaoConfig config) {
        super(config);
    }

    public TabSmartDevInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space separates the clause from the table name. Without it, a second create
        // of an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Quoting the names allows the keyword CREATE as a column. _id as INTEGER PRIMARY KEY
        // aliases the rowid, so a NULL id on insert receives a generated one.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_SMART_DEV_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"MID\" TEXT," + // 2: mid
                "\"SID\" TEXT," + // 3: sid
                "\"NICK\" TEXT," + // 4: nick
                "\"CATEGORY_ID\" INTEGER NOT NULL," + // 5: categoryId
                "\"NAME\" TEXT," + // 6: name
                "\"CREATE\" TEXT," + // 7: create
                "\"ADD_STR\" TEXT," + // 8: addStr
                "\"ROLE\" INTEGER NOT NULL," + // 9: role
                "\"TYPE\" INTEGER NOT NULL," + // 10: type
                "\"REMOTEUPG\" INTEGER NOT NULL," + // 11: remoteupg
                "\"STATUS\" INTEGER NOT NULL);"); // 12: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_SMART_DEV_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabSmartDevInfo entity) {
        // Nullable text fields are skipped when null, so clearing resets all parameters to NULL
        // first. Otherwise a reused statement would keep the previous entity's value in any
        // skipped slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(3, mid);
        }

        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(4, sid);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }
        // categoryId is an int, so it is always bound, at index 6 between the nullable string
        // slots 5 and 7.
        stmt.bindLong(6, entity.getCategoryId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(8, create);
        }

        String addStr = entity.getAddStr();
        if (addStr != null) {
            stmt.bindString(9, addStr);
        }
        // Indexes 10 to 13 carry ordinals 9 to 12, the remaining NOT NULL int columns.
        stmt.bindLong(10, entity.getRole());
        stmt.bindLong(11, entity.getType());
        stmt.bindLong(12, entity.getRemoteupg());
        stmt.bindLong(13, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabSmartDevInfo entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement. Both must bind
        // the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(3, mid);
        }

        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(4, sid);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }
        stmt.bindLong(6, entity.getCategoryId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String create = entity.getCreate();
        if (create != null) {
            stmt.bindString(8, create);
        }

        String addStr = entity.getAddStr();
        if (addStr != null) {
            stmt.bindString(9, addStr);
        }
        stmt.bindLong(10, entity.getRole());
        stmt.bindLong(11, entity.getType());
        stmt.bindLong(12, entity.getRemoteupg());
        stmt.bindLong(13, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. The key is the first of them,
        // and a NULL _id is reported as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabSmartDevInfo readEntity(Cursor cursor, int offset) {
        // Arguments match the constructor's parameter order. Text columns are null-checked, while
        // int columns are read directly since the schema forbids NULL there. For example, with
        // offset 0, categoryId comes from column 5 and role from column 9.
        TabSmartDevInfo entity = new TabSmartDevInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nick
            cursor.getInt(offset + 5), // categoryId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // create
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // addStr
            cursor.getInt(offset + 9), // role
            cursor.getInt(offset + 10), // type
            cursor.getInt(offset + 11), // remoteupg
            cursor.getInt(offset + 12) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabSmartDevInfo entity, int offset) {
        // Overwrites every field of an existing entity, id included, so the object ends up
        // matching the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNick(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryId(cursor.getInt(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRole(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
        entity.setRemoteupg(cursor.getInt(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabSmartDevInfo entity, long rowId) {
        // The insert's row id is the _id value, since _id aliases the rowid. Writing it back lets
        // later updates and deletes target the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabSmartDevInfo entity) {
        // Returns null for a null entity instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabSmartDevInfo entity) {
        // Calls getId directly, so the entity must not be null. Only a null id counts as having no
        // key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities are mutable, which the key write-back and the
        // in-place readEntity rely on.
        return true;
    }

}
