/*
 * Stores TabUserAllDetialsInfo objects in a SQLite table with the single column _id, which is the
 * row key. The static createTable and dropTable methods manage the table itself. The overrides
 * move the id between an entity and a statement or cursor row for the AbstractDao base class. An
 * entity inserted with a null id gets its key from SQLite, and updateKeyAfterInsert writes that
 * key back into the entity.
 */
package com.brivaro.doorbell.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brivaro.doorbell.database.bean.TabUserAllDetialsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAB_USER_ALL_DETIALS_INFO".
 */
public class TabUserAllDetialsInfoDao extends AbstractDao<TabUserAllDetialsInfo, Long> {

    public static final String TABLENAME = "TAB_USER_ALL_DETIALS_INFO";

    /**
     * Properties of entity TabUserAllDetialsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 gives bind index 1 in bindValues and cursor column offset + 0 in the read
         * methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public TabUserAllDetialsInfoDao(DaoConfig config) {
        super(config);
    }

    public TabUserAllDetialsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Passing ifNotExists as true adds IF NOT EXISTS, which makes a repeat call harmless when
        // the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"TAB_USER_ALL_DETIALS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB_USER_ALL_DETIALS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TabUserAllDetialsInfo entity) {
        // Clearing drops any id left from an earlier entity on the same statement, so a null id is
        // really stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id puts NULL into the INTEGER PRIMARY KEY column, and SQLite then assigns the
        // row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TabUserAllDetialsInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the same column the read methods use for id, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TabUserAllDetialsInfo readEntity(Cursor cursor, int offset) {
        // offset locates this entity's first column, so the row can be part of a wider cursor.
        TabUserAllDetialsInfo entity = new TabUserAllDetialsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TabUserAllDetialsInfo entity, int offset) {
        // Refills an existing instance instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(TabUserAllDetialsInfo entity, long rowId) {
        // Copies the SQLite row id into the entity so later updates and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TabUserAllDetialsInfo entity) {
        if (entity != null) {
            // Returns null for a null entity instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TabUserAllDetialsInfo entity) {
        // getId is called directly, so a null entity is not accepted here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write assigned ids back into entities and refill
        // existing instances.
        return true;
    }

}
